/*
 * Runs the main screen: a bottom tab bar whose clicks swap fragments in the content container. The
 * leverage screen is forced into landscape fullscreen and every other screen back to portrait.
 * selectTab stores currentTab, resets all tab icons, hides every known fragment through detachAll,
 * then shows the chosen fragment or adds it the first time. When the trade tab is rotated,
 * onConfigurationChanged rebuilds it. Balance events from EventBus open task, rebate and bonus
 * popups that dim the window. Trade results are fetched after a countdown and shown in a tagged
 * dialog fragment. Open markers and trades are saved as JSON in ConfigStore at every onStop.
 */
package com.lorronia.higoTrade.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import c.c.trade.balance.BalanceResult;
import app.base.AppState;
import app.base.BaseActivity;
import app.client.core.binding.MainBinding;
import app.config.ConfigStore;
import app.main.handlers.CompetitionClickListener;
import app.main.handlers.CompetitionResultTask;
import app.main.handlers.DialogHelper;
import app.main.handlers.DialogDismissTask;
import app.main.handlers.MainActivityHolder;
import app.main.handlers.MainCallback;
import app.main.handlers.MainDragListener;
import app.main.handlers.MainTab;
import app.main.handlers.PopupCloseClickListener;
import app.main.handlers.PopupDismissHandler;
import app.main.handlers.PopupDismissListener;
import app.main.handlers.PopupDismissTask;
import app.main.handlers.RegisterCallback;
import app.main.handlers.RegisterNotLoginClickListener;
import app.main.handlers.TradeInitiateCallback;
import app.help.HelpFragment;
import app.history.HistoryTabFragment;
import app.leverage.LeverageFragment;
import app.me.callback.MeFragment;
import app.activity.promotion.CheckInFragment;
import app.trade.dialog.TradeResultDialogFragment;
import app.trade.callback.TradeFragment;
import app.trade.callback.TradeFullscreenFragment;
import app.popup.CustomPopup;
import c.c.a.session.RefreshListener;
import c.c.a.session.UserSession;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.e.a.HttpRequest;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.about.AboutFragment;
import com.lorronia.higoTrade.Activity.competition.TradeCompetitionActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestGetRedBean;
import com.lorronia.higoTrade.net.http.bean.RequestMoneyBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean.trade;
import com.lorronia.higoTrade.net.http.bean.TransResultSingleRequestBean;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the five bottom tab rows wired in onCreate; onClick turns a row
 * id into a MainTab and hands it to selectTab.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, RefreshListener {
    /**
     * Lower bound for tradeCount; the countdown in scheduleTradeResult never lowers the count
     * below it, and the badge is cleared when the count equals it.
     */
    public static final int ZERO = 0;

    /**
     * Inflated in onCreate. Every view this class touches is reached through it, so none of the
     * methods here can run before onCreate.
     */
    public MainBinding binding;
    /**
     * Assigned in onCreate before the first selectTab call, because selectTab begins its
     * transactions on this manager.
     */
    public FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its screen is first shown. detachAll hides only the
     * non-null fields. onConfigurationChanged sets the two trade fields back to null so that fresh
     * trade fragments get built.
     */
    public TradeFragment tradeFragment;
    public TradeFullscreenFragment fullscreenTradeFragment;
    public LeverageFragment leverageFragment;
    public HistoryTabFragment historyFragment;
    public AboutFragment aboutFragment;
    public HelpFragment helpFragment;
    public MeFragment meFragment;
    /**
     * Replaced on every showResultDialog call, so it always holds the most recent result dialog.
     */
    public TradeResultDialogFragment resultDialog;
    public CheckInFragment checkInFragment;

    public MainActivityHolder holder;
    public DialogHelper dialogHelper;

    /**
     * Decides whether onConfigurationChanged rebuilds the trade screen. selectTab writes it before
     * doing anything else, so it already holds the new tab while that transaction is being built.
     */
    public MainTab currentTab;

    public boolean tabsEnabled = true;
    public float touchDownX = 0;
    public float touchDownY = 0;
    public float lastX = 0;
    public float lastY = 0;
    public boolean isClick;
    public static int competitionState;
    /**
     * Shown in the red badge over the main screen. Each finished countdown in scheduleTradeResult
     * lowers it by one, but never below ZERO.
     */
    public int tradeCount = ZERO;

    /**
     * Kept so that a later balance event will not open a second task popup while this one is still
     * showing.
     */
    public CustomPopup taskPopup;

    /**
     * Checked by showRebatePopup so that only one rebate popup is open at a time.
     * onRegisterPopupClosed also reads it to decide whether to keep the window dimmed.
     */
    public CustomPopup bonusPopup;

    public MainActivity() {
        // Makes TRADE the starting value before onCreate runs; the selectTab(TRADE) call in
        // onCreate then writes the same value again.
        this.currentTab = MainTab.TRADE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before any listener or
        // fragment code below reaches its views.
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        holder = new MainActivityHolder(this);
        dialogHelper = new DialogHelper(this);

        fragmentManager = getSupportFragmentManager();

        binding.rlHelp.setOnClickListener(this);
        binding.rlTrade.setOnClickListener(this);
        binding.rlLeverage.setOnClickListener(this);
        binding.rlHistory.setOnClickListener(this);
        binding.rlActivity.setOnClickListener(this);
        // The competition icon gets a touch listener and a click listener. Dragging is handled by
        // MainDragListener, and a plain tap goes to CompetitionClickListener.
        binding.ivCompetition.setOnTouchListener(new MainDragListener(this));
        binding.ivCompetition.setOnClickListener(new CompetitionClickListener(this));

        // On first launch this adds a new TradeFragment, because every fragment field is still
        // null.
        selectTab(MainTab.TRADE);
        // The member-rights result is handled by MainCallback, which is given this activity.
        b.i.b.ApiClient.queryMemberRights(new MainCallback(this));

        // Any exception from the push-token setup is swallowed, so restoring pending data and
        // registering with EventBus below still happen.
        try {
            fetchPushToken();
        } catch (Exception e) {

        }

        holder.restorePendingData();
        // Registered last, so checkMoneyData only receives events once the views and tabs are
        // ready. It pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would still hold the destroyed activity and keep delivering
        // BalanceResult events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Competition details are fetched again every time the screen resumes, not only when it is
        // created.
        loadCompetition();

        // The register-bonus request goes out only when the stored isLogin flag is true. A missing
        // flag counts as false. The request has an empty body, and RegisterCallback handles the
        // reply.
        if (ConfigStore.getInstance(BaseApplication.instance.getApplicationContext()).getBoolean("isLogin", false)) {
            RegisterCallback registercallback = new RegisterCallback(this);
            HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
            builder.url = "https://api.broker.example/service/common/user/register/bouns";
            builder.body = "";
            builder.execute(registercallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both lists are serialized with the shared UserSession Gson and overwrite the stored
        // strings on every stop, so the saved copy matches the in-memory AppState at the moment
        // the screen was left.
        Gson gson = UserSession.gson;
        ConfigStore.getInstance(BaseApplication.instance).putString("lineDataList", gson.toJson(AppState.orderMarkers));
        ConfigStore.getInstance(BaseApplication.instance).putString("orderList", gson.toJson(AppState.trades));
    }

    /**
     * Sends the competition-details request with an empty body. A reply with code 200, non-null
     * data and a non-null championship config is passed to CompetitionResultTask on the UI thread.
     * Any other code, any null along the way, and any error leave things as they were.
     */
    public void loadCompetition() {
        JsonCallback callback = new CompetitionHolder() {
            @Override
            public void onResponse(Object response) {
                ResponseBean responseBean = (ResponseBean) response;
                if (responseBean.getCode() == 200) {
                    if (responseBean.getData() != null) {
                        // The data object is cast to ResponseCompetitionDetail. If the callback
                        // parsed a different type, this throws ClassCastException.
                        ResponseCompetitionDetail.ChampionshipConfig championshipConfig = ((ResponseCompetitionDetail) responseBean.getData()).getChampionshipConfig();

                        if (championshipConfig != null) {

                            // Here `this` is the CompetitionHolder, not the activity. The view
                            // work is posted through runOnUiThread instead of being done directly
                            // inside the callback.
                            runOnUiThread(new CompetitionResultTask(this, championshipConfig));
                        }
                    }
                }

            }

            @Override
            public void onError(Request request, Exception e) {
            }
        };
        HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
        builder.url = "https://api.broker.example/service/common/activity/details";
        builder.body = "";
        builder.execute(callback);
    }

    /** The competition request's callback; CompetitionResultTask reaches the activity through it. */
    public abstract class CompetitionHolder extends JsonCallback {
        /**
         * Captures the enclosing activity, so a task that receives the callback can get back to
         * it.
         */
        public final MainActivity activity = MainActivity.this;
    }

    public void openCompetition() {
        // Starts the competition screen with no extras; the result is not read.
        startActivity(new Intent(this, TradeCompetitionActivity.class));
    }

    public final void fetchPushToken() {
        // The token arrives asynchronously. It is stored in AppState.firebaseToken only when the
        // task succeeds. On failure the field keeps whatever it held before.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    AppState.firebaseToken = task.getResult();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        MainTab tab;
        switch (v.getId()) {
            // Ids that are not listed return without changing the tab, currentTab or the icons.
            case R.id.rlHelp:
                // The rlHelp row selects MainTab.ME, not a separate help tab.
                tab = MainTab.ME;
                break;
            case R.id.rlLeverage:
                // A logged-out user is sent to LoginActivity with isReturn set, and the current
                // tab stays. The result comes back through onActivityResult under request code
                // 400.
                if (!UserSession.isLoggedIn()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isReturn", true);
                    this.startActivityForResult(intent, 400);
                    return;
                }
                tab = MainTab.LEVERAGE;
                break;
            case R.id.rlTrade:
                tab = MainTab.TRADE;
                break;
            case R.id.rlHistory:
                tab = MainTab.HISTORY;
                break;
            case R.id.rlActivity:
                tab = MainTab.ABOUT;
                break;
            default:
                return;
        }
        selectTab(tab);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the trade tab has separate portrait and landscape screens, so rotation on any other
        // tab changes nothing here. Both trade fragments are handed to remove and their fields cleared,
        // so selectTab later creates a fresh instance instead of reusing one from this
        // transaction.
        super.onConfigurationChanged(newConfig);
        if (currentTab == MainTab.TRADE) {
            FragmentManager fragmentManagerImpl = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManagerImpl.beginTransaction();
            // Every existing fragment is hidden first, so only the newly added trade fragment is
            // visible in the container after the commit.
            detachAll(fragmentTransaction);
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (fullscreenTradeFragment != null) {
                    fragmentTransaction.remove(fullscreenTradeFragment);
                    fullscreenTradeFragment = null;
                }
                if (tradeFragment != null) {
                    fragmentTransaction.remove(tradeFragment);
                    tradeFragment = null;
                }
                TradeFullscreenFragment fullscreenFragment = new TradeFullscreenFragment();
                fullscreenTradeFragment = fullscreenFragment;
                // The landscape fragment gets this activity as its orderHandler, while the
                // portrait TradeFragment receives it as presenter.
                fullscreenFragment.orderHandler = this;
                fragmentTransaction.add(R.id.content, fullscreenFragment);
                binding.llBottomTab.setVisibility(View.GONE);
                setFullscreen(true, this);
            }
            // Any orientation other than landscape or portrait matches neither branch, so the
            // transaction then only hides fragments and the trade screen stays empty.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (fullscreenTradeFragment != null) {
                    fragmentTransaction.remove(fullscreenTradeFragment);
                    fullscreenTradeFragment = null;
                }
                if (tradeFragment != null) {
                    fragmentTransaction.remove(tradeFragment);
                    tradeFragment = null;
                }
                TradeFragment tradeFragmentObj = new TradeFragment();
                tradeFragment = tradeFragmentObj;
                tradeFragmentObj.presenter = this;
                fragmentTransaction.add(R.id.content, tradeFragmentObj);
                binding.llBottomTab.setVisibility(View.VISIBLE);
                setFullscreen(false, this);
            }
            // commitAllowingStateLoss does not throw when the instance state has already been
            // saved. In that case the rebuilt trade screen may be lost if the activity is later
            // restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkMoneyData(BalanceResult balanceData) {
        if (balanceData.code == 314) {
            TransCommonBalanceQueryReponseBean bean = balanceData.balance;
            // A null balance skips all of the 314 handling, and the popups are considered only
            // when getActivityClosed returns 0.
            if (bean != null)
                if (bean.getActivityClosed() == 0) {
                    ConfigStore config = ConfigStore.getInstance(BaseApplication.instance);
                    // the task popup is shown once per activity flag
                    if (config.getInt("registerNotLogin", 0) != balanceData.balance.getActivityFlag()) {
                        // Flag 1 uses the new-task title and text, and every other flag uses the
                        // daily-activity texts. For example, with a stored registerNotLogin of 0
                        // and flag 2, the daily popup opens, and RegisterNotLoginClickListener
                        // receives 2.
                        int activityFlag = balanceData.balance.getActivityFlag();
                        // The view is inflated against binding.content without attaching it, so
                        // the layout's root parameters are resolved against that container.
                        View view = LayoutInflater.from(this).inflate(R.layout.item_task, binding.content, false);
                        TextView tv = view.findViewById(R.id.activityTextTitle);
                        TextView tvContent = view.findViewById(R.id.activityTextContent);
                        Button knowButton = view.findViewById(R.id.knwoButton);

                        if (activityFlag == 1) {
                            tv.setText(getString(R.string.new_task_title));
                            tvContent.setText(getString(R.string.new_user_activity));
                        } else {
                            tv.setText(getString(R.string.day_activity_title));
                            tvContent.setText(getString(R.string.day_acitvity));
                        }
                        // If a task popup is already showing, the newly inflated view is thrown
                        // away and no second popup or dimming is added.
                        if (taskPopup == null || !taskPopup.isShowing()) {
                            taskPopup = new CustomPopup(view);
                            b.i.b.ApiClient.setBackgroundAlpha(0.4F, this);
                            taskPopup.showAtLocation(binding.content, Gravity.CENTER, 0, 0);
                            taskPopup.setOnDismissListener(new PopupDismissHandler(this));
                            knowButton.setOnClickListener(new RegisterNotLoginClickListener(this, activityFlag));

                        }
                    }

                    TransCommonBalanceQueryReponseBean bean2 = balanceData.balance;
                    // A null or empty detail list means no rebate popup. Flag 1 looks only at the
                    // first detail, while other flags scan for the first detail whose receive flag
                    // is 1. Example: details [flag 0, flag 1 with money 5] and activity flag 2
                    // call showRebatePopup(2, 5.0); with activity flag 1 the same list shows
                    // nothing.
                    if (bean2.getActivityDetail() != null && bean2.getActivityDetail().size() > 0) {
                        if (bean2.getActivityFlag() != 1) {
                            // offer the first reward that can be received
                            for (TransCommonBalanceQueryReponseBean.ActivityDetailDTO dto : bean2.getActivityDetail()) {
                                // getReceiveFlag returns a boxed value, so a null receive flag
                                // throws NullPointerException when intValue is called.
                                if (dto.getReceiveFlag().intValue() != 1)
                                    continue;

                                showRebatePopup(bean2.getActivityFlag(), dto.getRebateMoney());
                                // The return leaves the whole method, which skips nothing else
                                // because the code checks below cannot match 314.
                                return;
                            }
                        } else {
                            if (bean2.getActivityDetail().get(0).getReceiveFlag().intValue() != 1)
                                return;

                            showRebatePopup(bean2.getActivityFlag(), bean2.getActivityDetail().get(0).getRebateMoney());
                        }
                    }
                }
        }
        if (balanceData.code == 315) {
            // Code 315 only switches to the trade tab; no popup is opened.
            this.selectTab(MainTab.TRADE);
        }

        if (balanceData.code == 316) {
            // This bonus popup is not kept in a field, so each code-316 event opens another one.
            // PopupCloseClickListener is handed the popup so the OK button can close it.
            final View view = LayoutInflater.from(this).inflate(R.layout.popup_bonus_receive, null);
            Button btnOk = view.findViewById(R.id.btnOk);
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, this);
            final CustomPopup newUserBonusPopup = new CustomPopup(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            newUserBonusPopup.showAtLocation(binding.content, Gravity.CENTER, 0, 0);
            newUserBonusPopup.setOnDismissListener(new PopupDismissListener(this));
            btnOk.setOnClickListener(new PopupCloseClickListener(this, newUserBonusPopup));
        }
    }

    public final void resetTabIcons() {
        // Puts all five rows back to the normal icon and colour, so selectTab can then light up
        // exactly one row. The rlHelp row is reset to the "me" icon.
        binding.ivHelp.setImageResource(R.mipmap.bottom_me_normal_icon);
        binding.tvHelp.setTextColor(this.getColor(R.color.colorTabNormal));
        binding.ivTrade.setImageResource(R.mipmap.bottom_trade_normal_icon);
        binding.tvTrade.setTextColor(this.getColor(R.color.colorTabNormal));
        binding.ivLeverage.setImageResource(R.mipmap.bottom_lever_normal_icon);
        binding.tvLeverage.setTextColor(this.getColor(R.color.colorTabNormal));
        binding.ivHistory.setImageResource(R.mipmap.bottom_history_normal_icon);
        binding.tvHistory.setTextColor(this.getColor(R.color.colorTabNormal));
        binding.ivActivity.setImageResource(R.mipmap.bottom_about_normal_icon);
        binding.tvActivity.setTextColor(this.getColor(R.color.colorTabNormal));
    }

    public void selectTab(MainTab tab) {
        // The switch below uses the enum ordinal, so the branch taken depends on the order of the
        // MainTab constants. Reordering them changes which fragment each tab opens. An ordinal
        // above 6 only updates currentTab and leaves every icon unlit.
        this.currentTab = tab;
        this.resetTabIcons();
        switch (tab.ordinal()) {
            case 0:
                this.selectActivityTab();
                return;
            case 1: {
                // The orientation is changed only when the requested orientation is exactly
                // landscape. Other values, such as unspecified, are left as they are.
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullscreen(false, this);
                    binding.llBottomTab.setVisibility(View.VISIBLE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                binding.ivTrade.setImageResource(R.mipmap.bottom_trade_select_icon);
                binding.tvTrade.setTextColor(this.getColor(R.color.colorTabSelect));
                // An existing fragment is shown again with its state intact. presenter is set only
                // once, when the fragment is created.
                TradeFragment fragment = this.tradeFragment;
                if (fragment == null) {
                    fragment = new TradeFragment();
                    this.tradeFragment = fragment;
                    fragment.presenter = this;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                // Plain commit throws IllegalStateException if this runs after the activity state
                // was saved, unlike the commitAllowingStateLoss used on rotation.
                transaction.commit();
                break;
            }
            case 2: {
                // This branch does the reverse of the others: a portrait request becomes landscape
                // fullscreen with the bottom tabs hidden.
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setFullscreen(true, this);
                    binding.llBottomTab.setVisibility(View.GONE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                binding.ivLeverage.setImageResource(R.mipmap.bottom_lever_select_icon);
                binding.tvLeverage.setTextColor(this.getColor(R.color.colorTabSelect));
                LeverageFragment fragment = this.leverageFragment;
                if (fragment == null) {
                    fragment = new LeverageFragment();
                    this.leverageFragment = fragment;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                transaction.commit();
                break;
            }
            case 3: {
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullscreen(false, this);
                    binding.llBottomTab.setVisibility(View.VISIBLE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                binding.ivHistory.setImageResource(R.mipmap.bottom_history_select_icon);
                binding.tvHistory.setTextColor(this.getColor(R.color.colorTabSelect));
                HistoryTabFragment fragment = this.historyFragment;
                if (fragment == null) {
                    fragment = new HistoryTabFragment();
                    this.historyFragment = fragment;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                transaction.commit();
                break;
            }
            case 4: {
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullscreen(false, this);
                    binding.llBottomTab.setVisibility(View.VISIBLE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                // This branch lights up the rlHelp row with the help icon and shows HelpFragment.
                binding.ivHelp.setImageResource(R.mipmap.bottom_help_select_icon);
                binding.tvHelp.setTextColor(this.getColor(R.color.colorTabSelect));
                HelpFragment fragment = this.helpFragment;
                if (fragment == null) {
                    fragment = new HelpFragment();
                    this.helpFragment = fragment;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                transaction.commit();
                break;
            }
            case 5: {
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullscreen(false, this);
                    binding.llBottomTab.setVisibility(View.VISIBLE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                binding.ivActivity.setImageResource(R.mipmap.bottom_about_selected_icon);
                binding.tvActivity.setTextColor(this.getColor(R.color.colorTabSelect));
                AboutFragment fragment = this.aboutFragment;
                if (fragment == null) {
                    fragment = new AboutFragment();
                    this.aboutFragment = fragment;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                transaction.commit();
                break;
            }
            case 6: {
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullscreen(false, this);
                    binding.llBottomTab.setVisibility(View.VISIBLE);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                this.detachAll(transaction);
                // This branch also lights up the rlHelp row, but with the "me" icon, and shows
                // MeFragment in the shared container.
                binding.ivHelp.setImageResource(R.mipmap.bottom_me_selected_icon);
                binding.tvHelp.setTextColor(this.getColor(R.color.colorTabSelect));
                MeFragment fragment = this.meFragment;
                if (fragment == null) {
                    fragment = new MeFragment();
                    this.meFragment = fragment;
                    transaction.add(R.id.content, fragment);
                } else {
                    transaction.show(fragment);
                }

                transaction.commit();
                break;
            }
        }

    }

    /**
     * Hides every non-null fragment inside the given transaction but does not commit; the caller
     * commits. Hidden fragments stay added, so their state survives switching tabs.
     */
    public final void detachAll(FragmentTransaction fragmentTransaction) {
        if (checkInFragment != null) {
            fragmentTransaction.hide(checkInFragment);
        }

        if (tradeFragment != null) {
            fragmentTransaction.hide(tradeFragment);
        }

        if (leverageFragment != null) {
            fragmentTransaction.hide(this.leverageFragment);
        }

        if (historyFragment != null) {
            fragmentTransaction.hide(this.historyFragment);
        }

        if (helpFragment != null) {
            fragmentTransaction.hide(this.helpFragment);
        }

        if (fullscreenTradeFragment != null) {
            fragmentTransaction.hide(this.fullscreenTradeFragment);
        }

        if (aboutFragment != null) {
            fragmentTransaction.hide(this.aboutFragment);
        }

        if (meFragment != null) {
            fragmentTransaction.hide(this.meFragment);
        }

    }

    public final void selectActivityTab() {
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setFullscreen(false, this);
            binding.llBottomTab.setVisibility(View.VISIBLE);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.detachAll(transaction);
        // The icons are reset again even though selectTab already reset them before calling this.
        this.resetTabIcons();
        binding.ivActivity.setImageResource(R.mipmap.bottom_activity_select_icon);
        // The activity row is highlighted with plain white text instead of the colorTabSelect
        // colour used by the other tabs.
        binding.tvActivity.setTextColor(Color.WHITE);
        CheckInFragment fragment = this.checkInFragment;
        if (fragment == null) {
            fragment = new CheckInFragment();
            this.checkInFragment = fragment;
            transaction.add(R.id.content, fragment);
        } else {
            transaction.show(fragment);
        }

        transaction.commit();
    }

    /**
     * The cast needs an AppCompatActivity, and any other Activity throws ClassCastException. The
     * action bar ignores repeated calls with the same value, while the window flags are written
     * every time.
     */
    public static void setFullscreen(boolean fullscreen, Activity activity) {
        // hides the action bar in fullscreen and shows it again otherwise
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        // A theme without a support action bar returns null here, and then only the window flags
        // below change.
        if (actionBar != null) {
            if (fullscreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }

        // 0x400 is FLAG_FULLSCREEN, 512 is FLAG_LAYOUT_NO_LIMITS
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        if (fullscreen) {
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attributes);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            // Clearing with the inverted mask removes only the fullscreen bit and leaves every
            // other window flag as it was.
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attributes);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    /**
     * Sets the message badge from the feedback and complaint counters and sets whether the
     * leverage row is visible. The leverage row appears only when getContractFlag returns 2, so
     * with any other value onClick's leverage branch cannot be reached.
     */
    public void updateBalance(TransCommonBalanceQueryReponseBean queryResBean) {

        if (queryResBean.getFeedBackNum() > 0 || queryResBean.getComplaintNum() > 0) {
            // When both flags are non-zero, the two counts are added. Example: feedback 2 and
            // complaints 3 show "5". When both flags are 0 but a count is positive, no branch
            // matches and the badge keeps its previous state.
            if (queryResBean.getFeedbackFlag() != 0 && queryResBean.getComplaintFlag() != 0) {
                binding.main_red_show_message.setVisibility(View.VISIBLE);
                binding.main_red_message.setText("" + (queryResBean.getFeedBackNum() + queryResBean.getComplaintNum()));
            }

            if (queryResBean.getFeedbackFlag() != 0 && queryResBean.getComplaintFlag() == 0 && queryResBean.getFeedBackNum() > 0) {
                binding.main_red_show_message.setVisibility(View.VISIBLE);
                binding.main_red_message.setText("" + queryResBean.getFeedBackNum());
            }

            if (queryResBean.getFeedbackFlag() == 0 && queryResBean.getComplaintFlag() != 0 && queryResBean.getComplaintNum() > 0) {
                binding.main_red_show_message.setVisibility(View.VISIBLE);
                binding.main_red_message.setText("" + queryResBean.getComplaintNum());
            }
        } else {
            binding.main_red_show_message.setVisibility(View.GONE);
        }
        if (queryResBean.getContractFlag() == 2) {
            binding.rlLeverage.setVisibility(View.VISIBLE);
        } else {
            binding.rlLeverage.setVisibility(View.GONE);
        }

    }

    public final void showRebatePopup(int flag, double money) {
        // Zero or negative amounts show nothing. The amount is turned into text with "" + double,
        // so 5 appears as "5.0" in the title.
        if (money <= 0)
            return;
        if (bonusPopup == null || !bonusPopup.isShowing()) {
            View newPopupView = LayoutInflater.from(this).inflate(R.layout.pop_regiser_red_package, null);
            TextView moneyTitleText = newPopupView.findViewById(R.id.moneyTitleText);
            TextView moneyContentText = newPopupView.findViewById(R.id.moneyContentText);
            Button btnGetMoney = newPopupView.findViewById(R.id.buttonGetMoney);
            btnGetMoney.setText(getString(R.string.get_it));
            moneyTitleText.setText(getString(R.string.money, "" + money));
            // Flag 1 chooses one content string, and every other flag chooses the other.
            moneyContentText.setText(getString(flag == 1 ? R.string.fejajgej_gjejagj : R.string.fejajegi_gejajgejac));

            bonusPopup = new CustomPopup(newPopupView);
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, this);
            bonusPopup.showAtLocation(binding.content, Gravity.CENTER, 0, 0);
            bonusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Full opacity is restored however the popup closes: a button, an outside
                    // touch or PopupDismissTask.
                    b.i.b.ApiClient.setBackgroundAlpha(1F, MainActivity.this);
                }
            });
            btnGetMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    // The amount is sent as a string made by the same double conversion used in
                    // the title, together with the activity flag.
                    RequestGetRedBean bean = new RequestGetRedBean(flag, "" + money);
                    // A new NoticeCallback is created just to hold the ResponseTask.
                    // PopupDismissTask receives the task and can reach the activity through
                    // outer.activity.
                    JsonCallback myCallback = new NoticeCallback().new ResponseTask() {
                        @Override
                        public void onResponse(Object response) {
                            ResponseBean responseBean = (ResponseBean) response;

                            dismissLoading();
                            // The server message is shown for every reply, but the popup closes
                            // only on code 200. On any other code it stays open and the user can
                            // claim again.
                            showToast(responseBean.getMsg());

                            if (responseBean.getCode() == 200) {
                                runOnUiThread(new PopupDismissTask(this));
                            }

                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            dismissLoading();
                            // A failed request hides the loading indicator and passes the
                            // exception message to handleServerMessage; the popup stays open.
                            handleServerMessage(e.getMessage());
                        }
                    };

                    HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
                    builder.url = "https://api.broker.example/service/common/user/rebate/receive";
                    builder.body = new Gson().toJson(bean);
                    builder.execute(myCallback);

                }
            });
        }

    }

    /** The rebate claim: its ResponseTask (the claim's callback) closes the rebate popup. */
    public class NoticeCallback {
        public final MainActivity activity = MainActivity.this;

        public abstract class ResponseTask extends JsonCallback {
            public final NoticeCallback outer = NoticeCallback.this;
        }
    }

    /** The register-bonus claim's callback; its owner is the claim button's listener. */
    public abstract static class DismissHandler extends JsonCallback {
        /**
         * DialogDismissTask receives the handler, and from there it can reach the popup through
         * owner.dialog.
         */
        public final ClaimClickListener owner;

        public DismissHandler(ClaimClickListener owner) {
            this.owner = owner;
        }
    }

    /** The register-bonus popup's claim button; dialog is the popup. */
    public abstract static class ClaimClickListener implements View.OnClickListener {
        public final PopupWindow dialog;

        public ClaimClickListener(PopupWindow dialog) {
            this.dialog = dialog;
        }
    }

    /** Called when the task notice is closed: a rebate popup still open keeps the window dimmed. */
    public void onRegisterPopupClosed() {
        // Only a rebate popup that exists and is showing triggers the dimming again; otherwise
        // nothing changes.
        if (bonusPopup != null && bonusPopup.isShowing()) {
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, this);
        }
    }

    public void showRegisterBonus(String money, String bonusType, int flag) {
        // A null or empty amount shows nothing. A non-numeric amount makes parseDouble throw
        // NumberFormatException, and a value of 0 or below returns. bonusType must not be null, or
        // the equals call below throws. Every call builds a new popup that is not kept in a field.
        if (money != null) {
            if (money.isEmpty())
                return;
            if (Double.parseDouble(money) <= 0)
                return;

            PopupWindow popupWindow = new PopupWindow();
            View view = LayoutInflater.from(this).inflate(R.layout.pop_regiser_red_package, null);
            TextView moneyTitleText = view.findViewById(R.id.moneyTitleText);
            TextView moneyContentText = view.findViewById(R.id.moneyContentText);
            Button btnGetMoney = view.findViewById(R.id.buttonGetMoney);
            moneyTitleText.setText(getString(R.string.money, money));

            // For "registerNotLogin" the button sends the user to log in under request code 400
            // and closes the popup. For every other type it claims the bonus directly.
            if (bonusType.equals("registerNotLogin")) {
                moneyContentText.setText(getString(R.string.register_red));
                btnGetMoney.setText(getString(R.string.register));
                btnGetMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.putExtra("isReturn", true);
                        MainActivity.this.startActivityForResult(intent, 400);
                        popupWindow.dismiss();
                    }
                });
            } else {
                moneyContentText.setText(getString(R.string.fejajgja_fjajegia, money));
                btnGetMoney.setText(getString(R.string.get_it));
                // The popup is passed to the listener so that, on success, DialogDismissTask can
                // close it through owner.dialog.
                btnGetMoney.setOnClickListener(new ClaimClickListener(popupWindow) {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        RequestMoneyBean bean = new RequestMoneyBean(money, flag);
                        JsonCallback myCallback = new DismissHandler(this) {
                            @Override
                            public void onResponse(Object response) {
                                ResponseBean responseBean = (ResponseBean) response;

                                dismissLoading();
                                // Only code 200 closes the popup. Other codes and errors just hide
                                // the loading indicator, with no message, and the popup stays
                                // open.
                                if (responseBean.getCode() == 200) {
                                    runOnUiThread(new DialogDismissTask(this));
                                }

                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                dismissLoading();
                            }
                        };

                        HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
                        builder.url = "https://api.broker.example/service/common/user/register/bouns/receive";
                        builder.body = new Gson().toJson(bean);
                        builder.execute(myCallback);
                    }
                });
            }
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setTouchable(true);
            // Outside touch is enabled and a transparent background drawable is set, so a tap
            // outside dismisses the popup. Because the popup is not focusable, the screen
            // underneath keeps key input.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.setAnimationStyle(R.style.animate_dialog);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            b.i.b.ApiClient.setBackgroundAlpha(0.4F, this);
            popupWindow.showAtLocation(binding.content, Gravity.CENTER, 0, 0);

            // The listener is set after showAtLocation but still runs on the later dismiss. It
            // restores opacity and stores isShowRegister as false.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    b.i.b.ApiClient.setBackgroundAlpha(1F, MainActivity.this);
                    ConfigStore config = ConfigStore.getInstance(BaseApplication.instance);
                    config.putBoolean("isShowRegister", false);
                }
            });

        }
    }

    public void showVipPopup(ResponseMemberRightBean rightBean) {
        // Shows the membership popup with its end date and a frame picked by VIP level 0 to 5. Any
        // other level keeps the layout's own image. This popup does not dim the window, and its
        // button only closes it.
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_vip, null);
        Button getVipButton = view.findViewById(R.id.getVipButton);
        String temp = getString(R.string.member_until, rightBean.getVipEndDate());
        TextView txMemberDate = view.findViewById(R.id.txMemberDate);
        ImageView ivVipBg = view.findViewById(R.id.ivVipBg);
        txMemberDate.setText(temp);
        switch (rightBean.getVipLevel()) {
            case 0:
                ivVipBg.setImageResource(R.mipmap.upgrade_basic_frame);
                break;

            case 1:
                ivVipBg.setImageResource(R.mipmap.upgrade_bronze_frame);
                break;

            case 2:
                ivVipBg.setImageResource(R.mipmap.upgrade_silver_frame);

                break;

            case 3:
                ivVipBg.setImageResource(R.mipmap.upgrade_gold_frame);
                break;

            case 4:
                ivVipBg.setImageResource(R.mipmap.upgrade_platinum_frame);
                break;

            case 5:
                ivVipBg.setImageResource(R.mipmap.upgrade_diamond_frame);
                break;
        }
        popupWindow.setAnimationStyle(R.style.animate_dialog);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(binding.content, Gravity.CENTER, 0, 0);
        getVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    public final void scheduleTradeResult(trade tradeObject, long delay) {

        // When the delay is over 2000 ms, the badge shows the current count before the timer
        // starts. Shorter delays leave the badge as it is.
        if (delay > 2000) {
            binding.main_red_show.setVisibility(View.VISIBLE);
            binding.main_red.setText("" + tradeCount);
        }
        // CountDownTimer posts to the Looper of the thread that creates it, so this has to be
        // called on a Looper thread. onTick does nothing each second. Example: count 2 and delay
        // 5000 show "2" now; after 5 s the count becomes 1, the badge shows "1" and the result
        // request goes out.
        new CountDownTimer(delay, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (tradeCount > ZERO) {
                    tradeCount--;
                }
                if (tradeCount == ZERO) {
                    binding.main_red.setText("");
                    binding.main_red_show.setVisibility(View.INVISIBLE);
                } else {
                    binding.main_red_show.setVisibility(View.VISIBLE);
                    binding.main_red.setText("" + tradeCount);
                }

                fetchTradeResult(MainActivity.this, tradeObject);
            }
        }.start();

    }

    public static void fetchTradeResult(MainActivity activity, trade tradeObject) {
        // Only the trade id goes into the request body. TradeInitiateCallback receives the
        // activity and the whole trade object to handle the reply.
        TransResultSingleRequestBean tradeResult = new TransResultSingleRequestBean(tradeObject.getId());
        TradeInitiateCallback callback = new TradeInitiateCallback(activity, tradeObject);

        HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
        builder.url = "https://api.broker.example/service/transaction/result/single";
        builder.body = new Gson().toJson(tradeResult);
        builder.execute(callback);
    }

    public final void ensurePortrait() {
        // Does the same reversal as the portrait branches of selectTab, without touching any
        // fragment.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            setFullscreen(false, this);
            binding.llBottomTab.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void showResultDialog(MainActivity activity, trade tradeObject) {

        // Each call replaces activity.resultDialog. The type argument is 4 in landscape and 3
        // otherwise, taken from the current resource configuration rather than the requested
        // orientation.
        activity.resultDialog = new TradeResultDialogFragment();
        Bundle bundle = new Bundle();
        int orientation = activity.getResources().getConfiguration().orientation;

        bundle.putInt("type", orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 3);
        bundle.putInt("data", tradeObject.getId());
        bundle.putSerializable("trade", tradeObject);
        activity.resultDialog.setArguments(bundle);

        FragmentManager fragmentManagerImpl = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManagerImpl.beginTransaction();
        // adds the dialog without a container, tagged "dialogResult"
        fragmentTransaction.add(activity.resultDialog, "dialogResult");
        fragmentTransaction.commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 400 with result code 401 is forwarded, and the trade fragment receives the
        // same codes. If tradeFragment is null, for example after a rotation to landscape cleared
        // it, the result is dropped.
        if (requestCode == 400 && resultCode == 401) {
            if (tradeFragment != null) {
                tradeFragment.onActivityResult(400, 401, data);
            }
        }

    }
}
