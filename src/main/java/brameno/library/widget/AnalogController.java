/*
 * Draws a circular dial of 24 slots, each 15 degrees wide, and turns finger drags around its
 * centre into a value. Slots 3 to 21 form an arc that runs from lower left, clockwise over the
 * top, to lower right. Slots up to the current position use circlePaint, the rest are dark grey,
 * and a short line points at the position. Internally progress runs from 3 to 21, while
 * getProgress, setProgress and the listener use that value minus 2. onDraw stores the centre that
 * onTouchEvent measures angles from, so touches before the first draw are measured from (0, 0).
 */
package brameno.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import brameno.library.R;
import brameno.library.utils.Log;

public class AnalogController extends View {
    float centerX;
    float centerY;
    public Paint circlePaint;
    String label;
    float lastAngle;
    int lineColor;
    public Paint linePaint;
    /**
     * Position in slot units, kept between 3 and 21 by touch moves; slot 3 is public value 1.
     */
    float progress = 3f;
    onProgressChangedListener progressListener;
    int progressColor;
    Paint textPaint;
    Paint bgPaint;
    /**
     * Slot (0 to 23) under the finger at the previous touch event; each move adds the change from
     * it to the current slot.
     */
    float lastSegment;

    public AnalogController(Context context) {
        super(context);
        initPaints();
    }

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AnalogController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Sizes scale from a 1080 x 1920 reference by the smaller axis ratio: a 720 x 1280 display
     * gives a ratio of 0.667, so 22 px text and a 4.67 px line.
     */
    void initPaints() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();

