package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import brameno.library.databinding.LayoutToolbarSingleBinding;
import brameno.library.widget.MyAppBarLayout;

/**
 * App bar holding a single toolbar row (image and title); screens fill it through getBinding().
 */
public class ToolbarSingleHelper extends MyAppBarLayout {

    private LayoutToolbarSingleBinding binding;

    public ToolbarSingleHelper(Context context) {
        super(context);
        initView();
    }

    public ToolbarSingleHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Set in every constructor, so getBinding is non-null once construction ends.
        binding = LayoutToolbarSingleBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LayoutToolbarSingleBinding getBinding() {
        return binding;
    }
}
