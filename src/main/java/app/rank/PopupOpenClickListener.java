/*
 * On each click, builds and shows a new centred popup from the pop_rank layout over a dimmed
 * activity, then wires its OK button to close it and its dismissal to restore full opacity.
 */
package app.rank;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.R;

import app.popup.CustomPopup;
import b.i.b.ApiClient;

// 打开弹窗回调
public class PopupOpenClickListener implements View.OnClickListener {
    public final RankingActivity activity;

    public PopupOpenClickListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 布局加载器
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.pop_rank, null);
        Button close=popupView.findViewById(R.id.button_ok);

        // 背景透明
        ApiClient.setBackgroundAlpha(0.4f, activity);
        // 屏幕宽度
        int width = ApiClient.getScreenWidth(activity);

        // Width is nine tenths of the screen in integer math, e.g. 1080 px gives 1080*9/10 = 972;
        // the height wraps the content.
        CustomPopup popup=new CustomPopup(popupView, width*9/10, WindowManager.LayoutParams.WRAP_CONTENT);
        // Anchored on the activity's window: the popup's own view has no window token yet.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
        popup.setOnDismissListener(new PopupDismissAlphaListener(activity));

        close.setOnClickListener(new PopupCloseClickListener(activity, popup));
    }
}
