package brameno.library.tiles.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import brameno.library.utils.Log;

/**
 * Tile row whose action area is a switch. Tapping the row toggles it like tapping the switch, and
 * every change of the switch reaches onCheckChanged.
 */
public class SwitchTileView extends QuickTileView {

    private final SwitchCompat switchView;

    public SwitchTileView(@NonNull Context context) {
        super(context);
        switchView = new SwitchCompat(context);
        // Fires for every change, whether from a tap, a row click or setChecked, so onCheckChanged
        // cannot tell them apart.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(isChecked));
    }

    /**
     * The switch becomes the action area's first and only child.
     */
    @Override
    protected void onBindActionView(RelativeLayout layout) {
        super.onBindActionView(layout);
        // The same switch is moved in again on each bind. Adding it while it still has a parent
        // would throw.
        if (switchView.getParent() != null) {
            ((ViewGroup) switchView.getParent()).removeView(switchView);
        }
        layout.removeAllViews();
        layout.addView(switchView);
    }

    protected void onCheckChanged(boolean isChecked) {
        Log.i("[onCheckChanged]" + isChecked);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
        // The listener runs first and so still sees the switch's old state.
        super.onClick(v);
        switchView.toggle();
    }
}
