/*
 * The asset adapter is given this listener, which only keeps the order popup so the adapter's
 * callbacks can reach it.
 */
package app.leverage;

import app.leverage.trade.order.LeverageAssetAdapter;

/**
 * 资产列表选择监听
 *
 * 持有订单弹窗的引用，供资产列表适配器回调使用
 *
 */
public class AssetItemClickBridge implements LeverageAssetAdapter.AssetSelectListener {

    public final LeverageOrderPopup dialog;

    public AssetItemClickBridge(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }
}
