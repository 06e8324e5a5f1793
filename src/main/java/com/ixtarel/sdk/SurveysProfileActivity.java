/*
 * Runs a profile questionnaire as a single screen that shows one question at a time, driven by the
 * SurveysUtils.QuestionType ordinal. Next validates the visible input and stores it in mAnswers
 * before moving forward. Back moves one ordinal back, or closes the screen on MAIL. Each step
 * resets the shared input widgets and animates a progress marker and line to a screen-width
 * fraction. After MARITAL_STATUS passes validation, every stored answer is sent through
 * IxtarelSdk, and an "OK" reply ends the activity with RESULT_OK.
 */
package com.ixtarel.sdk;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.ixtarel.sdk.features.surveysOfferWall.SurveyAnswerItem;
import com.ixtarel.sdk.features.surveysOfferWall.SurveysQuestionAnswersAdapter;
import com.ixtarel.sdk.features.surveysOfferWall.SurveysUtils;
import com.ixtarel.sdk.network.ApiCallback;
import com.ixtarel.sdk.utils.AndroidUtils;
import com.galranex.galranex.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The widgets, the stored answers and currentQuestionType are shared by every step method, so they
 * must all be set up in onCreate before the first loadProfileQuestion call.
 */
public class SurveysProfileActivity extends AppCompatActivity {
    /**
     * Built again by showQuestionAnswers for each choice question, so getSelectedItem only sees
     * picks made on the question now shown.
     */
    private SurveysQuestionAnswersAdapter questionAnswersAdapter;

    private TextView mProfileQuestionTitle;
    private EditText mProfileTextInput;
    private TextView mProfileTextInputError;
    private View mProfileAgeButton;
    private RecyclerView mProfileRecyclerView;
    private TextView mNextButton;
    private TextView mBackButton;
    private View mProgressStepMarker;
    private ImageView mProgressIndicatorIcon;
    private TextView mProgressIndicatorText;
    private ImageView mProgressFlag;
    private View mProgressLine;
    private View mProgressView;
    private ProgressBar mProgressBar;
    private ProgressDialog mProgressDialog;

    /**
     * One slot per question, indexed by QuestionType ordinal. It is sized to the eight types the
     * switches handle, and a slot is written only when that question passes validation.
     */
    private String[] mAnswers = new String[8];
    /**
     * Set only by the date picker callback; birth-date validation and the stored answer read this
     * rather than the typed text.
     */
    private Date mBirthDate;

    /**
     * Null until onCreate loads the first question; loadProfileQuestion compares against it to
     * tell forward steps from backward ones.
     */
    private SurveysUtils.QuestionType currentQuestionType;
    /**
     * Each choice list is built once from resources in assembleProfileAnswers and reused on every
     * visit to its question.
     */
    private SurveyAnswerItem[] sexAnswers;
    private SurveyAnswerItem[] educationAnswers;
    private SurveyAnswerItem[] occupationAnswers;
    private SurveyAnswerItem[] childrenAnswers;
    private SurveyAnswerItem[] maritalAnswers;

    public SurveysProfileActivity() {
        super();
    }

