/*
 * Confirms a trade: the click passes the dialog's selected asset to the session's asset listener,
 * when one is set, and then always dismisses the dialog.
 */
package app.trade.dialog;

import android.view.View;

import c.c.a.session.AssetListener;
import c.c.a.session.SessionManager;

import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

public class TradeConfirmClickListener implements View.OnClickListener {
    public final TradeBottomDialogFragment dialog;

    public TradeConfirmClickListener(TradeBottomDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SessionManager sessionManager = SessionManager.getInstance();
        // The asset is read at click time, so it is whatever bindAssetData last stored, or null if
        // that never ran.
        TransCommonPropertyReponseBean.assetList asset = dialog.selectedAsset;
        AssetListener listener = sessionManager.assetListener;
        if (listener != null) {
            listener.onAssetsLoaded(asset);
        }
        dialog.dismiss();
    }
}
