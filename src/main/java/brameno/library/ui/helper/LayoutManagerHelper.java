package brameno.library.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.utils.Log;

/**
 * Vertical list layout manager that survives lists whose data changed before the adapter was
 * notified: RecyclerView then throws "Inconsistency detected" from layout. The failed pass is
 * logged and skipped; the pending notification lays the list out again.
 */
public class LayoutManagerHelper extends LinearLayoutManager {

    public LayoutManagerHelper(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive animations replay old positions, which is where the inconsistency shows up.
        return false;
    }
}
