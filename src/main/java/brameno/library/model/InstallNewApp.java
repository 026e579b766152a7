/*
 * Describes an app or link offer mapped from JSON, with empty-string and false defaults. doAction
 * first logs the click to Answers. It then opens the target app, its store page or a web page,
 * depending on actionType.
 */
package brameno.library.model;

import android.content.Context;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.ApplicationUtil;
import lombok.Data;

@Data
public class InstallNewApp extends BaseGson {
    @SerializedName("title")
    private String title = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("item")
    private String item = "";
    @SerializedName("actionText")
    private String actionText = "";
    @SerializedName("actionType")
    private String actionType = "";
    @SerializedName("lockedContent")
    private boolean lockedContent = false;
    @SerializedName("activated")
    private boolean activated = false;

    public void doAction(Context context) {
        // Logging happens before the switch, so every call is counted, even for action types that
        // then do nothing.
        Answers.getInstance().logCustom(new CustomEvent("Dialog Install New App").putCustomAttribute("Click Action Type", getActionType()));

        // Only "app" and "link" act; any other value, including the empty default, does nothing. A
        // null actionType makes this string switch throw NullPointerException.
        switch (getActionType()) {
            case "app":
                // Here item is a package name: launch the app if it is installed, otherwise open
                // its store entry.
                if (ApplicationUtil.isInstalledPackage(context, getItem())) {
                    ApplicationUtil.launchApp(context, getItem());
                } else {
                    ApplicationUtil.openPlaystore(context, getItem());
                }
                break;
            case "link":
                ApplicationUtil.openWebBrowser(context, getItem());
                break;
        }
    }
}
