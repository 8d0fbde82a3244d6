/*
 * Drives the leverage order popups over an Activity: showConfirmPopup opens the confirmation
 * panel, whose rows open showTradeDialog, where bindRateControls ties the stop-loss and
 * take-profit sliders to price labels; submitTrade posts the order and showOrderList shows the
 * paged position list. The methods share public fields that other code fills first, chiefly
 * selectedAsset, currentRate, rateValue, bidFee and moneyInput, and the show and submit methods
 * return early when data they need is missing. showTradeDialog reads the stop-loss and take-profit
 * views that showConfirmPopup stored, so the confirm panel comes first. submitTrade and the list's
 * refresh listeners cast the presenter to LeverageFragment.
 */
package app.leverage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAccountBalanceBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;
import com.lorronia.higoTrade.net.http.bean.leverage.RequestLeverageOrder;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageList;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.AppState;
import app.binding.PopLeverageSetOrderBinding;
import app.binding.TradeDataStore;
import app.leverage.trade.order.LeverageAssetAdapter;
import app.leverage.trade.order.LeverageOrderAdapter;
import app.popup.CustomPopup;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.e.a.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 杠杆下单/持仓弹窗
 */
@SuppressLint("InflateParams")
public class LeverageOrderPopup {

    // =====================================================================
    //  常量 & 共享列表
    // =====================================================================

    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /** 共享的持仓列表 */
    public static final List<ResponseLeverageOrder.Trade> TRADES = new ArrayList<>();

    // =====================================================================
    //  成员变量
    // =====================================================================

    public final TradeDataStore   rootBinding;
    /**
     * Each show method checks this for null before inflating anything; submitTrade does not use
     * it.
     */
    public final Activity  activity;
    /**
     * submitTrade sends nothing when this is null, and both submitTrade and the list's refresh
     * listeners cast it to LeverageFragment, so any other implementation fails there with
     * ClassCastException.
     */
    public final TradeCallbackHost     presenter;

    /**
     * Built in the constructor from the same three objects; showOrderList sets its rowUpdater each
     * time a list opens.
     */
    public final LeverageTradeHelper helper;

    /** 各弹窗实例 */
    public CustomPopup ratePopup;
    public CustomPopup orderPopup;
    public CustomPopup dialogPopup;
    /**
     * Replaced on every showConfirmPopup call; its dismiss listener is a SliderResetListener for
     * this popup.
     */
    public CustomPopup confirmPopup;
    /**
     * Replaced on every showOrderList call; the list's close button reads this field when tapped,
     * so it dismisses whichever list was shown last.
     */
    public CustomPopup listPopup;
    public CustomPopup assetPopup;

    // ---- 确认弹窗控件引用 ----
    public TextView timeSetView;
    /** The rate shown in the holding-time popup (set by TimeSettingOpener). */
    public TextView timeSetRateView;
    /**
     * showConfirmPopup points these three at the views of the panel it just built, and
     * showTradeDialog copies the stop-loss and take-profit texts into its own labels unless they
     * equal the none_value_holder string.
     */
    public TextView stopLossView;
    public TextView takeProfitView;
    public TextView rateView;

    // ---- 当前状态 ----
    public String currentRate       = "";
    /**
     * Sent unchanged as the order's bidFee; submitTrade sends nothing while it is empty.
     */
    public String bidFee            = "";
    /**
     * 2 means put, drawn red with a down arrow; every other value is treated as call.
     * showConfirmPopup overwrites this with its argument.
     */
    public int    direction         = 2;           // 默认看跌
    /**
     * Both rates are seek-bar positions in percent. submitTrade sends the stop-loss one as
     * stopLoseRate and the take-profit one as maxTimesRate.
     */
    public int    stopLossRate      = 0;           // 止损比例 %
    /**
     * showTradeDialog seeds sbStopLoss and sbTakeProfit from these two values when it opens.
     */
    public int    takeProfitRate    = 0;           // 止盈比例 %
    public int    holdTimeProgress;
    public int    timeSetDirection;

    /**
     * showTradeDialog divides amount * times by orderPrice to get units. leverageMultiple
     * scales the amount for the take-profit span.
     */
    public float  orderPrice;     // 下单时价格
    public int    leverageMultiple = 1; // 仓位乘数
    public float  latestPrice;    // 最新价格
    public int    defaultTimes = 1;
    public int    keepMinutes = 0;
    /**
     * Parsed with Double.parseDouble in showConfirmPopup to compute the fee, so it must hold a
     * number by then; a null value there throws NullPointerException.
     */
    public String rateValue;        // 费率

