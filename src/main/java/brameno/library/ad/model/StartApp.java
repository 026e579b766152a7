/*
 * Gson model of a developer value, an app id and three display switches, kept empty or false when
 * their key is absent.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class StartApp extends BaseGson {
    @SerializedName("startAppDev")
    private String startAppDev = "";

    @SerializedName("startAppId")
    private String startAppId = "";

    @SerializedName("isShowBackFullScreen")
    private boolean isShowBackFullScreen = false;

    @SerializedName("isShowFullScreen")
    private boolean isShowFullScreen = false;

    @SerializedName("isShowBanner")
    private boolean isShowBanner = false;
}
