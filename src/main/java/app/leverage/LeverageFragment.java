/*
 * Runs the leverage trading screen. onCreateView collects the layout's views into a
 * TradeDataStore. onViewCreated then wires clicks, starts HTTP requests for the asset config and
 * the account balance, creates the LeverageOrderPopup presenter and starts a timer that reconnects
 * the TicksSocketClient tick stream when it reports closed. Clicks go through one onClick, which
 * opens account or order popups around the presenter, switches MainActivity tabs or loads trade
 * records. Settling a trade posts a request, drops the trade from LeverageOrderPopup.TRADES on
 * success and, while the view exists, schedules one follow-up task. binding is null between
 * onDestroyView and the next onCreateView, so the timer paths check it before touching views.
 */
package app.leverage;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trade.callback.KlinePeriod;
import app.trade.callback.TicksSocketClient;
import app.leverage.trade.order.LeverageHourAdapter;
import app.leverage.trade.order.LeverageRatioAdapter;
import app.leverage.trade.order.LeverageTimeAdapter;
import app.binding.PopTradeInputBinding;
import app.binding.TradeDataStore;
import app.popup.CustomPopup;
import app.base.AppState;
import app.base.BaseFragment;
import app.main.handlers.MainTab;
import c.c.trade.balance.ResultCode;
import c.c.a.session.UserSession;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.e.a.HttpRequest.RequestBuilder;
import c.e.a.JsonCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.Util.MyGridView;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAccountBalanceBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageTimeBean;
import com.lorronia.higoTrade.net.http.bean.leverage.RequestLeverageClose;
import com.lorronia.higoTrade.net.http.bean.leverage.RequestLeverageList;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * As the View.OnClickListener it receives the clicks of all nine views registered in onViewCreated
 * and tells them apart by ID.
 */
public class LeverageFragment extends BaseFragment implements View.OnClickListener, TradeCallbackHost {
    public static final int ZERO = 0;
    /**
     * Filled in onCreateView and set to null in onDestroyView; code that can run after the view is
     * gone, such as the poll timer's UI runnable and the settle follow-up, checks it first.
     */
    public TradeDataStore binding;
    /**
     * The tick connection. connectWebSocket replaces it and closeWebSocket clears it. The poll
     * timer skips its check entirely while it is null, so a null socket is never reconnected by
     * the timer.
     */
    public TicksSocketClient socket;
    public List<LeverageAssetBean> assetList;
    /**
     * Read only by the fabTrade click, which opens the order panel only when this is non-null.
     */
    public LeverageAssetBean selectedAsset;
    /**
     * Read by refreshBalanceView and the clAccount and fabTrade clicks; each of them does nothing
     * while it is null.
     */
    public LeverageAccountBalanceBean accountBalance;

    /**
     * Created in onViewCreated. The clAccount, fabTrade and tvOrderDetail clicks,
     * onActivityResult, the settle success path and loadTradeRecords all dereference it, so they
     * rely on onViewCreated having run.
     */
    public LeverageOrderPopup presenter;

    /**
     * connectWebSocket uses a fixed endpoint when this is 1 and the app_id URL for any other
     * value; it starts at 0.
     */
    public int serverMode = 0;
    /**
     * Appended to the socket URL by connectWebSocket, which first replaces it with a random entry
     * of AppState.appIds whenever that list is non-empty.
     */
    public String appId = "YOUR_APP_ID";

    /**
     * Runs the one-shot follow-up after a successful settle. A cancelled java.util.Timer rejects
     * new schedules with IllegalStateException, so it must not be scheduled after onDestroyView
     * cancels it.
     */
    public Timer refreshTimer;
    /**
     * Checks every 10 seconds, after a 60-second delay, whether the socket has closed; cancelled
     * in onDestroyView.
     */
    public Timer pollTimer;

    /**
     * Starts at M1, the same period as the first entry of the period list built in onViewCreated.
     */
    public KlinePeriod timeFrame = KlinePeriod.M1;


