/*
 * Inflates the payer-details step of a deposit and finds the amount label, the name, mobile and
 * email entries and the pay button once. Field names differ from ids: amountLabel is textAmount,
 * nameText, mobileText and emailText are editName, editMobile and editEmail, and actionButton is
 * btnPay.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

/**
 * The payer-details step of a deposit (activity_deposit_user_info).
 */
public final class DepositUserInfoBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final TextView amountLabel;
    public final EditText nameText;
    public final EditText mobileText;
    public final EditText emailText;
    public final Button actionButton;

    public DepositUserInfoBinding(View view) {
        // The root must be a LinearLayout or this cast throws ClassCastException.
        rootView = (LinearLayout) view;
        titleBar = TitleBarBinding.bind(view.findViewById(R.id.titleBar));
        amountLabel = view.findViewById(R.id.textAmount);
        nameText = view.findViewById(R.id.editName);
        mobileText = view.findViewById(R.id.editMobile);
        emailText = view.findViewById(R.id.editEmail);
        actionButton = view.findViewById(R.id.btnPay);
    }

    public static DepositUserInfoBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller is responsible for attaching
        // rootView.
        return new DepositUserInfoBinding(inflater.inflate(R.layout.activity_deposit_user_info, null, false));
    }
}
