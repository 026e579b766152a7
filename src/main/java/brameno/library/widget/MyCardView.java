package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

/**
 * The library's card: a MaterialCardView that layouts and card helpers extend.
 */
public class MyCardView extends MaterialCardView {

    public MyCardView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this constructor; layouts need it to create the view.
     */
    public MyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
