package brameno.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class FeedbackUtil {

    /**
     * Opens an e-mail to the feedback address. The subject is the title and the application id;
     * the body starts with the message (when given) followed by app and device details.
     */
    public static void feedback(Activity activity, String applicationId, String email, String title, String message) {
        final StringBuilder body = new StringBuilder();
        // A null message is left out, together with its blank separator line.
        if (message != null) body.append(message).append("\n\n");
        body.append("----------\n")
                .append("Application : ").append(applicationId).append(' ')
                .append(ApplicationUtil.getVersionApp(activity)).append('\n')
                .append("Device : ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
                .append("Android : ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");

        // SENDTO with a mailto: URI limits the chooser to e-mail apps.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, title + " - " + applicationId);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            // With no app to handle it, the error is only logged and the user sees nothing.
            Log.e(e);
        }
    }
}
