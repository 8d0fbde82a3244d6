/*
 * Draws a dimmed full-screen overlay on an activity's content, cuts transparent shapes around
 * chosen views, and places one image per view above or below it. Callers construct it with the
 * activity, add pairs of target view and drawable resource through addHighlight, then call show,
 * which attaches it as the last child of the content view. onDraw first paints the shared mask
 * bitmap, then cuts each target's shape into it through maskCanvas and maskPaint. onTouchEvent
 * removes the overlay on a release. Either any tap closes it, or, with clicks enabled, only a tap
 * inside the last rectangular highlight does.
 */
package c.c.a.highlight;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import b.i.b.ApiClient;

import java.util.ArrayList;

public class HighlightView extends View {

    /**
     * Screen-sized mask that onDraw paints first; its pixels are filled with maskColor and then
     * cleared inside each highlight shape.
     */
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Paint maskPaint;
    public Activity activity;
    public View rootView; //根视图是activity的根视图
    /**
     * Kept in step with bitmaps: index i of each list belongs to the same highlight.
     */
    public ArrayList<View> targetViews; //履行引导步骤的视图
    public ArrayList<Bitmap> bitmaps; //对应引导视图的图案
    public int screenWidth;//屏幕宽度
    public int screenHeight;//屏幕高度
    public boolean dismissOnTouch = true; //点击事件处理后是否隐藏
    public boolean clickEnabled = false; //是否响应高亮区域的点击
    /**
     * In onDraw, 0 picks a rounded rectangle and 2 an oval; every other value, such as 1, draws a
     * circle.
     */
    public int highlightShape = 0; //高亮的形状，圆形，椭圆，矩形
    /**
     * ARGB value with alpha 0x99, so content stays partly visible under the mask.
     */
    public int maskColor = 0x99000000; //底色
    /**
     * Set by onDraw for circle shapes and also read to move the indicator image when
     * highlightShape is 1.
     */
    public int circleRadius;
    public int padding = 10; //高亮边界和控件的间隔
    //高亮区域的位置
    public float rectLeft;
    /**
     * rectLeft to rectBottom are written only for shape 0, without padding, and the last target in
     * the loop wins; onTouchEvent hit-tests against them.
     */
    public float rectRight;
    public float rectTop;
    public float rectBottom;
    public DismissListener dismissListener;
    public ClickListener clickListener;

    /**
     * Screen size must be read before initialize, which sizes the mask bitmap from screenWidth and
     * screenHeight and uses activity to find the content view.
     */
    public HighlightView(Activity activity) {
        super(activity);
        this.activity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initialize();
    }

