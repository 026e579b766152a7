// Stand-in for loading-button-android's CircularProgressButton (br.com.simplepass), which no registry here serves:
// a plain button that shows a waiting label and ignores taps while "loading", instead of morphing into a spinner.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private CharSequence idleText;
    private boolean animating;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Enters the loading state: the label becomes an ellipsis and the button stops taking taps. */
    public void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        idleText = getText();
        setText("…");
        setClickable(false);
    }

    /** Leaves the loading state and restores the label the button had before. */
    public void revertAnimation() {
        if (!animating) {
            return;
        }
        animating = false;
        setText(idleText);
        setClickable(true);
    }

    /** Releases the loading state; safe to call when the button never started loading. */
    public void dispose() {
        animating = false;
        idleText = null;
    }
}
