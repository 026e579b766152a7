/*
 * Describes one purchasable item mapped from JSON by id, title, description and type. It also
 * defines three string constants: an extra key name and two billing type values.
 */
package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class BillingProduct extends BaseGson {
    public static final String EXTRA = "BillingProduct";
    public static final String BILLING_TYPE_product = "product";
    public static final String BILLING_TYPE_subscription = "subscription";
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
}
