/*
 * Builds one ViewPager page per member level from prebuilt views and styles each page by comparing
 * its index with the user's VIP level. Pages below the level get the unlocked background and pages
 * above it get the locked one. Only the page equal to the level shows the deposit still needed, a
 * progress bar and a percentage, tinted orange. pageViews and memberLevels are read by the same
 * index, so memberLevels must hold at least as many entries as pageViews.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import java.util.List;

/**
 * 等级 适配器
 */
public class MemberLevelPagerAdapter extends PagerAdapter {

    public List<View> pageViews;// page content
    public ResponseMemberRightBean rightBean;// member level detail

    public Context context;
    public List<ResponseMemberAllBean> memberLevels;// member levels

    public MemberLevelPagerAdapter(
            Context context, List<View> pageViews, ResponseMemberRightBean rightBean
            , List<ResponseMemberAllBean> memberLevels
    ) {
        this.pageViews = pageViews;
        this.rightBean = rightBean;
        this.context = context;
        this.memberLevels = memberLevels;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pageViews so instantiateItem can add the same view
        // again later.
        container.removeView(pageViews.get(position));
    }


    //开始加载每个页卡对应的View
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pageViews.get(position);

        ImageView ivMemberBg = (ImageView) page.findViewById(R.id.ivMemberBg);//会员背景
        TextView txMeberLevel = (TextView) page.findViewById(R.id.txMeberLevel);//会员等级
        TextView txNeedDeposit = (TextView) page.findViewById(R.id.txNeedDeposit);//需存钱数
        ProgressBar progresBarMoney = (ProgressBar) page.findViewById(R.id.progresBarMoney);//进度条
        TextView txDepositPercent = (TextView) page.findViewById(R.id.txDepositPercent);//存钱比例
        LinearLayout llProgress = (LinearLayout) page.findViewById(R.id.llProgress);//整个显示进度的布局


        txMeberLevel.setText(memberLevels.get(position).getLabel());
        // The page index is treated as the level number, so level 0 is the first page.
        if (position == rightBean.getVipLevel()) {// 当前等级
            //1.当前会员背景
            ivMemberBg.setImageResource(R.mipmap.vip_bg_exhibition_img);
            //2.还需存款
            double needDeposit = (rightBean.getMaxDeposit() - rightBean.getToMoney()) / 100.0;
            // The difference is divided by 100 for display: maxDeposit 50000 and toMoney 20000
            // give 300.0, shown as "300.0". Zero or less shows "0", so a level already reached
            // never shows a negative sum.
            txNeedDeposit.setText((needDeposit > 0 ? context.getString(R.string.member_deposit_money, needDeposit + "") : context.getString(R.string.member_deposit_money, "0")));
            //3.进度条
            int maxValue = (int) (((double) rightBean.getToMoney() / rightBean.getMaxDeposit()) * 100);
            // With toMoney 20000 and maxDeposit 50000 the ratio 0.4 gives 40, and the int cast
            // drops any fraction. The percent label then reads getProgress back, so it shows the
            // value after the bar clamps it to its range.
            progresBarMoney.setProgress(maxValue);
            //4.进度条百分比
            txDepositPercent.setText((progresBarMoney.getProgress()) + "%");
            llProgress.setVisibility(View.VISIBLE);
            //5.当前背景特殊展示
            txMeberLevel.setTextColor(context.getResources().getColor(R.color.colorLightOrange));
            txNeedDeposit.setTextColor(context.getResources().getColor(R.color.colorLightOrange));
            txDepositPercent.setTextColor(context.getResources().getColor(R.color.colorLightOrange));
        } else {
            int imgRes;
            if (position < rightBean.getVipLevel()) {// 已解锁
                imgRes = R.mipmap.vip_bg_unlocked_img;
            } else {// 未解锁
                imgRes = R.mipmap.vip_bg_locked_img;
            }
            ivMemberBg.setImageResource(imgRes);
        }
        container.addView(pageViews.get(position));
        // The page view itself is the key object, and isViewFromObject matches it by identity.
        return pageViews.get(position);
    }


    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
