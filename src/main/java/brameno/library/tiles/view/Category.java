package brameno.library.tiles.view;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of tiles on the dashboard. A titleRes of 0 shows the group without a header.
 */
public class Category {

    @StringRes
    public int titleRes = 0;

    /**
     * getTiles hands out this list itself, not a copy.
     */
    private final List<QuickTile> tiles = new ArrayList<>();

    /**
     * Tiles show in the order they are added.
     */
    public void addTile(QuickTile tile) {
        tiles.add(tile);
    }

    List<QuickTile> getTiles() {
        return tiles;
    }
}
