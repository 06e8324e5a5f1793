/*
 * Binds the views of the activity_long_trail_apk_details layout to typed fields, so callers can
 * reach them without repeated findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required descendant by id in a fixed order. If one is absent it
 * throws with that view's resource name; otherwise it hands all of them to the private
 * constructor. An instance holds only final references, so it reflects the view tree as it was
 * when it was bound.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityLongTrailApkDetailsBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot. The public rootView field refers to the
     * same object, because bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView adButton1;

    @NonNull
    public final TextView appdwnldHeader;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView customFontNoto;

    @NonNull
    public final TextView customFontNoto3;

    @NonNull
    public final TextView customFontNoto5;

    @NonNull
    public final TextView customFontNoto6;

    @NonNull
    public final TextView customFontQuestrialRegular;

    @NonNull
    public final TextView customFontQuestrialRegular2;

    @NonNull
    public final RelativeLayout fanAd1;

    @NonNull
    public final ConstraintLayout heading;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageViewFbADD;

    @NonNull
    public final ImageView imageViewFbADDICON;

    @NonNull
    public final ConstraintLayout imgEmpBack;

    @NonNull
    public final LinearLayout linearLable;

    @NonNull
    public final TextView listAmount;

    @NonNull
    public final LinearLayout llMainad;

    @NonNull
    public final ProgressBar progressBarLongTrail;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RelativeLayout rlImages;

    /**
     * A LinearLayout found under the id root inside the tree. It is a descendant, not the object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as the private rootView_ field and as getRoot(). It is filled from the cast in
     * bind, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout submitData;

    @NonNull
    public final ConstraintLayout submitData1;

    @NonNull
    public final LinearLayout templateContainer;

    @NonNull
    public final TextView textViewAddTitle;

    @NonNull
    public final LinearLayout upperFrame;

    /**
     * Only stores references. All lookups and null checks happen in bind, so every argument is
     * assumed to be non-null already.
     */
    private ActivityLongTrailApkDetailsBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextView adButton1, @NonNull TextView appdwnldHeader, @NonNull TextView button2,
            @NonNull TextView customFontNoto, @NonNull TextView customFontNoto3,
            @NonNull TextView customFontNoto5, @NonNull TextView customFontNoto6,
            @NonNull TextView customFontQuestrialRegular,
            @NonNull TextView customFontQuestrialRegular2, @NonNull RelativeLayout fanAd1,
            @NonNull ConstraintLayout heading, @NonNull ImageView imageView,
            @NonNull ImageView imageView3, @NonNull ImageView imageViewFbADD,
            @NonNull ImageView imageViewFbADDICON, @NonNull ConstraintLayout imgEmpBack,
            @NonNull LinearLayout linearLable, @NonNull TextView listAmount,
            @NonNull LinearLayout llMainad, @NonNull ProgressBar progressBarLongTrail,
            @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlImages,
            @NonNull LinearLayout root, @NonNull RelativeLayout rootView,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout submitData,
            @NonNull ConstraintLayout submitData1, @NonNull LinearLayout templateContainer,
            @NonNull TextView textViewAddTitle, @NonNull LinearLayout upperFrame) {
        this.rootView_ = rootView_;
        this.adButton1 = adButton1;
        this.appdwnldHeader = appdwnldHeader;
        this.button2 = button2;
        this.customFontNoto = customFontNoto;
        this.customFontNoto3 = customFontNoto3;
        this.customFontNoto5 = customFontNoto5;
        this.customFontNoto6 = customFontNoto6;
        this.customFontQuestrialRegular = customFontQuestrialRegular;
        this.customFontQuestrialRegular2 = customFontQuestrialRegular2;
        this.fanAd1 = fanAd1;
        this.heading = heading;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.imageViewFbADD = imageViewFbADD;
        this.imageViewFbADDICON = imageViewFbADDICON;
        this.imgEmpBack = imgEmpBack;
        this.linearLable = linearLable;
        this.listAmount = listAmount;
        this.llMainad = llMainad;
        this.progressBarLongTrail = progressBarLongTrail;
        this.ratingBar = ratingBar;
        this.rlImages = rlImages;
        this.root = root;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.submitData = submitData;
        this.submitData1 = submitData1;
        this.templateContainer = templateContainer;
        this.textViewAddTitle = textViewAddTitle;
        this.upperFrame = upperFrame;
    }

    /**
     * Returns the RelativeLayout that bind received, so after inflate this is the freshly inflated
     * tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityLongTrailApkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, because the inflater is told not to
     * attach. Attaching happens below, and only when attachToParent is true. Passing true with a
     * null parent would fail at addView, so that combination requires a real parent.
     */
    @NonNull
    public static ActivityLongTrailApkDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_long_trail_apk_details, parent, false);
        // Attaching after inflation, instead of through the inflater, keeps the inflated view as
        // the returned root. LayoutInflater would otherwise return the parent, and bind needs the
        // layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any required id is absent below rootView, and
     * ClassCastException if rootView is not a RelativeLayout. A view inflated from another layout
     * therefore fails instead of yielding a partial binding.
     */
    @NonNull
    public static ActivityLongTrailApkDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup jump straight to the throw after it, skipping
        // the return, while id still holds the id that was just tried. Lookups run in this order,
        // so if both list_amount and ratingBar were absent, the message would name list_amount
        // only.
        missingId: {
            id = R.id.ad_button1;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. The result is cast to the declared type on assignment, so a view of
            // another class under the same id would fail with ClassCastException.
            TextView adButton1 = ViewBindings.findChildViewById(rootView, id);
            if (adButton1 == null) {
                break missingId;
            }

            id = R.id.appdwnld_header;
            TextView appdwnldHeader = ViewBindings.findChildViewById(rootView, id);
            if (appdwnldHeader == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.customFontNoto;
            TextView customFontNoto = ViewBindings.findChildViewById(rootView, id);
            if (customFontNoto == null) {
                break missingId;
            }

            id = R.id.customFontNoto3;
            TextView customFontNoto3 = ViewBindings.findChildViewById(rootView, id);
            if (customFontNoto3 == null) {
                break missingId;
            }

            id = R.id.customFontNoto5;
            TextView customFontNoto5 = ViewBindings.findChildViewById(rootView, id);
            if (customFontNoto5 == null) {
                break missingId;
            }

            id = R.id.customFontNoto6;
            TextView customFontNoto6 = ViewBindings.findChildViewById(rootView, id);
            if (customFontNoto6 == null) {
                break missingId;
            }

            id = R.id.customFontQuestrialRegular;
            TextView customFontQuestrialRegular = ViewBindings.findChildViewById(rootView, id);
            if (customFontQuestrialRegular == null) {
                break missingId;
            }

            id = R.id.customFontQuestrialRegular2;
            TextView customFontQuestrialRegular2 = ViewBindings.findChildViewById(rootView, id);
            if (customFontQuestrialRegular2 == null) {
                break missingId;
            }

            id = R.id.fan_ad1;
            RelativeLayout fanAd1 = ViewBindings.findChildViewById(rootView, id);
            if (fanAd1 == null) {
                break missingId;
            }

            id = R.id.heading;
            ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageViewFbADD;
            ImageView imageViewFbADD = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFbADD == null) {
                break missingId;
            }

            id = R.id.imageViewFbADDICON;
            ImageView imageViewFbADDICON = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFbADDICON == null) {
                break missingId;
            }

            id = R.id.img_emp_back;
            ConstraintLayout imgEmpBack = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpBack == null) {
                break missingId;
            }

            id = R.id.linearLable;
            LinearLayout linearLable = ViewBindings.findChildViewById(rootView, id);
            if (linearLable == null) {
                break missingId;
            }

            id = R.id.list_amount;
            TextView listAmount = ViewBindings.findChildViewById(rootView, id);
            if (listAmount == null) {
                break missingId;
            }

            id = R.id.llMainad;
            LinearLayout llMainad = ViewBindings.findChildViewById(rootView, id);
            if (llMainad == null) {
                break missingId;
            }

            id = R.id.progressBarLongTrail;
            ProgressBar progressBarLongTrail = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLongTrail == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rlImages;
            RelativeLayout rlImages = ViewBindings.findChildViewById(rootView, id);
            if (rlImages == null) {
                break missingId;
            }

            // Looks for a child whose id is root. This is unrelated to the layout's outermost
            // view, which is taken by the cast that follows.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // The outermost view has no lookup, because findChildViewById inspects only what lies
            // below rootView, so it is obtained by casting. The cast sits after the lookups above,
            // so a root that is not a RelativeLayout fails only once those views were all found.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.submit_data;
            ConstraintLayout submitData = ViewBindings.findChildViewById(rootView, id);
            if (submitData == null) {
                break missingId;
            }

            id = R.id.submit_data1;
            ConstraintLayout submitData1 = ViewBindings.findChildViewById(rootView, id);
            if (submitData1 == null) {
                break missingId;
            }

            id = R.id.template_container;
            LinearLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
            if (templateContainer == null) {
                break missingId;
            }

            id = R.id.textViewAddTitle;
            TextView textViewAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddTitle == null) {
                break missingId;
            }

            id = R.id.upper_frame;
            LinearLayout upperFrame = ViewBindings.findChildViewById(rootView, id);
            if (upperFrame == null) {
                break missingId;
            }

            // rootView is cast again for the private rootView_, while rootView2 fills the public
            // rootView field; both name the same object.
            return new ActivityLongTrailApkDetailsBinding((RelativeLayout) rootView, adButton1,
                    appdwnldHeader, button2, customFontNoto, customFontNoto3, customFontNoto5,
                    customFontNoto6, customFontQuestrialRegular, customFontQuestrialRegular2,
                    fanAd1, heading, imageView, imageView3, imageViewFbADD, imageViewFbADDICON,
                    imgEmpBack, linearLable, listAmount, llMainad, progressBarLongTrail, ratingBar,
                    rlImages, root, rootView2, scrollView, submitData, submitData1,
                    templateContainer, textViewAddTitle, upperFrame);
        }
        // The numeric id is turned into its full resource name for the message, for example
        // com.galranex.galranex:id/ad_button1. This makes the missing view identifiable without
        // looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break from the block above. Every break follows an assignment to id,
        // which is why Java's definite assignment rules accept its use here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
