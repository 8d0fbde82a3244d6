/*
 * Drives the trading screen. It binds the layout's views, loads the asset list and the account
 * balance, and streams prices over a WebSocket into a line chart. It also checks the stake and
 * sends call or put orders, either straight away (quick trade) or through a confirmation bottom
 * sheet. State shared across methods is selectedAsset, timeFrame, serverMode, socketClient,
 * lastTickTime and binding; socket callbacks arrive off the UI thread, post their work with
 * runOnUiThread, and check binding for null because onDestroyView clears it. Lifecycle order
 * matters: onCreate takes the rotation handoff from AppState, onCreateView builds binding, and
 * onViewCreated registers listeners and starts requests and the reconnect timer. onDestroy closes
 * the socket, unregisters from EventBus and cancels that timer.
 */
package app.trade.callback;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.Activity.trade.AssetsActivity;
import com.lorronia.higoTrade.Activity.trade.bean.TicksBean;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.RequestSocketBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateRequestBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.ybq.android.spinkit.SpinKitView;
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

import org.greenrobot.eventbus.ThreadMode;

import app.base.AppState;
import app.base.BaseFragment;
import app.binding.TradeBinding;
import app.config.ConfigStore;
import c.c.trade.balance.ResultCode;
import c.c.a.highlight.HighlightView;
import app.popup.CustomPopup;
import c.c.a.session.AssetListener;
import c.c.a.session.ConfigListener;
import c.c.a.session.RefreshListener;
import c.c.a.session.SessionManager;
import c.c.a.session.UserSession;
import app.trade.adapter.CalendarAdapter;
import app.trade.dialog.TradeBottomDialogFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.github.mikephil.charting.data.Entry;
import chart.data.marker.TimeDataPoint;
import c.e.a.JsonCallback;
import c.e.a.HttpRequest.RequestBuilder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import b.i.b.ApiClient;
import org.java_websocket.handshake.ServerHandshake;
import c.a.a.a.Analytics;

