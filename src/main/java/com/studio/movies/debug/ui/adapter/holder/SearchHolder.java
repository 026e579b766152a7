/*
 * Binds a saved search result row. The two-argument bind shows the result's movie in the shared
 * item view at the small height and makes the card open that movie's detail screen. The
 * one-argument override has an empty body, so callers use the overload that takes a position.
 */
package com.studio.movies.debug.ui.adapter.holder;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.ItemMovixSearchBinding;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.adapter.SearchAdapter;

import brameno.library.base.BaseRealmSearchViewHolder;

public class SearchHolder extends BaseRealmSearchViewHolder<BaseFragment, ItemMovixSearchBinding, MovixSearchRealm> {

    public SearchHolder(BaseFragment fragment, SearchAdapter adapter, ItemMovixSearchBinding binding) {
        super(fragment, binding);
        setAdapter(adapter);
    }

    @Override
    public void bind(MovixSearchRealm item) {

    }

    public void bind(MovixSearchRealm item, int position) {
        mBinding.itemMovix.bind(item.getMovix(), R.dimen.movix_height_small);
        // The listener captures this item, so rebinding a recycled holder points the card at the
        // new movie.
        mBinding.card.setOnClickListener(v -> ActivityHelper.openDetail(mContext, item.getMovix()));
    }

    public void setAdapter(SearchAdapter adapter) {

    }
}
