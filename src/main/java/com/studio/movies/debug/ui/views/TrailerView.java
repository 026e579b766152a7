package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravonex.tmdb2.entities.Movie;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.LayoutTrailerBinding;
import com.studio.movies.debug.network.model.Detail;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.Trailer;
import com.studio.movies.debug.network.request.RequestDetail;
import com.studio.movies.debug.network.response.ResponseDetail;
import com.studio.movies.debug.network.task.TaskDetail;
import com.studio.movies.debug.ui.adapter.TrailerAdapter;
import com.uwetrottmann.tmdb2.entities.Videos;

import java.util.ArrayList;
import java.util.List;

import brameno.library.utils.Log;

import retrofit2.Response;

/**
 * The trailers of a movix: those the server lists in its detail, then the YouTube videos TMDB
 * knows (addMoreTrailer). The detail also gives the movix's IMDb id, handed to the callback so the
 * caller can ask TMDB. Hidden while there is no trailer.
 */
public class TrailerView extends LinearLayout {

    public interface Callback {
        /**
         * Called with the movix's id and its IMDb id, which is never empty here.
         */
        void getImdb(String movixId, String imdb);

        /**
         * The detail could not be had, or it has no IMDb id.
         */
        void onError();
    }

    /**
     * %s takes the YouTube video key.
     */
    private static final String YOUTUBE_THUMBNAIL = "https://img.youtube.com/vi/%s/hqdefault.jpg";

    private final LayoutTrailerBinding binding;
    /**
     * Trailers in the order they were added, with no null ones, none with an empty id and none
     * that contains already finds.
     */
    private final List<Trailer> trailers = new ArrayList<>();
    private TrailerAdapter adapter = null;

    public TrailerView(@NonNull Context context) {
        this(context, null);
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutTrailerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Stays hidden until refresh has at least one trailer.
        setVisibility(GONE);
    }

    /**
     * Starts over with an empty list and a new adapter, so a second call drops the trailers of the
     * movix shown before.
     */
    public void setupUI(@NonNull BaseFragment fragment, @NonNull Movix movix, @NonNull Callback callback) {
        trailers.clear();
        adapter = new TrailerAdapter(fragment);
        binding.recyclerView.setAdapter(adapter);
        refresh();

        TaskDetail task = new TaskDetail(new RequestDetail(movix.getId()));
        // The request is added to the fragment's disposables.
        fragment.getCompositeDisposable().add(task.start(task.new SimpleObserver() {
            @Override
            public Class<?> clazzResponse() {
                return ResponseDetail.class;
            }

            @Override
            public void onNext(Response response) {
                ResponseDetail responseDetail = (ResponseDetail) getResponseObject();
                Detail detail = responseDetail == null ? null : responseDetail.getResult();
                // A failed response or one without a result adds no trailer and reports an error.
                if (!response.isSuccessful() || detail == null) {
                    callback.onError();
                    return;
                }
                // Trailers are added before the IMDb id is checked, so they show even when onError
                // follows.
                if (detail.getTrailers() != null) {
                    add(detail.getTrailers());
                }
                if (TextUtils.isEmpty(detail.getImdb())) {
                    callback.onError();
                } else {
                    callback.getImdb(movix.getId(), detail.getImdb());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(e);
                callback.onError();
            }
        }));
    }

    /**
     * Adds the movie's YouTube videos not listed yet.
     */
    public void addMoreTrailer(@Nullable Movie movie) {
        // Nothing is added when TMDB gave no videos.
        if (movie == null || movie.videos == null || movie.videos.results == null) {
            return;
        }
        List<Trailer> more = new ArrayList<>();
        for (Videos.Video video : movie.videos.results) {
            // Only YouTube videos that have a key are kept, and the site is matched without regard
            // to case.
            if ("YouTube".equalsIgnoreCase(video.site) && !TextUtils.isEmpty(video.key)) {
                more.add(new Trailer(video.key, String.format(YOUTUBE_THUMBNAIL, video.key)));
            }
        }
        add(more);
    }

    /**
     * Skips null trailers, those with an empty id and those already listed. Always refreshes, even
     * when nothing was added.
     */
    private void add(List<Trailer> list) {
        for (Trailer trailer : list) {
            if (trailer != null && !TextUtils.isEmpty(trailer.getId()) && !trailers.contains(trailer)) {
                trailers.add(trailer);
            }
        }
        refresh();
    }

    private void refresh() {
        if (adapter != null) {
            // The adapter is given a copy, so later changes to trailers do not reach the list it
            // holds.
            adapter.setObjects(new ArrayList<>(trailers));
        }
        // Hidden again whenever the list is empty.
        setVisibility(trailers.isEmpty() ? GONE : VISIBLE);
    }
}
