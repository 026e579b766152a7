package brameno.exoplayerview.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import brameno.exoplayerview.eventbus.PlayerLastPositionEventBus;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.SimpleVideoStream;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.R;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.databinding.LayoutExoplayerBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.equalizer.EqualizerDialogFragment;
import brameno.library.utils.Log;
import brameno.library.widget.exoplayer.ExoPlayerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen ExoPlayer for a VideoItem. It starts at the item's position with the first stream
 * and falls back to the next stream, at the same position, when one fails. All subtitles are
 * loaded; the first one is shown. Closing the player posts PlayerLastPositionEventBus with the
 * position reached (0 once the video has played to its end).
 */
public class ExoVideoViewActivity extends BaseFragmentActivity {

    /**
     * Milliseconds to resume from after the activity is recreated.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    /**
     * Index into videoItem.getStreams() of the stream that was playing.
     */
    private static final String STATE_STREAM = "STATE_STREAM";
    /**
     * The seek bar and time labels refresh every 500 ms while a player exists.
     */
    private static final long PROGRESS_INTERVAL = 500L;

    private VideoItem videoItem;
    private SimpleExoPlayer player;
    private FrameLayout rootLayout;
    private SurfaceView surfaceView;
    private LayoutExoplayerBinding binding;
    private TextView txtSubtitle;
    private ProgressBar progressBuffering;
    private ImageButton btnPlayPause;
    private SeekBar seekBar;
    private TextView txtPosition;
    private TextView txtDuration;

