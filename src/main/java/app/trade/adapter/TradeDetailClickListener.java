/*
 * Opens a bottom popup with the full details of one finished trade when its history row is tapped.
 * A tap does nothing unless the adapter's listener is set. That listener is cast to
 * TradeItemListener, whose fragment supplies the context, the anchor view, the resources and the
 * activity passed to setBackgroundAlpha. The popup is shown first; then each of its views is
 * looked up in turn and, once all are found, filled from the trade. If any view is missing, a
 * NullPointerException naming that view's resource is thrown.
 */
package app.trade.adapter;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.history.DismissListener;
import app.history.FinishedHistoryFragment;
import app.history.TradeItemListener;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

public class TradeDetailClickListener implements View.OnClickListener {
    /**
     * The adapter is kept rather than its listener, so the listener set at tap time is the one
     * used.
     */
    public final FinishedHistoryAdapter adapter;

    public final TransInitiateVirtualHistoryResponseBean.tradeList trade;

    /**
     * FinishedHistoryAdapter creates a new instance on each bind, with the trade bound to that
     * row.
     */
    public TradeDetailClickListener(FinishedHistoryAdapter finishedHistoryAdapter, TransInitiateVirtualHistoryResponseBean.tradeList trade) {
        this.adapter = finishedHistoryAdapter;
        this.trade = trade;
    }

