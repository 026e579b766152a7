package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import brameno.library.widget.helper.TextViewHelper;

/**
 * Chip that takes the app-wide font, like MyTextView.
 */
public class MyChip extends Chip {

    public MyChip(Context context) {
        super(context);
        // Every constructor runs the helper, so chips made in code or from XML get the same font.
        TextViewHelper.init(this);
    }

    public MyChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewHelper.init(this);
    }

    public MyChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewHelper.init(this);
    }
}
