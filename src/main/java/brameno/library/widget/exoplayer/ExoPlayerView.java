/*
 * Inflates a player layout into this FrameLayout and turns touch gestures on it into player
 * controls. One TouchGestureListener serves both as the GestureDetector callback and as the root's
 * touch listener. Double taps pick an action by horizontal third, and vertical drags change the
 * music stream volume on the right half or the window brightness on the left half. Single taps
 * toggle the playback controls. setupUI must run before any touch, since it sets the activity, the
 * AudioManager and the detector, and its layout listener sizes the drag range. One Handler holds
 * the pending hide; hideControls, hideControlsAndButton and showControls clear it first, so at
 * most one hide waits.
 */
package brameno.library.widget.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import brameno.library.R;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.databinding.LayoutExoplayerBinding;
import brameno.library.utils.Log;

public class ExoPlayerView extends FrameLayout {

    // ui
    private LayoutExoplayerBinding binding;
    private View rootView;
    private View playbackControlRoot;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    private final Handler handler = new Handler();
    private GestureDetector gestureDetector;
    /**
     * The gesture handlers compare this against 123, 124 and 128 to block taps, scrolls or the
     * auto-hide; -1 matches none of them.
     */
    private int currentState = -1;
    /**
     * Drag distance in pixels for a full volume or brightness bar; it stays 0 until the layout
     * listener from setupUI first fires.
     */
    private int maxGestureLength = 0;
    private AudioManager audioManager = null;
    private BaseFragmentActivity activity;

    public ExoPlayerView(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ExoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private View getPlayPauseButton() {
        Log.i("getPlayPauseButton");
        return new View(getContext());
    }

    private void initLayout() {
        // Passing true attaches the inflated layout as a child of this view; its root keeps the
        // screen on while it is shown.
        binding = LayoutExoplayerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.getRoot().setKeepScreenOn(true);
        rootView = binding.getRoot();
        playbackControlRoot = binding.playbackControlRoot;
    }

    private class TouchGestureListener extends GestureDetector.SimpleOnGestureListener implements OnTouchListener {
        /**
         * Set once a drag is accepted and cleared in onTouch when the finger lifts, so the
         * direction checks apply only at the start of a drag.
         */
        private boolean isScrolling;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d("onDoubleTap() called with: e = [" + e + "]" + "rawXy = " + e.getRawX() + ", " + e.getRawY() + ", xy = " + e.getX() + ", " + e.getY());
            // Splits the root width into thirds with integer division: with width 900, taps right
            // of 600 go forward, left of 300 go back, and the middle goes to the play/pause view.
            if (e.getX() > (rootView.getWidth() * 2) / 3) {
                onFastForward();
            } else if (e.getX() < (rootView.getWidth()) / 3) {
                onFastRewind();
            }
            // Center double tap performs the same action as the play/pause button
            else {
                getPlayPauseButton().performClick();
            }
            return true;
        }


        @Override
        public boolean onDown(MotionEvent e) {
            Log.d("onDown() called with: e = [" + e + "]");
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            Log.d("onScroll = ,"
                    + " e1.getRaw = [" + e1.getRawX() + ", " + e1.getRawY() + "],"
                    + " e2.getRaw = [" + e2.getRawX() + ", " + e2.getRawY() + "],"
                    + " distanceXy = [" + distanceX + ", " + distanceY + "]");

            // Measured over the whole drag since the finger went down; 40 px or less of vertical
            // travel counts as horizontal.
            boolean isHorizontalScroll = Math.abs(e2.getY() - e1.getY()) <= 40;
            if (!isScrolling) {
                // Until a scroll is accepted, nearly horizontal drags, or steps that move more
                // sideways than vertically, are left unhandled; once accepted, the drag keeps
                // control even if it turns sideways.
                if (isHorizontalScroll || Math.abs(distanceX) > Math.abs(distanceY)) return false;
            }
            // While the state is 128, no drag is accepted.
            if (getCurrentState() == 128) return false;

            // set lock state if started scrolling
            isScrolling = true;

            // find if volume or brightness scroll
            boolean isVolumeControl = (e1.getX() > rootView.getWidth() / 2);
            boolean isBrightnessControl = !isVolumeControl;

            if (isVolumeControl) {

                // distanceY is the previous y minus the current y, so dragging up gives a positive
                // value and raises the bar. The cast drops fractions of a pixel, and the bar keeps
                // its progress between 0 and its max.
                binding.volumeProgressBar.incrementProgressBy((int) distanceY);

                // set volume value from progress bar
                float progressFraction = (float) binding.volumeProgressBar.getProgress() / maxGestureLength;
                // Example: a bar at 270 of 540 gives 0.5, and with a maximum volume of 15 this
                // sets volume 7 after truncation.
                int currentVolume = (int) (progressFraction * getMaxVolume());
                setGlobalVolume(currentVolume);

                Log.d("onScroll().volumeControl, currentVolume = " + currentVolume);


                int volumeImageId;
                if (progressFraction <= 0.0f) volumeImageId = R.drawable.ic_volume_off_white_72dp;
                else if (progressFraction < 0.25)
                    volumeImageId = R.drawable.ic_volume_mute_white_72dp;
                else if (progressFraction < 0.75)
                    volumeImageId = R.drawable.ic_volume_down_white_72dp;
                else volumeImageId = R.drawable.ic_volume_up_white_72dp;
                binding.volumeImageView
                        .setImageDrawable(AppCompatResources.getDrawable(getContext(),
                                volumeImageId));


                // Only one overlay shows at a time: this one is animated in if hidden, and the
                // brightness overlay is removed at once.
                if (binding.volumeRelativeLayout.getVisibility() != View.VISIBLE) {
                    AnimationUtils.animateView(binding.volumeRelativeLayout,
                            AnimationUtils.Type.SCALE_AND_ALPHA,
                            true,
                            200L);
                }
                if (binding.brightnessRelativeLayout.getVisibility() == View.VISIBLE) {
                    binding.brightnessRelativeLayout.setVisibility(View.GONE);
                }

            } else if (isBrightnessControl) {

                binding.brightnessProgressBar.incrementProgressBy((int) distanceY);

                // set brightness from progress bar
                float progressFraction = (float) binding
                        .brightnessProgressBar
                        .getProgress() / maxGestureLength;
                // The 0-to-1 fraction becomes the window's screenBrightness directly, so it
                // affects only this activity's window.
                float currentBrightness = progressFraction;

                // set current brightness
                WindowManager.LayoutParams layoutParams = getActivityWindow().getAttributes();
                layoutParams.screenBrightness = currentBrightness;
                getActivityWindow().setAttributes(layoutParams);

                Log.d("onScroll().brightnessControl, currentBrightness = " + currentBrightness);

                int brightnessImageId;
                if (progressFraction < 0.25) {
                    brightnessImageId = R.drawable.ic_brightness_low_white_72dp;
                } else if (progressFraction < 0.75) {
                    brightnessImageId = R.drawable.ic_brightness_medium_white_72dp;
                } else {
                    brightnessImageId = R.drawable.ic_brightness_high_white_72dp;
                }
                binding.brightnessImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), brightnessImageId));

