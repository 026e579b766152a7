/*
 * Shows one row per Trailer in the list held by the base adapter. Each row is inflated from the
 * trailer item layout and bound with the element at its position. No view types are used, so every
 * row gets a TrailerHolder.
 */
package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.ItemTrailerBinding;
import com.studio.movies.debug.network.model.Trailer;
import com.studio.movies.debug.ui.adapter.holder.TrailerHolder;

import brameno.library.base.BaseRecyclerView;

public class TrailerAdapter extends BaseRecyclerView<BaseFragment, TrailerHolder, Trailer> {
    public TrailerAdapter(@NonNull BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public TrailerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrailerHolder(fragment, ItemTrailerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TrailerHolder holder, int position) {
        holder.bind(objects.get(position));
    }
}
