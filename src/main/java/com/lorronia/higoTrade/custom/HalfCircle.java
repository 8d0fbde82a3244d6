/*
 * Draws a semicircular progress gauge. A background arc covers the top half of a circle, and a
 * second arc in arcColor covers the share progress/maxProgress of it. The two numbers sit under
 * the arc's left and right ends. Colours, stroke width and radius come from the styled attributes
 * in ThemeAttrs.ATTRS. onMeasure sizes the view from the radius and stroke whenever a dimension is
 * wrap_content.
 */
package com.lorronia.higoTrade.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.res.ThemeAttrs;

public class HalfCircle extends View {

    //弧的颜色
    public int arcColor = Color.BLUE;
    //背景弧颜色
    public int backgroundArcColor = Color.WHITE;
    //画笔宽度
    public float strokeWidth = 10;
    //当前进度
    public int progress = 0;
    //最大进度
    public int maxProgress = 10;
    //半径
    public float radius = 50f;
    //画笔
    public Paint paint = new Paint();

    public HalfCircle(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);

        // Indices into ThemeAttrs.ATTRS are 1 for the arc colour, 0 for the background colour, 3
        // for the stroke width and 2 for the radius. Missing attributes fall back to blue, white,
        // 10dp and 50dp.
        arcColor = typedArray.getColor(1, Color.BLUE);
        backgroundArcColor = typedArray.getColor(0, Color.WHITE);

        strokeWidth = typedArray.getDimension(3, dpToPx(10));
        radius = typedArray.getDimension(2, dpToPx(50));

        // The TypedArray goes back to its pool here and must not be read afterwards.
        typedArray.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF backRectF = new RectF();
        // Bounding box of the whole circle, centred horizontally and moved down by half the
        // stroke, so the stroke's outer edge touches y 0.
        backRectF.set((getWidth() >> 1) - radius, strokeWidth / 2f, (getWidth() >> 1) + radius, strokeWidth / 2f + radius * 2);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundArcColor);
        // Starting at −180°, the left end, and sweeping 180° clockwise draws the upper half.
        canvas.drawArc(backRectF, -180f, 180f, false, paint);


        RectF rectF = new RectF();
        rectF.set((getWidth() >> 1) - radius, strokeWidth / 2f, (getWidth() >> 1) + radius, strokeWidth / 2f + radius * 2);
        //进度所占的角度
        float angle;
        if (progress <= maxProgress) {
            // A progress of 3 out of 10 gives 54°. Any progress above the maximum draws the full
            // half.
            angle = (((float) progress) / maxProgress) * 180f;
        } else {
            angle = 180f;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(arcColor);
        canvas.drawArc(rectF, -180f, angle, false, paint);


        paint.reset();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // 12sp converted to pixels and rounded, the same way dpToPx does.
        paint.setTextSize((int) (12 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f));
        paint.setTextAlign(Paint.Align.CENTER);
        // The current value sits under the left end of the arc and the maximum under the right
        // end, both at y = radius + 20dp.
        canvas.drawText(String.valueOf(progress), (getWidth() >> 1) - radius, radius + dpToPx(20), paint);

        canvas.drawText(String.valueOf(maxProgress), (getWidth() >> 1) + radius, radius + dpToPx(20), paint);


    }

    public int dpToPx(float dp) {
        return (int) (dp * this.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // At density 2 with the defaults, radius 100px, stroke 20px and 20dp = 40px give
        // wrap_content sizes of 100 × 2 + 20 + 40 = 260 wide and 100 + 10 + 40 = 150 high.
        if ((widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) && (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED)) {
            //当宽和高的模式都为wrap_content 则边长值为计算后的值
            width = (int) (radius * 2f + strokeWidth + dpToPx(20));
            height = (int) (radius + strokeWidth / 2f + dpToPx(20));

        } else if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            //如果宽的模式为wrap_content 则宽的值为直径+画笔宽度+20dp
            width = (int) (radius * 2f + strokeWidth + dpToPx(20));

        } else if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            //如果高的模式为wrap_content 则高的值为半径+画笔宽度一半+20dp
            height = (int) (radius + strokeWidth / 2f + dpToPx(20));
        } else {
            // When both dimensions are exact, the size already set by super.onMeasure is kept.
            return;
        }

        setMeasuredDimension(width, height);

    }
}
