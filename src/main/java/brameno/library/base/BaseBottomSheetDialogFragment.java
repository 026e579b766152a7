/*
 * Hosts a data-bound layout inside a bottom sheet dialog and wires shared per-screen plumbing
 * around it. onCreateView inflates the subclass's layout and calls loadAds, onViewCreated attaches
 * a BannerController when the layout contains layoutAd, and onActivityCreated then calls setupUI,
 * so subclasses see both the binding and any banner controller there. Between onStart and onStop
 * the fragment is registered on the default EventBus unless that was disabled. onStop also clears
 * any disposables collected through getCompositeDisposable.
 */
package brameno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected BannerController bannerController = null;
    protected T binding = null;
    private boolean eventBusEnabled = true;
    private CompositeDisposable compositeDisposable = null;

    /**
     * Returns null when the fragment has no context or its host is not a BaseFragmentActivity, so
     * callers must check the result.
     */
    public BaseFragmentActivity getBaseFragmentActivity() {
        if (getContext() instanceof BaseFragmentActivity) {
            return (BaseFragmentActivity) getContext();
        }
        return null;
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Created lazily; onStop only clears it, so the same container keeps accepting new
     * subscriptions after a restart.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public void hideBannerAd() {
        if (bannerController != null) {
            bannerController.hideAd();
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
        // Zero is never a valid resource ID, so a subclass that forgot to supply its layout fails
        // here instead of inside the inflater.
        if (layoutId() == 0) {
            throw new RuntimeException("You need to setup layout ID");
        } else {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            // loadAds runs before onViewCreated assigns bannerController.
            loadAds();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        ApplicationUtil.dismissKeyboard(getActivity());
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded by the same flag as onStart; registration and unregistration stay paired only if
        // the flag is not changed between the two calls.
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view.findViewById(R.id.layoutAd) != null) {
            FrameLayout layoutAd = view.findViewById(R.id.layoutAd);
            this.bannerController = new BannerController(getContext(), layoutAd);
        }
    }

    /**
     * Read in onStart and onStop, so it takes effect from the next start.
     */
    public void setEnabledDefaultSubscribeEventBus(boolean enabled) {
        this.eventBusEnabled = enabled;
    }

    public void showBannerAd() {
        if (bannerController != null) {
            bannerController.showAd();
        }
    }

    abstract protected int layoutId();

    abstract protected void logScreenView();

    public abstract void setupUI();

    public abstract void loadAds();

}
