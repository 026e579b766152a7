/*
 * Fills a vertical movie row when the element at the position is a Movix. The row shows the
 * poster, the title, an optional quality badge, the release year and the runtime, and tapping it
 * opens the detail screen.
 */
package com.studio.movies.debug.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemMovixVerticalBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import java.util.List;

import brameno.library.base.BaseViewHolder;

public class MovixVerticalHolder extends BaseViewHolder<BaseFragment, ItemMovixVerticalBinding, Movix> {
    public MovixVerticalHolder(BaseFragment fragment, ItemMovixVerticalBinding binding) {
        super(fragment, binding);
    }

    public void bind(List<Object> objects, int position) {
        Object object = objects.get(position);
        if (object instanceof Movix) {
            Movix item = (Movix) object;

            item.executeImageViewPosterImages(mBinding.image, R.dimen.movix_height_small);

            mBinding.title.setText(item.getTitleWithYearInHtml());
            // isEmpty covers both null and empty, so either one hides the badge with GONE, which
            // also frees its space.
            if (!TextUtils.isEmpty(item.getQuality())) {
                mBinding.quality.setText(item.getQuality());
                mBinding.quality.setVisibility(View.VISIBLE);
            } else {
                mBinding.quality.setVisibility(View.GONE);
            }

            // A year of -1 is shown as N/A; any other year is shown as its number, so 2019 becomes
            // "2019".
            String released = item.getYear() == -1 ? "N/A" : String.valueOf(item.getYear());
            String releaseFormat = mContext.getString(R.string.released) + " : " + released;
            // The runtime is appended exactly as the model returns it, with no formatting.
            String durationFormat = mContext.getString(R.string.duration) + " : " + item.getRuntime();

            mBinding.release.setText(releaseFormat);
            mBinding.duration.setText(durationFormat);

            mBinding.getRoot().setOnClickListener(view -> ActivityHelper.openDetail(mContext, item));
        }
    }
}
