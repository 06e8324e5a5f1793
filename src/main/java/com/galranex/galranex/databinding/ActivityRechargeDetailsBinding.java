/*
 * Holds typed references to the views of the recharge details layout, whose root is a
 * RelativeLayout. inflate builds R.layout.activity_recharge_details and hands the root to bind.
 * bind fetches forty-two children by id in a fixed order and, if all of them exist, passes them
 * with the root to the private constructor. The first absent id ends the search with a
 * NullPointerException that names it. The root is stored twice: as the private rootView that
 * getRoot returns, and as the public root field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.galranex.galranex.R;

public final class ActivityRechargeDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object as the public root field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar RechargeProgressBar;

    /**
     * Typed as Spinner, which offers item selection and has no text-editing API. Code that reads
     * it must go through its selection.
     */
    @NonNull
    public final Spinner amountEdittext;

    @NonNull
    public final LinearLayout appLovinBanner;

    @NonNull
    public final ImageView convenienceIcon;

    @NonNull
    public final LinearLayout convenienceLayout;

    @NonNull
    public final TextView convenienceTxt;

    /**
     * Typed only as View, so callers must cast before using anything beyond View methods. The same
     * holds for editFour, editThree, editTwo and viewLine.
     */
    @NonNull
    public final View editFirst;

    @NonNull
    public final View editFour;

    @NonNull
    public final View editThree;

    @NonNull
    public final View editTwo;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final TextView getFreeDataPackText;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMobile;

    @NonNull
    public final ImageView ivOperator;

    @NonNull
    public final ImageView ivRupee;

    @NonNull
    public final ImageView ivTBIcon;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final ImageView locationBtn;

    @NonNull
    public final ImageView locationBtns;

    @NonNull
    public final Spinner locationProvider;

    /**
     * A banner view class from the com.mbridge SDK. bind requires it in the layout just like the
     * platform widgets.
     */
    @NonNull
    public final MBBannerView mbBannerView;

    @NonNull
    public final TextView messageText;

    /**
     * Typed as TextView. An EditText with this id still satisfies the lookup, because EditText
     * extends TextView, but its editing methods need a cast.
     */
    @NonNull
    public final TextView mobileNoEdittext;

    @NonNull
    public final TextView noteDataText;

    @NonNull
    public final Spinner operatorProvider;

    @NonNull
    public final LinearLayout pleaseSelectText;

    @NonNull
    public final RadioButton radioPost;

    @NonNull
    public final RadioButton radioPre;

    @NonNull
    public final RadioGroup radioType;

    @NonNull
    public final ConstraintLayout rechargeRipple;

    @NonNull
    public final TextView rechargeText;

    /**
     * Not found by id. It is the root view itself, the same object as the private rootView.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final ImageView searchBtn;

    @NonNull
    public final LinearLayout selectAmountLayout;

    @NonNull
    public final ImageView topBandIcon;

    @NonNull
    public final LinearLayout topBandLayout;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, so every argument has already been found, or for the root, cast,
     * before construction.
     */
    private ActivityRechargeDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar RechargeProgressBar, @NonNull Spinner amountEdittext,
            @NonNull LinearLayout appLovinBanner, @NonNull ImageView convenienceIcon,
            @NonNull LinearLayout convenienceLayout, @NonNull TextView convenienceTxt,
            @NonNull View editFirst, @NonNull View editFour, @NonNull View editThree,
            @NonNull View editTwo, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameThree,
            @NonNull FrameLayout frameTwo, @NonNull TextView getFreeDataPackText,
            @NonNull ImageView ivArrow, @NonNull ImageView ivBottom, @NonNull ImageView ivLocation,
            @NonNull ImageView ivMobile, @NonNull ImageView ivOperator, @NonNull ImageView ivRupee,
            @NonNull ImageView ivTBIcon, @NonNull LinearLayout llAds,
            @NonNull ImageView locationBtn, @NonNull ImageView locationBtns,
            @NonNull Spinner locationProvider, @NonNull MBBannerView mbBannerView,
            @NonNull TextView messageText, @NonNull TextView mobileNoEdittext,
            @NonNull TextView noteDataText, @NonNull Spinner operatorProvider,
            @NonNull LinearLayout pleaseSelectText, @NonNull RadioButton radioPost,
            @NonNull RadioButton radioPre, @NonNull RadioGroup radioType,
            @NonNull ConstraintLayout rechargeRipple, @NonNull TextView rechargeText,
            @NonNull RelativeLayout root, @NonNull ScrollView scrollView1,
            @NonNull ImageView searchBtn, @NonNull LinearLayout selectAmountLayout,
            @NonNull ImageView topBandIcon, @NonNull LinearLayout topBandLayout,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.RechargeProgressBar = RechargeProgressBar;
        this.amountEdittext = amountEdittext;
        this.appLovinBanner = appLovinBanner;
        this.convenienceIcon = convenienceIcon;
        this.convenienceLayout = convenienceLayout;
        this.convenienceTxt = convenienceTxt;
        this.editFirst = editFirst;
        this.editFour = editFour;
        this.editThree = editThree;
        this.editTwo = editTwo;
        this.frameOne = frameOne;
        this.frameThree = frameThree;
        this.frameTwo = frameTwo;
        this.getFreeDataPackText = getFreeDataPackText;
        this.ivArrow = ivArrow;
        this.ivBottom = ivBottom;
        this.ivLocation = ivLocation;
        this.ivMobile = ivMobile;
        this.ivOperator = ivOperator;
        this.ivRupee = ivRupee;
        this.ivTBIcon = ivTBIcon;
        this.llAds = llAds;
        this.locationBtn = locationBtn;
        this.locationBtns = locationBtns;
        this.locationProvider = locationProvider;
        this.mbBannerView = mbBannerView;
        this.messageText = messageText;
        this.mobileNoEdittext = mobileNoEdittext;
        this.noteDataText = noteDataText;
        this.operatorProvider = operatorProvider;
        this.pleaseSelectText = pleaseSelectText;
        this.radioPost = radioPost;
        this.radioPre = radioPre;
        this.radioType = radioType;
        this.rechargeRipple = rechargeRipple;
        this.rechargeText = rechargeText;
        this.root = root;
        this.scrollView1 = scrollView1;
        this.searchBtn = searchBtn;
        this.selectAmountLayout = selectAmountLayout;
        this.topBandIcon = topBandIcon;
        this.topBandLayout = topBandLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind cast to RelativeLayout. The public root field holds the same
        // object.
        return rootView;
    }

    @NonNull
    public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that a given parent only supplies layout parameters. Attachment happens
        // below through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_recharge_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so it searches the same subtree in either case.
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Every failed lookup breaks out of this block, skipping the return. id then still holds
        // the id that just failed, and the code after the block uses it to build the error
        // message.
        missingId: {
            // Lookups run in this fixed order, and the first break ends the search. If both
            // ivArrow and view_line are absent, only ivArrow is reported, and view_line is never
            // looked up.
            id = R.id.RechargeProgressBar;
            ProgressBar RechargeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (RechargeProgressBar == null) {
                break missingId;
            }

            id = R.id.amount_edittext;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view with this id that is not a Spinner throws ClassCastException here
            // rather than reaching the missing-id message.
            Spinner amountEdittext = ViewBindings.findChildViewById(rootView, id);
            if (amountEdittext == null) {
                break missingId;
            }

            id = R.id.app_lovin_banner;
            LinearLayout appLovinBanner = ViewBindings.findChildViewById(rootView, id);
            if (appLovinBanner == null) {
                break missingId;
            }

            id = R.id.convenience_icon;
            ImageView convenienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (convenienceIcon == null) {
                break missingId;
            }

            id = R.id.convenience_layout;
            LinearLayout convenienceLayout = ViewBindings.findChildViewById(rootView, id);
            if (convenienceLayout == null) {
                break missingId;
            }

            id = R.id.convenience_txt;
            TextView convenienceTxt = ViewBindings.findChildViewById(rootView, id);
            if (convenienceTxt == null) {
                break missingId;
            }

            id = R.id.edit_first;
            // Only a View is required, so a widget of any type carrying this id passes. The other
            // edit ids and view_line are checked just as loosely.
            View editFirst = ViewBindings.findChildViewById(rootView, id);
            if (editFirst == null) {
                break missingId;
            }

            id = R.id.edit_four;
            View editFour = ViewBindings.findChildViewById(rootView, id);
            if (editFour == null) {
                break missingId;
            }

            id = R.id.edit_three;
            View editThree = ViewBindings.findChildViewById(rootView, id);
            if (editThree == null) {
                break missingId;
            }

            id = R.id.edit_two;
            View editTwo = ViewBindings.findChildViewById(rootView, id);
            if (editTwo == null) {
                break missingId;
            }

            id = R.id.frame_one;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
            if (frameOne == null) {
                break missingId;
            }

            id = R.id.frame_three;
            FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
            if (frameThree == null) {
                break missingId;
            }

            id = R.id.frame_two;
            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = R.id.get_free_data_pack_text;
            TextView getFreeDataPackText = ViewBindings.findChildViewById(rootView, id);
            if (getFreeDataPackText == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivMobile;
            ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivMobile == null) {
                break missingId;
            }

            id = R.id.ivOperator;
            ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
            if (ivOperator == null) {
                break missingId;
            }

            id = R.id.ivRupee;
            ImageView ivRupee = ViewBindings.findChildViewById(rootView, id);
            if (ivRupee == null) {
                break missingId;
            }

            id = R.id.ivTBIcon;
            ImageView ivTBIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTBIcon == null) {
                break missingId;
            }

            id = R.id.ll_ads;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds == null) {
                break missingId;
            }

            id = R.id.locationBtn;
            ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
            if (locationBtn == null) {
                break missingId;
            }

            id = R.id.locationBtns;
            ImageView locationBtns = ViewBindings.findChildViewById(rootView, id);
            if (locationBtns == null) {
                break missingId;
            }

            id = R.id.location_provider;
            Spinner locationProvider = ViewBindings.findChildViewById(rootView, id);
            if (locationProvider == null) {
                break missingId;
            }

            id = R.id.mb_banner_view;
            // Like the other lookups, this only checks that the id exists under the root. Being an
            // SDK class gives it no special handling.
            MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
            if (mbBannerView == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.mobile_no_edittext;
            // A null result breaks to the error path even when the other views are present. A
            // layout without mobile_no_edittext therefore cannot be bound at all.
            TextView mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (mobileNoEdittext == null) {
                break missingId;
            }

            id = R.id.note_data_text;
            TextView noteDataText = ViewBindings.findChildViewById(rootView, id);
            if (noteDataText == null) {
                break missingId;
            }

            id = R.id.operator_provider;
            Spinner operatorProvider = ViewBindings.findChildViewById(rootView, id);
            if (operatorProvider == null) {
                break missingId;
            }

            id = R.id.please_select_text;
            LinearLayout pleaseSelectText = ViewBindings.findChildViewById(rootView, id);
            if (pleaseSelectText == null) {
                break missingId;
            }

            id = R.id.radio_post;
            RadioButton radioPost = ViewBindings.findChildViewById(rootView, id);
            if (radioPost == null) {
                break missingId;
            }

            id = R.id.radio_pre;
            RadioButton radioPre = ViewBindings.findChildViewById(rootView, id);
            if (radioPre == null) {
                break missingId;
            }

            id = R.id.radio_type;
            // radioType, radioPost and radioPre are looked up independently. bind does not check
            // that the buttons sit inside this group.
            RadioGroup radioType = ViewBindings.findChildViewById(rootView, id);
            if (radioType == null) {
                break missingId;
            }

            id = R.id.recharge_ripple;
            ConstraintLayout rechargeRipple = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRipple == null) {
                break missingId;
            }

            id = R.id.recharge_text;
            TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so there is no null check and no break. A root of
            // another type throws ClassCastException here, after the first thirty-six lookups have
            // succeeded.
            RelativeLayout root = (RelativeLayout) rootView;

            // Lookups resume after the root cast. id held R.id.recharge_text in between, but
            // nothing reads it until it is overwritten here.
            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.select_amount_layout;
            LinearLayout selectAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectAmountLayout == null) {
                break missingId;
            }

            id = R.id.top_band_icon;
            ImageView topBandIcon = ViewBindings.findChildViewById(rootView, id);
            if (topBandIcon == null) {
                break missingId;
            }

            id = R.id.top_band_layout;
            LinearLayout topBandLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBandLayout == null) {
                break missingId;
            }

            id = R.id.view_line;
            // This is the forty-second and last required view. Reaching the return below means
            // every lookup found a non-null view.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast again here for the private field, and the local root carries the
            // same object into the public field.
            return new ActivityRechargeDetailsBinding((RelativeLayout) rootView,
                    RechargeProgressBar, amountEdittext, appLovinBanner, convenienceIcon,
                    convenienceLayout, convenienceTxt, editFirst, editFour, editThree, editTwo,
                    frameOne, frameThree, frameTwo, getFreeDataPackText, ivArrow, ivBottom,
                    ivLocation, ivMobile, ivOperator, ivRupee, ivTBIcon, llAds, locationBtn,
                    locationBtns, locationProvider, mbBannerView, messageText, mobileNoEdittext,
                    noteDataText, operatorProvider, pleaseSelectText, radioPost, radioPre, radioType,
                    rechargeRipple, rechargeText, root, scrollView1, searchBtn, selectAmountLayout,
                    topBandIcon, topBandLayout, viewLine);
        }
        // Reached only through a break. id is the first absent view's id, so the message carries a
        // full resource name of the form package:id/name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
