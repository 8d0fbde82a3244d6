/*
 * Paged invite list. loadData asks for the current page with PAGE_SIZE. On success, ListCallback
 * stores totalPage, hands the answer to ShareListDataRunnable and ends the animations; on failure
 * it shows a message and ends them. page and totalPage are public for the refresh and load-more
 * listeners. binding is cleared in onDestroyView and checked in finish, so a reply that comes late
 * does not touch views that are gone.
 */
package com.lorronia.higoTrade.Activity.me.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestShareListBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseShareListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.okhttp.Request;

import app.base.BaseFragment;
import app.share.ShareListDataRunnable;
import app.share.ShareListLoadMoreListener;
import app.share.ShareListRefreshListener;
import app.trade.adapter.InviteAdapter;
import b.i.b.ApiClient;
import c.e.a.JsonCallback;

/**
 * The invite list, ten friends a page: pull to refresh starts again at page 1, load more asks for
 * the next page while there is one (ShareListRefreshListener, ShareListLoadMoreListener).
 */
public class ShareListFragment extends BaseFragment {

    /**
     * Sent with every request as the page size.
     */
    public static final int PAGE_SIZE = 10;

    public Binding binding;
    public InviteAdapter adapter;
    public int page = 1;
    /**
     * Stays 1 until an answer gives the page count.
     */
    public int totalPage = 1;

    /** The views of fragment_share_list. */
    public static final class Binding {
        public final SmartRefreshLayout refreshLayout;
        public final RecyclerView recyclerView;
        public final View emptyImage;

        public Binding(View root) {
            refreshLayout = root.findViewById(R.id.refreshLayout);
            recyclerView = root.findViewById(R.id.recyclerView);
            emptyImage = root.findViewById(R.id.emptyImage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_list, container, false);
        binding = new Binding(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built anew on every view creation; requireContext throws if the fragment is not
        // attached.
        adapter = new InviteAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new ShareListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ShareListLoadMoreListener(this));
        // Runs on every view creation, with page as it stands at that time.
        loadData();
    }

    /** Asks for page {@link #page}; the answer replaces the list on page 1 and appends otherwise. */
    public void loadData() {
        ApiClient.queryShareList(new RequestShareListBean(page, PAGE_SIZE, 0), new ListCallback(this));
    }

    /** The answer to one page: keeps the page count, hands the page to ShareListDataRunnable. */
    public static class ListCallback extends JsonCallback {
        /**
         * Kept until the answer arrives, so the callback can reach the fragment's fields and
         * views.
         */
        public final ShareListFragment fragment;

        public ListCallback(ShareListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Object response) {
            final ResponseBean bean = (ResponseBean) response;
            if (bean.getCode() == 200 && bean.getData() != null) {
                final ResponseShareListBean data = (ResponseShareListBean) bean.getData();
                // If the fragment is detached, a successful answer is dropped and totalPage keeps
                // its old value.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null page count becomes 1, so load-more stops after the first
                            // page.
                            fragment.totalPage = data.getPages() == null ? 1 : data.getPages();
                            new ShareListDataRunnable(ListCallback.this, bean).run();
                            finish();
                        }
                    });
                }
            } else {
                // Covers a non-200 code or null data, and runs where the answer arrives; the list
                // is left as it is.
                fragment.handleServerMessage(bean.getMsg());
                finishLater();
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            fragment.showNetworkError();
            finishLater();
        }

        /**
         * Ends the animations on the UI thread, and does nothing if the fragment is detached.
         */
        private void finishLater() {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }

        /** Ends the pull-to-refresh and load-more animations. */
        private void finish() {
            // Null after onDestroyView, so a late answer skips the views.
            if (fragment.binding != null) {
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a reply that arrives after the view is gone finds no views to update.
        binding = null;
    }
}
