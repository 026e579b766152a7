/*
 * Shows a data-bound layout as a title-less dialog that can be made full-width or sized to a
 * fraction of the screen. onCreate picks the style from the fullscreen flag, onCreateView inflates
 * the layout, onViewCreated looks up title views and calls initToolbar, and onActivityCreated runs
 * setupUI. Window sizing is applied on each onResume from percentWidth and percentHeight. isAlive,
 * true from onResume until onDestroy, gates title text updates.
 */
package brameno.library.base;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.utils.Log;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    public boolean isAlive = true;
    protected AppCompatImageView mButtonBack = null;
    public TextView txtTitle = null;
    public TextView txtSubTitle = null;
    protected T mBinding = null;
    private boolean fullscreenEnabled = false;
    /**
     * -1 means unset; only values strictly between 0 and 1 are applied, so 0, 1.0 and the default
     * are all ignored.
     */
    private float percentWidth = -1, percentHeight = -1;

    public BaseDialogFragment() {
    }

    /**
     * Shows each title view only when it holds text, so an empty title collapses with GONE instead
     * of leaving blank space.
     */
    private void updateTitleVisibility() {
        if (txtTitle != null) {
            if (!TextUtils.isEmpty(txtTitle.getText())) {
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
        }
        if (txtSubTitle != null) {
            if (!TextUtils.isEmpty(txtSubTitle.getText())) {
                txtSubTitle.setVisibility(View.VISIBLE);
            } else {
                txtSubTitle.setVisibility(View.GONE);
            }
        }
    }

    private void bindToolbarViews() {
        // Title views are looked up only when the layout contains R.id.toolbar; otherwise txtTitle
        // and txtSubTitle stay null and the title setters change nothing, yet initToolbar is still
        // called.
        if (mBinding != null && mBinding.getRoot() != null && mBinding.getRoot().findViewById(R.id.toolbar) != null) {
            txtTitle = mBinding.getRoot().findViewById(R.id.txtTitle);
            txtSubTitle = mBinding.getRoot().findViewById(R.id.txtSubTitle);
        }
        initToolbar();
    }

    /**
     * Returns an empty string rather than null before the view is bound or when the layout has no
     * toolbar.
     */
    public CharSequence getSubTitle() {
        if (txtSubTitle == null)
            return "";
        else return txtSubTitle.getText();
    }

    public CharSequence getTitle() {
        if (txtTitle == null)
            return "";
        else return txtTitle.getText();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupUI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style only takes effect if set before the dialog is built, so setEnableFullscreen
        // has to be called before the fragment is created.
        if (fullscreenEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
            } else {
                setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            }
        } else {
            // Theme 0 keeps the default dialog theme and only removes the title area.
            setStyle(STYLE_NO_TITLE, 0);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Create fragment's view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutId() == 0) {
            throw new RuntimeException("You need to setup layout ID");
        } else {
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        isAlive = false;
        super.onDestroy();
    }


    @Override
    public void onResume() {
        isAlive = true;
        Window window;
        window = getDialog().getWindow();
        if (fullscreenEnabled && window != null) {
            // Stretches the window to the screen width and clears the window background so only
            // the inflated layout is drawn.
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(lp);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // With neither percentage in range the window keeps its current size and the method ends
        // here.
        if (!(percentWidth < 1 && percentWidth > 0) && !(percentHeight < 1 && percentHeight > 0)) {
            super.onResume();
            return;
        }
        if (window != null) {
            Point size = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(size);
            // Example on a 1080 by 1920 screen: percentWidth 0.9 gives width 972, truncated by the
            // int cast, and an unset percentHeight of -1 gives WRAP_CONTENT. When fullscreen is
            // also on, this setLayout replaces the MATCH_PARENT width set above.
            int width = percentWidth < 1 && percentWidth > 0 ? (int) (size.x * percentWidth) : WindowManager.LayoutParams.WRAP_CONTENT;
            int height = percentHeight < 1 && percentHeight > 0 ? (int) (size.y * percentHeight) : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Colours the dialog window's status bar only on API 21 and later, where
            // setStatusBarColor exists.
            getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
        bindToolbarViews();
    }

    public void setButtonBack(AppCompatImageView button) {
        // Null hides and detaches the previously set button but keeps the reference, so a later
        // non-null call replaces it.
        if (button == null) {
            if (mButtonBack != null) {
                mButtonBack.setVisibility(View.GONE);
                mButtonBack.setOnClickListener(null);
            }
            return;
        }
        mButtonBack = button;
        mButtonBack.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        mButtonBack.setVisibility(View.VISIBLE);
        // Clicking closes this dialog rather than going back in the host activity.
        mButtonBack.setOnClickListener(v -> dismiss());
    }

    public void setEnableFullscreen(boolean fullscreen) {
        this.fullscreenEnabled = fullscreen;
    }

    public void setPercentHeightDialog(float percent) {
        this.percentHeight = percent;
    }

    public void setPercentWidthDialog(float percent) {
        this.percentWidth = percent;
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getString(resId));
    }

    public void setTitle(String title) {
        Log.i("[title]" + title);
        // Text is written only while isAlive and a title view is bound; visibility is refreshed
        // either way.
        if (isAlive) {
            if (txtTitle != null) {
                txtTitle.setText(title);
            }
        }
        updateTitleVisibility();
    }

    abstract protected void initToolbar();

    abstract protected int layoutId();

    abstract protected void logScreenView();

    public abstract void setupUI();
}
