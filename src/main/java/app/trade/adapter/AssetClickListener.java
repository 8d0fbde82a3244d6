/*
 * Forwards a tap on an asset row to the adapter's item callback, with the row position fixed at
 * bind time.
 */
package app.trade.adapter;

import android.view.View;

public class AssetClickListener implements View.OnClickListener {

    public final AssetAdapter adapter;
    public final int position;

    public AssetClickListener(AssetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AssetAdapter.ItemClickCallback callback = adapter.itemClickCallback;
        // The callback is read on each click, so one set after binding still fires; with none set,
        // the tap is ignored.
        if (callback != null) {
            callback.onItemClick(position);
        }
    }
}
