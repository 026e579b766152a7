package com.studio.movies.debug.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads remote pictures into Fresco views.
 */
public class DownloadImageViewUtil {

    /**
     * Loads url into imageView, decoded at the height of the dimension idRes (and a 2:3 width) to
     * spare memory. An empty url clears the view.
     */
    public static void executeImageViewPosterImages(SimpleDraweeView imageView, String url, @DimenRes int idRes) {
        // Clearing the controller drops the picture the view showed before.
        if (TextUtils.isEmpty(url)) {
            imageView.setController(null);
            return;
        }
        int height = imageView.getResources().getDimensionPixelSize(idRes);
        // Width is two thirds of the height: a 300 px dimension decodes at most 200 x 300.
        // Math.max keeps both sizes at least 1, e.g. a 1 px height would give a width of 0.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(Math.max(1, height * 2 / 3), Math.max(1, height)))
                .build();
        // The old controller is passed so Fresco can reuse it rather than set up a new one on
        // every load.
        imageView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageView.getController())
                .build());
    }
}
