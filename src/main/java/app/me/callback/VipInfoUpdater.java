/*
 * Applies a member-rights response to MeFragment's header. It sets the head and level icons for
 * levels 0 to 5 and the level label. It then compares the level with the "vipLevel" value kept in
 * ConfigStore. When the new level is higher, it stores it and shows a centered upgrade popup with
 * a matching frame and the end date. VipInfoCallback supplies both the fragment and the response,
 * and the fragment's view must still exist, since binding is null after onDestroyView and
 * requireView throws without a view.
 */
package app.me.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import app.config.ConfigStore;

public class VipInfoUpdater implements Runnable {

    public final VipInfoCallback parent;
    public final ResponseBean response;

    public VipInfoUpdater(VipInfoCallback parent, ResponseBean response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        // Without data nothing changes: no icons, no label, no stored level and no popup.
        if (this.response.getData() != null) {

            MeFragment fragment = parent.fragment;
            ResponseMemberRightBean rights = (ResponseMemberRightBean) this.response.getData();

            // Head icon for the member level; levels outside 0..5 leave the icons unchanged
            int headIcon;
            // Starts at 0 because the default branch assigns only headIcon; both icons are used
            // only when headIcon is non-zero.
            int levelIcon = 0;
            switch (rights.getVipLevel()) {
                case 0:
                    headIcon = R.mipmap.head_icon_1;
                    levelIcon = R.mipmap.me_besic_icon;
                    break;
                case 1:
                    headIcon = R.mipmap.head_icon_2;
                    levelIcon = R.mipmap.me_bronze_icon;
                    break;
                case 2:
                    headIcon = R.mipmap.head_icon_3;
                    levelIcon = R.mipmap.me_silver_icon;
                    break;
                case 3:
                    headIcon = R.mipmap.head_icon_4;
                    levelIcon = R.mipmap.me_gold_icon;
                    break;
                case 4:
                    headIcon = R.mipmap.head_icon_5;
                    levelIcon = R.mipmap.me_platinum_icon;
                    break;
                case 5:
                    headIcon = R.mipmap.head_icon_6;
                    levelIcon = R.mipmap.me_diamond_icon;
                    break;
                default:
                    headIcon = 0;
                    break;
            }
            if (headIcon != 0) {
                fragment.binding.ivHead.setImageResource(headIcon);
                fragment.binding.ivUserLevel.setImageResource(levelIcon);
            }
            // The label is set even when the level is outside 0..5 and the icons were left alone.
            fragment.binding.tvUserLevel.setText(rights.getLabel());

            // Defaults to 0 when nothing is stored, so a first response at level 0 shows no popup
            // and one at level 1 or more does.
            int memberLevel = ConfigStore.getInstance(BaseApplication.instance).getInt("vipLevel", 0);

            // Only an increase counts. With 2 stored, a level-3 response stores 3 and shows the
            // popup, and a repeated level 3 shows nothing. A level-1 response leaves 2 stored, so
            // a later rise back to 2 shows no popup.
            if (((ResponseMemberRightBean) this.response.getData()).getVipLevel() > memberLevel) {
                // The new level is saved before the popup is built, so each increase produces one
                // popup.
                ConfigStore.getInstance(BaseApplication.instance).putInt("vipLevel", ((ResponseMemberRightBean) this.response.getData()).getVipLevel());

                // Show the upgrade popup for the new level
                MeFragment upgradedFragment = parent.fragment;
                ResponseMemberRightBean upgraded = (ResponseMemberRightBean) this.response.getData();
                PopupWindow popupWindow = new PopupWindow();
                View popupView = LayoutInflater.from(upgradedFragment.requireContext()).inflate(R.layout.pop_vip, null);
                Button getVipButton = popupView.findViewById(R.id.getVipButton);
                TextView memberDate = popupView.findViewById(R.id.txMemberDate);
                ImageView vipBackground = popupView.findViewById(R.id.ivVipBg);
                // The member_until string gets the end date from the response as its format
                // argument.
                memberDate.setText(upgradedFragment.getString(R.string.member_until, upgraded.getVipEndDate()));
                int frame;
                switch (upgraded.getVipLevel()) {
                    case 0:
                        frame = R.mipmap.upgrade_basic_frame;
                        break;
                    case 1:
                        frame = R.mipmap.upgrade_bronze_frame;
                        break;
                    case 2:
                        frame = R.mipmap.upgrade_silver_frame;
                        break;
                    case 3:
                        frame = R.mipmap.upgrade_gold_frame;
                        break;
                    case 4:
                        frame = R.mipmap.upgrade_platinum_frame;
                        break;
                    case 5:
                        frame = R.mipmap.upgrade_diamond_frame;
                        break;
                    default:
                        frame = 0;
                        break;
                }
                // With a frame of 0, the image from the pop_vip layout stays as it is.
                if (frame != 0) {
                    vipBackground.setImageResource(frame);
                }
                popupWindow.setAnimationStyle(R.style.animate_dialog);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(popupView);
                // The popup does not take focus, so the fragment underneath keeps key input while
                // the popup is shown.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // It is anchored to the fragment's root view and centered with no offset.
                popupWindow.showAtLocation(upgradedFragment.requireView(), Gravity.CENTER, 0, 0);
                // The button is wired after the popup is shown. PopupDismissListener receives both
                // the fragment and this window, so the popup is closed from there.
                getVipButton.setOnClickListener(new PopupDismissListener(upgradedFragment, popupWindow));
            }
        }
    }
}
