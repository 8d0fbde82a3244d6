/*
 * Collects the views of the deposit screen into one object: the amount input and grid, channel
 * grid, bonus selector, remark and limit texts, pay button and title bar. inflate builds the
 * layout without a parent, looks up each view by id and passes them to the constructor in slot
 * order. The title bar goes through TitleBarBinding.bind, which throws if one of its own views is
 * missing.
 */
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

public final class BonusSelectBinding {
    public final Button payButton;
    public final EditText amountInput;
    public final MyGridView amountGrid;
    public final TextView bonusRemarkText;
    public final BonusSelectView bonusSelectView;
    public final MyGridView channelGrid;
    public final TextView maxAmountText;
    public final TextView remarkText;
    public final TitleBarBinding titleBar;
    public final TextView channelTitleText;
    public final LinearLayout rootView;

    /**
     * bonusLayout is accepted between maxAmountText and remarkText but not stored. Callers
     * must still pass it in that slot so the later arguments line up.
     */
    public BonusSelectBinding(LinearLayout rootView, Button payButton, EditText amountInput, MyGridView amountGrid, TextView bonusRemarkText, BonusSelectView bonusSelectView, MyGridView channelGrid, TextView maxAmountText, LinearLayout bonusLayout, TextView remarkText, TitleBarBinding titleBar, TextView channelTitleText) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.amountInput = amountInput;
        this.amountGrid = amountGrid;
        this.bonusRemarkText = bonusRemarkText;
        this.bonusSelectView = bonusSelectView;
        this.channelGrid = channelGrid;
        this.maxAmountText = maxAmountText;
        this.remarkText = remarkText;
        this.titleBar = titleBar;
        this.channelTitleText = channelTitleText;
    }

    /** The deposit screen (activity_deposit). */
    public static BonusSelectBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the returned view is the layout's own root, so the
        // LinearLayout cast applies to it and the caller must attach rootView itself.
        View view = inflater.inflate(R.layout.activity_deposit, null, false);
        // These lookups are unchecked, so an id absent from activity_deposit leaves its field null
        // instead of throwing; only the title bar's inner views are verified.
        return new BonusSelectBinding((LinearLayout) view, view.findViewById(R.id.btnPay), view.findViewById(R.id.editAmount),
                view.findViewById(R.id.amountGrid), view.findViewById(R.id.textBonusRemark), view.findViewById(R.id.bonusSelectView),
                view.findViewById(R.id.channelGrid), view.findViewById(R.id.textMaxAmount), view.findViewById(R.id.layoutBonus),
                view.findViewById(R.id.textRemark), TitleBarBinding.bind(view.findViewById(R.id.titleBar)), view.findViewById(R.id.textChannelTitle));
    }
}
