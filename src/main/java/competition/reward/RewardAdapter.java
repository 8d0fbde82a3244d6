/*
 * RecyclerView adapter for a competition's reward tiers. Each row shows the trade target and the
 * bonus, plus a button whose look and text come from the tier's checked state. Only claimable rows
 * get a RewardClickListener, which reads the adapter's clickListener when tapped and sends the
 * claim.
 */
package competition.reward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail.ChampionshipConfig.RebateList;

import java.util.List;

import c.a.a.a.Analytics;

public class RewardAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as given, and getItemCount reads it directly, so it must not be null.
     */
    public List<RebateList> rebates;
    /**
     * Set from outside; RewardClickListener casts it to RebateDialogListener, so only that type
     * leads to a claim.
     */
    public RewardCallback clickListener;

    public RewardAdapter(List<RebateList> rebates) {
        this.rebates = rebates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = Analytics.inflate(parent, R.layout.item_competition_reward, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        RebateList rebate = rebates.get(position);
        Context context = holder.contentView.getContext();
        if (rebate != null) {
            holder.contentView.setText(context.getString(R.string.competition_reward_content, rebate.getTradeMoney()));
            holder.bonusView.setText(context.getString(R.string.bonus_add, rebate.getRebateMoney()));
            // State 0 shows progress as trade/threshold, for example "300/1000"; 1 is claimable; 2
            // is already claimed. Other values leave the button's style and text unchanged.
            switch (rebate.getChecked()) {
                case 0: {
                    holder.receiveButton.setBackgroundResource(R.drawable.competition_reward_btn_disable);
                    holder.receiveButton.setText(rebate.getTradeMoney() + "/" + rebate.getThresholdMoney());
                    holder.receiveButton.setTextColor(context.getColor(R.color.textNoramlColor));
                    break;
                }
                case 1: {
                    holder.receiveButton.setBackgroundResource(R.drawable.competition_reward_btn_able);
                    holder.receiveButton.setText(context.getString(R.string.receive));
                    holder.receiveButton.setTextColor(context.getColor(R.color.colorWhite));
                    break;
                }
                case 2: {
                    holder.receiveButton.setBackgroundResource(R.drawable.competition_reward_btn_disable);
                    holder.receiveButton.setTextColor(context.getColor(R.color.textNoramlColor));
                    holder.receiveButton.setText(context.getString(R.string.received));
                    break;
                }
            }
            // The listener is attached only for state 1; the other states only turn off
            // clickability.
            if (rebate.getChecked() == 1) {
                holder.receiveButton.setOnClickListener(new RewardClickListener(this, rebate));
            } else {
                holder.receiveButton.setClickable(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rebates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public TextView bonusView;
        public TextView receiveButton;

        public ViewHolder(View v) {
            super(v);
            contentView = v.findViewById(R.id.tvContent);
            bonusView = v.findViewById(R.id.tvBonus);
            receiveButton = v.findViewById(R.id.tvReceive);
        }
    }

    /**
     * Has no methods; the click handler depends on the concrete type behind it.
     */
    public interface RewardCallback {
    }
}
