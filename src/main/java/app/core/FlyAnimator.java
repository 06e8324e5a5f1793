package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.galranex.galranex.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * This class allows to animate images on your screen. There are two types of edges: starting (on which edge images
 * appear) and ending (on which edge images disappear).
 */
public final class FlyAnimator {

    /**
     * Initial flying direction (Edge)
     */
    public int startEdge = EdgeType.CENTER;

    /**
     * Final position of flying object, after the end user no longer can see the image (its off the screen)
     */
    private int endEdge = EdgeType.CENTER;

    /**
     * Duration of the animation in milliseconds, -1 picks a random one
     */
    private int duration = -1;

    /**
     * Number of images launched per call to animate; zero or less starts nothing and only logs a
     * message.
     */
    public int count = 1;

    /**
     * Not read in this class; each animation is given its own FlyAnimationListener carrying this
     * animator.
     */
    public Animation.AnimationListener animationListener;

    /**
     * Factor for the bitmap width and height; animate throws if it is not above zero.
     */
    public float scale = 1.0f;

    /**
     * Indicates which resource to animate
     */
    public int imageResId;


    /**
     * Starts "count" animations. An edge left at CENTER is picked at random.
     *
     * @param activity - app that animate work in
     * @param group - container the images are shown in
     */
    public final void animate(final AppCompatActivity activity, final ViewGroup group) {
        new ScreenEdgeUtils();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Edges are picked per image, so with CENTER left in place the images of one call
                // can fly different routes.
                int start = startEdge == EdgeType.CENTER ? ScreenEdgeUtils.randomEdge() : this.startEdge;
                int end = endEdge == EdgeType.CENTER ? ScreenEdgeUtils.randomAdjacentEdge(start) : this.endEdge;
                final int[] startPosition = ScreenEdgeUtils.randomPositionOnEdge(activity, start);
                int[] endPosition = ScreenEdgeUtils.randomPositionOnEdge(activity, end);

                Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), this.imageResId);
                bm = Bitmap.createScaledBitmap(bm, (int) (bm.getWidth() * scale), (int) (bm.getHeight() * scale), false);
                int widthOffset = 0;
                int heightOffset = 0;
                // Pushes the start one image width or height past its edge so the image begins
                // fully off screen, e.g. LEFT at x=0 with a 50 px wide image starts at x=-50.
                switch (start) {
                    case EdgeType.LEFT:
                        widthOffset = bm.getWidth();
                        startPosition[0] -= widthOffset;
                        break;
                    case EdgeType.RIGHT:
                        widthOffset = bm.getWidth();
                        startPosition[0] += widthOffset;
                        break;
                    case EdgeType.TOP:
                        heightOffset = bm.getHeight();
                        startPosition[1] -= heightOffset;
                        break;
                    case EdgeType.BOTTOM:
                        heightOffset = bm.getHeight();
                        startPosition[1] += heightOffset;
                        break;
                }
                // Same shift for the end point, so the image has fully left the screen when the
                // animation ends.
                switch (end) {
                    case EdgeType.LEFT:
                        widthOffset = bm.getWidth();
                        endPosition[0] -= widthOffset;
                        break;
                    case EdgeType.RIGHT:
                        widthOffset = bm.getWidth();
                        endPosition[0] += widthOffset;
                        break;
                    case EdgeType.TOP:
                        heightOffset = bm.getHeight();
                        endPosition[1] -= heightOffset;
                        break;
                    case EdgeType.BOTTOM:
                        heightOffset = bm.getHeight();
                        endPosition[1] += heightOffset;
                        break;
                }
                ImageAnimation imageAnimation = new ImageAnimation();
                imageAnimation.activityRef = new WeakReference<>(activity);
                if (scale <= 0.0f) {
                    throw new ImageAnimation.AnimationException("Scaling should be > 0");
                }
                imageAnimation.scale = scale;
                imageAnimation.groupRef = new WeakReference<>(group);
                imageAnimation.place(bm, startPosition).show();
                // TranslateAnimation offsets from the placed view, so the deltas are taken from
                // the start point the image was placed at.
                int deltaX = endPosition[0] - startPosition[0];
                int deltaY = endPosition[1] - startPosition[1];
                int animationDuration = duration;
                // Without a set duration, pick a random one of at least 3500 ms
                if (animationDuration == -1) {
                    // Gives 0..12499 and anything under 3500 is raised, so random durations lie in
                    // 3500..12499 ms and about 28% of draws land exactly on 3500.
                    animationDuration = new Random().nextInt(2147483646) % 12500;
                    if (animationDuration < 3500) {
                        animationDuration = 3500;
                    }
                }
                TranslateAnimation animation = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
                animation.setDuration(animationDuration);
                // Each animation gets its own listener with the index i and its ImageAnimation.
                animation.setAnimationListener(new FlyAnimationListener(this, i, imageAnimation));
                // Starts only when place() produced a container; its first child is taken as the
                // ImageView.
                if (imageAnimation.container != null) {
                    ((ImageView) imageAnimation.container.getChildAt(0)).startAnimation(animation);
                }
            }
        } else {
            Utils.SystemPrintln("Count was not provided, animation was not started");
        }
    }
}
