/*
 * Shares the user's invite link with another app: on click it appends the referral code to a fixed
 * tracking link and offers it through the system send intent.
 */
package app.share;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseShareBean;

public class ShareInviteClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final ResponseShareBean shareData;

    public ShareInviteClickListener(ShareActivity activity, ResponseShareBean shareData) {
        this.activity = activity;
        this.shareData = shareData;
    }

    @Override
    public void onClick( View v) {
        // The code is appended unescaped at the very end of the link.
        String str = new StringBuilder("https://app.adjust.com/ADJUST_TRACKER_TOKEN?deeplink=higo%3A%2F%2Fcom.ceremonial.higotrade%2Finvite%3FuserId%3D").append(shareData.getReferralsCode()).toString();

        try {
            Intent it = new Intent(Intent.ACTION_SEND);
            it.setType("text/plain");
            it.putExtra(Intent.EXTRA_TEXT, str);
            activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
