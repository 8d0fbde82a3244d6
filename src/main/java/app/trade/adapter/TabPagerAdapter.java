package app.trade.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Pages are the given fragments in list order. Count and lookup both read the same list.
 */
public class TabPagerAdapter extends b.m.a.q {

    public List<Fragment> fragments;

    public TabPagerAdapter(@NonNull b.m.a.j fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Nullable
    @Override
    public CharSequence d(int position) {
        throw null;
    }

    @NonNull
    @Override
    public Fragment k(int position) {
        // position must lie within the fragment list.
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
