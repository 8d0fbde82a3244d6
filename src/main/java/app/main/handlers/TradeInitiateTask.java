/*
 * Applies a trade-initiation response on the UI thread. On a 200 code it posts event 310. If the
 * response carries a trade, it either opens the result dialog with that trade or inserts it at the
 * top of the dialog already showing. On any other code it schedules one delayed re-fetch of the
 * callback's trade. The showing dialog is reached through SessionManager's reloadListener, which
 * this code casts to TradeResultDialogFragment.
 */
package app.main.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import app.trade.adapter.TradeResultAdapter;
import app.trade.dialog.TradeResultDialogFragment;
import c.c.a.session.ReloadListener;
import c.c.a.session.SessionManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TradeInitiateTask implements Runnable {

    public final TradeInitiateCallback owner;
    public final ResponseBean response;

    @Override
    public void run() {
        if (200 == response.getCode()) {
            c.a.a.a.Analytics.postEvent(310, org.greenrobot.eventbus.EventBus.getDefault());
            // With missing data or no trade, the screen stays unchanged, although event 310 has
            // already been posted.
            if (response.getData() != null && ((TransInitiateResponseBean)response.getData()).getTrade() != null) {
                // When there is no result dialog, or its getDialog() is null, the dialog is opened fresh
                // with this trade.
                TradeResultDialogFragment fragment = owner.activity.resultDialog;
                if (fragment == null || fragment.getDialog() == null) {
                    MainActivity.showResultDialog(owner.activity, ((TransInitiateResponseBean)response.getData()).getTrade());
                } else {
                    SessionManager sessionManager = SessionManager.getInstance();
                    TransInitiateResponseBean.trade trade = ((TransInitiateResponseBean)response.getData()).getTrade();
                    // The showing dialog is taken from SessionManager, not from resultDialog; when
                    // no listener is registered, the trade is added nowhere.
                    ReloadListener listener = sessionManager.reloadListener;
                    if (listener != null) {
                        TradeResultDialogFragment resultFragment = (TradeResultDialogFragment) listener;
                        // New trades go to the front, so the newest trade is always first in
                        // tradeList.
                        resultFragment.tradeList.add(0, trade);
                        if (resultFragment.tradeList.size() == 2) {
                            // The second trade switches from the empty view to the animated list
                            resultFragment.binding.emptyView.setVisibility(View.GONE);
                            resultFragment.binding.resultLayout.setVisibility(View.VISIBLE);
                            resultFragment.binding.recyclerView.setAdapter(resultFragment.adapter);
                            TradeResultAdapter adapter = resultFragment.adapter;
                            List<TransInitiateResponseBean.trade> tradeList = resultFragment.tradeList;
                            // The adapter is rebuilt from the whole tradeList here so that both
                            // trades appear; with trade A shown and B arriving, the adapter holds
                            // B then A.
                            adapter.items.clear();
                            adapter.items.addAll(tradeList);
                            adapter.notifyDataSetChanged();
                            LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(resultFragment.requireContext(),
                                    R.anim.anim_trade_result));
                            // Each row's animation starts half of the animation's duration after
                            // the previous row's, in list order.
                            controller.setDelay(0.5F);
                            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
                            resultFragment.binding.recyclerView.setLayoutAnimation(controller);
                        }
                        // From the third trade on, only the new trade is added to the adapter at
                        // index 0 and announced as a one-item insert, and the list scrolls to the
                        // top to show it. At size 2 this block is skipped because the rebuild
                        // above already covered that case.
                        if (resultFragment.tradeList.size() > 2) {
                            resultFragment.adapter.items.add(0, trade);
                            resultFragment.binding.recyclerView.scrollToPosition(0);
                            resultFragment.adapter.notifyItemRangeInserted(0, 1);
                        }
                    }
                }
            }
        } else {
            // This runs on the Timer's own thread, not the UI thread, after 2000 ms; the timer and
            // its thread end with this one run.
            final Timer retry = new Timer();
            retry.schedule(new TimerTask() {
                @Override
                public void run() {
                    retry.cancel();
                    // isFirst limits the retry to one per trade. It is cleared before
                    // fetchTradeResult, so a second non-200 reply for the same trade schedules a
                    // timer that does nothing.
                    if (owner.trade.isFirst()) {
                        owner.trade.setFirst(false);
                        MainActivity.fetchTradeResult(owner.activity, owner.trade);
                    }
                }
            }, 2000);
        }
    }

    public TradeInitiateTask(TradeInitiateCallback owner, ResponseBean responseBean) {
        this.owner = owner;
        this.response = responseBean;
    }
}
