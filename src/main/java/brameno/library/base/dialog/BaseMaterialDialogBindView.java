/*
 * Wraps a Material Dialogs dialog whose body is a data-bound custom layout supplied by a subclass.
 * The constructor inflates that layout and binds it, then sets up the builder with cancelability,
 * scroll wrapping, a dismiss callback and an optional title. It then lets the subclass adjust the
 * builder through initBuilder and builds the dialog once. The other methods act on that single
 * built dialog. The dismiss listener can be set at any point, because the builder's callback reads
 * the field only when a dismissal happens.
 */
package brameno.library.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.utils.HtmlUtil;

public abstract class BaseMaterialDialogBindView<B extends ViewDataBinding> {

    protected Context context;

    //Properties
    protected MaterialDialog dialog;
    protected MaterialDialog.Builder builder;

    //Binding
    protected B mBinding;


    /**
     * Listener
     */
    private DialogInterface.OnDismissListener dismissListener;


    /*
     * Constructor
     */

    public BaseMaterialDialogBindView(@NonNull Context context ) {
        // Through the chain this means: no title, content not wrapped in a scroll view, and a
        // cancelable dialog.
        this(context, null);
    }

    @SuppressWarnings("unused")
    public BaseMaterialDialogBindView(@NonNull Context context, @StringRes int resTitle ) {
        this(context, context.getString(resTitle));
    }

    public BaseMaterialDialogBindView(@NonNull Context context, @Nullable String Title ) {
        this( context, Title, false);
    }

    public BaseMaterialDialogBindView(@NonNull Context context, @Nullable String Title, boolean isWrapInScrollView ) {
        this( context, Title, isWrapInScrollView, false);
    }

    /**
     * getLayoutRes and initBuilder are called from here, before the subclass constructor body and
     * its field initializers run. They must not rely on subclass fields.
     */
    public BaseMaterialDialogBindView(@NonNull Context context, @Nullable String Title, boolean isWrapInScrollView, boolean isNotCancelable ) {

        this.setContext( context );

        //1. Create binding for custom dialog view.
        View view = LayoutInflater.from( context ).inflate( getLayoutRes(), null );
        // The binding wraps the same view handed to customView below, so changes made through
        // mBinding show inside the dialog.
        mBinding = DataBindingUtil.bind( view );

        //2. Get Builder
        builder = BaseMaterialDialogBuilder.newInstance( context )
                .cancelable(!isNotCancelable)
                .customView(view, isWrapInScrollView)
                .dismissListener( dialog -> {
                    // The field is read when the dismissal happens, so a listener set after
                    // construction, or reset to null, takes effect.
                    DialogInterface.OnDismissListener listener = dismissListener;
                    if( listener != null ) {
                        listener.onDismiss( dialog );
                    }
                });

        //3. Title
        if( !TextUtils.isEmpty( Title ) ) {
            builder.title( HtmlUtil.getSpanned( Title ) );
        }

        //4. Init
        initBuilder();

        //5. Get Dialog
        dialog = builder.build();
    }


    /*
     * Attribute Layout
     */

    @LayoutRes
    protected abstract int getLayoutRes();



    /*
     * Init UI
     */

    public abstract void initUI();


    /*
     * Init Builder
     */

    protected abstract void initBuilder();


    /*
     * Callback
     */

    public void dismiss() {
        dialog.dismiss();
    }

    @SuppressWarnings("unused")
    public B getBinding() {
        return mBinding;
    }

    @SuppressWarnings("unused")
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @SuppressWarnings("unused")
    public void setContext( Context context ) {
        this.context = context;
    }

    /**
     * Switches cancelability and all three action buttons together. For example, setEnabled(false)
     * while work runs stops the user from cancelling or pressing any button until
     * setEnabled(true).
     */
    public void setEnabled( boolean enabled ) {

        dialog.setCancelable( enabled );
        dialog.getActionButton( DialogAction.NEUTRAL ).setEnabled( enabled );
        dialog.getActionButton( DialogAction.NEGATIVE ).setEnabled( enabled );
        dialog.getActionButton( DialogAction.POSITIVE ).setEnabled( enabled );

    }

    @SuppressWarnings("unused")
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show() {
        dialog.show();
    }

}
