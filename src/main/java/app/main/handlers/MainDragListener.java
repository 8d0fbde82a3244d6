/*
 * Moves the touched view by the finger's travel, then decides when the finger lifts whether the
 * gesture was a click. The last touch point and the click flag are stored on MainActivity. DOWN
 * sets them, each move past the slop shifts the view and updates them, and UP calls performClick
 * only if no move passed the slop.
 */
package app.main.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lorronia.higoTrade.Activity.MainActivity;

// Lets the view be dragged; a touch that did not move past the touch slop counts as a click.
public class MainDragListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainDragListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            MainActivity activity = this.activity;
            activity.lastX = x;
            activity.lastY = y;
            activity.isClick = true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            float y = event.getY();
            MainActivity activity = this.activity;
            float dx = x - activity.lastX;
            float dy = y - activity.lastY;
            float touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
            // Example: with a slop of 16 px, dx 20 and dy 3 moves the view, while dx 10 and dy 5
            // does not. Because lastX is not updated in the second case, small moves add up until
            // they pass the slop.
            if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                int left = view.getLeft();
                int offsetX = (int) dx;
                int top = view.getTop();
                int offsetY = (int) dy;
                view.layout(left + offsetX, top + offsetY, view.getRight() + offsetX, view.getBottom() + offsetY);
                // The reference point is updated only after an actual move, so the next offset is
                // measured from here.
                this.activity.lastX = event.getX();
                this.activity.lastY = event.getY();
                this.activity.isClick = false;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && this.activity.isClick) {
            view.performClick();
        }
        // Consuming every event keeps the following MOVE and UP events coming to this listener.
        return true;
    }
}
