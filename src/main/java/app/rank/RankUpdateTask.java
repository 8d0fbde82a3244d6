/*
 * Writes a previous-period ranking response into LastRankFragment's binding and adapter: the
 * user's own figures come from getCurrRank plus the stored user name, and the list area either
 * shows the response's entries or gives way to the no-data view. It reaches the fragment through
 * the LastRankCallback it holds.
 */
package app.rank;

import android.view.View;

import app.trade.adapter.RankAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

import java.util.List;

import app.config.ConfigStore;

// 更新任务（更新当前用户数据/列表数据）
public class RankUpdateTask implements Runnable {
    public final LastRankCallback callback;
    public final ResponseRankBean rank;

    public RankUpdateTask(LastRankCallback callback, ResponseRankBean rank) {
        this.callback = callback;
        this.rank = rank;
    }

    /**
     * Posted through runOnUiThread by LastRankCallback, because every step below writes to
     * views of the fragment's binding.
     */
    @Override
    public void run() {
        ResponseRankBean.CurrRankDTO currRank = rank.getCurrRank();
        // Without a current-user record the text fields keep what they held before.
        if (currRank != null) {
            // 填写
            ConfigStore store = ConfigStore.getInstance(BaseApplication.instance);
            // userName comes from ConfigStore, not the response, and falls back to the empty
            // string when nothing is stored.
            callback.fragment.binding.statusText.setText(store.getString("userName", ""));
            callback.fragment.binding.priceText.setText(callback.fragment.getString(R.string.money, currRank.getTrademoney()));
            callback.fragment.binding.titleText.setText(currRank.getBonusMoney());
            callback.fragment.binding.subtitleText.setText(currRank.getRank());
        }
        // A null or empty list both count as no data, e.g. zero entries hide the list container
        // and show iconView.
        if (rank.getRankList() != null && rank.getRankList().size() > 0) {
            // 填写
            callback.fragment.binding.iconView.setVisibility(View.GONE);
            callback.fragment.binding.container.setVisibility(View.VISIBLE);

            RankAdapter adapter = callback.fragment.adapter;
            List<ResponseRankBean.FirstRankDTO> list = rank.getRankList();

            // 列表
            adapter.ranks.clear();
            adapter.ranks.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // 无数据
            callback.fragment.binding.iconView.setVisibility(View.VISIBLE);
            callback.fragment.binding.container.setVisibility(View.GONE);
        }
    }
}
