/*
 * Applies withdrawal card details to WithdrawActivity on the UI thread. It copies unit,
 * isWihtdraw, realBalance, minAmount and maxAmount into activity fields, fills the balance, limit,
 * card number and amount views, and writes the bank details to ConfigStore under fixed keys. An
 * isWihtdraw of 0 selects the rule layout and its rules popup; any other value shows the real
 * balance instead.
 */
package app.me.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawCardInfoReponse;

import app.config.ConfigStore;
import app.popup.CustomPopup;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

public class WithdrawCardInfoUpdater implements Runnable {
    public final WithdrawCardInfoCallback owner;
    public final TransWithdrawCardInfoReponse response;

    public WithdrawCardInfoUpdater(WithdrawCardInfoCallback callback, TransWithdrawCardInfoReponse response) {
        owner = callback;
        this.response = response;
    }

    @Override
    public void run() {
        response.getNewTradeWithdrawRate();
        response.getOldTradeWithdrawRate();
        owner.activity.unit = response.getUnit();
        owner.activity.isWihtdraw = response.getIsWihtdraw();
        owner.activity.binding.textWithdrawContent.setText(response.getWithdarwContent());
        owner.activity.binding.textTotalBalance.setText(Analytics.newBuilder("").append(response.getTotalBalance()).toString());
        // realBalance must be set here, before the branch below, because the non-zero branch
        // prints this field rather than the value in the response.
        owner.activity.realBalance = response.getRealBalance();
        if (response.getIsWihtdraw() == 0) {
            owner.activity.binding.textBalanceTitle.setText(owner.activity.getString(R.string.transaction_progress_word));
            owner.activity.binding.imageWithdrawRule.setVisibility(View.VISIBLE);
            // Shows the rebate fee and then the limit formatted as money: a fee of 20 and a limit
            // of 500 give "20 / " followed by the money_not_space text for 500.
            owner.activity.binding.textWithdrawLimit.setText(response.getRebateBidFee() + " / " + owner.activity.getString(R.string.money_not_space, "" + response.getWithdrawLimit()));
            owner.activity.binding.layoutRebateTip.setVisibility(View.VISIBLE);
            // The listener captures this response, so a later run replaces it with one that reads
            // the newer limit.
            owner.activity.binding.imageWithdrawRule.setOnClickListener(v -> {
                WithdrawActivity activity = owner.activity;
                String withdrawLimit = response.getWithdrawLimit();
                View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_withdraw_rules, null);
                Button btnOk = contentView.findViewById(R.id.button_ok);
                TextView textRules = contentView.findViewById(R.id.text_rules);
                textRules.setText(activity.getString(R.string.withdraw_limit_pop, withdrawLimit));
                // Dims the activity behind the popup. WithdrawRulesDismissListener is attached below
                // to run on dismiss.
                ApiClient.setBackgroundAlpha(0.4f, activity);
                int width = ApiClient.getScreenWidth(activity);
                // Multiplying before dividing keeps integer precision: a 1085-pixel screen gives
                // 9765 / 10 = 976, where dividing first would give 972.
                CustomPopup popup = new CustomPopup(contentView, width * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popup.setOnDismissListener(new WithdrawRulesDismissListener(activity));
                // The OK button is wired after the popup is created because its listener needs the
                // popup instance.
                btnOk.setOnClickListener(new DialogDismissClickListener(activity, popup));
            });
        } else {
            owner.activity.binding.textBalanceTitle.setText(owner.activity.getString(R.string.real_word_account));
            owner.activity.binding.imageWithdrawRule.setVisibility(View.GONE);
            owner.activity.binding.textWithdrawLimit.setText(Analytics.newBuilder("").append(owner.activity.realBalance).toString());
            owner.activity.binding.layoutRebateTip.setVisibility(View.GONE);
        }
        owner.activity.binding.textBankCardNo.setText(response.getBankCardNo());
        // minAmount is stored before the two lines that print it, so the amount field starts at
        // the minimum; a minimum of 100 gives "100".
        owner.activity.minAmount = response.getMinAmount();
        owner.activity.maxAmount = response.getMaxAmount();
        owner.activity.binding.editAmount.setText(owner.activity.minAmount + "");
        // The six bank fields go to the ConfigStore for BaseApplication.instance; the email is
        // stored under the key bankEmail.
        ConfigStore.getInstance(BaseApplication.instance).putString("address", response.getAddress());
        ConfigStore.getInstance(BaseApplication.instance).putString("bankCardNo", response.getBankCardNo());
        ConfigStore.getInstance(BaseApplication.instance).putString("ifsc", response.getIfsc());
        ConfigStore.getInstance(BaseApplication.instance).putString("mobile", response.getMobile());
        ConfigStore.getInstance(BaseApplication.instance).putString("holderName", response.getHolderName());
        ConfigStore.getInstance(BaseApplication.instance).putString("bankEmail", response.getEmail());
        owner.activity.binding.textMinAmount.setText(owner.activity.getString(R.string.money, Analytics.newBuilder("").append(owner.activity.minAmount).toString()));
    }
}
