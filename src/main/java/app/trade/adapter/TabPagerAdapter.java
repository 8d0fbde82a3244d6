/*
 * Serves pages from a fixed list of fragments, one page per entry, in list order.
 */
package app.trade.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance. FragmentPagerAdapter calls this only when the fragment
        // manager has no fragment yet for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must be non-null.
        return fragments.size();
    }
}
