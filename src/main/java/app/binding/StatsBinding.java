/*
 * Holds a summary screen's root, a RecyclerView and four totals text views.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatsBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView totalText;
    public final TextView incomeText;
    public final TextView expenseText;
    public final TextView balanceText;

    /**
     * The four TextViews after the list map in order to total, income, expense and balance, so
     * their order must match the layout.
     */
    public StatsBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.totalText = textView;
        this.incomeText = textView2;
        this.expenseText = textView3;
        this.balanceText = textView4;
    }
}
