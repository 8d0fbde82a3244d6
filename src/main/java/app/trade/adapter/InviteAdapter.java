/*
 * Shows a list of invitation records as rows, each with the invite date, account, deposit sum and
 * bonus. Callers fill the public items list, and the adapter binds one entry per row. Both amounts
 * go through the same money string resource.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseShareListBean;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.InviteViewHolder> {
    /**
     * Callers replace or change this list directly, and RecyclerView only sees the change after
     * the adapter is notified.
     */
    public List<ResponseShareListBean.PullNewDetailsDTO> items = new ArrayList<>();
    public Context context;

    public InviteAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's; attachToRoot is
        // false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new InviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteAdapter.InviteViewHolder holder, int position) {
        ResponseShareListBean.PullNewDetailsDTO detailsDTO = items.get(position);

        // A null entry skips binding, so the row keeps whatever a recycled holder showed before.
        if (detailsDTO != null) {
            holder.inviteTimeText.setText(detailsDTO.getDate());
            holder.userText.setText(detailsDTO.getAccount());
            // The sum is turned into a string by concatenation before formatting, while the bonus
            // is passed to the money format as returned.
            holder.depositText.setText(context.getResources().getString(R.string.money, detailsDTO.getSum() + ""));
            holder.rewardText.setText(context.getResources().getString(R.string.money, detailsDTO.getBonus()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {
        public TextView inviteTimeText;
        public TextView userText;
        public TextView depositText;
        public TextView rewardText;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);

            inviteTimeText = itemView.findViewById(R.id.text_invite_time);
            userText = itemView.findViewById(R.id.text_user_alue);
            depositText = itemView.findViewById(R.id.text_deposit_alue);
            rewardText = itemView.findViewById(R.id.text_reward_alue);
        }
    }
}
