/*
 * Inflates a withdraw list layout and binds its RecyclerView and SmartRefreshLayout, throwing at
 * once when either id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WithdrawBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public static WithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself only when asked, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.frament_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // idResource holds the lookup in progress, so the exception reports the recyclerView id if
        // the list is missing, and otherwise the refreshLayout id.
        int idResource = R.id.recyclerView;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            idResource = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                // The root is cast to LinearLayout, so a layout with another root type throws
                // ClassCastException.
                return new WithdrawBinding((LinearLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idResource)));
    }

    public WithdrawBinding(LinearLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
