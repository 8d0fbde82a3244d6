/*
 * Fills MemeberLevelActivity's member-rights view from a rights response, then chains the next
 * request. MemberLevelCallback posts it to the UI thread. It sets the half-circle gauge, the
 * avatar and level badge, the label, the money text and the VIP end date, and finally requests the
 * VIP configuration, handing MemberRightCallback the same rights data. A response with null data
 * changes nothing and sends no second request.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.custom.HalfCircle;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import c.a.a.a.Analytics;
import c.e.a.HttpRequest.RequestBuilder;

public class MemberRightUpdateTask implements Runnable {
    public final MemberLevelCallback owner;
    public final ResponseBean response;

    public MemberRightUpdateTask(MemberLevelCallback owner, ResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getData() != null){
            MemeberLevelActivity activity = owner.activity;
            ResponseMemberRightBean data = (ResponseMemberRightBean) response.getData();

            HalfCircle halfCircle = activity.binding.halfCircle;
            // The gauge draws bidNowCount out of bidMaxCount; setting the fields alone does not
            // repaint, so invalidate() asks for a redraw.
            halfCircle.progress = data.getBidNowCount();
            halfCircle.maxProgress = data.getBidMaxCount();
            halfCircle.invalidate();

            // avatar and badge for the VIP level; unknown levels leave them unchanged
            int vipLevel = data.getVipLevel();
            // Levels 0 to 5 map in order to head_icon_1 through head_icon_6 and to the basic,
            // bronze, silver, gold, platinum and diamond badges; for example, level 3 shows
            // head_icon_4 with the gold badge.
            if (vipLevel == 0) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_1);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_besic_icon);
            } else if (vipLevel == 1) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_2);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_bronze_icon);
            } else if (vipLevel == 2) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_3);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_silver_icon);
            } else if (vipLevel == 3) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_4);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_gold_icon);
            } else if (vipLevel == 4) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_5);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_platinum_icon);
            } else if (vipLevel == 5) {
                activity.binding.headIcon.setImageResource(R.mipmap.head_icon_6);
                activity.binding.levelIcon.setImageResource(R.mipmap.me_diamond_icon);
            }

            // Label and end date are set only when non-null, so a null value keeps whatever text
            // the view already shows.
            if (data.getLabel() != null) {
                activity.binding.labelText.setText(data.getLabel());
            }

            // toMoney goes through Analytics.appendQuotient with divisor 100.0 before it is
            // inserted into the money string.
            activity.binding.moneyText.setText(activity.getString(R.string.money,
                    Analytics.appendQuotient(data.getToMoney(), 100.0, new StringBuilder(), "")));

            if (data.getVipEndDate() != null) {
                activity.binding.vipEndDateText.setText(data.getVipEndDate());
            }

            // The callback is given the activity and this rights bean; the request body is empty.
            MemberRightCallback callback = new MemberRightCallback(owner.activity, (ResponseMemberRightBean) response.getData());
            RequestBuilder request = Analytics.newRequest();
            request.url = "https://api.exchange.example/app/common/allVipConfig";
            request.body = "";
            request.execute(callback);
        }

    }

}
