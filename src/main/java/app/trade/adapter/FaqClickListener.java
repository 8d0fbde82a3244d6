/*
 * Toggles one FAQ entry between open and closed. It shows or hides the answer, swaps the arrow
 * icon, and stores the new state on the item so a rebind can restore it.
 */
package app.trade.adapter;

import android.view.View;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

public class FaqClickListener implements View.OnClickListener {

    public final FaqAdapter.FaqViewHolder holder;
    public final TransCommonTroubleShootReponseBean.tradeQAList item;

    public FaqClickListener(FaqAdapter adapter, TransCommonTroubleShootReponseBean.tradeQAList item, FaqAdapter.FaqViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        // The stored flag, not the view, decides the direction: an open item closes with the up
        // arrow, and a closed one opens with the down arrow.
        if (item.isShow()) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.arrowIcon.setImageResource(R.mipmap.arrow_up_faq_icon);
            item.setShow(false);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.arrowIcon.setImageResource(R.mipmap.arrow_down_faq_icon);
            item.setShow(true);
        }
    }
}
