/*
 * Turns one list of objects into rows that all share a single item layout, chosen when the adapter
 * is built. The holder is picked from that layout rather than from the view type, and binding is
 * dispatched on the holder's runtime class. Each holder then reads the element at the bound
 * position itself and fills the row only when that element is a Movix.
 */
package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemMovixBigBinding;
import com.studio.movies.debug.databinding.ItemMovixSmallBinding;
import com.studio.movies.debug.databinding.ItemMovixVerticalBinding;
import com.studio.movies.debug.ui.adapter.holder.MovixBigHolder;
import com.studio.movies.debug.ui.adapter.holder.MovixSmallHolder;
import com.studio.movies.debug.ui.adapter.holder.MovixVerticalHolder;

import java.util.List;

import brameno.library.base.BaseRecyclerView;
import brameno.library.base.BaseViewHolder;

public class MovixAdapter extends BaseRecyclerView<BaseFragment, BaseViewHolder, Object> {
    /**
     * Decides the holder for every row, since onCreateViewHolder switches on this instead of on
     * viewType.
     */
    @LayoutRes
    private int layoutRes;

    public MovixAdapter(@NonNull BaseFragment fragment, @LayoutRes int layoutRes, @NonNull List<Object> objects) {
        super(fragment);
        this.layoutRes = layoutRes;
        if (objects != null)
            setObjects(objects);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is never consulted, so every row gets the same holder class; for example,
        // building with item_movix_small makes all rows MovixSmallHolder.
        switch (layoutRes) {
            case R.layout.item_movix_big:
                return new MovixBigHolder(fragment, ItemMovixBigBinding.inflate(LayoutInflater.from(context), parent, false));
            case R.layout.item_movix_small:
                return new MovixSmallHolder(fragment, ItemMovixSmallBinding.inflate(LayoutInflater.from(context), parent, false));
            case R.layout.item_movix_vertical:
                return new MovixVerticalHolder(fragment, ItemMovixVerticalBinding.inflate(LayoutInflater.from(context), parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The whole list and the position are passed, not the element, so a non-Movix element at
        // that position leaves the row's views untouched.
        if (holder instanceof MovixSmallHolder) {
            ((MovixSmallHolder) holder).bind(objects, position);
        } else if (holder instanceof MovixBigHolder) {
            ((MovixBigHolder) holder).bind(objects, position);
        } else if (holder instanceof MovixVerticalHolder) {
            ((MovixVerticalHolder) holder).bind(objects, position);
        }
    }
}
