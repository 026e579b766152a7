package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An app of the maker's that the config advertises.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NewApp extends BaseGson {
    /**
     * Empty defaults cover keys missing from the JSON. An explicit JSON null still gives null.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("image")
    private String image = "";
    /** Play Store package name. */
    @SerializedName("packageId")
    private String packageId = "";
}
