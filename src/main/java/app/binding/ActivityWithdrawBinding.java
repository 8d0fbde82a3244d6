/*
 * Inflates the withdraw layout and resolves each view the screen reads or fills once, in the
 * constructor. Callers get typed fields for the balance, limit and count texts, the bank card
 * number, the amount entry and the submit button. The static inflate is the entry point that
 * supplies the inflated root the constructor expects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

/**
 * The withdraw screen (activity_withdraw).
 */
public final class ActivityWithdrawBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView withdrawCountText;
    public final TextView textWithdrawContent;
    public final TextView textTotalBalance;
    public final TextView textBalanceTitle;
    public final TextView textWithdrawLimit;
    public final ImageView imageWithdrawRule;
    /**
     * Kept as a plain View, so only visibility and click calls are available on it without a cast.
     * Nothing here depends on its layout type.
     */
    public final View layoutRebateTip;
    public final TextView textBankCardNo;
    public final EditText editAmount;
    public final TextView textMinAmount;
    public final Button submitButton;

    public ActivityWithdrawBinding(View view) {
        // The cast assumes the inflated root is a LinearLayout. Any other root throws
        // ClassCastException before the lookups run.
        rootView = (LinearLayout) view;
        titleBar = TitleBarBinding.bind(view.findViewById(R.id.titleBar));
        // findViewById returns null for an id not in this layout. The field then stays null with
        // no error until it is first used.
        withdrawCountText = view.findViewById(R.id.withdrawCountText);
        textWithdrawContent = view.findViewById(R.id.textWithdrawContent);
        textTotalBalance = view.findViewById(R.id.textTotalBalance);
        textBalanceTitle = view.findViewById(R.id.textBalanceTitle);
        textWithdrawLimit = view.findViewById(R.id.textWithdrawLimit);
        imageWithdrawRule = view.findViewById(R.id.imageWithdrawRule);
        layoutRebateTip = view.findViewById(R.id.layoutRebateTip);
        textBankCardNo = view.findViewById(R.id.textBankCardNo);
        editAmount = view.findViewById(R.id.editAmount);
        textMinAmount = view.findViewById(R.id.textMinAmount);
        submitButton = view.findViewById(R.id.submitButton);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach rootView
        // itself.
        return new ActivityWithdrawBinding(inflater.inflate(R.layout.activity_withdraw, null, false));
    }
}
