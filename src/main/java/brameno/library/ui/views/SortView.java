package brameno.library.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameno.library.databinding.ItemSpinnerBinding;
import brameno.library.databinding.LayoutSortBinding;

/**
 * Sort bar with two drop-downs: the order (ascending, descending...) and the column to sort by.
 * Options are string resource -> icon resource, listed in map order; the first one starts
 * selected. Hidden until setupUI. A Spinner reports its first selection once laid out, so
 * listeners also hear that initial choice.
 */
public class SortView extends FrameLayout {

    public interface OnSortSelectedListener {
        void onSelected(int key, int value);
    }

    private LayoutSortBinding binding;

    public SortView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutSortBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setVisibility(GONE);
    }

    public void setupUI(LinkedHashMap<Integer, Integer> orderOptions, LinkedHashMap<Integer, Integer> columnOptions,
                        OnSortSelectedListener orderListener, OnSortSelectedListener columnListener) {
        setupSpinner(binding.spinnerOrder, orderOptions, orderListener);
        setupSpinner(binding.spinnerColumn, columnOptions, columnListener);
        setVisibility(VISIBLE);
    }

    private void setupSpinner(Spinner spinner, LinkedHashMap<Integer, Integer> options, OnSortSelectedListener listener) {
        final OptionAdapter adapter = new OptionAdapter(options);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Map.Entry<Integer, Integer> option = adapter.getItem(position);
                listener.onSelected(option.getKey(), option.getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Options never go away, so there is always a selection.
            }
        });
    }

    /**
     * One row per option: its icon and its text.
     */
    private static class OptionAdapter extends BaseAdapter {
        private final List<Map.Entry<Integer, Integer>> options;

        OptionAdapter(LinkedHashMap<Integer, Integer> options) {
            this.options = new ArrayList<>(options.entrySet());
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Map.Entry<Integer, Integer> getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return options.get(position).getKey();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its binding.
            ItemSpinnerBinding itemBinding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
            if (itemBinding == null) {
                itemBinding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            Map.Entry<Integer, Integer> option = options.get(position);
            itemBinding.text.setText(option.getKey());
            itemBinding.icon.setImageResource(option.getValue());
            return itemBinding.getRoot();
        }
    }
}
