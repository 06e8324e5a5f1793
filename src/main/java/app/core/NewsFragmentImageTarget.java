/*
 * Image-view target that, once its first image is ready, shows it and then starts a second load of
 * the current news item's image URL into the fragment's news image view. That second request
 * caches everything on disk, applies a top-gravity transform whose left offset comes from the
 * logo_mleft dimension, and uses the view's current drawable as its placeholder. Failures while
 * building or starting that request are reported through Utils.exceptionMessage.
 */
package app.core;

import android.widget.ImageView;

import com.galranex.galranex.fragments.NewsFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public final class NewsFragmentImageTarget extends DrawableImageViewTarget
{
    public NewsFragmentImageTarget(NewsFragment fragment, ImageView imageView)
    {
        super(imageView);
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Object resource, ImageTransition transition)
    {
        // The cast sits outside the try in applyDrawable, so a resource that is not an
        // AnimatedDrawable throws from here uncaught.
        applyDrawable((AnimatedDrawable)resource, transition);
    }

    @Override
    public final void applyDrawable(AnimatedDrawable drawable, ImageTransition transition)
    {
        // The incoming drawable is applied first, so it stays on screen while the second request
        // runs.
        super.applyDrawable(drawable, transition);
        try {
            DrawableTypeRequest ImageDrawableRequest = ImageLoader.with(this.fragment).load(NewsFragment.getCurrentNews(this.fragment).imageUrl)
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .transform(new ImageGravityTransform(NewsFragment.getParentActivity(this.fragment), (int) this.fragment.getResources().getDimension(R.dimen.logo_mleft), ImageGravityTransform.Position.TOP))
                    .placeholder(NewsFragment.getNewsImageView(this.fragment).getDrawable());
            ImageDrawableRequest.transitionFactory = new ImageTransitionFactory<>();
            ImageDrawableRequest.into(NewsFragment.getNewsImageView(this.fragment));
            return;
        } catch (Exception e)
        {
            // Any failure is reported and swallowed, and the drawable from the superclass call
            // stays in place.
            Utils.exceptionMessage(e);
            return;
        }
    }

    final private NewsFragment fragment;
}
