package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.Util.MyGridView;
import com.lorronia.higoTrade.custom.BonusSelectView;

/**
 * Two MyGridView and four TextView fields are tied to their views only by constructor argument
 * order.
 */
public final class BonusSelectBinding {
    public final Button button;
    public final EditText editText;
    public final MyGridView firstGridView;
    public final TextView firstTextView;
    public final BonusSelectView bonusSelectView;
    public final MyGridView secondGridView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TitleBarBinding titleBar;
    public final TextView fourthTextView;
    public final LinearLayout rootView;

    /**
     * linearLayout is accepted between secondTextView and thirdTextView but not stored. Callers
     * must still pass it in that slot so the later arguments line up.
     */
    public BonusSelectBinding(LinearLayout rootView, Button button, EditText editText, MyGridView firstGridView, TextView firstTextView, BonusSelectView bonusSelectView, MyGridView secondGridView, TextView secondTextView, LinearLayout linearLayout, TextView thirdTextView, TitleBarBinding titleBar, TextView fourthTextView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.firstGridView = firstGridView;
        this.firstTextView = firstTextView;
        this.bonusSelectView = bonusSelectView;
        this.secondGridView = secondGridView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.titleBar = titleBar;
        this.fourthTextView = fourthTextView;
    }
}
