package brameno.library.base.dialog;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.R;
import brameno.library.base.BaseFontType;
import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

/**
 * MaterialDialog builder that carries the app-wide font: with the KH font type the dialog's title,
 * buttons and content use the Khmer typeface, otherwise the theme font stays.
 */
public class BaseMaterialDialogBuilder extends MaterialDialog.Builder {

    public static BaseMaterialDialogBuilder newInstance(@NonNull Context context) {
        return new BaseMaterialDialogBuilder(context);
    }

    public BaseMaterialDialogBuilder(@NonNull Context context) {
        super(context);
        // Read once when the builder is made; changing the font type later does not touch existing
        // builders.
        if (MyApplication.FontType == BaseFontType.KH) {
            try {
                Typeface bold = ResourcesCompat.getFont(context, R.font.kantumruy_bold);
                Typeface regular = ResourcesCompat.getFont(context, R.font.kantumruy_regular);
                // The first typeface goes to the title and buttons, the second to the content.
                typeface(bold, regular);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }
}
