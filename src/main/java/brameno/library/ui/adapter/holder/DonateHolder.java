/*
 * Binds one Donation row: title, description and action label come from the item, and a click on
 * the action opens the item's URL through an ACTION_VIEW intent. For the "Bitcoin" type a long
 * press copies the address instead. If no app handles the URL, the failure is logged and reported,
 * and no screen opens.
 */
package brameno.library.ui.adapter.holder;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.fabric.legacy.MyCrashlytics;

import brameno.library.R;
import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.databinding.ItemDonationBinding;
import brameno.library.model.Donation;
import brameno.library.utils.Log;

public class DonateHolder extends BaseViewHolder<BaseFragment, ItemDonationBinding, Donation>{
    public DonateHolder(FragmentActivity mContext, ItemDonationBinding mBinding) {
        super(mContext, mBinding);
    }

    @Override
    public void bind(final Donation item) {
        super.bind(item);
        mBinding.title.setText(item.getTitle());
        mBinding.description.setText(item.getDescription());
        mBinding.action.setText(item.getAction());
        // Set on every bind so a recycled holder opens the current item's URL.
        // ActivityNotFoundException goes to both the local log and crash reporting.
        mBinding.action.setOnClickListener(v -> {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getUrl()));
                mContext.startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                Log.e(e);
                MyCrashlytics.logException(e);
            }
        });

        // Only a Bitcoin row copies on long press; a recycled holder drops the previous row's copy.
        mBinding.action.setOnLongClickListener(null);
        // Types other than "Bitcoin" keep the null long-click listener set above.
        switch (item.getType()) {
            case "Bitcoin":
                // Long press copies the bare wallet address to the clipboard
                mBinding.action.setOnLongClickListener(view -> {
                    final String address = item.getUrl().replace("bitcoin://", "");
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The address is used as both the clip's label and its text.
                    ClipData clipData = ClipData.newPlainText(address, address);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(mContext, R.string.donations__bitcoin_toast_copy, Toast.LENGTH_SHORT).show();
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
                break;
        }
    }
}
