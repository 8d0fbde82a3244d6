/*
 * Receives the full member level list once the user's own rights are known. The loading indicator
 * is dismissed, and an error or a non-200 code is reported through handleServerMessage. A usable
 * list goes to MemberLevelUpdater on the UI thread, together with the entry at the user's VIP
 * level.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;
import com.squareup.okhttp.Request;

import java.util.List;

import c.e.a.JsonCallback;

public class MemberRightCallback extends JsonCallback {
    public final MemeberLevelActivity activity;
    /**
     * The user's rights, already fetched; MemberLevelUpdater reads their VIP level to choose the
     * opening page.
     */
    public final ResponseMemberRightBean rightBean;

    public MemberRightCallback(MemeberLevelActivity activity, ResponseMemberRightBean rightBean) {
        this.activity = activity;
        this.rightBean = rightBean;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        activity.dismissLoading();
        if (response.getCode() == 200) {
            // With 3 levels, vipLevel 2 selects the last entry. vipLevel 3, an empty list or null
            // data end here with nothing shown.
            if (response.getData() != null &&
                    ((List<ResponseMemberAllBean>) response.getData()).size() != 0 &&
                    rightBean.getVipLevel() < ((List<ResponseMemberAllBean>) response.getData()).size()) {
                ResponseMemberAllBean memberAll = ((List<ResponseMemberAllBean>) response.getData()).get(rightBean.getVipLevel());
                activity.runOnUiThread(new MemberLevelUpdater(this, memberAll, response));
            }
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
