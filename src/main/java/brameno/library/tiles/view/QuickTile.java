package brameno.library.tiles.view;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * One dashboard entry: icon, title and summary, drawn by tileView. Subclasses set the resources
 * and usually a tileView of their own; without one a plain QuickTileView is used. A resource of 0
 * leaves that part out.
 */
public class QuickTile {

    @StringRes
    protected int titleRes = 0;
    @StringRes
    protected int summaryRes = 0;
    @DrawableRes
    protected int iconRes = 0;
    /**
     * A subclass that sets this before the first build keeps its own view.
     */
    protected QuickTileView tileView = null;

    private final Context context;
    private final TileListener listener;

    public QuickTile(@NonNull Context context, @Nullable TileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A null listener makes taps on the tile do nothing.
     */
    @Nullable
    TileListener getListener() {
        return listener;
    }

    /**
     * Created once, then reused on every rebuild, so the view and its state outlive the
     * dashboard's layout.
     */
    QuickTileView getTileView() {
        if (tileView == null) {
            tileView = new QuickTileView(context, this);
        }
        return tileView;
    }
}
