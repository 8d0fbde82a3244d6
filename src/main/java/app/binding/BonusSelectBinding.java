package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;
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

    /** The deposit screen (activity_deposit). */
    public static BonusSelectBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_deposit, null, false);
        return new BonusSelectBinding((LinearLayout) view, view.findViewById(R.id.btnPay), view.findViewById(R.id.editAmount),
                view.findViewById(R.id.amountGrid), view.findViewById(R.id.textBonusRemark), view.findViewById(R.id.bonusSelectView),
                view.findViewById(R.id.channelGrid), view.findViewById(R.id.textMaxAmount), view.findViewById(R.id.layoutBonus),
                view.findViewById(R.id.textRemark), TitleBarBinding.bind(view.findViewById(R.id.titleBar)), view.findViewById(R.id.textChannelTitle));
    }
}
