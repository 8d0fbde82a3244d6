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
public final class AmountInputBinding {
    public final Button actionButton;
    public final EditText nameText;
    public final TextView amountLabel;
    public final EditText mobileText;
    public final TitleBarBinding titleBar;
    public final EditText emailText;
    public final LinearLayout rootView;

    /**
     * nameText, mobileText and emailText are all EditText, so swapping them in a call compiles but
     * binds the wrong field. titleBar sits between mobileText and emailText.
     */
    public AmountInputBinding(LinearLayout rootView, Button actionButton, EditText nameText, TextView amountLabel, EditText mobileText, TitleBarBinding titleBar, EditText emailText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.amountLabel = amountLabel;
        this.mobileText = mobileText;
        this.titleBar = titleBar;
        this.emailText = emailText;
    }

    public static AmountInputBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_deposit_user_info, null, false);
        return new AmountInputBinding((LinearLayout) view, view.findViewById(R.id.btnPay), view.findViewById(R.id.editName),
                view.findViewById(R.id.textAmount), view.findViewById(R.id.editMobile), TitleBarBinding.bind(view.findViewById(R.id.titleBar)),
                view.findViewById(R.id.editEmail));
    }
}
