package brameno.library.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, in list order. Titles are string resources, one per page; without them
 * pages have no title.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    @Nullable
    private final int[] titles;

    public PagerAdapter(Context context, @NonNull FragmentManager fragmentManager, @NonNull List<Fragment> fragments, @Nullable int[] titles) {
        // Only the visible page reaches RESUMED; the others stop at STARTED. Page fragments should
        // start their work in onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet.
        // The list's fragments are the ones shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list leaves later pages untitled, e.g. 3 pages
        // and 2 titles gives the third page null.
        if (titles == null || position >= titles.length) return null;
        return context.getString(titles[position]);
    }
}
