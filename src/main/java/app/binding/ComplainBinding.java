/*
 * Inflates the complaint layout and resolves its views once. The constructor is private, so the
 * static inflate is the only way to get an instance. The two complaint-type radio buttons are
 * exposed under two names each. The transaction area is split into a clickable part, a container
 * and the text showing the chosen transaction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of the complaint screen (activity_complain): the two complaint types, the chosen
 * transaction, the subject and the list of complaints.
 */
public final class ComplainBinding {

    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final RadioButton firstTypeButton;
    public final RadioButton secondTypeButton;
    /** The same two buttons, under the names FeedbackAdapter uses. */
    public final RadioButton typeOneCheck;
    public final RadioButton typeTwoCheck;
    public final View transactionButton;
    public final View transactionLayout;
    public final TextView transactionText;
    public final EditText subjectEdit;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Private so that every instance comes from inflate and always wraps a freshly inflated
     * activity_complain tree.
     */
    private ComplainBinding(View view) {
        rootView = (LinearLayout) view;
        // This screen's title bar is looked up by titleLayout, not by the titleBar id the other
        // screens use.
        titleBar = TitleBarBinding.bind(view.findViewById(R.id.titleLayout));
        firstTypeButton = view.findViewById(R.id.firstTypeButton);
        secondTypeButton = view.findViewById(R.id.secondTypeButton);
        // These alias the same objects rather than copying them. Checking typeOneCheck checks
        // firstTypeButton, so state set through either name is seen through the other.
        typeOneCheck = firstTypeButton;
        typeTwoCheck = secondTypeButton;
        transactionButton = view.findViewById(R.id.transactionButton);
        transactionLayout = view.findViewById(R.id.transactionLayout);
        transactionText = view.findViewById(R.id.transactionText);
        subjectEdit = view.findViewById(R.id.subjectEdit);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    public static ComplainBinding inflate(LayoutInflater inflater) {
        return new ComplainBinding(inflater.inflate(R.layout.activity_complain, null, false));
    }
}
