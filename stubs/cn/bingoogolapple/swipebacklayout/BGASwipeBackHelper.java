// Stand-in for BGASwipeBackLayout's cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper, not served: init() registers
// the tree's ActivityStackManager for activity lifecycle callbacks; a helper wraps its activity's content in a layout
// that follows a drag from the left edge (over views ActivityStackManager doesn't exclude, and only while there is an
// activity to go back to), sliding the content, and the previous activity's in WeChat style, and reporting to the
// Delegate; backward()/swipeBackward() finish the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

public class BGASwipeBackHelper {
    private final Activity activity;
    private final Delegate delegate;
    private SwipeBackLayout swipeBackLayout;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        ActivityStackManager.getInstance().init(application, problemViewClassList);
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            swipeBackLayout = new SwipeBackLayout(activity);
            swipeBackLayout.attachToActivity();
        }
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        if (swipeBackLayout != null) {
            swipeBackLayout.enabled = enable;
        }
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        if (swipeBackLayout != null) {
            swipeBackLayout.onlyLeftEdge = onlyLeftEdge;
        }
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        if (swipeBackLayout != null) {
            swipeBackLayout.weChatStyle = weChatStyle;
        }
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        if (swipeBackLayout != null) {
            swipeBackLayout.shadow = ContextCompat.getDrawable(activity, shadowResId);
        }
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        if (swipeBackLayout != null) {
            swipeBackLayout.showShadow = needShowShadow;
        }
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        if (swipeBackLayout != null) {
            swipeBackLayout.shadowAlphaGradient = shadowAlphaGradient;
        }
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        if (swipeBackLayout != null && threshold >= 0 && threshold <= 1) {
            swipeBackLayout.threshold = threshold;
        }
        return this;
    }

    // The wrapping layout fills the decor view and draws no navigation bar, so there is nothing to overlap.
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    public boolean isSliding() {
        return swipeBackLayout != null && swipeBackLayout.sliding;
    }

    /** Back without a swipe: hide the keyboard and finish with a slide-out animation. */
    public void backward() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        activity.finish();
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Back after a completed swipe: the content has already slid away, so finish without animation. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private final class SwipeBackLayout extends FrameLayout {
        boolean enabled = true;
        boolean onlyLeftEdge = true;
        boolean weChatStyle = true;
        boolean showShadow = true;
        boolean shadowAlphaGradient = true;
        float threshold = 0.3f;
        Drawable shadow;
        boolean sliding;

        private final int touchSlop;
        private final int edgeSize;
        private View content;
        private boolean tracking;
        private float downX;
        private float downY;
        private float offset;

        SwipeBackLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
            setWillNotDraw(false);
        }

        void attachToActivity() {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            content = decor.getChildAt(0);
            decor.removeView(content);
            addView(content);
            decor.addView(this);
        }

        private boolean canSwipe() {
            return enabled && delegate.isSupportSwipeBack() && ActivityStackManager.getInstance().hasMultipleActivities();
        }

        private boolean overExcludedView(View view, float x, float y) {
            if (view.getVisibility() != VISIBLE) {
                return false;
            }
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            if (x < loc[0] || x >= loc[0] + view.getWidth() || y < loc[1] || y >= loc[1] + view.getHeight()) {
                return false;
            }
            if (ActivityStackManager.getInstance().isSwipeExcludedView(view)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (overExcludedView(group.getChildAt(i), x, y)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    tracking = canSwipe() && (!onlyLeftEdge || downX <= edgeSize)
                            && !overExcludedView(content, ev.getRawX(), ev.getRawY());
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if (tracking && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                        sliding = true;
                    }
                    return sliding;
                default:
                    return sliding;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return tracking;
                case MotionEvent.ACTION_MOVE:
                    if (!sliding && tracking && ev.getX() - downX > touchSlop) {
                        sliding = true;
                    }
                    if (sliding) {
                        slideTo(Math.max(0f, Math.min(1f, (ev.getX() - downX) / getWidth())));
                    }
                    return tracking;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (sliding) {
                        release(ev.getActionMasked() == MotionEvent.ACTION_UP && offset > threshold);
                    }
                    tracking = false;
                    return true;
                default:
                    return tracking;
            }
        }

        private void slideTo(float newOffset) {
            offset = newOffset;
            content.setTranslationX(offset * getWidth());
            View previous = previousContent();
            if (weChatStyle && previous != null) {
                previous.setTranslationX(-(1 - offset) * getWidth() / 3f);
            }
            invalidate();
            delegate.onSwipeBackLayoutSlide(offset);
        }

        // Slides the rest of the way out (then tells the delegate the swipe executed) or back in (cancelled).
        private void release(boolean execute) {
            float target = execute ? 1f : 0f;
            content.animate().translationX(target * getWidth()).setDuration(200)
                    .setUpdateListener(animation -> slideTo(content.getTranslationX() / Math.max(1, getWidth())))
                    .withEndAction(() -> {
                        content.animate().setUpdateListener(null);
                        sliding = false;
                        View previous = previousContent();
                        if (previous != null) {
                            previous.setTranslationX(0);
                        }
                        if (execute) {
                            delegate.onSwipeBackLayoutExecuted();
                        } else {
                            delegate.onSwipeBackLayoutCancel();
                        }
                    })
                    .start();
        }

        private View previousContent() {
            Activity previous = ActivityStackManager.getInstance().getPreviousActivity(activity);
            if (previous == null || previous.getWindow() == null) {
                return null;
            }
            ViewGroup decor = (ViewGroup) previous.getWindow().getDecorView();
            return decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (sliding && showShadow && shadow != null && offset > 0) {
                int left = (int) content.getTranslationX();
                int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : edgeSize / 2;
                shadow.setBounds(left - width, 0, left, getHeight());
                shadow.setAlpha(shadowAlphaGradient ? (int) ((1 - offset) * 255) : 255);
                shadow.draw(canvas);
            }
        }
    }
}
