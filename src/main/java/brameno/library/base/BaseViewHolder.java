package brameno.library.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder over a data-binding layout. It is owned either by a fragment or, when a list lives
 * outside one, by an activity; mContext is the inflated row's context in both cases.
 *
 * @param <F> owning fragment
 * @param <B> binding of the row layout
 * @param <T> bound item
 */
public abstract class BaseViewHolder<F extends Fragment, B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected final Context mContext;
    protected final B mBinding;
    protected F fragment = null;
    protected FragmentActivity activity = null;
    /**
     * Null until bind is called.
     */
    protected T item = null;

    public BaseViewHolder(F fragment, B binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        // Null when the fragment is not attached at construction.
        this.activity = fragment.getActivity();
        this.mBinding = binding;
        // Taken from the inflated row itself.
        this.mContext = binding.getRoot().getContext();
    }

    public BaseViewHolder(FragmentActivity activity, B binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.mBinding = binding;
        // In this form fragment stays null.
        this.mContext = activity;
    }

    /**
     * Keeps the row's item; subclasses call this first and then fill the views.
     */
    public void bind(T item) {
        this.item = item;
    }
}