        float ratio = Math.min(height / 1920f, width / 1080f);
        Log.i("ratio : " + ratio);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(33 * ratio);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#222222"));
        bgPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));
        circlePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.yellowLight));
        linePaint.setStrokeWidth(7 * ratio);

        label = "Label";
    }

    public String getLabel() {
        return this.label;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    /**
     * Slot 3 gives 1 and slot 21 gives 19.
     */
    public int getProgress() {
        return (int) (this.progress - 2.0f);
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int i;
        int radius;
        float y;
        super.onDraw(canvas);
        this.centerX = (float) (canvas.getWidth() / 2);
        this.centerY = (float) (canvas.getHeight() / 2);
        radius = (int) (Math.min(this.centerX, this.centerY) * 0.90625f);
        // Slots from the current position up to 21 get the dark dot; the slot at the position is
        // drawn dark here and then covered by the coloured dot in the next loop.
        float min = Math.max(3.0f, this.progress);
        float max = Math.min(this.progress, 21.0f);
        i = (int) min;
        while (((float) i) < 22.0f) {
            // Slot i sits at (1 - i/24) turns. With y pointing down, slot 0 is straight below the
            // centre, slot 6 to the left, slot 12 above and slot 18 to the right, so slot 3 is
            // lower left and slot 21 lower right.
            float x = this.centerX + ((float) (((double) radius) * Math.sin((1.0 - (((float) i) / 24.0f)) * (2 * Math.PI))));
            y = this.centerY + ((float) (((double) radius) * Math.cos((1.0 - (((float) i) / 24.0f)) * (2 * Math.PI))));
            // bgPaint is shared by the dots and both knob discs, so its colour is set before each
            // use.
            bgPaint.setColor(Color.parseColor("#111111"));
            canvas.drawCircle(x, y, ((float) radius) / 15.0f, bgPaint);
            i++;
        }
        i = 3;
        while (((float) i) <= max) {
            canvas.drawCircle(this.centerX + ((float) (((double) radius) * Math.sin((1.0 - (((float) i) / 24.0f)) * (2 * Math.PI)))), this.centerY + ((float) (((double) radius) * Math.cos((1.0 - (((float) i) / 24.0f)) * (2 * Math.PI)))), ((float) radius) / 15.0f, this.circlePaint);
            i++;
        }
        // The pointer uses the same angle formula as the dots and spans 40% to 60% of the radius,
        // so it lies inside the black disc (73%) that is drawn before it.
        float turnFraction = this.progress / 24.0f;
        float startX = this.centerX + ((float) (((double) (((float) radius) * 0.4f)) * Math.sin((1.0 - turnFraction) * (2 * Math.PI))));
        float startY = this.centerY + ((float) (((double) (((float) radius) * 0.4f)) * Math.cos((1.0 - turnFraction) * (2 * Math.PI))));
        float endX = this.centerX + ((float) (((double) (((float) radius) * 0.6f)) * Math.sin((1.0 - turnFraction) * (2 * Math.PI))));
        float endY = this.centerY + ((float) (((double) (((float) radius) * 0.6f)) * Math.cos((1.0 - turnFraction) * (2 * Math.PI))));
        bgPaint.setColor(Color.parseColor("#222222"));
        canvas.drawCircle(this.centerX, this.centerY, ((float) radius) * 0.8666667f, bgPaint);
        bgPaint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(this.centerX, this.centerY, ((float) radius) * 0.73333335f, bgPaint);
        // The label baseline sits 10% of the radius below the dial, under the gap at slots 22 to
        // 2.
        canvas.drawText(this.label, this.centerX, this.centerY + ((float) (((double) radius) * 1.1d)), textPaint);
        canvas.drawLine(startX, startY, endX, endY, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs on every event before the move is applied, so the listener sees the previous
        // value. Until a listener is set, touches only move the dial.
        if (this.progressListener != null) this.progressListener.onProgressChanged((int) (this.progress - 2.0f));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Gives the same slot numbering as onDraw. atan2 returns 90 degrees straight below the
            // centre; subtracting 90 makes that 0, and negatives wrap so left is 90 and above is
            // 180. Dividing by 15 yields slot 0 to 23, so a touch straight above the centre is
            // slot 12.
            this.lastSegment = (float) (Math.atan2((double) (event.getY() - this.centerY), (double) (event.getX() - this.centerX)) * 180.0 / Math.PI);
            this.lastSegment -= 90.0f;
            if (this.lastSegment < 0.0f) {
                this.lastSegment += 360.0f;
            }
            this.lastSegment = (float) Math.floor((double) (this.lastSegment / 15.0f));
            // Consuming the down event is what keeps the following move events coming to this
            // view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.lastAngle = (float) (Math.atan2((double) (event.getY() - this.centerY), (double) (event.getX() - this.centerX)) * 180.0 / Math.PI);
            this.lastAngle -= 90.0f;
            if (this.lastAngle < 0.0f) {
                this.lastAngle += 360.0f;
            }
            this.lastAngle = (float) Math.floor((double) (this.lastAngle / 15.0f));
            // Crossing the bottom between slots 23 and 0 counts as one step in that direction, not
            // a jump of 23.
            if (this.lastAngle == 0.0f && this.lastSegment == 23.0f) {
                this.progress += 1.0f;
                if (this.progress > 21.0f) {
                    this.progress = 21.0f;
                }
            } else if (this.lastAngle == 23.0f && this.lastSegment == 0.0f) {
                this.progress -= 1.0f;
                if (this.progress < 3.0f) {
                    this.progress = 3.0f;
                }
            } else {
                // Movement is relative: going from slot 10 to slot 12 adds 2 to progress wherever
                // it stood, then the result is clamped to 3 to 21.
                this.progress += this.lastAngle - this.lastSegment;
                if (this.progress > 21.0f) {
                    this.progress = 21.0f;
                }
                if (this.progress < 3.0f) {
                    this.progress = 3.0f;
                }
            }
            // Without this, each move would add the full distance from the down position again.
            this.lastSegment = this.lastAngle;
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setOnProgressChangedListener(onProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * No clamping is done here; only later touch moves bring the value back within 3 to 21.
     */
    public void setProgress(int progress) {
        this.progress = (float) (progress + 2);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * Receives the internal slot minus 2.
     */
    public interface onProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
