package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The home screen's information banner. Colors are "#RRGGBB" / "#AARRGGBB" strings; the defaults
 * below apply when a color is missing.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TargetInformationBanner extends BaseGson {
    /**
     * Written in the form Color.parseColor accepts.
     */
    public static final String DEFAULT_BACKGROUND_COLOR = "#FFFFFF";
    public static final String DEFAULT_FONT_COLOR = "#212121";
    public static final String DEFAULT_ACTION_FONT_COLOR = "#1976D2";

    /**
     * Fields without a default are null when missing. hashCode covers every field, and
     * TargetMessage uses it as the notification id.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("fontColor")
    private String fontColor;
    @SerializedName("actionText")
    private String actionText;
    @SerializedName("actionTextColor")
    private String actionTextColor;
    /** "url" or "app" (see BaseConstTargetMessage). */
    @SerializedName("actionType")
    private String actionType = "";
    /** For "app": one of BaseConstTargetMessage's APP_CATEGORY_ values. */
    @SerializedName("appCategory")
    private String appCategory = "";
    /** The URL for "url", the package name for a "new_app" category. */
    @SerializedName("item")
    private String item;
}
