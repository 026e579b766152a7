/*
 * Holds the app-wide ad settings as a Gson-mapped singleton that is kept in a text file in app
 * storage. getInstance parses the file lazily on first use and falls back to a default-valued
 * object when the file can't be parsed or gives null. setInstance writes a new configuration to
 * the file and reloads it, so the cached object always matches what was saved. Lombok generates
 * accessors, and a few getters are hand-written to convert stored values.
 */
package brameno.library.ad.model;

import android.text.Spanned;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.model.PromoteApp;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.HtmlUtil;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class AdConfigure extends BaseGson {
    public static final String EXTRA="AdConfig";
    private static AdConfigure instance=null;
    /**
     * The method is synchronized so concurrent first callers parse the file only once; later calls
     * return the cached object.
     */
    public static synchronized AdConfigure getInstance() {
        if(instance==null) {
            try {
                String json = Utils.readTextFileInContext(MyApplication.mContext, EXTRA);
                // Keys missing from the JSON keep their field defaults, because Gson starts from
                // the no-arg constructor; a key given as null still overrides with null.
                instance = new Gson().fromJson(json, AdConfigure.class);
            }catch (JsonSyntaxException e){
                Log.e(e);
            }
            // Covers a syntax error as well as Gson returning null for empty input.
            if(instance==null)
                instance=new AdConfigure();
        }
        return instance;
    }
    public static synchronized void setInstance(AdConfigure adConfigure){
        // The file is the source of truth: the cache is dropped and rebuilt by parsing what was
        // just written.
        Utils.writeTextToFileInContext(MyApplication.mContext,EXTRA,adConfigure.toJson());
        instance=null;
        getInstance();
    }

    @SerializedName("percentShowInterstitial")
    private int percentShowInterstitial = 80;
    @SerializedName("showAdTypeDialog")
    private boolean showAdTypeDialog=false;
    @SerializedName("showAdTypeBanner")
    private boolean showAdTypeBanner = false;
    @SerializedName("showAdTypeInterstitial")
    private boolean showAdTypeInterstitial = false;
    @SerializedName("showAdTypeVideo")
    private boolean showAdTypeVideo = false;
    @SerializedName("showAdTypeNative")
    private boolean showAdTypeNative = false;

    @SerializedName("showAdMenuLeft")
    private boolean showAdMenuLeft = false;
    @SerializedName("showAdMenuRight")
    private boolean showAdMenuRight = false;
    @SerializedName("showAdInDialog")
    private boolean showAdInDialog = false;
    @SerializedName("forceClicked")
    private boolean forceClicked = false;
    @SerializedName("messageForceClick")
    private String messageForceClick="";
    @SerializedName("messageAfterClicked")
    private String messageAfterClicked="";
    @SerializedName("intervalToShowInterstitialAd")
    private int intervalToShowInterstitialAd=2;
    @SerializedName("showAdInDialogForce")
    private boolean showAdInDialogForce = false;
    @SerializedName("admob")
    private AdMob admob = new AdMob();
    @SerializedName("facebook")
    private Facebook facebook = new Facebook();
    @SerializedName("startApp")
    private StartApp startApp = new StartApp();
    @SerializedName("inMobi")
    private InMobi inMobi = new InMobi();
    @SerializedName("priority")
    @Deprecated
    private String priority=null;
    @SerializedName("priorities")
    private List<String> priorities=new ArrayList<>();
    @SerializedName("forceClickPriority")
    private String forceClickPriority=null;
    @SerializedName("promoteApps")
    private List<PromoteApp> promoteApps=new ArrayList<>();

    /**
     * Replaces the Lombok getter, returning the stored HTML text converted to styled text instead
     * of the raw string.
     */
    public Spanned getMessageForceClick() {
        return HtmlUtil.getSpanned(this.messageForceClick);
    }
    public Spanned getMessageAfterClicked() {
        return HtmlUtil.getSpanned(this.messageAfterClicked);
    }
    @Deprecated
    public String getPriority() {
        return priority;
    }
    /**
     * Returns null for a null or empty list, otherwise the first entry in lower case, e.g.
     * ["Facebook","admob"] gives "facebook".
     */
    public String getFirstPriority() {
        String firstPriority=null;
        if(priorities==null || priorities.size()==0)
            return  firstPriority;
        firstPriority=priorities.get(0);
        return  firstPriority.toLowerCase();
    }
}