    public List<LeverageAssetBean> assetList;      // 全部资产列表
    public LeverageAccountBalanceBean balance;
    /**
     * submitTrade copies symbol, data flag, stick rate and time from this asset; the confirm,
     * dialog and submit paths stop when it is null.
     */
    public LeverageAssetBean selectedAsset;        // 当前选中资产
    public LeverageAssetAdapter assetAdapter;

    /**
     * Its text is parsed with Double.parseDouble by showTradeDialog and showConfirmPopup, so an
     * empty or non-numeric amount throws NumberFormatException after the popup is already on
     * screen.
     */
    public EditText         moneyInput;            // 投资金额输入框
    /**
     * Set to the list's refresh layout by showOrderList; its refresh and load-more listeners
     * finish spinners through this field.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * pageNumber grows by one on each load-more in showOrderList; a refresh starts again at 1.
     */
    public int              pageNumber = 1;
    public int              closeDirection;

    // ---- 持仓列表控件引用 ----
    public TextView callRateView;
    public TextView putRateView;
    public TextView closeRateView;
    public TextView amountView;
    /**
     * Replaced on each showOrderList call; the session host installed there reads this field when
     * called, so it works on the newest list's adapter.
     */
    public LeverageOrderAdapter tradeAdapter;



    // =====================================================================
    //  构造
    // =====================================================================

    public LeverageOrderPopup(TradeDataStore rootBinding,
                              Activity activity,
                              TradeCallbackHost presenter) {
        this.rootBinding = rootBinding;
        this.activity  = activity;
        this.presenter  = presenter;
        this.helper    = new LeverageTradeHelper(rootBinding, activity, presenter);
    }

    // =====================================================================
    //  私有工具
    // =====================================================================

