package brameno.library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import brameno.library.eventbus.FakeEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity registered with the default EventBus from onCreate to onDestroy, so subclasses
 * only declare their @Subscribe methods. The screen view is logged on every onResume.
 */
public abstract class BaseEventBusActivity extends AppCompatActivity {

    /**
     * The activity itself, available from construction.
     */
    protected Context mContext = this;

    /**
     * True from onCreate until onDestroy; finish() alone leaves it true.
     */
    public boolean isAlive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAlive = true;
        // EventBus throws when an already-registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first, so code that runs during teardown already sees the activity as gone.
        isAlive = false;
        // Unregistered before super.onDestroy, so no event reaches the activity while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen.
        logScreenView();
    }

    /**
     * EventBus refuses to register a class without any @Subscribe method; this one makes every
     * subclass registrable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    public abstract void logScreenView();
}
