// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set as a line (straight or curved), with circles and entry icons where the set
 * asks for them. setDivideDivision(int) is a member the product added to its chart: the stand-in
 * draws a dashed vertical divider that many x steps after the last point of the first data set
 * (the price line), in the x-axis text colour.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private int divideDivision;
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 draws no divider. */
    public void setDivideDivision(int division) {
        this.divideDivision = division;
        invalidate();
    }

    /**
     * No value labels are drawn beside the points here, whereas MPAndroidChart draws them when a
     * set's drawValues is on, as it is by default.
     */
    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (set.getEntryCount() > 0) {
                drawLine(canvas, set);
            }
        }
        if (divideDivision > 0 && data.getDataSetCount() > 0 && data.getDataSetByIndex(0).getEntryCount() > 0) {
            LineDataSet first = data.getDataSetByIndex(0);
            float x = toPixelX(first.getEntryForIndex(first.getEntryCount() - 1).getX() + divideDivision);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getTextColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            paint.setPathEffect(new DashPathEffect(new float[]{Utils.convertDpToPixel(4f), Utils.convertDpToPixel(4f)}, 0f));
            canvas.drawLine(x, contentTop, x, contentBottom, paint);
            paint.setPathEffect(null);
        }
    }

    private float pixelX(LineDataSet set, int i) {
        return toPixelX(set.getEntryForIndex(i).getX());
    }

    private float pixelY(LineDataSet set, int i) {
        return toPixelY(set.getEntryForIndex(i).getY());
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        path.reset();
        int n = set.getEntryCount();
        for (int i = 0; i < n; i++) {
            float x = pixelX(set, i), y = pixelY(set, i);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Each point's tangent runs parallel to the line between its neighbours.
                int before = Math.max(0, i - 2), after = Math.min(n - 1, i + 1);
                float c1x = pixelX(set, i - 1) + (x - pixelX(set, before)) * 0.2f;
                float c1y = pixelY(set, i - 1) + (y - pixelY(set, before)) * 0.2f;
                float c2x = x - (pixelX(set, after) - pixelX(set, i - 1)) * 0.2f;
                float c2y = y - (pixelY(set, after) - pixelY(set, i - 1)) * 0.2f;
                path.cubicTo(c1x, c1y, c2x, c2y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, paint);
        float radius = Utils.convertDpToPixel(4f);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX()), y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (radius * 4);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (radius * 4);
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
        }
    }
}
