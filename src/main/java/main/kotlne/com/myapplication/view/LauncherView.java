/*
 * Draws a filled circle whose radius is one eighth of the width, centred vertically. start()
 * slides the view right by three quarters of its width over 1500 ms, then calls end(true) on the
 * listener.
 */
package main.kotlne.com.myapplication.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The launcher animation: a circle crosses the screen, then the listener hears end(true). */
public class LauncherView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationEndListener listener;

    public LauncherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    public void setAnimEndListener(AnimationEndListener listener) {
        this.listener = listener;
    }

    public void start() {
        // getWidth is read when start runs, so before layout it is 0 and nothing moves; a
        // 1080-pixel view ends 810 pixels to the right.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0, getWidth() * 0.75f).setDuration(1500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // setAnimEndListener must have been called first, or this throws.
                listener.end(true);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 8f, getHeight() / 2f, getWidth() / 8f, paint);
    }
}
