/*
 * Gson model of one ad network's settings: a numeric app id, a developer id and four display
 * switches.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class AirPush extends BaseGson {
    @SerializedName("appId")
    private int appId = 0;

    @SerializedName("devId")
    private String devId = "";

    @SerializedName("isShow360")
    private boolean isShow360 = false;

    @SerializedName("isShowBackFullScreen")
    private boolean isShowBackFullScreen = false;

    @SerializedName("isShowFullScreen")
    private boolean isShowFullScreen = false;

    @SerializedName("isShowBanner")
    private boolean isShowBanner = false;
}
