/*
 * Base for content fragments that inflate a data-bound layout and share toolbar, banner,
 * navigation and subscription plumbing with a BaseFragmentActivity host. Setup follows the
 * lifecycle: onCreateView inflates layoutId and calls loadAds, onViewCreated creates a
 * BannerController if the layout has layoutAd and binds title views before calling initToolbar,
 * and onActivityCreated calls setupUI. Title and subtitle setters write only while isAlive, which
 * is true from onResume until onDestroy. Navigation helpers reach the host through
 * getBaseFragmentActivity or a direct cast of getActivity, and disposables gathered through
 * getCompositeDisposable are cleared in onStop.
 */
package brameno.library.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseEventBusFragment {

    /**
     * getPageName, getPageTitle and getWhatPage look up the same strings as literals, so these
     * constants and those literals must stay equal.
     */
    public static final String PAGE_NAME = "PAGE_NAME";
    public static final String PAGE_TITLE = "PAGE_TITLE";
    /**
     * Returned by getWhatPage when the arguments carry no page name.
     */
    public static final String PAGE_UNKNOWN = "PAGE_UNKNOWN";
    public boolean isAlive = true;
    protected BannerController bannerController = null;
    protected AppCompatImageView mButtonBack = null;
    protected AppCompatImageView mButtonMenu = null;
    public TextView txtTitle = null;
    public TextView txtSubTitle = null;
    protected T mBinding = null;
    private CompositeDisposable compositeDisposable = null;

    public BaseFragment() {
    }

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
        // Title views are looked up only if the layout has R.id.toolbar; without one they stay
        // null, the title setters do nothing, and initToolbar is still called.
        if (mBinding != null && mBinding.getRoot().findViewById(R.id.toolbar) != null) {
            txtTitle = mBinding.getRoot().findViewById(R.id.txtTitle);
            txtSubTitle = mBinding.getRoot().findViewById(R.id.txtSubTitle);
        }
        initToolbar();
    }

    /**
     * Null when detached or when the host is another activity type; hideToolbar, showToolbar and
     * the menu button's click handler dereference the result directly, so they need a
     * BaseFragmentActivity host.
     */
    public BaseFragmentActivity getBaseFragmentActivity() {
        if (getContext() instanceof BaseFragmentActivity) {
            return (BaseFragmentActivity) getContext();
        }
        return null;
    }

    public T getBinding() {
        return mBinding;
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    protected String getPageName() {
        // Null when the arguments lack a page name, unlike getWhatPage, which falls back to
        // PAGE_UNKNOWN; both expect arguments to have been set.
        return getArguments().getString("PAGE_NAME", null);
    }

    protected String getPageTitle() {
        return getArguments().getString("PAGE_TITLE", null);
    }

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

    @SuppressLint("NewApi")
    public String getWhatPage() {
        return getArguments().getString("PAGE_NAME", PAGE_UNKNOWN);
    }

    public void hideBannerAd() {
        if (bannerController != null) {
            bannerController.hideAd();
        }
    }

    public void hideToolbar() {
        // Acts on the host activity's support action bar, not on the toolbar view inside this
        // fragment's layout.
        if (getBaseFragmentActivity().getSupportActionBar() != null) {
            getBaseFragmentActivity().getSupportActionBar().hide();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupUI();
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
            // loadAds runs before onViewCreated assigns bannerController, so on the first view the
            // controller is still null here.
            loadAds();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        Log.i("[onDestroy]");
        isAlive = false;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Asks ApplicationUtil to dismiss the keyboard before the view hierarchy is destroyed.
        ApplicationUtil.dismissKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isAlive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes current subscriptions but leaves the container usable, so work added
        // after the next start still runs.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only layouts that include a layoutAd FrameLayout get a banner controller; for others
        // showBannerAd and hideBannerAd do nothing.
        if (view.findViewById(R.id.layoutAd) != null) {
            FrameLayout layoutAd = view.findViewById(R.id.layoutAd);
            bannerController = new BannerController(getContext(), layoutAd);
        }

        bindToolbarViews();
    }

    public void setButtonBack(@Nullable AppCompatImageView button) {
        // Null hides and detaches the current back button but keeps the reference.
        if (button == null) {
            if (mButtonBack != null) {
                mButtonBack.setVisibility(View.GONE);
                mButtonBack.setOnClickListener(null);
            }
            return;
        }
        mButtonBack = button;
        mButtonBack.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        mButtonBack.setVisibility(View.VISIBLE);
        // Routes the click through the activity's back handling rather than popping a fragment
        // directly.
        mButtonBack.setOnClickListener(view -> getActivity().onBackPressed());
    }

    public void setButtonMenu(@Nullable AppCompatImageView button) {
        if (button == null) {
            if (mButtonMenu != null) {
                mButtonMenu.setVisibility(View.GONE);
                mButtonMenu.setOnClickListener(null);
            }
            return;
        }
        mButtonMenu = button;
        mButtonMenu.setImageResource(R.drawable.ic_menu_black_24dp);
        mButtonMenu.setVisibility(View.VISIBLE);
        // The drawer toggles and the analytics event is logged only when the host has a left
        // navigation view.
        mButtonMenu.setOnClickListener(v -> {
            if (getBaseFragmentActivity().getNavigationViewLeft() != null) {
                getBaseFragmentActivity().getNavigationViewLeft().toggle();
                FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Drawable left'");
            }
        });
    }

    protected void setCurrentFragment(Fragment fragment) {
        // Records the given fragment on the host only when the host is a BaseFragmentActivity;
        // otherwise the call is ignored.
        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
            getBaseFragmentActivity().currentFragment = fragment;
        }
    }

    /**
     * Delegates to the deprecated setNavigationDrawableState, which checks the host and its left
     * view for null.
     */
    protected void setNavigationDrawableLeftEnable(boolean enabled) {
        setNavigationDrawableState(enabled);
    }

    /**
     * Does nothing unless the host is a BaseFragmentActivity with a right navigation view.
     */
    protected void setNavigationDrawableRightEnable(boolean enabled) {
        if (getBaseFragmentActivity() != null && getBaseFragmentActivity().getNavigationViewRight() != null)
            getBaseFragmentActivity().getNavigationViewRight().setDrawerState(enabled);
    }

    @Deprecated
    protected void setNavigationDrawableState(boolean enabled) {
        if (getBaseFragmentActivity() != null && getBaseFragmentActivity().getNavigationViewLeft() != null)
            getBaseFragmentActivity().getNavigationViewLeft().setDrawerState(enabled);
    }

    public void setSubTitle(@StringRes int resId) {
        setSubTitle(getString(resId));
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getString(resId));
    }

    public void showBannerAd() {
        if (bannerController != null) {
            bannerController.showAd();
        }
    }

    /**
     * Casts getActivity directly, so the host must be a BaseFragmentActivity, and hands the
     * fragment transaction to it.
     */
    public void showContentFragment(Fragment fragment, String tag, boolean addToBackStack, boolean animation) {
        ((BaseFragmentActivity) getActivity()).showContentFragment(fragment, tag, addToBackStack, animation);
    }

    public void showToolbar() {
        if (getBaseFragmentActivity().getSupportActionBar() != null) {
            getBaseFragmentActivity().getSupportActionBar().show();
        }
    }

    abstract protected void initToolbar();

    abstract protected int layoutId();

    abstract public void loadAds();

    public abstract void setupUI();

    public void setSubTitle(String title) {
        Log.i("[sub title]" + title);
        // Text and visibility change only while isAlive and after the subtitle view was bound in
        // onViewCreated; earlier calls are dropped, not queued.
        if (isAlive) {
            if (txtSubTitle != null) {
                txtSubTitle.setText(title);
                updateTitleVisibility();
            }
        }
    }

    public void setTitle(String title) {
        Log.i("[title]" + title);
        if (isAlive) {
            if (txtTitle != null) {
                txtTitle.setText(title);
                updateTitleVisibility();
                // Switching selection off and back on restarts marquee scrolling for the new text
                // when the title ellipsizes as a marquee, since TextView runs a marquee only while
                // selected or focused.
                txtTitle.setSelected(false);
                txtTitle.setSelected(true);
            }
        }
    }

    public void showContentFragment(Fragment fragment, String tag, boolean addToBackStack) {
        ((BaseFragmentActivity) getActivity()).showContentFragment(fragment, tag, addToBackStack);
    }

}
