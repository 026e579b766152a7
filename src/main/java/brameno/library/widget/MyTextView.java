package brameno.library.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import brameno.library.utils.HtmlUtil;
import brameno.library.widget.helper.TextViewHelper;

/**
 * TextView that takes the app-wide font (see TextViewHelper) and can show HTML text.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(@NonNull Context context) {
        super(context);
        // Every constructor runs the helper, so the font applies however the view is created.
        TextViewHelper.init(this);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TextViewHelper.init(this);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.init(this);
    }

    /**
     * Shows the HTML as styled text; links in it are clickable.
     */
    public void setTextHtml(String html) {
        // Null html shows empty text.
        setText(HtmlUtil.getSpanned(html));
        // Without a movement method the link spans are drawn but do not react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
