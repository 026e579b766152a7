package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.tmdb2.entities.Image;
import com.dravonex.tmdb2.entities.Movie;
import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.LayoutMediaPosterBackdropBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.PreviewImageActivity;
import com.studio.movies.debug.utils.DownloadImageViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The TMDB posters and backdrops of a movie in one horizontal list, posters first. Tapping a
 * picture opens the preview of its kind. Hidden while there are none.
 */
public class MediaPosterBackdropView extends LinearLayout {

    private final LayoutMediaPosterBackdropBinding binding;

    public MediaPosterBackdropView(@NonNull Context context) {
        this(context, null);
    }

    public MediaPosterBackdropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutMediaPosterBackdropBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Stays hidden until setupUI finds at least one picture.
        setVisibility(GONE);
    }

    public void setupUI(@NonNull BaseFragment fragment, @NonNull Movix movix, @Nullable Movie movie) {
        // A null movie, a null images field or a null list each count as no pictures.
        List<Image> posters = movie == null || movie.images == null || movie.images.posters == null
                ? new ArrayList<>() : movie.images.posters;
        List<Image> backdrops = movie == null || movie.images == null || movie.images.backdrops == null
                ? new ArrayList<>() : movie.images.backdrops;
        if (posters.isEmpty() && backdrops.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // A new adapter on every call. It holds the given lists, so a change to them after this
        // needs a new adapter or a notify call.
        binding.recyclerView.setAdapter(new ImageAdapter(fragment, movix, posters, backdrops));
        setVisibility(VISIBLE);
    }

    private static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final BaseFragment fragment;
        private final Movix movix;
        private final List<Image> posters;
        private final List<Image> backdrops;

        ImageAdapter(BaseFragment fragment, Movix movix, List<Image> posters, List<Image> backdrops) {
            this.fragment = fragment;
            this.movix = movix;
            this.posters = posters;
            this.backdrops = backdrops;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 for poster positions, 1 for backdrops. With 3 posters and 2 backdrops,
            // positions 0–2 are type 0, 3–4 are type 1, and the count is 5.
            return position < posters.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int height = context.getResources().getDimensionPixelSize(R.dimen.movix_height_small);
            // Both kinds share one height. Posters use the small movie width and backdrops the
            // trailer width.
            int width = context.getResources().getDimensionPixelSize(viewType == 0 ? R.dimen.movix_width_small : R.dimen.trailer_width);
            SimpleDraweeView view = new SimpleDraweeView(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
            // A 4 dp margin on each side, in pixels. At density 2.0 that is 8 px.
            int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            boolean isPoster = position < posters.size();
            // A backdrop's index is its position minus the poster count, so position 3 with 3
            // posters is backdrop 0.
            Image image = isPoster ? posters.get(position) : backdrops.get(position - posters.size());
            SimpleDraweeView view = (SimpleDraweeView) holder.itemView;
            DownloadImageViewUtil.executeImageViewPosterImages(view, image.getOriginalImage(), R.dimen.movix_height_small);
            // Set on every bind because holders are reused. The preview gets the whole list of the
            // tapped kind, not the tapped position.
            view.setOnClickListener(v -> PreviewImageActivity.start(fragment.getContext(), movix,
                    isPoster ? posters : backdrops, isPoster ? "POSTER" : "BACKDROP"));
        }

        @Override
        public int getItemCount() {
            return posters.size() + backdrops.size();
        }
    }
}