                if (binding.brightnessRelativeLayout.getVisibility() != View.VISIBLE) {
                    AnimationUtils.animateView(binding.brightnessRelativeLayout,
                            AnimationUtils.Type.SCALE_AND_ALPHA,
                            true,
                            200L);
                }
                if (binding.volumeRelativeLayout.getVisibility() == View.VISIBLE) {
                    binding.volumeRelativeLayout.setVisibility(View.GONE);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("onSingleTapConfirmed() called with: e = [" + e + "]");

            // In state 123, single taps are consumed and ignored.
            if (getCurrentState() == 123) return true;

            // Visible controls start hiding with no delay; hidden ones are shown with an auto-hide
            // queued behind them.
            if (isControlsVisible()) hideControls(150L, 0L);
            else {
                showControlsThenHide();
                showSystemUi();
            }
            return true;
        }

        /**
         * Called from onTouch when a drag ends. Both overlays leave after a 200 ms delay, and in
         * state 124 visible controls are scheduled to hide 2 s later.
         */
        private void onScrollEnd() {
            Log.d("onScrollEnd() called");

            // Fade out the volume layout
            if (binding.volumeRelativeLayout.getVisibility() == View.VISIBLE) {
                AnimationUtils.animateView(binding.volumeRelativeLayout,
                        AnimationUtils.Type.SCALE_AND_ALPHA,
                        false,
                        200L,
                        200L);//Set delay time to time before hide volume layout
            }

            // Fade out the brightness layout
            if (binding.brightnessRelativeLayout.getVisibility() == View.VISIBLE) {
                AnimationUtils.animateView(binding.brightnessRelativeLayout,
                        AnimationUtils.Type.SCALE_AND_ALPHA,
                        false,
                        200L,
                        200L);//Set delay time to time before hide brightness layout
            }


            // Start auto hide controller
            if (isControlsVisible() && getCurrentState() == 124)
                hideControls(300L, 2000L);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.d("onTouch() called with: v = [" + v + "], event = [" + event + "]");

            // Every event goes to the detector first. GestureDetector reports no scroll end, so
            // the end of a drag is detected here on ACTION_UP, or ACTION_CANCEL when the system
            // takes the gesture. Returning true keeps the rest of the gesture coming to this
            // listener.
            gestureDetector.onTouchEvent(event);

            // End of a scroll gesture
            if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && isScrolling) {
                isScrolling = false;
                onScrollEnd();
            }
            return true;
        }
    }

    private void onFastRewind() {
        Log.i("onFastRewind");
    }

    private void onFastForward() {
        Log.i("onFastForward");
    }

    private Window getActivityWindow() {
        return activity.getWindow();
    }


    private void showSystemUi() {
        Log.d("showSystemUi() called");
    }

    public int getCurrentState() {
        return this.currentState;
    }

    public int getGlobalVolume() {
        return this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void hideControls(long duration, long delay) {
        Log.d("hideControls() called with: delay = [" + delay + "]");
        // Clearing every pending message first means a newer call replaces any older pending hide.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                () -> AnimationUtils.animateView(playbackControlRoot,
                        false,
                        duration),
                delay);
    }

    public void hideControlsAndButton(long duration, long delay, View buttonToHide) {
        Log.d("hideControls() called with: delay = [" + delay + "]");
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                createHideRunnable(duration, buttonToHide), delay);
    }

    /**
     * The button turns INVISIBLE, keeping its layout space, when the hide runs, not when it is
     * scheduled.
     */
    private Runnable createHideRunnable(long duration, View buttonToHide) {
        return () -> {
            buttonToHide.setVisibility(INVISIBLE);
            AnimationUtils.animateView(playbackControlRoot, false, duration);
        };
    }

    public boolean isControlsVisible() {
        return playbackControlRoot != null && playbackControlRoot.getVisibility() == VISIBLE;
    }

    public void setGlobalVolume(int newVolume) {
        // Flags of 0 change the volume without showing the system volume panel.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
    }

    public void setupUI(BaseFragmentActivity activity) {
        this.activity = activity;

        // Fetched here rather than in the constructor, so the volume getters and setters need
        // setupUI to have run.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        ExoPlayerView.TouchGestureListener touchGestureListener = new TouchGestureListener();
        gestureDetector = new GestureDetector(getContext(), touchGestureListener);
        // With long press on, a finger held still before dragging would become a long press, and
        // GestureDetector would send no scrolls for the rest of that gesture.
        gestureDetector.setIsLongpressEnabled(false);
        // The same object goes to the detector and to the root, so isScrolling is shared between
        // the gesture callbacks and the raw ACTION_UP check.
        rootView.setOnTouchListener(touchGestureListener);

        // getRootView is the View method, not the rootView field: it is the top of the window's
        // hierarchy when attached, or this view otherwise. The listener acts only when its bounds
        // actually change.
        getRootView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // Three quarters of the shorter side: a 1080 x 1920 root gives 810 px for a full
                // bar.
                maxGestureLength = (int) (Math.min(right - left, bottom - top) * 0.75f);
                Log.d("maxGestureLength = " + maxGestureLength);
                binding.volumeProgressBar.setMax(maxGestureLength);
                binding.brightnessProgressBar.setMax(maxGestureLength);
                // Only the volume bar is matched to the system value; the brightness bar keeps its
                // own progress.
                updateVolumeProgress();
            }
        });
    }

    private void updateVolumeProgress() {
        // Update volume progress
        float volumeProgressFraction = (float) getGlobalVolume() / getMaxVolume();
        binding.volumeProgressBar.setProgress(
                (int) (binding.volumeProgressBar.getMax() * volumeProgressFraction)
        );
    }

    public void showControls(long duration) {
        Log.d("showControls() called");

        // Cancels any pending hide, so the controls stay up until hidden again.
        handler.removeCallbacksAndMessages(null);

        // show animation
        AnimationUtils.animateView(playbackControlRoot,
                true,
                duration);
    }

    public void showControlsThenHide() {
        Log.d("showControlsThenHide() called");

        // This does not clear the handler itself; the callback passed in calls hideControls, which
        // replaces any pending hide with one 2 s out.
        AnimationUtils.animateView(playbackControlRoot,
                true,
                300L, 0L,
                () -> hideControls(300L, 2000L));

    }
}
