/*
 * Gives the app's activities swipe-to-go-back through BGASwipeBackHelper, with the activity itself
 * as the helper's delegate. The helper stays null until a subclass calls initSwipeBackFinish, and
 * until then the back key uses the default behaviour. Once the helper exists, the back key and a
 * finished swipe both close the screen through it.
 */
package com.studio.movies.debug.base;

import android.content.Intent;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.studio.movies.debug.R;

import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.Log;

public abstract class BaseActivity extends BaseFragmentActivity implements BGASwipeBackHelper.Delegate {
    protected BGASwipeBackHelper swipeBackHelper;

    /**
     * 完成右滑返回的初始化
     */
    protected void initSwipeBackFinish() {
        // 设置代理
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        // 设置可以右滑返回
        swipeBackHelper.setSwipeBackEnable(true);

        // 设置仅仅跟踪左侧边缘的滑动返回
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);

        // 设置微信滑动返回样式
        swipeBackHelper.setIsWeChatStyle(true);

        // 设置阴影资源id
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);

        // 设置显示滑动返回的阴影效果
        swipeBackHelper.setIsNeedShowShadow(true);

        // 设置阴影区域的透明根据滑动的距离渐变
        swipeBackHelper.setIsShadowAlphaGradient(true);

        // 设置触发释放后自动滑动返回的阈值
        swipeBackHelper.setSwipeBackThreshold(0.3f);

        // 设置底部导航条不悬浮在内容上
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }

    @Override
    public boolean isSupportSwipeBack() {
        Log.i("isSupportSwipeBack");
        return true;
    }

    @Override
    public void onBackPressed() {
        if (swipeBackHelper != null) {
            // A back press while a swipe is still running is ignored, leaving the gesture to
            // decide.
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSwipeBackLayoutCancel() {
        // 滑动返回布局被取消的时候回调
        Log.i("onSwipeBackLayoutCancel");
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // 滑动返回布局执行已经完成的时候回调
        Log.i("onSwipeBackLayoutExecuted");
        if (swipeBackHelper != null) {
            // A completed swipe arrives here, and swipeBackward closes the screen.
            swipeBackHelper.swipeBackward();
        }
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        // 滑动返回布局的滑动距离改变时的回调
        Log.i("onSwipeBackLayoutSlide >> slideOffset : " + slideOffset);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Must run right after startActivity so the quick fade replaces the default transition for
        // this launch; the startActivity(Intent, Bundle) overload is not overridden and keeps the
        // default.
        overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
    }

    public BaseActivity getBaseActivity() {
        return this;
    }
}
