/*
 * Writes the current and maximum withdrawal counts from the reply into withdrawCountText as
 * "now/max". With no data, the text stays as it was.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

public class WithdrawCountRunnable implements Runnable {
    public final ResponseBean response;
    public final WithdrawCallback callback;

    @Override
    public void run() {
        if (response.getData() != null) {
            ResponseMemberRightBean data = (ResponseMemberRightBean) response.getData();
            // For example, a now count of 2 and a max count of 5 show as "2/5".
            callback.activity.binding.withdrawCountText.setText(data.getWithdrawNowCount() + "/" + data.getWithdrawMaxCount());

        }
    }

    public WithdrawCountRunnable(WithdrawCallback callback, ResponseBean responseBean) {
        this.callback = callback;
        this.response = responseBean;
    }
}
