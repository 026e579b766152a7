package brameno.library.ad.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.util.MyAdListener;

/**
 * Fills fixed ad slots of a layout (such as a navigation menu) with Facebook native ads.
 */
public class LayoutAdController {

    /**
     * Each slot that exists and is a FrameLayout gets its own native ad; a missing slot is skipped.
     * A failing slot stays hidden and is not retried on another network.
     */
    public static void runLayoutAdNativeFacebook(Context context, View... slots) {
        // A null slot fails the instanceof check and is skipped.
        for (View slot : slots) {
            if (slot instanceof FrameLayout) {
                // Each slot gets its own listener, so one slot's failure does not mark Facebook
                // failed for the others.
                new FacebookNative(context, (FrameLayout) slot, new MyAdListener());
            }
        }
    }
}
