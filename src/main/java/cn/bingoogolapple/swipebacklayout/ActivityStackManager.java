package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Process-wide list of live activities in creation order. It only fills after init registers it
 * for lifecycle callbacks.
 */
class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private Set<Class<? extends View>> swipeExcludedViews = new HashSet<>();
    private Stack<Activity> activities = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    @Nullable
    public Activity getPreviousActivity(Activity mActivity){
        Activity activity = null;
        try {
            // With fewer than two tracked activities there is no predecessor, so null is returned.
            if (activities.size() <= 1) return activity;
            activity = activities.get(activities.size()-2);
        } catch (Exception e) {
            return activity;
        }
        try {
            if (mActivity.equals(activity)) {
                // 如果此 Activity 在栈中重复生成，那么 index - 1 可能还是当前 Activity
                int index = activities.indexOf(mActivity);
                if (index > 0) {
                    activity = activities.get(index - 1);
                } else if (activities.size() == 2){
                    activity = activities.lastElement();
                }
            }
        } catch (Exception ignored) {
        }
        return activity;
    }

    public void init(Application application, List<Class<? extends View>> swipeExcludedViews) {
        application.registerActivityLifecycleCallbacks(this);
        // WebView and SurfaceView are always excluded. The caller's list is added on top of them
        // and may be null.
        this.swipeExcludedViews.add(WebView.class);
        this.swipeExcludedViews.add(SurfaceView.class);
        if (swipeExcludedViews != null) {
            this.swipeExcludedViews.addAll(swipeExcludedViews);
        }
    }

    public boolean isSwipeExcludedView(View view) {
        // Exact class match only: a subclass of an excluded view is not excluded unless listed
        // itself.
        return swipeExcludedViews.contains(view.getClass());
    }

    public boolean hasMultipleActivities() {
        return activities.size() > 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Stack.remove drops only the first matching entry.
        activities.remove(activity);
    }
}
