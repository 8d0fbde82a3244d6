/*
 * Inflates the bank card layout and finds its title bar, card number field and save button once in
 * the constructor. The screen can then read the number and wire the button without further
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorronia.higoTrade.R;

/**
 * The bank card screen (activity_bank_card).
 */
public final class ActivityBankCardBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final EditText cardNumberInput;
    public final Button saveButton;

    public ActivityBankCardBinding(View view) {
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws
        // ClassCastException here, before any view is looked up.
        rootView = (LinearLayout) view;
        titleBar = TitleBarBinding.bind(view.findViewById(R.id.titleBar));
        cardNumberInput = view.findViewById(R.id.cardNumberInput);
        saveButton = view.findViewById(R.id.saveButton);
    }

    public static ActivityBankCardBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the view detached. The caller must
        // set rootView as content itself.
        return new ActivityBankCardBinding(inflater.inflate(R.layout.activity_bank_card, null, false));
    }
}
