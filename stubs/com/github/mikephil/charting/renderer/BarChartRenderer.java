// Stand-in for MPAndroidChart's BarChartRenderer (the library is not on Maven Central): own code, written
// from the app's calls. Draws each bar from zero to its value (times the animation phase), centred on
// its x, in its data set's colour for that entry; drawBar is the hook a subclass changes the shape in.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarChart mChart;
    private final ValueFormatter valueFormatter = new ValueFormatter();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Draws one bar; the rectangle is in pixels. */
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }

    private RectF barRect(BarDataSet set, BarEntry e, float barWidth) {
        float base = mChart.getPixelY(0f, set.getAxisDependency());
        float top = mChart.getPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
        return new RectF(mChart.getPixelX(e.getX() - barWidth / 2f), Math.min(top, base),
                mChart.getPixelX(e.getX() + barWidth / 2f), Math.max(top, base));
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getData();
        for (BarDataSet set : data.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                mRenderPaint.setColor(set.getColor(j));
                drawBar(canvas, barRect(set, set.getEntryForIndex(j), data.getBarWidth()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = mChart.getData();
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(mChart.dpToPx(set.getValueTextSize()));
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(set, e, data.getBarWidth());
                if (bar.centerX() < mViewPortHandler.getContentRect().left
                        || bar.centerX() > mViewPortHandler.getContentRect().right) continue;
                // Puts the text 3 dp above a positive bar; MPAndroidChart uses 4.5 dp and can also
                // draw the text inside the bar.
                float y = e.getY() >= 0 ? bar.top - mChart.dpToPx(3f) : bar.bottom - mValuePaint.ascent();
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), bar.centerX(), y, mValuePaint);
            }
        }
    }
}
