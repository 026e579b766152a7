package brameno.library.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brameno.library.databinding.LayoutRecyclerViewBinding;

/**
 * List block of a screen: a pull-to-refresh list with a loading bar and a "no data" text.
 * setupUI comes first; checkList is called whenever the adapter's data was (re)loaded.
 */
public class RecyclerViewHelper extends FrameLayout {

    private LayoutRecyclerViewBinding binding;

    public RecyclerViewHelper(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutRecyclerViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.recyclerView.setLayoutManager(new LayoutManagerHelper(getContext()));
        // The sort bar is only for screens that set it up themselves.
        binding.sortView.setVisibility(GONE);
        binding.txtNodData.setVisibility(GONE);
    }

    /**
     * @param showLoading shows the loading bar until the first checkList
     * @param onRefreshListener called on pull-to-refresh; null leaves the pull without action
     */
    public void setupUI(boolean showLoading, @Nullable SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        binding.progressBar.setVisibility(showLoading ? VISIBLE : GONE);
        binding.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void enableSwipeRefresh(boolean enable) {
        binding.swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * Ends loading and refreshing, and shows the "no data" text when the adapter has no rows.
     */
    public void checkList() {
        binding.progressBar.setVisibility(GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        binding.txtNodData.setVisibility(empty ? VISIBLE : GONE);
    }

    public void scrollToPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }
}
