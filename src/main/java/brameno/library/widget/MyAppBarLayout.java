/*
 * An AppBarLayout whose elevation enableElevation switches between the space_04dp dimension and
 * zero.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import brameno.library.R;

public class MyAppBarLayout extends AppBarLayout implements ElevationInterface {

    public MyAppBarLayout(Context context) {
        super(context);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void enableElevation(boolean enable) {
        // post defers the change through the view's message queue, so it runs on the UI thread
        // after the caller returns.
        post(() ->
                ViewCompat.setElevation(this, enable ? getResources().getDimension(R.dimen.space_04dp) : 0)
        );
    }
}
