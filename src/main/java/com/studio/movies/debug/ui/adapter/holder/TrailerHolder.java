/*
 * Shows one trailer in a list row. bind loads the trailer image at the small poster width, and
 * both the whole row and the play button open a TrailerFragment dialog through the hosting
 * fragment's fragment manager.
 */
package com.studio.movies.debug.ui.adapter.holder;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemTrailerBinding;
import com.studio.movies.debug.network.model.Trailer;
import com.studio.movies.debug.ui.fragments.TrailerFragment;
import com.studio.movies.debug.utils.DownloadImageViewUtil;

import brameno.library.base.BaseViewHolder;

public class TrailerHolder extends BaseViewHolder<BaseFragment, ItemTrailerBinding, Trailer> {

    public TrailerHolder(BaseFragment fragment, ItemTrailerBinding binding) {
        super(fragment, binding);
    }

    private void showTrailerDialog() {
        // Builds the dialog from the inherited item field, not a bind parameter, and uses the
        // simple class name as the fragment tag.
        TrailerFragment.newInstance(item).show(fragment.getFragmentManager(), TrailerFragment.class.getSimpleName());
    }

    @Override
    public void bind(Trailer item) {
        super.bind(item);
        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image, item.getImage(), R.dimen.movix_width_small);
        mBinding.getRoot().setOnClickListener(view -> showTrailerDialog());
        mBinding.play.setOnClickListener(view -> showTrailerDialog());
    }
}
