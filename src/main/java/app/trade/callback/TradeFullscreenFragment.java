/*
 * Drives a full-screen trading chart page. A websocket client streams price history and live ticks
 * into a line chart, and the latest quote is stamped onto the selected asset. Account balances and
 * bid limits are loaded over HTTP, and the stake can be stepped up or down. Each order passes a
 * chain of checks before it is sent directly or through a bottom-sheet dialog. A repeating timer
 * and the socket callbacks post `reconnect` to the UI thread. The `binding` field is live only
 * between onCreateView and onDestroyView, and every UI update checks it or runs through
 * runOnUiThread. When the screen returns to portrait, the asset, period, quick-trade switch and
 * amount are parked in `AppState`, and onCreate picks them up again.
 */
package app.trade.callback;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.Activity.trade.bean.TicksBean;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestSocketBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateRequestBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import chart.data.marker.TimeDataPoint;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;

import app.base.BaseFragment;
import app.base.AppState;
import app.config.ConfigStore;
import app.popup.CustomPopup;
import app.binding.ChartPageBinding;
import app.trade.adapter.AssetAdapter;
import app.trade.dialog.TradeBottomDialogFragment;
import c.c.trade.balance.ResultCode;
import c.c.a.session.AssetListener;
import c.c.a.session.ConfigListener;
import c.c.a.session.RefreshListener;
import c.c.a.session.SessionManager;
import c.c.a.session.UserSession;
import c.a.a.a.Analytics;
import b.i.b.ApiClient;
import c.e.a.HttpRequest.RequestBuilder;
import c.e.a.JsonCallback;

/**
 * Serves as the click listener for its own controls and as the `AssetListener` that
 * `SessionManager` calls back. It registers itself for that role in onViewCreated, so
 * `onAssetsLoaded` can place an order at any time after the view exists.
 */
public class TradeFullscreenFragment extends BaseFragment implements View.OnClickListener, AssetListener {
    //当前选择的产品信息
    public TransCommonPropertyReponseBean.assetList selectedAsset;
    //数据和回调
    //产品选择器
    public AssetAdapter symbolAdapter;
    public String pendingSymbol;
    //余额
    public TransCommonBalanceQueryReponseBean balance;
    //默认 app_id
    public String appId = "YOUR_APP_ID";
    /**
     * Candidate app ids for the websocket URL. When the list is non-empty, connectSocket picks one
     * at random on each connection and overwrites `appId`. When it is empty, `appId` keeps its
     * current value.
     */
    public List<String> appIds = new ArrayList();
    // WebSocket + 图表
    //webSocket
    public TicksSocketClient tickSocket;
    //图表更新工具
    public TrendChartManager chartUpdater;
    /**
     * Created with the fragment and cancelled in onDestroy. onViewCreated schedules the socket
     * watchdog on it, so a cancelled timer cannot be scheduled again in the same instance.
     */
    public Timer timer = new Timer();
    //最小下注
    public int minBid;
    //最大下注
    public int maxBid;
    //策略
    public int direction;
    public ConfigListener configListener;
    // Binding
    public ChartPageBinding binding;
    // The hosting MainActivity, which schedules the results of placed trades.
    public RefreshListener orderHandler;
    //数据源类型
    public int serverType = 0;
    //返利金额
    public String rebateMoney = "";
    // 时间相关
    public final SimpleDateFormat timeOfDayFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    // 资产类型标签
    public TextView tabOne;
    public TextView tabTwo;
    public TextView tabThree;
    public TextView tabFour;

    //最后一次成功收到 tick 的时间戳
    public long lastTickTime = 0;


    //当前 K线周期
    public KlinePeriod timeFrame = KlinePeriod.THREE;

    //下注步长
    public int bidUnit = 20;

    //弹窗
    public CustomPopup popupWindow = null;

