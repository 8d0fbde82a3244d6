/*
 * Runs on the UI thread after a successful MainRequestCallback response. It inflates the
 * competition-success layout and wraps its FrameLayout root in a CustomPopup centred over the main
 * content view. The popup's button is wired to MoneyListClickListener, which opens
 * MoneyListActivity and closes the popup.
 */
package app.main.handlers;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.lorronia.higoTrade.R;

import app.popup.CustomPopup;

public class CompetitionSuccessPopupTask implements Runnable {

    public final MainRequestCallback owner;

    @Override
    public void run() {
        MainActivityHolder holder = owner.activity.holder;

        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(holder.activity).inflate(R.layout.pop_competition_success, null, false);
        Button buttonClickToView = contentView.findViewById(R.id.btnClickToView);
        // A layout without btnClickToView fails at once with the resource name in the message,
        // instead of failing later at setOnClickListener.
        if (buttonClickToView == null) {
            String resourceName = contentView.getResources().getResourceName(R.id.btnClickToView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        FrameLayout layout = (FrameLayout) contentView;
        CustomPopup popup = new CustomPopup(layout);

        popup.showAtLocation(holder.activity.binding.content, Gravity.CENTER, 0, 0);

        buttonClickToView.setOnClickListener(new MoneyListClickListener(holder, popup));
    }

    public CompetitionSuccessPopupTask(MainRequestCallback owner) {
        this.owner = owner;
    }
}
