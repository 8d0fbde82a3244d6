/*
 * Holds the leverage order panel's views. The caller finds them and passes them in alphabetical id
 * order after the root, with one renamed field: the forecast profit text becomes resultView. No
 * lookups happen here, and every field is exactly the argument given, null included. Keeping the
 * amount entry, grids, switch, account texts and rates together lets the panel be refreshed from a
 * single reference.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.lorronia.higoTrade.Util.MyGridView;

/**
 * The views of pop_trade_leverage, the leverage order panel, found by LeverageFragment: the root,
 * then one field per view id (resultView is tvForecastProfit).
 */
public final class PopTradeInputBinding {
    public final NestedScrollView root;
    public final EditText etInputMoney;
    public final MyGridView gvLeverageRatio;
    public final MyGridView gvLeverageTime;
    public final ImageView ivClose;
    public final LinearLayout llCall;
    public final LinearLayout llPut;
    public final SwitchCompat switchConfirmOrder;
    public final TextView tvAccountAmount;
    public final TextView tvAccountType;
    public final TextView tvAvailable;
    public final TextView tvCallRate;
    public final TextView resultView;
    public final TextView tvLeverageRatio;
    public final TextView tvPutRate;

    /**
     * Position is the only check and many parameters are TextViews. Swapping tvCallRate and
     * tvPutRate, for example, compiles and shows each rate in the other's place.
     */
    public PopTradeInputBinding(NestedScrollView root, EditText etInputMoney, MyGridView gvLeverageRatio, MyGridView gvLeverageTime, ImageView ivClose, LinearLayout llCall, LinearLayout llPut, SwitchCompat switchConfirmOrder, TextView tvAccountAmount, TextView tvAccountType, TextView tvAvailable, TextView tvCallRate, TextView tvForecastProfit, TextView tvLeverageRatio, TextView tvPutRate) {
        this.root = root;
        this.etInputMoney = etInputMoney;
        this.gvLeverageRatio = gvLeverageRatio;
        this.gvLeverageTime = gvLeverageTime;
        this.ivClose = ivClose;
        this.llCall = llCall;
        this.llPut = llPut;
        this.switchConfirmOrder = switchConfirmOrder;
        this.tvAccountAmount = tvAccountAmount;
        this.tvAccountType = tvAccountType;
        this.tvAvailable = tvAvailable;
        this.tvCallRate = tvCallRate;
        // tvForecastProfit is stored as resultView, so readers reach the forecast only through
        // that name.
        this.resultView = tvForecastProfit;
        this.tvLeverageRatio = tvLeverageRatio;
        this.tvPutRate = tvPutRate;
    }
}
