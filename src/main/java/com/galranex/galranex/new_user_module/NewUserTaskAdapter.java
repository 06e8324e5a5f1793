/*
 * Binds a list of SpecialCamp tasks into numbered RecyclerView rows for NewUserTaskActivity,
 * picking one of three row layouts from each task's status and install flag. Tapping a row either
 * launches an app already on the device, or sends an encrypted POST to the redirect endpoint; for
 * an installed task with an empty status, the first tap is also recorded in shared preferences and
 * reported through TrackingAPI. A 200 reply stores the task's id, package and INSTALL status and
 * opens the landing URL. The row at position int_random shimmers its action button for seven
 * seconds, after which startShimmerEffect turns off for every row.
 */
package com.galranex.galranex.new_user_module;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.AdapterNewUserTaskItemBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.SpecialCamp;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class NewUserTaskAdapter extends RecyclerView.Adapter<NewUserTaskAdapter.MyViewHolder> {
    /**
     * Owning activity: used for inflation, strings and launching apps and services, and handed the
     * tapped task in its specialCamp field before a redirect request.
     */
    private final NewUserTaskActivity mActivity;
    /**
     * Backing list kept by reference; getItemCount and bind read it directly, so caller changes
     * appear after a notify call.
     */
    private final List<SpecialCamp> appList;
    private final SharedPreferences spp;
    /**
     * Position of the row that gets the shimmer; set from outside and 0 by default, so the first
     * row shimmers unless the caller changes it.
     */
    public int int_random;
    /**
     * Cleared by the first shimmer timeout; once false, every later bind shows the plain button
     * without shimmer.
     */
    public boolean startShimmerEffect = true;
    /**
     * Created lazily in startShimmer and shared by all rows, so every delayed shimmer stop runs on
     * the looper of the thread that first called it.
     */
    private Handler handler;

    /**
     * Keeps the activity and list and loads the shared preferences once for the adapter's
     * lifetime.
     */
    public NewUserTaskAdapter(NewUserTaskActivity mContext, List<SpecialCamp> moviesList) {
        this.mActivity = mContext;
        this.appList = moviesList;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        spp = Utils.getPrefs(GalraNex.getInstance());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterNewUserTaskItemBinding itemBinder = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.adapter_new_user_task_item,
                viewGroup,
                false
        );
        return new MyViewHolder(itemBinder);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The holder reads its task from its own adapter position, so the i argument is not
        // needed.
        myViewHolder.bind();
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Starts the animation, then after 7000 ms hides the shimmer layout, shows the real button
     * view and disables shimmer for all later binds. Each call posts a new callback, so a row
     * rebound within seven seconds queues another stop.
     */
    private void startShimmer(ShimmerFrameLayout shimmerFrameLayout, View view) {
        if (shimmerFrameLayout != null)
            shimmerFrameLayout.startShimmer();

        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(() -> {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            startShimmerEffect = false;
        }, 7 * 1000);
    }

    /**
     * Requests a redirect for one task: returns with a toast when offline, warns but continues on
     * 2G, then sends user, campaign, device and version details. The reply is decrypted and
     * dispatched on status_code; any parse or network failure is swallowed, so a bad reply leaves
     * the row unchanged.
     */
    private void landingPlayStore(final String campId, final String cId, final String pkg) {
        try {
            if (!Utils.CheckNetwork()) {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                return;
            }

            if (Utils.is2G()) {
                Utils.NetToastMsg(GalraNex.getInstance());
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", GalraNex.getUserId_2());
            jsonObject.put("camp_id", campId);
            jsonObject.put("from", "m");
            jsonObject.put("cid", cId);
            jsonObject.put("token", GalraNex.getToken());
            jsonObject.put("ANDROID_ADV_ID", spp.getString("advertisingId", ""));
            jsonObject.put("DEVICE_ID", Utils.getDeviceID());
            jsonObject.put("ver_id", GalraNex.getAppVersion());

            // The whole JSON payload travels encrypted as the id parameter, with the app version
            // also sent in clear as tbkVerId.
            String url = TbkConstants.dAppRedirect + "?id=" + AesWithCbc.encrypt(jsonObject.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            Logger.logV("dAppRedirect==>", url);

            // Sent as POST, with all data carried in the query string.
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    response -> {
                        // Empty or whitespace-only bodies are skipped before decryption.
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            try {
                                response = AesWithCbc.decrypt(response.trim());
                                Logger.logV("dAppRedirect: ", response);
                                // A null decryption result or the literal reply "error1" ends
                                // handling silently.
                                if (response == null || response.equalsIgnoreCase("error1"))
                                    return;
                                JSONObject object = new JSONObject(response);
                                // opt returns null for a missing status_code, so toString throws
                                // and the catch below swallows it; codes other than 200, 400 and
                                // 500 match no case and do nothing.
                                switch (object.opt("status_code").toString()) {
                                    case "200":
                                        // Keys are prefixed with the package name: package
                                        // "com.example.app" gives "com.example.app_ID",
                                        // "com.example.app_PKG" and "com.example.app_STATUS"; the
                                        // tap handler later reads the _STATUS entry.
                                        updatePrefs(pkg + "_ID", campId);
                                        updatePrefs(pkg + "_PKG", pkg.trim());
                                        updatePrefs(pkg + "_STATUS", "INSTALL");
                                        // APP_REDIRECTION equal to "APPSTORE", or no such field,
                                        // opens land_url in the app's web view; any other value
                                        // opens it in an external browser.
                                        if (object.has("APP_REDIRECTION")) {
                                            if (object.opt("APP_REDIRECTION").toString().equals("APPSTORE")) {
                                                Utils.NewWebViewClient(object.opt("land_url").toString(), mActivity, "Install & use app to earn ");
                                            } else {
                                                Utils.openUrlInBrowser(object.opt("land_url").toString());
                                            }
                                        } else {
                                            Utils.NewWebViewClient(object.opt("land_url").toString(), mActivity, "Install & use app to earn ");
                                        }
                                        // CheckInstallService is started only on API 26 and above;
                                        // older devices start nothing here.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            mActivity.startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));
                                        }
                                        break;
                                    case "400":
                                        Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                        break;
                                    case "500":
                                        // A 500 whose status_msg is "incorrect version" shows the
                                        // update prompt; any other 500 message is shown as a
                                        // toast.
                                        if (object.opt("status_msg").toString().equals("incorrect version")) {
                                            Utils.appUpdatePopUp(mActivity);
                                        } else {
                                            Utils.toast(mActivity, object.opt("status_msg").toString());
                                        }
                                        break;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    },
                    error -> error.printStackTrace());
            // Queued on the app's shared request queue, so the response lambda runs later; network
            // errors only print a stack trace and the user sees nothing.
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stores one string asynchronously; any failure is ignored.
     */
    public void updatePrefs(String key, String value) {
        try {
            SharedPreferences.Editor editor = spp.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Throwable ignored) {
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterNewUserTaskItemBinding binding;

        public MyViewHolder(AdapterNewUserTaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Status "APK" gives a completed, blurred row with the use-app button; an empty status
         * with the app installed gives an Installed row with an open button; anything else gives
         * the start row. Status is compared without regard to case.
         */
        void bind() {
            SpecialCamp specialCamp = appList.get(getAbsoluteAdapterPosition());
            if (specialCamp.gettASKSTATUS().equalsIgnoreCase("APK")) {
                // APK tasks show a fixed 24-hour text in place of the campaign description.
                binding.tvDescription.setText(mActivity.getString(R.string.use_app_for_24_hours));
            } else {
                binding.tvDescription.setText(specialCamp.getdCRIPTION());
            }
            binding.tvAppname.setText(specialCamp.getTITLE());
            // Row numbers are 1-based: position 0 shows "1".
            binding.tvSr.setText(getAbsoluteAdapterPosition() + 1 + "");

            if (specialCamp.gettASKSTATUS().equalsIgnoreCase("APK")) {
                binding.tvUseapp.setText(mActivity.getString(R.string.rupee_plus, String.valueOf(specialCamp.getAmount())));
                binding.tvUseappCoins.setText(mActivity.getString(R.string._added, String.valueOf(specialCamp.coins)));

                binding.btnOpen.setVisibility(View.GONE);
                binding.btnUseapp.setVisibility(View.VISIBLE);
                binding.btnStart.setVisibility(View.GONE);
                binding.vBlurr.setVisibility(View.VISIBLE);
                binding.llInstall.setVisibility(View.VISIBLE);
                binding.install.setText(mActivity.getString(R.string.task_completed));
                binding.llM.setVisibility(View.GONE);
                binding.tick.setVisibility(View.GONE);
            } else if (specialCamp.gettASKSTATUS().equalsIgnoreCase("") && specialCamp.getIsInstalled()) {
                binding.btnUseapp.setVisibility(View.GONE);
                binding.btnStart.setVisibility(View.GONE);
                binding.btnOpen.setVisibility(View.VISIBLE);
                binding.vBlurr.setVisibility(View.GONE);
                binding.llInstall.setVisibility(View.VISIBLE);
                binding.install.setText(mActivity.getString(R.string.installed));
                binding.llM.setVisibility(View.GONE);
                binding.tick.setVisibility(View.VISIBLE);

                binding.tvOpen.setText(mActivity.getString(R.string.open_app_and_earn_rupees, String.valueOf(specialCamp.getAmount())));
                // The plain and shimmer variants of the button get the same text, so swapping
                // their visibility keeps the label.
                binding.tvCoins.setText(String.valueOf(specialCamp.coins));

                binding.tvOpen1.setText(mActivity.getString(R.string.open_app_and_earn_rupees, String.valueOf(specialCamp.getAmount())));
                binding.tvCoins1.setText(String.valueOf(specialCamp.coins));

                // Only the row at int_random shimmers, and only until the first timeout clears
                // startShimmerEffect; other rows set visibility explicitly because a recycled view
                // may still carry the shimmer state from an earlier bind.
                if (int_random == getAbsoluteAdapterPosition() && startShimmerEffect) {
                    binding.llOpen.setVisibility(View.GONE);
                    binding.shimmerBtnOpen.setVisibility(View.VISIBLE);
                    startShimmer(binding.shimmerBtnOpen, binding.llOpen);
                } else {
                    binding.llOpen.setVisibility(View.VISIBLE);
                    binding.shimmerBtnOpen.setVisibility(View.GONE);
                }

            } else {
                binding.btnOpen.setVisibility(View.GONE);
                binding.btnUseapp.setVisibility(View.GONE);
                binding.btnStart.setVisibility(View.VISIBLE);
                binding.vBlurr.setVisibility(View.GONE);
                binding.llInstall.setVisibility(View.GONE);
                binding.llM.setVisibility(View.VISIBLE);

                binding.tvStart.setText(mActivity.getString(R.string.get_rupees, String.valueOf(specialCamp.getAmount())));
                binding.tvCoinsStart.setText(String.valueOf(specialCamp.coins));

                binding.tvStartSimm.setText(mActivity.getString(R.string.get_rupees, String.valueOf(specialCamp.getAmount())));
                binding.tvCoinsStartShim.setText(String.valueOf(specialCamp.coins));

                if (int_random == getAbsoluteAdapterPosition() && startShimmerEffect) {
                    binding.llStart.setVisibility(View.GONE);
                    binding.shimmerBtnStart.setVisibility(View.VISIBLE);
                    startShimmer(binding.shimmerBtnStart, binding.llStart);
                } else {
                    binding.llStart.setVisibility(View.VISIBLE);
                    binding.shimmerBtnStart.setVisibility(View.GONE);
                }

            }

            try {
                // The icon loads with a placeholder; both listener callbacks return false, so
                // Glide handles success and failure as it would with no listener.
                Glide.with(GalraNex.getInstance()).
                        load(specialCamp.getICONIMAGE()).
                        listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).
                        placeholder(R.drawable.default_image).
                        into(binding.ivAppIcon);

                // Checks run in order: completed tasks are handled first, then installed apps are
                // launched, and anything left triggers a redirect request.
                binding.root.setOnClickListener(view -> {

                    // A completed non-APK task ends here with a toast; a completed APK task
                    // launches its app and continues to the checks below.
                    if (specialCamp.isCompleted() && specialCamp.tASKSTATUS.equalsIgnoreCase("APK")) {
                        try {
                            if (!TextUtils.isEmpty(specialCamp.aPPPACKAGE)) {
                                // getLaunchIntentForPackage returns null when the package is
                                // absent or has no launcher activity, so nothing starts then;
                                // NEW_TASK is added before starting it.
                                Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(specialCamp.aPPPACKAGE);
                                if (intent != null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(intent);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    } else if (specialCamp.isCompleted() && !specialCamp.tASKSTATUS.equalsIgnoreCase("APK")) {
                        Utils.toast(GalraNex.getInstance(), "You can't install further apps because you have completed your tasks");
                        return;
                    }

                    if (specialCamp.gettASKSTATUS().equalsIgnoreCase("APK") && specialCamp.getIsInstalled()) {
                        try {
                            if (!TextUtils.isEmpty(specialCamp.aPPPACKAGE)) {
                                Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(specialCamp.aPPPACKAGE);
                                if (intent != null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(intent);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    } else if (specialCamp.gettASKSTATUS().equalsIgnoreCase("") && specialCamp.getIsInstalled()) {

                        if (Utils.CheckNetwork()) {
                            if (!specialCamp.isCompleted()) {
                                // Counts a task only once: after the first tap its _STATUS entry
                                // reads "Use App", so later taps just launch the app.
                                if (!spp.getString(specialCamp.aPPPACKAGE + "_STATUS", "").equalsIgnoreCase("Use App")) {
                                    int totalClickCountNewUser = spp.getInt("ClickCount", 0);
                                    // ClickCount is capped at the task total: with
                                    // getTOTAL_TASKS() of 3 and a stored count of 3, the count
                                    // stays 3 but is still written back.
                                    if (totalClickCountNewUser < specialCamp.getTOTAL_TASKS()) {
                                        totalClickCountNewUser++;
                                    }
                                    spp.edit().putInt("ClickCount", totalClickCountNewUser).apply();
                                    updatePrefs(specialCamp.aPPPACKAGE + "_STATUS", "Use App");
                                    Logger.logV("App details", "url==" + specialCamp.getAPPPACKAGE() + ",cmap_id==" + specialCamp.getCAMPID());
                                    // Reports the first use of this campaign's app; the status
                                    // saved just before keeps later taps from reporting again.
                                    TrackingAPI.newUserApkDetection(GalraNex.getInstance(), specialCamp.cAMPID, specialCamp.aPPPACKAGE);
                                }
                            }

                            try {
                                if (!TextUtils.isEmpty(specialCamp.aPPPACKAGE)) {
                                    Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(specialCamp.aPPPACKAGE);
                                    if (intent != null) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mActivity.startActivity(intent);
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        } else {
                            // Offline taps on installed tasks neither count the click nor launch
                            // the app; only the toast appears.
                            Utils.netStatusToastMsg(GalraNex.getInstance());
                        }

                    } else {
                        // The activity is handed the tapped task before the redirect request is
                        // sent.
                        mActivity.specialCamp = null;
                        mActivity.specialCamp = specialCamp;
                        landingPlayStore(specialCamp.cAMPID, specialCamp.cID, specialCamp.aPPPACKAGE);
                    }
                });
            } catch (Throwable ignored) {
            }
        }
    }
}
