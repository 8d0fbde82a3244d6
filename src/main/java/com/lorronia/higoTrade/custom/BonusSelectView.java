/*
 * Horizontal step selector drawn on a canvas: one dot per label along a rounded track, a progress
 * stroke up to the selected dot, a two-colour thumb on that dot, and the labels underneath with
 * the selected one highlighted. initData supplies the labels and the starting index. onDraw
 * recomputes startX and itemSpacing each frame from the width captured in onLayout. onTouchEvent
 * hit-tests presses against those values from the last draw. A press on another dot selects it,
 * while a press on the thumb starts a drag that snaps to the nearest dot on release; both end by
 * calling the select listener. With fewer than three labels nothing is drawn and the error
 * listener is called instead.
 */
package com.lorronia.higoTrade.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import helpers.MathHelper;

import java.util.ArrayList;

@SuppressLint({"ClickableViewAccessibility"})
public class BonusSelectView extends View {


    public Paint trackPaint;//底色
    public Paint dotPaint;//圆点底色
    public Paint shadowPaint;//圆点阴影颜色
    public Paint progressPaint;//进度条
    public Paint thumbPaint;//旋钮底色
    public Paint thumbInnerPaint;//旋钮内部

    public Paint textPaint;//文案
    public Paint selectedTextPaint;//选择文案

    // True while the thumb is held. onDraw then places the thumb at the selected dot plus
    // dragOffset.
    public boolean dragging = false;

    // Set when a press lands on a non-selected dot. On release it lets the select listener fire.
    public boolean itemPressed = false;

    public float viewWidth;
    public float viewHeight;

    // trackLength and itemSpacing are both recomputed in onDraw, and touch handling uses the
    // values from the most recent draw.
    public float trackLength;

    public float paddingLeft = dpToPx(16);

    public float paddingRight = dpToPx(16);

    public float circleRadius = dpToPx(12);

    public float innerRadius = dpToPx(10);

    // Y of the track line and of every dot centre.
    public float centerY = dpToPx(16);

    public float itemSpacing;
    // Baseline of the labels, below the dots.
    public float textY = dpToPx(50);

    public float downX;
    public float downY;
    // Fully transparent. It is applied in onLayout.
    public int backgroundColor = Color.parseColor("#00000000");

    //选择索引
    public int selectedIndex = 1;

    // Labels, one dot each, set by initData. The field is null until then.
    public ArrayList<String> items;

    public OnSelectListener selectListener;


    public BonusSelectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        //底色
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeCap(Cap.ROUND);
        trackPaint.setStyle(Style.STROKE);
        trackPaint.setStrokeJoin(Join.ROUND);
        trackPaint.setStrokeWidth(dpToPx(10));
        trackPaint.setColor(Color.parseColor("#93b8e0"));

