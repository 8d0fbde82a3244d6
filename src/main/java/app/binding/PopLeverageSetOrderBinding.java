/*
 * Binds the pop_leverage_set_order layout: eighteen child views under a LinearLayout root, namely
 * two buttons, six icons for direction, close and the stop-loss and take-profit steps, two seek
 * bars and eight text views. inflate creates the layout detached, then looks the views up in a
 * fixed order, each lookup nested inside the success of the one before. The first view not found
 * ends the search with a NullPointerException naming its id. Only when all eighteen are found is
 * the constructor called, so a binding returned by inflate holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

public final class PopLeverageSetOrderBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final ImageView ivCallPut;
    public final ImageView ivClose;
    public final ImageView ivStopIncrease;
    public final ImageView ivStopReduce;
    public final ImageView ivTakeIncrease;
    public final ImageView ivTakeReduce;
    public final SeekBar sbStopLoss;
    public final SeekBar sbTakeProfit;
    public final TextView tvAssetName;
    public final TextView tvCallPut;
    public final TextView tvCurrentRate;
    public final TextView tvOrderTitle;
    public final TextView tvStopLoss;
    public final TextView tvStopLossPrice;
    public final TextView tvTakeProfit;
    public final TextView tvTakeProfitPrice;
    public final LinearLayout rootView;

    /**
     * Parameters follow field declaration order with rootView first; the constructor checks
     * nothing, so a binding built here directly rather than through inflate may hold nulls.
     */
    public PopLeverageSetOrderBinding(LinearLayout rootView, Button btnCancel, Button btnConfirm, ImageView ivCallPut, ImageView ivClose, ImageView ivStopIncrease, ImageView ivStopReduce, ImageView ivTakeIncrease, ImageView ivTakeReduce, SeekBar sbStopLoss, SeekBar sbTakeProfit, TextView tvAssetName, TextView tvCallPut, TextView tvCurrentRate, TextView tvOrderTitle, TextView tvStopLoss, TextView tvStopLossPrice, TextView tvTakeProfit, TextView tvTakeProfitPrice) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivCallPut = ivCallPut;
        this.ivClose = ivClose;
        this.ivStopIncrease = ivStopIncrease;
        this.ivStopReduce = ivStopReduce;
        this.ivTakeIncrease = ivTakeIncrease;
        this.ivTakeReduce = ivTakeReduce;
        this.sbStopLoss = sbStopLoss;
        this.sbTakeProfit = sbTakeProfit;
        this.tvAssetName = tvAssetName;
        this.tvCallPut = tvCallPut;
        this.tvCurrentRate = tvCurrentRate;
        this.tvOrderTitle = tvOrderTitle;
        this.tvStopLoss = tvStopLoss;
        this.tvStopLossPrice = tvStopLossPrice;
        this.tvTakeProfit = tvTakeProfit;
        this.tvTakeProfitPrice = tvTakeProfitPrice;
    }

    /**
     * Produces either a complete binding or an exception, never a partly filled binding.
     */
    public static PopLeverageSetOrderBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the layout's own root, which the final
        // constructor call casts to LinearLayout; the caller attaches rootView to its container
        // itself.
        View rootView = inflater.inflate(R.layout.pop_leverage_set_order, null, false);
        // i always holds the id of the lookup in progress, because each step overwrites it before
        // calling findViewById. When a branch fails and control falls through to the end, i is the
        // id that returned null. Example: btnCancel and btnConfirm are found and ivCallPut is
        // missing, so i is R.id.ivCallPut at the throw.
        int i = R.id.btnCancel;
        // The explicit casts throw ClassCastException rather than the NullPointerException below
        // when an id exists but names a view of another type.
        Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnConfirm;
            Button btnConfirm = (Button) rootView.findViewById(R.id.btnConfirm);
            if (btnConfirm != null) {
                i = R.id.ivCallPut;
                ImageView ivCallPut = (ImageView) rootView.findViewById(R.id.ivCallPut);
                if (ivCallPut != null) {
                    i = R.id.ivClose;
                    ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
                    if (ivClose != null) {
                        i = R.id.ivStopIncrease;
                        ImageView ivStopIncrease = (ImageView) rootView.findViewById(R.id.ivStopIncrease);
                        if (ivStopIncrease != null) {
                            i = R.id.ivStopReduce;
                            ImageView ivStopReduce = (ImageView) rootView.findViewById(R.id.ivStopReduce);
                            if (ivStopReduce != null) {
                                i = R.id.ivTakeIncrease;
                                ImageView ivTakeIncrease = (ImageView) rootView.findViewById(R.id.ivTakeIncrease);
                                if (ivTakeIncrease != null) {
                                    i = R.id.ivTakeReduce;
                                    ImageView ivTakeReduce = (ImageView) rootView.findViewById(R.id.ivTakeReduce);
                                    if (ivTakeReduce != null) {
                                        // Ids mix naming styles: the stop-loss seek bar and text
                                        // use sb_stop_loss and tv_stop_loss, the others camel
                                        // case. Renaming an id in the layout means changing both
                                        // the assignment to i and the lookup that follows it.
                                        i = R.id.sb_stop_loss;
                                        SeekBar sbStopLoss = (SeekBar) rootView.findViewById(R.id.sb_stop_loss);
                                        if (sbStopLoss != null) {
                                            i = R.id.sbTakeProfit;
                                            SeekBar sbTakeProfit = (SeekBar) rootView.findViewById(R.id.sbTakeProfit);
                                            if (sbTakeProfit != null) {
                                                i = R.id.tvAssetName;
                                                TextView tvAssetName = (TextView) rootView.findViewById(R.id.tvAssetName);
                                                if (tvAssetName != null) {
                                                    i = R.id.tvCallPut;
                                                    TextView tvCallPut = (TextView) rootView.findViewById(R.id.tvCallPut);
                                                    if (tvCallPut != null) {
                                                        i = R.id.tvCurrentRate;
                                                        TextView tvCurrentRate = (TextView) rootView.findViewById(R.id.tvCurrentRate);
                                                        if (tvCurrentRate != null) {
                                                            i = R.id.tvOrderTitle;
                                                            TextView tvOrderTitle = (TextView) rootView.findViewById(R.id.tvOrderTitle);
                                                            if (tvOrderTitle != null) {
                                                                i = R.id.tv_stop_loss;
                                                                TextView tvStopLoss = (TextView) rootView.findViewById(R.id.tv_stop_loss);
                                                                if (tvStopLoss != null) {
                                                                    i = R.id.tvStopLossPrice;
                                                                    TextView tvStopLossPrice = (TextView) rootView.findViewById(R.id.tvStopLossPrice);
                                                                    if (tvStopLossPrice != null) {
                                                                        i = R.id.tvTakeProfit;
                                                                        TextView tvTakeProfit = (TextView) rootView.findViewById(R.id.tvTakeProfit);
                                                                        if (tvTakeProfit != null) {
                                                                            i = R.id.tvTakeProfitPrice;
                                                                            TextView tvTakeProfitPrice = (TextView) rootView.findViewById(R.id.tvTakeProfitPrice);
                                                                            if (tvTakeProfitPrice != null) {
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // arguments go in the constructor's parameter order.
                                                                                return new PopLeverageSetOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivCallPut, ivClose, ivStopIncrease, ivStopReduce, ivTakeIncrease, ivTakeReduce, sbStopLoss, sbTakeProfit, tvAssetName, tvCallPut, tvCurrentRate, tvOrderTitle, tvStopLoss, tvStopLossPrice, tvTakeProfit, tvTakeProfitPrice);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(i);
        // The message carries the full resource name, e.g.
        // "com.lorronia.higoTrade:id/btnConfirm" when btnConfirm is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
