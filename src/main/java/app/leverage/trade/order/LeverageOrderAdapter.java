/*
 * Shows a paged list of leverage orders with two row layouts: open orders (bid status 0) and
 * settled ones. addPage adds server pages of trades and notifies the list. A full bind draws a row
 * from its trade. A "currentRate" payload recomputes an open row's unrealised profit from the
 * trade's current rate, spread and hold count, and stores the result back on the trade. On open
 * rows, the close button and the set-order area open popups built around the LeverageOrderPopup
 * reached by casting listener to LeverageOrderPopup.OrderHandler; that popup also gets the dialog
 * state and the follow-up click handlers.
 */
package app.leverage.trade.order;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopLeverageSetOrderBinding;
import app.leverage.CloseTradeListener;
import app.leverage.DismissAlphaRestorer;
import app.leverage.LeverageOrderPopup;
import app.leverage.LeverageTradeHelper;
import app.leverage.CloseAssetClick;
import app.leverage.CloseSetTimeClick;
import app.leverage.DismissOrderPopupListener;
import app.leverage.SubmitSettingClick;
import app.popup.CustomPopup;

import b.i.b.ApiClient;
import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageList;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class LeverageOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row data. A trade's index is its adapter position, and payload binds read trades from here
     * by that position.
     */
    public final List<ResponseLeverageOrder.Trade> orders = new ArrayList<>();
    /**
     * When set, it must be a LeverageOrderPopup.OrderHandler, since both row click handlers cast
     * it; while it is null they do nothing.
     */
    public OrderActionListener listener;

    public LeverageOrderAdapter() {
    }

    /**
     * data.getPerpage() is used as the page number: page 1 replaces the list and later pages
     * append to it.
     */
    public void addPage(ResponseLeverageList data) {
        if (data.getPerpage() == 1) {
            this.orders.clear();
        }

        this.orders.addAll(data.getTradeList());
        // pages hold 10 orders each
        int positionStart = (data.getPerpage() - 1) * 10;
        // For example, page 3 with 4 trades notifies 4 insertions starting at 20, which matches
        // the list only when pages 1 and 2 added 10 rows each.
        int itemCount = data.getTradeList().size();
        // Page 1 replaces every row; a later page adds its rows after the earlier pages.
        if (data.getPerpage() == 1) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType comes from getItemViewType: 0 uses the open-order layout, and anything else
        // uses the closed layout.
        if (viewType == 0) {
            v = Analytics.inflate(parent, R.layout.item_leverage_order_on, parent, false);
            return new OpenOrderViewHolder(v);
        } else {
            v = Analytics.inflate(parent, R.layout.item_leverage_order_closed, parent, false);
            return new ClosedOrderViewHolder(v);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResponseLeverageOrder.Trade entity = (ResponseLeverageOrder.Trade)this.orders.get(position);
        if (holder.getItemViewType() == 0) {
            OpenOrderViewHolder holder2 = (OpenOrderViewHolder) holder;
            Context context = holder2.assetNameText.getContext();
            holder2.assetNameText.setText(entity.getAsset());
            // An open row shows the trade's realMoney only while the trade is loading. Profits are
            // green with "+"; zero and losses are red and have no added sign.
            if (entity.isLoading()) {
                if (entity.getRealMoney() > 0.0F) {
                    holder2.realTimeResultText.setTextColor(context.getColor(R.color.trade_green));
                    holder2.realTimeResultText.setText(Analytics.newBuilder("+").append(String.format("%.2f", entity.getRealMoney())).toString());
                } else {
                    holder2.realTimeResultText.setTextColor(context.getColor(R.color.trade_red));
                    holder2.realTimeResultText.setText(String.format("%.2f", entity.getRealMoney()));
                }
            }
            Drawable upOrDownIcon;
            // Direction 2 is drawn as a put (red, down arrow); every other value is drawn as a
            // call (green, up arrow).
            if (entity.getUpOrDown() == 2) {
                holder2.callPutText.setTextColor(context.getColor(R.color.trade_red));
                holder2.callPutText.setText(context.getString(R.string.put_title));
                upOrDownIcon = context.getDrawable(R.mipmap.trade_put_down_arrow_icon);
            } else {
                holder2.callPutText.setTextColor(context.getColor(R.color.trade_green));
                holder2.callPutText.setText(context.getString(R.string.call_title));
                upOrDownIcon = context.getDrawable(R.mipmap.trade_call_up_arrow_icon);
            }

            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // the minimum size first; otherwise the icon would not appear.
            upOrDownIcon.setBounds(0, 0, upOrDownIcon.getMinimumWidth(), upOrDownIcon.getMinimumHeight());
            holder2.callPutText.setCompoundDrawables(upOrDownIcon, (Drawable)null, (Drawable)null, (Drawable)null);
            holder2.openPriceText.setText(entity.getOpenRate());
            // A rate of 100 marks no stop loss and shows a placeholder. Otherwise a put's stop
            // loss is its max rate and a call's is its min rate, printed to 4 decimals.
            if (entity.getStopLoseRate() == 100) {
                holder2.stopLossText.setTextColor(context.getColor(R.color.white));
                holder2.stopLossText.setText(context.getString(R.string.none_value_holder));
            } else {
                holder2.stopLossText.setTextColor(context.getColor(R.color.trade_green));
                if (entity.getUpOrDown() == 2) {
                    holder2.stopLossText.setText(String.format("%.4f", entity.getMaxRate()));
                } else {
                    holder2.stopLossText.setText(String.format("%.4f", entity.getMinRate()));
                }
            }

            // Take profit mirrors this: 100 shows the placeholder, a put uses the min rate and a
            // call uses the max rate.
            if (entity.getMaxTimesRate() == 100) {
                holder2.takeProfitText.setTextColor(context.getColor(R.color.white));
                holder2.takeProfitText.setText(context.getString(R.string.none_value_holder));
            } else {
                holder2.takeProfitText.setTextColor(context.getColor(R.color.trade_red));
                if (entity.getUpOrDown() == 2) {
                    holder2.takeProfitText.setText(String.format("%.4f", entity.getMinRate()));
                } else {
                    holder2.takeProfitText.setText(String.format("%.4f", entity.getMaxRate()));
                }
            }

            // Both views are set either way, since a recycled holder may have shown a loading row.
            if (entity.isLoading()) {
                // While loading, the close button is removed from the layout and the spinner takes
                // its place.
                holder2.closeButton.setVisibility(View.GONE);
                holder2.loadingView.setVisibility(View.VISIBLE);
            } else {
                holder2.closeButton.setVisibility(View.VISIBLE);
                holder2.loadingView.setVisibility(View.GONE);
            }
            // The handler captures this row's trade. It does nothing when no listener is set or
            // the popup has no activity.
            holder2.closeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    OrderActionListener orderListener = LeverageOrderAdapter.this.listener;
                    if (orderListener != null) {
                        ResponseLeverageOrder.Trade trade = entity;
                        LeverageOrderPopup popup = ((LeverageOrderPopup.OrderHandler) orderListener).popup;
                        if (popup.activity != null) {
                            popup.closeDirection = trade.getUpOrDown();
                            ApiClient.setBackgroundAlpha(0.4F, popup.activity);
                            View popupView = LayoutInflater.from(popup.activity)
                                    .inflate(R.layout.pop_leverage_close_order, null, false);
                            // each required view is looked up in turn; the first missing one is reported
                            int id = R.id.btnCancel;
                            Button cancelButton = (Button) popupView.findViewById(R.id.btnCancel);
                            if (cancelButton != null) {
                                id = R.id.btnConfirm;
                                Button confirmButton = (Button) popupView.findViewById(R.id.btnConfirm);
                                if (confirmButton != null) {
                                    id = R.id.ivImage;
                                    if ((ImageView) popupView.findViewById(R.id.ivImage) != null) {
                                        id = R.id.tvAssetName;
                                        TextView assetNameView = (TextView) popupView.findViewById(R.id.tvAssetName);
                                        if (assetNameView != null) {
                                            id = R.id.tvCloseRate;
                                            TextView closeRateView = (TextView) popupView.findViewById(R.id.tvCloseRate);
                                            if (closeRateView != null) {
                                                // The layout's root must be a ConstraintLayout or
                                                // the cast throws. The dialog is centred over the
                                                // activity's decor view and assigned to
                                                // popup.orderPopup, replacing any earlier one held
                                                // there.
                                                ConstraintLayout layout = (ConstraintLayout) popupView;
                                                (popup.orderPopup = new CustomPopup(layout, WRAP_CONTENT, WRAP_CONTENT)).showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                                assetNameView.setText(popup.activity.getString(R.string.close_order_holder, trade.getAsset()));
                                                // The close-rate text view is kept on the popup so
                                                // it can still be reached after this method returns.
                                                popup.closeRateView = closeRateView;
                                                cancelButton.setOnClickListener(new DismissOrderPopupListener(popup));
                                                confirmButton.setOnClickListener(new CloseTradeListener(popup, trade));
                                                popup.orderPopup.setOnDismissListener(new DismissAlphaRestorer(popup));
                                                // Returning here skips the throw below. The throw is
                                                // reached only when one of the five lookups fails,
                                                // and id then names the missing view.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            String resourceName = popupView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }

                }
            });
            // Opens the stop-loss and take-profit dialog for this row's trade, filled with the
            // trade's current settings. Nothing happens without a listener or an activity.
            holder2.setOrderLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    OrderActionListener orderListener = LeverageOrderAdapter.this.listener;
                    if (orderListener != null) {
                        ResponseLeverageOrder.Trade trade = entity;
                        LeverageOrderPopup popup = ((LeverageOrderPopup.OrderHandler) orderListener).popup;
                        Activity activity = popup.activity;
                        if (activity != null) {
                            PopLeverageSetOrderBinding binding = PopLeverageSetOrderBinding.inflate(LayoutInflater.from(activity));
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and
                            // height.
                            CustomPopup setOrderPopup = new CustomPopup(binding.rootView, -2, -2, R.style.animate_dialog);
                            // Unlike the close dialog, this one is anchored on
                            // popup.rootBinding.root and uses the animate_dialog style.
                            setOrderPopup.showAtLocation(popup.rootBinding.root, Gravity.CENTER, 0, 0);
                            binding.tvCurrentRate.setText(trade.getOpenRate());
                            binding.tvAssetName.setText(trade.getAsset());
                            // The price fields use the same direction mapping as the row: a put's
                            // stop loss is its max rate and its take profit is its min rate, and a
                            // call is the reverse. Any setting at 100 is left blank. The floats
                            // print with default toString, not with 4 decimals.
                            if (trade.getUpOrDown() == 2) {
                                if (trade.getStopLoseRate() != 100) {
                                    binding.tvStopLoss.setText("" + trade.getMaxRate());
                                }
                                if (trade.getMaxTimesRate() != 100) {
                                    binding.tvTakeProfit.setText(new StringBuilder().append(trade.getMinRate()).append("").toString());
                                }
                            } else {
                                if (trade.getMaxTimesRate() != 100) {
                                    binding.tvTakeProfit.setText("" + trade.getMaxRate());
                                }
                                if (trade.getStopLoseRate() != 100) {
                                    binding.tvStopLoss.setText(new StringBuilder().append(trade.getMinRate()).append("").toString());
                                }
                            }
                            // The two bars are set from the trade's percentages, and the percent
                            // labels are then read back from the bars rather than from the trade.
                            binding.sbStopLoss.setProgress(trade.getStopLoseRate());
                            binding.sbTakeProfit.setProgress(trade.getMaxTimesRate());
                            binding.tvOrderTitle.setText(binding.sbStopLoss.getProgress() + "%");
                            binding.tvStopLossPrice.setText(binding.sbTakeProfit.getProgress() + "%");
                            String openRate = trade.getOpenRate();
                            LeverageTradeHelper helper = popup.helper;
                            // bidFee is in hundredths, so it is divided by 100 and then spread
                            // over holdNum. For example, bidFee 5000, holdNum 10 and maxTimes 20
                            // pass 50 / 10 = 5.0 and 50 * 20 / 10 = 100.0 to bindRateControls. The
                            // division is done in double, so holdNum 0 gives Infinity or NaN
                            // rather than an exception.
                            double bidAmount = trade.getBidFee() / 100.0;
                            int holdNum = trade.getHoldNum();
                            // popup.helper must be set, or requireNonNull throws before any
                            // control is bound.
                            Objects.requireNonNull(helper);
                            LeverageTradeHelper maxHelper = popup.helper;
                            double maxAmount = trade.getBidFee() / 100.0 * trade.getMaxTimes();
                            int maxHoldNum = trade.getHoldNum();
                            Objects.requireNonNull(maxHelper);
                            popup.bindRateControls(binding, openRate, trade.getUpOrDown(), bidAmount / holdNum, maxAmount / maxHoldNum);
                            binding.ivClose.setOnClickListener(new CloseSetTimeClick(popup, setOrderPopup));
                            binding.btnCancel.setOnClickListener(new CloseAssetClick(popup, setOrderPopup));
                            binding.btnConfirm.setOnClickListener(new SubmitSettingClick(popup, trade, binding, setOrderPopup));
                        }
                    }

                }
            });
        } else {
            ClosedOrderViewHolder holder1 = (ClosedOrderViewHolder) holder;
            Context context = holder1.bidAmountText.getContext();
            // Bid status 1 shows the result green with "+". Any other status shows it red, and a
            // loss already carries its own minus sign. The result is (totalFee - bidFee) / 100:
            // for example, totalFee 15000 and bidFee 10000 give "+50.0", and totalFee 0 with
            // bidFee 10000 gives "-100.0". A null bid status throws on unboxing.
            if (entity.getBidStatus().intValue() == 1) {
                holder1.bidResultText.setTextColor(context.getResources().getColor(R.color.trade_green));
                holder1.bidResultText.setText(context.getString(R.string.money, new Object[]{Analytics.newBuilder("+").append(((double)entity.getTotalFee() - (double)entity.getBidFee()) / 100.00).toString()}));
            } else {
                holder1.bidResultText.setTextColor(context.getResources().getColor(R.color.trade_red));
                holder1.bidResultText.setText(context.getString(R.string.money, new Object[]{((double)entity.getTotalFee() - (double)entity.getBidFee()) / 100.00 + ""}));
            }

            holder1.bidAmountText.setText(context.getString(R.string.money, new Object[]{Analytics.appendQuotient(entity.getBidFee().intValue(), 100.0, new StringBuilder(), "")}));
            holder1.leveragePercentText.setText(String.valueOf(entity.getTimes()));
        }

    }

    /**
     * Partial rebind: only open rows react, and only to "currentRate" payloads. Closed rows and
     * other payloads are left as they are.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() == 0) {
            OpenOrderViewHolder openOrderViewHolder = (OpenOrderViewHolder)holder;
            Context context = openOrderViewHolder.realTimeResultText.getContext();
            Iterator iterator = payloads.iterator();

            // The outer loop runs once: the inner loop drains every payload and then the method
            // returns.
            while(true) {
                while(iterator.hasNext()) {
                    Object payload = iterator.next();
                    String field = String.valueOf(payload);
                    if (field.equals("currentRate")) {
                        // The trade's current rate and open rate are strings and must parse as
                        // floats, or parseFloat throws.
                        ResponseLeverageOrder.Trade trade = (ResponseLeverageOrder.Trade)this.orders.get(position);
                        float unReal;
                        float currentRate;
                        float openRate;
                        // The spread is applied to the current rate by direction: a put closes at
                        // current * (1 + spread) and a call at current * (1 - spread). Profit is
                        // the move in the trade's favour times holdNum, and it is 0 when the
                        // prices are equal. For example, a call at current 1.2100 with spread
                        // 0.001 closes at 1.20879; with open 1.2000 and holdNum 100 the result is
                        // 0.879, shown green as +0.88.
                        if (trade.getUpOrDown() == 2) {
                            currentRate = Float.parseFloat(trade.getCurrentRate());
                            float buyingPrice = currentRate * (1.0F + trade.getSpreadsRate());
                            openRate = Float.parseFloat(trade.getOpenRate());
                            // The button label prints the float price with default toString, so it
                            // can show a different number of digits than the rate texts.
                            openOrderViewHolder.closeButton.setText(openOrderViewHolder.closeButton.getContext().getString(R.string.close_holder, new Object[]{buyingPrice + ""}));
                            unReal = 0.0F;
                            if (buyingPrice < openRate) {
                                unReal = (openRate - buyingPrice) * (float)trade.getHoldNum();
                            }

                            if (buyingPrice > openRate) {
                                unReal = 0.0F - (buyingPrice - openRate) * (float)trade.getHoldNum();
                            }
                        } else {
                            currentRate = Float.parseFloat(trade.getCurrentRate());
                            float buyingPrice = currentRate * (1.0F - trade.getSpreadsRate());
                            openRate = Float.parseFloat(trade.getOpenRate());
                            openOrderViewHolder.closeButton.setText(openOrderViewHolder.closeButton.getContext().getString(R.string.close_holder, new Object[]{buyingPrice + ""}));
                            unReal = 0.0F;
                            if (buyingPrice > openRate) {
                                unReal = (buyingPrice - openRate) * (float)trade.getHoldNum();
                            }

                            if (buyingPrice < openRate) {
                                unReal = 0.0F - (openRate - buyingPrice) * (float)trade.getHoldNum();
                            }
                        }

                        // Storing realMoney on the trade lets a later full bind of a loading row
                        // show the same figure.
                        trade.setRealMoney(unReal);
                        // Only a positive result is green with "+". Zero and losses are red, and
                        // here both go through R.string.money.
                        if (unReal > 0.0F) {
                            openOrderViewHolder.realTimeResultText.setTextColor(context.getResources().getColor(R.color.trade_green));
                            openOrderViewHolder.realTimeResultText.setText(context.getResources().getString(R.string.money, new Object[]{Analytics.newBuilder("+").append(String.format("%.2f", trade.getRealMoney())).toString()}));
                        } else {
                            openOrderViewHolder.realTimeResultText.setTextColor(context.getResources().getColor(R.color.trade_red));
                            openOrderViewHolder.realTimeResultText.setText(context.getResources().getString(R.string.money, new Object[]{String.format("%.2f", trade.getRealMoney())}));
                        }
                    }
                }

                return;
            }
        }

    }

    public int getItemCount() {
        return this.orders.size();
    }

    /**
     * Bid status 0 is an open order (type 0), and every other status is closed (type 1). A null
     * status throws on unboxing.
     */
    public int getItemViewType(int position) {
        return ((ResponseLeverageOrder.Trade)this.orders.get(position)).getBidStatus() == 0 ? 0 : 1;
    }

    /**
     * Returns -1 when no trade matches. A null trade id on an earlier row throws.
     */
    public int findPositionByTradeId(String tradeId) {
        int position = -1;

        for(int i = 0; i < this.orders.size(); ++i) {
            // Each row's id is compared in turn, so the first matching row wins; a null tradeId
            // argument matches nothing.
            if (((ResponseLeverageOrder.Trade)this.orders.get(i)).getTradeId().equals(tradeId)) {
                position = i;
                break;
            }
        }

        return position;
    }

    public interface OrderActionListener {
    }

    public static class OpenOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView realTimeResultText;
        public Button closeButton;
        public TextView assetNameText;
        public TextView callPutText;
        public TextView openPriceText;
        public TextView stopLossText;
        public TextView takeProfitText;
        public LinearLayout setOrderLayout;
        public SpinKitView loadingView;

        /**
         * The views are looked up once per holder, so binds do not search the layout.
         */
        public OpenOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.closeButton = (Button)itemView.findViewById(R.id.btnClose);
            this.realTimeResultText = (TextView)itemView.findViewById(R.id.tvRealTimeResult);
            this.assetNameText = (TextView)itemView.findViewById(R.id.tvAssetName);
            this.callPutText = (TextView)itemView.findViewById(R.id.tvCallPut);
            this.openPriceText = (TextView)itemView.findViewById(R.id.tvOpenPrice);
            this.stopLossText = (TextView)itemView.findViewById(R.id.tvStopLossPrice);
            this.takeProfitText = (TextView)itemView.findViewById(R.id.tvTakeProfitPrice);
            ImageView modifyStopLossIcon = (ImageView)itemView.findViewById(R.id.ivModifyStopLoss);
            ImageView modifyTakeProfitIcon = (ImageView)itemView.findViewById(R.id.ivModifyTakeProfit);
            this.setOrderLayout = (LinearLayout)itemView.findViewById(R.id.llSetOrder);
            this.loadingView = (SpinKitView)itemView.findViewById(R.id.loadingButton);
        }
    }

    public static class ClosedOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView bidResultText;
        public TextView bidAmountText;
        public TextView leveragePercentText;

        public ClosedOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bidResultText = (TextView)itemView.findViewById(R.id.tvBidResult);
            this.bidAmountText = (TextView)itemView.findViewById(R.id.tvBidAmount);
            this.leveragePercentText = (TextView)itemView.findViewById(R.id.tvLeveragePercent);
        }
    }
}
