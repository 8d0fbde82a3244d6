package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

import app.base.AppState;

/**
 * Runs on the UI thread after a successful balance query. It fills the stake field, settles the
 * report mark and refreshes the balance views.
 */
public class BalanceUpdater implements Runnable {
    public final BalanceCallback callback;
    public final TransCommonBalanceQueryReponseBean balance;
    public final ResponseBean response;

    public BalanceUpdater(BalanceCallback callback, TransCommonBalanceQueryReponseBean balance, ResponseBean response) {
        this.callback=callback;
        this.balance=balance;
        this.response=response;
    }

    @Override
    public void run() {
        // An amount the user already typed is kept. A pending AppState.pendingAmount is used once and then
        // cleared. Otherwise the field starts at minStake.
        if(callback.fragment.binding.amountInput.getText().toString().trim().isEmpty()){
            if (AppState.pendingAmount != null) {
                callback.fragment.binding.amountInput.setText(AppState.pendingAmount);
                AppState.pendingAmount = null;
            } else {
                callback.fragment.binding.amountInput.setText(callback.fragment.minStake + "");
            }
        }

        // stakeFundsCheck is used once. stakeFunds becomes 2 when real balance covers minStake, 3 when
        // only bonus money does, and 1 otherwise.
        if (AppState.stakeFundsCheck) {
            AppState.stakeFundsCheck = false;
            if (balance.getRealBalance() >= callback.fragment.minStake) {
                AppState.stakeFunds = 2;
            } else if (balance.getBonusMoney() >= callback.fragment.minStake) {
                AppState.stakeFunds = 3;
            } else {
                AppState.stakeFunds = 1;
            }
        }

        // The fragment must be hosted by MainActivity, because of the cast at the end.
        TradeFragment.updateBalanceText(callback.fragment);
        TradeFragment.showRegisterPrompt(callback.fragment);
        callback.fragment.updatePayoutPreview(callback.fragment.selectedAsset);
        ((MainActivity) callback.fragment.getActivity()).updateBalance((TransCommonBalanceQueryReponseBean) response.getData());
    }
}
