// Stand-in for MPAndroidChart's chart base (the library is not on Maven Central): own code, written from
// the app's calls. A View that lays out its axes around a content area, draws the grid, axis lines and
// labels (text from each axis's value formatter), lets its renderer draw the data scaled to the axes,
// then the value texts, description and legend. Touch: a drag pans and a pinch zooms (x only), each as
// enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View, whereas the library's Chart is a ViewGroup.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected DataRenderer mRenderer;
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidateOnAnimation());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawBorders = false;
    /**
     * On by default here; the library's BarLineChartBase starts with the grid background off, so a
     * chart that never calls setDrawGridBackground gets a grey content area it would not have with
     * the library.
     */
    private boolean drawGridBackground = true;
    private GestureDetector gestures;
    private ScaleGestureDetector scaleGestures;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled) return false;
                mViewPortHandler.translate(-dx);
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!scaleEnabled) return false;
                mViewPortHandler.zoom(d.getScaleFactor(), d.getFocusX());
                invalidate();
                return true;
            }
        });
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Takes in changed entries: recomputes the data's extents and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    /** Grows the values from the axis up over the given time. */
    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The app only turns pinch zoom (both axes) off: a pinch zooms x alone here. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The app only turns double-tap zoom off, and there is none here. */
    public boolean isDoubleTapToZoomEnabled() {
        return false;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The app only turns auto-scaling off: the y range never follows the entries in view. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public float getPixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float u = (x - xAxis.mAxisMinimum) / (xAxis.mAxisMaximum - xAxis.mAxisMinimum) * c.width();
        return c.left + u * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    public float getPixelY(float y, YAxis.AxisDependency side) {
        YAxis a = getAxis(side);
        RectF c = mViewPortHandler.getContentRect();
        float v = (y - a.mAxisMinimum) / (a.mAxisMaximum - a.mAxisMinimum) * c.height();
        return c.bottom - v;
    }

    /** Extra x room on both sides of the data (bars need half their width). */
    protected float getXPadding() {
        return 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        // Only drag and pinch are handled: there is no tap highlighting, double-tap zoom or fling
        // deceleration, which the library's BarLineChartBase all has on by default.
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing at all is drawn; the library's chart shows its no-data text in the
        // view instead.
        if (mData == null || mRenderer == null) return;
        layoutAxes();
        RectF c = mViewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawGrid(canvas, c);
        canvas.save();
        canvas.clipRect(c);
        mRenderer.drawData(canvas);
        canvas.restore();
        drawAxisLines(canvas, c);
        drawLabels(canvas, c);
        mRenderer.drawValues(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(c, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        drawDescription(canvas, c);
        drawLegend(canvas);
    }

    private void layoutAxes() {
        boolean empty = mData.isEmpty();
        float pad = getXPadding();
        xAxis.computeAxis(empty ? 0f : mData.getXMin() - pad, empty ? 1f : mData.getXMax() + pad);
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            YAxis.AxisDependency side = a.getAxisDependency();
            a.computeAxis(empty ? 0f : mData.getYMin(side), empty ? 1f : mData.getYMax(side));
        }
        float gap = dpToPx(5f);
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textHeight(xAxis) + gap : 0f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setContentRect(
                gap + labelWidth(axisLeft),
                gap + (bottom ? 0f : xLabels),
                getWidth() - gap - labelWidth(axisRight),
                getHeight() - gap - (bottom ? xLabels : 0f) - legendHeight());
    }

    private void textStyle(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(component.getTextColor());
        paint.setTextSize(dpToPx(component.getTextSize()));
    }

    private float textHeight(AxisBase axis) {
        textStyle(axis);
        return paint.descent() - paint.ascent();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        textStyle(axis);
        float width = 0f;
        for (float v : axis.mEntries) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + dpToPx(5f);
    }

    private boolean hasLegend() {
        if (!legend.isEnabled()) return false;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private float legendHeight() {
        if (!hasLegend()) return 0f;
        textStyle(legend);
        return paint.descent() - paint.ascent() + dpToPx(5f);
    }

    private void drawGrid(Canvas canvas, RectF c) {
        paint.setStrokeWidth(dpToPx(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xAxis.mEntries) {
                float px = getPixelX(v);
                if (px >= c.left && px <= c.right) canvas.drawLine(px, c.top, px, c.bottom, paint);
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled() || !a.isDrawGridLinesEnabled()) continue;
            paint.setColor(a.getGridColor());
            for (float v : a.mEntries) {
                float py = getPixelY(v, a.getAxisDependency());
                if (py >= c.top && py <= c.bottom) canvas.drawLine(c.left, py, c.right, py, paint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas, RectF c) {
        paint.setStrokeWidth(dpToPx(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }
    }

    private void drawLabels(Canvas canvas, RectF c) {
        float gap = dpToPx(5f);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? c.bottom + gap - paint.ascent() : c.top - gap - paint.descent();
            for (float v : xAxis.mEntries) {
                float px = getPixelX(v);
                if (px < c.left - 1f || px > c.right + 1f) continue;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px, y, paint);
            }
        }
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled() || !a.isDrawLabelsEnabled()) continue;
            textStyle(a);
            boolean left = a == axisLeft;
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? c.left - gap : c.right + gap;
            for (float v : a.mEntries) {
                float py = getPixelY(v, a.getAxisDependency());
                if (py < c.top - 1f || py > c.bottom + 1f) continue;
                canvas.drawText(a.getValueFormatter().getFormattedValue(v), x, py - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDescription(Canvas canvas, RectF c) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) return;
        textStyle(description);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, c.right - dpToPx(5f), c.bottom - dpToPx(5f), paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLegend(Canvas canvas) {
        if (!hasLegend()) return;
        textStyle(legend);
        float size = paint.getTextSize();
        float gap = dpToPx(5f);
        float x = gap;
        float baseline = getHeight() - gap - paint.descent();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size * 0.8f + gap / 2;
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + gap * 2;
        }
    }
}
