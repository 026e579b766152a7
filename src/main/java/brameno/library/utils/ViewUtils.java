package brameno.library.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ViewUtils {

    /**
     * E.g. 16 dp at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A space followed by the icon, tinted with the color, to append to menu or label text.
     */
    public static CharSequence getFilterWithIcon(Context context, @DrawableRes int iconRes, @ColorRes int colorRes) {
        // mutate keeps the tint from reaching other users of the same drawable.
        final Drawable icon = ContextCompat.getDrawable(context, iconRes).mutate();
        icon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        // An ImageSpan draws at the drawable's bounds, so they must be set.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        // Index 0 stays a space; index 1 is replaced by the icon.
        final SpannableString text = new SpannableString("  ");
        text.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
