/*
 * Shows the VIP popup only when the reported VIP level is higher than the one saved in
 * preferences. It saves the new level first, so the same level never triggers twice. Example:
 * saved 2 and reported 3 saves 3 and shows the popup, while a reported 2 or 1 does nothing.
 */
package app.main.handlers;

import app.config.ConfigStore;

import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

public class VipLevelTask implements Runnable {
    public final MainCallback callback;
    public final ResponseBean bean;

    public VipLevelTask(MainCallback mainCallback, ResponseBean responseBean) {
        this.callback = mainCallback;
        this.bean = responseBean;
    }

    @Override
    public void run() {
        if (this.bean.getData() != null) {
            // A missing entry reads as 0, so on first run any level above 0 shows the popup.
            int savedLevel = ConfigStore.getInstance(BaseApplication.instance).getInt("vipLevel", 0);
            if (((ResponseMemberRightBean) this.bean.getData()).getVipLevel() > savedLevel) {
                ConfigStore.getInstance(BaseApplication.instance).putInt("vipLevel", ((ResponseMemberRightBean) this.bean.getData()).getVipLevel());
                this.callback.activity.showVipPopup((ResponseMemberRightBean) this.bean.getData());
            }
        }
    }
}
