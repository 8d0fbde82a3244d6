/*
 * Feeds a list-style view with leverage ratio labels. Each row gets its label, and one row is
 * marked as selected. Rows are recycled through a RatioViewHolder kept in the view's tag, so a new
 * view is inflated only when convertView is null.
 */
package app.leverage.trade.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.List;

public class LeverageRatioAdapter extends BaseAdapter {
    public List<LeverageAssetBean.LabelList> labels;
    /**
     * This row is drawn with the blue background. It starts at 0, so the first label is
     * highlighted until the value is changed.
     */
    public int selectedPosition = 0;

    public LeverageRatioAdapter(List<LeverageAssetBean.LabelList> labels) {
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RatioViewHolder holder;
        View view;
        if (convertView == null){
            holder = new RatioViewHolder();
            view = Analytics.inflate(parent, R.layout.item_pop_leverage_trade, parent, false);
            holder.ratioText = view.findViewById(R.id.tvLeverageRatio);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RatioViewHolder) convertView.getTag();
        }
        LeverageAssetBean.LabelList item = labels.get(position);
        // A null entry or a null name leaves the recycled text as it was.
        if (item != null) {
            String name = item.getLabelName();
            if (name != null) {
                holder.ratioText.setText(name);
            }
        }
        // The background is set on every call, since a recycled view may carry the highlight of
        // another row.
        if (selectedPosition == position) {
            holder.ratioText.setBackground(parent.getContext().getDrawable(R.drawable.blue_line_bg));
        } else {
            holder.ratioText.setBackground(parent.getContext().getDrawable(R.drawable.white_line_bg));
        }
        return view;
    }

    public static class RatioViewHolder {
        public TextView ratioText;
    }

}
