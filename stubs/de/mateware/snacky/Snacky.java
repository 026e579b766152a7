// Stand-in for Snacky (de.mateware.snacky), not served: builds a material Snackbar styled as Snacky's "info" type
// (blue background, white text); the caller sets text/duration/action on it and shows it.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class Snacky {
    private static final int INFO_COLOR = Color.parseColor("#3F51B5");

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view;

        private Builder() {
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.view = activity.findViewById(android.R.id.content);
            return this;
        }

        public Snackbar info() {
            if (view == null) {
                throw new IllegalStateException("Snacky needs a view or an activity to show on.");
            }
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(INFO_COLOR);
            TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text != null) {
                text.setTextColor(Color.WHITE);
            }
            snackbar.setActionTextColor(Color.WHITE);
            return snackbar;
        }
    }
}
