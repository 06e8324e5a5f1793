/*
 * Shows one offer in a full-screen dialog over the given Activity that the back key cannot cancel.
 * onCreate builds the views and click handlers in assembleUI, then fills them from the offer in
 * bindModel. bindModel ends by posting applyViewStyle work that sizes a decorative line and
 * background to the conversion point text. The open button builds a link from the offer URL plus
 * an optional subId2 and a fixed origin parameter, starts it through the Activity and dismisses.
 * The close button only dismisses.
 */
package com.ixtarel.sdk.features.offerWall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.squareup.picasso.Picasso;
import com.ixtarel.sdk.IxtarelLog;
import com.ixtarel.sdk.IxtarelSdk;
import com.ixtarel.sdk.entities.IxtarelOffer;
import com.galranex.galranex.R;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class OfferDetailDialog extends Dialog {

    //region Properties
    private final Activity mContext;
    private final IxtarelOffer mOffer;

    private TextView mOfferDetailTitleReward;
    private View mOfferDetailOpenButton;
    private ImageView mOfferImage;
    private TextView mOfferTittle;
    private TextView mOfferDetailViewButtonText;
    private TextView mOfferConversionPoint;
    private TextView mOfferDescription;
    private View mOfferCloseButton;
    private ImageView mOfferCloseButtonImage;
    //endregion

    //region Constructor
    public OfferDetailDialog(IxtarelOffer offer, Activity c) {
        super(c);
        mOffer = offer;
        mContext = c;
    }
    //endregion

    //region Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        assembleUI();
        bindModel();
    }
    //endregion

    //region Private
    private void assembleUI() {
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.offer_detail_dialog);
        // A MATCH_PARENT size and a transparent window background let the layout draw over the
        // whole screen, without the default dialog frame.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not dismiss, so the close and open buttons are the exits wired
        // here.
        setCancelable(false);

        mOfferDetailTitleReward = findViewById(R.id.offer_header_reward_text);
        mOfferCloseButton = findViewById(R.id.offer_header_close_button);
        mOfferImage = findViewById(R.id.offer_detail_image);
        mOfferTittle = findViewById(R.id.offer_detail_title);
        mOfferConversionPoint = findViewById(R.id.offer_conversion_point);
        mOfferDescription = findViewById(R.id.offer_detail_description);
        mOfferDetailViewButtonText = findViewById(R.id.offer_detail_view_button_text);
        mOfferDetailOpenButton = findViewById(R.id.offer_detail_open_button);
        mOfferCloseButtonImage = findViewById(R.id.offer_header_close_button_image);

        mOfferDetailTitleReward.setTextColor(IxtarelSdk.getInstance().getmPrimaryColor());
        DrawableCompat.setTint(mOfferCloseButtonImage.getDrawable(), IxtarelSdk.getInstance().getmPrimaryColor());

        mOfferCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mOfferDetailOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent offerIntent = new Intent(Intent.ACTION_VIEW);
                // Parameters are appended with "&" after the offer URL. For example, "path?a=1"
                // with subId2 "x" becomes "path?a=1&subId2=x&og=sdk-offerwall"; when subId2 is
                // null or empty, only the og parameter is added.
                String urlWithSubId2 = mOffer.getOffer_url();
                if(!TextUtils.isEmpty(IxtarelSdk.getInstance().getSubId2())) {
                    urlWithSubId2 = urlWithSubId2.concat("&subId2=" + IxtarelSdk.getInstance().getSubId2());
                }
                urlWithSubId2 = urlWithSubId2.concat("&og=sdk-offerwall");
                offerIntent.setData(Uri.parse(urlWithSubId2));
                // The link is started from the Activity, and the dialog is dismissed right after.
                mContext.startActivity(offerIntent);
                dismiss();
            }
        });
    }

    private void bindModel() {
        // Picasso loads asynchronously, crops the image to 256x256 with corners of radius 4 and no
        // margin, and fills the view when the load is done.
        Picasso.get().load(mOffer.getImg_url())
                .transform(new RoundedCornersTransformation(4, 0))
                .resize(256, 256).centerCrop()
                .into(mOfferImage);

        // %.0f rounds to a whole number, half up. A value of 150.0 with currency "coins" gives "+
        // 150 coins" in the header and "150 coins" on the button.
        mOfferDetailTitleReward.setText(String.format("+ %.0f %s", mOffer.getVirtual_currency_value(), mOffer.getVirtual_currency()));
        mOfferDetailViewButtonText.setText(String.format("%.0f %s", mOffer.getVirtual_currency_value(), mOffer.getVirtual_currency()));
        mOfferTittle.setText(mOffer.getTitle());
        mOfferConversionPoint.setText(mOffer.getConversion_point());
        mOfferDescription.setText(mOffer.getDescription());

        applyViewStyle();
    }

    private void applyViewStyle() {
        //Change conversion line point height
        //And, change the line color.
        //Finally, change background with transparency.
        try {
            // post defers the work until after layout, so getHeight returns the measured text
            // height instead of the 0 it gives during onCreate.
            mOfferConversionPoint.post(new Runnable() {
                @Override
                public void run() {
                    View line = findViewById(R.id.offer_conversion_point_line);
                    View background = findViewById(R.id.offer_conversion_point_background);

                    ViewGroup.LayoutParams lineParams = line.getLayoutParams();
                    ViewGroup.LayoutParams backgroundParams = background.getLayoutParams();
                    lineParams.height = mOfferConversionPoint.getHeight();
                    backgroundParams.height = mOfferConversionPoint.getHeight();

                    line.setLayoutParams(lineParams);
                    line.setBackgroundColor(IxtarelSdk.getInstance().getmPrimaryColor());

                    background.setLayoutParams(backgroundParams);
                    // setAlpha fades the whole background view to 5%, so the primary color appears
                    // only as a faint tint behind the text.
                    background.setAlpha(0.05f);
                    background.setBackgroundColor(IxtarelSdk.getInstance().getmPrimaryColor());
                }
            });
            // The try covers only the post call itself; run executes later on the main thread,
            // outside this try.
            return;
        } catch (Exception e) {
            IxtarelLog.e("applyViewStyle error");
        }
    }
    //endregion
}
