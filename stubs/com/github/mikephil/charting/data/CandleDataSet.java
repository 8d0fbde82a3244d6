// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Candles, coloured by whether they close above, below or at their open. */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private boolean shadowColorSameAsCandle;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    /**
     * The three candle colours start at DEFAULT_COLOR here; in MPAndroidChart they start unset, so
     * candles take the set's colour until one is given.
     */
    private int neutralColor = DEFAULT_COLOR;
    private int increasingColor = DEFAULT_COLOR;
    private int decreasingColor = DEFAULT_COLOR;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    /** When false the shadow (high to low line) takes the set's colour. */
    public void setShadowColorSameAsCandle(boolean same) {
        this.shadowColorSameAsCandle = same;
    }

    public boolean getShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }
}