    @Override
    public void onClick(View view) {
        ResultCallback<TransInitiateVirtualHistoryResponseBean.tradeList> listener = this.adapter.listener;
        if (listener != null) {
            TransInitiateVirtualHistoryResponseBean.tradeList trade = this.trade;
            TradeItemListener itemListener = (TradeItemListener) listener;
            // The trade is logged at error level under the fragment's tag, using the trade's
            // toString.
            Log.e(itemListener.fragment.tag, "onClick: " + trade);
            FinishedHistoryFragment fragment = itemListener.fragment;
            // The view is inflated with no parent, so the layout size set on the XML root is not
            // applied. The width and height given to the popup next decide its size.
            View popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.history_pop_detail, null);
            // The popup is as wide as its parent and as tall as its content.
            PopupWindow window = new CustomPopup(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup opens at the bottom edge. It is shown before its
            // views are looked up, so a missing view throws with the popup already open.
            window.showAtLocation(fragment.requireView(), Gravity.BOTTOM, 0, 0);
            window.setOnDismissListener(new DismissListener(fragment));
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, fragment.requireActivity());
            // Bind the popup's views; the id of the first missing one is reported below
            int id = R.id.iv_up_down;
            // Before each lookup, id is set to the view about to be checked. When a lookup returns
            // null, id still names that view; for example, if tv_odds is absent, id holds
            // R.id.tv_odds when the chain falls through to the throw.
            ImageView arrowIcon = (ImageView) popupView.findViewById(R.id.iv_up_down);
            if (arrowIcon != null) {
                id = R.id.tv_asset;
                TextView assetView = (TextView) popupView.findViewById(R.id.tv_asset);
                if (assetView != null) {
                    id = R.id.tv_close_price;
                    TextView closePriceView = (TextView) popupView.findViewById(R.id.tv_close_price);
                    if (closePriceView != null) {
                        id = R.id.tv_close_time;
                        TextView closeTimeView = (TextView) popupView.findViewById(R.id.tv_close_time);
                        if (closeTimeView != null) {
                            id = R.id.tv_close_time_title;
                            // The two title views are checked only for presence and are never
                            // written.
                            if ((TextView) popupView.findViewById(R.id.tv_close_time_title) != null) {
                                id = R.id.tv_continute_time;
                                if ((TextView) popupView.findViewById(R.id.tv_continute_time) != null) {
                                    id = R.id.tv_earn_money;
                                    TextView earnMoneyView = (TextView) popupView.findViewById(R.id.tv_earn_money);
                                    if (earnMoneyView != null) {
                                        id = R.id.tv_income;
                                        TextView incomeView = (TextView) popupView.findViewById(R.id.tv_income);
                                        if (incomeView != null) {
                                            id = R.id.tv_odds;
                                            TextView oddsView = (TextView) popupView.findViewById(R.id.tv_odds);
                                            if (oddsView != null) {
                                                id = R.id.tv_open_price;
                                                TextView openPriceView = (TextView) popupView.findViewById(R.id.tv_open_price);
                                                if (openPriceView != null) {
                                                    id = R.id.tv_open_time;
                                                    TextView openTimeView = (TextView) popupView.findViewById(R.id.tv_open_time);
                                                    if (openTimeView != null) {
                                                        id = R.id.tv_open_time_title;
                                                        if ((TextView) popupView.findViewById(R.id.tv_open_time_title)
                                                                != null) {
                                                            id = R.id.tv_trade_amount;
                                                            TextView tradeAmountView = (TextView) popupView.findViewById(R.id.tv_trade_amount);
                                                            if (tradeAmountView != null) {
                                                                LinearLayout rootLayout = (LinearLayout) popupView;
                                                                // Money values here go through
                                                                // ApiClient.formatAmount, whereas the list rows
                                                                // divide by 100 themselves.
                                                                incomeView.setText(b.i.b.ApiClient.formatAmount(trade.getTotalFee()));
                                                                // The open and close rates are set exactly as the
                                                                // trade supplies them, with no formatting.
                                                                openPriceView.setText(trade.getOpenRate());
                                                                closePriceView.setText(trade.getCloseRate());
                                                                assetView.setText(trade.getAsset());
                                                                openTimeView.setText(b.i.b.ApiClient.formatDate(trade.getOpenTime()));
                                                                closeTimeView.setText(b.i.b.ApiClient.formatDate(trade.getCloseTime()));
                                                                tradeAmountView.setText(b.i.b.ApiClient.formatAmount(trade.getBidFee()));
                                                                // Direction codes 1 and 2 are handled separately.
                                                                // Any other value leaves the arrow image unset and
                                                                // the odds text in its layout colour.
                                                                if (trade.getUpOrDown() == 1) {
                                                                    arrowIcon.setImageResource(R.mipmap.history_up_arrow);
                                                                    oddsView.setTextColor(fragment.getResources()
                                                                            .getColor(R.color.trade_green));
                                                                }
                                                                if (trade.getUpOrDown() == 2) {
                                                                    arrowIcon.setImageResource(R.mipmap.history_down_arrow);
                                                                    oddsView.setTextColor(fragment.getResources()
                                                                            .getColor(R.color.trade_red));
                                                                }
                                                                oddsView.setText(fragment.getString(R.string.ftt_holder,
                                                                        "" + trade.getOdds() / 100));
                                                                int earning = trade.getEarning();
                                                                // The earned amount is always green, even when it
                                                                // shows a loss.
                                                                earnMoneyView.setTextColor(fragment.getResources().getColor(R.color.trade_green));
                                                                StringBuilder builder = new StringBuilder();
                                                                int amount;
                                                                // A positive earning shows "+" followed by the
                                                                // earning. Zero or negative shows "-" followed by
                                                                // the stake, so an earning of -300 on a bid fee of
                                                                // 500 displays "-" followed by formatAmount(500).
                                                                if (earning > 0) {
                                                                    builder.append("+");
                                                                    amount = trade.getEarning();
                                                                } else {
                                                                    builder.append("-");
                                                                    amount = trade.getBidFee();
                                                                }
                                                                earnMoneyView.setText(builder.append(b.i.b.ApiClient.formatAmount(amount))
                                                                        .toString());
                                                                // The method returns here once all views are filled,
                                                                // so only a failed lookup reaches the throw below.
                                                                return;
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
            // getResourceName returns the full package:type/name form, so the message identifies
            // exactly which view is missing.
            String resourceName = popupView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
