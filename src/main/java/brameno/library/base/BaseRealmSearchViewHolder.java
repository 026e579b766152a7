package brameno.library.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.realm.RealmModel;

/**
 * Row holder of a BaseRealmSearchAdapter: a BaseViewHolder whose item is a Realm row.
 *
 * @param <F> owning fragment
 * @param <B> binding of the row layout
 * @param <T> Realm model of the row
 */
public abstract class BaseRealmSearchViewHolder<F extends Fragment, B extends ViewDataBinding, T extends RealmModel> extends BaseViewHolder<F, B, T> {

    /**
     * Fragment-owned only: unlike BaseViewHolder, there is no activity constructor.
     */
    public BaseRealmSearchViewHolder(F fragment, B binding) {
        super(fragment, binding);
    }
}
