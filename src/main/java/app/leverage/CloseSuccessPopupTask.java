/*
 * Shows the result popup after a position is closed; it runs on the UI thread. It inflates the
 * close-success layout, checks that each required view exists, fills in the asset name, bid amount
 * and result from the trade in the reply, and shows the popup centred over a dimmed background.
 * The OK button goes through DialogDismissClickListener, and dismissing the popup goes through
 * PopupDismissAlphaListener.
 */
package app.leverage;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.popup.CustomPopup;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;

public class CloseSuccessPopupTask implements Runnable {
    public final LeverageOrderCallback parent;
    public final ResponseBean response;

    @Override
    public void run() {
        LeverageOrderPopup popup = this.parent.fragment.presenter;
        // LeverageOrderCallback has already checked that the data and its trade are non-null, so
        // this cast and getTrade are not guarded here.
        ResponseLeverageOrder.Trade trade = ((ResponseLeverageOrder) this.response.getData()).getTrade();
        // With no activity on the presenter nothing is shown and nothing is thrown; the drawing
        // below uses the helper's activity.
        if (popup.activity != null) {
            LeverageTradeHelper helper = popup.helper;
            // 背景变暗
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, helper.activity);
            View inflate = LayoutInflater.from(helper.activity).inflate(R.layout.pop_leverage_close_order_success, null, false);
            // id always holds the last view looked up, so when a lookup returns null the code
            // falls out of the nested ifs and the thrown message names exactly that view.
            int id = R.id.btnOk;
            Button btnOk = inflate.findViewById(R.id.btnOk);
            if (btnOk != null) {
                id = R.id.ivImage;
                if (inflate.findViewById(R.id.ivImage) != null) {
                    id = R.id.rlBidInfo;
                    if (inflate.findViewById(R.id.rlBidInfo) != null) {
                        id = R.id.tvAssetName;
                        TextView tvAssetName = inflate.findViewById(R.id.tvAssetName);
                        if (tvAssetName != null) {
                            id = R.id.tvBidAmount;
                            TextView tvBidAmount = inflate.findViewById(R.id.tvBidAmount);
                            if (tvBidAmount != null) {
                                id = R.id.tvBidResult;
                                TextView tvBidResult = inflate.findViewById(R.id.tvBidResult);
                                if (tvBidResult != null) {
                                    id = R.id.tvBidTitle;
                                    if (inflate.findViewById(R.id.tvBidTitle) != null) {
                                        // The inflated root must be a ConstraintLayout; ivImage,
                                        // rlBidInfo and tvBidTitle are only checked for presence
                                        // and are never filled.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        CustomPopup successPopup = new CustomPopup(root, WRAP_CONTENT, WRAP_CONTENT);
                                        successPopup.showAtLocation(helper.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                        Activity activity = helper.activity;
                                        // Amounts come in hundredths: a won trade (bidStatus 1)
                                        // shows "+" with earning / 100.0, so an earning of 1250
                                        // shows +12.5 in green.
                                        if (trade.getBidStatus().intValue() == 1) {
                                            tvBidResult.setTextColor(activity.getColor(R.color.trade_green));
                                            tvBidResult.setText(activity.getString(R.string.money,
                                                    c.a.a.a.Analytics.newBuilder("+").append(trade.getEarning().intValue() / 100.0).toString()));
                                        } else {
                                            // Any other status shows (totalFee - bidFee) / 100.0
                                            // in red, so a totalFee of 800 and a bidFee of 1000
                                            // show -2.0.
                                            tvBidResult.setTextColor(activity.getColor(R.color.trade_red));
                                            tvBidResult.setText(activity.getString(R.string.money,
                                                    "" + ((double) trade.getTotalFee().intValue() - trade.getBidFee().intValue()) / 100.0));
                                        }
                                        tvAssetName.setText(trade.getAsset());
                                        // The bid amount is bidFee passed with 100.0 to
                                        // appendQuotient, the same hundredths scale as the result
                                        // line.
                                        tvBidAmount.setText(activity.getString(R.string.money,
                                                c.a.a.a.Analytics.appendQuotient(trade.getBidFee().intValue(), 100.0, new StringBuilder(), "")));
                                        btnOk.setOnClickListener(new DialogDismissClickListener(helper, successPopup));
                                        successPopup.setOnDismissListener(new PopupDismissAlphaListener(helper));
                                        // Returning here skips the missing-view throw below, which
                                        // is reached only when a lookup fails.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String missingId = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public CloseSuccessPopupTask(LeverageOrderCallback parent, ResponseBean response) {
        this.parent = parent;
        this.response = response;
    }
}
