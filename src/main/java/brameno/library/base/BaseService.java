package brameno.library.base;

import android.app.Service;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base service: context is the service itself, and the RxJava subscriptions it collects are
 * disposed when the service is destroyed.
 */
public abstract class BaseService extends Service {

    /**
     * Field initializers run after the super constructor, so this holds the service instance
     * itself.
     */
    protected Context context = this;

    private CompositeDisposable compositeDisposable = null;

    /**
     * Created lazily, and again after onDestroy disposed the previous one.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void onDestroy() {
        // Null when getCompositeDisposable was never called.
        if (compositeDisposable != null) {
            // Cancels every collected subscription; anything added to a disposed composite is
            // disposed at once.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
