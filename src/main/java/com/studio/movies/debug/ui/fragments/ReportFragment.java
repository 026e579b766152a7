/*
 * Bottom sheet that lets the user report a problem with one movie item. onCreate loads the item
 * from Realm by the id given to newInstance, and dismisses the sheet if no item is found. setupUI
 * wires the chip group, the robot checkbox and the send button. A send with the checkbox ticked
 * and a chip selected calls submitReport, which posts the chip text with the item's id and title
 * through TaskReportMovix. Success and error both end in finishReport, which hides the progress
 * dialog, closes the sheet and posts a sticky ReportMovixSubmitEventBus.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.studio.movies.debug.R;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.FragmentReportBinding;
import com.studio.movies.debug.eventbus.ReportMovixSubmitEventBus;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.ReportMovix;
import com.studio.movies.debug.network.request.RequestReportMovix;
import com.studio.movies.debug.network.task.TaskReportMovix;

import es.dmoral.toasty.Toasty;

import javax.annotation.Nonnull;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.dialog.DialogProgress;
import brameno.library.network.response.BaseResponse;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ReportFragment extends BaseBottomSheetDialogFragment<FragmentReportBinding> {

    private DialogProgress progressDialog = null;
    /**
     * Filled in onCreate; submitReport reads its id and title.
     */
    private Movix movix = null;

    public ReportFragment() {
    }

    public static ReportFragment newInstance(@Nonnull String movixId) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("Movix_ID", movixId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String movixId = getArguments().getString("Movix_ID");
        RealmDAO dao = new RealmDAO<>(MovixSearchRealm.class);
        // An unknown id yields null, and the sheet closes without setting movix.
        MovixSearchRealm movixRealm = (MovixSearchRealm) dao.findById(movixId);
        if (movixRealm == null) {
            dao.close();
            dismiss();
            return;
        }
        // Taken before dao.close so the item is read while the Realm is still open.
        movix = movixRealm.getMovix();
        dao.close();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void setupUI() {
        // Cancelling the progress dialog clears the composite disposable, which disposes the
        // pending report request.
        progressDialog = new DialogProgress(getContext(), true, dialog -> getCompositeDisposable().clear());

        binding.close.setOnClickListener(view -> dismiss());

        binding.send.setOnClickListener(view -> {
            // Without the checkbox ticked, a toast asks for it; with it ticked but no chip
            // selected, the tap does nothing.
            if (binding.robot.isChecked()) {
                if (binding.reportGroup.getChipSelected() != null) {
                    submitReport(binding.reportGroup.getChipSelected().getText().toString());
                }
            } else {
                Toasty.info(getContext(), R.string.pls_check_me, Toast.LENGTH_SHORT).show();
            }
        });
        // Picking any chip makes the send button and the checkbox enabled and fully opaque.
        binding.reportGroup.setCallback(chip -> {
            binding.send.setEnabled(true);
            binding.send.setAlpha(1f);
            binding.robot.setEnabled(true);
            binding.robot.setAlpha(1);
        });
    }


    @SuppressWarnings({"unchecked"})
    private void submitReport(String report) {
        RequestReportMovix request = new RequestReportMovix(new ReportMovix(movix.getId(), movix.getTitle(), report));
        TaskReportMovix task = new TaskReportMovix(request);
        progressDialog.show();
        // The observer is added to the composite disposable so that cancelling the progress dialog
        // can dispose it.
        this.getCompositeDisposable().add(task.start(task.new SimpleObserver() {
            @Override
            public Class<?> clazzResponse() {
                return BaseResponse.class;
            }

            @Override
            public void onNext(Response response) {
                Log.i("LOG >> onNext >> result : " + response);
                // TODO xu ly response
                finishReport();
            }

            @Override
            public void onError(Throwable e) {
                finishReport();
                Log.i("LOG >> onError >> result : " + e);
            }
        }));
    }

    private void finishReport() {
        progressDialog.dismiss();
        dismiss();
        // Posted sticky, so a subscriber that registers after the sheet closes still receives the
        // latest event.
        EventBus.getDefault().postSticky(new ReportMovixSubmitEventBus());
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void logScreenView() {
    }
}
