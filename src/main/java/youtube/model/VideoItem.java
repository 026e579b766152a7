package youtube.model;

import brameno.library.network.model.BaseGson;

/**
 * One entry of a ListVideoPlayer playlist. The playlist only holds and orders its items, so no
 * field of an item is read in this app.
 */
public class VideoItem extends BaseGson {
}
