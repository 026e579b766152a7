package brameno.library.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import brameno.library.model.CountryCode;

public class CountryCodeUtil {

    /**
     * The user's country from the SIM, else the mobile network, else the default locale. Null
     * when none of them names a country.
     */
    public static CountryCode getCountryCode(Context context) {
        String iso = null;
        final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) iso = telephony.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) iso = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(iso)) return null;

        final String code = iso.toUpperCase(Locale.US);
        final CountryCode countryCode = new CountryCode();
        countryCode.setCountryCode(code);
        countryCode.setCountryName(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        return countryCode;
    }
}
