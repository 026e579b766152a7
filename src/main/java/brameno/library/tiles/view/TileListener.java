package brameno.library.tiles.view;

import androidx.annotation.NonNull;

/**
 * Told about every tap on a dashboard tile. On a switch tile it is told before the switch toggles.
 */
public interface TileListener {
    /**
     * Runs from the row's click handler, with the tile the view holds.
     */
    void onTileClick(@NonNull QuickTile tile);
}
