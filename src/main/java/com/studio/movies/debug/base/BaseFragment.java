/*
 * Base for data-bound fragments that share a top bar. initDefaultToolbar expects the layout to
 * hold btnMenu, btn0 to btn3 and badgeBtn3. It sets search, share, settings and more icons, shows
 * them and the badge, and wires clicks that open search, share the app or toggle the activity's
 * right navigation view, logging an analytics event for each. The host must be a BaseActivity,
 * since getBaseActivity casts the context and startActivity is handed to it.
 */
package com.studio.movies.debug.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.studio.movies.debug.R;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public abstract class BaseFragment<T extends ViewDataBinding> extends brameno.library.base.BaseFragment<T> {

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException for any other host type and returns null once the fragment is
        // detached.
        return (BaseActivity) getContext();
    }

    protected void initDefaultToolbar() {
        // set button menu left
        setButtonMenu((AppCompatImageView) mBinding.getRoot().findViewById(R.id.btnMenu));

        // set button right
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn0)).setImageResource(R.drawable.ic_search_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn1)).setImageResource(R.drawable.ic_share_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(R.drawable.ic_settings_white_24dp);
        ((ImageView) mBinding.getRoot().findViewById(R.id.btn3)).setImageResource(R.drawable.ic_more_vert_white_24dp);

        // set visible button right
        mBinding.getRoot().findViewById(R.id.btn0).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn1).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn2).setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.btn3).setVisibility(View.VISIBLE);

        // set action button right
        mBinding.getRoot().findViewById(R.id.btn0).setOnClickListener(v -> {
            ActivityHelper.openSearch(BaseFragment.this.getContext(), "SEARCH_NORMAL");

            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Search'");
            // Search clicks are also reported to Answers, as a share event.
            Answers.getInstance().logShare(new ShareEvent().putContentName("Home").putMethod("Click on top bar 'Search'"));
        });

        mBinding.getRoot().findViewById(R.id.btn1).setOnClickListener(v -> {
            Config.getInstance().shareAppToSocial(BaseFragment.this.getContext());
            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Share'");
        });

        // The settings button only logs the click.
        mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(v -> {
            FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Setting'");
        });

        mBinding.getRoot().findViewById(R.id.btn3).setOnClickListener(v -> {
            // When the activity has no right navigation view, the click does nothing, not even
            // logging.
            if (getBaseActivity().getNavigationViewRight() != null) {
                getBaseActivity().getNavigationViewRight().toggle();

                FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Drawable right'");
            }
        });

        // show badge view right
        mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.VISIBLE);
    }

    /**
     * GONE hides the badge that initDefaultToolbar showed and also frees its space.
     */
    public void removeBadgeViewRight() {
        mBinding.getRoot().findViewById(R.id.badgeBtn3).setVisibility(View.GONE);
    }

    @Override
    public void startActivity(Intent intent) {
        // Routing through the activity applies BaseActivity's quick fade to launches made from
        // fragments.
        getBaseActivity().startActivity(intent);
    }
}