    static public void startActivity(Context pContext) {

        Intent intent = new Intent(pContext, SurveysProfileActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(pContext,intent);
    }

    static public void startActivityForResult(Activity pActivity) {
        Intent intent = new Intent(pActivity, SurveysProfileActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance on the back stack. Request code 100
        // is what the caller sees alongside the RESULT_OK set in sendProfileAnswers.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(pActivity, intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the date picker or another screen logs the
        // screen again.
        IxtarelSdk.getInstance().logScreen("SurveysProfileActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surveys_profile_activity);
        // getSupportActionBar can return null when the theme has no action bar; the catch turns
        // that failure into a log line.
        try {
            getSupportActionBar().hide();
        }
        catch (Exception ex){
            IxtarelLog.e("getSupportActionBar().hide() - ERROR");
        }
        // Order matters: the answer lists and the view references must exist before colours are
        // tinted and the first question is shown.
        assembleProfileAnswers();

        assembleUI();
        applyCustomizedColors();

        // Starts at MAIL with currentQuestionType still null, so the load counts as forward and
        // the marker is not moved.
        loadProfileQuestion(SurveysUtils.QuestionType.MAIL);
    }

    private void assembleProfileAnswers() {
        sexAnswers = SurveysUtils.getSexAnswers(getResources());
        educationAnswers = SurveysUtils.getEducationAnswers(getResources());
        occupationAnswers = SurveysUtils.getOccupationAnswers(getResources());
        childrenAnswers = SurveysUtils.getChildrenAnswers(getResources());
        maritalAnswers = SurveysUtils.getMaritalAnswers(getResources());
    }

    private void assembleUI() {
        mProfileQuestionTitle = findViewById(R.id.profile_question_title);
        mProfileTextInput = findViewById(R.id.profile_input);
        mProfileAgeButton = findViewById(R.id.profile_age_button);
        mProfileRecyclerView = findViewById(R.id.profile_recycler_view);
        mProfileTextInputError = findViewById(R.id.profile_input_error);
        mNextButton = findViewById(R.id.next_button);
        mBackButton = findViewById(R.id.back_button);
        mProgressStepMarker = findViewById(R.id.progress_step_marker);
        mProgressIndicatorIcon = findViewById(R.id.progress_indicator);
        mProgressIndicatorText = findViewById(R.id.progress_indicator_text);
        mProgressFlag = findViewById(R.id.progress_flag);
        mProgressLine = findViewById(R.id.progress_line);
        mProgressView = findViewById(R.id.progress_screen);
        mProgressBar = findViewById(R.id.progress_bar);

        // start with the progress line collapsed
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_to_0);
        // loadProfileQuestion animates the line only when a later step calls translateMarker, so
        // it stays collapsed on the opening question.
        mProgressLine.startAnimation(scaleAnimation);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation also saves the answer, so moving on only after it returns true keeps
                // every earlier slot of mAnswers filled.
                if (isCurrentQuestionFormValid()) {
                    showNextProfileQuestion();
                }
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousProfileQuestion();
            }
        });

        mProfileAgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthDatePicker();
            }
        });

    }

    /**
     * All tints use the SDK primary colour. If any step throws, for example when the input
     * background is not a GradientDrawable, the remaining tints are skipped and only a log line is
     * written.
     */
    private void applyCustomizedColors() {
        try {
            Drawable toolbar = findViewById(R.id.profile_toolbar).getBackground();
            DrawableCompat.setTint(toolbar, IxtarelSdk.getInstance().getmPrimaryColor());

            DrawableCompat.setTint(mProgressIndicatorIcon.getDrawable(), IxtarelSdk.getInstance().getmPrimaryColor());
            GradientDrawable drawable = (GradientDrawable) mProfileTextInput.getBackground();
            drawable.setStroke(1, IxtarelSdk.getInstance().getmPrimaryColor());
            DrawableCompat.setTint(mProgressLine.getBackground(), IxtarelSdk.getInstance().getmPrimaryColor());
            DrawableCompat.setTint(mProgressBar.getIndeterminateDrawable(), IxtarelSdk.getInstance().getmPrimaryColor());
        }
        catch (Exception ex) {
            IxtarelLog.e("applyCustomizedColors");
        }
    }

    /**
     * Clears all inputs and hides them, then shows only the widgets the given type needs. It also
     * refills saved text and animates the marker from the previous step's fraction to this one.
     */
    private void loadProfileQuestion(SurveysUtils.QuestionType type) {
        AndroidUtils.hideKeyboardFrom(this, mProfileTextInput);
        boolean isBackward = false;
        // Backward means the new ordinal is lower than the current one. The translateMarker start
        // value then comes from the later step the user just left.
        if (currentQuestionType != null && type.ordinal() < currentQuestionType.ordinal()) {
            isBackward = true;
        }
        currentQuestionType = type;

        // The titles array must hold one entry per question type in ordinal order.
        mProfileQuestionTitle.setText(getResources().getStringArray(R.array.surveys_profile_question_titles)[type.ordinal()]);
        mProfileTextInput.setText("");
        mProfileTextInput.setInputType(InputType.TYPE_CLASS_TEXT);
        mProfileTextInput.setVisibility(View.GONE);
        mProfileTextInputError.setVisibility(View.INVISIBLE);
        mProfileAgeButton.setVisibility(View.GONE);
        mProfileRecyclerView.setVisibility(View.GONE);

        mNextButton.setText(R.string.next);

        // The countdown array is only read for steps before MARITAL_STATUS; the last step hides
        // the indicator instead.
        if (type.ordinal() < SurveysUtils.QuestionType.MARITAL_STATUS.ordinal()) {
            mProgressIndicatorText.setText(getResources().getStringArray(R.array.surveys_profile_question_countdown)[type.ordinal()]);
        }
        mProgressIndicatorIcon.setVisibility(View.VISIBLE);
        mProgressIndicatorText.setVisibility(View.VISIBLE);
        // Resets the flag to the neutral colour each step, because only the MARITAL_STATUS case
        // tints it with the primary colour.
        DrawableCompat.setTint(mProgressFlag.getDrawable(), getResources().getColor(R.color.survey_progress_bar_color));

        switch (type) {
            case MAIL:
                // Refills the previously accepted e-mail when the user comes back to this step.
                if (!TextUtils.isEmpty(mAnswers[currentQuestionType.ordinal()])) {
                    mProfileTextInput.setText(mAnswers[currentQuestionType.ordinal()]);
                }
                mProfileTextInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                mProfileTextInput.setVisibility(View.VISIBLE);
                if (isBackward) {
                    // Going forward onto MAIL cannot happen, so only the backward case moves the
                    // marker, here from 0.2 to 0.
                    translateMarker(0.2f, 0f);
                }
                break;
            case POSTAL_CODE:
                if (!TextUtils.isEmpty(mAnswers[currentQuestionType.ordinal()])) {
                    mProfileTextInput.setText(mAnswers[currentQuestionType.ordinal()]);
                }
                mProfileTextInput.setVisibility(View.VISIBLE);
                if (isBackward) {
                    translateMarker(0.45f, 0.3f);
                } else {
                    translateMarker(0.2f, 0.3f);
                }
                break;
            case BIRTH_DATE:
                // The field shows mBirthDate in the device's default date style, while the stored
                // answer uses a fixed ISO-like form.
                if (mBirthDate != null) {
                    DateFormat dateFormat = DateFormat.getDateInstance();
                    mProfileTextInput.setText(dateFormat.format(mBirthDate));
                }
                mProfileTextInput.setVisibility(View.VISIBLE);
                mProfileAgeButton.setVisibility(View.VISIBLE);
                if (isBackward) {
                    translateMarker(0.6f, 0.4f);
                }
                else {
                    translateMarker(0.3f, 0.4f);
                }
                break;
            case OCCUPATION:
                showQuestionAnswers(occupationAnswers);
                if (isBackward) {
                    translateMarker(0.8f, 0.7f);
                }
                else {
                    translateMarker(0.6f, 0.7f);
                }
                break;
            case EDUCATION:
                showQuestionAnswers(educationAnswers);
                if (isBackward) {
                    translateMarker(0.7f, 0.6f);
                }
                else {
                    translateMarker(0.4f, 0.6f);
                }
                break;
            case CHILDREN:
                showQuestionAnswers(childrenAnswers);
                if (isBackward) {
                    translateMarker(1f, 0.8f);
                }
                else {
                    translateMarker(0.7f, 0.8f);
                }
                break;
            case SEX:
                showQuestionAnswers(sexAnswers);
                if (isBackward) {
                    translateMarker(0.3f, 0.2f);
                }
                else {
                    translateMarker(0f, 0.2f);
                }
                break;
            case MARITAL_STATUS:
                mProgressIndicatorIcon.setVisibility(View.GONE);
                mProgressIndicatorText.setVisibility(View.GONE);
                DrawableCompat.setTint(mProgressFlag.getDrawable(), IxtarelSdk.getInstance().getmPrimaryColor());
                mNextButton.setText(R.string.finish);
                showQuestionAnswers(maritalAnswers);
                // No backward branch, since no step follows this one; it always animates from 0.8
                // to the full width.
                translateMarker(0.8f, 1f);
        }

    }

    /**
     * Converts fractions of the screen width into pixel offsets for the marker, then scales the
     * line by the same fractions. For example, on a 1080 px wide screen with 50 dp equal to 150
     * px, going from 0.2 to 0.3 moves the marker from 66 to 174 px while the line grows from 20%
     * to 30% of its width.
     */
    private void translateMarker(float from, float to) {
        /**
         * question mail          progress 0
         * question sex           progress 20
         * question postal code   progress 30
         * question age           progress 40
         * question education     progress 60
         * question occupation    progress 70
         * question children      progress 80
         * question marital       progress 100
         */
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float screenWidth = metrics.widthPixels;

        // The 50 dp offset pulls the marker left of the fraction point.
        float fromX = screenWidth * from - (AndroidUtils.convertDpToPixel(50, this));
        float toX = screenWidth * to - (AndroidUtils.convertDpToPixel(50, this));

        // A zero fraction is pinned to 0 px so the offset cannot push the marker to a negative
        // position at the start.
        if (from == 0) {
            fromX = 0;
        }
        if (to == 0) {
            toX = 0;
        }

        Animation translateAnimation = new TranslateAnimation(fromX, toX, 1, 1);
        translateAnimation.setDuration(1000);
        // setFillAfter keeps the end position and scale after the 1000 ms run. The next call's
        // from value is meant to match this end state, so the marker does not jump.
        translateAnimation.setFillAfter(true);
        mProgressStepMarker.startAnimation(translateAnimation);

        // The pivot is the view's left edge, so the line grows or shrinks rightward from its
        // start, with its height left unchanged.
        Animation scaleAnimation = new ScaleAnimation(from, to, 1, 1);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        mProgressLine.startAnimation(scaleAnimation);
    }

    private void showQuestionAnswers(SurveyAnswerItem[] answers) {
        questionAnswersAdapter = new SurveysQuestionAnswersAdapter(this, answers);
        // Lays the choices out two per row; the layout manager and adapter are replaced on every
        // visit.
        mProfileRecyclerView.setLayoutManager(new GridLayoutManager( this, 2 ));
        mProfileRecyclerView.setAdapter(questionAnswersAdapter);
        mProfileRecyclerView.setVisibility(View.VISIBLE);
        runLayoutAnimation(mProfileRecyclerView);
    }

    /**
     * Checks the input for the current question and shows an error on failure. On success it also
     * writes the answer into mAnswers, so calling it saves the answer as well as testing it.
     */
    private boolean isCurrentQuestionFormValid() {
        mProfileTextInputError.setVisibility(View.INVISIBLE);
        switch (currentQuestionType) {
            case MAIL:
                // Appending "" turns the Editable into a String, so the emptiness check and the
                // saved value work on plain text.
                if (TextUtils.isEmpty(mProfileTextInput.getText() + "")) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                } else if (!AndroidUtils.isValidEmail(mProfileTextInput.getText() + "")) {
                    mProfileTextInputError.setText(R.string.invalid_email_error);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                } else {
                    mAnswers[currentQuestionType.ordinal()] = mProfileTextInput.getText() + "";
                    return true;
                }
            case BIRTH_DATE:
                // Uses the default locale. The saved value looks like 1990-05-14T23:00:00.000Z,
                // with the date taken from mBirthDate and a fixed time suffix.
                SimpleDateFormat formatBirthDate = new SimpleDateFormat("yyyy-MM-dd");
                if (TextUtils.isEmpty(mProfileTextInput.getText() + "")) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else if (!AndroidUtils.is18yearsOldUp(mBirthDate)) {
                    mProfileTextInputError.setText(R.string.under_age_error);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = formatBirthDate.format(mBirthDate) + "T23:00:00.000Z";
                    return true;
                }
            case POSTAL_CODE:
                if (TextUtils.isEmpty(mProfileTextInput.getText() + "")) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else if (mProfileTextInput.getText().toString().length() < 3 || mProfileTextInput.getText().toString().length() > 12) {
                    mProfileTextInputError.setText(R.string.postal_code_length_error);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else if (TextUtils.isEmpty(IxtarelSdk.getInstance().getPostalCodeRegex())
                        || mProfileTextInput.getText().toString().matches(IxtarelSdk.getInstance().getPostalCodeRegex())) {
                    mAnswers[currentQuestionType.ordinal()] = mProfileTextInput.getText() + "";
                    return true;
                }
                else {
                    mProfileTextInputError.setText(R.string.postal_code_unknown_error);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
            case SEX:
                // Each choice question reads the selection from the adapter built when that
                // question was loaded. With nothing picked, the empty-answer message for this
                // ordinal is shown.
                SurveyAnswerItem sexTemp = questionAnswersAdapter.getSelectedItem();
                if (sexTemp == null) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = sexTemp.getValue();
                    return true;
                }
            case EDUCATION:
                SurveyAnswerItem educTemp = questionAnswersAdapter.getSelectedItem();
                if (educTemp == null) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = educTemp.getValue();
                    return true;
                }
            case OCCUPATION:
                SurveyAnswerItem occTemp = questionAnswersAdapter.getSelectedItem();
                if (occTemp == null) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = occTemp.getValue();
                    return true;
                }
            case CHILDREN:
                SurveyAnswerItem chTemp = questionAnswersAdapter.getSelectedItem();
                if (chTemp == null) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = chTemp.getValue();
                    return true;
                }
            case MARITAL_STATUS:
                SurveyAnswerItem maritalTemp = questionAnswersAdapter.getSelectedItem();
                if (maritalTemp == null) {
                    mProfileTextInputError.setText(getResources().getStringArray(R.array.surveys_profile_question_empty_error)[currentQuestionType.ordinal()]);
                    mProfileTextInputError.setVisibility(View.VISIBLE);
                    return false;
                }
                else {
                    mAnswers[currentQuestionType.ordinal()] = maritalTemp.getValue();
                    return true;
                }
        }

        // Question types not listed in the switch pass without storing anything.
        return true;
    }

    /**
     * Sets the fall-down layout animation and then tells the adapter its data changed. The items
     * are then laid out again and the animation runs at the next layout pass, so the adapter must
     * already be attached.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down_animation);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Shows and hides an overlay view inside the layout rather than a dialog window.
     */
    private void showProgressDialog() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    private void hideProgressDialog() {
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * On the first question, Back closes the activity without setting a result. Otherwise it loads
     * the type one ordinal lower, which counts as a backward step.
     */
    private void showPreviousProfileQuestion() {
        if (currentQuestionType != SurveysUtils.QuestionType.MAIL) {
            loadProfileQuestion(SurveysUtils.QuestionType.values()[currentQuestionType.ordinal()-1]);
        }
        else {
            finish();
        }
    }

    /**
     * The last step submits instead of loading a next type. This is only reached after
     * isCurrentQuestionFormValid has stored the final answer.
     */
    private void showNextProfileQuestion() {
        if (currentQuestionType != SurveysUtils.QuestionType.MARITAL_STATUS) {
            loadProfileQuestion(SurveysUtils.QuestionType.values()[currentQuestionType.ordinal()+1]);
        }
        else {
            sendProfileAnswers();
        }
    }

    private void showBirthDatePicker() {
        // The picker opens on the saved birth date if there is one, otherwise on today.
        Calendar c = Calendar.getInstance();
        if (mBirthDate != null) {
            c.setTimeInMillis(mBirthDate.getTime());
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // A fresh Calendar keeps the current time of day and only replaces year, month and
                // day. The month arrives zero-based, matching Calendar.MONTH.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                mBirthDate = c.getTime();
                DateFormat dateFormat = DateFormat.getDateInstance();
                mProfileTextInput.setText(dateFormat.format(mBirthDate));
            }
        }, c.get(Calendar.YEAR),c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment so a future date cannot be chosen; the age check
        // is still done later, in validation.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shows the overlay and sends the whole answers array. Any response hides the overlay again.
     */
    private void sendProfileAnswers() {
        showProgressDialog();
        IxtarelSdk.getInstance().sendSurveyProfileAnswers(mAnswers, new ApiCallback<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                // Only the exact reply "OK" counts as success: the caller gets RESULT_OK, the user
                // is marked as registered for surveys, and the screen closes.
                if (TextUtils.equals("OK", response)) {
                    setResult(Activity.RESULT_OK, new Intent());
                    IxtarelSdk.getInstance().setIxtarelUserRegisteredForSurveys();
                    finish();
                }
                else {
                    // Any other reply keeps the user on the last question with an alert, so
                    // pressing Finish again validates and sends the answers again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SurveysProfileActivity.this);
                    builder.setMessage(R.string.survey_profile_save_error);
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Logs a debug line and, for a non-null intent, forwards to Activity.startActivityForResult
     * with the given request code.
     */
    public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int n) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null)return;
        activity.startActivityForResult(intent, n);
    }

    /**
     * Logs a debug line and, for a non-null intent, forwards to Context.startActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)return;
        context.startActivity(intent);
    }
}
