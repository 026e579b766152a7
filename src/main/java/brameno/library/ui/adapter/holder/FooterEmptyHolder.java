package brameno.library.ui.adapter.holder;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.databinding.ItemFooterEmptyBinding;

/**
 * Blank last row of a list, so the final item can scroll clear of views overlapping the list's
 * bottom (banner, floating buttons). It has nothing to bind.
 */
public class FooterEmptyHolder extends BaseViewHolder<BaseFragment, ItemFooterEmptyBinding, Object> {
    /**
     * The item type is Object because the row shows no data.
     */
    public FooterEmptyHolder(BaseFragment fragment, ItemFooterEmptyBinding binding) {
        super(fragment, binding);
    }
}