    /**
     * Takes a color resource id, not a raw color, and paints the resolved color over the whole
     * mask bitmap; an unknown id is caught and logged, leaving maskColor unchanged.
     */
    public HighlightView setMaskColor(int colorId) {
        try {
            maskColor = getContext().getColor(colorId);
            maskCanvas.drawColor(maskColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Appends the view and its decoded image at the same index in both lists; returns this so
     * calls can be chained before show.
     */
    public HighlightView addHighlight(View out, int id) {
        try {
            targetViews.add(out);
            bitmaps.add(BitmapFactory.decodeResource(getResources(), id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Replaces both lists and the mask, so calling it again drops every highlight added so far.
     */
    public final void initialize() {
        bitmaps = new ArrayList<>();
        targetViews = new ArrayList<>();
        rootView = activity.findViewById(android.R.id.content);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Source alpha 0 under DST_IN multiplies the destination by zero wherever a shape is
        // drawn, so each shape clears the mask there; the SOLID blur of radius 15 partly clears a
        // soft band just outside the edge.
        maskPaint.setARGB(0, 255, 0, 0);
        //使蒙版层与高亮区域（透明部分）交集部分不绘制，即显示底部
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        //创建蒙板bitmap
        maskBitmap = Bitmap.createBitmap(screenWidth,
                screenHeight, Bitmap.Config.ARGB_4444);
        // onDraw draws the mask at the canvas origin, so it is sized to the screen rather than to
        // this view.
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(maskColor);
    }

    /**
     * 显示蒙版
     */
    public void show() {
        if(rootView != null) {
            // Inserted at index getChildCount so it sits above every other content child and, with
            // MATCH_PARENT, covers them and gets their touches first; with no content view nothing
            // is shown.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup) rootView).addView(HighlightView.this, ((ViewGroup) rootView).getChildCount(), lp);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (targetViews != null || bitmaps != null) {
            //绘制蒙版
            canvas.drawBitmap(maskBitmap, 0, 0, null);
            // When either list is empty, only the first image, if any, is drawn, centred on the
            // screen.
            if (targetViews.size() > 0 && bitmaps.size() > 0) {
                //绘制高亮区域
                for (int i = 0; i < targetViews.size(); i++) {
                    int w = targetViews.get(i).getWidth();
                    int h = targetViews.get(i).getHeight();
                    int left = 0 ;
                    int top = 0;
                    int right = 0;
                    int bottom = 0;
                    //计算高亮控件在内容视图中的位置
                    try {
                        // Bounds come from ApiClient.getViewRect relative to the content view's
                        // first child; if this throws, all four stay 0 and the shape lands at the
                        // top-left corner.
                        Rect rect = ApiClient.getViewRect(((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0), targetViews.get(i));
                        left = rect.left;
                        top = rect.top;
                        right = rect.right;
                        bottom = rect.bottom;
                        Log.d("statusheightssleft",left+"");
                        Log.d("statusheightsstop",top+"");
                        Log.d("statusheightbottom",right+"");
                        Log.d("statusheightsbottom",bottom+"");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    switch (highlightShape) {
                        case 0:
                            // Example: bounds 100,200,300,260 with padding 10 give a rounded
                            // rectangle from 90,190 to 310,270 with corner radius 20, while
                            // rectLeft to rectBottom keep the unpadded values for touch tests.
                            RectF rectF = new RectF(left - padding,
                                    top - padding,
                                    right + padding,
                                    bottom + padding);
                            rectLeft = left ;
                            rectTop = top ;
                            rectRight = right ;
                            rectBottom = bottom ;
                            maskCanvas.drawRoundRect(rectF, 20, 20, maskPaint);
                            break;
                        // The circle spans the target's longer side: an 80 by 40 view gives radius
                        // 40, which is under 50 and so becomes 100, centred on the view's middle.
                        default:
                            if (w > h) {
                                circleRadius = w / 2;
                            } else {
                                circleRadius = h / 2;
                            }
                            //判断高亮区域大小,避免高亮图形过小
                            if (circleRadius < 50) {
                                circleRadius = 100;
                            }
                            maskCanvas.drawCircle(left + w / 2,
                                    top + h / 2, circleRadius, maskPaint);
                            break;
                        case 2:
                            // Inscribed in the unpadded bounds, so padding does not apply to this
                            // shape.
                            RectF oval = new RectF(left,
                                    top, right, bottom);
                            maskCanvas.drawOval(oval, maskPaint);
                            break;
                    }//动态调整高亮区域指示图位置
                    // True when the target reaches the lower half and at least as much of it lies
                    // below the screen's middle as above; with height 1920, top 1000 and bottom
                    // 1100 give -40 <= 140, so the image goes above with its bottom edge at 1000 -
                    // 40 = 960.
                    if (bottom >= screenHeight / 2 && screenHeight / 2 - top <= bottom - screenHeight / 2) {
                        //如果高亮物体超过底部一半，将高亮控件指示图放置上方
                        int imageBottom = top;
                        if (highlightShape == 1) {
                            // Only highlightShape 1 widens the gap by a third of the circle
                            // radius.
                            imageBottom -= (circleRadius / 3);
                        }
                        //指示图底部距控件40像素
                        imageBottom -= 40;
                        if (right >= screenWidth / 2 && screenWidth / 2 - left <= right - screenWidth / 2) {
                            //绘制指示图
                            if (bitmaps.get(i) != null) {
                                canvas.drawBitmap(bitmaps.get(i), (screenWidth - bitmaps.get(0).getWidth()) / 2, imageBottom - bitmaps.get(i).getHeight(), null);
                            }
                        } else {
                            //指示图居中
                            if (bitmaps.get(i) != null) {
                                canvas.drawBitmap(bitmaps.get(i), (screenWidth - bitmaps.get(0).getWidth()) / 2, imageBottom - bitmaps.get(i).getHeight(), null);
                            }
                        }
                    } else {
                        //如果高亮区域没超过底部一半，将高亮控件指示图放置下方
                        int imageTop = bottom;
                        // Below the target, the image top sits 40 pixels under bottom, plus a
                        // third of the radius for shape 1; bottom 300 gives top 340 for a
                        // rectangle.
                        if (highlightShape == 1) {
                            imageTop += circleRadius / 3;
                        }
                        //指示图顶部距控件40像素,适当调整
                        imageTop += 40;
                        if (bitmaps.get(i) != null) {
                            canvas.drawBitmap(bitmaps.get(i), (screenWidth - bitmaps.get(0).getWidth()) / 2, imageTop, null);
                        }
                    }
                }
            } else {
                //没有高亮区域，仅显示指示图,固定位于屏幕中间
                if (bitmaps.size() > 0) {
                    canvas.drawBitmap(bitmaps.get(0), (screenWidth - bitmaps.get(0).getWidth()) / 2, (screenHeight - bitmaps.get(0).getHeight()) / 2, null);
                }
            }
        }
    }

    /**
     * Only ACTION_UP acts, but returning true for every event, ACTION_DOWN included, lets the view
     * receive the later ACTION_UP and keeps touches from reaching views beneath the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dismissOnTouch) {
                // With dismissOnTouch, a release anywhere hides the overlay, detaches it from the
                // root view and then calls dismissListener if it is set.
                setVisibility(GONE);
                if(rootView != null) {
                    ((ViewGroup) rootView).removeView(HighlightView.this);
                }
                if(dismissListener!=null) {
                    dismissListener.onDismiss();
                }
                return true;
            } else {
                if (clickEnabled) {
                    // When dismissOnTouch is false, a release strictly between rectTop and
                    // rectBottom is split at the midpoint: with rectLeft 100 and rectRight 300,
                    // mid is 200, x 150 reports 2, x 250 reports 1, and x exactly 200 reports
                    // nothing and leaves the overlay shown.
                    float mid = (rectLeft + rectRight) / 2;
                    //判断事件范围
                    if (event.getY() < rectBottom && event.getY() > rectTop) {
                        // Without a clickListener, taps do nothing here and the overlay stays.
                        if (clickListener != null) {
                            //左侧
                            if (event.getX() > rectLeft && event.getX() < mid) {
                                clickListener.onHighlightClick(2);
                                setVisibility(GONE);
                                if(rootView != null) {
                                    ((ViewGroup) rootView).removeView(HighlightView.this);
                                }
                                if(dismissListener!=null) {
                                    dismissListener.onDismiss();
                                }
                            }
                            if (event.getX() > mid && event.getX() < rectRight) {
                                clickListener.onHighlightClick(1);
                                setVisibility(GONE);
                                if(rootView != null) {
                                    ((ViewGroup) rootView).removeView(HighlightView.this);
                                }
                                if(dismissListener!=null) {
                                    dismissListener.onDismiss();
                                }
                            }
                        }
                    }
                }
            }

        }

        return true;
    }

    public void setOnHighLightClick(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called after the overlay has been hidden and removed by a touch.
     */
    public interface DismissListener {
        public void onDismiss();
    }

    /**
     * Receives 2 for a tap in the left half of the highlight and 1 for the right half, before the
     * overlay is removed.
     */
    public interface ClickListener {
        void onHighlightClick(int i);
    }
}
