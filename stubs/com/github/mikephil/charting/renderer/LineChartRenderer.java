// Stand-in for MPAndroidChart's LineChartRenderer (the library is not on Maven Central): own code, written
// from the app's calls. Draws each line data set through its entries (values times the animation phase),
// straight or as a smooth cubic curve, with the area below filled and the points circled when asked.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    /**
     * Fixed for every set; MPAndroidChart reads a cubic intensity from each set, which defaults to
     * 0.2.
     */
    private static final float CUBIC_INTENSITY = 0.2f;
    protected final LineChart mChart;
    private final ValueFormatter valueFormatter = new ValueFormatter();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private float[][] pixels(LineDataSet set) {
        int n = set.getEntryCount();
        float[][] p = new float[2][n];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            p[0][i] = mChart.getPixelX(e.getX());
            p[1][i] = mChart.getPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
        }
        return p;
    }

    @Override
    public void drawData(Canvas canvas) {
        for (LineDataSet set : mChart.getData().getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float[][] p = pixels(set);
            float[] xs = p[0], ys = p[1];
            int n = xs.length;
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int before = Math.max(i - 2, 0), next = Math.min(i + 1, n - 1);
                    line.cubicTo(
                            xs[i - 1] + (xs[i] - xs[before]) * CUBIC_INTENSITY,
                            ys[i - 1] + (ys[i] - ys[before]) * CUBIC_INTENSITY,
                            xs[i] - (xs[next] - xs[i - 1]) * CUBIC_INTENSITY,
                            ys[i] - (ys[next] - ys[i - 1]) * CUBIC_INTENSITY,
                            xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                // Fills down to the axis minimum; MPAndroidChart asks the set's fill formatter,
                // which picks zero when the data spans it.
                float base = mChart.getPixelY(mChart.getAxis(set.getAxisDependency()).mAxisMinimum, set.getAxisDependency());
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                int color = set.getFillColor();
                mRenderPaint.setStyle(Paint.Style.FILL);
                // Scales the colour's own alpha; MPAndroidChart replaces that alpha with the fill
                // alpha, so a translucent fill colour comes out differently.
                mRenderPaint.setColor(Color.argb(Color.alpha(color) * set.getFillAlpha() / 255,
                        Color.red(color), Color.green(color), Color.blue(color)));
                canvas.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(mChart.dpToPx(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mRenderPaint.setColor(set.getColor(i));
                    // Circles use the line colours at a 4 dp radius; MPAndroidChart has separate
                    // circle colours and an 8 dp default radius.
                    canvas.drawCircle(xs[i], ys[i], mChart.dpToPx(4f), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        for (LineDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(mChart.dpToPx(set.getValueTextSize()));
            float[][] p = pixels(set);
            for (int i = 0; i < p[0].length; i++) {
                if (p[0][i] < mViewPortHandler.getContentRect().left
                        || p[0][i] > mViewPortHandler.getContentRect().right) continue;
                canvas.drawText(valueFormatter.getFormattedValue(set.getEntryForIndex(i).getY()),
                        p[0][i], p[1][i] - mChart.dpToPx(6f), mValuePaint);
            }
        }
    }
}
