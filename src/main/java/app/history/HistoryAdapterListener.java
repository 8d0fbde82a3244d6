/*
 * Holds the ActivateHistoryFragment whose adapter uses it as listener. It declares no methods of
 * its own and only keeps the fragment reference.
 */
package app.history;

import app.trade.adapter.ActiveHistoryAdapter;

/**
 * Listener attached to the activated history adapter.
 */
public class HistoryAdapterListener implements ActiveHistoryAdapter.ActiveHistoryListener {

    public final ActivateHistoryFragment fragment;



    public HistoryAdapterListener(ActivateHistoryFragment fragment) {
        this.fragment = fragment;
    }


}
