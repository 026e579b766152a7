/*
 * Backs a download list that has one extra footer row after the entries whenever there is at least
 * one entry. Progress events are matched to an entry by id through getPosition. The update and
 * remove methods use that position either to patch the stored Download in place or to drop it, and
 * then notify only the affected rows. Download rows get the adapter and the whole list, while the
 * footer row uses an empty footer holder that is never bound here.
 */
package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.databinding.ItemMovixDownloadBinding;
import com.studio.movies.debug.eventbus.DownloadingEventBus;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.ui.adapter.holder.MovixDownloadHolder;
import com.studio.movies.debug.ui.fragments.DownloadFragment;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseViewHolder;
import brameno.library.base.MyApplication;
import brameno.library.databinding.ItemFooterEmptyBinding;
import brameno.library.ui.adapter.holder.FooterEmptyHolder;

/**
 * Handle adapter download
 *
 * @see MovixDownloadHolder
 */
public class MovixDownloadAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Holds only downloads; the footer is not stored, so the row at index data.size() has no
     * entry.
     */
    protected List<Download> data;
    private DownloadFragment downloadFragment = null;

    public MovixDownloadAdapter(@NonNull DownloadFragment downloadFragment) {
        new EasyMemoryMod(MyApplication.mContext);
        data = new ArrayList<>();
        this.downloadFragment = downloadFragment;
    }

    /**
     * The extra last position is the empty footer (type 0), the rest are downloads (type 1)
     */
    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? 0 : 1;
    }

    /**
     * Clear all items
     */
    public void clear() {
        data.clear();
    }

    /**
     * Add items
     */
    public void addItems(List<Download> items) {
        // Each item goes in at its own index within items, so the batch lands ahead of existing
        // entries: with data [X] and items [A, B], A is inserted at 0 and B at 1, giving [A, B,
        // X]. No notify call is made here.
        for (Download item : items) {
            int position = items.indexOf(item);
            data.add(position, item);
        }
    }

    /**
     * @return item, or null if not found
     */
    public Download getItem(DownloadingEventBus downloadingEventBus) {
        int position = getPosition(downloadingEventBus);
        if (position != -1) {
            return data.get(position);
        }
        return null;
    }

    /**
     * @return position, or -1 if not found
     * @see DownloadingEventBus
     */
    public int getPosition(DownloadingEventBus downloadingEventBus) {
        // A linear scan returns the first entry whose id equals the event id. getItem and both
        // notify methods use this index to reach that entry.
        for (Download download : data) {
            if (download.getId().equals(downloadingEventBus.getId())) {
                return data.indexOf(download);
            }
        }
        return -1;
    }

    /**
     * Just update item data if we found
     */
    public void notifyItemChanged(DownloadingEventBus downloadingEventBus) {
        int position = getPosition(downloadingEventBus);
        if (position != -1) {
            // Mutates the stored Download object, then asks for a rebind of that one row so its
            // holder redraws from the new values.
            Download download = data.get(position);
            download.setStatus(downloadingEventBus.getStatus());
            download.setTotal(downloadingEventBus.getTotal());
            download.setProgress(downloadingEventBus.getProgress());
            notifyItemChanged(position);
        }
    }

    /**
     * Delete an item
     */
    public void notifyItemRemoved(DownloadingEventBus downloadingEventBus) {
        int position = getPosition(downloadingEventBus);
        if (position != -1) {
            // The entry is removed before notifying, so the item count already reflects the
            // removal when the change is dispatched. Removing the last one also removes the footer.
            data.remove(position);
            // For example, with one entry the count drops from 2 to 0, so two rows go; with two
            // entries it drops from 3 to 2, so one row goes.
            notifyItemRangeRemoved(position, data.isEmpty() ? 2 : 1);
        }
    }

    /**
     * Takes an adapter position, which must be below data.size(); the footer position has no entry
     * and makes remove throw. The whole list is then refreshed.
     */
    public void deleteItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero entries give zero rows and no footer; three entries give four rows, the fourth
        // being the footer.
        return data.size() == 0 ? 0 : data.size() + 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 0) {
            return new MovixDownloadHolder(downloadFragment, ItemMovixDownloadBinding.inflate(LayoutInflater.from(downloadFragment.getContext()), parent, false));

        }
        return new FooterEmptyHolder(downloadFragment, ItemFooterEmptyBinding.inflate(LayoutInflater.from(downloadFragment.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof MovixDownloadHolder) {
            ((MovixDownloadHolder) holder).bind(this, data, position);
        }

    }

}
