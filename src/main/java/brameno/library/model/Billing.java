/*
 * Holds billing settings mapped from JSON: an API key and products keyed by string, with the map
 * starting empty rather than null.
 */
package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class Billing extends BaseGson {
    @SerializedName("apiKey")
    private String apiKey;
    @SerializedName("products")
    private Map<String, BillingProduct> products = new HashMap<>();
}