        //圆点颜色
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor("#3999ff"));
        dotPaint.setStyle(Style.FILL);

        //阴影
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.parseColor("#4e91d9"));
        shadowPaint.setStyle(Style.FILL);

        //进度条颜色
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeCap(Cap.ROUND);
        progressPaint.setStyle(Style.STROKE);
        progressPaint.setStrokeJoin(Join.ROUND);
        progressPaint.setStrokeWidth(dpToPx(10));
        progressPaint.setColor(Color.parseColor("#3999ff"));

        //旋钮底色
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.parseColor("#007cff"));
        thumbPaint.setStyle(Style.FILL);

        //旋钮内颜色
        thumbInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbInnerPaint.setColor(Color.parseColor("#ffd739"));
        thumbInnerPaint.setStyle(Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#d2d2d2"));
        textPaint.setTextSize(spToPx(13));
        textPaint.setTextAlign(Align.CENTER);

        selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setColor(Color.parseColor("#217aff"));
        selectedTextPaint.setTextSize(spToPx(13));
        selectedTextPaint.setTextAlign(Align.CENTER);

    }

    // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5 gives 32.
    public final int dpToPx(int dp) {
        return (int) (dp * this.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    // Same rounding, using the font scale, so the label size follows the user's text-size setting.
    public final int spToPx(int sp) {
        return (int) (sp * this.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);

    }

    // Called from onDraw when there are too few labels to lay out.
    public interface OnDataErrorListener {

        void onDataError();
    }

    public interface OnSelectListener {
        /**
         * Receives the selected index after each completed tap on a dot or drag of the thumb.
         */
        void onSelect(int position);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items != null && items.size() >= 3) {

            //点所占的长度
            trackLength = viewWidth - paddingLeft - paddingRight - (circleRadius * 2);

            itemSpacing = trackLength / (items.size() - 1);

            startX = paddingLeft + circleRadius;

            Path trackPath = new Path();
            trackPath.moveTo(startX, centerY);
            // The track runs from the first dot's centre to the last dot's centre.
            trackPath.lineTo(viewWidth - paddingRight - circleRadius, centerY);
            canvas.drawPath(trackPath, trackPaint);

            //绘制每个点
            for (int i = 0; i < items.size(); i++) {
                canvas.drawCircle(paddingLeft + circleRadius + (i * itemSpacing), centerY, circleRadius, dotPaint);
            }

            if (dragging) {

                Path progressPath = new Path();
                progressPath.moveTo(startX, centerY);
                // During a drag the progress and thumb end at the selected dot shifted by the
                // signed finger offset. ACTION_MOVE keeps that offset between the first and last
                // dot.
                progressPath.lineTo(startX + (selectedIndex * itemSpacing) + dragOffset, centerY);
                canvas.drawPath(progressPath, progressPaint);
                canvas.drawCircle(startX + (selectedIndex * itemSpacing) + dragOffset, centerY, circleRadius, thumbPaint);
                canvas.drawCircle(startX + (selectedIndex * itemSpacing) + dragOffset, centerY, innerRadius, thumbInnerPaint);

                for (int i = 0; i < items.size(); i++) {


                    // Rounds the offset to the nearest whole dot, away from zero at halves. With
                    // spacing 76, an offset of −120 gives −1.58 − 0.5 = −2.08, truncated to −2, so
                    // the label two dots left is highlighted while dragging.
                    int itemSpan = 0;
                    if (dragOffset >= 0) {
                        itemSpan = (int) (dragOffset / itemSpacing + 0.5);
                    } else {
                        itemSpan = (int) (dragOffset / itemSpacing - 0.5);
                    }
                    int dragIndex = selectedIndex + itemSpan;
                    if (i == dragIndex) {
                        canvas.drawText(items.get(i), startX + (i * itemSpacing), textY, selectedTextPaint);
                    } else {
                        canvas.drawText(items.get(i), startX + (i * itemSpacing), textY, textPaint);
                    }
                }

            } else {
                //绘制选择的进度条
                Path progressPath = new Path();
                progressPath.moveTo(startX, centerY);
                // At rest the progress stroke ends exactly at the selected dot.
                progressPath.lineTo(startX + (selectedIndex * itemSpacing), centerY);
                canvas.drawPath(progressPath, progressPaint);
                canvas.drawCircle(startX + (selectedIndex * itemSpacing), centerY, circleRadius, thumbPaint);
                canvas.drawCircle(startX + (selectedIndex * itemSpacing), centerY, innerRadius, thumbInnerPaint);

                for (int i = 0; i < items.size(); i++) {

                    if (i == selectedIndex) {
                        canvas.drawText(items.get(i), startX + (i * itemSpacing), textY, selectedTextPaint);
                    } else {
                        canvas.drawText(items.get(i), startX + (i * itemSpacing), textY, textPaint);
                    }

                }
            }
        } else {
            // Exceptions from the error listener, including the one thrown when none is set, are
            // caught and printed rather than escaping onDraw.
            try {
                errorListener.onDataError();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // The width is taken only when the bounds change. The height is fixed at 60dp whatever the
        // layout gave.
        if (changed) {
            this.viewWidth = r - l;
            this.viewHeight = dpToPx(60);
            this.setBackgroundColor(backgroundColor);
        }

        super.onLayout(changed, l, 0, r, (int) viewHeight);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    //拖拽偏移
    public float dragOffset;

    // Centre x of the first dot, set in onDraw.
    public float startX;//开始的地方

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // Each press starts with both flags cleared. On release, these flags decide
                // whether anything was chosen.
                dragging = false;
                itemPressed = false;
                // Before the items arrive there are no dots, so a press hits nothing.
                for (int i = 0; items != null && i < items.size(); i++) {
                    if (i == selectedIndex) {
                        //圆心
                        float centerX = startX + (selectedIndex * itemSpacing);
                        float centerY = this.centerY;

                        // The press must first fall inside the square around the dot, of side
                        // twice circleRadius. With radius 12 and the thumb at x 180, that is x
                        // from 168 to 192.
                        if (downX >= centerX - circleRadius && downX <= centerX + circleRadius) {
                            if (downY >= centerY - circleRadius && downY <= centerY + circleRadius) {
                                // The limit is the square of twice the radius, (2 ×
                                // circleRadius)².
                                if (MathHelper.squaredDistance(downY, centerY, downY - centerY, (downX - centerX) * (downX - centerX)) <= circleRadius * circleRadius * 4) {
                                    //按住圆圈是为拖拽
                                    dragging = true;
                                    return true;
                                } else {
                                    dragging = false;
                                    return true;
                                }
                            } else {
                                dragging = false;
                            }
                        } else {
                            dragging = false;
                        }
                    } else {
                        // Non-selected dots are tested the same way. A hit changes selectedIndex
                        // right away, and the listener fires on release.
                        float centerX = startX + (i * itemSpacing);
                        float centerY = this.centerY;

                        if (downX >= centerX - circleRadius && downX <= centerX + circleRadius) {
                            if (downY >= centerY - circleRadius && downY <= centerY + circleRadius) {
                                if (MathHelper.squaredDistance(downY, centerY, downY - centerY, (downX - centerX) * (downX - centerX)) <= circleRadius * circleRadius * 4) {
                                    //按住其他圆点即为选中
                                    itemPressed = true;
                                    selectedIndex = i;
                                    return true;
                                } else {
                                    itemPressed = false;
                                    return true;
                                }
                            } else {
                                itemPressed = false;
                            }
                        } else {
                            itemPressed = false;
                        }
                    }
                }
                // A press that hits no dot falls through to return true. The rest of the gesture
                // is still delivered but changes nothing.
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The offset is updated only while it stays between the first and last dot.
                    // With the thumb at index 1, spacing 76 and five labels, it ranges from −76 to
                    // 3 × 76 = 228. Beyond that range, the last in-range offset is kept.
                    if (event.getX() - downX <= 0) {
                        if (event.getX() - downX >= -1 * selectedIndex * itemSpacing) {
                            dragOffset = event.getX() - downX;
                            postInvalidate();
                        } else {
                            return true;
                        }
                    } else {
                        if (event.getX() - downX <= (items.size() - 1 - selectedIndex) * itemSpacing) {
                            dragOffset = event.getX() - downX;
                            postInvalidate();
                        } else {
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {

                    // Snaps to the nearest dot, as onDraw does. An offset of 40 with spacing 76
                    // gives 0.53 + 0.5, truncated to 1, so the selection moves one dot right.
                    int itemSpan = 0;
                    if (dragOffset >= 0) {
                        itemSpan = (int) (dragOffset / itemSpacing + 0.5);
                    } else {
                        itemSpan = (int) (dragOffset / itemSpacing - 0.5);
                    }

                    selectedIndex += itemSpan;
                    // Keeps the new index within the label range.
                    if (selectedIndex > (items.size() - 1)) {
                        selectedIndex = (items.size() - 1);
                    } else if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    dragging = false;

                } else if (itemPressed) {
                    itemPressed = false;
                } else {
                    // A release that followed neither a drag nor a dot press ends here without
                    // redrawing or notifying.
                    return true;
                }
                // The listener must be set before the
                // first completed tap or drag.
                postInvalidate();
                selectListener.onSelect(selectedIndex);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A drag taken over by a parent ends with the thumb back on the selected dot.
                dragging = false;
                postInvalidate();
                break;
        }
        return true;
    }


    public OnDataErrorListener errorListener;

    public void setOnDataErrorListener(OnDataErrorListener onDataErrorListener) {
        this.errorListener = onDataErrorListener;
    }

    /** The tier labels, one dot each, and the dot selected at first. */
    public void initData(ArrayList<String> items, int selectedIndex) {
        // The list is kept by reference, so later changes to it show on the next redraw.
        this.items = items;
        // The index must lie within the list, because onDraw and the hit test use it as given.
        this.selectedIndex = selectedIndex;
        postInvalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }


}
