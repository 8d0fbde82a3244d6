package app.deposit;

import android.view.MotionEvent;
import android.view.View;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;

/*
 * Keeps the parent view from intercepting touch events of the touched view.
 * */
public class DepositTouchListener implements View.OnTouchListener {

    public DepositTouchListener(DepositActivity depositActivity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Asks the parent to stop intercepting. Returning false lets the view still handle the
        // event.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
