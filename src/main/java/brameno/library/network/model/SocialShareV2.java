package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * What "share the app" sends: a message and the invite link.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SocialShareV2 extends BaseGson {
    /**
     * Both default to empty when missing from the JSON.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("inviteLink")
    private String inviteLink = "";
}
