/*
 * Hosts the history screen: a title bar and two tabs over a ViewPager, one page for active trades
 * and one for closed trades. onCreateView inflates the layout and builds a TabPagerBinding. If a
 * required view is missing, it throws with that view's resource name. onViewCreated then fills the
 * title and attaches the pages. binding is valid only from onCreateView until onDestroyView clears
 * it.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.binding.TabPagerBinding;
import app.binding.TitleBarBinding;
import app.trade.adapter.TitledFragmentPagerAdapter;

import com.lorronia.higoTrade.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class HistoryTabFragment extends BaseFragment {
    public TabPagerBinding binding; // 布局变量绑定器

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_new, container, false);
        // Tracks the ID being looked up so the exception names the missing view. For example, if
        // tabLayout and the title are found but vp_history is null, the message names vp_history.
        int id;

        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.titleLayout;
            View titleView = root.findViewById(R.id.titleLayout);
            if (titleView != null) {
                TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleView);
                ViewPager viewPager = root.findViewById(R.id.vp_history);
                if (viewPager != null) {
                    this.binding = new TabPagerBinding((LinearLayout) root, tabLayout, titleBarBinding, viewPager);
                    return root;
                }
                id = R.id.vp_history;
            }
        } else id = R.id.tabLayout;

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.titleBar.backImage.setVisibility(View.GONE);//隐藏back按钮
        binding.titleBar.titleText.setText(getString(R.string.history_word));//标题群组填充
        // Titles and fragments are matched by index: title 0 goes with activeFragment and title 1
        // with finishedFragment, so both lists must stay in the same order.
        ArrayList<String> tabTitleList = new ArrayList<>();//标题群组
        tabTitleList.add(getString(R.string.active_word));
        tabTitleList.add(getString(R.string.closed_word));
        ActivateHistoryFragment activeFragment = new ActivateHistoryFragment();
        FinishedHistoryFragment finishedFragment = new FinishedHistoryFragment();
        final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(activeFragment);
        fragmentArrayList.add(finishedFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        binding.viewPager.setAdapter(new TitledFragmentPagerAdapter(this.getChildFragmentManager(), tabTitleList, fragmentArrayList));
        // Links tabs and pages, so picking a tab switches the page and swiping updates the
        // selected tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);//viewPager绑定
    }
}
