/*
 * Holds the trade result dialog's views, found by the caller and passed in alphabetical id order
 * after the root. Two blocks share the dialog. One is the single-trade block, with asset, prices,
 * times, odds, bid and profit amounts and status. The other is the list block, wrapped around a
 * RecyclerView. Nothing here chooses which block is visible. Three fields carry names unlike their
 * ids, so a maintainer must read the constructor to know which view each one is.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_dialog_result, the trade result dialog: one trade's details, or the list of
 * results when several arrive while it is open.
 */
public final class ResultBinding {

    public final FrameLayout rootView;
    public final Button btnOk;
    public final ImageView imageClose;
    public final ImageView ivUpDown;
    public final RelativeLayout layoutBottom;
    public final LinearLayout layoutTradeResult;
    /** llListResult */
    public final LinearLayout resultLayout;
    /** llSingleResult */
    public final LinearLayout emptyView;
    /** recyclerViewData */
    public final RecyclerView recyclerView;
    public final TextView tvAssetName;
    public final TextView tvBidAmount;
    public final TextView tvClosePrice;
    public final TextView tvCloseTime;
    public final TextView tvOdds;
    public final TextView tvOpenPrice;
    public final TextView tvOpenTime;
    public final TextView tvProfitAmount;
    public final TextView tvResultStatus;

    /**
     * Parameters run in id order: llListResult comes before llSingleResult and recyclerViewData.
     * Swapping the two LinearLayouts compiles and exchanges the list and single blocks.
     */
    public ResultBinding(FrameLayout rootView, Button btnOk, ImageView imageClose, ImageView ivUpDown,
                         RelativeLayout layoutBottom, LinearLayout layoutTradeResult, LinearLayout llListResult,
                         LinearLayout llSingleResult, RecyclerView recyclerViewData, TextView tvAssetName,
                         TextView tvBidAmount, TextView tvClosePrice, TextView tvCloseTime, TextView tvOdds,
                         TextView tvOpenPrice, TextView tvOpenTime, TextView tvProfitAmount, TextView tvResultStatus) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imageClose = imageClose;
        this.ivUpDown = ivUpDown;
        this.layoutBottom = layoutBottom;
        this.layoutTradeResult = layoutTradeResult;
        // resultLayout is the list block, which pairs with recyclerView below.
        this.resultLayout = llListResult;
        // emptyView holds llSingleResult, the single-trade details. Hiding emptyView hides one
        // trade's details, not a placeholder.
        this.emptyView = llSingleResult;
        this.recyclerView = recyclerViewData;
        this.tvAssetName = tvAssetName;
        this.tvBidAmount = tvBidAmount;
        this.tvClosePrice = tvClosePrice;
        this.tvCloseTime = tvCloseTime;
        this.tvOdds = tvOdds;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOpenTime = tvOpenTime;
        this.tvProfitAmount = tvProfitAmount;
        // Every field is the argument as given. A null passed in stays null until the first use.
        this.tvResultStatus = tvResultStatus;
    }
}
