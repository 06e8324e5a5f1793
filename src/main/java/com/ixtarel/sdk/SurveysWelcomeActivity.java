/*
 * Shows a welcome screen that comes before the survey flow. onCreate loads the layout, hides the
 * action bar, wires two buttons, tints views and named paths of a vector illustration with colors
 * read from the SDK singleton, then starts an entry animation on three tip views. The start button
 * goes straight to the offer wall for a user already registered for surveys; otherwise it opens
 * the profile screen for a result, and a RESULT_OK coming back through onActivityResult closes
 * this screen and opens the offer wall. The terms button hands a fixed privacy address to whatever
 * app handles ACTION_VIEW.
 */
package com.ixtarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixtarel.sdk.utils.vectordrawables.VectorChildFinder;
import com.galranex.galranex.R;

public class SurveysWelcomeActivity extends AppCompatActivity {

    //region Constants
    private static final String IXTAREL_PRIVACY_URL = "https://wall.ixtarel.com/privacy";
    //endregion

    //region Properties
    private TextView mStartButton;
    private TextView mTermsButton;
    //endregion

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SurveysWelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, so coming back from the browser or the
        // profile screen logs the screen again.
        IxtarelSdk.getInstance().logScreen("SurveysWelcomeActivity");
    }

    //region Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surveys_welcome_activity);

        // getSupportActionBar returns null when the theme has no action bar; the catch turns that
        // failure into a log line so the rest of the screen still builds.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            IxtarelLog.e("getSupportActionBar().hide() - ERROR");
        }

        // These calls must stay after setContentView, because each one looks up views that only
        // exist once the layout is inflated.
        assembleUI();
        applyCustomizedColors();
        playUIAnimations();
    }
    //endregion

    //region Private
    private void assembleUI() {
        mStartButton = findViewById(R.id.start_button);
        mTermsButton = findViewById(R.id.terms_and_conditions_button);

        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToProfileSurvey();
            }
        });
        mTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToTermsAndConditions();
            }
        });
    }

    private void applyCustomizedColors() {
        try {
            // The start button takes the confirm color, while the three tip icons take the primary
            // color; setTint changes the background drawables in place.
            DrawableCompat.setTint(findViewById(R.id.start_button).getBackground(), IxtarelSdk.getInstance().getmConfirmButtonColor());

            DrawableCompat.setTint(findViewById(R.id.welcome_tip_1_icon).getBackground(), IxtarelSdk.getInstance().getmPrimaryColor());
            DrawableCompat.setTint(findViewById(R.id.welcome_tip_2_icon).getBackground(), IxtarelSdk.getInstance().getmPrimaryColor());
            DrawableCompat.setTint(findViewById(R.id.welcome_tip_3_icon).getBackground(), IxtarelSdk.getInstance().getmPrimaryColor());

            ImageView imageView = findViewById(R.id.welcome_logo);
            // Binds the ic_hero_img vector to imageView so that its paths can be looked up by name
            // and recolored below.
            VectorChildFinder vector = new VectorChildFinder(SurveysWelcomeActivity.this, R.drawable.ic_hero_img, imageView);

            // Every path gets the same primary color, and only the fill alpha varies, so one brand
            // color gives several shades: 0.05 for the background, 0.3 for clouds, 0.5 for the
            // card, and 0.4, 0.8 and 0.7 for the numbered groups. The primary_100 paths keep
            // whatever alpha the drawable already has.
            vector.findPathByName("background").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("background").setFillAlpha(0.05f);

            vector.findPathByName("clouds").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("clouds").setFillAlpha(0.3f);

            vector.findPathByName("card").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("card").setFillAlpha(0.5f);

            // The text paths are drawn as strokes, so their stroke color is set instead of a fill,
            // and their alpha is left unchanged.
            vector.findPathByName("text_1").setStrokeColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("text_2").setStrokeColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("text_3").setStrokeColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("text_4").setStrokeColor(IxtarelSdk.getInstance().getmPrimaryColor());

            vector.findPathByName("primary_30_1").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_30_1").setFillAlpha(0.4f);
            vector.findPathByName("primary_30_2").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_30_2").setFillAlpha(0.4f);

            vector.findPathByName("primary_100_1").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_2").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_3").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_4").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_5").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_6").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_7").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_8").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_100_9").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());

            vector.findPathByName("primary_80_1").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_80_2").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_80_3").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_80_3").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_80_1").setFillAlpha(0.8f);
            vector.findPathByName("primary_80_2").setFillAlpha(0.8f);
            vector.findPathByName("primary_80_3").setFillAlpha(0.8f);
            vector.findPathByName("primary_80_3").setFillAlpha(0.8f);

            vector.findPathByName("primary_70_1").setFillColor(IxtarelSdk.getInstance().getmPrimaryColor());
            vector.findPathByName("primary_70_1").setFillAlpha(0.7f);

            // Forces the ImageView to redraw so the path edits above become visible.
            imageView.invalidate();
        } catch (Exception e) {
            // A failure at any step stops the recoloring at that point and is only logged, so
            // tints applied before it stay and the ones after it are skipped.
            IxtarelLog.e("applyCustomizedColors");
        }
    }

    /**
     * One Animation instance is shared by all three tip views, so they run with the same timing.
     */
    private void playUIAnimations() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_fall_up_animation);

        findViewById(R.id.welcome_tip_1).startAnimation(animation);
        findViewById(R.id.welcome_tip_2).startAnimation(animation);
        findViewById(R.id.welcome_tip_3).startAnimation(animation);
    }
    //endregion

    //region Activity Navigation
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK moves on; any other result, such as backing out of the profile screen,
        // leaves this screen showing. requestCode is not checked.
        if (resultCode == RESULT_OK) {
            // finish() only schedules the close, so this activity can still serve as the Context
            // for the start call that follows, and the offer wall does not return here on back.
            finish();
            SurveysOfferWallActivity.startActivity(this);
        }
    }

    private void navigateToProfileSurvey() {
        // A registered user skips the profile step. Otherwise the profile screen is started for a
        // result, which comes back through onActivityResult above.
        if (IxtarelSdk.getInstance().isIxtarelUserRegisteredForSurveys()) {
            finish();
            SurveysOfferWallActivity.startActivity(this);
        } else {
            SurveysProfileActivity.startActivityForResult(this);
        }
    }

    private void navigateToTermsAndConditions() {
        // ACTION_VIEW with a parsed https Uri lets the system choose a browser or another handler
        // to show the page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(IXTAREL_PRIVACY_URL)));
    }
    //endregion

}