    /**
     * Each required view is looked up in a fixed order, nested so that the first missing one
     * breaks out of all the checks. The code after the nest then throws with that view's resource
     * name. When every view is found, they all go into binding and the root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; attaching here as well would add it twice.
        View root = inflater.inflate(R.layout.fragment_leverage, container, false);
        // id always holds the ID of the lookup last tried, so after a failed lookup it names the
        // missing view for the exception below.
        int id;
        id = R.id.btnDeposit;
        Button btnDeposit = root.findViewById(id);
        if (btnDeposit != null) {
            id = R.id.chartCandle;
            CandleStickChart chartCandle = root.findViewById(id);
            if (chartCandle != null) {
                id = R.id.chartLoading;
                SpinKitView chartLoading = root.findViewById(id);
                if (chartLoading != null) {
                    id = R.id.clAccount;
                    LinearLayout clAccount = root.findViewById(id);
                    if (clAccount != null) {
                        id = R.id.fabTrade;
                        Button fabTrade = root.findViewById(id);
                        if (fabTrade != null) {
                            id = R.id.ivActivity;
                            ImageView ivActivity = root.findViewById(id);
                            if (ivActivity != null) {
                                id = R.id.ivAsset;
                                ImageView ivAsset = root.findViewById(id);
                                if (ivAsset != null) {
                                    id = R.id.ivAssetList;
                                    ImageView ivAssetList = root.findViewById(id);
                                    if (ivAssetList != null) {
                                        id = R.id.ivHelp;
                                        ImageView ivHelp = root.findViewById(id);
                                        if (ivHelp != null) {
                                            id = R.id.ivHistory;
                                            ImageView ivHistory = root.findViewById(id);
                                            if (ivHistory != null) {
                                                id = R.id.ivLeverage;
                                                ImageView ivLeverage = root.findViewById(id);
                                                if (ivLeverage != null) {
                                                    id = R.id.ivTrade;
                                                    ImageView ivTrade = root.findViewById(id);
                                                    if (ivTrade != null) {
                                                        id = R.id.llAsset;
                                                        LinearLayout llAsset = root.findViewById(id);
                                                        if (llAsset != null) {
                                                            id = R.id.main_red;
                                                            TextView mainRed = root.findViewById(id);
                                                            if (mainRed != null) {
                                                                id = R.id.main_red_message;
                                                                TextView mainRedMessage = root.findViewById(id);
                                                                if (mainRedMessage != null) {
                                                                    id = R.id.main_red_show;
                                                                    RelativeLayout mainRedShow = root.findViewById(id);
                                                                    if (mainRedShow != null) {
                                                                        id = R.id.main_red_show_message;
                                                                        RelativeLayout mainRedShowMessage = root.findViewById(id);
                                                                        if (mainRedShowMessage != null) {
                                                                            id = R.id.rlActivity;
                                                                            RelativeLayout rlActivity = root.findViewById(id);
                                                                            if (rlActivity != null) {
                                                                                id = R.id.rlHelp;
                                                                                RelativeLayout rlHelp = root.findViewById(id);
                                                                                if (rlHelp != null) {
                                                                                    id = R.id.rlHistory;
                                                                                    RelativeLayout rlHistory = root.findViewById(id);
                                                                                    if (rlHistory != null) {
                                                                                        id = R.id.rlLeverage;
                                                                                        RelativeLayout rlLeverage = root.findViewById(id);
                                                                                        if (rlLeverage != null) {
                                                                                            id = R.id.rlTrade;
                                                                                            RelativeLayout rlTrade = root.findViewById(id);
                                                                                            if (rlTrade != null) {
                                                                                                id = R.id.rvTimeFrame;
                                                                                                RecyclerView rvTimeFrame = root.findViewById(id);
                                                                                                if (rvTimeFrame != null) {
                                                                                                    id = R.id.tvAccountAmount;
                                                                                                    TextView tvAccountAmount = root.findViewById(id);
                                                                                                    if (tvAccountAmount != null) {
                                                                                                        id = R.id.tvAccountType;
                                                                                                        TextView tvAccountType = root.findViewById(id);
                                                                                                        if (tvAccountType != null) {
                                                                                                            id = R.id.tvActivity;
                                                                                                            TextView tvActivity = root.findViewById(id);
                                                                                                            if (tvActivity != null) {
                                                                                                                id = R.id.tvAssetName;
                                                                                                                TextView tvAssetName = root.findViewById(id);
                                                                                                                if (tvAssetName != null) {
                                                                                                                    id = R.id.tvBullRate;
                                                                                                                    TextView tvBullRate = root.findViewById(id);
                                                                                                                    if (tvBullRate != null) {
                                                                                                                        id = R.id.tvHelp;
                                                                                                                        TextView tvHelp = root.findViewById(id);
                                                                                                                        if (tvHelp != null) {
                                                                                                                            id = R.id.tvHistory;
                                                                                                                            TextView tvHistory = root.findViewById(id);
                                                                                                                            if (tvHistory != null) {
                                                                                                                                id = R.id.tvInvestAmount;
                                                                                                                                TextView tvInvestAmount = root.findViewById(id);
                                                                                                                                if (tvInvestAmount != null) {
                                                                                                                                    id = R.id.tvLeverage;
                                                                                                                                    TextView tvLeverage = root.findViewById(id);
                                                                                                                                    if (tvLeverage != null) {
                                                                                                                                        id = R.id.tvLeverageRatio;
                                                                                                                                        TextView tvLeverageRatio = root.findViewById(id);
                                                                                                                                        if (tvLeverageRatio != null) {
                                                                                                                                            id = R.id.tvOrderDetail;
                                                                                                                                            TextView tvOrderDetail = root.findViewById(id);
                                                                                                                                            if (tvOrderDetail != null) {
                                                                                                                                                id = R.id.tvResultMoney;
                                                                                                                                                TextView tvResultMoney = root.findViewById(id);
                                                                                                                                                if (tvResultMoney != null) {
                                                                                                                                                    id = R.id.tvSellRate;
                                                                                                                                                    TextView tvSellRate = root.findViewById(id);
                                                                                                                                                    if (tvSellRate != null) {
                                                                                                                                                        id = R.id.tvTrade;
                                                                                                                                                        TextView tvTrade = root.findViewById(id);
                                                                                                                                                        if (tvTrade != null) {
                                                                                                                                                            id = R.id.tvWave;
                                                                                                                                                            TextView tvWave = root.findViewById(id);
                                                                                                                                                            if (tvWave != null) {
                                                                                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                                                                                // root element must be one; any other root type
                                                                                                                                                                // throws ClassCastException here.
                                                                                                                                                                binding = new TradeDataStore((LinearLayout) root, btnDeposit, chartCandle, chartLoading, clAccount, fabTrade, ivActivity, ivAsset, ivAssetList, ivHelp, ivHistory, ivLeverage, ivTrade, llAsset, mainRed, mainRedMessage, mainRedShow, mainRedShowMessage, rlActivity, rlHelp, rlHistory, rlLeverage, rlTrade, rvTimeFrame, tvAccountAmount, tvAccountType, tvActivity, tvAssetName, tvBullRate, tvHelp, tvHistory, tvInvestAmount, tvLeverage, tvLeverageRatio, tvOrderDetail, tvResultMoney, tvSellRate, tvTrade, tvWave);
                                                                                                                                                                return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Undoes onViewCreated: it unregisters from EventBus, drops the view references, closes the
     * socket and cancels both timers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated; without it EventBus would keep a reference to
        // this fragment and keep delivering ResultCode events to onRefreshBalance after the view
        // is gone.
        EventBus.getDefault().unregister(this);

        // Cleared before the socket is closed and the timers cancelled, so a reconnect runnable or
        // a settle callback that arrives in between sees null and skips its view work.
        binding = null;
        closeWebSocket();
        // Stops the repeating reconnect check. A run already in progress still finishes, but
        // closeWebSocket has just set socket to null, so that run finds nothing to check.
        pollTimer.cancel();
        // refreshTimer, like pollTimer, is made anew in onViewCreated.
        Timer refreshTimer = this.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

    }

    /**
     * Must follow onCreateView, since it reads binding straight away. The config and balance
     * requests it sends finish later through their callbacks, which receive this fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // EventBus rejects a second register of the same subscriber, so this relies on
        // onDestroyView having unregistered before the view is created again.
        EventBus.getDefault().register(this);

        // Every listener is this fragment; onClick switches on the view ID to decide what each
        // click does.
        binding.tvOrderDetail.setOnClickListener(this);
        binding.clAccount.setOnClickListener(this);
        binding.llAsset.setOnClickListener(this);
        binding.rlActivity.setOnClickListener(this);
        binding.rlTrade.setOnClickListener(this);
        binding.rlHistory.setOnClickListener(this);
        binding.rlHelp.setOnClickListener(this);
        binding.fabTrade.setOnClickListener(this);
        binding.btnDeposit.setOnClickListener(this);

        // Initialize chart
        binding.chartCandle.setNoDataText("");

        // One entry per chart period, in order from M1 to D1; each entry pairs a label from string
        // resources with its KlinePeriod.
        ArrayList<LeverageTimeBean> list = new ArrayList<>();
        list.add(new LeverageTimeBean(getString(R.string.m1), KlinePeriod.M1));
        list.add(new LeverageTimeBean(getString(R.string.m5), KlinePeriod.M5));
        list.add(new LeverageTimeBean(getString(R.string.m15), KlinePeriod.M15));
        list.add(new LeverageTimeBean(getString(R.string.m30), KlinePeriod.M30));
        list.add(new LeverageTimeBean(getString(R.string.h1), KlinePeriod.H1));
        list.add(new LeverageTimeBean(getString(R.string.h4), KlinePeriod.H4));
        list.add(new LeverageTimeBean(getString(R.string.d1), KlinePeriod.D1));

        LeverageTimeAdapter adapter = new LeverageTimeAdapter(list);

        binding.rvTimeFrame.setAdapter(adapter);

        // Horizontal orientation puts the seven periods in a single scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTimeFrame.setLayoutManager(layoutManager);

        // Set after the adapter is attached; TimeFrameSelectListener receives this fragment.
        adapter.listener = new TimeFrameSelectListener(this);

        // The presenter shares binding and this fragment; onClick and the request callbacks later
        // read its activity, helper, page number and popup fields.
        presenter = new LeverageOrderPopup(binding, getActivity(), this);

        // getActivity is null once the fragment is detached, and in that case no loading view is
        // shown; on the main thread runOnUiThread runs the task immediately.
        ShowLoadingTask showLoadingTask = new ShowLoadingTask(this);
        if (getActivity() != null) {
            getActivity().runOnUiThread(showLoadingTask);
        }

        // Fetch initial data
        AssetListCallback callback = new AssetListCallback(this);
        // The config and balance requests are independent, so their replies may arrive in either
        // order; both are GET requests without a body.
        RequestBuilder builder = Analytics.newRequest();
        builder.url = "https://api.broker-platform.example/contract/leverage/config";
        builder.get(callback);

        // The same balance request is repeated by onRefreshBalance whenever a ResultCode event
        // with code 310 arrives.
        AccountBalanceCallback balance = new AccountBalanceCallback(this);
        RequestBuilder builder1 = Analytics.newRequest();
        builder1.url = "https://api.broker-platform.example/contract/leverage/balance";
        builder1.get(balance);

        // Both timers are made with each view, since onDestroyView cancels them. Every 10 seconds
        // after the first minute, pollTimer reconnects when the socket reports closed.
        refreshTimer = new Timer();
        (pollTimer = new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                // Read once into a local, so the null check and the reconnect decision use the
                // same client even if another thread replaces the field meanwhile.
                TicksSocketClient socket = LeverageFragment.this.socket;
                if (socket != null) {
                    WebSocketClient connection = socket.socket;
                    // A null inner connection is not treated as closed, so no reconnect happens
                    // until a TicksSocketClient holds a client. A null activity, after detach,
                    // also skips the reconnect.
                    if (connection != null && !connection.isOpen() && getActivity() != null) {
                        // connectWebSocket clears the chart, so it runs on the main thread, and
                        // only while the view is there.
                        getActivity().runOnUiThread(() -> {
                            if (binding != null) {
                                // connectWebSocket is static and takes the fragment explicitly;
                                // inside the anonymous task, LeverageFragment.this supplies it.
                                connectWebSocket(LeverageFragment.this);
                            }
                        });
                    }
                }
            }
        }, 60000L, 10000L);
    }

    /**
     * Returns at once when there is no view or no activity; most branches need the activity for a
     * context, a popup or a tab switch.
     */
    @Override
    public void onClick(View v) {
        if (v == null || getActivity() == null) {
            return;
        }
        MainActivity mainActivity;
        switch (v.getId()) {
            // Both the deposit and the login screen start with request code 503, which
            // onActivityResult matches, so either path can end in the deposit-success popup. The
            // login intent also carries isReturn=true.
            case R.id.btnDeposit:
                if (UserSession.isLoggedIn()) {
                    Intent intent = new Intent(requireContext(), DepositActivity.class);
                    startActivityForResult(intent, 503);
                } else {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("isReturn", true);
                    startActivityForResult(intent, 503);
                }
                break;
            // The account chooser opens only when the balance has loaded and presenter has an
            // activity; otherwise the click falls through to the break and does nothing.
            case R.id.clAccount: {
                LeverageAccountBalanceBean balance = accountBalance;
                if (balance != null && presenter.activity != null) {
                    LeverageTradeHelper helper = presenter.helper;
                    // Inflated without a parent, so its size comes from the CustomPopup
                    // constructor arguments below rather than from layout params.
                    View popupView = LayoutInflater.from(helper.activity)
                            .inflate(R.layout.pop_change_account_leverage, null, false);
                    // Same lookup pattern as onCreateView: id tracks the view being looked up, and
                    // a missing one ends up in the exception after the nest.
                    int id = R.id.ivBonusSelected;
                    ImageView ivBonusSelected = popupView.findViewById(id);
                    if (ivBonusSelected != null) {
                        id = R.id.ivDemoSelected;
                        ImageView ivDemoSelected = popupView.findViewById(id);
                        if (ivDemoSelected != null) {
                            id = R.id.ivRealSelected;
                            ImageView ivRealSelected = popupView.findViewById(id);
                            if (ivRealSelected != null) {
                                id = R.id.llBonusAccount;
                                LinearLayout llBonusAccount = popupView.findViewById(id);
                                if (llBonusAccount != null) {
                                    id = R.id.llDemoAccount;
                                    LinearLayout llDemoAccount = popupView.findViewById(id);
                                    if (llDemoAccount != null) {
                                        id = R.id.llRealAccount;
                                        LinearLayout llRealAccount = popupView.findViewById(id);
                                        if (llRealAccount != null) {
                                            id = R.id.tvBonusAccount;
                                            TextView tvBonusAccount = popupView.findViewById(id);
                                            if (tvBonusAccount != null) {
                                                id = R.id.tvDemoAccount;
                                                TextView tvDemoAccount = popupView.findViewById(id);
                                                if (tvDemoAccount != null) {
                                                    id = R.id.tvRealAccount;
                                                    TextView tvRealAccount = popupView.findViewById(id);
                                                    if (tvRealAccount != null) {
                                                        LinearLayout popupRoot = (LinearLayout) popupView;
                                                        int screenWidth = ApiClient.getScreenWidth(helper.activity);
                                                        // Width is a quarter of the screen by integer
                                                        // division, for example 1080 px gives 270 px; -2
                                                        // equals ViewGroup.LayoutParams.WRAP_CONTENT.
                                                        CustomPopup popup = new CustomPopup(popupRoot, screenWidth / 4, -2,
                                                                R.style.AnimTopToBottomStyle);
                                                        popup.showAsDropDown(helper.store.clAccount, 0, 0, 80);
                                                        // AppState.platformType decides which check mark
                                                        // shows: 1 marks demo, 2 real and 3 bonus; any other
                                                        // value leaves all three as the layout declares
                                                        // them.
                                                        switch (AppState.platformType) {
                                                            case 1:
                                                                ivDemoSelected.setVisibility(View.VISIBLE);
                                                                break;
                                                            case 2:
                                                                ivRealSelected.setVisibility(View.VISIBLE);
                                                                break;
                                                            case 3:
                                                                ivBonusSelected.setVisibility(View.VISIBLE);
                                                                break;
                                                        }
                                                        // Each row shows one balance getter's value through
                                                        // the money format string, whatever account is
                                                        // currently selected.
                                                        tvDemoAccount.setText(helper.activity.getString(R.string.money, balance.getDemoBalance()));
                                                        tvRealAccount.setText(helper.activity.getString(R.string.money, balance.getRealBalance()));
                                                        tvBonusAccount.setText(helper.activity.getString(R.string.money, balance.getBonusBalance()));
                                                        // Each row's listener receives the helper and this
                                                        // popup instance.
                                                        llDemoAccount.setOnClickListener(new DemoAccountClickListener(helper, popup));
                                                        llRealAccount.setOnClickListener(new RealAccountClickListener(helper, popup));
                                                        llBonusAccount.setOnClickListener(new BonusAccountClickListener(helper, popup));
                                                        // Returning here skips the missing-view exception
                                                        // that follows the nested checks.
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
                    // Reached only after a failed lookup inside the account chooser; the break
                    // below runs only when the balance or the activity was missing.
                    String resourceName = popupView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }

            // Opens the order panel only when presenter has an activity, an asset is selected and
            // the balance has loaded. The fee rate, asset and balance are copied into presenter
            // first, so the listeners attached below read them from there.
            case R.id.fabTrade: {
                LeverageAssetBean asset = selectedAsset;
                LeverageAccountBalanceBean balance = accountBalance;
                if (presenter.activity != null && asset != null && balance != null) {
                    presenter.rateValue = balance.getContractServiceFeeRate();
                    presenter.selectedAsset = asset;
                    presenter.balance = balance;
                    View popupView = LayoutInflater.from(presenter.activity)
                            .inflate(R.layout.pop_trade_leverage, null, false);
                    int id = R.id.etInputMoney;
                    EditText etInputMoney = popupView.findViewById(id);
                    if (etInputMoney != null) {
                        id = R.id.gvLeverageRatio;
                        MyGridView gvLeverageRatio = popupView.findViewById(id);
                        if (gvLeverageRatio != null) {
                            id = R.id.gvLeverageTime;
                            MyGridView gvLeverageTime = popupView.findViewById(id);
                            if (gvLeverageTime != null) {
                                id = R.id.ivClose;
                                ImageView ivClose = popupView.findViewById(id);
                                if (ivClose != null) {
                                    id = R.id.llCall;
                                    LinearLayout llCall = popupView.findViewById(id);
                                    if (llCall != null) {
                                        id = R.id.llPut;
                                        LinearLayout llPut = popupView.findViewById(id);
                                        if (llPut != null) {
                                            id = R.id.switchConfirmOrder;
                                            SwitchCompat switchConfirmOrder = popupView.findViewById(id);
                                            if (switchConfirmOrder != null) {
                                                id = R.id.tvAccountAmount;
                                                TextView tvAccountAmount = popupView.findViewById(id);
                                                if (tvAccountAmount != null) {
                                                    id = R.id.tvAccountType;
                                                    TextView tvAccountType = popupView.findViewById(id);
                                                    if (tvAccountType != null) {
                                                        id = R.id.tvAvailable;
                                                        TextView tvAvailable = popupView.findViewById(id);
                                                        if (tvAvailable != null) {
                                                            id = R.id.tvCallRate;
                                                            TextView tvCallRate = popupView.findViewById(id);
                                                            if (tvCallRate != null) {
                                                                id = R.id.tvForecastProfit;
                                                                TextView tvForecastProfit = popupView.findViewById(id);
                                                                if (tvForecastProfit != null) {
                                                                    id = R.id.tvLeverageRatio;
                                                                    TextView tvLeverageRatio = popupView.findViewById(id);
                                                                    if (tvLeverageRatio != null) {
                                                                        id = R.id.tvPutRate;
                                                                        TextView tvPutRate = popupView.findViewById(id);
                                                                        if (tvPutRate != null) {
                                                                            // The order layout's root must be a NestedScrollView
                                                                            // for this cast to succeed.
                                                                            PopTradeInputBinding orderBinding = new PopTradeInputBinding((NestedScrollView) popupView,
                                                                                    etInputMoney, gvLeverageRatio, gvLeverageTime, ivClose, llCall,
                                                                                    llPut, switchConfirmOrder, tvAccountAmount, tvAccountType, tvAvailable,
                                                                                    tvCallRate, tvForecastProfit, tvLeverageRatio, tvPutRate);
                                                                            (presenter.ratePopup = new CustomPopup(orderBinding.root, -2, -1,
                                                                                    R.style.AnimEndToStartStyle))
                                                                                    .showAtLocation(requireView(), Gravity.END, 0, 0);
                                                                            // presenter keeps the amount field and both rate
                                                                            // views, so the listeners created below can reach
                                                                            // them through presenter after this method returns.
                                                                            EditText amountInput = presenter.moneyInput = orderBinding.etInputMoney;
                                                                            presenter.putRateView = orderBinding.tvPutRate;
                                                                            presenter.callRateView = orderBinding.tvCallRate;
                                                                            // The amount starts at the asset's minimum bid, and
                                                                            // that text also feeds the forecast computed further
                                                                            // down.
                                                                            amountInput.setText(String.valueOf(asset.getMinBid()));
                                                                            // helper.reduceByRate and increaseByRate each take
                                                                            // presenter.latestPrice, as it stands when the panel
                                                                            // opens, and the asset's spread rate; their results
                                                                            // become the put and call labels.
                                                                            presenter.putRateView.setText(String.valueOf(presenter.helper.reduceByRate(presenter.latestPrice,
                                                                                    asset.getSpreadsRate())));
                                                                            presenter.callRateView.setText(String.valueOf(presenter.helper.increaseByRate(presenter.latestPrice,
                                                                                    asset.getSpreadsRate())));
                                                                            // Same mapping as the account chooser: 1 demo, 2
                                                                            // real and 3 bonus set the account label and
                                                                            // balance, and any other value leaves both views
                                                                            // unchanged.
                                                                            switch (AppState.platformType) {
                                                                                case 1:
                                                                                    orderBinding.tvAccountType.setText(presenter.activity.getString(R.string.demo_word_account));
                                                                                    orderBinding.tvAccountAmount.setText(presenter.balance.getDemoBalance());
                                                                                    break;
                                                                                case 2:
                                                                                    orderBinding.tvAccountType.setText(presenter.activity.getString(R.string.real_word_account));
                                                                                    orderBinding.tvAccountAmount.setText(presenter.balance.getRealBalance());
                                                                                    break;
                                                                                case 3:
                                                                                    orderBinding.tvAccountType.setText(presenter.activity.getString(R.string.bonus_word_account));
                                                                                    orderBinding.tvAccountAmount.setText(presenter.balance.getBonusBalance());
                                                                                    break;
                                                                            }
                                                                            orderBinding.gvLeverageRatio.setSelector(new ColorDrawable(presenter.activity.getResources()
                                                                                    .getColor(R.color.normal_line_color)));
                                                                            // selectedPosition indexes the asset's label list
                                                                            // for the ratio text, hours, max times and times
                                                                            // below, so an empty label list throws
                                                                            // IndexOutOfBoundsException here.
                                                                            LeverageRatioAdapter ratioAdapter = new LeverageRatioAdapter(asset.getLabelList());
                                                                            orderBinding.gvLeverageRatio.setAdapter(ratioAdapter);
                                                                            orderBinding.tvLeverageRatio.setText(asset.getLabelList()
                                                                                    .get(ratioAdapter.selectedPosition).getTimesStr());
                                                                            // The duration grid lists the hour values of the
                                                                            // label at selectedPosition.
                                                                            LeverageHourAdapter durationAdapter = new LeverageHourAdapter(asset.getLabelList()
                                                                                    .get(ratioAdapter.selectedPosition).getNumHour());
                                                                            orderBinding.gvLeverageTime.setAdapter(durationAdapter);
                                                                            // keepMinutes is the first hour value times 60, so a
                                                                            // first entry of "2" gives 120. A non-numeric first
                                                                            // entry throws NumberFormatException, and an empty
                                                                            // hour list throws IndexOutOfBoundsException.
                                                                            presenter.keepMinutes = Integer.parseInt(asset.getLabelList()
                                                                                    .get(ratioAdapter.selectedPosition).getNumHour().get(0)) * 60;
                                                                            // leverageMultiple is the label's maximum times, and
                                                                            // it is the factor the forecast below multiplies by.
                                                                            presenter.leverageMultiple = asset.getLabelList()
                                                                                    .get(ratioAdapter.selectedPosition).getMaxTimes();
                                                                            presenter.defaultTimes = asset.getLabelList()
                                                                                    .get(ratioAdapter.selectedPosition).getTimes();
                                                                            // The forecast is the amount times leverageMultiple,
                                                                            // turned into text by string concatenation; an
                                                                            // amount of 10 with a multiple of 5 shows "50.0". An
                                                                            // empty amount leaves the forecast text untouched.
                                                                            String amountText = Analytics.getInputText(presenter.moneyInput);
                                                                            if (!amountText.isEmpty()) {
                                                                                String forecast = "" + Double.parseDouble(amountText) * presenter.leverageMultiple;
                                                                                orderBinding.resultView.setText(forecast);
                                                                            }
                                                                            // The ratio listener gets both adapters, the asset
                                                                            // and orderBinding, so it has what it needs to
                                                                            // change the duration grid and the panel text when a
                                                                            // different ratio is picked.
                                                                            orderBinding.gvLeverageRatio.setOnItemClickListener(new LabelItemClickListener(presenter,
                                                                                    ratioAdapter, asset, durationAdapter, orderBinding));
                                                                            presenter.moneyInput.addTextChangedListener(new AmountTextWatcher(presenter, orderBinding));
                                                                            orderBinding.gvLeverageTime.setAdapter(durationAdapter);
                                                                            orderBinding.gvLeverageTime.setOnItemClickListener(new TimeItemClickListener(presenter,
                                                                                    durationAdapter));
                                                                            orderBinding.ivClose.setOnClickListener(new DismissRatePopupListener(presenter));
                                                                            // The switch mirrors AppState.confirmOrders when the
                                                                            // panel opens. AutoFlagCheckListener is attached
                                                                            // only afterwards, so setting this initial state
                                                                            // never reaches it.
                                                                            if (AppState.confirmOrders) {
                                                                                orderBinding.switchConfirmOrder.setChecked(true);
                                                                            } else {
                                                                                orderBinding.switchConfirmOrder.setChecked(false);
                                                                            }
                                                                            orderBinding.switchConfirmOrder.setOnCheckedChangeListener(new AutoFlagCheckListener(presenter));
                                                                            // Put and call get different listener classes but
                                                                            // the same inputs: presenter, asset, orderBinding
                                                                            // and the ratio adapter.
                                                                            orderBinding.llPut.setOnClickListener(new OrderConfirmListener(presenter, asset, orderBinding,
                                                                                    ratioAdapter));
                                                                            orderBinding.llCall.setOnClickListener(new LeverageConfirmClickListener(presenter, asset, orderBinding,
                                                                                    ratioAdapter));
                                                                            // The dismiss listener is set last, after every
                                                                            // field it might read through presenter has been
                                                                            // filled.
                                                                            presenter.ratePopup.setOnDismissListener(new PopupDismissResetListener(presenter));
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
                    }
                    // Reached only after a failed lookup in the order panel; the break below runs
                    // only when the activity, asset or balance was missing.
                    String resourceName = popupView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }
            // Shows loading and requests the config again; this reply goes to AssetListCallback2,
            // not the AssetListCallback used at start-up.
            case R.id.llAsset:
                showLoading();
                AssetListCallback2 callback = new AssetListCallback2(this);
                RequestBuilder builder = Analytics.newRequest();
                builder.url = "https://api.broker-platform.example/contract/leverage/config";
                builder.get(callback);
                break;

            case R.id.rlHelp:
                // The cast assumes the host activity is MainActivity; any other host throws
                // ClassCastException in each of these tab branches.
                mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab(MainTab.ME);
                break;
            case R.id.rlTrade:
                mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab(MainTab.TRADE);
                break;

            case R.id.rlHistory:
                mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab(MainTab.HISTORY);
                break;
            case R.id.rlActivity:
                mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab(MainTab.ABOUT);
                break;

            // Resets to page 1 and loads with verbose true; refreshBalanceView loads the same
            // first page but with false.
            case R.id.tvOrderDetail:
                presenter.pageNumber = 1;
                showLoading();
                loadTradeRecords(true);
                break;
        }
    }


    /**
     * Acts only on request code 503 with result code 500, a non-null intent and an amount extra.
     * It then shows the deposit-success popup, calls ApiClient.setBackgroundAlpha with 0.4 and
     * attaches DimResetListener to run on dismissal; any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 503 && resultCode == 500 && data != null) {
            String amount = data.getStringExtra("amount");
            if (amount != null && presenter.activity != null) {
                LeverageTradeHelper helper = presenter.helper;
                View popupView = LayoutInflater.from(helper.activity)
                        .inflate(R.layout.pop_deposit_success, null, false);
                int id = R.id.btnOk;
                Button btnOk = popupView.findViewById(id);
                if (btnOk != null) {
                    id = R.id.textMoney;
                    TextView textMoney = popupView.findViewById(id);
                    if (textMoney != null) {
                        LinearLayout popupRoot = (LinearLayout) popupView;
                        // The amount string is inserted unchanged into the congratulation text.
                        textMoney.setText(helper.activity.getString(R.string.deposit_congratulation_holder, amount));
                        CustomPopup popup = new CustomPopup(popupRoot);
                        popup.showAtLocation(helper.activity.getWindow().getDecorView(), 17, 0, 0);
                        ApiClient.setBackgroundAlpha(0.4F, helper.activity);
                        btnOk.setOnClickListener(new DismissClickListener(helper, popup));
                        popup.setOnDismissListener(new DimResetListener(helper));
                        return;
                    }
                }
                // Reached only when btnOk or textMoney is missing from the popup layout.
                String resourceName = popupView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Leaves socket null on return in every case. If close throws, the trace is printed and the
     * finally block still clears the inner client and the field, so the poll timer stops seeing a
     * client.
     */
    public final void closeWebSocket() {
        try {
            if (socket != null) {
                WebSocketClient connection = socket.socket;
                if (connection != null) {
                    connection.close();
                    socket.socket = null;
                }
                socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (socket != null) {
                if (socket.socket != null) {
                    socket.socket = null;
                }
                socket = null;
            }

        }
    }


    /**
     * Sends one close request for body. messageVerbose controls the loading indicator and whether
     * the server message is shown on a non-error reply; the success path runs whatever its value.
     */
    public void settleTrade(RequestLeverageClose body, boolean messageVerbose) {
        if (messageVerbose) {
            showLoading();
        }

        // The anonymous subclass passes body and messageVerbose up to CloseTradeCallback, but its
        // overrides read the captured parameters directly.
        JsonCallback callback = new CloseTradeCallback(this, body, messageVerbose) {
            @Override
            public void onResponse(Object result) {
                ResponseBean bean = (ResponseBean) result;
                // Called on every reply, even when messageVerbose was false and no loading
                // indicator was ever shown.
                dismissLoading();

                if (bean.getCode() == 200) {
                    // Iterator.remove deletes during the loop without
                    // ConcurrentModificationException. Every entry with a matching ID goes, so
                    // duplicates are all removed. body.getTradeId() is the receiver of equals, so
                    // a null ID there throws.
                    for (Iterator<ResponseLeverageOrder.Trade> iterator = LeverageOrderPopup.TRADES.iterator(); iterator.hasNext(); ) {
                        ResponseLeverageOrder.Trade value = iterator.next();
                        if (body.getTradeId().equals(value.getTradeId())) {
                            iterator.remove();
                        }
                    }

                    // Inside the anonymous callback, this is the CloseTradeCallback and not the
                    // fragment, so TradeCancelTask receives the callback object.
                    TradeCancelTask task = new TradeCancelTask(this);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(task);
                    }

                    // Back to page 1, so the next record load starts from the first page after a
                    // settle.
                    presenter.pageNumber = 1;

                    if (messageVerbose)
                        handleServerMessage(bean.getMsg());
                    // The follow-up poll runs once, 5 * 1000 = 5000 ms later, on refreshTimer's
                    // own background thread, not on the main thread; none once the view is gone,
                    // since onDestroyView has cancelled the timer.
                    if (binding != null) {
                        // OrderResultPollTask likewise receives the callback object, not the
                        // fragment.
                        refreshTimer.schedule(new OrderResultPollTask(this), 5 * 1000);
                    }
                } else {
                    // On any code other than 200, TRADES, the page number and the timers stay as
                    // they were.
                    if (messageVerbose) {
                        handleServerMessage(bean.getMsg());
                    }
                }
            }

            // Unlike a non-error reply, a failure always shows the exception message, whatever
            // messageVerbose is.
            @Override
            public void onError(Request request, Exception e) {
                dismissLoading();
                handleServerMessage(e.getMessage());
            }
        };

        // The body is a JSON object whose only property, "encrypt", holds ApiClient.encrypt
        // applied to body's Gson JSON. If that call throws, the trace is printed and an empty
        // object is sent.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("encrypt", ApiClient.encrypt((new Gson()).toJson(body)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent with execute and a body string, whereas the config and balance reads use get
        // without one.
        RequestBuilder builder = Analytics.newRequest();
        builder.url = "https://api.broker-platform.example/contract/leverage/trade/settle";
        builder.body = object.toString();
        builder.execute(callback);

    }


    /**
     * Requests the page in presenter.pageNumber for AppState.platformType, so callers set the page
     * first, as refreshBalanceView and the tvOrderDetail click do with 1.
     */
    public final void loadTradeRecords(boolean verbose) {
        RequestLeverageList body = new RequestLeverageList(presenter.pageNumber,
                AppState.platformType);

        JsonCallback callback = new TradeListCallback(this, verbose) {
            @Override
            public void onResponse(Object result) {
                ResponseBean bean = (ResponseBean) result;
                dismissLoading();

                // The reply bean and this callback object go to LeverageListUpdater on the main
                // thread; nothing runs when the activity is gone.
                LeverageListUpdater task = new LeverageListUpdater(this, bean);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(task);
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // On failure the indicator is closed, the message shown, and the refresh layout,
                // if presenter has one, is told to end both refresh and load-more.
                dismissLoading();
                handleServerMessage(e.getMessage());

                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        if (presenter.refreshLayout != null) {
                            presenter.refreshLayout.finishRefresh();
                            presenter.refreshLayout.finishLoadMore();
                        }
                    }
                };

                if (getActivity() != null) {
                    getActivity().runOnUiThread(run);
                }

            }
        };

        RequestBuilder builder = Analytics.newRequest();
        builder.url = "https://api.broker-platform.example/contract/leverage/trade/records";
        // Plain Gson JSON of the page request, without the "encrypt" wrapper that settleTrade
        // uses.
        builder.body = (new Gson()).toJson(body);
        builder.execute(callback);
    }


    // Refreshes the on-screen balance information
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalance(ResultCode resultCode) {
        // Only code 310 reloads the balance. notifyBalanceChanged posts exactly that code, and
        // ThreadMode.MAIN delivers it on the main thread whichever thread posted it.
        if (resultCode.code == 310) {

            AccountBalanceCallback balance = new AccountBalanceCallback(this);
            RequestBuilder builder1 = Analytics.newRequest();
            builder1.url = "https://api.broker-platform.example/contract/leverage/balance";
            builder1.get(balance);
        }
    }

    /**
     * Does nothing while accountBalance is null. Otherwise it writes into binding, so it must only
     * run while the view exists, and it finishes with a quiet record load (verbose false).
     */
    public final void refreshBalanceView() {
        if (accountBalance != null) {
            switch (AppState.platformType) {
                case 1:
                    binding.tvAccountType.setText(getString(R.string.demo_word_account));
                    binding.tvAccountAmount.setText(accountBalance.getDemoBalance());
                    break;
                case 2:
                    binding.tvAccountType.setText(getString(R.string.real_word_account));
                    binding.tvAccountAmount.setText(accountBalance.getRealBalance());
                    break;
                case 3:
                    binding.tvAccountType.setText(getString(R.string.bonus_word_account));
                    binding.tvAccountAmount.setText(accountBalance.getBonusBalance());
                    break;
            }
            // An unknown platformType leaves both labels as they were, but the records are still
            // reloaded from page 1.
            presenter.pageNumber = 1;
            loadTradeRecords(false);
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * run while it is.
     */
    public final void showAssetInfo(LeverageAssetBean asset) {
        Glide.with(requireContext()).load(asset.getLogo()).into(binding.ivAsset);
        binding.tvAssetName.setText(asset.getDisplayName());
    }

    /**
     * Runs on the main thread from the poll timer. It clears the chart, picks the app_id, builds
     * the endpoint, closes the old client and creates a new TicksSocketClient with a
     * LeverageTradeListener for this fragment.
     */
    public static void connectWebSocket(LeverageFragment fragment) {
        fragment.binding.chartCandle.clear();

        // When appIds is empty, the current appId is kept.
        if (AppState.appIds.size() > 0) {
            // A new Random picks an index from 0 to size-1; with three IDs it takes 0, 1 or 2.
            fragment.appId = AppState.appIds.get(new Random().nextInt(AppState.appIds.size()));
        }

        // The app_id is appended to the base URL; when serverMode is 1, this string is replaced by
        // the fixed endpoint.
        String endpoint = Analytics.newBuilder("wss://ws.binaryws.com/websockets/v3?app_id=").append(fragment.appId).toString();
        if (fragment.serverMode == 1) {
            endpoint = "wss://203.0.113.10/webSocket";
        }

        // The old client is closed before the new one is created, so the socket field never refers
        // to the replaced client.
        fragment.closeWebSocket();
        fragment.socket = new TicksSocketClient(new LeverageTradeListener(fragment), endpoint);
    }

    /**
     * Posts ResultCode 310, which onRefreshBalance of each registered fragment turns into a
     * balance request, then calls Analytics.postEvent with 317 and the default bus; the argument
     * is only null-checked.
     */
    public static void notifyBalanceChanged(LeverageFragment fragment) {
        Objects.requireNonNull(fragment);
        EventBus.getDefault().post(new ResultCode(310));

        Analytics.postEvent(317, EventBus.getDefault());
    }

    /**
     * The records callback; refresh (the verbose flag of loadTradeRecords) opens the list popup or
     * adds the page to it.
     */
    public abstract static class TradeListCallback extends JsonCallback {
        /**
         * The fragment whose loading indicator, presenter and activity the response handling uses.
         */
        public final LeverageFragment fragment;
        public final boolean refresh;

        public TradeListCallback(LeverageFragment fragment, boolean refresh) {
            this.fragment = fragment;
            this.refresh = refresh;
        }
    }

    /**
     * The settle callback for one trade; polling (the verbose flag of settleTrade) asks for the close
     * result afterwards instead of reloading the list.
     */
    public abstract static class CloseTradeCallback extends JsonCallback {
        /**
         * The fragment whose trade list, page number and timer a settle reply updates.
         */
        public final LeverageFragment fragment;
        /**
         * The same request object that settleTrade captured and sent.
         */
        public final RequestLeverageClose trade;
        public final boolean polling;

        public CloseTradeCallback(LeverageFragment fragment, RequestLeverageClose trade, boolean polling) {
            this.fragment = fragment;
            this.trade = trade;
            this.polling = polling;
        }
    }
}
