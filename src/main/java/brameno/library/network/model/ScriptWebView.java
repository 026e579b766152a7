package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Script the web player runs in its page once loaded.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ScriptWebView extends BaseGson {
    /**
     * Empty when the config sends no script.
     */
    @SerializedName("javascript")
    private String javascript = "";
}
