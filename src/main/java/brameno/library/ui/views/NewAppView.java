package brameno.library.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brameno.library.databinding.ItemNewAppBinding;
import brameno.library.databinding.LayoutNewAppBinding;
import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.network.model.NewApp;
import brameno.library.ui.helper.LayoutManagerHelper;
import brameno.library.utils.ApplicationUtil;

/**
 * List of the maker's other apps from the config. A tap opens the app when it is installed,
 * otherwise its store page. The view is hidden while the list is empty.
 */
public class NewAppView extends FrameLayout {

    private LayoutNewAppBinding binding;
    private final NewAppAdapter adapter = new NewAppAdapter();
    private FragmentActivity activity;

    public NewAppView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutNewAppBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.recyclerView.setLayoutManager(new LayoutManagerHelper(getContext()));
        binding.recyclerView.setAdapter(adapter);
        setVisibility(GONE);
    }

    public void setupUI(FragmentActivity activity, List<NewApp> newApps) {
        this.activity = activity;
        adapter.setItems(newApps);
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * A freshly loaded config brings a new list; failed loads keep the current one.
     */
    public void onHomeDataEventBus(BaseEventBus eventBus, List<NewApp> newApps) {
        if (eventBus.getStatus() == EnumEventBus.SUCCESS) {
            adapter.setItems(newApps);
            setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
        }
    }

    private void openApp(NewApp newApp) {
        // Before setupUI there is no activity yet; the view's own context starts the screen then.
        Context context = activity != null ? activity : getContext();
        if (ApplicationUtil.isInstalledPackage(context, newApp.getPackageId())) {
            ApplicationUtil.launchApp(context, newApp.getPackageId());
        } else {
            ApplicationUtil.openPlaystore(context, newApp.getPackageId());
        }
    }

    private class NewAppAdapter extends RecyclerView.Adapter<NewAppHolder> {
        private final List<NewApp> items = new ArrayList<>();

        void setItems(List<NewApp> newApps) {
            items.clear();
            if (newApps != null) items.addAll(newApps);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public NewAppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewAppHolder(ItemNewAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewAppHolder holder, int position) {
            NewApp newApp = items.get(position);
            holder.binding.title.setText(newApp.getTitle());
            holder.binding.description.setText(newApp.getDescription());
            holder.binding.image.setImageURI(newApp.getImage());
            holder.binding.getRoot().setOnClickListener(v -> openApp(newApp));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class NewAppHolder extends RecyclerView.ViewHolder {
        final ItemNewAppBinding binding;

        NewAppHolder(ItemNewAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
