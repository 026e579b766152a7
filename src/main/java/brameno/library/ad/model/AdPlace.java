/*
 * Gson model of one ad slot: its size and type strings, with accessors generated by Lombok @Data.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class AdPlace extends BaseGson {
    @SerializedName("adSize")
    private String adSize;
    @SerializedName("adType")
    private String adType;
}
