// Stand-in for Fresco's zoomable sample (com.facebook.zoomable.DoubleTapGestureListener), not served: a double tap
// zooms the view to 2x around the tap, or back to 1x when it is already zoomed.
package com.facebook.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ZoomableDraweeView draweeView;

    public DoubleTapGestureListener(ZoomableDraweeView zoomableDraweeView) {
        this.draweeView = zoomableDraweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float target = draweeView.getScaleFactor() > ZoomableDraweeView.MIN_SCALE ? ZoomableDraweeView.MIN_SCALE : DOUBLE_TAP_SCALE;
        draweeView.zoomToPoint(target, e.getX(), e.getY());
        return true;
    }
}
