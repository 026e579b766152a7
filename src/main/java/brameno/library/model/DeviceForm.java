/*
 * Collects device, app, locale, network, location and account details into one Gson-mapped,
 * Serializable form. Fields start with empty or zero defaults, except advertisingId, countryCode
 * and the two profiles, which start null. initDeviceForm refreshes the form in place by copying
 * from a new DeviceFormUtil snapshot. It takes the supported flag from ApplicationUtil and both
 * profiles from their caches, then returns the same instance so the call can be chained.
 */
package brameno.library.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.DeviceFormUtil;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceForm extends BaseGson implements Serializable {

    @SerializedName("countryPhoneCode")
    private String countryPhoneCode = "+972";
    @SerializedName("deviceToken")
    private String deviceToken = "";
    @SerializedName("platform")
    private String platform = "";
    @SerializedName("deviceId")
    private String deviceId = "";
    @SerializedName("manufacture")
    private String manufacture = "";
    @SerializedName("model")
    private String model = "";
    @SerializedName("emailAddress")
    private String emailAddress = "";
    @SerializedName("packageId")
    private String packageId = "";
    @SerializedName("cpu")
    private String cpu = "";
    @SerializedName("networkType")
    private String networkType = "";
    @SerializedName("language")
    private String language = "";
    @SerializedName("timeZone")
    private String timeZone = "";
    @SerializedName("versionPhone")
    private String versionPhone = "";
    @SerializedName("versionApp")
    private String versionApp = "";
    @SerializedName("versionCode")
    private int versionCode = 0;
    @SerializedName("uuid")
    private String uuid = "";
    /**
     * Starts null rather than empty, unlike the other string fields.
     */
    @SerializedName("advertisingId")
    private String advertisingId = null;
    @SerializedName("width")
    private int width = 0;
    @SerializedName("height")
    private int height = 0;
    @SerializedName("mcc")
    private int mcc = 0;
    @SerializedName("mnc")
    private int mnc = 0;
    @SerializedName("latitude")
    private double latitude = 0;
    @SerializedName("longitude")
    private double longitude = 0;
    @SerializedName("store")
    private String store = "";
    /**
     * The JSON key is isSupported, while the Java field and its Lombok accessors use supported.
     */
    @SerializedName("isSupported")
    private boolean supported = false;
    @SerializedName("countryCode")
    private CountryCode countryCode = null;
    @SerializedName("profileFacebook")
    private ProfileFacebook profileFacebook = null;
    @SerializedName("profileGoogle")
    private ProfileGoogle profileGoogle = null;
    @SerializedName("installedApps")
    private List<String> installedApps = new ArrayList<>();

    /**
     * Fills this form from a fresh DeviceFormUtil snapshot and returns this for chaining.
     * Fields not copied here, such as store, keep their current values.
     */
    public DeviceForm initDeviceForm(Context context) {
        // Built first so that every copied value comes from this single DeviceFormUtil call.
        DeviceForm snapshot = DeviceFormUtil.getDeviceForm(context);
        // Taken from ApplicationUtil rather than from the snapshot.
        setSupported(ApplicationUtil.isDeviceSupported(context));
        setVersionCode(snapshot.getVersionCode());
        setEmailAddress(snapshot.getEmailAddress());
        setManufacture(snapshot.getManufacture());
        setModel(snapshot.getModel());
        setPlatform(snapshot.getPlatform());
        setDeviceToken(snapshot.getDeviceToken());
        setVersionPhone(snapshot.getVersionPhone());
        setVersionApp(snapshot.getVersionApp());
        setDeviceId(snapshot.getDeviceId());
        setPackageId(snapshot.getPackageId());
        setUuid(snapshot.getUuid());
        setAdvertisingId(snapshot.getAdvertisingId());
        setWidth(snapshot.getWidth());
        setHeight(snapshot.getHeight());
        setLatitude(snapshot.getLatitude());
        setLongitude(snapshot.getLongitude());
        setLanguage(snapshot.getLanguage());
        setTimeZone(snapshot.getTimeZone());
        setMcc(snapshot.getMcc());
        setMnc(snapshot.getMnc());
        setCpu(snapshot.getCpu());
        setNetworkType(snapshot.getNetworkType());
        // Overwritten below by the cached Facebook profile, so the snapshot's value never survives
        // this method.
        setProfileFacebook(snapshot.getProfileFacebook());
        setCountryPhoneCode(snapshot.getCountryPhoneCode());
        setCountryCode(snapshot.getCountryCode());
        setProfileFacebook(ProfileFacebook.getProfileFacebookFromCache(context));
        // Read from its cache; the snapshot's Google profile is never used.
        setProfileGoogle(ProfileGoogle.getProfileGoogleFromCache(context));
        // Lombok's setter stores the snapshot's list object itself rather than a copy.
        setInstalledApps(snapshot.getInstalledApps());
        return this;
    }
}
