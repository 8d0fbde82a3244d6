/*
 * Compares the VIP level from a member-rights response with the level stored under "vipLevel".
 * Only when the new level is higher does it save it and ask MainActivity to show the VIP popup.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import app.config.ConfigStore;

public class VipLevelUpdater implements Runnable {
    public final MemberRightCallback parent;
    public final ResponseBean bean;

    public VipLevelUpdater(MemberRightCallback parent, ResponseBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Null data or a null getActivity() ends the update without touching the stored level.
        if(bean.getData() == null)
            return;
        if (parent.fragment.getActivity() == null) {
            return;
        }
        // A missing stored level reads as 0, so any positive level, such as 1, counts as an
        // increase the first time; equal or lower levels change nothing.
        int originalLevel = ConfigStore.getInstance(BaseApplication.instance).getInt("vipLevel",0);
        if (((ResponseMemberRightBean) bean.getData()).getVipLevel() > originalLevel) {
            ConfigStore.getInstance(BaseApplication.instance).putInt("vipLevel", ((ResponseMemberRightBean) bean.getData()).getVipLevel());
            ((MainActivity) parent.fragment.getActivity()).showVipPopup((ResponseMemberRightBean)bean.getData());
        }
    }
}
