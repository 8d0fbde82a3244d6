/*
 * Shows a ranking list with one row per entry: rank number, account, trade amount and bonus total.
 * Rows come from the public ranks list that callers fill. The constructor's type argument is not
 * kept, so every instance binds rows the same way.
 */
package app.trade.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    public List<ResponseRankBean.FirstRankDTO> ranks = new ArrayList<>();

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        ResponseRankBean.FirstRankDTO rank = ranks.get(position);
        // Resources come from the row's root layout, so the adapter does not have to hold a
        // Context.
        Resources resources = holder.itemLayout.getResources();

        if (rank != null) {
            // Concatenating with "" turns the int into a string; passing the int straight to
            // setText would make it be read as a string resource id.
            holder.rankText.setText(rank.getRank() + "");
            holder.phoneText.setText(rank.getAccount());
            // The trade amount goes through the money format string, while the bonus is set as
            // returned.
            holder.tradeAmountText.setText(resources.getString(R.string.money, rank.getTrademoney()));
            holder.bonusText.setText(rank.getBonusMoney());
        }
    }

    public RankAdapter(int type) {}

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView rankText;
        public TextView phoneText;
        public TextView tradeAmountText;
        public TextView bonusText;

        public ConstraintLayout itemLayout;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemLayout is kept as the source of Resources in onBindViewHolder.
            itemLayout = itemView.findViewById(R.id.item_rank_layout);
            rankText = itemView.findViewById(R.id.text_current_number);
            ImageView img = itemView.findViewById(R.id.image_rank);
            phoneText = itemView.findViewById(R.id.text_user_phone);
            tradeAmountText = itemView.findViewById(R.id.text_trade_amount);
            bonusText = itemView.findViewById(R.id.text_bonus_total);
        }
    }
}