    // The timer and the socket thread post this: the socket is rebuilt on the UI thread, and only
    // while the view is there.
    public final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            if (binding != null) connectSocket();
        }
    };

    public static final int ZERO_VALUE = 0;

    /**
     * Fills the header with the asset's display name, odds text and logo, and recomputes the
     * payout line. It dereferences `binding`, so the caller must hold a live view.
     */
    public static void updateAssetViews(TradeFullscreenFragment tradeFragment, TransCommonPropertyReponseBean.assetList assetVar) {
        tradeFragment.binding.displayNameText.setText(assetVar.getDisplayName());
        tradeFragment.binding.oddsText.setText(assetVar.getDisplayOdds());
        tradeFragment.updatePayout(assetVar);
        Glide.with(tradeFragment.requireContext()).load(assetVar.getLogo()).into(tradeFragment.binding.leftIcon);
    }

    /**
     * Resets all four asset-type tabs to the normal background, then gives the chosen tab the
     * selected background. It also narrows the asset adapter with `str`. `tabOne` to `tabFour` and
     * `symbolAdapter` must already be assigned, or the first call throws.
     */
    public static void selectTab(TradeFullscreenFragment tradeFragment, TextView textView, String str) {
        tradeFragment.tabOne.setBackground(tradeFragment.getResources().getDrawable(com.lorronia.higoTrade.R.drawable.asset_type_normal_style));
        tradeFragment.tabTwo.setBackground(tradeFragment.getResources().getDrawable(com.lorronia.higoTrade.R.drawable.asset_type_normal_style));
        tradeFragment.tabThree.setBackground(tradeFragment.getResources().getDrawable(com.lorronia.higoTrade.R.drawable.asset_type_normal_style));
        tradeFragment.tabFour.setBackground(tradeFragment.getResources().getDrawable(com.lorronia.higoTrade.R.drawable.asset_type_normal_style));
        textView.setBackground(tradeFragment.getResources().getDrawable(com.lorronia.higoTrade.R.drawable.asset_type_select_style));
        tradeFragment.symbolAdapter.filter(str);
    }

    /**
     * Stays silent while the `isFirstRun` flag is still at its default of true, or when the
     * fragment has no activity. placeOrder clears that flag, so the register-bonus prompt can
     * appear only after at least one order attempt. It also requires `isShowRegister`, which
     * defaults to true. The activity is cast to `MainActivity`.
     */
    public static void showRegisterPopup(TradeFullscreenFragment tradeFragment) {
        if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isFirstRun", true) || tradeFragment.getActivity() == null) {
            return;
        }
        if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isShowRegister", true)) {
            ((MainActivity) tradeFragment.getActivity()).showRegisterBonus(tradeFragment.rebateMoney, "registerNotLogin", 3);
        }
    }

    /**
     * Reports a socket failure with the cached value under the `vitualId` key, the current symbol,
     * the message and the app id in use. The answer is handed to a `NoopResponseCallback`. It
     * reads `selectedAsset.getSymbol()`, so it needs an asset to be selected.
     */
    public static void sendSocketError(TradeFullscreenFragment tradeFragment, String message) {
        String cachedVirtualId = ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
        ApiClient.reportSocketError(new RequestSocketBean(cachedVirtualId, tradeFragment.selectedAsset.getSymbol(), message, tradeFragment.appId), new NoopResponseCallback(tradeFragment));
    }

    /**
     * Chooses the label and the amount from `AppState.platformType`: 1 shows the demo balance, 2
     * the real balance and 3 the bonus money. Any other value, or a balance that has not arrived
     * yet, leaves both text views as they were.
     */
    public static void refreshBalanceText(TradeFullscreenFragment tradeFragment) {
        if (tradeFragment.balance == null) {
            return;
        }
        int platformType = AppState.platformType;
        if (platformType == 1) {
            tradeFragment.binding.accountTypeText.setText(tradeFragment.getString(com.lorronia.higoTrade.R.string.demo_word_account));
            tradeFragment.binding.accountAmountText.setText(tradeFragment.balance.getDemoBalance() + "");
            return;
        }
        if (platformType == 2) {
            tradeFragment.binding.accountTypeText.setText(tradeFragment.getString(com.lorronia.higoTrade.R.string.real_word_account));
            tradeFragment.binding.accountAmountText.setText(tradeFragment.balance.getRealBalance() + "");
            return;
        }
        if (platformType == 3) {
            tradeFragment.binding.accountTypeText.setText(tradeFragment.getString(com.lorronia.higoTrade.R.string.bonus_word_account));
            TextView textView = tradeFragment.binding.accountAmountText;
            StringBuilder bonusMoneyStringBuilder = new StringBuilder();
            bonusMoneyStringBuilder.append(tradeFragment.balance.getBonusMoney());
            bonusMoneyStringBuilder.append("");
            textView.setText(bonusMoneyStringBuilder.toString());
        }
    }

    /**
     * @see c.c.a.session.AssetListener#onAssetsLoaded(TransCommonPropertyReponseBean.assetList)
     */
    @Override
    public void onAssetsLoaded(final TransCommonPropertyReponseBean.assetList asset) {
        // Every asset the session manager reports through this listener goes straight to
        // placeOrder. Whether anything is sent therefore depends only on the socket and state
        // checks in that method.
        placeOrder(asset);
    }

    /**
     * @see c.c.a.session.AssetListener#onErrorCode(int)
     */
    @Override
    public void onErrorCode(final int code) {
        // Integer division by 100 turns the code into a whole percentage. For example, 8500 shows
        // "85%" and 8550 also shows "85%".
        binding.oddsText.setText((code / 100) + "%");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Picks up the asset and period that the back button parked before the rotation to
        // portrait. Both static slots are cleared, so a later fragment does not restore them
        // again. When nothing is pending, `timeFrame` keeps its THREE default and `selectedAsset`
        // stays null until an asset is loaded.
        TransCommonPropertyReponseBean.assetList asset = AppState.pendingAsset;
        if (asset != null) {
            this.selectedAsset = asset;
            AppState.pendingAsset = null;
            this.timeFrame = AppState.pendingTimeFrame;
            AppState.pendingTimeFrame = null;
        }
    }

    /**
     * @see Fragment#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The asset-picker result is applied on the UI thread. Whatever the request code, the
        // runnable is still posted, but it acts only on request 201 with result 202.
        final Runnable uiUpdateAction = new Runnable() {
            @Override
            public void run() {
                if (requestCode == 201 && resultCode == 202) {
                    selectedAsset = (TransCommonPropertyReponseBean.assetList) data.getSerializableExtra("data");
                    binding.displayNameText.setText(selectedAsset.getDisplayName());
                    binding.oddsText.setText(selectedAsset.getDisplayOdds());
                    // Each data flag maps to a different websocket endpoint. A change of flag
                    // needs a fresh connection, which also re-requests history. With the same
                    // flag, the open socket only switches its subscription to the new symbol.
                    if (serverType != selectedAsset.getDataFlag()){
                        serverType = selectedAsset.getDataFlag();
                        connectSocket();
                    }else {
                        tickSocket.subscribe(selectedAsset);
                    }
                    updateAssetViews(TradeFullscreenFragment.this, selectedAsset);

                }
            }
        };
        if (getActivity() != null) getActivity().runOnUiThread(uiUpdateAction);
        // Request 400 is used both by the deposit screen and by openLogin. Result 401 reloads the
        // balance and posts event 317. Result 500 shows the congratulation popup with the returned
        // `amount` extra, and a missing intent or amount skips the popup.
        if (requestCode == 400) {
            if (resultCode == 401) {
                loadBalance();
                Analytics.postEvent(317, EventBus.getDefault());
            }
            if (resultCode == 500) {
                if (data == null) {
                    return;
                }
                final String amount = data.getStringExtra("amount");
                if (amount == null) {
                    return;
                }
                View view = LayoutInflater.from(requireContext()).inflate(com.lorronia.higoTrade.R.layout.pop_deposit_success, null);
                Button btnOk = (Button) view.findViewById(com.lorronia.higoTrade.R.id.btnOk);
                ((TextView) view.findViewById(com.lorronia.higoTrade.R.id.textMoney)).setText(getString(com.lorronia.higoTrade.R.string.deposit_congratulation_holder, amount));
                CustomPopup depositPopup = new CustomPopup(view);
                depositPopup.showAtLocation(requireView(), Gravity.CENTER, 0, 0);
                // The window is dimmed to 0.4 alpha while the popup is up. Both the OK button and
                // the dismiss listener receive the fragment, so either can close the popup or
                // reset the dim.
                ApiClient.setBackgroundAlpha(0.4f, getActivity());
                btnOk.setOnClickListener(new DismissClickListener(this, depositPopup));
                depositPopup.setOnDismissListener(new PopupDismissListener(this));
            }
        }
    }

    /**
     * @see android.view.View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(final View v) {
        // Every control on this page routes here, keyed on the view id. Ids without a case fall
        // through to the default and are ignored.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.assetLayout:
                // The loading indicator is shown before the asset list request.
                // `AssetPopupCallback` receives the answer and the fragment.
                showLoading();
                ApiClient.queryAssets(new AssetPopupCallback(this));
                return;
            case R.id.cl_account:
                // Guests are sent to the login screen instead of the account switcher.
                if (!UserSession.isLoggedIn()) {
                    openLogin();
                    return;
                }
                View popView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_change_account_full, null);
                if (getActivity() != null) {
                    // The switcher popup is one third of the screen wide and drops down under
                    // `leftLayout` with the top-to-bottom animation. If the activity is gone, the
                    // popup is never shown, but its views are still looked up below.
                    popupWindow = new CustomPopup(popView, ApiClient.getScreenWidth(getActivity()) / 3, ViewGroup.LayoutParams.WRAP_CONTENT, com.lorronia.higoTrade.R.style.AnimTopToBottomStyle);
                    popupWindow.showAsDropDown(binding.leftLayout, 0, 0, Gravity.BOTTOM);
                    ApiClient.setBackgroundAlpha(0.4f, getActivity());
                    popupWindow.setOnDismissListener(new AccountPopupDismissListener(this));
                }
                TextView tvDemoAccount = (TextView) popView.findViewById(R.id.tvDemoAccount);
                TextView tvRealAccount = (TextView) popView.findViewById(R.id.tvRealAccount);
                TextView tvBonusAccount = (TextView) popView.findViewById(R.id.tvBonusAccount);
                RelativeLayout llDemoAccount = (RelativeLayout) popView.findViewById(R.id.llDemoAccount);
                RelativeLayout llRealAccount = (RelativeLayout) popView.findViewById(R.id.llRealAccount);
                RelativeLayout llBonusAccount = (RelativeLayout) popView.findViewById(R.id.llBonusAccount);
                // The three account rows get amounts and click handlers only once a balance has
                // arrived. Before that, the popup shows its layout defaults and the rows do
                // nothing.
                if (balance != null) {
                    tvDemoAccount.setText(getString(com.lorronia.higoTrade.R.string.money, balance.getDemoBalance() + ""));
                    tvRealAccount.setText(getString(com.lorronia.higoTrade.R.string.money, balance.getRealBalance() + ""));
                    tvBonusAccount.setText(getString(com.lorronia.higoTrade.R.string.money, balance.getBonusMoney() + ""));
                    llDemoAccount.setOnClickListener(new ModeOneClickListener(this));
                    llRealAccount.setOnClickListener(new ModeTwoClickListener(this));
                    llBonusAccount.setOnClickListener(new ModeThreeClickListener(this));
                    return;
                }
                return;
            case R.id.contacts_chart_call:
                // Direction 1 is used for the call side and 2 for the put side. The value stays in
                // `direction` and is read later by placeOrder and by the bottom dialog arguments.
                direction = 1;
                validateAndTrade();
                return;
            case R.id.contacts_chart_put:
                direction = 2;
                validateAndTrade();
                return;
            // The step grows with the current amount, and an empty field counts as 0. At exactly
            // 100 the first test sets 20 and the second overrides it with 50, so 100 becomes 150.
            // For 250 the step is 50, giving 300. For 1200 the step is 500, giving 1700. No upper
            // limit is applied here.
            case R.id.contacts_txt_add:
                final int add;
                String userInputAdd = Analytics.getInputText(binding.inputField);
                if (!userInputAdd.equals("")) {
                    add = Integer.parseInt(userInputAdd);
                } else {
                    add = 0;
                }
                if (add <= 100) {
                    this.bidUnit = 20;
                }
                if (add >= 100 && add < 500) {
                    this.bidUnit = 50;
                }
                if (add >= 500 && add < 1000) {
                    this.bidUnit = 100;
                }
                if (add >= 1000) {
                    this.bidUnit = 500;
                }
                binding.inputField.setText(add + this.bidUnit + "");
                return;
            // The step is chosen with upper bounds included: 100 uses 20, 500 uses 50 and 1000
            // uses 100. The amount drops only if the result stays at or above `minBid`. For
            // example, with `minBid` 20, 100 becomes 80. With `minBid` 90, 100 stays unchanged
            // because 100 is less than 90 plus 20.
            case R.id.contacts_txt_re:
                final int reduce;
                String userInputReduce = Analytics.getInputText(binding.inputField);
                if (!userInputReduce.equals("")) {
                    reduce = Integer.parseInt(userInputReduce);
                } else {
                    reduce = 0;
                }
                if (reduce <= 100) {
                    this.bidUnit = 20;
                }
                if (reduce > 100 && reduce <= 500) {
                    this.bidUnit = 50;
                }
                if (reduce > 500 && reduce <= 1000) {
                    this.bidUnit = 100;
                }
                if (reduce > 1000) {
                    this.bidUnit = 500;
                }
                if (reduce >= this.minBid + this.bidUnit) {
                    binding.inputField.setText((reduce - this.bidUnit) + "");
                    return;
                }
                return;
            // The deposit screen is opened with request code 400, so onActivityResult handles its
            // 401 and 500 results. Guests go to login under the same code.
            case com.lorronia.higoTrade.R.id.depositBtn:
                if (UserSession.isLoggedIn()) {
                    startActivityForResult(new Intent(requireContext(), DepositActivity.class), 400);
                    return;
                } else {
                    openLogin();
                    return;
                }

            case com.lorronia.higoTrade.R.id.ivBack:
                // The back button only acts in landscape. Switching to portrait recreates the
                // screen, so the asset, period, quick-trade switch and any non-empty amount are
                // stored in `AppState` first. onCreate restores the asset and period from there.
                if (getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    AppState.pendingAsset = selectedAsset;
                    AppState.pendingTimeFrame = timeFrame;
                    AppState.quickTrade = binding.toggleSwitch.isChecked();



                    String token = binding.inputField.getText().toString().trim();
                    if (!token.isEmpty()){
                        AppState.pendingAmount = Analytics.getInputText(binding.inputField);
                    }

                }
                return;

            // A period tab changes only while the socket is open. The highlight is refreshed and
            // history for the new period is requested on the same connection. With a closed or
            // absent socket the tap is ignored, and the period stays as it was.
            case R.id.textFrameFifteen:
                if (tickSocket != null && tickSocket.socket != null && tickSocket.socket.isOpen()) {
                    timeFrame = KlinePeriod.FIFTEEN;
                    updateTimeFrameTabs();
                    tickSocket.requestHistory(selectedAsset, timeFrame);
                    return;
                }
                return;
            case R.id.textFrameSixty:
                if (tickSocket != null && tickSocket.socket != null && tickSocket.socket.isOpen()) {
                    timeFrame = KlinePeriod.SIXTY;
                    updateTimeFrameTabs();
                    tickSocket.requestHistory(selectedAsset, timeFrame);
                    return;
                }
                return;
            case com.lorronia.higoTrade.R.id.textFrameThirty:
                if (tickSocket != null && tickSocket.socket != null && tickSocket.socket.isOpen()) {
                    timeFrame = KlinePeriod.THIRTY;
                    updateTimeFrameTabs();
                    tickSocket.requestHistory(selectedAsset, timeFrame);
                    return;
                }
                return;
            case R.id.textFrameThree:
                if (tickSocket != null && tickSocket.socket != null && tickSocket.socket.isOpen()) {
                    timeFrame = KlinePeriod.THREE;
                    updateTimeFrameTabs();
                    tickSocket.requestHistory(selectedAsset, timeFrame);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs on the main thread through EventBus. Only event code 310 triggers a balance reload, and
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalance(final ResultCode event) {
        if (event.code == 310) {
            loadBalance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and `id` always holds the view being checked.
        // If any lookup returns null, the exception names that resource. When all are found, the
        // binding is built and the root is returned.
        View v = inflater.inflate(R.layout.fragment_trade_fullscreen, container, false);
        int id = R.id.assetLayout;
        LinearLayout assetLayout = v.findViewById(R.id.assetLayout);
        if (assetLayout != null) {
            id = R.id.blueTV;
            TextView blueTV = v.findViewById(R.id.blueTV);
            if (blueTV != null) {
                id = R.id.call_txt_btm;
                TextView callTxtBtm = v.findViewById(R.id.call_txt_btm);
                if (callTxtBtm != null) {
                    id = R.id.chartLoading;
                    FrameLayout chartLoading = v.findViewById(R.id.chartLoading);
                    if (chartLoading != null) {
                        id = R.id.cl_account;
                        LinearLayout clAccount = v.findViewById(R.id.cl_account);
                        if (clAccount != null) {
                            id = R.id.contacts_chart_call;
                            LinearLayout contactsChartCall = v.findViewById(R.id.contacts_chart_call);
                            if (contactsChartCall != null) {
                                id = R.id.contacts_chart_put;
                                LinearLayout contactsChartPut = v.findViewById(R.id.contacts_chart_put);
                                if (contactsChartPut != null) {
                                    id = R.id.contacts_check;
                                    SwitchCompat contactsCheck = v.findViewById(R.id.contacts_check);
                                    if (contactsCheck != null) {
                                        id = R.id.contacts_fm_bot1;
                                        RelativeLayout contactsFmBot1 = v.findViewById(R.id.contacts_fm_bot1);
                                        if (contactsFmBot1 != null) {
                                            id = R.id.contacts_txt_add;
                                            TextView contactsTxtAdd = v.findViewById(R.id.contacts_txt_add);
                                            if (contactsTxtAdd != null) {
                                                id = R.id.contacts_txt_re;
                                                TextView contactsTxtRe = v.findViewById(R.id.contacts_txt_re);
                                                if (contactsTxtRe != null) {
                                                    id = R.id.contacts_txt_value;
                                                    EditText contactsTxtValue = v.findViewById(R.id.contacts_txt_value);
                                                    if (contactsTxtValue != null) {
                                                        id = R.id.depositBtn;
                                                        Button depositBtn = v.findViewById(R.id.depositBtn);
                                                        if (depositBtn != null) {
                                                            id = R.id.frameChart;
                                                            FrameLayout frameChart = v.findViewById(R.id.frameChart);
                                                            if (frameChart != null) {
                                                                id = R.id.icon;
                                                                ImageView icon = v.findViewById(R.id.icon);
                                                                if (icon != null) {
                                                                    id = R.id.ivBack;
                                                                    ImageView ivBack = v.findViewById(R.id.ivBack);
                                                                    if (ivBack != null) {
                                                                        id = R.id.layout_notation;
                                                                        LinearLayout layoutNotation = v.findViewById(R.id.layout_notation);
                                                                        if (layoutNotation != null) {
                                                                            id = R.id.llClickAdd;
                                                                            LinearLayout llClickAdd = v.findViewById(R.id.llClickAdd);
                                                                            if (llClickAdd != null) {
                                                                                id = R.id.put_txt_btm;
                                                                                TextView putTxtBtm = v.findViewById(R.id.put_txt_btm);
                                                                                if (putTxtBtm != null) {
                                                                                    id = R.id.spin_kit_green;
                                                                                    SpinKitView spinKitGreen = v.findViewById(R.id.spin_kit_green);
                                                                                    if (spinKitGreen != null) {
                                                                                        id = R.id.spin_kit_red;
                                                                                        SpinKitView spinKitRed = v.findViewById(R.id.spin_kit_red);
                                                                                        if (spinKitRed != null) {
                                                                                            id = R.id.textFrameFifteen;
                                                                                            TextView textFrameFifteen = v.findViewById(R.id.textFrameFifteen);
                                                                                            if (textFrameFifteen != null) {
                                                                                                id = R.id.textFrameSixty;
                                                                                                TextView textFrameSixty = v.findViewById(R.id.textFrameSixty);
                                                                                                if (textFrameSixty != null) {
                                                                                                    id = R.id.textFrameThirty;
                                                                                                    TextView textFrameThirty = v.findViewById(R.id.textFrameThirty);
                                                                                                    if (textFrameThirty != null) {
                                                                                                        id = R.id.textFrameThree;
                                                                                                        TextView textFrameThree = v.findViewById(R.id.textFrameThree);
                                                                                                        if (textFrameThree != null) {
                                                                                                            id = R.id.timeLayout;
                                                                                                            LinearLayout timeLayout = v.findViewById(R.id.timeLayout);
                                                                                                            if (timeLayout != null) {
                                                                                                                id = R.id.titleTV;
                                                                                                                TextView titleTV = v.findViewById(R.id.titleTV);
                                                                                                                if (titleTV != null) {
                                                                                                                    id = R.id.tradeChart;
                                                                                                                    LineChart tradeChart = v.findViewById(R.id.tradeChart);
                                                                                                                    if (tradeChart != null) {
                                                                                                                        id = R.id.tv_account_amount;
                                                                                                                        TextView tvAccountAmount = v.findViewById(R.id.tv_account_amount);
                                                                                                                        if (tvAccountAmount != null) {
                                                                                                                            id = R.id.tv_account_type;
                                                                                                                            TextView tvAccountType = v.findViewById(R.id.tv_account_type);
                                                                                                                            if (tvAccountType != null) {
                                                                                                                                id = R.id.tvNotice;
                                                                                                                                TextView tvNotice = v.findViewById(R.id.tvNotice);
                                                                                                                                if (tvNotice != null) {
                                                                                                                                    id = R.id.viewPutCallbg;
                                                                                                                                    View viewPutCallbg = v.findViewById(R.id.viewPutCallbg);
                                                                                                                                    if (viewPutCallbg != null) {
                                                                                                                                        binding = new ChartPageBinding((LinearLayout) v, assetLayout, blueTV, callTxtBtm, chartLoading, clAccount, contactsChartCall, contactsChartPut, contactsCheck, contactsFmBot1, contactsTxtAdd, contactsTxtRe, contactsTxtValue, depositBtn, frameChart, icon, ivBack, layoutNotation, llClickAdd, putTxtBtm, spinKitGreen, spinKitRed, textFrameFifteen, textFrameSixty, textFrameThirty, textFrameThree, timeLayout, titleTV, tradeChart, tvAccountAmount, tvAccountType, tvNotice, viewPutCallbg);
                                                                                                                                        return v;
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
        // Reached only when some required view is missing from the inflated layout. The message
        // carries the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * Can be called from any thread, because the change is posted to the UI thread. Disabling
     * makes the centre and right layouts unclickable and shows the divider and both loading views,
     * and enabling reverses all of this. With no activity attached, the call does nothing.
     */
    public final void setTradeEnabled(final boolean enabled) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.centerLayout.setClickable(enabled);
                binding.rightLayout.setClickable(enabled);
                if (enabled) {
                    binding.divider.setVisibility(View.GONE);
                    binding.loadingView.setVisibility(View.GONE);
                    binding.secondaryLoading.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.secondaryLoading.setVisibility(View.VISIBLE);
                }
            }
        };
        if (getActivity() != null) getActivity().runOnUiThread(runnable);
    }

    @Override
    public void onDestroy() {
        // The socket is closed before the fragment goes away, because its callbacks post work back
        // into this fragment. The EventBus registration made in onViewCreated is released, and the
        // timer is stopped so the watchdog stops firing.
        super.onDestroy();
        disconnectSocket();
        EventBus.getDefault().unregister(this);
        timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what the `reconnect` runnable and the socket message handler
        // test. Anything posted after this point skips its UI work.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy. A view that is recreated
        // without the fragment being destroyed would register a second time.
        EventBus.getDefault().register(this);

        // -- 布局调整 --
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.leftLayout.getLayoutParams();
        if (getActivity() != null) {
            // The left panel is one third of the screen width, matching the width of the account
            // popup.
            layoutParams.width = ApiClient.getScreenWidth(getActivity()) / 3;
        }
        // -- 时间 --
        updateTimeFrameTabs();
        // -- 快速下单开关 --
        binding.toggleSwitch.setChecked(AppState.quickTrade);
        // -- 图表 --
        binding.lineChart.setNoDataText("");
        // The chart manager wraps the bound chart view, so it has to be created again for every
        // new view. Trading stays disabled until the first socket message arrives and re-enables
        // it.
        chartUpdater = new TrendChartManager(binding.lineChart);
        setTradeEnabled(false);
        // -- 产品 --
        ApiClient.queryAssets(new AssetFetchCallback(this));
        // -- 余额 --
        loadBalance();

        //30秒后开始，每10秒检查一次，socket 已关闭就重连
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (tickSocket != null && tickSocket.socket != null && tickSocket.socket.isClosed() && getActivity() != null) {
                    getActivity().runOnUiThread(reconnect);
                }
            }
        }, 30000, 10000);

        //公告
        RequestBuilder request = Analytics.newRequest();
        // The announcement is fetched with an empty body, and `TagsCallback` receives the answer.
        request.url = "https://api.sample.example/app/common/appAnnouncement";
        request.body = "";
        request.execute(new TagsCallback(this));



        binding.leftLayout.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.textFrameSixty.setOnClickListener(this);
        binding.textFrameThirty.setOnClickListener(this);
        binding.textFrameFifteen.setOnClickListener(this);
        binding.textFrameThree.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.primaryText.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.centerLayout.setOnClickListener(this);
        // From here on, assets delivered by the session manager call onAssetsLoaded, which places
        // an order.
        SessionManager.getInstance().assetListener = this;
        // A change of the stake amount is handed to `FullscreenAmountWatcher`.
        binding.inputField.addTextChangedListener(new FullscreenAmountWatcher(this));
    }

    /** The guest balance answer of loadBalance; DemoAccountUpdater reaches the fragment through it. */
    public abstract class DemoAccountHandler extends JsonCallback {
        public final TradeFullscreenFragment fragment = TradeFullscreenFragment.this;
    }

    /**
     * All four tabs are first reset to grey with no background, then the current one is
     * highlighted. The switch depends on the declaration order of `KlinePeriod`: ordinal 0
     * highlights the three tab, 1 the fifteen tab, 2 the thirty tab and 3 the sixty tab. Any other
     * ordinal leaves every tab grey.
     */
    public final void updateTimeFrameTabs() {
        binding.textFrameSixty.setTextColor(getResources().getColor(R.color.colorLightGray));
        binding.textFrameSixty.setBackground(null);
        binding.textFrameThirty.setTextColor(getResources().getColor(R.color.colorLightGray));
        binding.textFrameThirty.setBackground(null);
        binding.textFrameFifteen.setTextColor(getResources().getColor(R.color.colorLightGray));
        binding.textFrameFifteen.setBackground(null);
        binding.textFrameThree.setTextColor(getResources().getColor(R.color.colorLightGray));
        binding.textFrameThree.setBackground(null);
        switch (timeFrame.ordinal()) {
            case 0:
                binding.textFrameThree.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.textFrameThree.setBackgroundColor(getResources().getColor(R.color.normal_line_color));
                return;
            case 1:
                binding.textFrameFifteen.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.textFrameFifteen.setBackgroundColor(getResources().getColor(R.color.normal_line_color));
                return;
            case 2:
                binding.textFrameThirty.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.textFrameThirty.setBackgroundColor(getResources().getColor(R.color.normal_line_color));
                return;
            case 3:
                binding.textFrameSixty.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.textFrameSixty.setBackgroundColor(getResources().getColor(R.color.normal_line_color));
                return;
            default:
                return;
        }
    }

    /**
     * Guests and members take different paths. A guest's virtual balance answer also brings the
     * bid limits, the rebate amount and the stake step. Members get two separate requests, one for
     * member rights and one for the balance.
     */
    public void loadBalance() {
        //判断用户登录状态
        if (!UserSession.isLoggedIn()) {
            //还是个游客
            TransCommonVirtualBalanceQueryRequestBean tvb =new TransCommonVirtualBalanceQueryRequestBean();
            // The guest is identified by the id cached under the `vitualId` key, together with the
            // channel code and a fixed package code.
            tvb.setVirtualId(ConfigStore.getInstance(BaseApplication.instance).getString("vitualId",""));
            tvb.setChannelCode(ApiClient.getChannelCode());
            tvb.setPackageCode("sampleApp");
            ApiClient.queryVirtualBalance(tvb, new DemoAccountHandler() {
                @Override
                public void onError(Request request, Exception e) {

                }
                @Override
                public void onResponse(Object obj) {
                    final ResponseBean<TransCommonVirtualBalanceQueryResponseBean> info = (ResponseBean)obj;
                    // Only code 200 with data updates the limits. Code 200 without data changes
                    // nothing. Any other code passes the server message to handleServerMessage.
                    // Network errors are ignored.
                    if (info.getCode()==200){
                        if (info.getData() == null) {
                            return;
                        }
                        // These limits are read later by validateAndTrade and by the minus button.
                        // The `bidUnit` set here is replaced as soon as either step button is
                        // pressed.
                        minBid = info.getData().getMinBid();
                        maxBid = info.getData().getMaxBid();
                        rebateMoney = info.getData().getRebateMoney();
                        bidUnit = info.getData().getBidUnit();

                        // The updater gets this callback rather than the fragment and runs on the
                        // UI thread. If the activity is gone, the update is dropped.
                        DemoAccountUpdater updater = new DemoAccountUpdater(this,info);
                        if (getActivity() != null){
                            getActivity().runOnUiThread(updater);
                        }
                    }else {
                        handleServerMessage(info.getMsg());
                    }
                }

            });

        } else {
            //还是个会员
            ApiClient.queryMemberRights( new MemberRightCallback(this));

            //查询余额
            ApiClient.queryBalance(new FullscreenBalanceCallback(this));


        }
    }
    //开始建立websocket
    public final void connectSocket() {
        //设置成正在加载
        binding.lineChart.clear();
        setTradeEnabled(false);
        //设置显示正在链接
        Runnable uiUpdater = new Runnable() {
            @Override
            public void run() {
                binding.frameContainer.setVisibility(View.VISIBLE);
                binding.lineChart.setVisibility(View.INVISIBLE);
            }
        };
        if (getActivity() != null) getActivity().runOnUiThread(uiUpdater);

        //随机选取 app_id
        if (appIds.size() > 0) {
            Random rnd = new Random();
            int index = rnd.nextInt(appIds.size());
            appId = appIds.get(index);
        }


        //确定要链接的server
        String websocketURL = "wss://ws.binaryws.com/websockets/v3?app_id=";
        websocketURL = websocketURL + appId;
        // `serverType` 1 replaces the whole URL with the second endpoint, and the app id is then
        // unused. Any other value keeps the first endpoint with `appId` appended.
        if (serverType==1){
            websocketURL = "wss://203.0.113.10/webSocket";
        }

        //断开之前的链接
        disconnectSocket();

        //开始URL链接
        tickSocket = new TicksSocketClient(new TicksSocketCallback() {
            @Override
            public void onOpen(ServerHandshake handshake) {

                //连接成功，请求历史数据并订阅 ticks
                if (selectedAsset != null) {
                    // History for the current period is requested first, then live ticks for the
                    // same symbol. With no asset selected yet, the socket opens but subscribes to
                    // nothing.
                    tickSocket.requestHistory(selectedAsset, timeFrame);
                    tickSocket.sendTicks(selectedAsset.getSymbol());
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Only close code 1002 is reported. Other closes are left to the watchdog timer,
                // which reconnects once the socket reports itself closed.
                if (1002 == code) {
                    sendSocketError( TradeFullscreenFragment.this, reason);
                }
            }

            @Override
            public void onError(Exception ex) {
                sendSocketError( TradeFullscreenFragment.this, ex.getMessage());
            }


            @Override
            public void onMessage(String message) {
                //图表还未显示时，隐藏加载页面并显示图表
                if (binding != null && binding.lineChart.getVisibility() != View.VISIBLE){
                    Runnable uiUpdater = new Runnable() {
                        @Override
                        public void run() {
                            setTradeEnabled( true);
                            binding.frameContainer.setVisibility( View.GONE);
                            binding.lineChart.setVisibility( View.VISIBLE);
                        }
                    };

                    if (getActivity() != null) getActivity().runOnUiThread(uiUpdater);
                }

                //尝试解析返回值
                if (null == message) {
                    return;
                }
                TicksBean ticksBean = new Gson().fromJson(message, TicksBean.class);

                //有异常消息
                if (ticksBean.getError() != null) {
                    // An error payload is reported as JSON, and a full reconnect is posted.
                    // connectSocket then closes this socket and builds a new one.
                    sendSocketError( TradeFullscreenFragment.this, new Gson().toJson(ticksBean.getError()));
                    //重新连接
                    if (getActivity() != null) getActivity().runOnUiThread(reconnect);
                } else {//没有异常消息

                    //UI刷新
                    Runnable latestTradeRunnable = new Runnable() {
                        @Override
                        public void run() {
                            //记录最后一次得到tick的时间戳
                            lastTickTime = System.currentTimeMillis();

                            if (null == ticksBean || binding == null) return;

                            //更新图表
                            if ("history".equals(ticksBean.getMsg_type())) {
                                binding.lineChart.clear();
                                if (ticksBean.getHistory() == null) {
                                    return;
                                }
                                if ((ticksBean.getHistory().getPrices() == null)
                                        || (ticksBean.getHistory().getTimes() == null)) {
                                    return;
                                }

                                if (ticksBean.getHistory().getTimes().size() > 0
                                        && ticksBean.getHistory().getPrices().size() > 0) {
                                    // Prices and times are paired up to the shorter of the two
                                    // lists. The entry index serves as the x value. Epoch seconds
                                    // are multiplied by 1000 for the time-of-day labels, so an
                                    // epoch of 60 formats the instant 60000 ms.
                                    int sizeData2 = Math.min(ticksBean.getHistory().getPrices().size(), ticksBean.getHistory().getTimes().size());
                                    ArrayList<Entry> yVals = new ArrayList<>();
                                    ArrayList<String> xVals = new ArrayList<>();
                                    for (int i = 0; i < sizeData2; i++) {
                                        Entry entry = new Entry();
                                        entry.setX(i);
                                        entry.setY((Float) ticksBean.getHistory().getPrices().get(i));
                                        entry.setData(new TimeDataPoint((Long) ticksBean.getHistory().getTimes().get(i), "", "", selectedAsset.getSymbol()));
                                        yVals.add(entry);
                                        xVals.add(timeOfDayFormat.format(Long.valueOf(((Long) ticksBean.getHistory().getTimes().get(i)).longValue() * 1000)));
                                    }

                                    // 设置选择的产品最后一次更新时间和 stickRate
                                    selectedAsset.setlTime((long) ticksBean.getHistory().getTimes().get(sizeData2 - 1));
                                    selectedAsset.setStickRate(String.valueOf(ticksBean.getHistory().getPrices().get(sizeData2 - 1)));
                                    //更新图表
                                    chartUpdater.setupChart(xVals, yVals, timeFrame, selectedAsset);
                                }
                            }
                            //更新实时ticks
                            if ("tick".equals(ticksBean.getMsg_type()) && ticksBean.getTick() != null && 0.0f != ticksBean.getTick().getAsk() && 0 != ticksBean.getTick().getEpoch()) {
                                //当前时间
                                String modified_date = timeOfDayFormat.format(Long.valueOf(ticksBean.getTick().getEpoch() * 1000));
                                //更新图表
                                chartUpdater.pushLatestPoint(modified_date, ticksBean.getTick().getQuote(), ticksBean.getTick().getEpoch(), selectedAsset.getSymbol());
                                //更新产品信息
                                selectedAsset.setlTime(ticksBean.getTick().getEpoch());
                                selectedAsset.setStickRate(ticksBean.getTick().getQuote() + "");
                                //把最新价格和时间传给下单弹窗
                                SessionManager sessionManager = SessionManager.getInstance();
                                String price = ticksBean.getTick().getQuote() + "";
                                String time = timeOfDayFormat.format(new Date());
                                ConfigListener refreshListener = sessionManager.configListener;
                                // When a trade dialog has registered itself as the session's
                                // config listener, its time and price fields follow the live
                                // quote. The cast assumes that listener is always a
                                // `TradeBottomDialogFragment`. The time shown is the device clock,
                                // not the tick epoch.
                                if (refreshListener != null) {
                                    TradeBottomDialogFragment dialogFragment = (TradeBottomDialogFragment) refreshListener;
                                    dialogFragment.binding.timeText.setText(time);
                                    dialogFragment.binding.priceText.setText(price);
                                }
                            }
                        }
                    };
                    //activity线程显示
                    if (getActivity() != null){
                        getActivity().runOnUiThread(latestTradeRunnable);
                    }
                }


            }


        }, websocketURL);
    }

    /**
     * The parameter shadows the field, and the request is built from the parameter. The null test,
     * however, is on the field. Trading is disabled first. When the socket is missing, the method
     * stops there. When it is closed or has been silent for more than 10000 ms, a reconnect
     * replaces the order, for example 12 seconds after the last tick.
     */
    public final void placeOrder(final TransCommonPropertyReponseBean.assetList selectedAsset){

        //禁用下单按钮并显示加载
        setTradeEnabled(false);
        if (null == tickSocket || null == tickSocket.socket) {
            return;
        }
        //连接已关闭或超过10秒没有收到 tick 时重连
        if (tickSocket.socket.isClosed() || System.currentTimeMillis() - this.lastTickTime > 10000) {
            connectSocket();
            return;
        }
        if (null == this.selectedAsset) return;

        //记录已不是首次运行
        if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isFirstRun", true)) {
            ConfigStore.getInstance(BaseApplication.instance).putBoolean("isFirstRun", false);
        }
        int platformType = 0;
        final String reqTime = dateTimeFormat.format(Long.valueOf(new Date().getTime()));
        // The `isLogin` flag in the config store, not `UserSession`, decides between a member
        // order and a guest order. A member order uses the account type chosen in `AppState` and
        // takes the stake from the input text unchanged.
        if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isLogin", false)) {
            //选中的账户类型
            platformType = AppState.platformType;
            //向服务器发送下单请求
            TransInitiateRequestBean transInitiateRequestBean= new TransInitiateRequestBean(
                    platformType,
                    selectedAsset.getDisplayName(),
                    selectedAsset.getOdds() + "",
                    selectedAsset.getStickRate(),
                    reqTime,
                    direction,
                    binding.inputField.getText().toString(),
                    selectedAsset.getlTime(),
                    selectedAsset.getSymbol(),
                    selectedAsset.getSymbolType(),
                    0,
                    serverType);
            //发送
            ApiClient.initiateTrade( transInitiateRequestBean, new ReloadRequestCallback(this, direction, platformType));

        } else {
            //游客下单
            String cachedVirtualId = ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
            // A guest order uses the cached `vitualId` value and no account type. The odds are
            // passed as the raw value rather than as text.
            ApiClient.initiateVirtualTrade(new TransVirtualInitiateRequestBean(
                    cachedVirtualId,
                    selectedAsset.getDisplayName(),
                    selectedAsset.getOdds(),
                    selectedAsset.getStickRate(),
                    reqTime, direction,
                    binding.inputField.getText().toString(),
                    selectedAsset.getlTime(),
                    selectedAsset.getSymbol(),
                    selectedAsset.getSymbolType(),
                    serverType), new FullscreenOrderCallback(this, direction));
        }

    }



    /**
     * The checks run in a fixed order: empty amount, then minimum, then the balance text, then
     * whether the balance covers the amount, then the maximum. The first failing check sets the
     * message shown at the end. For example, with `minBid` 10, `maxBid` 5000 and a balance of 200,
     * an amount of 300 gives the balance message even though it is under the maximum.
     */
    public final void validateAndTrade() {

        String amountInput = Analytics.getInputText(binding.inputField);
        String message = (amountInput.isEmpty()) ? getString(R.string.no_data, getString(R.string.amount_title)) : null;
        // 2. 最小金额限制
        if (message == null) {
            int investAmount = Integer.parseInt(amountInput);
            if (investAmount < minBid ) {
                 message = getString(R.string.trade_min, minBid);
            }else {
                // 3. 余额校验
                String balanceStr = Analytics.getInputText(binding.accountAmountText);
                // The amount is compared with the balance text on screen. If no balance has been
                // displayed yet, the method returns without placing an order and without a
                // message.
                if (balanceStr.isEmpty()) {
                    return;
                }
                double currentBalance = Double.parseDouble(balanceStr);
                if (currentBalance < investAmount ) {
                    // The first shortfall after the `depositPopupPending` flag is set shows a
                    // deposit prompt, one third of the screen wide, instead of a message. The flag
                    // is cleared at once, so later shortfalls get the plain balance message.
                    if (AppState.depositPopupPending ) {
                        AppState.depositPopupPending = false;
                        if (getActivity() != null) {

                            View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_to_deposit, (ViewGroup) null);
                            Button btn = (Button) popupView.findViewById(R.id.btnTrade);
                            ApiClient.setBackgroundAlpha(0.4f, getActivity());
                            CustomPopup depositPopup = new CustomPopup(popupView, ApiClient.getScreenWidth(getActivity()) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                            //在父布局的正中心展示该弹窗，x偏移量为0，y偏移量为0
                            depositPopup.showAtLocation(requireView(), Gravity.CENTER, 0, 0);
                            depositPopup.setOnDismissListener(new TradeWindowAlphaResetListener(this));
                            btn.setOnClickListener(new FullscreenDepositClickListener(this, depositPopup));
                        }
                        return;
                    } else {
                        message = getString(R.string.balance_not_enough);
                    }

                } else if (investAmount > maxBid) {
                    message = getString(R.string.trade_max, maxBid);
                } else {



                    //下注金额有效可交易


                    if (binding.toggleSwitch.isChecked()) {
                        //直接交易

                        placeOrder(selectedAsset);
                    } else {
                        //唤起底部弹窗
                        TradeBottomDialogFragment dialogFragment = new TradeBottomDialogFragment();
                        Bundle bundle = new Bundle();

                        selectedAsset.setInvest(binding.inputField.getText().toString());
                        selectedAsset.setStickRate(selectedAsset.getStickRate()+"");
                        selectedAsset.setTime(timeOfDayFormat.format(new Date()));
                        bundle.putInt("type", 1);
                        bundle.putInt("direction", direction);
                        bundle.putSerializable("data", selectedAsset);
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getFragmentManager(), "bottomPop");
                    }
                    return;
                }
            }
        }


        // Reached with the first failing check's message. The success paths and the deposit prompt
        // return before this point.
        handleServerMessage(message);

    }

    /**
     * The socket is closed and both references are cleared. The `finally` block clears them again
     * in case `close()` threw, so after this method `tickSocket` is always null.
     */
    public final void disconnectSocket() {
        try {
            if (tickSocket != null) {
                if (tickSocket.socket != null) {
                    tickSocket.socket.close();
                    tickSocket.socket = null;
                }
                tickSocket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (tickSocket != null) {
                if (tickSocket.socket != null) {
                    tickSocket.socket = null;
                }
                tickSocket = null;
            }
        }
    }

    public final void updatePayout(final TransCommonPropertyReponseBean.assetList assetVar) {
        if (assetVar == null) {
            return;
        }
        // The odds are stored in ten-thousandths. A value of 8500 gives a rate of 0.85 and a
        // factor of 1.85, so a stake of 100 shows a payout of about 185.0. An empty stake returns
        // before anything is displayed, and both text views receive the same string.
        BigDecimal winRate = new BigDecimal(assetVar.getOdds() / 10000.0);
        BigDecimal profit = winRate.add(new BigDecimal(1.0));
        String amountInput = Analytics.getInputText(binding.inputField);
        if (amountInput.isEmpty()) {
            return;
        }
        BigDecimal investAmount = new BigDecimal(amountInput);
        BigDecimal payoutAmount = investAmount.multiply(profit);
        binding.payoutText.setText(getString(R.string.stake_btb_content_new, assetVar.getDisplayOdds(), payoutAmount.doubleValue() + ""));
        binding.stakeText.setText(getString(R.string.stake_btb_content_new, assetVar.getDisplayOdds(), payoutAmount.doubleValue() + ""));
    }


    /**
     * Login is opened with request code 400 and `isReturn` set. A result of 401 then reloads the
     * balance through onActivityResult.
     */
    public final void openLogin() {
        Intent loginIntent = new Intent(requireContext(), LoginActivity.class);
        loginIntent.putExtra("isReturn", true);
        startActivityForResult(loginIntent, 400);
    }



}
