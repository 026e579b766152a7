/*
 * Swaps TextView and Toasty fonts for the kantumruy font resources when MyApplication.FontType is
 * KH; a null FontType or any other value leaves fonts unchanged. Both methods load fonts through
 * MyApplication.mContext, so they depend on that static context already being set.
 */
package brameno.library.widget.helper;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import es.dmoral.toasty.Toasty;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class TextViewHelper {
    public static void init(TextView view) {

        // Returns before touching any resources in layout preview or when no font type has been
        // chosen.
        if(view.isInEditMode() || MyApplication.FontType==null) return;

        switch (MyApplication.FontType) {

            case KH:
                try {
                    Typeface typeface=null;
                    // Bold maps to the bold font. Every other style, including italic, falls back
                    // to regular. A view with no typeface set has the normal style.
                    switch (view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL){


                        case Typeface.NORMAL:
                            typeface=ResourcesCompat.getFont(MyApplication.mContext,R.font.kantumruy_regular);
                            break;
                        case Typeface.BOLD:
                            typeface=ResourcesCompat.getFont(MyApplication.mContext,R.font.kantumruy_bold);

                            break;


                        default:
                            typeface=ResourcesCompat.getFont(MyApplication.mContext,R.font.kantumruy_regular);

                            break;
                    }



                    // setTypeface replaces the whole typeface, so bold survives only because a
                    // separate bold font file was chosen above.
                    view.setTypeface(typeface);
                } catch (Exception e) {
                    // A failed font load is logged, and the view keeps its current typeface.
                    Log.e(e);
                }

                break;
        }
    }

    public static void initToasty() {

        if(MyApplication.FontType==null) return;

        switch (MyApplication.FontType) {

            case KH:
                try {
                    Typeface typeface=ResourcesCompat.getFont(MyApplication.mContext,R.font.kantumruy_regular);


                    // apply() commits the typeface to Toasty's shared configuration, which later
                    // toasts use; if loading failed, the catch leaves that configuration
                    // untouched.
                    Toasty.Config.getInstance()
                            .setToastTypeface(typeface).apply();
                } catch (Exception e) {
                    Log.e(e);
                }
                break;
        }
    }

}
