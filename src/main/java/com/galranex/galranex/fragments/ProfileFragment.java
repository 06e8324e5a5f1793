/*
 * Shows a tabbed profile screen where the user picks gender, an age band and a city, sends them to
 * the server, and then reflects the saved result. Form choices go into shared fields, and the
 * explore button checks them before UpdateProfile posts an encrypted JSON payload. A success
 * response saves the values to SharedPreferences and calls CallUserProfileEmailInfoOperation,
 * which also runs on every resume. That call copies the server's profile and verification flags
 * into the same preferences. PrepareScreen then reads those preferences to toggle between the
 * editable form and a read-only summary.
 */
package com.galranex.galranex.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.NewProfileNotificationTabsActivity;
import com.galranex.galranex.adapters.CustomSpinnerAdapter;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Every view reference and form field lives on the instance, so listeners, network callbacks and
 * PrepareScreen all read and write the same state. PrepareScreen checks view before touching any
 * of the widgets.
 */
public class ProfileFragment extends Fragment {
    private View view;
    private SharedPreferences spp;
    private ImageView login_buttonApp, ImageViewUserFullfbImage;
    private TextView textViewUserFullfbname;
    private LinearLayout lvFillProfileGenderAgeCity, lvAge, lvCity, lvGender, lvVerifyForFacebook, header_message;
    private ProgressBar ProfileProgress;
    private RippleView explore;
    private TextView profileHeaderText, textviewprofileVerified, textviewprofileNotVerified, textViewInformationMissing;
    /**
     * Set in onAttach and again in onCreateView; it stays null if the host is not the tabs
     * activity, because both casts swallow the exception.
     */
    private NewProfileNotificationTabsActivity activity;
    private Tracker tracker;
    /**
     * Index into cityNames chosen in the spinner or restored from the server's CITY value;
     * UpdateProfile sends it as the city code.
     */
    private int cityPosition = 0;
    /**
     * Empty age or gender, or the dotted placeholder as cityname, means not chosen yet, and the
     * explore click checks for exactly these values; age holds a code from "1" to "4" and gender
     * holds "M" or "F".
     */
    private String age = "", gender = "", cityname = "......................";
    /**
     * Index 0 is the placeholder row and index 11 is "Others", so a real city has an index from 1
     * to 10, which is the code sent to the server.
     */
    private final String[] cityNames = {"......................",
            "Delhi NCR", "Mumbai", "Hyderabad",
            "Pune", "Bengaluru", "Ahmedabad",
            "Vishakapatanam", "Kolkata", "Chennai",
            "Lucknow", "Others"};

    /**
     * Takes no arguments; all profile data comes from preferences and network calls after the view
     * is created.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * process death or a configuration change.
     */
    public ProfileFragment() {

    }

