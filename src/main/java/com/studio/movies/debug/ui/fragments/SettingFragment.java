/*
 * Hosts the settings screen and, on every resume, asks the child fragment in
 * R.id.childSettingFragment to rebuild its UI through buildUI.
 */
package com.studio.movies.debug.ui.fragments;

import androidx.fragment.app.Fragment;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.FragmentSettingBinding;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    public SettingFragment() {
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.childSettingFragment);
        // The instanceof check also skips the call when no child is found there, since
        // findFragmentById then returns null.
        if (fragment instanceof ChildSettingFragment) {
            ((ChildSettingFragment) fragment).buildUI();
        }
    }

    @Override
    public void setupUI() {

    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_setting;
    }

}
