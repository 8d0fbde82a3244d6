/*
 * Shows question-and-answer rows whose answer panel is open or shut according to each item's
 * isShow flag. Rows come from Analytics.inflate with the faq_adapter_item layout. On each bind, a
 * fresh FaqClickListener receives this adapter, the item and its holder, so a tap on the row acts
 * on that item's state.
 */
package app.trade.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplied by the constructor and used as it is. A null list makes getItemCount throw, and a
     * null entry leaves its row with its recycled content and click handler.
     */
    public List<TransCommonTroubleShootReponseBean.tradeQAList> items;

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView contentView;
        public ImageView arrowIcon;
        public LinearLayout itemLayout;
        public TextView titleView;

        public FaqViewHolder(View view) {
            super(view);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.item);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.contentView = (TextView) view.findViewById(R.id.content);
            this.arrowIcon = (ImageView) view.findViewById(R.id.rightIm);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FaqAdapter(List<TransCommonTroubleShootReponseBean.tradeQAList> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = Analytics.inflate(viewGroup, R.layout.faq_adapter_item, viewGroup, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        TransCommonTroubleShootReponseBean.tradeQAList item = this.items.get(i);
        if (item != null) {
            faqViewHolder.titleView.setText(this.items.get(i).getQuestion());
            faqViewHolder.contentView.setText(this.items.get(i).getAnswer());
            // The answer is open or shut as the item's own flag says, whatever row showed before.
            faqViewHolder.contentLayout.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
            // The arrow follows the same flag: it points down while the answer is open and up
            // while the answer is shut.
            faqViewHolder.arrowIcon.setImageResource(item.isShow() ? R.mipmap.arrow_down_faq_icon : R.mipmap.arrow_up_faq_icon);
            // The new listener replaces the one set on the recycled row, so a tap acts on the item
            // bound now.
            faqViewHolder.itemLayout.setOnClickListener(new FaqClickListener(this, item, faqViewHolder));
        }
    }
}
