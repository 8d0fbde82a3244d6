/*
 * Shows the current-period ranking from data handed over in its arguments rather than fetched
 * itself. onCreateView inflates the layout, checks five required child views and wraps them with
 * the root in a StatsBinding. onViewCreated sets up a vertical list with a RankAdapter built with
 * 1, then reads the dataRank response to fill the user's figures and the list. RankDataTask and
 * RankTabListener create it and set that argument before adding it. The binding is nulled in
 * onDestroyView, so it is only valid between view creation and destruction.
 */
package app.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.StatsBinding;
import app.config.ConfigStore;
import app.trade.adapter.RankAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

import java.util.ArrayList;
import java.util.List;

// 当月排行榜
public class ThisRankFragment extends BaseFragment {
    /**
     * Assigned only when every lookup succeeds; onViewCreated uses it without a null check.
     */
    public StatsBinding binding;
    /**
     * Created anew in each onViewCreated and filled only from the arguments, never refetched.
     */
    public RankAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rank_this, container, false);
        // Holds the ID being looked up so the exception names the first missing view, e.g. a
        // missing text_trade_amount leaves id at R.id.text_trade_amount.
        int id;

        id = R.id.recyclerView_rank;
        RecyclerView recyclerViewRank = root.findViewById(R.id.recyclerView_rank);
        if (recyclerViewRank != null) {
            id = R.id.text_bonus_total;
            TextView textBonusTotal = root.findViewById(R.id.text_bonus_total);
            if (textBonusTotal != null) {
                id = R.id.text_current_number;
                TextView textCurrentNumber = root.findViewById(R.id.text_current_number);
                if (textCurrentNumber != null) {
                    id = R.id.text_trade_amount;
                    TextView textTradeAmount = root.findViewById(R.id.text_trade_amount);
                    if (textTradeAmount != null) {
                        id = R.id.text_user_phone;
                        TextView textUserPhone = root.findViewById(R.id.text_user_phone);
                        if (textUserPhone != null) {
                            // The cast assumes the layout's root is a LinearLayout; another root
                            // type throws ClassCastException.
                            binding = new StatsBinding(
                                    (LinearLayout) root,
                                    recyclerViewRank,
                                    textBonusTotal,
                                    textCurrentNumber,
                                    textTradeAmount,
                                    textUserPhone
                            );

                            return root;
                        }
                    }
                }
            }
        }

        // 缺少必需的视图
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 获取参数
        Bundle bundle = getArguments();

        // 初始化布局管理器、适配器
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(manager);
        adapter = new RankAdapter(1);
        binding.recyclerView.setAdapter(adapter);

        // Without arguments the list stays empty and the texts keep what the layout gave them.
        if (bundle != null) {
            // The top three are then put in order ahead of the remaining entries, in a new list,
            // so the bundle's list is left as it came and a missing rank leaves no gap.
            ResponseRankBean rank = (ResponseRankBean) bundle.getSerializable("dataRank");
            // E.g. first and third present, second null, plus a list of 4 gives 1+1+4 = 6 rows:
            // first, third, then the four list entries.
            List<ResponseRankBean.FirstRankDTO> rankList = new ArrayList<>();

            // 第一名
            if (rank.getFirstRank() != null) {
                // 首部插入数据
                rankList.add(rank.getFirstRank());
            }
            // 第二名
            if (rank.getSecondRank() != null) {
                // 插入到第二位
                rankList.add(rank.getSecondRank());
            }
            // 第三名
            if (rank.getThirdRank() != null) {
                // 插入到第三位
                rankList.add(rank.getThirdRank());
            }
            if (rank.getRankList() != null) {
                rankList.addAll(rank.getRankList());
            }
            if (rank.getCurrRank() != null) {
                // 填写
                ResponseRankBean.CurrRankDTO currRank = rank.getCurrRank();

                // 填写
                ConfigStore store = ConfigStore.getInstance(BaseApplication.instance);
                binding.balanceText.setText(store.getString("userName", ""));
                binding.expenseText.setText(currRank.getTrademoney());
                // Formatted through the bonus_add and user_rank_add string resources, which wrap
                // the raw values.
                binding.totalText.setText(getString(R.string.bonus_add,currRank.getBonusMoney()));
                binding.incomeText.setText(getString(R.string.user_rank_add, currRank.getRank()));
            }
            // Only a non-empty list replaces the adapter's entries; an empty one leaves the new
            // adapter empty with no notify call.
            if (rankList.size() > 0) {
                // 列表
                adapter.ranks.clear();
                adapter.ranks.addAll(rankList);
                adapter.notifyDataSetChanged();

            }
        }
    }
}
