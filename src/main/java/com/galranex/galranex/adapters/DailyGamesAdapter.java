/*
 * Lists daily game tiles, each with a title and a round icon loaded by Glide. A tap routes on the
 * tile's landing string: "Open_email" goes to the listener, a value containing "qureka" opens
 * through Utils.openCustomTabUrl, and any other value is opened with an ACTION_VIEW intent when
 * some app can handle it. The constructor picks one random position, and only the tile bound at
 * that position runs the shared rotate animation. Errors in binding, clicks and animation are
 * caught and dropped.
 */
package com.galranex.galranex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.pojos.DailyGames;
import com.galranex.galranex.utils.CircleTransform;
import com.galranex.galranex.utils.Utils;

import java.util.List;
import java.util.Random;

public class DailyGamesAdapter extends RecyclerView.Adapter<DailyGamesAdapter.MyViewHolder> {
    private final List<DailyGames> appList;
    private final ItemClickListener listener;
    // position of the one tile whose icon gets the rotate animation
    private final int int_random;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewAppIcon;
        TextView textViewAppName;
        LinearLayout roots;

        public MyViewHolder(View view) {
            super(view);
            try {
                imageViewAppIcon = view.findViewById(R.id.imageViewAppIcon);
                textViewAppName = view.findViewById(R.id.textViewAppName);
                roots = view.findViewById(R.id.roots);
            } catch (Throwable ignored) {
            }
        }
    }

    private final Activity mActivity;

    /**
     * The list must hold at least one item, because Random.nextInt(0) throws
     * IllegalArgumentException. A size of 5, for example, yields a position from 0 to 4.
     */
    public DailyGamesAdapter(Activity mActivity, List<DailyGames> appList, ItemClickListener listener) {
        this.mActivity = mActivity;
        this.appList = appList;
        this.listener = listener;
        Random random = new Random();
        int_random = random.nextInt((appList.size()));
        // Spins from 0 to 358 degrees around the view's centre, since both pivots are 0.5 relative
        // to the view itself.
        rotateAnimation = new RotateAnimation(
                0.0f, 358.0f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        try {
            itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_daily_games, parent, false);
        } catch (Throwable ignored) {

        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.textViewAppName.setText(appList.get(position).getTitle());

            holder.roots.setOnClickListener(view -> {
                try {
                    // TextUtils.isEmpty treats null and "" alike, so either one shows the toast
                    // instead of navigating.
                    if (!TextUtils.isEmpty(appList.get(position).getLanding())) {

                        // This is matched case-insensitively and checked before the "qureka" test,
                        // so it wins if a value would match both.
                        if (appList.get(position).getLanding().equalsIgnoreCase("Open_email")) {
                            listener.onTileClick(position);
                        } else if (appList.get(position).getLanding().contains("qureka")) {

                            Utils.openCustomTabUrl(appList.get(position).getLanding(), "");

                        } else {
                            // The intent starts only if resolveActivity finds a handler; otherwise
                            // the tap does nothing.
                            Uri WEB_APP_URI = Uri.parse(appList.get(position).getLanding());
                            Intent appIntent = new Intent(Intent.ACTION_VIEW, WEB_APP_URI);
                            if (appIntent.resolveActivity(GalraNex.getInstance().getApplicationContext().getPackageManager()) != null) {
                                // The activity is started from the application context rather than
                                // an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
                                // start an activity from such a context.
                                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(GalraNex.getInstance().getApplicationContext(), appIntent);
                            }
                        }

                    } else {
                        Utils.toast(GalraNex.getInstance(), "Something went wrong...");
                    }

                } catch (Throwable ignored) {

                }
            });

            // For example, with int_random 2, every rebind of position 2 starts the animation
            // again, while other positions never start it.
            if (int_random == position)
                iconAnim(holder.imageViewAppIcon);

            // The default image shows while the icon loads and also on failure, and
            // CircleTransform crops the result before it goes into the icon view.
            Glide.with(GalraNex.getInstance())
                    .load(appList.get(position).getIconImg())
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .transform(new CircleTransform(GalraNex.getInstance()))
                    .into(holder.imageViewAppIcon);
        } catch (Throwable ignored) {

        }


    }

    /**
     * A single instance is created in the constructor and shared; iconAnim reconfigures it on each
     * call.
     */
    public RotateAnimation rotateAnimation;

    private void iconAnim(ImageView imageView) {
        try {
            // A hardware layer is used while the icon spins and is released in onAnimationEnd.
            imageView.setDrawingCacheEnabled(true);
            imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Each cycle lasts 2500 ms, and a repeat count of 3 plays the cycle four times in all.
            rotateAnimation.setDuration(2500);
            rotateAnimation.setRepeatCount(3);

            rotateAnimation.setRepeatMode(Animation.INFINITE);
            // Keeps the final rotation on screen until onAnimationEnd clears the animation.
            rotateAnimation.setFillAfter(true);

            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            imageView.startAnimation(rotateAnimation);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs once after the last repeat, returning the icon to its unrotated state
                    // and dropping the hardware layer.
                    imageView.clearAnimation();
                    imageView.setLayerType(View.LAYER_TYPE_NONE, null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Receives the adapter position of a tapped tile whose landing is "Open_email".
     */
    public interface ItemClickListener {
        void onTileClick(int position);
    }

    /**
     * Logs a debug line, returns without doing anything when the intent is null, and otherwise
     * starts the activity with the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
