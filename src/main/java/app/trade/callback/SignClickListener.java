/*
 * Click handler for the check-in calendar's claim button. A logged-in user's click finds the first
 * item with receive flag 1, shows loading and sends a sign request for its rebate and days.
 * SignRequestCallback keeps the button, list, position and adapter for the later UI update. Users
 * who are not logged in are asked to log in.
 */
package app.trade.callback;

import b.i.b.ApiClient;

import android.view.View;
import android.widget.Button;

import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.RequestSignBean;

import java.util.List;

import c.c.a.session.UserSession;
import app.trade.adapter.CalendarAdapter;

public class SignClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final List items;
    public final CalendarAdapter adapter;
    public final Button button;

    public SignClickListener(TradeFragment fragment, List list, CalendarAdapter adapter, Button b) {
        this.fragment = fragment;
        this.items = list;
        this.adapter = adapter;
        this.button = b;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            // The break means only the first item with flag 1 is claimed; with none, no request is
            // sent and no loading appears.
            for (int i = 0; i < items.size(); i++) {
                CalendarBean.ActivityDetailDTO dto = (CalendarBean.ActivityDetailDTO) items.get(i);
                if (dto.getReceiveFlag() == 1) {
                    TradeFragment fragment = this.fragment;
                    List items = this.items;
                    RequestSignBean bean = new RequestSignBean(4, dto.getRebateMoney(), dto.getDays());
                    CalendarAdapter adapter = this.adapter;
                    Button b = this.button;
                    fragment.showLoading();
                    ApiClient.requestSign(bean, new SignRequestCallback(fragment, b, items, i, adapter));
                    break;
                }
            }
        } else {
            TradeFragment fragment = this.fragment;
            fragment.promptLogin();
        }
    }
}