    /**
     * Inflates the profile layout, looks up its views and attaches the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A host of a different type makes the cast throw, and activity keeps whatever onAttach
        // left in it.
        try {
            if (getActivity() != null) {
                activity = (NewProfileNotificationTabsActivity) getActivity();
            }
        } catch (Throwable e) {
        }
        // Stays null if inflation throws, and the method then returns null with no view.
        view = null;
        try {
            Utils.ChangeAppTheme(activity);
            view = inflater.inflate(R.layout.fragment_profile, container, false);

            // Uses the application context for the preferences, so they do not depend on which
            // activity is hosting the fragment.
            spp = Utils.getPrefs(GalraNex.getInstance());

            TextView textviewMobileNo = view.findViewById(R.id.textviewMobileNo);
            header_message = view.findViewById(R.id.header_message);
            lvFillProfileGenderAgeCity = view.findViewById(R.id.lvFillProfileGenderAgeCity);
            textViewInformationMissing = view.findViewById(R.id.textViewInformationMissing);
            Spinner spinnercity = view.findViewById(R.id.spinnercity);
            RadioGroup radioGroup = view.findViewById(R.id.radioGroupSex);

            RadioGroup radioGroupAge = view.findViewById(R.id.radioGroupAge);
            explore = view.findViewById(R.id.explore);
            lvGender = view.findViewById(R.id.lvGender);
            lvCity = view.findViewById(R.id.lvCity);
            lvAge = view.findViewById(R.id.lvAge);
            ProfileProgress = view.findViewById(R.id.ProfileProgress);
            lvVerifyForFacebook = view.findViewById(R.id.lvVerifyForFacebook);
            textViewUserFullfbname = view.findViewById(R.id.textViewUserFullfbname);
            ImageViewUserFullfbImage = view.findViewById(R.id.ImageViewUserFullfbImage);
            login_buttonApp = view.findViewById(R.id.login_buttonApp);
            Utils.setDrawableToView(login_buttonApp, R.drawable.facebookbutton);
            textviewprofileVerified = view.findViewById(R.id.textviewprofileVerified);
            textviewprofileNotVerified = view.findViewById(R.id.textviewprofileNotVerified);
            profileHeaderText = view.findViewById(R.id.profileHeaderText);
            // Shows the stored mobile number, or an empty string if none has been saved.
            textviewMobileNo.setText(spp.getString("UserMobileNum", ""));

            // Setting custom adapter with the city names
            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(
                    activity, cityNames);
            // The adapter rows come from cityNames in the same order, so a spinner position maps
            // straight to an array index.
            spinnercity.setAdapter(customSpinnerAdapter);

            // Any checked id other than the two known buttons leaves gender unchanged.
            radioGroup
                    .setOnCheckedChangeListener((radioGroup1, i) -> {
                        if (i == R.id.radioMale) {
                            gender = "M";
                        } else if (i == R.id.radioFemale) {
                            gender = "F";
                        }
                    });
            // Maps the four age buttons to codes "1" to "4"; an unknown id leaves age as it was.
            radioGroupAge
                    .setOnCheckedChangeListener((radioGroup2, i) -> {
                        if (i == R.id.radiobelow22) {
                            age = "1";
                        } else {
                            switch (i) {

                                case R.id.radio2328:
                                    age = "2";
                                    break;

                                case R.id.radio2923:
                                    age = "3";
                                    break;

                                case R.id.radio33above:
                                    age = "4";
                                    break;
                            }
                        }
                    });
            // Keeps cityPosition and cityname in step; choosing row 3, for example, sets
            // cityPosition to 3 and cityname to "Hyderabad".
            spinnercity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    cityPosition = i;
                    cityname = cityNames[cityPosition];
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Checks gender, then age, then city, and stops at the first one missing with its own
            // toast, so nothing is sent until all three are set.
            explore.setOnClickListener(
                    v -> {
                        if (gender.isEmpty()) {
                            Utils.CustonToast(GalraNex.getInstance(), "Please enter gender.");
                            return;
                        }
                        if (age.isEmpty()) {
                            Utils.CustonToast(GalraNex.getInstance(), "Please enter age.");
                            return;
                        }

                        // Blocks both an empty name and the placeholder row at index 0.
                        if (cityname.isEmpty() || cityname.equals("......................")) {
                            Utils.CustonToast(GalraNex.getInstance(), "Please enter city.");
                            return;
                        }
                        // Runs only after all three checks have passed.
                        UpdateProfile();
                    });

            // If the tracker cannot be fetched, the surrounding catch leaves tracker null, which
            // onResume checks before sending a hit.
            final GalraNex application =
                    (GalraNex) activity.getApplication();
            tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable e) {
        }
        return view;
    }

    /**
     * Builds and shows the congratulation dialog when the profile info response asks for it. The
     * dialog can be closed with back, a touch outside it, or a tap on its main frame.
     */
    private void showProfileaddedCongratsPopup() {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogprofileaddedcongratulations);
            Window window = dialog.getWindow();
            // Drawing the system bar background and turning off translucent status lets
            // setStatusBarColor tint the status bar while the dialog is open.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background means only the layout's own shapes show around the
            // content.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is shown only while the activity is not finishing, since showing a dialog
            // on a finishing activity can throw.
            if (activity != null && !dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
            // The tap listener is attached even when the dialog was not shown; the dismiss check
            // guards it.
            RelativeLayout rllalut_topLiveTaskRefferId = dialog.findViewById(R.id.main_frame);

            rllalut_topLiveTaskRefferId.setOnClickListener(view -> {

                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Reads the profile flags from preferences and switches the layout between the editable form
     * and a read-only summary. It is called after each network response and reads only what has
     * already been saved.
     */
    private void PrepareScreen() {
        try {
            if (view != null) {
                // "N" shows the form and "Y" hides it; any other value, such as an empty string
                // before the first server reply, leaves visibility unchanged.
                if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")) {
                    profileHeaderText.setText("Update Profile");
                    lvFillProfileGenderAgeCity.setVisibility(View.VISIBLE);
                    textviewprofileNotVerified.setVisibility(View.VISIBLE);
                    textviewprofileVerified.setVisibility(View.GONE);
                } else if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("Y")) {
                    profileHeaderText.setText("Profile");
                    lvFillProfileGenderAgeCity.setVisibility(View.GONE);
                    textviewprofileVerified.setVisibility(View.VISIBLE);
                    textviewprofileNotVerified.setVisibility(View.GONE);
                }
                // The header message is hidden only when the profile is updated and the email is
                // verified; any other combination shows it.
                if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("Y")
                        && spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("Y")) {
                    header_message.setVisibility(View.GONE);
                } else {
                    header_message.setVisibility(View.VISIBLE);
                }
                // Builds a multi-line summary from the saved city, gender and age.
                if (spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("Y")) {
                    lvVerifyForFacebook.setVisibility(View.VISIBLE);
                    textViewUserFullfbname.setVisibility(View.VISIBLE);
                    textViewInformationMissing.setVisibility(View.GONE);
                    // Each part is appended only if present; city "Mumbai", gender "F" and age
                    // "2", for example, give "Mumbai\nFemale \n 23-28".
                    String data = "";
                    // Change ProfileFragment City Name
                    if (!spp.getString("PROFILE_CITYNAME", "").isEmpty()) {
                        data = spp.getString("PROFILE_CITYNAME", "") + "\n";
                    }
                    // Change ProfileFragment Gender
                    if (spp.getString("PROFILE_GENDER", "").equals("M")) {
                        data = data + "Male \n";
                    } else if (spp.getString("PROFILE_GENDER", "").equals("F")) {
                        data = data + "Female \n";
                    }

                    // Change Age
                    if (spp.getString("PROFILE_AGE", "").equals("1")) {
                        data = data + " Below 22";
                    } else if (spp.getString("PROFILE_AGE", "").equals("2")) {
                        data = data + " 23-28";
                    } else if (spp.getString("PROFILE_AGE", "").equals("3")) {
                        data = data + " 29-33";
                    } else if (spp.getString("PROFILE_AGE", "").equals("4")) {
                        data = data + " 33 Above";
                    } else {
                        // An age value outside "1" to "4" that is not blank is shown as it is,
                        // after a space.
                        if (!TextUtils.isEmpty(spp.getString("PROFILE_AGE", "").trim())) {
                            data = data + " " + spp.getString("PROFILE_AGE", "");
                        }
                    }
                    ImageViewUserFullfbImage.setVisibility(View.GONE);
                    textViewUserFullfbname.setText(data);
                    // Hiding the button stops a second submission once the profile is marked
                    // updated.
                    explore.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /*** API-CALL  Save user profile**/
    private void UpdateProfile() {
        // Posts the chosen gender, age and city code to the save endpoint. On a 200 status it
        // stores them locally and refreshes from the profile info call.
        try {
            JSONObject jsonObjectUpdateProfile = new JSONObject();
            jsonObjectUpdateProfile.put("USER_ID", GalraNex.getUserId_2());
            jsonObjectUpdateProfile.put("VER_ID", GalraNex.getAppVersion());
            jsonObjectUpdateProfile.put("TOKEN", GalraNex.getToken());
            jsonObjectUpdateProfile.put("AGE_GROUP", age);
            jsonObjectUpdateProfile.put("GENDER", gender);

            // "Others" is sent as code 1000 rather than its array index 11; other cities send
            // their index, for example Pune gives "4".
            if (cityname.equals("Others")) {
                jsonObjectUpdateProfile.put("CITY", 1000 + "");
            } else {
                jsonObjectUpdateProfile.put("CITY", cityPosition + "");
            }
            if (ProfileProgress != null) {
                ProfileProgress.setVisibility(View.VISIBLE);
            }
            // The whole JSON payload, including the token, goes encrypted in the id query
            // parameter, and only the app version is added in plain text.
            String url = TbkConstants.saveUserProfileAndFbDetails + "?id="
                    + AesWithCbc.encrypt(jsonObjectUpdateProfile.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest objectRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        try {
                            // check for empty response
                            if (response != null && !TextUtils.isEmpty(response.trim())) {
                                // The response body is encrypted as well and must be decrypted
                                // before the "error1" check or JSON parsing.
                                response = AesWithCbc.decrypt(response.trim());
                                Logger.logV("saveUserProfileAndFb:", response);
                                // "error1" is the failure marker; any other text must parse as
                                // JSON with a STATUS field.
                                if (response != null && !response.equalsIgnoreCase("error1")) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    Object object = jsonObject.opt("STATUS");
                                    String responseCode = Objects.requireNonNull(object).toString();

                                    // Only status "200" saves the values; other statuses still
                                    // fall through to PrepareScreen, which then shows the last
                                    // stored state.
                                    if (responseCode.equals("200")) {
                                        SaveUserProfile(gender, age, cityname);
                                        CallUserProfileEmailInfoOperation();
                                    }
                                }

                                // Runs for every non-empty response, whatever its status, so the
                                // screen matches whatever is stored at that point.
                                PrepareScreen();
                            }
                            // This hide sits inside the try, so an exception raised earlier in the
                            // handler skips it.
                            if (ProfileProgress != null) {
                                ProfileProgress.setVisibility(View.GONE);
                            }
                        } catch (Throwable e) {
                        }
                    }, error -> {
                // Network or server errors only hide the spinner; the form keeps the user's
                // choices so they can try again.
                if (ProfileProgress != null) {
                    ProfileProgress.setVisibility(View.GONE);
                }
            });
            // Adding request to request queue
            GalraNex.getInstance().addToRequestQueue(objectRequest);
        } catch (Throwable e) {
        }
    }

    /**
     * Writes only the non-empty values, so a blank argument leaves the earlier stored value in
     * place.
     */
    private void SaveUserProfile(String gender, String age, String cityname) {
        try {
            SharedPreferences.Editor editor = spp.edit();
            if (!TextUtils.isEmpty(gender)) {
                editor.putString("PROFILE_GENDER", gender);
            }
            if (!TextUtils.isEmpty(age)) {
                editor.putString("PROFILE_AGE", age);
            }
            // The dotted placeholder holds this shorter dotted run, so it is never stored as a
            // city name.
            if (!TextUtils.isEmpty(cityname) && !cityname.contains("..................")) {
                editor.putString("PROFILE_CITYNAME", cityname);
            }
            // The profile is marked updated even when some values were skipped, which makes
            // PrepareScreen switch to the summary view.
            editor.putString("PROFILE_UPDATED", "Y");
            editor.apply();
        } catch (Throwable e) {
        }
    }

    /**
     * Sets the host reference before onCreateView runs, so the theme call, adapter and dialog have
     * an activity to use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (NewProfileNotificationTabsActivity) context;
        } catch (Throwable e) {
        }
    }

    /**
     * Each time the screen returns to the foreground, it refetches profile and verification data,
     * checks the daily counter reset, and logs a screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            // Starts an async request; its reply later calls PrepareScreen to update the screen.
            CallUserProfileEmailInfoOperation();
            MaxThreeAttempts();

            // tracker is null if onCreateView failed before fetching it.
            if (tracker != null) {
                tracker.setScreenName("User Profile Screen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }

        } catch (Throwable e) {
        }
    }

    /**** API-CALL userProfileEmailInfo  *****/
    private void CallUserProfileEmailInfoOperation() {
        // Fetches the user's profile and email verification status and copies them into
        // preferences on a background worker. The UI-side callback then may show the
        // congratulation dialog and always refreshes the screen.
        try {
            JSONObject jsonObjectProfileEmailInfo = new JSONObject();
            jsonObjectProfileEmailInfo.put("USER_ID", GalraNex.getUserId_2());
            jsonObjectProfileEmailInfo.put("VER_ID", GalraNex.getAppVersion());
            jsonObjectProfileEmailInfo.put("TOKEN", GalraNex.getToken());

            if (ProfileProgress != null) {
                ProfileProgress.setVisibility(View.VISIBLE);
            }

            // Uses the same encrypted id scheme as UpdateProfile, but sends only user id, version
            // and token.
            String url = TbkConstants.userProfileEmailInfo + "?id="
                    + AesWithCbc.encrypt(jsonObjectProfileEmailInfo.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest objectRequest = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // check for empty response
                        if (response != null && !TextUtils.isEmpty(response.trim())) {
                            response = AesWithCbc.decrypt(response.trim());
                            Logger.logV("userProfileEmailInfo: ", response);
                            // Decrypted "error1" or a status other than "200" leaves preferences
                            // untouched.
                            if (response != null && !response.equalsIgnoreCase("error1")) {
                                final JSONObject jsvn = new JSONObject(response);
                                Object object = jsvn.opt("STATUS");
                                String responseCode = Objects.requireNonNull(object).toString();

                                if (responseCode.equals("200")) {
                                    // Preference writes run in onBackground, and the popup and
                                    // PrepareScreen run in onUi, the UI-side callback.
                                    ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                        @Override
                                        public void onBackground() {
                                            SharedPreferences.Editor editor = spp.edit();
                                            // When the server leaves out a flag, the code treats
                                            // the profile as updated and the email as verified by
                                            // default.
                                            if (jsvn.has("PROFILE_UPDATED")) {
                                                editor.putString("PROFILE_UPDATED", Objects.requireNonNull(jsvn.opt("PROFILE_UPDATED")).toString());
                                            } else {
                                                editor.putString("PROFILE_UPDATED", "Y");
                                            }
                                            // Any value other than "Y", in any letter case, is
                                            // stored as "N".
                                            if (jsvn.has("EMAIL_VERFIED")) {
                                                if (Objects.requireNonNull(jsvn.opt("EMAIL_VERFIED")).toString().equalsIgnoreCase("Y")) {
                                                    editor.putString("EMAIL_VERFIED", "Y");
                                                } else {
                                                    editor.putString("EMAIL_VERFIED", "N");
                                                }
                                            } else {
                                                editor.putString("EMAIL_VERFIED", "Y");
                                            }

                                            // Change ProfileFragment Gender
                                            if (!Objects.requireNonNull(jsvn.opt("FB_GENDER")).toString().isEmpty()) {
                                                // Accepts either a one-letter code or the full word,
                                                // ignoring case for the words; other values leave
                                                // PROFILE_GENDER as it was.
                                                if (Objects.requireNonNull(jsvn.opt("FB_GENDER")).toString().equals("M") || Objects.requireNonNull(jsvn.opt("FB_GENDER")).toString().equalsIgnoreCase("male")) {
                                                    editor.putString("PROFILE_GENDER", "M");
                                                } else if (Objects.requireNonNull(jsvn.opt("FB_GENDER")).toString().equals("F") || Objects.requireNonNull(jsvn.opt("FB_GENDER")).toString().equalsIgnoreCase("female")) {
                                                    editor.putString("PROFILE_GENDER", "F");
                                                }
                                                // The gender field takes the server's GENDER value,
                                                // not the normalised FB_GENDER code stored above.
                                                gender = Objects.requireNonNull(jsvn.opt("GENDER")).toString();
                                            }

                                            // Change Age
                                            if (!Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString().isEmpty()) {
                                                // Codes "1" to "4" are stored as they are, and any
                                                // other non-empty value is stored raw, which
                                                // PrepareScreen then shows unchanged.
                                                if (Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString().equals("1")) {
                                                    editor.putString("PROFILE_AGE", "1");
                                                } else if (Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString().equals("2")) {
                                                    editor.putString("PROFILE_AGE", "2");
                                                } else if (Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString().equals("3")) {
                                                    editor.putString("PROFILE_AGE", "3");
                                                } else if (Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString().equals("4")) {
                                                    editor.putString("PROFILE_AGE", "4");
                                                } else {
                                                    if (!TextUtils.isEmpty(Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString())) {
                                                        editor.putString("PROFILE_AGE", Objects.requireNonNull(jsvn.opt("FB_AGE_GROUP")).toString());
                                                    }
                                                }
                                                // The age field is reloaded from AGE_GROUP, separate
                                                // from the FB_AGE_GROUP value written to
                                                // preferences.
                                                age = Objects.requireNonNull(jsvn.opt("AGE_GROUP")).toString();
                                            }

                                            // Change ProfileFragment City Name
                                            if (!Objects.requireNonNull(jsvn.opt("FB_CITY_NAME")).toString().isEmpty()) {
                                                // Stores the name from FB_CITY_NAME, while the
                                                // cityname field is reset from the current spinner
                                                // position rather than from this name.
                                                editor.putString("PROFILE_CITYNAME", Objects.requireNonNull(jsvn.opt("FB_CITY_NAME")).toString());
                                                cityname = cityNames[cityPosition];
                                            }
                                            // A non-empty CITY other than "0" overrides the FB
                                            // city name, because it writes the same key later.
                                            if (!Objects.requireNonNull(jsvn.opt("CITY")).toString().isEmpty() && !Objects.requireNonNull(jsvn.opt("CITY")).toString().equals("0")) {
                                                if (Objects.requireNonNull(jsvn.opt("CITY")).toString().equals("1000")) {
                                                    editor.putString("PROFILE_CITYNAME", "Others");
                                                    cityname = "Others";
                                                } else {
                                                    // Turns the code back into a spinner index; for
                                                    // example, "3" stores "Hyderabad" and sets
                                                    // cityPosition to 3.
                                                    int cityIndex = Integer.parseInt(Objects.requireNonNull(jsvn.opt("CITY")).toString());
                                                    editor.putString("PROFILE_CITYNAME", cityNames[cityIndex]);
                                                    cityPosition = cityIndex;
                                                    cityname = cityNames[cityIndex];
                                                }
                                            }

                                            // POP_UP is saved only when the response includes it;
                                            // an earlier stored value stays if the key is missing.
                                            if (jsvn.has("POP_UP")) {
                                                editor.putString("POP_UP", Objects.requireNonNull(jsvn.opt("POP_UP")).toString());
                                            }
                                            // All edits above are applied together in one apply
                                            // call.
                                            editor.apply();
                                        }

                                        @Override
                                        public void onUi() {
                                            super.onUi();
                                            // The dialog appears only when PROFILE_POPUP is "Y",
                                            // in any letter case.
                                            if (jsvn.has("PROFILE_POPUP") && Objects.requireNonNull(jsvn.opt("PROFILE_POPUP")).toString().equalsIgnoreCase("Y")) {
                                                showProfileaddedCongratsPopup();
                                            }

                                            PrepareScreen();
                                        }
                                    });

                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                    // This hide sits outside the try, so the spinner is hidden even when
                    // decryption or parsing throws.
                    if (ProfileProgress != null) {
                        ProfileProgress.setVisibility(View.GONE);
                    }
                }
            }, error -> {
                if (ProfileProgress != null) {
                    ProfileProgress.setVisibility(View.GONE);
                }
            });
            // Adding request to request queue
            GalraNex.getInstance().addToRequestQueue(objectRequest);
        } catch (Throwable e) {
        }
    }

    // Resets the daily api attempt counter once the date has changed
    private void MaxThreeAttempts() {
        try {
            if (Utils.CheckNetwork()) {
                // Stores the last reset date in its own preferences file, while the attempt
                // counter it clears lives in the main preferences.
                SharedPreferences pref = GalraNex.getInstance().getSharedPreferences("MaxThreeAttempts", 0); // 0 - for private mode
                int savedDate = pref.getInt("date", 0);
                int savedMonth = pref.getInt("month", 0);
                int savedYear = pref.getInt("year", 0);

                // Get Current Date
                Calendar calendar = Calendar.getInstance();
                int currentDate = calendar.get(Calendar.DATE);
                // Calendar.MONTH counts from 0, so one is added to give 1 to 12.
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentYear = calendar.get(Calendar.YEAR);

                // Resets when any saved day, month or year field is below the current one; on the
                // first run all three saved fields are 0, so it always resets.
                if (!(savedDate >= currentDate && savedMonth >= currentMonth && savedYear >= currentYear)) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("date", currentDate);
                    editor.putInt("month", currentMonth);
                    editor.putInt("year", currentYear);
                    editor.apply();

                    // Clear api calls attempts
                    SharedPreferences.Editor editor2 = spp.edit();
                    // Sets the shared counter back to 0 after the new date has been saved.
                    editor2.putInt("MaxApiAttemts", 0);
                    editor2.apply();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Locks the device orientation to portrait when the fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call comes first, inside the try, so the framework's visibility state is
        // updated before the orientation change.
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // Only becoming visible changes orientation; hiding the tab leaves the current lock in
            // place.
            if (isVisibleToUser) {
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        } catch (Throwable e) {
        }
    }


}
