package brameno.library.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.databinding.FragmentDonationsBinding;
import brameno.library.databinding.ItemDonationBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.Donation;
import brameno.library.ui.adapter.holder.DonateHolder;
import brameno.library.ui.helper.LayoutManagerHelper;

/**
 * Dialog listing the ways to donate, one DonateHolder row each.
 */
public class DonationFragment extends BaseDialogFragment<FragmentDonationsBinding> {

    private static final String ARG_DONATIONS = "DONATIONS";

    public static DonationFragment newInstance(List<Donation> donations) {
        DonationFragment fragment = new DonationFragment();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList, which a Bundle can hold.
        bundle.putSerializable(ARG_DONATIONS, donations == null ? new ArrayList<Donation>() : new ArrayList<>(donations));
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private List<Donation> getDonations() {
        return (List<Donation>) getArguments().getSerializable(ARG_DONATIONS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setPercentWidthDialog(0.9f);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        setButtonBack(mBinding.layoutToolbar.btnBack);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_donations;
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Donation screen");
    }

    @Override
    public void setupUI() {
        mBinding.recyclerView.setLayoutManager(new LayoutManagerHelper(getContext()));
        mBinding.recyclerView.setAdapter(new DonationAdapter(getDonations()));
    }

    private class DonationAdapter extends RecyclerView.Adapter<DonateHolder> {
        private final List<Donation> donations;

        DonationAdapter(List<Donation> donations) {
            this.donations = donations;
        }

        @NonNull
        @Override
        public DonateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DonateHolder(getActivity(), ItemDonationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DonateHolder holder, int position) {
            holder.bind(donations.get(position));
        }

        @Override
        public int getItemCount() {
            return donations.size();
        }
    }
}
