/*
 * Applies one page of invite details to the list fragment on the UI thread. Page one replaces the
 * adapter's items and later pages append to them, and only page one updates the empty placeholder.
 * It reads the current page from the fragment, so that field must still match the request this
 * response answers.
 */
package app.share;

import android.view.View;

import app.trade.adapter.InviteAdapter;

import com.lorronia.higoTrade.Activity.me.share.ShareListFragment;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseShareListBean;

import java.util.List;

public class ShareListDataRunnable implements Runnable {
    public final ShareListFragment.ListCallback parentListener;
    public final ResponseBean response;

    public ShareListDataRunnable(ShareListFragment.ListCallback parentListener, ResponseBean response) {
        this.parentListener = parentListener;
        this.response = response;
    }

    @Override
    public void run() {
        // Null or empty results leave the adapter untouched, so an empty later page keeps the rows
        // already shown.
        if (((ResponseShareListBean)response.getData()).getPullNewDetails() != null && ((ResponseShareListBean)response.getData()).getPullNewDetails().size() > 0) {
            List<ResponseShareListBean.PullNewDetailsDTO> detailsList = ((ResponseShareListBean)response.getData()).getPullNewDetails();
            InviteAdapter adapter = parentListener.fragment.adapter;
            // the first page replaces the list, later pages append
            if (parentListener.fragment.page == 1) {
                adapter.items.clear();
            }
            adapter.items.addAll(detailsList);
            adapter.notifyDataSetChanged();
        }

        // Only page one drives the empty image; for example, an empty page three leaves it hidden
        // because earlier pages had rows.
        if (parentListener.fragment.page == 1) {
            if (((ResponseShareListBean)response.getData()).getPullNewDetails() != null && ((ResponseShareListBean)response.getData()).getPullNewDetails().size() != 0) {
                parentListener.fragment.binding.emptyImage.setVisibility(View.GONE);
            } else {
                parentListener.fragment.binding.emptyImage.setVisibility(View.VISIBLE);
            }
        }

    }
}
