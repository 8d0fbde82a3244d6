/*
 * Applies a member-rights reply to the user center. It picks the head icon for the level and
 * writes the next level, label, deposit progress and bid counts into the activity's binding. It
 * then compares the level with the one kept in ConfigStore to decide whether to show the level-up
 * popup once. The runnable must run on the UI thread because every step touches views. It reaches
 * the activity through its owner callback and never changes the reply.
 */
package app.trade.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import app.config.ConfigStore;

/**
 * Posted to the UI thread by UserCenterCallback after a 200 reply. It fills the member-rights
 * views on UserCenterActivity and may show the level-up popup.
 */
public class UserCenterVipUpdater implements Runnable {
    /**
     * Only its activity field is read, both for the binding and for the popup's parent window.
     */
    public final UserCenterCallback owner;
    public final ResponseBean response;

    public UserCenterVipUpdater(UserCenterCallback owner, ResponseBean response) {
        this.owner=owner;
        this.response=response;
    }

    @Override
    public void run() {
        // A 200 reply with no data leaves every view and the stored level as they were.
        if (response.getData() != null) {
            UserCenterActivity activity = owner.activity;
            // The cast follows the ResponseBean of ResponseMemberRightBean that ApiClient
            // registers for the member-rights path.
            ResponseMemberRightBean rights = (ResponseMemberRightBean) response.getData();
            // Levels 0 to 5 map to head_icon_1 to head_icon_6. Any other level leaves the icons
            // unchanged, but the text fields below are still set.
            switch (rights.getVipLevel()) {
                case 0:
                    showLevelIcons(activity, R.mipmap.head_icon_1);
                    break;
                case 1:
                    showLevelIcons(activity, R.mipmap.head_icon_2);
                    break;
                case 2:
                    showLevelIcons(activity, R.mipmap.head_icon_3);
                    break;
                case 3:
                    showLevelIcons(activity, R.mipmap.head_icon_4);
                    break;
                case 4:
                    showLevelIcons(activity, R.mipmap.head_icon_5);
                    break;
                case 5:
                    showLevelIcons(activity, R.mipmap.head_icon_6);
                    break;
            }
            activity.binding.tvNextLevel.setText(rights.getNextLevel());
            activity.binding.tvLabel.setText(rights.getLabel());
            // Both amounts are divided by 100 before display, so a stored 50000 is shown as 500.
            activity.binding.tvDepositProgress.setText(rights.getToMoney() / 100L + "/" + rights.getMaxDeposit() / 100L);
            // Shown as used over allowed, so counts of 3 and 10 read "3/10".
            activity.binding.tvBidCount.setText(rights.getBidNowCount() + "/" + rights.getBidMaxCount());
            // The popup appears only when the level is above the last one saved (default 0), so
            // level 0 never shows it. The new level is saved before showing, so later refreshes at
            // the same level stay quiet. A lower level is not saved.
            if (ConfigStore.getInstance(BaseApplication.instance).getInt("vipLevel", 0) < ((ResponseMemberRightBean) response.getData()).getVipLevel()) {
                ConfigStore.getInstance(BaseApplication.instance).putInt("vipLevel", ((ResponseMemberRightBean) response.getData()).getVipLevel());
                // The reply's data is the same object as rights, so the popup gets the level that
                // was just saved.
                showUpgradePopup(owner.activity, (ResponseMemberRightBean) response.getData());
            }
        }
    }

    // Head icon depends on the level; the basic and bronze badges are set the same for every level
    private static void showLevelIcons(UserCenterActivity activity, int headIcon) {
        activity.binding.ivHeadIcon.setImageResource(headIcon);
        activity.binding.ivBasicIcon.setImageResource(R.mipmap.me_besic_icon);
        activity.binding.ivBronzeIcon.setImageResource(R.mipmap.me_bronze_icon);
    }

    /**
     * Builds a centred, full-width popup for the new level. Its button dismisses it.
     */
    private static void showUpgradePopup(UserCenterActivity activity, ResponseMemberRightBean rights) {
        PopupWindow popup = new PopupWindow();
        // Inflated with no parent, so the root's layout size in pop_vip is not applied; the width
        // and height set on the popup below decide its size.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_vip, null);
        Button button = (Button) view.findViewById(R.id.getVipButton);
        TextView memberDate = (TextView) view.findViewById(R.id.txMemberDate);
        ImageView background = (ImageView) view.findViewById(R.id.ivVipBg);
        // The member_until string takes the VIP end date as its format argument.
        memberDate.setText(activity.getString(R.string.member_until, rights.getVipEndDate()));
        // Levels outside 0 to 5 keep whatever frame the layout declares.
        switch (rights.getVipLevel()) {
            case 0:
                background.setImageResource(R.mipmap.upgrade_basic_frame);
                break;
            case 1:
                background.setImageResource(R.mipmap.upgrade_bronze_frame);
                break;
            case 2:
                background.setImageResource(R.mipmap.upgrade_silver_frame);
                break;
            case 3:
                background.setImageResource(R.mipmap.upgrade_gold_frame);
                break;
            case 4:
                background.setImageResource(R.mipmap.upgrade_platinum_frame);
                break;
            case 5:
                background.setImageResource(R.mipmap.upgrade_diamond_frame);
                break;
        }
        popup.setAnimationStyle(R.style.animate_dialog);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(view);
        // Non-focusable, so key events such as back keep going to the activity.
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        // The decor view only supplies the window. Gravity.CENTER with zero offsets centres the
        // popup in the activity's window. The content view must already be set at this call,
        // otherwise nothing is shown.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The listener holds both the activity and this popup instance, so the button's click can
        // close it.
        button.setOnClickListener(new PopupDismissClickListener(activity, popup));
    }
}
