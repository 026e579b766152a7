package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The config's welcome message; an empty description means there is nothing to show.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Welcome extends BaseGson {
    /** HTML text. */
    @SerializedName("description")
    private String description = "";
}
