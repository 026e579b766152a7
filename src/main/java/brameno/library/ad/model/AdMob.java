/*
 * Gson-mapped holder for AdMob app and ad unit ids plus two display flags, with accessors from
 * Lombok. Absent ids stay null.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class AdMob extends BaseGson {

    @SerializedName("admobAppId")
    private String admobAppId;
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("interstitialId")
    private String interstitialId;
    @SerializedName("rewardedVideoId")
    private String rewardedVideoId;
    @SerializedName("nativeId")
    private String nativeId;
    @SerializedName("nativeIdSmall")
    private String nativeIdSmall;
    @SerializedName("nativeIdMedium")
    private String nativeIdMedium;
    @SerializedName("nativeIdLarge")
    private String nativeIdLarge;
    /**
     * Absent flags in the JSON leave these false.
     */
    @SerializedName("showBanner")
    private boolean showBanner;
    @SerializedName("showFullScreen")
    private boolean showFullScreen;
}
