package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.LayoutDetailBinding;
import com.studio.movies.debug.network.model.Movix;

import brameno.library.utils.HtmlUtil;

/**
 * The facts of a movix on its detail screen, each as "label : value" ("N/A" when unknown), and its
 * story.
 */
public class MovixDetailView extends FrameLayout {

    private final LayoutDetailBinding binding;

    public MovixDetailView(@NonNull Context context) {
        this(context, null);
    }

    public MovixDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDetailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setupUI(@NonNull Movix movix) {
        // A year of -1 means unknown and shows as "N/A".
        setFact(binding.year, R.string.year, movix.getYear() == -1 ? null : String.valueOf(movix.getYear()));
        setFact(binding.genres, R.string.genres, movix.getGenres());
        setFact(binding.country, R.string.country, movix.getCountry());
        setFact(binding.runtime, R.string.duration, movix.getRuntime());
        setFact(binding.rating, R.string.rating, movix.getRating());
        setFact(binding.votes, R.string.votes, movix.getVotesByFormat());
        // Empty content sets "" rather than leaving the text unchanged.
        binding.content.setText(TextUtils.isEmpty(movix.getContent()) ? "" : HtmlUtil.getSpanned(movix.getContent()));
    }

    private void setFact(TextView view, @StringRes int label, String value) {
        // An empty or null value shows, for example, "Country : N/A".
        view.setText(getContext().getString(label) + " : " + (TextUtils.isEmpty(value) ? "N/A" : value));
    }
}
