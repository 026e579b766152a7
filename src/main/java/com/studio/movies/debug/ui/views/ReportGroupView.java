package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.LayoutReportGroupBinding;
import com.studio.movies.debug.network.model.Config;

import java.util.List;

import brameno.library.widget.MyChip;

/**
 * The reasons a user can report a movix for, one to pick. The config's "reports" replace the
 * built-in reasons when it has any.
 */
public class ReportGroupView extends FrameLayout {

    public interface Callback {
        void onChipSelected(Chip chip);
    }

    private final LayoutReportGroupBinding binding;
    private Callback callback = null;

    public ReportGroupView(@NonNull Context context) {
        this(context, null);
    }

    public ReportGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutReportGroupBinding.inflate(LayoutInflater.from(context), this, true);
        // In the layout preview the config is not read, so the layout's built-in reasons stay.
        List<String> reports = isInEditMode() ? null : Config.getInstance().getReports();
        if (reports != null && !reports.isEmpty()) {
            // The built-in chips are removed only when the config has reasons; a null or empty
            // list keeps them.
            binding.chipGroup.removeAllViews();
            for (String report : reports) {
                MyChip chip = new MyChip(context);
                // The chip group tracks the checked chip by id, so each added chip needs an id of
                // its own for getChipSelected to find it.
                chip.setId(View.generateViewId());
                chip.setText(report);
                chip.setCheckable(true);
                binding.chipGroup.addView(chip);
            }
        }
        // When the check is cleared no chip is chosen, and the callback is not called.
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = getChipSelected();
            if (chip != null && callback != null) {
                callback.onChipSelected(chip);
            }
        });
    }

    /**
     * The chosen reason, or null while none is chosen.
     */
    @Nullable
    public Chip getChipSelected() {
        int checkedId = binding.chipGroup.getCheckedChipId();
        return checkedId == View.NO_ID ? null : binding.chipGroup.findViewById(checkedId);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
