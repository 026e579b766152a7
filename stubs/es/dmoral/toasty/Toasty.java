// Stand-in for Toasty (es.dmoral.toasty), not served: real android Toasts; the typeface set through Config is put on
// the toast's text view when the platform gives the toast one.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static Typeface typeface;

    private Toasty() {
    }

    public static Toast info(Context context, int message) {
        return info(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, int message, int duration) {
        return info(context, context.getString(message), duration);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        if (text != null && typeface != null) {
            text.setTypeface(typeface);
        }
        return toast;
    }

    public static class Config {
        private Typeface toastTypeface;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setToastTypeface(Typeface typeface) {
            this.toastTypeface = typeface;
            return this;
        }

        public void apply() {
            Toasty.typeface = toastTypeface;
        }
    }
}