    /**
     * Milliseconds the next player starts at. releasePlayer updates it, and sets it to 0 once
     * playback has ended; onDestroy posts it.
     */
    private long position;
    /**
     * Only grows, when a stream fails, so each stream is tried at most once.
     */
    private int streamIndex;
    /**
     * Kept across onStop and onStart so a paused video stays paused when the screen comes back.
     */
    private boolean playWhenReady = true;
    /**
     * True while the user drags the seek bar; updateProgress then leaves the thumb and position
     * label alone so they do not jump back.
     */
    private boolean seeking = false;
    /**
     * 0 until the first video size is known; resizeSurface does nothing before then.
     */
    private float videoAspectRatio = 0f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * formatTime reuses this builder and formatter on every call; all callers run on the main
     * thread.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    private final Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules itself; only removeCallbacks in releasePlayer stops the loop.
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    /**
     * The streams carry data source factories, which an Intent cannot hold, so the item is handed
     * over as a sticky event. It is dropped when the player closes.
     */
    public static void play(Activity activity, VideoItem videoItem) {
        // Posted before the activity starts so its onCreate finds it. EventBus keeps one sticky
        // event per class, so a second play replaces the first item.
        EventBus.getDefault().postSticky(videoItem);
        activity.startActivity(new Intent(activity, ExoVideoViewActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoItem = EventBus.getDefault().getStickyEvent(VideoItem.class);
        if (videoItem == null || videoItem.getStreams().isEmpty()) {
            Log.e("LOG >> no video to play");
            // Cleared so onStart builds no player and onDestroy posts no position.
            videoItem = null;
            finish();
            return;
        }
        // A fresh launch starts at the item's position with the first stream; a recreated one
        // resumes the saved position and stream.
        if (savedInstanceState == null) {
            position = videoItem.getPosition();
        } else {
            position = savedInstanceState.getLong(STATE_POSITION);
            streamIndex = savedInstanceState.getInt(STATE_STREAM);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The video surface sits under ExoPlayerView, which holds the controls and the gestures.
        rootLayout = new FrameLayout(this);
        rootLayout.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        rootLayout.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ExoPlayerView exoPlayerView = new ExoPlayerView(this);
        rootLayout.addView(exoPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);
        // Refits the surface after every layout, for example after a rotation.
        rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> resizeSurface());

        // ExoPlayerView inflated layout_exoplayer into itself; its root carries that binding.
        binding = DataBindingUtil.getBinding(exoPlayerView.getChildAt(0));
        exoPlayerView.setupUI(this);
        setupControls();
        exoPlayerView.showControlsThenHide();
    }

    private int dp(int value) {
        // dp(12) on a screen of density 2.0 gives 24 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private ImageButton newButton(int drawable) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(drawable);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        return button;
    }

    private TextView newText() {
        TextView text = new TextView(this);
        text.setTextColor(Color.WHITE);
        return text;
    }

    /**
     * Subtitle line and buffering spinner sit over the video, below ExoPlayerView so its gestures
     * still get every touch. The controls go into ExoPlayerView's control container, which it
     * shows and hides on tap: back, title and equalizer on top, play/pause in the middle, time
     * and seek bar at the bottom.
     */
    private void setupControls() {
        FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        subtitleParams.bottomMargin = dp(48);
        txtSubtitle = newText();
        txtSubtitle.setGravity(Gravity.CENTER);
        txtSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtSubtitle.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        txtSubtitle.setVisibility(View.GONE);
        // Index 1 puts the subtitle above the surface (index 0) and below ExoPlayerView.
        rootLayout.addView(txtSubtitle, 1, subtitleParams);

        progressBuffering = new ProgressBar(this);
        progressBuffering.setVisibility(View.GONE);
        // Index 2 counts on the subtitle already being added, so ExoPlayerView moves to index 3
        // and stays on top. Reversing these two adds would put the spinner over ExoPlayerView.
        rootLayout.addView(progressBuffering, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(this);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton btnBack = newButton(R.drawable.ic_arrow_back_white_24dp);
        btnBack.setOnClickListener(v -> finish());
        topBar.addView(btnBack);
        TextView txtTitle = newText();
        txtTitle.setText(videoItem.getTitle());
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtTitle.setSingleLine(true);
        txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(txtTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton btnEqualizer = newButton(R.drawable.ic_equalizer_white_24dp);
        btnEqualizer.setOnClickListener(v ->
                EqualizerDialogFragment.open(this, player != null ? player.getAudioSessionId() : -1));
        topBar.addView(btnEqualizer);

        // The pause icon matches the default playWhenReady of true; initializePlayer sets the icon
        // again.
        btnPlayPause = newButton(android.R.drawable.ic_media_pause);
        btnPlayPause.setOnClickListener(v -> {
            // The icon follows through onPlayWhenReadyChanged.
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        });

        LinearLayout bottomBar = new LinearLayout(this);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(12), 0, dp(12), dp(8));
        txtPosition = newText();
        bottomBar.addView(txtPosition);
        seekBar = new SeekBar(this);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        txtDuration = newText();
        bottomBar.addView(txtDuration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, the label follows the thumb; the player is not touched yet.
                if (fromUser) txtPosition.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Seeks once, on release, instead of on every progress step.
                if (player != null) player.seekTo(seekBar.getProgress());
            }
        });

        // Needs binding from onCreate, so setupControls must run after DataBindingUtil.getBinding.
        binding.playbackControlRoot.addView(topBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        binding.playbackControlRoot.addView(btnPlayPause, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        binding.playbackControlRoot.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Built in onStart and released in onStop. Resumes streamIndex at position.
     */
    private void initializePlayer() {
        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(surfaceView);
        player.addListener(playerListener);
        player.setMediaSource(buildMediaSource(videoItem.getStreams().get(streamIndex)), position);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        // A new player already has playWhenReady false, so setting false fires no change event.
        // The icon is therefore set here directly.
        showPlayPause(playWhenReady);
        // Starts the refresh loop; releasePlayer removes it.
        handler.post(progressTask);
    }

    /**
     * The button shows the action a tap takes: pause while playing, play while paused.
     */
    private void showPlayPause(boolean playing) {
        btnPlayPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void releasePlayer() {
        // The loop stops before the player is dropped.
        handler.removeCallbacks(progressTask);
        // 0 after the end, so a reopened player starts over and the posted position is 0.
        position = player.getPlaybackState() == Player.STATE_ENDED ? 0 : player.getCurrentPosition();
        playWhenReady = player.getPlayWhenReady();
        player.release();
        player = null;
    }

    /**
     * The stream, merged with one side-loaded source per subtitle. Subtitles are read by a plain
     * source (HTTP or local file), whatever the stream's own factory is.
     */
    private MediaSource buildMediaSource(SimpleVideoStream stream) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(stream.getUrl()));
        // With no MIME type, the player works out the format itself.
        if (!TextUtils.isEmpty(stream.getMediaFormat())) {
            builder.setMimeType(stream.getMediaFormat());
        }
        List<MediaSource> sources = new ArrayList<>();
        // The stream's own factory reads the video itself.
        sources.add(new DefaultMediaSourceFactory(stream.getFactory()).createMediaSource(builder.build()));

        DataSource.Factory subtitleFactory = new DefaultDataSourceFactory(this);
        List<SimpleSubtitle> subtitles = videoItem.getSubtitles();
        for (int i = 0; i < subtitles.size(); i++) {
            SimpleSubtitle subtitle = subtitles.get(i);
            // Only a track flagged default is picked by the track selector: the first one.
            MediaItem.Subtitle item = new MediaItem.Subtitle(Uri.parse(subtitle.getUrl()), subtitleMimeType(subtitle.getUrl()),
                    subtitle.getLanguage(), i == 0 ? C.SELECTION_FLAG_DEFAULT : 0, 0, subtitle.getLabel());
            // TIME_UNSET leaves the subtitle's duration unknown.
            sources.add(new SingleSampleMediaSource.Factory(subtitleFactory).createMediaSource(item, C.TIME_UNSET));
        }
        // Merging is needed only when subtitles are present.
        return sources.size() == 1 ? sources.get(0) : new MergingMediaSource(sources.toArray(new MediaSource[0]));
    }

    /**
     * From the file extension; anything unknown is taken as SubRip (.srt).
     */
    private static String subtitleMimeType(String url) {
        // Only the path is checked, so a query or fragment does not hide the extension. A path
        // ending in ".VTT" with "?t=1" still gives WebVTT, and a null path gives SubRip.
        String path = Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase(Locale.US);
        if (path.endsWith(".vtt")) return MimeTypes.TEXT_VTT;
        if (path.endsWith(".ass") || path.endsWith(".ssa")) return MimeTypes.TEXT_SSA;
        if (path.endsWith(".ttml") || path.endsWith(".dfxp") || path.endsWith(".xml")) return MimeTypes.APPLICATION_TTML;
        return MimeTypes.APPLICATION_SUBRIP;
    }

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The spinner shows only while buffering.
            progressBuffering.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            if (state == Player.STATE_ENDED) {
                // onStop then releases the player, which stores position 0.
                finish();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // Also covers changes the player makes itself, not only taps on the button.
            showPlayPause(playWhenReady);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Log.e(error);
            // Retries with the next stream at the current position. After the last stream fails,
            // the error is shown and playback stays stopped.
            if (streamIndex + 1 < videoItem.getStreams().size()) {
                streamIndex++;
                player.setMediaSource(buildMediaSource(videoItem.getStreams().get(streamIndex)), player.getCurrentPosition());
                player.prepare();
            } else {
                // getMessage can be null, and String.valueOf then shows the text "null".
                Toast.makeText(ExoVideoViewActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // 1920x1080 with pixel ratio 1.0 gives 1.78; 1440x1080 with ratio 1.333 also gives
            // 1.78. A height of 0 gives 0, which resizeSurface ignores.
            videoAspectRatio = videoSize.height == 0 ? 0f : videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
            resizeSurface();
        }

        @Override
        public void onCues(List<Cue> cues) {
            StringBuilder text = new StringBuilder();
            for (Cue cue : cues) {
                // Cues without text, such as bitmap cues, are skipped.
                if (cue.text == null) continue;
                if (text.length() > 0) text.append('\n');
                text.append(cue.text);
            }
            txtSubtitle.setText(text);
            // Hidden when empty, so no blank shadowed line stays on screen.
            txtSubtitle.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Fits the surface to the video's aspect ratio inside the screen (letterboxed).
     */
    private void resizeSurface() {
        int maxWidth = rootLayout.getWidth();
        int maxHeight = rootLayout.getHeight();
        // Waits for both the first layout and a known video size.
        if (videoAspectRatio <= 0f || maxWidth == 0 || maxHeight == 0) return;
        int width = maxWidth;
        // A 2340x1080 screen with ratio 1.78 gives height 1316. That is more than 1080, so the
        // height becomes 1080 and the width 1920.
        int height = (int) (maxWidth / videoAspectRatio);
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) (maxHeight * videoAspectRatio);
        }
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        // Only real changes are applied. setLayoutParams triggers a layout, which would call this
        // again through the layout listener.
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            surfaceView.setLayoutParams(params);
        }
    }

    private void updateProgress() {
        if (player == null) return;
        long duration = player.getDuration();
        // Duration is unknown until the media is prepared; the old max stays until then.
        if (duration != C.TIME_UNSET) {
            // The int cast holds durations up to about 24 days in milliseconds.
            seekBar.setMax((int) duration);
            txtDuration.setText(formatTime(duration));
        }
        seekBar.setSecondaryProgress((int) player.getBufferedPosition());
        if (!seeking) {
            seekBar.setProgress((int) player.getCurrentPosition());
            txtPosition.setText(formatTime(player.getCurrentPosition()));
        }
    }

    private String formatTime(long timeMs) {
        return Util.getStringForTime(timeBuilder, timeFormatter, timeMs);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoItem != null) initializePlayer();
    }

    @Override
    public void onStop() {
        // Releasing in onStop also stores position and playWhenReady for the next onStart.
        if (player != null) releasePlayer();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The live position while a player exists, otherwise the one stored at release.
        outState.putLong(STATE_POSITION, player != null ? player.getCurrentPosition() : position);
        outState.putInt(STATE_STREAM, streamIndex);
    }

    @Override
    protected void onDestroy() {
        // Posted from onDestroy: by then the screen below has started again and is listening.
        if (videoItem != null && isFinishing()) {
            // Removed so the next start without play does not replay this item.
            EventBus.getDefault().removeStickyEvent(videoItem);
            EventBus.getDefault().post(new PlayerLastPositionEventBus(position));
        }
        super.onDestroy();
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Player screen");
    }
}
