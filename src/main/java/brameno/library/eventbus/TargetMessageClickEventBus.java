package brameno.library.eventbus;

import brameno.library.network.model.TargetInformationBanner;
import lombok.Getter;
import lombok.ToString;

/**
 * Posted when an in-app ("app") information banner is clicked.
 */
@Getter
@ToString
public class TargetMessageClickEventBus {
    private final TargetInformationBanner banner;

    /**
     * Stored as given, so a null banner reaches subscribers as null.
     */
    public TargetMessageClickEventBus(TargetInformationBanner banner) {
        this.banner = banner;
    }
}
