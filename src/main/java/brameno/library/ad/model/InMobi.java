/*
 * Gson model of a developer id and two numeric placement ids; an absent id parses to 0.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class InMobi extends BaseGson {
    @SerializedName("devId")
    private String devId;

    /**
     * A value that is not a number fails Gson parsing.
     */
    @SerializedName("bannerId")
    private long bannerId;

    @SerializedName("interstitialId")
    private long interstitialId;
}
