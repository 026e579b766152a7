/*
 * A Toolbar whose elevation enableElevation sets to the space_04dp dimension or to zero.
 */
package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import brameno.library.R;

public class MyToolbar extends Toolbar implements ElevationInterface {

    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void enableElevation(boolean enable) {
        // Posting runs the change on the UI thread after the caller returns, or once the view is
        // attached if it is not yet.
        post(() -> ViewCompat.setElevation(this, enable ? getResources().getDimension(R.dimen.space_04dp) : 0));
    }
}
