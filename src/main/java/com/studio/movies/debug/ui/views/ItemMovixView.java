package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.databinding.LayoutItemMovixBinding;
import com.studio.movies.debug.network.model.Movix;

/**
 * A movix card: poster, quality and rating badges, title.
 */
public class ItemMovixView extends FrameLayout {

    private final LayoutItemMovixBinding binding;

    public ItemMovixView(@NonNull Context context) {
        this(context, null);
    }

    public ItemMovixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutItemMovixBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param heightRes the poster height, which also sizes the decoded picture
     */
    public void bind(@NonNull Movix movix, @DimenRes int heightRes) {
        // The poster height is set in pixels from heightRes before loading. The loader gets the
        // resource id, not the pixel value.
        ViewGroup.LayoutParams params = binding.image.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(heightRes);
        binding.image.setLayoutParams(params);
        movix.executeImageViewPosterImages(binding.image, heightRes);

        binding.title.setText(movix.getTitleWithYearInHtml());
        showBadge(binding.quality, movix.getQuality());
        showBadge(binding.rating, movix.getRating());
    }

    /**
     * Null or empty text hides the badge. Visibility is set both ways, so a reused card does not
     * keep an old badge.
     */
    private static void showBadge(android.widget.TextView badge, String text) {
        if (TextUtils.isEmpty(text)) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(text);
            badge.setVisibility(View.VISIBLE);
        }
    }
}