public class TradeFragment extends BaseFragment
    implements View.OnClickListener,
        AssetListener {

  /**
   * Used only as the starting value of serverMode, which selects the default price feed endpoint.
   */
  public static final int ZERO = 0;
  public RefreshListener presenter;
  /**
   * Replaced on every connectSocket and set to null by disconnectSocket. Most callers check both
   * it and its socket for null before use.
   */
  public TicksSocketClient socketClient;
  /**
   * minStake and maxStake bound the amount in submitTrade. minStake is also the floor the minus
   * button will not step below.
   */
  public int minStake;
  public int maxStake;
  /**
   * 1 for call and 2 for put, set by onClick just before submitTrade. It is copied into the order
   * request and the bottom-sheet arguments.
   */
  public int direction;
  /**
   * Goes into the feed URL's app_id query and into socket error reports. connectSocket overwrites
   * it with a random entry of AppState.appIds whenever that list is non-empty.
   */
  public String appId = "YOUR_APP_ID";
  /**
   * One timer per fragment instance, used for the periodic reconnect check. onDestroy cancels it,
   * and a cancelled java.util.Timer refuses further schedules.
   */
  public Timer timer = new Timer();
  /**
   * Formats chart labels and the time shown in the trade dialog. Tick epochs are in seconds, so
   * callers multiply by 1000 before formatting.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
  /**
   * Full timestamp sent with each order request.
   */
  public final SimpleDateFormat dateTimeFormat =
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  /**
   * Chart period selected by the four period buttons. onCreate may overwrite it with the value
   * carried across a rotation.
   */
  public KlinePeriod timeFrame = KlinePeriod.THREE;
  public TrendChartManager chartHelper;
  /**
   * Updated in place by history and tick messages (setlTime and setStickRate), so an order always
   * carries the last received price and epoch.
   */
  public TransCommonPropertyReponseBean.assetList selectedAsset;
  /**
   * 0 uses the default feed URL and 1 the alternative one. It follows the chosen asset's data flag
   * and is also sent inside every order request.
   */
  public int serverMode = ZERO;
  public TradeBinding binding;
  /**
   * Null until a balance response arrives. The account popup and updateBalanceText do nothing with
   * balance values while it is null.
   */
  public TransCommonBalanceQueryReponseBean balance;
  /**
   * Passed to MainActivity.showRegisterBonus by showRegisterPrompt.
   */
  public String rebateMoney = "";
  /**
   * Set on the UI thread for each non-error socket message. sendOrder reconnects instead of
   * trading when it is more than 10 seconds old.
   */
  public long lastTickTime = 0;
  /**
   * Increment or decrement the last plus or minus tap used. It is recomputed from the current
   * amount on each tap.
   */
  public int stepAmount = 20;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // attachToRoot is false, so the fragment returns the view itself and the framework attaches
    // it.
    View rootView = inflater.inflate(R.layout.fragment_trade, viewGroup, false);
    // Each lookup first stores its id here. When a lookup fails, the break leaves the block with
    // id still naming the failed view, which the exception message then reports.
    int id;
    bind:
    {
      id = R.id.assetLayout;
      RelativeLayout assetLayout = rootView.findViewById(id);
      if (assetLayout == null) {
        break bind;
      }
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break bind;
      }
      id = R.id.blueTV;
      TextView blueTV = rootView.findViewById(id);
      if (blueTV == null) {
        break bind;
      }
      id = R.id.call_txt_btm;
      TextView callTxtBtm = rootView.findViewById(id);
      if (callTxtBtm == null) {
        break bind;
      }
      id = R.id.chartLoading;
      FrameLayout chartLoading = rootView.findViewById(id);
      if (chartLoading == null) {
        break bind;
      }
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break bind;
      }
      id = R.id.contactsChart;
      LineChart contactsChart = rootView.findViewById(id);
      if (contactsChart == null) {
        break bind;
      }
      id = R.id.contacts_chart_call;
      LinearLayout contactsChartCall = rootView.findViewById(id);
      if (contactsChartCall == null) {
        break bind;
      }
      id = R.id.contacts_chart_put;
      LinearLayout contactsChartPut = rootView.findViewById(id);
      if (contactsChartPut == null) {
        break bind;
      }
      id = R.id.contacts_check;
      SwitchCompat contactsCheck = rootView.findViewById(id);
      if (contactsCheck == null) {
        break bind;
      }
      id = R.id.contacts_fm_bot1;
      RelativeLayout contactsFmBot1 = rootView.findViewById(id);
      if (contactsFmBot1 == null) {
        break bind;
      }
      id = R.id.contacts_fm_bot2;
      LinearLayout contactsFmBot2 = rootView.findViewById(id);
      if (contactsFmBot2 == null) {
        break bind;
      }
      id = R.id.contacts_txt_add;
      TextView contactsTxtAdd = rootView.findViewById(id);
      if (contactsTxtAdd == null) {
        break bind;
      }
      id = R.id.contacts_txt_re;
      TextView contactsTxtRe = rootView.findViewById(id);
      if (contactsTxtRe == null) {
        break bind;
      }
      id = R.id.contacts_txt_value;
      EditText contactsTxtValue = rootView.findViewById(id);
      if (contactsTxtValue == null) {
        break bind;
      }
      id = R.id.depositBtn;
      Button depositBtn = rootView.findViewById(id);
      if (depositBtn == null) {
        break bind;
      }
      id = R.id.frameChart;
      FrameLayout frameChart = rootView.findViewById(id);
      if (frameChart == null) {
        break bind;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break bind;
      }
      id = R.id.ivCheckIn;
      ImageView ivCheckIn = rootView.findViewById(id);
      if (ivCheckIn == null) {
        break bind;
      }
      id = R.id.ivCompetitionActivity;
      ImageView ivCompetitionActivity = rootView.findViewById(id);
      if (ivCompetitionActivity == null) {
        break bind;
      }
      id = R.id.ivSwitchScreen;
      ImageView ivSwitchScreen = rootView.findViewById(id);
      if (ivSwitchScreen == null) {
        break bind;
      }
      id = R.id.layout_notation;
      LinearLayout layoutNotation = rootView.findViewById(id);
      if (layoutNotation == null) {
        break bind;
      }
      id = R.id.llClickAdd;
      LinearLayout llClickAdd = rootView.findViewById(id);
      if (llClickAdd == null) {
        break bind;
      }
      id = R.id.put_txt_btm;
      TextView putTxtBtm = rootView.findViewById(id);
      if (putTxtBtm == null) {
        break bind;
      }
      id = R.id.spin_kit_green;
      SpinKitView spinKitGreen = rootView.findViewById(id);
      if (spinKitGreen == null) {
        break bind;
      }
      id = R.id.spin_kit_red;
      SpinKitView spinKitRed = rootView.findViewById(id);
      if (spinKitRed == null) {
        break bind;
      }
      id = R.id.textFrameFifteen;
      TextView textFrameFifteen = rootView.findViewById(id);
      if (textFrameFifteen == null) {
        break bind;
      }
      id = R.id.textFrameSixty;
      TextView textFrameSixty = rootView.findViewById(id);
      if (textFrameSixty == null) {
        break bind;
      }
      id = R.id.textFrameThirty;
      TextView textFrameThirty = rootView.findViewById(id);
      if (textFrameThirty == null) {
        break bind;
      }
      id = R.id.textFrameThree;
      TextView textFrameThree = rootView.findViewById(id);
      if (textFrameThree == null) {
        break bind;
      }
      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break bind;
      }
      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break bind;
      }
      id = R.id.tv_account_amount;
      TextView tvAccountAmount = rootView.findViewById(id);
      if (tvAccountAmount == null) {
        break bind;
      }
      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break bind;
      }
      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break bind;
      }
      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break bind;
      }
      id = R.id.viewPutCallbg;
      View viewPutCallbg = rootView.findViewById(id);
      if (viewPutCallbg == null) {
        break bind;
      }
      // The layout's root must be a LinearLayout for this cast to succeed, because TradeBinding
      // takes it as its root type.
      LinearLayout rootLayout = (LinearLayout) rootView;
      binding =
          new TradeBinding(
              rootLayout,
              assetLayout,
              barrier,
              blueTV,
              callTxtBtm,
              chartLoading,
              clAccount,
              contactsChart,
              contactsChartCall,
              contactsChartPut,
              contactsCheck,
              contactsFmBot1,
              contactsFmBot2,
              contactsTxtAdd,
              contactsTxtRe,
              contactsTxtValue,
              depositBtn,
              frameChart,
              icon,
              ivCheckIn,
              ivCompetitionActivity,
              ivSwitchScreen,
              layoutNotation,
              llClickAdd,
              putTxtBtm,
              spinKitGreen,
              spinKitRed,
              textFrameFifteen,
              textFrameSixty,
              textFrameThirty,
              textFrameThree,
              timeLayout,
              titleTV,
              tvAccountAmount,
              tvAccountType,
              tvMoney,
              tvNotice,
              viewPutCallbg);
      // Reached only when every required view was found. Any null lookup skips the binding and
      // falls through to the exception below.
      return rootLayout;
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // names the exact view missing from fragment_trade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Registration has to pair with the unregister in onDestroy. Otherwise EventBus would keep
    // calling onRefreshBalance on a dead fragment.
    EventBus.getDefault().register(this);
    // Highlights the button for the current timeFrame, which may be a value restored after
    // rotation in onCreate.
    updateTimeFrameButtons();
    // AppState.quickTrade carries the quick-trade switch across the portrait-to-landscape switch.
    binding.contactsCheck.setChecked(AppState.quickTrade);
    binding.contactsChart.setNoDataText("");
    // chartHelper must exist before any socket message arrives, because the history and tick
    // handlers call it directly.
    chartHelper = new TrendChartManager(binding.contactsChart);
    // Order buttons stay disabled behind the overlay and spinners until the first socket message
    // re-enables them in onMessage.
    setTradeEnabled(false);
    // 获取资产列表
    ApiClient.queryAssets(new TradeAssetListCallback(this));
    refreshBalance();
    // isFirstRun defaults to true and is set to false inside sendOrder, so the guide keeps
    // appearing until a first order attempt passes the socket checks.
    if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isFirstRun", true)) {
      // 首次运行显示操作引导
      List<View> viewList = new ArrayList<>();
      viewList.add(binding.clAccount);
      viewList.add(binding.assetLayout);
      viewList.add(binding.frameChart);
      viewList.add(binding.llClickAdd);
      viewList.add(binding.contactsFmBot1);
      List<Integer> drawList = new ArrayList<>();
      drawList.add(R.mipmap.guide_one_content);
      drawList.add(R.mipmap.guide_two_content);
      drawList.add(R.mipmap.guide_three_content);
      drawList.add(R.mipmap.guide_four_content);
      drawList.add(R.mipmap.guide_five_content);
      drawList.add(R.mipmap.guide_six_content);
      Activity activity = requireActivity();
      PageEventListener pageEventListener = new PageEventListener(this);
      int color = R.color.guide_color;
      HighlightView highlightView = new HighlightView(activity);
      int firstImage = drawList.get(0);
      // A failed decode is only logged. The mask is still shown, just without the first image.
      try {
        highlightView.bitmaps.add(
            BitmapFactory.decodeResource(highlightView.getResources(), firstImage));
      } catch (Exception e) {
        e.printStackTrace();
      }
      highlightView.setMaskColor(color);
      highlightView.show();
      highlightView.dismissListener =
          new TipSequenceDismissListener(chartHelper, activity, viewList, drawList, color, pageEventListener);
    }

    // 连接已关闭时重新连接
    timer.schedule(
        new TimerTask() {
          @Override
          public void run() {

            // This runs on the timer's thread, so the reconnect is posted to the UI thread; it is
            // skipped once the view is gone.
            if (socketClient != null && socketClient.socket != null && socketClient.socket.isClosed()) {
              if (getActivity() != null) {
                getActivity().runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        if (binding != null) {
                          connectSocket();
                        }
                      }
                    });
              }
              // This return ends run() either way. It is not what stops the repeating schedule;
              // only timer.cancel in onDestroy does that.
              return;
            }
          }
        },
        60 * 1000,
        10 * 1000);
    // Fetches the announcement text; TagListCallback receives the reply with a reference to this
    // fragment.
    RequestBuilder noticeRequest = Analytics.newRequest();
    noticeRequest.url = "https://api.trade-platform.example/app/common/appAnnouncement";
    noticeRequest.body = "";
    noticeRequest.execute(new TagListCallback(this));
    binding.ivSwitchScreen.setOnClickListener(this);
    binding.clAccount.setOnClickListener(this);
    binding.textFrameSixty.setOnClickListener(this);
    binding.textFrameThirty.setOnClickListener(this);
    binding.textFrameFifteen.setOnClickListener(this);
    binding.textFrameThree.setOnClickListener(this);
    binding.assetLayout.setOnClickListener(this);
    binding.contactsTxtAdd.setOnClickListener(this);
    binding.contactsTxtRe.setOnClickListener(this);
    binding.depositBtn.setOnClickListener(this);
    binding.contactsChartPut.setOnClickListener(this);
    binding.contactsChartCall.setOnClickListener(this);
    binding.ivCheckIn.setOnClickListener(this);
    binding.ivCompetitionActivity.setOnClickListener(this);
    // Makes this fragment the receiver of onAssetsLoaded and onErrorCode calls from the shared
    // session.
    SessionManager.getInstance().assetListener = this;
    // AmountTextWatcher reacts to each edit of the stake field.
    binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));

    // 创建一个属性动画
    ObjectAnimator animator =
        ObjectAnimator.ofFloat(binding.ivCheckIn, "rotation", 0f, -10f, 0f, 10f, 0f);

    // 设置动画持续时间
    animator.setDuration(500);
    // 设置动画重复次数
    animator.setRepeatCount(2 * 2 + 1);

    // 开始动画
    animator.start();

    // The check-in request is made silently here (false). Tapping the icon later passes true.
    if (UserSession.isLoggedIn()) {
      requestCheckIn(false);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The socket is closed before the EventBus unregister and the timer cancel, so no reconnect
    // can be scheduled against a destroyed fragment.
    disconnectSocket();
    EventBus.getDefault().unregister(this);
    timer.cancel();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Every posted runnable and socket callback checks binding for null, because replies can
    // arrive after this point.
    binding = null;
  }

  /**
   * Resets all four period buttons to gray with no background, then highlights exactly the one
   * matching timeFrame, so only one ever appears selected.
   */
  public final void updateTimeFrameButtons() {
    binding.textFrameFifteen.setTextColor(getResources().getColor(R.color.colorLightGray));
    binding.textFrameFifteen.setBackground(null);

    binding.textFrameSixty.setTextColor(getResources().getColor(R.color.colorLightGray));
    binding.textFrameSixty.setBackground(null);

    binding.textFrameThirty.setTextColor(getResources().getColor(R.color.colorLightGray));
    binding.textFrameThirty.setBackground(null);

    binding.textFrameThree.setTextColor(getResources().getColor(R.color.colorLightGray));
    binding.textFrameThree.setBackground(null);

    switch (timeFrame) {
      case THREE:
        binding.textFrameThree.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.textFrameThree.setBackgroundColor(
            getResources().getColor(R.color.normal_line_color));
        break;
      case THIRTY:
        binding.textFrameThirty.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.textFrameThirty.setBackgroundColor(
            getResources().getColor(R.color.normal_line_color));
        break;
      case SIXTY:
        binding.textFrameSixty.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.textFrameSixty.setBackgroundColor(
            getResources().getColor(R.color.normal_line_color));
        break;
      case FIFTEEN:
        binding.textFrameFifteen.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.textFrameFifteen.setBackgroundColor(
            getResources().getColor(R.color.normal_line_color));
        break;
    }
  }

  /**
   * Checks run in a fixed order: empty amount, below minStake, more than the shown balance, above
   * maxStake. Only then is the order sent directly (quick trade) or through the confirmation
   * sheet. The first failing check shows its message and stops.
   */
  public final void submitTrade() {
    String toRead = Analytics.getInputText(binding.amountInput);
    if (toRead.isEmpty()) {
      handleServerMessage(getString(R.string.no_data, getString(R.string.amount_title)));
      return;
    }
    // Example: minStake 10 and an entered 5 gives the trade_min message with 10 filled in, and
    // nothing is sent.
    int amount = Integer.parseInt(toRead);
    if (amount < minStake) {
      String format = getString(R.string.trade_min, minStake);
      handleServerMessage(format);
      return;
    }
    // The balance compared here is the number shown in the account text, not the balance field, so
    // it follows whichever account type updateBalanceText last displayed.
    toRead = Analytics.getInputText(binding.accountAmountText);
    if (toRead.isEmpty()) {
      return;
    }
    double shownBalance = Double.parseDouble(toRead);
    if (shownBalance < amount) {
      // The deposit popup is shown once while depositPopupPending is true. After that, a short balance
      // only shows a message.
      if (AppState.depositPopupPending) {
        AppState.depositPopupPending = false;
        if (getActivity() != null) {
          // The popup is two thirds of the screen width. Dimming the background to 0.4 is undone
          // by the dismiss listener, and the button inside opens the deposit flow.
          View view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_to_deposit, null);
          Button trade = view.findViewById(R.id.btnTrade);
          ApiClient.setBackgroundAlpha(0.4f, getActivity());
          CustomPopup popUpWindow =
                  new CustomPopup(view, ApiClient.getScreenWidth(getActivity()) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
          popUpWindow.showAtLocation(requireView(), Gravity.CENTER, 0, 0);
          popUpWindow.setOnDismissListener(new ViewDismissListener(this));
          trade.setOnClickListener(new DepositClickListener(this, popUpWindow));
        }
      } else {
        handleServerMessage(getString(R.string.balance_not_enough));
      }
      return;
    }
    // The max check comes after the balance check, so an amount that is both too large and above
    // the balance produces the balance message or popup, not trade_max.
    if (amount > maxStake) {
      String format = getString(R.string.trade_max, maxStake);
      handleServerMessage(format);
      return;
    }
    // Quick trade skips the confirmation sheet and sends with the currently selected asset.
    if (binding.contactsCheck.isChecked()) {
      sendOrder(selectedAsset);
      return;
    }
    TradeBottomDialogFragment tradeBottom = new TradeBottomDialogFragment();
    Bundle bundle = new Bundle();
    // The sheet reads invest, rate and time from the asset itself, so these are written onto
    // selectedAsset before it is serialized into the bundle. type 2 and direction travel alongside
    // it.
    selectedAsset.setInvest(binding.amountInput.getText().toString());
    selectedAsset.setStickRate(selectedAsset.getStickRate() + "");
    selectedAsset.setTime(timeFormat.format(new Date()));
    bundle.putInt("type", 2);
    bundle.putInt("direction", direction);
    bundle.putSerializable("data", selectedAsset);

    tradeBottom.setArguments(bundle);
    tradeBottom.show(getFragmentManager(), "bottomPop");
  }

  @Override
  public void onAssetsLoaded(TransCommonPropertyReponseBean.assetList data) {
    // A session notification sends an order straight away for the given asset; sendOrder still
    // applies its socket and freshness checks.
    sendOrder(data);
  }

  @Override
  public void onErrorCode(int code) {
    // Integer division drops the last two digits. For example, 8500 shows as "85%" and 8550 also
    // shows as "85%".
    binding.oddsText.setText(code / 100 + "%");
  }

  @Override
  public void onClick(View v) {
    if (v == null) {
      return;
    }
    int id = v.getId();
    // Request code 201 opens asset selection, and 400 covers deposit and login. Both results come
    // back through onActivityResult.
    switch (id) {
      case R.id.assetLayout:
        Intent intent = new Intent(getActivity(), AssetsActivity.class);
        // Until the asset list has loaded no asset is shown, so none is highlighted.
        intent.putExtra("assetName", selectedAsset == null ? null : selectedAsset.getDisplayName());
        startActivityForResult(intent, 201);
        break;
      case R.id.ivSwitchScreen:
        if (getActivity() != null) {
          // 切换旋转屏
          if (getActivity().getRequestedOrientation()
              == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            AppState.pendingAsset = selectedAsset;
            AppState.pendingTimeFrame = timeFrame;
            AppState.quickTrade = binding.contactsCheck.isChecked();
            if (!binding.amountInput.getText().toString().trim().isEmpty()) {
              AppState.pendingAmount = Analytics.getInputText(binding.amountInput);
            }
          }
        }
        break;
      case R.id.contacts_chart_call:
        // Call and put differ only in the direction value; submitTrade then runs the same checks
        // for both.
        direction = 1;
        submitTrade();
        break;
      case R.id.contacts_chart_put:
        direction = 2;
        submitTrade();
        break;
      case R.id.textFrameThree:
        // A period tap is ignored unless the socket is open, because the new history can only be
        // requested over it. The highlight changes only when the request is actually sent.
        if (socketClient == null || socketClient.socket == null || !socketClient.socket.isOpen()) {
          return;
        }
        timeFrame = KlinePeriod.THREE;
        updateTimeFrameButtons();
        socketClient.requestHistory(selectedAsset, timeFrame);
        break;
      case R.id.textFrameThirty:
        if (socketClient == null || socketClient.socket == null || !socketClient.socket.isOpen()) {
          return;
        }
        timeFrame = KlinePeriod.THIRTY;
        updateTimeFrameButtons();
        socketClient.requestHistory(selectedAsset, timeFrame);
        break;
      case R.id.textFrameSixty:
        if (socketClient == null || socketClient.socket == null || !socketClient.socket.isOpen()) {
          return;
        }
        timeFrame = KlinePeriod.SIXTY;

        updateTimeFrameButtons();
        socketClient.requestHistory(selectedAsset, timeFrame);

        break;
      case R.id.textFrameFifteen:
        if (socketClient == null || socketClient.socket == null || !socketClient.socket.isOpen()) {
          return;
        }
        timeFrame = KlinePeriod.FIFTEEN;

        updateTimeFrameButtons();
        socketClient.requestHistory(selectedAsset, timeFrame);

        break;
      case R.id.contacts_txt_add:
        // The step grows with the amount: under 100 it is 20, from 100 below 500 it is 50, from
        // 500 below 1000 it is 100, and at 1000 or more it is 500. Example: 480 becomes 530 and
        // 100 becomes 150. An empty field counts as 0, so one tap gives 20.
        String stringsToShow = Analytics.getInputText(binding.amountInput);
        int showInt = stringsToShow.equals("") ? 0 : Integer.parseInt(stringsToShow);
        if (showInt < 100) {
          stepAmount = 20;
        }
        if (showInt >= 100 && showInt < 500) {
          stepAmount = 50;
        }
        if (showInt >= 500 && showInt < 1000) {
          stepAmount = 100;
        }
        if (showInt >= 1000) {
          stepAmount = 500;
        }
        showInt = showInt + stepAmount;
        binding.amountInput.setText(showInt + "");
        break;
      case R.id.contacts_txt_re:
        // Here the ranges end inclusively, so stepping down retraces the add steps. 100 uses 20
        // (down to 80), 500 uses 50 (450) and 1000 uses 100 (900).
        String stringToShow2 = Analytics.getInputText(binding.amountInput);
        int showInt2 = stringToShow2.equals("") ? 0 : Integer.parseInt(stringToShow2);
        if (showInt2 <= 100) {
          stepAmount = 20;
        }
        if (showInt2 > 100 && showInt2 <= 500) {
          stepAmount = 50;
        }
        if (showInt2 > 500 && showInt2 <= 1000) {
          stepAmount = 100;
        }
        if (showInt2 > 1000) {
          stepAmount = 500;
        }
        // The field is left unchanged if subtracting would go below minStake. Example: minStake
        // 10, step 20 and an amount of 25 gives 25 < 30, so nothing happens.
        if (showInt2 < minStake + stepAmount) {
          return;
        }
        showInt2 = showInt2 - stepAmount;
        binding.amountInput.setText(showInt2 + "");
        break;
      case R.id.cl_account:
        if (UserSession.isLoggedIn()) {
          // The popup offers the three account types. Their amounts and click handlers are set
          // only when a balance has been loaded, so before that the rows show default text and do
          // nothing.
          View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.pop_change_account, null);
          CustomPopup popUpWindow = new CustomPopup(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          popUpWindow.showAtLocation(requireView(), Gravity.BOTTOM, 0, 0);
          if (getActivity() != null) {
            ApiClient.setBackgroundAlpha(0.4f, getActivity());
            // The background is dimmed only when an activity is present, and the dismiss listener
            // that restores it is attached under the same condition.
            popUpWindow.setOnDismissListener(new MainPopupDismissListener(this));
          }
          TextView tvDemoAccount =(TextView) inflate.findViewById(R.id.tvDemoAccount);
          TextView tvRealAccount = (TextView)inflate.findViewById(R.id.tvRealAccount);
          TextView tvBonusAccount = (TextView)inflate.findViewById(R.id.tvBonusAccount);
          LinearLayout llDemoAccount =(LinearLayout) inflate.findViewById(R.id.llDemoAccount);
          LinearLayout llRealAccount = (LinearLayout)inflate.findViewById(R.id.llRealAccount);
          LinearLayout llBonusAccount =(LinearLayout) inflate.findViewById(R.id.llBonusAccount);
          if (balance != null) {
            tvDemoAccount.setText(getString(R.string.money, balance.getDemoBalance() + ""));
            tvRealAccount.setText(getString(R.string.money, balance.getRealBalance() + ""));
            tvBonusAccount.setText(getString(R.string.money, balance.getBonusMoney() + ""));
            // Each row's listener closes the popup it is given. The demo, real and bonus rows each
            // have their own listener class.
            llDemoAccount.setOnClickListener(new TradeClickListener(this, popUpWindow));
            llRealAccount.setOnClickListener(new ConfirmModeTwoListener(this, popUpWindow));
            llBonusAccount.setOnClickListener(new ConfirmModeThreeListener(this, popUpWindow));
          }
        } else {
          promptLogin();
        }
        break;
      case R.id.ivCheckIn:
        if (UserSession.isLoggedIn()) {
          requestCheckIn(true);
        } else {
          promptLogin();
        }
        break;
      case R.id.depositBtn:
        if(UserSession.isLoggedIn()){
          startActivityForResult(new Intent(requireContext(), DepositActivity.class),400);
        }else {
          promptLogin();
        }
        break;
        case R.id.ivCompetitionActivity:
        // 请求活动比赛
        if (UserSession.isLoggedIn()) {
          // The loading indicator shows until CompetitionDetailCallback handles the activity
          // details reply.
          showLoading();
          CompetitionDetailCallback detailCallback = new CompetitionDetailCallback(this);
          RequestBuilder detailRequest = Analytics.newRequest();
          detailRequest.url = "https://api.trade-platform.example/app/common/activity/details";
          detailRequest.body = "";
          detailRequest.execute(detailCallback);
        } else {
          promptLogin();
        }
        break;
    }
  }

  /**
   * MAIN thread mode lets refreshBalance and its UI work run directly. Only an event code of 310
   * triggers it; every other ResultCode is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshBalance(ResultCode event) {
    if (event.code == 310) {
      refreshBalance();
    }
  }
  /**
   * Payout equals stake times (1 + odds / 10000), rounded to two decimals with HALF_DOWN. Example:
   * odds 8500 gives 0.85, then 1.85, and a stake of 100 shows 185.0. An empty stake field leaves
   * both texts as they were.
   */
  public final void updatePayoutPreview(TransCommonPropertyReponseBean.assetList data) {
    if (data == null) {
      return;
    }
    double getOdds = data.getOdds() / 10000D;
    BigDecimal bigOdds = new BigDecimal(getOdds);
    BigDecimal bigPri = new BigDecimal("1.0");
    BigDecimal bigSub = bigOdds.add(bigPri);
    String baseStake = Analytics.getInputText(binding.amountInput);
    if (!baseStake.isEmpty()) {
      BigDecimal base = new BigDecimal(baseStake);
      double translate = base.multiply(bigSub).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
      // stakeText and payoutText receive the identical formatted string.
      binding.stakeText.setText(
          getString(R.string.stake_btb_content_new, data.getDisplayOdds(), translate + ""));
      binding.payoutText.setText(
          getString(R.string.stake_btb_content_new, data.getDisplayOdds(), translate + ""));
    }
  }

  /**
   * Refreshes the asset header: name, odds, payout preview and the logo loaded by Glide. Needs a
   * live binding and an attached context.
   */
  public static void updateAssetView(TradeFragment fragment, TransCommonPropertyReponseBean.assetList data) {
    fragment.binding.displayNameText.setText(data.getDisplayName());
    fragment.binding.oddsText.setText(data.getDisplayOdds());
    fragment.updatePayoutPreview(data);
    Glide.with(fragment.requireContext()).load(data.getLogo()).into(fragment.binding.logoImage);
  }

  /**
   * Can be called from any thread, because the view changes are posted to the UI thread. A
   * disabled state covers the buttons with an overlay and two spinners, and enabled hides all
   * three.
   */
  public final void setTradeEnabled(boolean enabled) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        // A trade reply may arrive after the view is gone.
        if (binding == null) return;
        binding.contactsChartCall.setClickable(enabled);
        binding.contactsChartPut.setClickable(enabled);
        if (enabled) {

          binding.viewPutCallbg.setVisibility(View.GONE);
          binding.spinKitGreen.setVisibility(View.GONE);
          binding.spinKitRed.setVisibility(View.GONE);
        } else {
          binding.viewPutCallbg.setVisibility(View.VISIBLE);
          binding.spinKitGreen.setVisibility(View.VISIBLE);
          binding.spinKitRed.setVisibility(View.VISIBLE);
        }
      }
    };
    // With no activity attached the change is dropped, not queued.
    if (getActivity() != null) {
      getActivity().runOnUiThread(runnable);
    }
  }

  /**
   * Clears the chart and disables trading, picks the app id and endpoint, closes any previous
   * client, then opens a new one. The loading state lasts until the first message arrives.
   */
  public final void connectSocket() {
    binding.contactsChart.clear();
    setTradeEnabled(false);
    Runnable myRunnable =
        new Runnable() {
          @Override
          public void run() {
            // Runs on the UI thread, hiding the chart behind the loading frame until onMessage
            // swaps them back.
            binding.chartLoading.setVisibility(View.VISIBLE);
            binding.contactsChart.setVisibility(View.INVISIBLE);
          }
        };
    if (getActivity() != null) {
      getActivity().runOnUiThread(myRunnable);
    }
    // A random entry from appIds replaces appId when any exist. Otherwise the previous
    // appId is kept.
    if (AppState.appIds.size() > 0) {
      appId =
          AppState.appIds.get((new Random()).nextInt(AppState.appIds.size()));
    }
    // The app id chosen above is appended as the query value. serverMode 1 replaces the whole URL,
    // so the app id is then not part of it.
    String url = "wss://ws.binaryws.com/websockets/v3?app_id=" + appId;

    // serverMode 1 switches to the other feed's endpoint. serverMode follows the selected asset's
    // data flag.
    if (serverMode == 1) {
      url = "wss://203.0.113.10/webSocket";
    }
    // The old client is closed before the new one is assigned, so only one socket at a time is
    // owned by this fragment.
    disconnectSocket();
    socketClient =
        new TicksSocketClient(
            new TicksSocketCallback() {

              @Override
              public void onClose(int code, String reason, boolean remote) {
                // Only close code 1002 is reported; other closes are left to the periodic timer
                // and to sendOrder, which reconnect.
                if (code == 1002) {
                  sendTicksRequest(TradeFragment.this, reason);
                }
              }

              @Override
              public void onError(Exception ex) {
                sendTicksRequest(TradeFragment.this, ex.getMessage());
              }

              @Override
              public void onOpen(ServerHandshake handshakedata) {
                // A new connection starts by asking for history for the current asset and period.
                // With no asset selected nothing is requested yet.
                if (selectedAsset != null) {
                  socketClient.requestHistory(selectedAsset, timeFrame);
                }
              }

              @Override
              public void onMessage(String message) {
                // This runs on the socket's thread. The first message after connecting finds the
                // chart hidden, so it schedules enabling trade and showing the chart; later
                // messages skip this.
                if (binding != null && binding.contactsChart.getVisibility() != View.VISIBLE) {
                  Runnable myRunnable =
                      new Runnable() {
                        @Override
                        public void run() {
                          // The view may be gone by the time this runs.
                          if (binding == null) return;
                          setTradeEnabled(true);
                          binding.chartLoading.setVisibility(View.GONE);
                          binding.contactsChart.setVisibility(View.VISIBLE);
                        }
                      };
                  if (getActivity() != null) {
                    getActivity().runOnUiThread(myRunnable);
                  }
                }

                if (message != null) {
                  Gson gson = new Gson();
                  // A message carrying an error object is reported via sendTicksRequest and never
                  // reaches the chart. Other messages are handled on the UI thread below.
                  TicksBean ticks = gson.fromJson(message, TicksBean.class);
                  if (ticks.getError() != null) {
                    sendTicksRequest(TradeFragment.this, gson.toJson(ticks.getError()));
                  } else {
                    Runnable myRunnable =
                        new Runnable() {
                          @Override
                          public void run() {
                            lastTickTime = System.currentTimeMillis();
                            // A message that arrives after onDestroyView (binding null) is dropped.
                            if (ticks != null && binding != null) {
                              // A history reply rebuilds the chart and then subscribes to live
                              // ticks for the asset's symbol, so ticks only start flowing after
                              // history arrives.
                              if ("history".equals(ticks.getMsg_type())) {
                                binding.contactsChart.clear();
                                socketClient.sendTicks(selectedAsset.getSymbol());
                                if (ticks.getHistory() != null
                                    && ticks.getHistory().getPrices() != null
                                    && ticks.getHistory().getTimes() != null) {

                                  // Prices and times may differ in length; only the shorter count
                                  // is plotted. Example: 3 prices and 2 times give 2 points.
                                  int size =
                                      Math.min(
                                          ticks.getHistory().getPrices().size(),
                                          ticks.getHistory().getTimes().size());
                                  if (ticks.getHistory().getTimes() != null
                                      && ticks.getHistory().getTimes().size() > 0
                                      && ticks.getHistory().getPrices() != null
                                      && ticks.getHistory().getPrices().size() > 0) {
                                    List<Entry> entries = new ArrayList<>();
                                    List<String> labels = new ArrayList<>();
                                    // x is the point's index, y is the price, and the data holds
                                    // the epoch and symbol. Labels are HH:mm:ss from epoch seconds
                                    // times 1000.
                                    for (int pi = 0; pi < size; pi++) {
                                      Entry entry = new Entry();
                                      entry.setX(pi);
                                      entry.setY(
                                          (float) ticks.getHistory().getPrices().get(pi));
                                      entry.setData(
                                          new TimeDataPoint(
                                              ticks.getHistory().getTimes().get(pi), "", "", selectedAsset.getSymbol()));
                                      entries.add(entry);
                                      labels.add(
                                          timeFormat.format(
                                              ticks.getHistory().getTimes().get(pi) * 1000L));
                                    }
                                    // The newest history point becomes the asset's current price
                                    // and time, so an order placed before any live tick still
                                    // carries a price.
                                    selectedAsset.setlTime(ticks.getHistory().getTimes().get(size - 1));
                                    selectedAsset.setStickRate(String.valueOf(ticks.getHistory().getPrices().get(size - 1)));
                                    chartHelper.setupChart(labels, entries, timeFrame, selectedAsset);
                                  }
                                }
                              }
                              if ("tick".equals(ticks.getMsg_type()) && ticks.getTick() != null) {
                                // Ticks with a zero ask or zero epoch are skipped entirely: no
                                // chart point and no asset update.
                                if (0F != ticks.getTick().getAsk()
                                    && 0L != ticks.getTick().getEpoch()) {
                                  String formatTime =
                                      timeFormat.format(
                                          new Date(ticks.getTick().getEpoch() * 1000L));
                                  // Appends the quote to the chart, then copies epoch and quote
                                  // onto selectedAsset so the next order uses them.
                                  chartHelper.pushLatestPoint(
                                      formatTime, ticks.getTick().getQuote(), ticks.getTick().getEpoch(), selectedAsset.getSymbol());
                                  selectedAsset.setlTime(ticks.getTick().getEpoch());
                                  selectedAsset.setStickRate(String.valueOf(ticks.getTick().getQuote()));
                                  SessionManager sessionManager = SessionManager.getInstance();
                                  String quote = "" + ticks.getTick().getQuote();
                                  String now = timeFormat.format(new Date());
                                  // A non-null config listener is treated as the open trade bottom
                                  // sheet, whose time and price texts are overwritten with each
                                  // tick.
                                  ConfigListener configListener = sessionManager.configListener;
                                  // 交易弹窗打开时同步最新价格和时间
                                  if (configListener != null) {
                                    TradeBottomDialogFragment tradeDialog =
                                        (TradeBottomDialogFragment) configListener;
                                    tradeDialog.binding.timeText.setText(now);
                                    tradeDialog.binding.priceText.setText(quote);
                                  }
                                }
                              }
                            }
                          }
                        };
                    if (getActivity() != null) {
                      getActivity().runOnUiThread(myRunnable);
                    }
                  }
                }
              }
            },
            url);
  }

  /**
   * Closes the socket and drops both references. If close throws, the error is logged and the
   * finally block still clears both, so the fields end up null either way.
   */
  public final void disconnectSocket() {
    try {
      if (socketClient != null) {
        if (socketClient.socket != null) {
          socketClient.socket.close();
          socketClient.socket = null;
        }
        socketClient = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (socketClient != null) {
        if (socketClient.socket != null) {
          socketClient.socket = null;
        }
        socketClient = null;
      }
    }
  }

  /**
   * Reports a socket problem to the server with the stored virtual id (empty if none), the
   * selected asset's symbol, the message and the app id in use. The reply is handed to
   * EmptyResponseCallback.
   */
  public static void sendTicksRequest(TradeFragment fragment, String message) {
    String id = ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
    ApiClient.reportSocketError(
        new RequestSocketBean(id, fragment.selectedAsset.getSymbol(), message, fragment.appId),
        new EmptyResponseCallback(fragment));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is a one-shot handoff from the rotation branch of onClick. It is cleared so a later
    // instance starts with its own defaults. timeFrame is copied even when AppState.pendingTimeFrame is
    // null.
    TransCommonPropertyReponseBean.assetList asset = AppState.pendingAsset;
    if (asset != null) {
      selectedAsset = asset;
      AppState.pendingAsset = null;
      timeFrame = AppState.pendingTimeFrame;
      AppState.pendingTimeFrame = null;
    }
  }

  /**
   * Logged-out users get the demo balance, keyed by the stored virtual id, channel code and
   * package code. Logged-in users get the account balance query. The callbacks receive this
   * fragment to apply the result.
   */
  public void refreshBalance() {
    if (!UserSession.isLoggedIn()) {
      TransCommonVirtualBalanceQueryRequestBean requestBean =
          new TransCommonVirtualBalanceQueryRequestBean();
      requestBean.setVirtualId(
          ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", ""));
      requestBean.setChannelCode(ApiClient.getChannelCode());
      requestBean.setPackageCode("higoTrade");
      ApiClient.queryVirtualBalance(requestBean, new DemoBalanceCallback(this));
    } else {
      ApiClient.queryBalance(new BalanceCallback(this));
    }
  }

  /**
   * Trading is disabled first. A closed socket, or one with no message for over 10 seconds,
   * triggers a reconnect instead of an order, and its first message re-enables trading. With
   * socketClient null, nothing further happens.
   */
  public final void sendOrder(TransCommonPropertyReponseBean.assetList assetList) {
    setTradeEnabled(false);
    if (socketClient != null && socketClient.socket != null) {
      if (socketClient.socket.isClosed()) {
        connectSocket();
        return;
      }
      if ((System.currentTimeMillis() - lastTickTime) > 10 * 1000) {
        connectSocket();
        return;
      }
      if (selectedAsset == null) {
        return;
      }
      // Clearing isFirstRun here stops the guide from showing again and allows showRegisterPrompt
      // to act.
      if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isFirstRun", true)) {
        ConfigStore.getInstance(BaseApplication.instance).putBoolean("isFirstRun", false);
      }
      // The branch follows the stored isLogin flag, not UserSession. Real orders use
      // AppState.platformType as the account type and send odds as text; demo orders use the
      // virtual id and send odds as an int.
      if (ConfigStore.getInstance(BaseApplication.instance).getBoolean("isLogin", false)) {
        int tradeTypeRequest = AppState.platformType;
        String symbol = assetList.getDisplayName();
        String odds = assetList.getOdds() + "";
        String stickRate = assetList.getStickRate();
        // Stake is read raw from the input field, and price and epoch come from the last history
        // or tick update on the asset.
        String time = dateTimeFormat.format(new Date().getTime());
        int direction = this.direction;
        String amount = binding.amountInput.getText().toString();
        long epochTime = assetList.getlTime();
        String assetId = assetList.getSymbol();
        String symbolType = assetList.getSymbolType();
        TransInitiateRequestBean requestBean =
            new TransInitiateRequestBean(
                tradeTypeRequest,
                symbol,
                odds,
                stickRate,
                time,
                direction,
                amount,
                epochTime,
                assetId,
                symbolType,
                0,
                    serverMode);
        // The callback is given direction and account type so it can react to this specific order.
        ApiClient.initiateTrade(requestBean, new TransactionCallback(this, direction, tradeTypeRequest));
      } else {
        String virtualId =
            ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
        String symbol = assetList.getDisplayName();
        int odds = assetList.getOdds();
        String time = dateTimeFormat.format(new Date().getTime());
        String stickRate = assetList.getStickRate();
        int direction = this.direction;
        String amount = binding.amountInput.getText().toString();
        long epochTime = assetList.getlTime();
        String assetId = assetList.getSymbol();
        String symbolType = assetList.getSymbolType();
        TransVirtualInitiateRequestBean requestBean =
            new TransVirtualInitiateRequestBean(
                virtualId,
                symbol,
                odds,
                stickRate,
                time,
                direction,
                amount,
                epochTime,
                assetId,
                symbolType,
                serverMode);
        // Demo orders go through a separate endpoint and callback, which are given only the
        // direction.
        ApiClient.initiateVirtualTrade(requestBean, new TradeOrderCallback(this, direction));
      }
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // The asset-selection result is applied on the UI thread. The deposit and login results below
    // run directly in this method.
    Runnable myRunnable =
        new Runnable() {
          @Override
          public void run() {
            // 202 is the result AssetsActivity returns for a chosen asset. A different data flag
            // means the other endpoint, so the socket is rebuilt, as it is built when there is none
            // yet (the asset list had not loaded). Otherwise the current socket is resubscribed.
            if (requestCode == 201 && resultCode == 202) {
              selectedAsset = (TransCommonPropertyReponseBean.assetList) data.getSerializableExtra("data");

              // Example: the current mode is 0 and the new asset's data flag is 1, so serverMode
              // becomes 1 and the socket reconnects to the other endpoint. Same flag with an
              // existing client: only a subscribe is sent.
              if (serverMode != selectedAsset.getDataFlag() || socketClient == null) {
                serverMode = selectedAsset.getDataFlag();
                connectSocket();
              } else {
                socketClient.subscribe(selectedAsset);
              }
              updateAssetView(TradeFragment.this, selectedAsset);
            }
          }
        };
    if (getActivity() != null) {
      getActivity().runOnUiThread(myRunnable);
    }
    // Code 400 is shared by deposit and login. 401 refreshes the balance and posts event 317, 404
    // opens login and finishes the host activity, and 500 with an amount shows the deposit success
    // popup.
    if (requestCode == 400) {
      if (resultCode == 401) {
        refreshBalance();
        Analytics.postEvent(317, EventBus.getDefault());
      }
      if (resultCode == 404) {
        startActivity(new Intent(requireContext(), LoginActivity.class));
        if (getActivity() != null) {
          getActivity().finish();
        }
      }
      if (resultCode == 500) {
        if (data != null) {
          String amount = data.getStringExtra("amount");
          if (amount != null) {
            View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.pop_deposit_success, null);
            Button btnOk = inflate.findViewById(R.id.btnOk);
            TextView tvMoney = inflate.findViewById(R.id.textMoney);
            tvMoney.setText(getString(R.string.deposit_congratulation_holder, amount));
            // The popup's OK button and its dismiss listener both go through this fragment; the
            // dismiss listener restores the window alpha dimmed just above.
            CustomPopup popUpWindow = new CustomPopup(inflate);
            popUpWindow.showAtLocation(requireView(), Gravity.CENTER, 0, 0);
            ApiClient.setBackgroundAlpha(0.4f, getActivity());
            btnOk.setOnClickListener(new DialogDismissListener(this, popUpWindow));
            popUpWindow.setOnDismissListener(new WindowAlphaResetListener(this));
          }
        }
      }
    }
  }

  /**
   * Shows the register bonus only after the first-run flag has been cleared, the activity is
   * attached, and isShowRegister (default true) is set. The host activity must be a MainActivity
   * for the cast to succeed.
   */
  public static void showRegisterPrompt(TradeFragment fragment) {
    if (!ConfigStore.getInstance(BaseApplication.instance).getBoolean("isFirstRun", true)
        && fragment.getActivity() != null) {
      ConfigStore configStore = ConfigStore.getInstance(BaseApplication.instance);
      if (configStore.getBoolean("isShowRegister", true)) {
        ((MainActivity) fragment.getActivity())
            .showRegisterBonus(fragment.rebateMoney, "registerNotLogin", 3);
      }
    }
  }

  public final void promptLogin() {
    // isReturn is sent to LoginActivity, and the result arrives under code 400 in
    // onActivityResult, alongside deposit results.
    Intent intent = new Intent(requireContext(), LoginActivity.class);
    intent.putExtra("isReturn", true);

    startActivityForResult(intent, 400);
  }


  /**
   * isOnclick is stored in the callback as checkedIn. Errors show the exception message, and a
   * successful response is handed to CalendarUpdater on the UI thread.
   */
  public final void requestCheckIn(boolean isOnclick) {

     JsonCallback listJsonCallback =
        new CalendarCallback(isOnclick) {
          @Override
          public void onError(Request request, Exception exception) {
            handleServerMessage(exception.getMessage());
          }

          @Override
          public void onResponse(Object response) {
            Runnable myRunnable = new CalendarUpdater(this, (ResponseBean) response);
            if (getActivity() != null) {
              getActivity().runOnUiThread(myRunnable);
            }
          }
        };
    RequestBuilder signRequest = Analytics.newRequest();
    signRequest.url = "https://api.trade-platform.example/app/common/user/sign/bouns";
    signRequest.body = "";
    signRequest.execute(listJsonCallback);
  }

  /**
   * The check-in answer (a CalendarBean). checkedIn is true when the user tapped the check-in icon,
   * so the calendar shows even if it was already shown today.
   */
  public abstract class CalendarCallback extends JsonCallback {
    /**
     * Gives the callback and the runnables built from it a direct handle to the outer fragment.
     */
    public final TradeFragment fragment = TradeFragment.this;
    public final boolean checkedIn;

    public CalendarCallback(boolean checkedIn) {
      this.checkedIn = checkedIn;
    }
  }

  /**
   * Stores today's date as yyyy-MM-dd under checkInDate, then shows a popup 4/5 of the screen wide
   * with the days in a four-column grid.
   */
  public static void showCheckInCalendar(TradeFragment fragment, List<CalendarBean.ActivityDetailDTO> list) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String dateString = sdf.format(new Date(System.currentTimeMillis()));
    ConfigStore.getInstance(fragment.requireContext()).putString("checkInDate", dateString);
    View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.pop_check_in, null);
    CustomPopup popUpWindow = new CustomPopup(
            inflate, ApiClient.getScreenWidth(fragment.requireActivity()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    popUpWindow.showAtLocation(fragment.requireView(), Gravity.CENTER, 0, 0);
    RecyclerView recyclerView = inflate.findViewById(R.id.recyclerViewCalendar);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireContext(), 4);
    recyclerView.setLayoutManager(gridLayoutManager);
    CalendarAdapter calendarAdapter = new CalendarAdapter(list);
    recyclerView.setAdapter(calendarAdapter);
    Button btnCheckIn = inflate.findViewById(R.id.btnCheckIn);

    // The button is enabled at the first day with a receive flag of 1 and the loop stops there.
    // Example: flags 0, 0, 1 end with an active button. If no day has flag 1, the last pass leaves
    // it gray and unclickable; an empty list leaves it as laid out.
    for (int i = 0; i < list.size(); i++) {
      CalendarBean.ActivityDetailDTO bean = list.get(i);
      if (bean.getReceiveFlag() == 1) {
        btnCheckIn.setBackgroundResource(R.drawable.pop_calendar_btn_bg);
        btnCheckIn.setOnClickListener(new SignClickListener(fragment, list, calendarAdapter, btnCheckIn));
        break;
      } else {
        btnCheckIn.setBackgroundResource(R.drawable.pop_calendar_btn_bg_gray);
        btnCheckIn.setClickable(false);
      }
    }
  }

  /**
   * Shows the type label and amount for the current account: 1 demo, 2 real, 3 bonus. Any other
   * platformType, or a null balance, leaves both texts unchanged.
   */
  public static void updateBalanceText(TradeFragment fragment) {
    if (fragment.balance != null) {
      switch (AppState.platformType) {
        case 1:
          fragment.binding.accountTypeText.setText(fragment.getString(R.string.demo_word_account));
          fragment.binding.accountAmountText.setText(fragment.balance.getDemoBalance() + "");
          break;
        case 2:
          fragment.binding.accountTypeText.setText(fragment.getString(R.string.real_word_account));
          fragment.binding.accountAmountText.setText(fragment.balance.getRealBalance() + "");
          break;
        case 3:
          fragment.binding.accountTypeText.setText(fragment.getString(R.string.bonus_word_account));
          fragment.binding.accountAmountText.setText(fragment.balance.getBonusMoney() + "");
          break;
      }
    }
  }
}
