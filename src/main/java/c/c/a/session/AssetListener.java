/*
 * Callback pair reporting either a loaded asset list or an integer error code.
 */
package c.c.a.session;

import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

public interface AssetListener {
    void onAssetsLoaded(TransCommonPropertyReponseBean.assetList assetList);

    void onErrorCode(int code);
}
