package brameno.exoplayerview.eventbus;

import lombok.Data;

/**
 * Posted when the player closes, with the playback position (ms) it had reached.
 */
@Data
public class PlayerLastPositionEventBus {
    /**
     * 0 when the video had played to its end.
     */
    private final long lastPosition;
}
