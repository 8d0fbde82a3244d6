/*
 * Shows the previous-period ranking. onCreateView inflates the layout, checks that seven required
 * child views exist and wraps them with the root in an ImageListBinding. onViewCreated then sets
 * up a vertical list with a RankAdapter built with 2, shows loading and sends ApiClient.queryRank
 * a request built with 2. RankUpdateTask, which holds a LastRankCallback, reaches this fragment
 * through that callback to fill the binding and replace the adapter's entries. The binding is
 * nulled in onDestroyView, so it is only usable between view creation and view destruction.
 */
package app.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.ImageListBinding;
import app.trade.adapter.RankAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestRankBean;

import b.i.b.ApiClient;

// 上一次排行榜
public class LastRankFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; onViewCreated and RankUpdateTask both read
     * it, so a read outside that window hits null.
     */
    public ImageListBinding binding;
    /**
     * Created in onViewCreated; RankUpdateTask clears its ranks list, refills it from each
     * response and calls notifyDataSetChanged.
     */
    public RankAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rank_last, container, false);
        // id tracks the view being looked up, so when the chain stops at a missing view the
        // exception names that view's resource; e.g. if recyclerView_rank is absent, id still
        // holds R.id.recyclerView_rank when the throw runs.
        int id;

        id = R.id.image_no_data;
        ImageView imageNoData = root.findViewById(R.id.image_no_data);
        if (imageNoData != null) {
            id = R.id.layout_main;
            LinearLayout layoutMain = root.findViewById(R.id.layout_main);
            if (layoutMain != null) {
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
                                    // Reached only when all seven lookups succeeded; the cast
                                    // assumes the layout's root is a FrameLayout and throws
                                    // ClassCastException otherwise.
                                    binding = new ImageListBinding(
                                            (FrameLayout) root,
                                            imageNoData,
                                            layoutMain,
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
            }
        }

        // 缺少必需的视图
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView(), so binding is null from here on and must not be used
        // afterwards.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 初始化布局管理器、适配器
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Created before the request goes out, so the response handling finds an adapter to fill.
        adapter = new RankAdapter(2);
        binding.recyclerView.setAdapter(adapter);

        // 加载中
        showLoading();

        // 上月
        RequestRankBean rank = new RequestRankBean(2);

        // 发起请求
        LastRankCallback callback = new LastRankCallback(this);
        // The loading shown just before is dismissed in both LastRankCallback paths, success
        // or failure. The callback then fills this fragment's binding and adapter.
        ApiClient.queryRank(rank, callback);
    }
}
