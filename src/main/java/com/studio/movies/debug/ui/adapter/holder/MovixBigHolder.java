/*
 * Fills one big-format movie row from a list of mixed objects. When the element at the position is
 * a Movix, it is drawn through the embedded item view at the big height, and tapping the row opens
 * its detail screen.
 */
package com.studio.movies.debug.ui.adapter.holder;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemMovixBigBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import java.util.List;

import brameno.library.base.BaseViewHolder;

public class MovixBigHolder extends BaseViewHolder<BaseFragment, ItemMovixBigBinding, Movix> {
    public MovixBigHolder(BaseFragment fragment, ItemMovixBigBinding binding) {
        super(fragment, binding);
    }

    public void bind(List<Object> objects, int position) {
        Object object = objects.get(position);
        // Any other element type returns without touching the views or the click listener.
        if (object instanceof Movix) {
            Movix item = (Movix) object;
            mBinding.itemMovix.bind(item, R.dimen.movix_height_big);
            mBinding.getRoot().setOnClickListener(view -> ActivityHelper.openDetail(mContext, item));
        }
    }
}
