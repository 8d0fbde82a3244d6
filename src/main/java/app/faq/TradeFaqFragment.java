/*
 * Displays question-and-answer entries in a vertical RecyclerView with a custom divider under each
 * row. The host fills the public qaList, which starts empty. onCreateView only inflates the
 * layout; all wiring waits for onViewCreated. That method settles the context first, because the
 * layout manager, divider and drawable need it, and then builds a new adapter over qaList as it is
 * at that moment.
 */
package app.faq;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trade.adapter.FaqAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the entries of qaList as a vertical list with a custom divider drawn between rows.
 */
public class TradeFaqFragment extends Fragment{
    public RecyclerView recyclerView;
    public FaqAdapter adapter;
    /**
     * Public so the host can fill it. Each time the view is created, onViewCreated passes this
     * list object to a new FaqAdapter.
     */
    public List<TransCommonTroubleShootReponseBean.tradeQAList> qaList;
    public Context context;

    /**
     * The constructor the framework uses when it recreates the page (after a rotation, or when
     * the process is restored); the page then takes its host's context when its view is created.
     */
    public TradeFaqFragment() {
        this(null);
    }

    /**
     * The context given here is used for the layout manager, divider and drawable.
     */
    public TradeFaqFragment(Context context){
        // Starts empty and never null, so the adapter always gets a list.
        this.qaList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.faq_frament, container,false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null context, as left by the no-argument constructor, is replaced once here. The
        // fragment is attached during onViewCreated, so requireContext returns the host rather
        // than throwing.
        if (context == null) {
            context = requireContext();
        }
        recyclerView = view.findViewById(R.id.faqRecyclerView);
        adapter = new FaqAdapter(qaList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // VERTICAL draws a horizontal line under each row. The next line replaces the default line
        // drawable with faq_item_line.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(context.getDrawable(R.drawable.faq_item_line)); // 设置分割线样式
        recyclerView.addItemDecoration(itemDecoration);
        // The adapter is set after the layout manager and decoration are in place, so the first
        // layout already uses both.
        recyclerView.setAdapter(adapter);
    }

}
