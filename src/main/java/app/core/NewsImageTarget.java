/*
 * Image target that applies its drawable to the main view and then loads the current record's
 * image into a second background view. That load uses full caching, a top placement transform and
 * no animation. The background's current drawable serves as the placeholder, so the view keeps its
 * old image until the new one arrives.
 */
package app.core;

import android.widget.ImageView;

import com.galranex.galranex.activities.NewsDetailsSlider;
import com.galranex.galranex.fragments.NewsFlipViews;
import com.galranex.galranex.utils.Utils;

public final class NewsImageTarget extends DrawableImageViewTarget {

	private NewsFlipViews fragment;
	private ImageView backgroundImageView;

	public NewsImageTarget(final NewsFlipViews fragment, ImageView backgroundView, ImageView newsBackgroundImageView) {
		super(backgroundView);
		this.fragment = fragment;
		backgroundImageView = newsBackgroundImageView;
	}

	@Override
	public void onResourceReady(Object o, Transition transition) {
		// The loaded object must be an AnimatedDrawable. Otherwise the cast throws here, before
		// the try below.
		applyDrawable((AnimatedDrawable) o, transition);
	}

	@Override
	public void applyDrawable(AnimatedDrawable drawable, Transition transition) {
		super.applyDrawable(drawable, transition);
		try {
			// The record comes from the static NewsDetailsSlider.records at
			// NewsFlipViews.getPosition. An index out of range is caught and passed to
			// Utils.exceptionMessage.
			ImageRequestBuilder request = ImageRequestManager
					.with(fragment)
					.load(NewsDetailsSlider.records.get(NewsFlipViews
							.getPosition(fragment)).imageUrl)
					.cacheStrategy(CacheStrategy.ALL)
					.transform(new Placement(NewsFlipViews.getSlider(fragment),5,Placement.Position.TOP))
					.placeholder(backgroundImageView.getDrawable());
			request.animationFactory = new NoAnimationFactory<>();
			request.into(backgroundImageView);
		} catch (Exception exception) {
			Utils.exceptionMessage(exception);
		}
	}

}
