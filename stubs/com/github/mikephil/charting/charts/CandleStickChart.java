// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each candle as a shadow line from high to low and a body from open to close, taking
 * eight tenths of an x step: the increasing colour and style when it closes above its open, the
 * decreasing ones when below, the neutral colour when level. refresh() is a member the product
 * added to its chart: it redraws the chart.
 */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected float entryLow(Entry e) {
        return ((CandleEntry) e).getLow();
    }

    @Override
    protected float entryHigh(Entry e) {
        return ((CandleEntry) e).getHigh();
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfBody = Math.max(1f, (toPixelX(xMin + 1f) - toPixelX(xMin)) * 0.4f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            CandleDataSet set = (CandleDataSet) data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getNeutralColor();
                    style = Paint.Style.STROKE;
                }
                float x = toPixelX(e.getX());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
                canvas.drawLine(x, toPixelY(e.getHigh()), x, toPixelY(e.getLow()), paint);
                float top = toPixelY(Math.max(e.getOpen(), e.getClose()));
                float bottom = toPixelY(Math.min(e.getOpen(), e.getClose()));
                paint.setColor(color);
                if (bottom - top < 1f) {
                    canvas.drawLine(x - halfBody, top, x + halfBody, top, paint);
                } else {
                    paint.setStyle(style);
                    canvas.drawRect(x - halfBody, top, x + halfBody, bottom, paint);
                }
            }
        }
    }
}
