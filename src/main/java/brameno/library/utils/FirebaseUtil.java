package brameno.library.utils;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FirebaseUtil {

    /**
     * Asks Firebase for a short dynamic link under the domain prefix (e.g.
     * "https://example.page.link") that opens the link, in the app on Android.
     */
    public static void buildDeepLink(String domainUriPrefix, String link, OnCompleteListener<ShortDynamicLink> listener) {
        // Runs asynchronously; the listener gets the task whether it succeeded or failed.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix(domainUriPrefix)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildShortDynamicLink()
                .addOnCompleteListener(listener);
    }
}
