package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import lombok.Getter;
import lombok.Setter;

/**
 * Rating dialog counters, kept inside SettingApp.
 */
@Getter
@Setter
public class RatingApp extends BaseGson {
    /**
     * These defaults apply to a fresh install and to keys missing from the cached JSON.
     */
    @SerializedName("countToShowDialog")
    private int countToShowDialog = 1;
    @SerializedName("countToShowButtonDone")
    private int countToShowButtonDone = 0;
    @SerializedName("countClickedLater")
    private int countClickedLater = 0;
    @SerializedName("countClickedRateApp")
    private int countClickedRateApp = 0;
    /**
     * Set once the user went to rate the app; the dialog is not offered again.
     */
    @SerializedName("clickedAlreadyDone")
    private boolean clickedAlreadyDone = false;

    /**
     * Changes the shared SettingApp in place and rewrites the whole settings file.
     */
    public static void increaseClickRateApp() {
        SettingApp settingApp = MyApplication.getSettingApp();
        RatingApp ratingApp = settingApp.getRatingApp();
        ratingApp.setCountClickedRateApp(ratingApp.getCountClickedRateApp() + 1);
        // Set on the first rate click. Later clicks only raise the count.
        ratingApp.setClickedAlreadyDone(true);
        settingApp.saveToCache(MyApplication.mContext);
    }

    /**
     * Unlike a rate click, this leaves clickedAlreadyDone unchanged.
     */
    public static void increaseClickLater() {
        SettingApp settingApp = MyApplication.getSettingApp();
        RatingApp ratingApp = settingApp.getRatingApp();
        ratingApp.setCountClickedLater(ratingApp.getCountClickedLater() + 1);
        settingApp.saveToCache(MyApplication.mContext);
    }
}
