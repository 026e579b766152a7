package brameno.library.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list of objects, owned by a fragment or an activity. The row count is the
 * list size; subclasses create and bind the holders.
 *
 * @param <F> owning fragment
 * @param <H> row holder
 * @param <T> list item
 */
public abstract class BaseRecyclerView<F extends Fragment, H extends BaseViewHolder, T> extends RecyclerView.Adapter<H> {

    protected F fragment = null;
    protected FragmentActivity activity = null;
    protected Context context;
    /**
     * Starts empty, so getItemCount is 0 before setObjects.
     */
    protected List<T> objects = new ArrayList<>();

    public BaseRecyclerView(@NonNull F fragment) {
        this.fragment = fragment;
        // getActivity and getContext are null while the fragment is not attached, so build the
        // adapter after attach.
        this.activity = fragment.getActivity();
        this.context = fragment.getContext();
    }

    public BaseRecyclerView(@NonNull FragmentActivity activity) {
        this.activity = activity;
        // In this form fragment stays null.
        this.context = activity;
    }

    /**
     * Replaces the rows with the given list and redraws.
     */
    public void setObjects(@NonNull List<T> objects) {
        // The list is kept as given; later changes to it show only after another notify.
        this.objects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
