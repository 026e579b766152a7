/*
 * Pairs two AdPlace slots parsed by Gson; a slot whose key is absent from the JSON stays null.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class AdPlaces extends BaseGson {
    @SerializedName("bannerBottomScreen")
    private AdPlace bannerBottomScreen;
    @SerializedName("bannerInDialog")
    private AdPlace bannerInDialog;
}
