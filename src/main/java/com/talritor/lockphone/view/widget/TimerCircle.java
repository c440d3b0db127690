/*
 * Draws a countdown ring and drives it with a CountDownTimer. start replaces any running timer,
 * each tick stores the time left and redraws, and onFinish zeroes the time, drops the timer and
 * only then calls the listener. onDraw turns maxTime and remainTime into a clockwise arc from
 * twelve o'clock plus an HH:mm:ss label. Only onDestory cancels a running timer, so it should be
 * called when the view goes away.
 */
package com.talritor.lockphone.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.talritor.lockphone.R;

import java.util.Locale;

/**
 * Countdown ring of the lock screen: a track ring, an arc for the time left out of maxTime and the
 * time left as HH:mm:ss in the middle. start(time) counts down once a second and tells the
 * onFinishListener when it reaches zero.
 */
public class TimerCircle extends View {

    public interface onFinishListener {
        void onFinish();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Stroke width shared by the track and the arc; onDraw pulls the radius in by half of it so
     * the stroke stays inside the view.
     */
    private float ringWidth;
    /** Time of a full ring, in ms. */
    private long maxTime;
    /** Time left, in ms. */
    private long remainTime;
    private CountDownTimer countDownTimer;
    private onFinishListener finishListener;

    public TimerCircle(Context context) {
        this(context, null);
    }

    public TimerCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimerCircle, defStyleAttr, 0);
        int circleColor = a.getColor(R.styleable.TimerCircle_circleColor, Color.TRANSPARENT);
        int pathColor = a.getColor(R.styleable.TimerCircle_path, Color.parseColor("#33FFFFFF"));
        int ringColor = a.getColor(R.styleable.TimerCircle_ringColor, Color.WHITE);
        int textColor = a.getColor(R.styleable.TimerCircle_textColor, Color.WHITE);
        float textSize = a.getDimension(R.styleable.TimerCircle_textSize, 36 * density);
        ringWidth = a.getDimension(R.styleable.TimerCircle_width, 8 * density);
        // Read as whole milliseconds; the default 0 hides the arc until setMaxTime gives a
        // positive value.
        maxTime = a.getInt(R.styleable.TimerCircle_maxTime, 0);
        a.recycle();

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(ringWidth);
        pathPaint.setColor(pathColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(ringColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /** Sets the time of a full ring (the lock's whole duration). */
    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        invalidate();
    }

    public void setFinishListenter(onFinishListener listener) {
        this.finishListener = listener;
    }

    /** Counts down from time (ms); a running countdown is replaced. */
    public void start(long time) {
        // Cancels the previous timer first, otherwise two timers would both write remainTime and
        // both call the listener.
        onDestory();
        // Set before the first tick so the label shows the full time straight away.
        remainTime = time;
        invalidate();
        // The 1000 ms interval gives about one onTick per second; millisUntilFinished usually
        // lands a little under a whole second, which is why onDraw rounds up.
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainTime = millisUntilFinished;
                invalidate();
            }

            @Override
            public void onFinish() {
                remainTime = 0;
                // Cleared so a later onDestory has nothing to cancel.
                countDownTimer = null;
                invalidate();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    /** Stops the countdown without telling the listener. */
    public void onDestory() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side minus half the stroke: a 200x300 view with an 8 px stroke gives
        // 100 - 4 = 96. Zero or less, as before layout, draws nothing.
        float radius = Math.min(cx, cy) - ringWidth / 2f;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawCircle(cx, cy, radius, pathPaint);
        if (maxTime > 0) {
            ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // remainTime is capped at maxTime so the sweep never passes a full circle: 90000 ms
            // left of 360000 gives 90 degrees. Starting at -90 puts the arc's start at twelve
            // o'clock.
            float sweep = 360f * Math.min(remainTime, maxTime) / maxTime;
            canvas.drawArc(ringRect, -90f, sweep, false, ringPaint);
        }
        // Rounds up to whole seconds, so 59001 ms shows 00:01:00 and 00:00:00 appears only at
        // zero; 3725000 ms gives 3725 s, shown as 01:02:05.
        long seconds = (remainTime + 999) / 1000;
        String text = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline by half of ascent plus descent so the text is centred vertically on
        // cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
