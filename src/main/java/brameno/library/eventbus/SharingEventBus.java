/*
 * Holds one piece of share content plus a tag naming its kind. Each constructor fills exactly one
 * of the three content fields and leaves the other two null.
 */
package brameno.library.eventbus;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideoContent;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class SharingEventBus extends BaseGson {
    private ShareVideoContent shareVideoContent;
    private SharePhotoContent sharePhotoContent;
    private ShareLinkContent shareLinkContent;
    /**
     * The tag is stored exactly as passed; no constructor checks that it matches the content field
     * that was set.
     */
    private Share shareType;

    public SharingEventBus(ShareVideoContent content, Share shareType) {
        setShareVideoContent(content);
        setShareType(shareType);
    }

    public SharingEventBus(SharePhotoContent content, Share shareType) {
        setSharePhotoContent(content);
        setShareType(shareType);
    }

    public SharingEventBus(ShareLinkContent content, Share shareType) {
        setShareLinkContent(content);
        setShareType(shareType);
    }

    public enum Share {Photo, Video, Link}
}
