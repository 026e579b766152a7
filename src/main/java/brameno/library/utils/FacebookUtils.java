package brameno.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Helpers for Facebook SDK setup: the key hash to register and the app language.
 */
public class FacebookUtils {

    /**
     * Switches the default locale and the context's resources to the language (e.g. "en").
     */
    public static void updateLanguage(Context context, String language) {
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        // Works on a copy, so the live configuration changes only through updateConfiguration.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Logs the Facebook key hash (Base64 of the SHA-1 of each signing certificate), which is
     * registered in the Facebook app settings.
     */
    @SuppressWarnings("deprecation")
    public static void printHashKey(Context context) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Nothing to hash when the package reports no signatures.
            if (info.signatures == null) return;
            for (Signature signature : info.signatures) {
                // A fresh digest per certificate keeps each hash separate; "SHA" means SHA-1 here.
                final MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // NO_WRAP keeps the hash on one line. Log.i prints only in debug mode.
                Log.i("KeyHash : " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            // Covers an unknown package name or digest algorithm; only logged.
            Log.e(e);
        }
    }
}
