package brameno.library.tiles.view;

import androidx.annotation.NonNull;

/**
 * Told about every tap on a dashboard tile, after the tile's own view has handled it.
 */
public interface TileListener {
    void onTileClick(@NonNull QuickTile tile);
}
