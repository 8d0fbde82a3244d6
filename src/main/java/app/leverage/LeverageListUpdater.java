/*
 * Applies a leverage trade-list response on the UI thread. It first stops the refresh and
 * load-more spinners. For code 200 with a trade list, getPerpage() == 1 marks the first page: the
 * shared LeverageOrderPopup.TRADES is rebuilt, the fee, times and profit summary is filled from
 * the first trade, and chart data is requested again over the socket. The page then goes to
 * presenter.showOrderList or to tradeAdapter.addPage, depending on callback.refresh and the list
 * popup's state. Any other code goes to handleServerMessage.
 */
package app.leverage;

import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageList;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LeverageListUpdater implements Runnable {
    public final LeverageFragment.TradeListCallback callback;
    public final ResponseBean response;

    public LeverageListUpdater(LeverageFragment.TradeListCallback callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        SmartRefreshLayout refreshLayout = callback.fragment.presenter.refreshLayout;
        // refreshLayout may be null, so it is checked before stopping both gestures.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            callback.fragment.presenter.refreshLayout.finishLoadMore();
        }
        if (response.getCode() == 200) {
            if (response.getData() != null && ((ResponseLeverageList) response.getData()).getTradeList() != null) {
                if (((ResponseLeverageList) response.getData()).getPerpage() == 1) {
                    // TRADES is rebuilt only on the first page; later pages never add to it.
                    LeverageOrderPopup.TRADES.clear();
                    if (((ResponseLeverageList) response.getData()).getTradeList().size() > 0) {
                        for (int i = 0; i < ((ResponseLeverageList) response.getData()).getTradeList().size(); i++) {
                            ResponseLeverageOrder.Trade childItem = (ResponseLeverageOrder.Trade) ((ResponseLeverageList) response.getData()).getTradeList().get(i);
                            // Only trades with bid status 0 are added to TRADES.
                            if (childItem.getBidStatus() == 0) {
                                LeverageOrderPopup.TRADES.add(childItem);
                            }
                        }
                        // The summary always comes from element 0, whatever its status.
                        ResponseLeverageOrder.Trade tradeBean = (ResponseLeverageOrder.Trade) ((ResponseLeverageList) response.getData()).getTradeList().get(0);
                        callback.fragment.binding.feeView.setText(callback.fragment.getString(R.string.money, Analytics.appendQuotient(tradeBean.getBidFee(), 100.0, new StringBuilder(), "")));
                        callback.fragment.binding.timesView.setText(String.valueOf(tradeBean.getTimes()));

                        // Status 1 shows earning / 100 in green with a plus, so 250 gives +2.5.
                        // Status 2 shows (totalFee - bidFee) / 100 in red, so 300 and 1000 give
                        // -7.0. Any other status leaves the earlier profit text and color.
                        switch (tradeBean.getBidStatus()) {
                            case 1:
                                callback.fragment.binding.profitView.setTextColor(callback.fragment.getResources().getColor(R.color.trade_green));
                                callback.fragment.binding.profitView.setText(callback.fragment.getString(R.string.money, Analytics.newBuilder("+").append(
                                        tradeBean.getEarning() / 100.0).toString()));
                                break;
                            case 2:
                                callback.fragment.binding.profitView.setTextColor(callback.fragment.getResources().getColor(R.color.trade_red));
                                callback.fragment.binding.profitView.setText(callback.fragment.getString(R.string.money,
                                        "" + ((double) tradeBean.getTotalFee() - tradeBean.getBidFee()) / 100.0));
                                break;
                            default:
                                break;
                        }
                    } else {
                        // An empty first page resets the summary to placeholders and zero times.
                        callback.fragment.binding.profitView.setText(callback.fragment.getString(R.string.money_holder));
                        callback.fragment.binding.feeView.setText(callback.fragment.getString(R.string.money_holder));
                        callback.fragment.binding.timesView.setText("0");
                    }
                    // getInstance() creates the helper if it is absent, so only chartData can be
                    // null here.
                    if (CandleChartHelper.getInstance().chartData != null) {
                        // Ticks are requested again only when chart data exists and
                        // socket.isOpen() returns true.
                        if (callback.fragment.socket != null && callback.fragment.socket.socket.isOpen()) {
                            callback.fragment.socket.requestCandles(callback.fragment.selectedAsset, callback.fragment.socket.period);
                            callback.fragment.socket.sendTicks(callback.fragment.selectedAsset.getSymbol());
                        }
                    }
                }

                if (callback.refresh) {
                    // && binds tighter than ||. A new list shows when the popup is null on page 1,
                    // or when it is not showing; a later page with no popup goes to the else.
                    if (callback.fragment.presenter.listPopup == null && ((ResponseLeverageList) response.getData()).getPerpage() == 1
                            || callback.fragment.presenter.listPopup != null && !callback.fragment.presenter.listPopup.isShowing())
                        callback.fragment.presenter.showOrderList((ResponseLeverageList) response.getData());
                    else {
                        // Without an adapter the page is dropped.
                        if (callback.fragment.presenter.tradeAdapter == null) return;
                        callback.fragment.presenter.tradeAdapter.addPage((ResponseLeverageList) response.getData());
                    }
                } else {
                    // When not refreshing, a page is appended only to a list popup that is
                    // showing; otherwise it is discarded.
                    if (callback.fragment.presenter.listPopup == null || !callback.fragment.presenter.listPopup.isShowing())
                        return;
                    else {
                        if (callback.fragment.presenter.tradeAdapter == null) return;
                        callback.fragment.presenter.tradeAdapter.addPage((ResponseLeverageList) response.getData());
                    }
                }
            }
        } else {
            // The spinners were already stopped above, so a non-200 reply only needs its message
            // passed on.
            callback.fragment.handleServerMessage(response.getMsg());
        }
    }
}
