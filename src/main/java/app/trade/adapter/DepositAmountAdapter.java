/*
 * Supplies deposit amount choices to an AdapterView. Each row shows an amount, an optional bonus
 * badge taken from the parallel bonuses list, and a distinct border when it is the selected
 * choice. Callers set selectedPosition and refresh the adapter to move the highlight.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

import java.util.List;

public class DepositAmountAdapter extends BaseAdapter {
    public List<Integer> amounts;
    /**
     * Indexed by the same position as amounts, so when non-empty it needs at least as many
     * entries.
     */
    public List<Integer> bonuses;
    public Context context;
    /**
     * -1 matches no position, since positions start at 0, so at first no row is highlighted.
     */
    public int selectedPosition = -1;

    public DepositAmountAdapter(Context context, List<Integer> amounts, List<Integer> bonuses) {
        this.context = context;
        this.amounts = amounts;
        this.bonuses = bonuses;
    }

    @Override
    public int getCount() {
        return amounts.size();
    }

    @Override
    public Object getItem(int position) {
        return amounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmountViewHolder holder = null;
        // A fresh row is inflated and its views are stored in the tag. A recycled row gets them
        // back from the tag without new lookups.
        if (convertView == null) {
            holder = new AmountViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.deposit_item, parent, false);
            holder.amountText = convertView.findViewById(R.id.text);
            holder.bonusText = convertView.findViewById(R.id.textMoneyExtra);
            holder.itemLayout = convertView.findViewById(R.id.layoutL);
            holder.bonusFrame = convertView.findViewById(R.id.frame_bonus);
            convertView.setTag(holder);
        } else {
            holder = (AmountViewHolder) convertView.getTag();
        }
        // The amount becomes its decimal text, e.g. 100 gives "100", and is placed in the money
        // string resource.
        holder.amountText.setText(context.getString(R.string.money, "" + String.valueOf(amounts.get(position))));
        // With bonuses null or empty, the badge visibility is left alone, so a recycled row keeps
        // the previous row's state.
        if (null !=bonuses && bonuses.size() >0) {
            int bonus = bonuses.get(position);
            // Only a positive bonus shows the badge; zero or a negative value hides it.
            if (bonus > 0) {
                holder.bonusFrame.setVisibility(View.VISIBLE);
                holder.bonusText.setText(context.getString(R.string.money, "" +bonus));
            }else {
                holder.bonusFrame.setVisibility(View.GONE);
            }
        }
        // Both branches set a background, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            holder.itemLayout.setBackground(context.getDrawable(R.drawable.blue_line_bg));
        } else {
            holder.itemLayout.setBackground(context.getDrawable(R.drawable.white_line_bg));
        }
        return convertView;
    }

    public class AmountViewHolder {
        public TextView amountText, bonusText;
        public LinearLayout itemLayout;
        public FrameLayout bonusFrame;
    }
}
