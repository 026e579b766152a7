/*
 * Shows a swipeable full-screen pager of the images passed in the intent, with one
 * PreviewImageFragment per image and a page counter and resolution label that follow the current
 * page. The download button goes through PreviewImagePermissions, which calls saveImage once
 * storage access is available. saveImage takes the bitmap from the visible fragment and writes it
 * as a JPEG into DCIM/Movies, through MediaStore on Android 10 and later or through a plain file
 * before that. It then broadcasts a media scan and shows a toast. The images list, the fragments
 * list and the pager positions share one index, so entry i in each refers to the same picture.
 */
package com.studio.movies.debug.ui.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import com.kelin.translucentbar.library.TranslucentBarManager;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.base.BaseActivity;
import com.studio.movies.debug.base.BasePlayerActivity;
import com.studio.movies.debug.databinding.ActivityPreviewImagesBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.dialog.DialogAskProvideStorage;
import com.studio.movies.debug.ui.dialog.DialogShowRationaleStorage;
import com.studio.movies.debug.ui.fragments.PreviewImageFragment;
import com.dravonex.tmdb2.entities.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyOnPageChangeListener;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.Log;

import org.apache.commons.io.FilenameUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PreviewImageActivity extends BaseActivity {
    /**
     * The Movix travels under the literal key "EXTRA_Movix", not under one of these constants, so
     * start and onCreate must keep that string identical.
     */
    public static final String EXTRA_LIST = "EXTRA_LIST";
    public static final String EXTRA_PREVIEW_TYPE = "EXTRA_PREVIEW_TYPE";
    /**
     * Allowed values for EXTRA_PREVIEW_TYPE, checked at compile time through the PreviewType
     * annotation at the bottom of the class.
     */
    public static final String PREVIEW_TYPE_BACKDROP = "BACKDROP";
    public static final String PREVIEW_TYPE_POSTER = "POSTER";


    private ActivityPreviewImagesBinding binding = null;

    private PagerAdapter pagerAdapter = null;
    /**
     * Filled in onCreate in the same order as images, so saveImage can look up the fragment by the
     * pager's current item.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private Movix movix = null;
    private List<Image> images = new ArrayList<>();


    /**
     * Asks the system media scanner to index the written file so gallery apps can list it.
     */
    private void notifyMediaScanner(File file) {
        Log.i(file);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * position is zero-based but the title is one-based: position 0 of 5 images shows "1 / 5". The
     * resolution label appears only when width is non-null and positive; width 1920 and height
     * 1080 give "(1920p x 1080p)". Height is not checked on its own.
     */
    private void updatePageInfo(int position) {
        Image image = images.get(position);
        String pageTitle = (position + 1) + " / " + images.size();
        binding.txtTitle.setText(pageTitle);
        if (image.width != null && image.width > 0) {
            String resolution = "(" + image.width + "p x " + image.height + "p)";
            binding.txtResolution.setText(resolution);
            binding.txtResolution.setVisibility(View.VISIBLE);
        } else binding.txtResolution.setVisibility(View.GONE);
    }

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList. After launching, context is cast to BasePlayerActivity to show an
     * interstitial, so the caller has to be one.
     */
    public static void start(@NonNull Context context, @NonNull Movix movix, @NonNull List<Image> list, @NonNull String previewType) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("EXTRA_Movix", movix);
        intent.putExtra(EXTRA_LIST, (Serializable) list);
        intent.putExtra(EXTRA_PREVIEW_TYPE, previewType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((BasePlayerActivity) context).showInterstitial(0);
    }

    /**
     * Returns the result of Bitmap.compress, which is false when encoding fails. Any throwable,
     * such as a null Uri from insert or an IO error, is logged and also yields false. From Android
     * 10 the image is inserted through MediaStore with a relative DCIM/Movies path. Older versions
     * create that public directory if needed and write a File directly.
     */
    private boolean saveBitmap(Bitmap bitmap, @NonNull String fileName) {
        boolean result = false;
        try {
            OutputStream outputStream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver mContentResolver = mContext.getContentResolver();
                ContentValues mContentValues = new ContentValues();
                mContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                mContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                mContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Movies");
                Uri imageUri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mContentValues);
                outputStream = mContentResolver.openOutputStream(imageUri);
            } else {
                String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Movies";

                File dirs = new File(folder);
                if (!dirs.exists()) {
                    dirs.mkdirs();
                }
                File file = new File(folder, fileName);
                outputStream = new FileOutputStream(file);
            }
            // Quality 100 is the highest JPEG quality setting. The stream is flushed and closed
            // only after compress returns.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Throwable e) {
            Log.e(e);
        }
        return result;
    }

    /**
     * Called directly by PreviewImagePermissions after the permission check or grant. If the
     * visible fragment has no bitmap yet, nothing is saved and no message is shown.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void saveImage() {
        PreviewImageFragment fragment = (PreviewImageFragment) fragments.get(binding.viewPager.getCurrentItem());
        String url = fragment.getUrl();
        Log.i("LOG >> url " + url);
        Bitmap bitmap = fragment.getBitmap();
        Log.i(bitmap);
        if (bitmap != null) {
            // The name joins the movie title and the last segment of the image URL: title "Up" and
            // URL ".../abc.jpg" give "Up - abc.jpg".
            String fileName = movix.getTitle() + " - " + FilenameUtils.getName(url);
            // This path is used only for the scan broadcast and the log line; the write itself
            // happens in saveBitmap.
            String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Movies";
            File file = new File(folder + File.separator + fileName);
            boolean saveBitmapToFile = saveBitmap(bitmap, fileName);
            Log.i("Save bitmap to file => success : " + saveBitmapToFile + "     " + file);
            if (saveBitmapToFile) {
                notifyMediaScanner(file);
                Toast.makeText(this, getString(R.string.msg_saved_image_to_gallery, fileName), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Reports this screen to analytics under the name "Detail".
     */
    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before the layout is bound. The image list must be present and
        // non-empty, because the loop below iterates it and updatePageInfo(0) indexes it.
        movix = (Movix) getIntent().getSerializableExtra("EXTRA_Movix");
        images = (List<Image>) getIntent().getSerializableExtra(EXTRA_LIST);
        Log.i("LOG >> onCreate");
        binding = setContentBinding(R.layout.activity_preview_images);

        // Makes the system bars transparent so the images can fill the screen.
        TranslucentBarManager translucentBarManager = new TranslucentBarManager(this);
        translucentBarManager.transparent(this);

        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnShare.setOnClickListener(v -> movix.shareMovix(this));
        // Download goes through the permission helper rather than calling saveImage directly, so
        // storage access is checked or requested first.
        binding.btnDownload.setOnClickListener(v -> PreviewImagePermissions.checkStoragePermission(this));


        for (Image image : images) {
            fragments.add(PreviewImageFragment.newInstance(image.getOriginalImage()));
        }

        pagerAdapter = new PagerAdapter(this, getSupportFragmentManager(), fragments, null);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps the title and resolution in step with swipes.
        binding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageInfo(position);
            }
        });
        // ViewPager does not call onPageSelected for the initial item, so the first page is filled
        // in by hand.
        updatePageInfo(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PreviewImagePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Shows a dialog that holds the request; its proceed or cancel resumes the flow through
     * PreviewImagePermissions.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageShowRationale(final PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(this, request);
    }

    /**
     * A plain denial is only logged, so the download does nothing.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStoragePermissionDenied() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * Shows a dialog asking the user to grant storage access.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNeverAskAgain() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(this);
    }

    /**
     * Source-only string constraint, so annotated parameters accept only the two preview-type
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {PREVIEW_TYPE_BACKDROP, PREVIEW_TYPE_POSTER})
    public @interface PreviewType {
    }

}
