/*
 * A TextInputLayout that sets its typeface from app-wide settings in MyApplication, right after
 * the superclass constructor, in each of its three constructors.
 */
package brameno.library.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;

import brameno.library.R;
import brameno.library.base.MyApplication;

public class MyTextInputLayout extends TextInputLayout {

    private void applyFont(Context context) {
        // Only the KH font type changes anything; when FontType is null or any other value, the
        // inherited typeface stays. The font loads through MyApplication.mContext rather than the
        // context passed in, and a missing font resource is ignored, which leaves the default
        // typeface.
        if (MyApplication.FontType != null)
            switch (MyApplication.FontType) {
                case KH: {
                    try {
                        setTypeface(ResourcesCompat.getFont(MyApplication.mContext, R.font.kantumruy_regular));
                    } catch (Resources.NotFoundException e) {/*ignore*/}
                }
                break;
            }
    }

    public MyTextInputLayout(@NonNull Context context) {
        super(context);
        applyFont(context);
    }

    public MyTextInputLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }


    public MyTextInputLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }
}