    /** 查找必需控件，缺失时抛出异常 */
    private static <T extends View> T requireView(View root, int id) {
        // findViewById is generic too, so T is erased inside this method and a view of the wrong
        // type fails with ClassCastException at the caller's assignment, not here.
        T view = root.findViewById(id);
        if (view == null) {
            // The resource's full name rather than its numeric id goes into the message, so the
            // missing layout entry can be found.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    // =====================================================================
    //  下单参数弹窗（dialog）
    // =====================================================================

    /**
     * 弹出"设置下单参数"面板
     */
    public static void showTradeDialog(LeverageOrderPopup popup, int times, int direction) {
        // Without an activity there is nothing to inflate from, so nothing is shown.
        if (popup.activity == null) return;

        PopLeverageSetOrderBinding binding = PopLeverageSetOrderBinding.inflate(LayoutInflater.from(popup.activity));
        CustomPopup dialog = new CustomPopup(binding.rootView, -2, -2, R.style.animate_dialog);
        // The dialog is shown before the asset and rate check below, so that check only skips
        // filling its labels and wiring its buttons.
        dialog.showAtLocation(popup.rootBinding.root, Gravity.CENTER, 0, 0);

        if (popup.selectedAsset == null || popup.currentRate.isEmpty()) return;

        binding.tvCurrentRate.setText(popup.currentRate);
        binding.tvAssetName.setText(popup.selectedAsset.getDisplayName());

        // A placeholder text means no price is set yet; the dialog's label is then left as
        // inflated.
        String takeProfitText = Analytics.getInputText(popup.takeProfitView);
        if (!takeProfitText.equals(popup.activity.getString(R.string.none_value_holder))) {
            binding.tvTakeProfit.setText(takeProfitText);
        }

        String stopLossText = Analytics.getInputText(popup.stopLossView);
        if (!stopLossText.equals(popup.activity.getString(R.string.none_value_holder))) {
            binding.tvStopLoss.setText(stopLossText);
        }

        // These progress values are set before bindRateControls registers the seek bar listeners,
        // so they update no price label and only the percent labels are written by hand.
        // tvOrderTitle carries the stop-loss percent and tvStopLossPrice the take-profit percent,
        // the same pairing bindRateControls keeps.
        binding.sbStopLoss.setProgress(popup.stopLossRate);
        binding.sbTakeProfit.setProgress(popup.takeProfitRate);
        binding.tvOrderTitle.setText(binding.sbStopLoss.getProgress() + "%");
        binding.tvStopLossPrice.setText(binding.sbTakeProfit.getProgress() + "%");

        if (direction == 2) {
            binding.tvCallPut.setText(popup.activity.getString(R.string.put_title));
            binding.tvCallPut.setTextColor(popup.activity.getResources().getColor(R.color.trade_red));
            binding.ivCallPut.setImageResource(R.mipmap.trade_put_down_arrow_icon);
        } else {
            binding.tvCallPut.setText(popup.activity.getString(R.string.call_title));
            binding.tvCallPut.setTextColor(popup.activity.getResources().getColor(R.color.trade_green));
            binding.ivCallPut.setImageResource(R.mipmap.trade_call_up_arrow_icon);
        }

        String rate = popup.currentRate;
        String amount = Analytics.getInputText(popup.moneyInput);
        // Throws NumberFormatException for an empty or non-numeric amount, leaving the already
        // shown dialog with no button listeners.
        double investment = Double.parseDouble(amount);
        // 按杠杆换算出的单位数（取整）
        double units = (int) (Double.parseDouble(amount) * times / popup.orderPrice);
        double totalInvestment = Double.parseDouble(amount) * popup.leverageMultiple;
        // Example: amount 100, times 5 and orderPrice 2 give 250 units, so stopLossSpan is 100
        // / 250 = 0.4. With leverageMultiple 3, takeProfitSpan is 300 / 250 = 1.2.
        popup.bindRateControls(binding, rate, direction, investment / units, totalInvestment / units);
        binding.btnCancel.setOnClickListener(new CloseDialogClick(popup, dialog));
        binding.btnConfirm.setOnClickListener(new TimeSettingsApplyClick(popup, binding, dialog));
        binding.ivClose.setOnClickListener(new CloseDialogOnClick(popup, dialog));
    }

    // =====================================================================
    //  提交订单
    // =====================================================================

    public static void submitTrade(LeverageOrderPopup popup, double keepMinutes, int times, int direction) {
        // With any of these missing no request is built and no loading indicator appears.
        if (popup.selectedAsset == null || popup.currentRate.isEmpty()
                || popup.bidFee.isEmpty() || popup.presenter == null) return;

        RequestLeverageOrder order = new RequestLeverageOrder();
        order.setDataFlag(popup.selectedAsset.getDataFlag());
        order.setSymbol(popup.selectedAsset.getSymbol());
        // showOrderList reads the same value as 1 demo, 2 real and 3 bonus account.
        order.setDemoOrReal(AppState.platformType);
        order.setOpenRate(popup.selectedAsset.getStickRate());
        order.setOpenEpoch(popup.selectedAsset.getTime());
        // getTime() is in seconds; multiplying by 1000L gives the milliseconds
        // DateFormat.format(Object) expects, and the L keeps the product in long so a present-day
        // seconds value cannot overflow int.
        order.setOpenTime(popup.dateFormat.format(Long.valueOf(popup.selectedAsset.getTime() * 1000L)));
        order.setUpOrDown(direction);
        order.setBidFee(popup.bidFee);
        order.setTimes(times);
        order.setMaxTimesRate(popup.takeProfitRate);
        order.setStopLoseRate(popup.stopLossRate);
        // The keepMinutes parameter is sent, not the field of the same name.
        order.setKeepMinutes(keepMinutes);

        // showLoading runs before the request, and OrderSubmitCallback gets the same fragment to
        // handle the reply.
        LeverageFragment fragment = (LeverageFragment) popup.presenter;
        fragment.showLoading();
        OrderSubmitCallback callback = new OrderSubmitCallback(fragment);
        JsonObject body = new JsonObject();
        try {
            // 订单 JSON 加密后放入 encrypt 字段
            body.addProperty("encrypt", ApiClient.encrypt(new Gson().toJson(order)));
        } catch (Exception e) {
            // If encryption throws, only the stack trace is printed and the request below still
            // goes out with an empty JSON object as its body.
            e.printStackTrace();
        }
        HttpRequest.RequestBuilder request = Analytics.newRequest();
        request.url = "https://api.broker.example/contract/leverage/trade/add";
        request.body = body.toString();
        request.execute(callback);
    }

    // =====================================================================
    //  下单确认弹窗
    // =====================================================================

    public static void showConfirmPopup(LeverageOrderPopup popup,
                                        List minuteOptions,
                                        int times,
                                        int direction) {
        // minuteOptions needs at least two entries because it is passed on to TimeSettingOpener. With
        // fewer entries, or with no asset or rate, nothing is shown.
        if (popup.activity == null || popup.selectedAsset == null ||
                popup.currentRate.isEmpty() || minuteOptions == null || minuteOptions.size() < 2) return;

        // Stored before inflating, so the field keeps this direction even if a missing view throws
        // below.
        popup.direction = direction;

        // Inflated with no parent and not attached, so the root's own layout_ attributes are
        // ignored.
        View root = LayoutInflater.from(popup.activity)
                .inflate(R.layout.pop_leverage_order_confirm, null, false);

        // 绑定内部控件
        ImageView ivCallPutIcon = requireView(root, R.id.ivCallPut);
        ImageView ivClose = requireView(root, R.id.ivClose);
        LinearLayout llConfirm = requireView(root, R.id.llConfirm);
        RelativeLayout rlStopLoss = requireView(root, R.id.rlStopLoss);
        RelativeLayout rlTakeProfit = requireView(root, R.id.rlTakeProfit);
        RelativeLayout rlTimeSet = requireView(root, R.id.rlTimeSet);
        TextView tvAssetName = requireView(root, R.id.tvAssetName);
        TextView tvCallPutLabel = requireView(root, R.id.tvCallPut);
        TextView tvStopLoss = requireView(root, R.id.tvConfirmStopLoss);
        TextView tvTakeProfit = requireView(root, R.id.tvConfirmTakeProfit);
        TextView tvTimeSet = requireView(root, R.id.tvConfirmTimeSet);
        TextView tvCurrentRate = requireView(root, R.id.tvCurrentRate);
        // Looked up for the check alone; a layout without tvOrderTitle fails here.
        requireView(root, R.id.tvOrderTitle);
        TextView tvPutMoney = requireView(root, R.id.tvPutMoney);
        TextView tvRate = requireView(root, R.id.tvRate);
        TextView tvServiceFee = requireView(root, R.id.tvServiceFee);
        TextView tvTotalMoney = requireView(root, R.id.tvTotalMoney);

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout dlg = (LinearLayout) root;
        // -2 and -1 equal Android's WRAP_CONTENT and MATCH_PARENT layout constants.
        popup.confirmPopup = new CustomPopup(dlg, -2, -1, R.style.AnimEndToStartStyle);
        // These fields keep the panel's views after this method returns, so later listeners and
        // showTradeDialog reach them; each call replaces the previous panel's views.
        popup.timeSetView = tvTimeSet;
        popup.stopLossView = tvStopLoss;
        popup.takeProfitView = tvTakeProfit;
        popup.rateView = tvRate;

        // 显示
        popup.confirmPopup.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.END, 0, 0);

        tvCurrentRate.setText(popup.currentRate);
        tvAssetName.setText(popup.selectedAsset.getDisplayName());

        String putMoney = Analytics.getInputText(popup.moneyInput);
        tvPutMoney.setText(popup.activity.getString(R.string.money, putMoney));

        // The fee is amount * rateValue rounded to two decimals. The total adds the rounded fee,
        // so the shown figures add up. Example: 100 at rate 0.015 gives fee 1.50 and total 101.50.
        // Both use a decimal point whatever the locale, as the fee is parsed back just below.
        String fee = String.format(Locale.US, "%.2f", Double.parseDouble(putMoney) * Double.parseDouble(popup.rateValue));
        tvServiceFee.setText(popup.activity.getString(R.string.money, fee));

        String total = String.format(Locale.US, "%.2f", Double.parseDouble(putMoney) + Double.parseDouble(fee));
        tvTotalMoney.setText(popup.activity.getString(R.string.money, total));

        ivClose.setOnClickListener(new PopupDismissClickListener(popup));

        // Direction 2 styles the panel red for put; any other value styles it green for call.
        if (direction == 2) {
            llConfirm.setBackground(popup.activity.getResources().getDrawable(R.drawable.bag_red_shape));
            ivCallPutIcon.setImageResource(R.mipmap.trade_put_icon_arrow);
            tvCallPutLabel.setText(popup.activity.getString(R.string.put_title));
            tvCurrentRate.setTextColor(popup.activity.getColor(R.color.trade_red));
        } else {
            llConfirm.setBackground(popup.activity.getResources().getDrawable(R.drawable.bag_gree_shape));
            ivCallPutIcon.setImageResource(R.mipmap.trade_call_icon_arrow);
            tvCallPutLabel.setText(popup.activity.getString(R.string.call_title));
            tvCurrentRate.setTextColor(popup.activity.getColor(R.color.trade_green));
        }

        // Each row's listener captures times and direction now, so later changes to the direction
        // field do not reach it.
        rlStopLoss.setOnClickListener(new PositionClickListener(popup, times, direction));
        // The take-profit row opens showTradeDialog with the same times, which scale the unit count.
        rlTakeProfit.setOnClickListener(new OrderPopupClickListener(popup, times, direction));
        rlTimeSet.setOnClickListener(new TimeSettingOpener(popup, minuteOptions, direction));
        llConfirm.setOnClickListener(new ApplyAndDismissClick(popup, times, direction));

        // Runs on every dismissal of the confirm panel, whatever triggers it.
        popup.confirmPopup.setOnDismissListener(new SliderResetListener(popup));
    }

    /**
     * 将止损/止盈滑块与价格显示联动
     *
     * @param binding        下单参数弹窗
     * @param rate           当前价格
     * @param direction      购买方向 2看跌，其余看涨
     * @param stopLossSpan   止损滑块满刻度对应的价格幅度
     * @param takeProfitSpan 止盈滑块满刻度对应的价格幅度
     */
    public final void bindRateControls(PopLeverageSetOrderBinding binding, String rate, int direction, double stopLossSpan, double takeProfitSpan) {
        // ---- 止盈减少 ----
        binding.ivTakeReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down by 10 only from 10 or more, so progress never goes below 0.
                if (binding.sbTakeProfit.getProgress() >= 10){
                    // setProgress also fires the seek bar listener registered further down
                    // whenever the value changes, which writes the same percent and price again.
                    binding.sbTakeProfit.setProgress(binding.sbTakeProfit.getProgress()-10);
                    binding.tvStopLossPrice.setText(binding.sbTakeProfit.getProgress()+"%");
                    double sllRate = Double.parseDouble(rate);
                    // The price offset is the span scaled by progress over max. Example: span 1.2,
                    // progress 50 and max 100 give 0.6, so at rate 2.0 a put's take-profit is
                    // 1.4000 and a call's is 2.6000.
                    double sllZsh = takeProfitSpan * ((double) binding.sbTakeProfit.getProgress() / binding.sbTakeProfit.getMax());
                    String sllBjSj;
                    // For a put, take-profit lies below the current rate and stop-loss above; for
                    // a call the signs swap.
                    if (direction == 2) {
                        // 看跌
                        sllBjSj = String.format( Locale.getDefault(), "%.4f", sllRate - sllZsh);
                        binding.tvTakeProfit.setText(sllBjSj);
                    } else {
                        // 看涨
                        sllBjSj = String.format(Locale.getDefault(), "%.4f", sllZsh + sllRate);
                        binding.tvTakeProfit.setText(sllBjSj);
                    }

                }
            }
        });
        // ---- 止盈增加 ----
        binding.ivTakeIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SeekBar.setProgress clamps at getMax(), so a tap at the top leaves progress at
                // max and recomputes the same price.
                if (binding.sbTakeProfit.getProgress() <= binding.sbTakeProfit.getMax()){
                    binding.sbTakeProfit.setProgress(binding.sbTakeProfit.getProgress()+10);
                    binding.tvStopLossPrice.setText(binding.sbTakeProfit.getProgress()+"%");
                    double sllZsh = takeProfitSpan * ((double) binding.sbTakeProfit.getProgress() / binding.sbTakeProfit.getMax());
                    double sllRate = Double.parseDouble(rate);
                    String sllBjSj;
                    if (direction == 2) {
                        // 看跌
                        sllBjSj = String.format( Locale.getDefault(), "%.4f", sllRate - sllZsh);
                        binding.tvTakeProfit.setText(sllBjSj);
                    } else {
                        // 看涨

                        sllBjSj = String.format(Locale.getDefault(), "%.4f", sllZsh + sllRate);
                        binding.tvTakeProfit.setText(sllBjSj);
                    }

                }
            }
        });

        // ---- 止损减少 ----
        binding.ivStopReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lower bound of 10 as the take-profit minus button.
                if (binding.sbStopLoss.getProgress() >= 10){
                    binding.sbStopLoss.setProgress(binding.sbStopLoss.getProgress()-10);
                    binding.tvOrderTitle.setText(binding.sbStopLoss.getProgress()+"%");
                    // Example: stopLossSpan 0.4, progress 30 and max 100 give 0.12, so at rate 2.0
                    // a put's stop-loss is 2.1200 and a call's is 1.8800.
                    double sllZsh = stopLossSpan * ((double) binding.sbStopLoss.getProgress() / binding.sbStopLoss.getMax());
                    double sllRate = Double.parseDouble(rate);
                    String sllBjSj;
                    if (direction == 2) {
                        // 看跌
                        sllBjSj = String.format( Locale.getDefault(), "%.4f", sllZsh + sllRate);
                        binding.tvStopLoss.setText(sllBjSj);
                    } else {
                        // 看涨
                        sllBjSj = String.format( Locale.getDefault(), "%.4f", sllRate - sllZsh);
                        binding.tvStopLoss.setText(sllBjSj);
                    }

                }
            }
        });

        // ---- 止损增加 ----
        binding.ivStopIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with take-profit, the +10 step is clamped at max by setProgress.
                if (binding.sbStopLoss.getProgress() <= binding.sbStopLoss.getMax()){
                    binding.sbStopLoss.setProgress(binding.sbStopLoss.getProgress()+10);
                    binding.tvOrderTitle.setText(binding.sbStopLoss.getProgress()+"%");
                    double sllZsh = stopLossSpan * ((double) binding.sbStopLoss.getProgress() / binding.sbStopLoss.getMax());
                    double sllRate = Double.parseDouble(rate);
                    String sllBjSj;
                    if (direction == 2) {
                        // 看跌
                        sllBjSj = String.format( Locale.getDefault(), "%.4f", sllZsh + sllRate);
                        binding.tvStopLoss.setText(sllBjSj);
                    } else {
                        // 看涨
                        sllBjSj = String.format(Locale.getDefault(), "%.4f", sllRate - sllZsh);
                        binding.tvStopLoss.setText(sllBjSj);
                    }

                }
            }
        });

        // ---- sbStopLoss ----
        binding.sbStopLoss.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires for drags and for every setProgress that changes the value, including the
            // button taps above; getProgress() here equals progress.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 滑块进度
                binding.tvOrderTitle.setText(progress+"%");
                // 求出当前进度对应的价格
                double sllZsh = stopLossSpan * ((double) binding.sbStopLoss.getProgress() / binding.sbStopLoss.getMax());
                // rate is parsed on every change, so a non-numeric currentRate throws as soon as
                // the slider moves.
                double sllRate = Double.parseDouble(rate);
                String sllBjSj;
                if (direction == 2) {
                    // 看跌
                    sllBjSj = String.format( Locale.getDefault(), "%.4f", sllZsh + sllRate);
                    binding.tvStopLoss.setText(sllBjSj);
                } else {
                    // 看涨
                    sllBjSj = String.format(Locale.getDefault(), "%.4f", sllRate - sllZsh);
                    binding.tvStopLoss.setText(sllBjSj);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // ---- sbTakeProfit ----
        binding.sbTakeProfit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Uses the same offset as the buttons: takeProfitSpan times progress over max, below
            // the rate for a put and above it for a call.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // 滑块进度
                binding.tvStopLossPrice.setText(progress+"%");
                // 求出当前进度对应的价格
                double sllZsh = takeProfitSpan * ((double) binding.sbTakeProfit.getProgress() / binding.sbTakeProfit.getMax());
                String sllBjSj;
                if (direction == 2) {
                    // 看跌
                    sllBjSj = String.format( Locale.getDefault(), "%.4f", Double.parseDouble(rate) - sllZsh);
                    binding.tvTakeProfit.setText(sllBjSj);
                } else {
                    // 看涨
                    double sllRate = Double.parseDouble(rate);
                    sllBjSj = String.format(Locale.getDefault(), "%.4f", sllZsh+sllRate);
                    binding.tvTakeProfit.setText(sllBjSj);
                }

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    // =====================================================================
    //  持仓列表弹窗
    // =====================================================================

    /**
     * 弹出"持仓记录"列表面板
     *
     * @param resp 持仓数据
     */
    public void showOrderList(ResponseLeverageList resp) {
        // The inflater and the window both come from the activity, so without it no list opens.
        if (activity == null) return;

        View root = LayoutInflater.from(activity)
                .inflate(R.layout.pop_leverage_order_list, null, false);

        // Missing views throw NullPointerException naming the id, before the popup is shown.
        ImageView ivClose = requireView(root, R.id.ivClose);
        LinearLayout llNoData = requireView(root, R.id.llNoData);
        SmartRefreshLayout refresh = requireView(root, R.id.refreshLayout);
        RecyclerView rvOrder = requireView(root, R.id.rvOrderList);
        // 账户类型标题
        TextView tvAccount = requireView(root, R.id.tvAccountType);
        // Checked only; a layout without tvOrderTitle fails here.
        requireView(root, R.id.tvOrderTitle);

        LinearLayout listRoot = (LinearLayout) root;
        listPopup = new CustomPopup(listRoot, -2, -1, R.style.AnimEndToStartStyle);
        listPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.END, 0, 0);

        // Other platformType values leave the account title as inflated.
        switch (AppState.platformType) {
            case 3:
                tvAccount.setText(activity.getString(R.string.bonus_word_account));
                break;
            case 1:
                tvAccount.setText(activity.getString(R.string.demo_word_account));
                break;
            case 2:
                tvAccount.setText(activity.getString(R.string.real_word_account));
                break;
        }

        refreshLayout = refresh;
        // Only when getPerpage() is 1 and the trade list is empty does the empty view replace the
        // list; an empty response with any other getPerpage() keeps the refresh layout visible.
        if (resp.getPerpage() == 1 && resp.getTradeList().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // A fresh adapter per call, filled only by addPage(resp) below.
        tradeAdapter = new LeverageOrderAdapter();
        tradeAdapter.listener = new OrderHandler();
        // The holder is static and created once; its host is replaced on each call.
        if (TradeSessionHolder.instance == null) {
            TradeSessionHolder.instance = new TradeSessionHolder();
        }
        TradeSessionHolder.instance.host = new TradeSessionHost() {
            @Override
            public void onTradeLoading(String tradeId) {
                // A negative position means the trade is not in the list and nothing changes;
                // otherwise only that row is flagged loading and rebound.
                int i = tradeAdapter.findPositionByTradeId(tradeId);
                if (i >= 0) {
                    tradeAdapter.orders.get(i).setLoading(true);
                    tradeAdapter.notifyItemChanged(i, null);
                }
            }
        };
        // helper gets a binder to this popup each time a list opens.
        helper.rowUpdater = new OrderListBinder(this);
        rvOrder.setAdapter(tradeAdapter);
        tradeAdapter.addPage(resp);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopup.dismiss();
            }
        });

        // Pull-to-refresh asks the fragment to reload the list from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout pageCallback) {
                if (presenter != null) {
                    pageNumber = 1;
                    ((LeverageFragment) presenter).loadTradeRecords(true);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout pageCallback1) {
                // resp is the response this list was opened with, so the page count compared below
                // stays that response's. Example: with getPages() 3, load-more moves pageNumber
                // from 1 to 2, then 2 to 3, and the next one only stops the spinners.
                if (presenter != null) {
                    // More pages remain while pageNumber < getPages(). pageNumber advances
                    // before the fragment is asked to reload.
                    if (pageNumber < resp.getPages()) {
                        pageNumber++;
                        ((LeverageFragment) presenter).loadTradeRecords(true);
                    } else {
                        // Finishing both clears the pull and load-more spinners when no page
                        // remains.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /** Lets LeverageTradeHelper reach the shown order list, to mark a row that is closing. */
    public static class OrderListBinder implements LeverageTradeHelper.PositionRowUpdater {
        /**
         * Holds the popup that built it; showOrderList hands a new binder to helper.rowUpdater on
         * each call.
         */
        public final LeverageOrderPopup popup;

        public OrderListBinder(LeverageOrderPopup popup) {
            this.popup = popup;
        }
    }

    /** Lets the order list's rows reach this popup, for the close and stop-loss/take-profit popups. */
    public class OrderHandler implements LeverageOrderAdapter.OrderActionListener {
        /**
         * An inner class, so each handler is tied to the LeverageOrderPopup whose showOrderList
         * created it.
         */
        public final LeverageOrderPopup popup = LeverageOrderPopup.this;
    }
}
