/*
 * Gson model of placement ids, two display switches, a banner kind and two URLs; ids without a key
 * stay null.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class Facebook extends BaseGson {
    /**
     * String values for showBannerType.
     */
    public static final String BANNER_AD = "banner";
    public static final String NATIVE_AD = "native";
    public static final String NATIVE_BANNER_AD = "nativeBanner";

    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("interstitialId")
    private String interstitialId;

    @SerializedName("nativeId")
    private String nativeId;

    @SerializedName("nativeBannerId")
    private String nativeBannerId;

    @SerializedName("rewardedVideoId")
    private String rewardedVideoId;

    /**
     * Stays BANNER_AD when the JSON omits the key, because Gson creates the object through its
     * no-arg constructor and keeps field initializers.
     */
    @SerializedName("showBannerType")
    private String showBannerType = BANNER_AD;

    @SerializedName("showBanner")
    private boolean showBanner;

    @SerializedName("showFullScreen")
    private boolean showFullScreen;

    /**
     * Empty rather than null when absent, unlike previewImageUrl.
     */
    @SerializedName("appLinkUrl")
    private String appLinkUrl = "";

    @SerializedName("previewImageUrl")
    private String previewImageUrl;
}
