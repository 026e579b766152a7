package brameno.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import brameno.library.base.MyApplication;
import brameno.library.model.DeviceForm;

public class DeviceFormUtil {

    /**
     * A fresh snapshot of this app, device and network. Fields that can't be read here (e-mail,
     * advertising id, profiles) keep DeviceForm's defaults.
     */
    @SuppressLint("HardwareIds")
    public static DeviceForm getDeviceForm(Context context) {
        final DeviceForm form = new DeviceForm();
        final PackageManager packageManager = context.getPackageManager();

        form.setPackageId(context.getPackageName());
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            form.setVersionCode(packageInfo.versionCode);
            form.setVersionApp(packageInfo.versionName != null ? packageInfo.versionName : "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(e);
        }

        form.setPlatform("Android");
        form.setManufacture(Build.MANUFACTURER);
        form.setModel(Build.MODEL);
        form.setVersionPhone(Build.VERSION.RELEASE);
        form.setCpu(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");

        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            form.setDeviceId(androidId);
            // Stable per device and app signing key, like the Android id it is derived from.
            form.setUuid(UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString());
        }
        final String token = MyApplication.getSettingApp().getDeviceToken();
        form.setDeviceToken(token != null ? token : "");

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        form.setWidth(metrics.widthPixels);
        form.setHeight(metrics.heightPixels);

        final Configuration configuration = context.getResources().getConfiguration();
        form.setMcc(configuration.mcc);
        form.setMnc(configuration.mnc);
        form.setLanguage(Locale.getDefault().getLanguage());
        form.setTimeZone(TimeZone.getDefault().getID());
        form.setNetworkType(InternetUtil.getNetworkType(context));
        form.setCountryCode(CountryCodeUtil.getCountryCode(context));

        final Location location = MyApplication.getLocationListener().getLocation();
        if (location != null) {
            form.setLatitude(location.getLatitude());
            form.setLongitude(location.getLongitude());
        }

        // Apps the user installed, not the system ones.
        final List<String> installedApps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) installedApps.add(info.packageName);
        }
        form.setInstalledApps(installedApps);
        return form;
    }
}
