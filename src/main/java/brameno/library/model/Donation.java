/*
 * Holds one donation entry mapped from JSON: title, description, action, type and url, all strings
 * that stay null when absent.
 */
package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class Donation extends BaseGson {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
}
