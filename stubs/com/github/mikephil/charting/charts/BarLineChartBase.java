// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

/**
 * A chart view that holds the data and axes it is given and draws them plainly: the x range is
 * that of all entries, the y range that of all entries plus a tenth above and below; grid lines
 * and labels sit at evenly spaced values; then the subclass draws its data. No animation, and
 * no touch gestures or highlights.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected String noDataText = "No chart data available.";
    protected float extraRightOffset;
    protected boolean drawBorders;
    protected int borderColor = Color.BLACK;
    protected float borderWidth = Utils.convertDpToPixel(1f);

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The ranges and content area of the current draw.
    protected float xMin, xMax, yMin, yMax;
    protected float contentLeft, contentTop, contentRight, contentBottom;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Drops the data; the chart shows its no-data text until new data is set. */
    public void clear() {
        this.data = null;
        invalidate();
    }

    /** Ranges are worked out on each draw, so there is nothing to recompute here. */
    public void notifyDataSetChanged() {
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

    public Legend getLegend() {
        return legend;
    }

    /** Null draws no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /** Extra space in dp right of the content area. */
    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /** Width in dp. */
    public void setBorderWidth(float width) {
        this.borderWidth = Utils.convertDpToPixel(width);
    }

    /** The stand-in takes no touch gestures, so this changes nothing. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** The stand-in draws no highlights, so this changes nothing. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Like setHighlightPerTapEnabled, changes nothing. */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Lowest value an entry reaches (a candle's low). */
    protected float entryLow(Entry e) {
        return e.getY();
    }

    /** Highest value an entry reaches (a candle's high). */
    protected float entryHigh(Entry e) {
        return e.getY();
    }

    /** Room on each side of the x range, in x units. */
    protected float xPadding() {
        return 0f;
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        return contentLeft + (x - xMin) / (xMax - xMin) * (contentRight - contentLeft);
    }

    protected float toPixelY(float y) {
        return contentBottom - (y - yMin) / (yMax - yMin) * (contentBottom - contentTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that holds no entries also shows the no-data text here, whereas MPAndroidChart
        // shows that text only when the data is null and otherwise draws empty axes.
        if (data == null || !computeRanges()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float pad = Utils.convertDpToPixel(4f);
        float textHeight = textPaint.getTextSize();
        float leftWidth = axisLeft.isEnabled() ? labelWidth(axisLeft) + pad : 0f;
        float rightWidth = axisRight.isEnabled() ? labelWidth(axisRight) + pad : 0f;
        boolean xLabels = xAxis.isEnabled();
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        contentLeft = pad + leftWidth;
        contentRight = getWidth() - pad - rightWidth - extraRightOffset;
        contentTop = pad + (xLabels && xTop ? textHeight + pad : 0f);
        contentBottom = getHeight() - pad - (xLabels && !xTop ? textHeight + pad : 0f);
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }
        // Both y axes share one range taken from every data set here, whereas MPAndroidChart
        // scales each axis from the sets that depend on it.
        drawYAxis(canvas, axisLeft, contentLeft - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, contentRight + pad, Paint.Align.LEFT);
        drawXAxis(canvas, xTop, pad);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
        }
        canvas.save();
        canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom);
        drawData(canvas);
        canvas.restore();
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), contentRight - pad, contentBottom - pad, textPaint);
        }
    }

    /** Sets the ranges from the entries; false when there are none. */
    private boolean computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        boolean any = false;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, entryLow(e));
                yMax = Math.max(yMax, entryHigh(e));
                any = true;
            }
        }
        if (!any) {
            return false;
        }
        xMin -= xPadding();
        xMax += xPadding();
        if (xMax == xMin) {
            xMax += 1f;
        }
        // A flat range is padded by a tenth of its value, at least 1 (y = 50 gives 45 to 55),
        // whereas MPAndroidChart first widens it by 1 on each side and then adds a tenth of that
        // range.
        float space = yMax == yMin ? Math.max(Math.abs(yMax) * 0.1f, 1f) : (yMax - yMin) * 0.1f;
        yMin -= space;
        yMax += space;
        return true;
    }

    private float axisValue(AxisBase axis, float min, float max, int i) {
        return min + (max - min) * i / (axis.getLabelCount() - 1);
    }

    private String yLabel(YAxis axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getAxisLabel(value, axis);
        }
        float step = (yMax - yMin) / (axis.getLabelCount() - 1);
        int decimals = step >= 1f ? 0 : Math.min(6, (int) Math.ceil(-Math.log10(step)) + 1);
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    private float labelWidth(YAxis axis) {
        float width = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            width = Math.max(width, textPaint.measureText(yLabel(axis, axisValue(axis, yMin, yMax, i))));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = axisValue(axis, yMin, yMax, i);
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(contentLeft, y, contentRight, y, paint);
            }
            canvas.drawText(yLabel(axis, value), labelX, y + textPaint.getTextSize() / 3f, textPaint);
        }
        float x = axis == axisLeft ? contentLeft : contentRight;
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(axis.getAxisLineWidth());
        canvas.drawLine(x, contentTop, x, contentBottom, paint);
    }

    private void drawXAxis(Canvas canvas, boolean top, float pad) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = top ? contentTop - pad : contentBottom + pad + textPaint.getTextSize();
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            float value = axisValue(xAxis, xMin, xMax, i);
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(xAxis.getGridLineWidth());
                canvas.drawLine(x, contentTop, x, contentBottom, paint);
            }
            String label = xAxis.getValueFormatter() != null
                    ? xAxis.getValueFormatter().getAxisLabel(value, xAxis)
                    : String.valueOf(Math.round(value));
            float half = textPaint.measureText(label) / 2f;
            canvas.drawText(label, Math.max(contentLeft + half, Math.min(contentRight - half, x)), labelY, textPaint);
        }
        float y = top ? contentTop : contentBottom;
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(xAxis.getAxisLineWidth());
        canvas.drawLine(contentLeft, y, contentRight, y, paint);
    }
}
