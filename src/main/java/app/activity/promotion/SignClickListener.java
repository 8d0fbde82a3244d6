/*
 * Click handler for the check-in button. For a logged-in user it finds the first sign entry whose
 * receive flag is 1, shows loading and sends one sign request for it. A logged-out user is sent to
 * login.
 */
package app.activity.promotion;

import android.view.View;
import android.widget.Button;

import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.RequestSignBean;

import java.util.List;

import b.i.b.ApiClient;
import c.c.a.session.UserSession;
import app.trade.adapter.CalendarAdapter;

public class SignClickListener implements View.OnClickListener {

    public final CheckInFragment fragment;
    public final List signList;
    public final CalendarAdapter adapter;

    public SignClickListener(CheckInFragment fragment, List signList, CalendarAdapter adapter) {
        this.fragment = fragment;
        this.signList = signList;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (UserSession.isLoggedIn()) {
            // The break means only the first claimable entry is sent: if entries 2 and 4 both have
            // flag 1, only entry 2 is requested. If no entry has flag 1, no request is made and no
            // loading is shown.
            for (int i = 0; i < signList.size(); i++) {
                CalendarBean.ActivityDetailDTO info = (CalendarBean.ActivityDetailDTO) signList.get(i);
                if (Integer.valueOf(1).equals(info.getReceiveFlag())) {//可领取
                    Button button = fragment.binding.btnCheckIn;
                    fragment.showLoading();
                    ApiClient.requestSign(new RequestSignBean(4,
                                    info.getRebateMoney(),
                                    info.getDays()),
                            new SignCallback(fragment, button, signList, i, adapter));
                    break;
                }
            }
        } else {
            fragment.openLogin();
        }

    }
}
