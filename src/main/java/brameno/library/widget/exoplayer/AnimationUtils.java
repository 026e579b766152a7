package brameno.library.widget.exoplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows or hides a view with a short animation. Showing makes the view VISIBLE before it
 * animates in; hiding sets it GONE once it has animated out. A view already in the wanted state
 * is left alone and only execOnEnd runs.
 */
public class AnimationUtils {

    public enum Type {
        ALPHA, SCALE_AND_ALPHA
    }

    private static final float SCALE_FROM = 0.8f;

    /**
     * Shorthand overloads: ALPHA, no delay, no end action.
     */
    public static void animateView(View view, boolean enterOrExit, long duration) {
        animateView(view, Type.ALPHA, enterOrExit, duration, 0L, null);
    }

    public static void animateView(View view, boolean enterOrExit, long duration, long delay, @Nullable Runnable execOnEnd) {
        animateView(view, Type.ALPHA, enterOrExit, duration, delay, execOnEnd);
    }

    public static void animateView(View view, Type type, boolean enterOrExit, long duration) {
        animateView(view, type, enterOrExit, duration, 0L, null);
    }

    public static void animateView(View view, Type type, boolean enterOrExit, long duration, long delay) {
        animateView(view, type, enterOrExit, duration, delay, null);
    }

    public static void animateView(View view, Type type, boolean enterOrExit, long duration, long delay, @Nullable Runnable execOnEnd) {
        if (view == null) return;

        // A running animation of this view is dropped, with its end action.
        view.animate().setListener(null).cancel();

        // Only full alpha counts as shown, so a view stopped halfway through a fade animates in
        // both directions. Hidden means INVISIBLE or GONE.
        boolean shown = view.getVisibility() == View.VISIBLE && view.getAlpha() == 1f;
        boolean hidden = view.getVisibility() != View.VISIBLE;
        if ((enterOrExit && shown) || (!enterOrExit && hidden)) {
            // Reset so the next animation starts from normal values.
            view.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            if (execOnEnd != null) execOnEnd.run();
            return;
        }

        boolean scale = type == Type.SCALE_AND_ALPHA;
        if (enterOrExit) {
            // Made transparent before VISIBLE so the view never flashes at full alpha. With a
            // delay it stays invisible until the animation starts.
            view.setAlpha(0f);
            if (scale) {
                view.setScaleX(SCALE_FROM);
                view.setScaleY(SCALE_FROM);
            }
            view.setVisibility(View.VISIBLE);
            // Scale returns to 1 even for ALPHA.
            view.animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .setDuration(duration).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (execOnEnd != null) execOnEnd.run();
                        }
                    }).start();
        } else {
            // ALPHA keeps the scale at 1 while fading out.
            float endScale = scale ? SCALE_FROM : 1f;
            view.animate().alpha(0f).scaleX(endScale).scaleY(endScale)
                    .setDuration(duration).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // GONE also frees the view's layout space.
                            view.setVisibility(View.GONE);
                            // Restored so the next show starts from the view's normal state.
                            view.setAlpha(1f);
                            view.setScaleX(1f);
                            view.setScaleY(1f);
                            // Runs after the reset, so the action sees the view in its normal
                            // state.
                            if (execOnEnd != null) execOnEnd.run();
                        }
                    }).start();
        }
    }
}
