package brameno.library.base;

import androidx.fragment.app.Fragment;

import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment registered with the default EventBus while started. A subclass that registers
 * itself for a longer span turns this off with setEnabledDefaultSubscribeEventBus(false) before
 * onStart.
 */
public abstract class BaseEventBusFragment extends Fragment {

    private boolean defaultSubscribeEnabled = true;

    @Override
    public void onStart() {
        super.onStart();
        // Skips registering when the fragment is already registered.
        if (defaultSubscribeEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // The flag must keep its value from onStart to onStop, so this unregisters exactly what
        // onStart registered.
        if (defaultSubscribeEnabled) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first one.
        logScreenView();
    }

    /**
     * Keeps every subclass registrable: EventBus refuses a class without any @Subscribe method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    public void setEnabledDefaultSubscribeEventBus(boolean enabled) {
        this.defaultSubscribeEnabled = enabled;
    }

    abstract protected void logScreenView();
}
