package brameno.library.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener for callers that only need onPageSelected.
 */
public abstract class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Left empty so subclasses implement only onPageSelected, which stays abstract.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // not needed
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // not needed
    }
}
