/*
 * Drags a floating button around the screen and treats a quick press and release as a tap that
 * opens the referral details screen. On press it stores half sizes, screen bounds and the press
 * time in the fragment through static setters; move and release read them back, so a press must
 * come first. Returning true for every event keeps the whole gesture on this view.
 */
package app.core;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.fragments.HomeFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;

import java.util.Calendar;

public final class HomeTouchListener implements View.OnTouchListener {

	private HomeFragment homeFragment;

	public HomeTouchListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event){
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Stops the parent from taking over the gesture, such as for scrolling, until the
			// release clears this flag.
			v.getParent().requestDisallowInterceptTouchEvent(true);
			HomeFragment.setSelectedAge(homeFragment, HomeFragment.getFloatingButtonLayout(homeFragment).getWidth() / 2);
			HomeFragment.setLangIndex(homeFragment, HomeFragment.getFloatingButtonLayout(homeFragment).getHeight() / 2);
			// The bounds used while moving: left limit is the margin, right limit is display width
			// minus the margin, top limit is a quarter of the button height minus the margin, and
			// bottom limit is display height minus button height. For a 200x200 button, margin 16
			// and a 1080x1920 display, these are 16, 1064, 34 and 1720.
			HomeFragment.setSexIndex(homeFragment, ( HomeFragment.getFloatingButtonLayout(homeFragment).getHeight() / 4 - (int) HomeFragment.getActivity2(homeFragment).getResources().getDimension(R.dimen.margin)));
			HomeFragment.setCampaignCount(homeFragment, (int) HomeFragment.getActivity2(homeFragment).getResources().getDimension(R.dimen.margin));
			HomeFragment.setGenderIndex(homeFragment, HomeFragment.getActivity2(homeFragment).getWindowManager().getDefaultDisplay().getHeight() - HomeFragment.getFloatingButtonLayout(homeFragment).getHeight());
			HomeFragment.setCityIndex(homeFragment, HomeFragment.getActivity2(homeFragment).getWindowManager().getDefaultDisplay().getWidth() - (int) HomeFragment.getActivity2(homeFragment).getResources().getDimension(R.dimen.margin));
			// Press time in milliseconds, used on release to tell a tap from a drag.
			HomeFragment.setLastUpdateTime(homeFragment, Calendar.getInstance().getTimeInMillis());
        }
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// move the button only while it stays inside the screen bounds
			if ((HomeFragment.getFloatingButtonLayout(homeFragment).getLeft() + (event.getX() - HomeFragment.getFloatingButtonLayout(homeFragment).getWidth() / 4)) > HomeFragment.getCampaignCount(homeFragment)
					&& (HomeFragment.getFloatingButtonLayout(homeFragment).getLeft() + event.getX() + HomeFragment.getFloatingButtonLayout(homeFragment).getWidth() / 4) < HomeFragment.getCityIndex(homeFragment)
					&& (HomeFragment.getFloatingButtonLayout(homeFragment).getTop() + (event.getY() - HomeFragment.getFloatingButtonLayout(homeFragment).getHeight() / 4)) > HomeFragment.getSexIndex(homeFragment)
					&& (HomeFragment.getFloatingButtonLayout(homeFragment).getTop() + (event.getY() + HomeFragment.getFloatingButtonLayout(homeFragment).getHeight() / 2)) < HomeFragment.getGenderIndex(homeFragment)) {
				// Relayouts the button around the touch point, offset by the stored half sizes.
				// For example, with top 300, y 80 and a half height of 100, the new top is 280 and
				// the new bottom is 480.
				HomeFragment.getFloatingButtonLayout(homeFragment).layout((int) (HomeFragment.getFloatingButtonLayout(homeFragment).getLeft() + (event.getX() - HomeFragment.getAgeIndex(homeFragment))),
						(int) (HomeFragment.getFloatingButtonLayout(homeFragment).getTop() + (event.getY() - HomeFragment.getLangIndex(homeFragment))),
						(int) (HomeFragment.getFloatingButtonLayout(homeFragment).getLeft() + event.getX() + HomeFragment.getAgeIndex(homeFragment)),
						(int) (HomeFragment.getFloatingButtonLayout(homeFragment).getTop() + (event.getY() + HomeFragment.getLangIndex(homeFragment))));
			}
		}
        else if (event.getAction() == MotionEvent.ACTION_UP) {
			// a short tap opens the referral details
			if ((Calendar.getInstance().getTimeInMillis() - HomeFragment.getLastUpdateTime(homeFragment)) < 150) {
				// Reached when the release comes less than 150 ms after the press, whatever
				// distance was moved. A press at 1000 and a release at 1120 gives 120, which
				// counts as a tap.
				Intent intent = new Intent(HomeFragment.getActivity2(homeFragment), ReferDetailsActivity.class);
				intent.putExtra("face_content", HomeFragment.getFacebookContent(homeFragment));
				intent.putExtra("amount", Singleton.referal_camp_amount);
				homeFragment.startActivity(intent);
				HomeFragment.getActivity2(homeFragment).overridePendingTransition(R.anim.enter, R.anim.exit);
				TrackingAPI.Trackcamp(Singleton.camp_id, "1");
			}
			// Gives interception back to the parent, for both taps and drags.
			v.getParent().requestDisallowInterceptTouchEvent(false);
		}
		return true;
	}
}
