/*
 * Abstract IntentService base that passes the worker name up and exposes itself as mContext.
 */
package brameno.library.base;

import android.app.IntentService;
import android.content.Context;

public abstract class BaseIntentService extends IntentService {
	protected Context mContext = this;

	public BaseIntentService(String name) {
        super(name);
    }
}
