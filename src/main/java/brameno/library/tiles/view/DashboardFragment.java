package brameno.library.tiles.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import brameno.library.R;
import brameno.library.utils.Log;

/**
 * A scrolling list of tile categories. Subclasses add their categories in onCreateDashCategories;
 * buildUI asks for them again and redraws the whole list, so a rebuild picks up changed state.
 */
public class DashboardFragment extends Fragment {

    private LinearLayout categoriesLayout = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        categoriesLayout = new LinearLayout(inflater.getContext());
        categoriesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(categoriesLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildUI();
    }

    @Override
    public void onDestroyView() {
        // Clearing this ties buildUI's null check to the view's lifetime. A buildUI call after
        // onDestroyView then returns instead of filling a dropped layout.
        categoriesLayout = null;
        super.onDestroyView();
    }

    /**
     * Does nothing while the fragment has no view or is detached.
     */
    public void buildUI() {
        if (categoriesLayout == null || getContext() == null) {
            return;
        }
        // A new list on every build, so subclasses never see the previous build's categories.
        List<Category> categories = new ArrayList<>();
        onCreateDashCategories(categories);

        // Clearing first makes a rebuild replace the rows rather than append to them.
        categoriesLayout.removeAllViews();
        for (Category category : categories) {
            if (category.titleRes != 0) {
                categoriesLayout.addView(createHeader(category.titleRes));
            }
            for (QuickTile tile : category.getTiles()) {
                QuickTileView tileView = tile.getTileView();
                // Tile views live as long as their QuickTile, so one may still sit in a layout
                // from an earlier view. Adding a view that has a parent throws.
                if (tileView.getParent() != null) {
                    ((ViewGroup) tileView.getParent()).removeView(tileView);
                }
                tileView.bind(tile);
                categoriesLayout.addView(tileView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private TextView createHeader(int titleRes) {
        TextView header = new TextView(getContext());
        header.setText(titleRes);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TypedValue accent = new TypedValue();
        // A theme without colorAccent leaves the header in the default text colour.
        if (getContext().getTheme().resolveAttribute(R.attr.colorAccent, accent, true)) {
            header.setTextColor(accent.data);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // 16dp on each side but half at the bottom, e.g. 48px and 24px at density 3.
        header.setPadding(padding, padding, padding, padding / 2);
        return header;
    }

    /**
     * Called on every build with an empty list; subclasses add their categories in display order.
     */
    protected void onCreateDashCategories(List<Category> categories) {
        // The base adds nothing, so a subclass that does not override this shows an empty
        // dashboard.
        Log.i("[onCreateDashCategories]" + getClass().getSimpleName());
    }
}
