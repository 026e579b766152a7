/*
 * Shows the list of other apps from the loaded Config under a "more apps" title. When
 * Config.getInstance returns null, newAppView is never set up and stays empty.
 */
package com.studio.movies.debug.ui.fragments;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.FragmentNewAppBinding;
import com.studio.movies.debug.network.model.Config;

public class NewAppFragment extends BaseFragment<FragmentNewAppBinding> {
    public static NewAppFragment newInstance() {
        return new NewAppFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_app;
    }

    @Override
    protected void initToolbar() {
        // Sets the title directly on the app bar's own binding instead of going through a default
        // toolbar.
        mBinding.appBar.getBinding().title.setText(R.string.menu_moreApps);
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {
        Config config = Config.getInstance();
        if (config != null) {
            mBinding.newAppView.setupUI(getActivity(), config.getNewApps());
        }
    }

    @Override
    public void logScreenView() {

    }
}
