/*
 * Runs on the UI thread after an order succeeds. It closes the rate and confirm popups, shows a
 * success popup for the new trade that closes itself after five seconds, and adds a marker for the
 * trade to the last point of the chart. A missing required child view raises a
 * NullPointerException naming that resource. With a null response payload, only the two popups are
 * closed.
 */
package app.leverage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.github.mikephil.charting.data.CandleEntry;

import app.popup.CustomPopup;
import chart.data.marker.CandleDataPoint;
import chart.data.marker.TimeDataPoint;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

/**
 * 下单成功后弹窗展示 Runnable
 *
 * 后端返回订单创建成功后，在主线程关闭费率弹窗和确认弹窗，展示下单成功提示弹窗
 * （5秒后自动关闭），并在图表上添加本次成交的标记
 *
 */
public class CheckoutSuccessPopup implements Runnable {

    public final OrderSubmitCallback callback;
    public final ResponseBean response;

    public CheckoutSuccessPopup(OrderSubmitCallback callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        LeverageOrderPopup popup = callback.fragment.presenter;
        PopupWindow ratePopup = popup.ratePopup;
        if (ratePopup != null) {
            ratePopup.dismiss();
        }
        PopupWindow confirmPopup = popup.confirmPopup;
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }
        if (response.getData() != null) {
            LeverageOrderPopup orderPopup = callback.fragment.presenter;
            ResponseLeverageOrder.Trade trade = ((ResponseLeverageOrder) response.getData()).getTrade();
            // The labelled block lets a fully built popup break out past the missing-view error at
            // its end.
            showSuccess:
            {
                // With no activity the success popup is skipped, but the chart marker below is
                // still added.
                if (orderPopup.activity != null) {
                    LeverageTradeHelper helper = orderPopup.helper;
                    View view = LayoutInflater.from(helper.activity).inflate(R.layout.pop_leverage_checkout_success, null, false);
                    // 逐个查找必需的子视图，缺失时抛出带资源名的异常
                    int missingId = R.id.ivUpDown;
                    ImageView ivUpDown = (ImageView) view.findViewById(R.id.ivUpDown);
                    if (ivUpDown != null) {
                        // missingId always names the deepest failed lookup, so when the chain
                        // falls through to the throw it names the first null child, in lookup
                        // order.
                        missingId = R.id.tvAssetName;
                        TextView tvAssetName = (TextView) view.findViewById(R.id.tvAssetName);
                        if (tvAssetName != null) {
                            TextView tvPutMoney = (TextView) view.findViewById(R.id.tvPutMoney);
                            if (tvPutMoney != null) {
                                TextView tvPutRate = (TextView) view.findViewById(R.id.tvPutRate);
                                if (tvPutRate != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    // -2 is WRAP_CONTENT for both width and height.
                                    CustomPopup successPopup = new CustomPopup(root, -2, -2, R.style.AnimSaleStyle);
                                    LinearLayout anchor = helper.store.root;
                                    // The popup is offset left of the root anchor by a tenth of
                                    // the width ApiClient.getScreenWidth returns, and down by a
                                    // fifth of the display height. With a width of 1080 and a
                                    // height of 2400, that is -108 and 480 pixels.
                                    int offsetX = -ApiClient.getScreenWidth(helper.activity) / 10;
                                    Activity activity = helper.activity;
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    successPopup.showAsDropDown(anchor, offsetX, metrics.heightPixels / 5);
                                    // PopupDismissTask closes the popup after 5000 ms; the Handler
                                    // binds to the current UI thread's looper, so the task also
                                    // runs there.
                                    new Handler().postDelayed(new PopupDismissTask(helper, successPopup), 5000L);
                                    tvAssetName.setText(trade.getAsset());
                                    Activity moneyActivity = helper.activity;
                                    Object[] moneyArgs = new Object[1];
                                    StringBuilder builder = new StringBuilder();
                                    // The bid fee as an int and 100.0 go through
                                    // Analytics.appendQuotient, and its result is the only format
                                    // argument of the money string; intValue drops any fractional
                                    // part.
                                    moneyArgs[0] = Analytics.appendQuotient(trade.getBidFee().intValue(), 100.0, builder, "");
                                    tvPutMoney.setText(moneyActivity.getString(R.string.money, moneyArgs));
                                    tvPutRate.setText(trade.getOpenRate());
                                    Resources resources;
                                    int colorId;
                                    // An up-or-down value of 2 gets the down arrow and red rate
                                    // text; any other value, including 1, gets the up arrow and
                                    // green text.
                                    if (trade.getUpOrDown().intValue() == 2) {
                                        ivUpDown.setImageResource(R.mipmap.trade_put_down_arrow_icon);
                                        resources = helper.activity.getResources();
                                        colorId = R.color.trade_red;
                                    } else {
                                        ivUpDown.setImageResource(R.mipmap.trade_call_up_arrow_icon);
                                        resources = helper.activity.getResources();
                                        colorId = R.color.trade_green;
                                    }
                                    tvPutRate.setTextColor(resources.getColor(colorId));
                                    break showSuccess;
                                }
                                missingId = R.id.tvPutRate;
                            } else {
                                missingId = R.id.tvPutMoney;
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns missingId
                    // into the full resource name used in the message.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            }
            // The chart must already hold data. getEntryCount counts entries across all data sets,
            // so the index is the last point of set 0 only while that set is the only one.
            CandleChartHelper chartHelper = CandleChartHelper.getInstance();
            ResponseLeverageOrder.Trade markerTrade = ((ResponseLeverageOrder) response.getData()).getTrade();
            // 取图表第一个数据集的最后一个点，将成交标记加入其标记列表
            CandleDataPoint markerSet = (CandleDataPoint) ((CandleEntry) chartHelper.chartData.getDataSetByIndex(0).getEntryForIndex(chartHelper.chartData.getEntryCount() - 1)).getData();
            long openEpoch = markerTrade.getOpenEpoch();
            Context context = chartHelper.context;
            Object[] moneyArgs = new Object[1];
            StringBuilder builder = new StringBuilder();
            moneyArgs[0] = Analytics.appendQuotient(markerTrade.getBidFee().intValue(), 100.0, builder, "");
            // The chart marker uses money_not_space with the same appendQuotient argument as the
            // popup.
            String money = context.getString(R.string.money_not_space, moneyArgs);
            String openRate = "" + markerTrade.getOpenRate();
            String symbol = markerTrade.getSymbol();
            TimeDataPoint marker = new TimeDataPoint(openEpoch, money, openRate, symbol);
            // Values 2 and 1 get the down and up arrow drawables; any other value leaves marker.f
            // as the constructor set it, while marker.d always keeps the raw value.
            if (markerTrade.getUpOrDown().intValue() == 2) {
                marker.f = chartHelper.context.getDrawable(R.mipmap.trade_put_down_arrow_icon);
            }
            if (markerTrade.getUpOrDown().intValue() == 1) {
                marker.f = chartHelper.context.getDrawable(R.mipmap.trade_call_up_arrow_icon);
            }
            marker.d = markerTrade.getUpOrDown();
            markerSet.b.add(marker);
            // notifyDataChanged, then the chart's notifyDataSetChanged, then invalidate make the
            // chart recompute and redraw with the new marker.
            chartHelper.chartData.notifyDataChanged();
            chartHelper.chart.notifyDataSetChanged();
            chartHelper.chart.invalidate();
        }
    }
}
