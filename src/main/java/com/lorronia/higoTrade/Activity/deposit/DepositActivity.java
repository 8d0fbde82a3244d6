/*
 * Loads the channel list and the deposit limits through two callbacks, lets the user pick a
 * channel and an amount, and on Pay checks the amount against depositMin and depositMax before
 * choosing a route by the channel's infoFlag and name. The Razorpay route first creates an order
 * through DepositOrderCallback; once Checkout reports success, a Timer runs PayResultTask on
 * tradeNo until the poller calls onPaySuccess. Results from the screens opened here come back
 * through onActivityResult, and onDestroy cancels the timer.
 */
package com.lorronia.higoTrade.Activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.base.BaseActivity;
import app.binding.BonusSelectBinding;
import app.deposit.ChannelListCallback;
import app.deposit.DepositIntervalCallback;
import app.deposit.DepositOrderCallback;
import app.deposit.PayCallback;
import app.deposit.PayResultTask;
import app.trade.adapter.DepositAmountAdapter;
import app.trade.adapter.PaymentChannelAdapter;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.c.trade.balance.ResultCode;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestPayBean;
import com.lorronia.higoTrade.net.http.bean.TransPaymentChannelResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransRechargeTradeaddResquest;
import com.razorpay.PaymentResultListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Deposit: a payment channel, an amount (from the grid or typed) within the limits, and a bonus
 * tier. Pay goes through the channel's page (PayCallback), the payer-details step
 * (DepositUserInfoActivity, channels with infoFlag 1) or Razorpay Checkout. A paid order returns
 * 500 with the amount; a payment finished in the web view or the details step returns 401.
 */
public class DepositActivity extends BaseActivity implements PaymentResultListener {

    public BonusSelectBinding binding;
    /**
     * Both limits are 0 until set, and pay() compares against them as they stand, e.g. 100 against
     * a max of 0 shows trade_max.
     */
    public int depositMin;
    public int depositMax;
    /**
     * The grid click copies the tapped entry into the input, and pay() reads only the input, so
     * typed and tapped amounts go the same way.
     */
    public List<Integer> depositAmounts = new ArrayList<>();
    public DepositAmountAdapter amountAdapter;
    public int activityId;
    public final List<TransPaymentChannelResponseBean.channelList> channelList = new ArrayList<>();
    /**
     * channelName is null until a channel is selected, and pay() silently does nothing while it
     * is.
     */
    public String channelName;
    public int infoFlag;
    public PaymentChannelAdapter channelAdapter;
    public String tradeNo;
    public Timer timer;
    /** The amount of the order being paid. */
    public String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BonusSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.deposit_title);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        channelAdapter = new PaymentChannelAdapter(this, channelList);
        binding.channelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectChannel(position);
            }
        });
        binding.amountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                amountAdapter.selectedPosition = position;
                amountAdapter.notifyDataSetChanged();
                binding.amountInput.setText(String.valueOf(depositAmounts.get(position)));
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        showLoading();
        // Both requests go out at once under one loading spinner; nothing here fixes the order
        // their answers arrive in.
        ApiClient.queryPaymentChannels(new ChannelListCallback(this));
        ApiClient.queryDepositInterval(new DepositIntervalCallback(this));
    }

    /**
     * Static entry taking the activity; it selects position 0, so channelList must already hold at
     * least one entry or get(0) throws.
     */
    public static void selectFirstChannel(DepositActivity activity) {
        activity.selectChannel(0);
    }

    /** Makes the channel at position the one paid through and moves the selected mark to it. */
    public void selectChannel(int position) {
        channelName = channelList.get(position).getName();
        infoFlag = channelList.get(position).getInfoFlag();
        // Only the grid's children on screen exist as views, so the position is shifted by the
        // first visible one: position 7 with first visible 4 marks child 3, and a selected channel
        // scrolled off screen has no mark.
        for (int i = 0; i < binding.channelGrid.getChildCount(); i++) {
            binding.channelGrid.getChildAt(i).findViewById(R.id.selectImg)
                    .setVisibility(i == position - binding.channelGrid.getFirstVisiblePosition() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void pay() {
        String money = Analytics.getInputText(binding.amountInput);
        int value;
        try {
            value = Integer.parseInt(money);
        } catch (NumberFormatException e) {
            // Input that is not a whole number, such as "" or "100.5", counts as 0 and is then
            // judged against depositMin.
            value = 0;
        }
        if (value < depositMin) {
            showToast(getString(R.string.trade_min, depositMin));
            return;
        }
        if (value > depositMax) {
            showToast(getString(R.string.trade_max, depositMax));
            return;
        }
        // This check comes after the limit checks, so a bad amount is reported even before a
        // channel is chosen.
        if (channelName == null) {
            return;
        }
        // Kept for onPaySuccess, which returns the raw input text, e.g. "500", with result 500.
        amount = money;
        // infoFlag is checked before the name, so a Razorpay channel with infoFlag 1 still goes
        // through the payer-details step.
        if (infoFlag == 1) {
            Intent intent = new Intent(this, DepositUserInfoActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("payChannel", channelName);
            intent.putExtra("activityId", activityId);
            intent.putExtra("title", channelName);
            startActivityForResult(intent, 501);
        } else if (RAZORPAY.equalsIgnoreCase(channelName)) {
            showLoading();
            ApiClient.addRechargeTrade(new TransRechargeTradeaddResquest(money), new DepositOrderCallback(this));
        } else {
            showLoading();
            ApiClient.pay(new RequestPayBean(money, channelName, activityId), new PayCallback(this));
        }
    }

    /** The channel paid through Razorpay Checkout rather than a pay page. */
    public static final String RAZORPAY = "Razorpay";

    /** The order is paid (called on the poller's thread): balances reload, and 500 goes back with the amount. */
    public void onPaySuccess() {
        // The event goes out before finish, so subscribers elsewhere hear of the payment even
        // though this screen closes.
        EventBus.getDefault().post(new ResultCode(310));
        Intent data = new Intent();
        data.putExtra("amount", amount);
        setResult(500, data);
        finish();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Checkout is done; the order's own status decides, as for a pay page.
        (timer = new Timer()).schedule(new PayResultTask(this, tradeNo), 0L, 10000L);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Checkout's response text is shown as is; no polling starts and the screen stays open for
        // another try.
        showToast(response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view (502) and the details step (501) finish after a paid order.
        if (resultCode == 501 || resultCode == 502) {
            // 401 carries no amount, unlike the 500 from onPaySuccess.
            setResult(401);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Razorpay poller so it cannot call onPaySuccess after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
