/*
 * Runs one timed quiz round: it reads the question set from the launching intent, shows one
 * question at a time with a 15-second countdown, judges the tapped option and keeps a running
 * count of correct answers and coins. Moving on always goes through setNextQuestion, which resets
 * the panels, fills in the next question and starts the staggered reveal that ends by starting a
 * new timer. The shared Handler paces the reveal, the answer judging and the loading-dialog
 * timeout. After the fifth question, and on the retry and double-winnings paths, rewarded ads are
 * chained so that when one network fails the next is tried. startActivity submits the score, puts
 * the answers into the question list and hands it to the result screen.
 */
package com.galranex.galranex.quizz.quizz_quetion;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.Html;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.reflect.TypeToken;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.safedk.android.utils.Logger;
import com.galranex.galranex.R;
import com.galranex.galranex.databinding.ActivityQuizzQuestionBinding;
import com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsSheetFragment;
import com.galranex.galranex.quizz.leave_quizz.LeaveQuizzSheetFragment;
import com.galranex.galranex.quizz.quizz_result.QuizzResultActivity;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.utils.Utils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizzQuestionActivity extends Hilt_QuizzQuestionActivity<ActivityQuizzQuestionBinding, QuizzQuestionViewModel>
        implements QuizzQuestionNavigator, View.OnClickListener {
    private ActivityQuizzQuestionBinding binding;
    /**
     * Coins earned per correct answer; every total shown or passed on is correctAns multiplied by
     * this value.
     */
    private int coins_per_question;
    /**
     * Runs the reveal steps, the delayed answer judging and the dialog timeout; onDestroy clears
     * its queue and sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Question list from the intent JSON; intentData writes the user's answers into these same
     * items before they are sent on.
     */
    private ArrayList<QuizResponse.QuizQuestionsItem> questions;
    private String prefixUrl;
    /**
     * The running 15-second countdown; it is cancelled once an answer is chosen and replaced each
     * time timer() runs.
     */
    private CountDownTimer countDownTimer;
    private String quizRefId;
    /**
     * Zero-based index of the current question, read by setData, the judging callback and every ad
     * callback that moves forward.
     */
    private int quesNo = 0;
    private int totalQues = 0;
    /**
     * Maps question index to the chosen option letter; answering the same index again overwrites
     * the earlier letter.
     */
    private final HashMap<Integer, String> ansMap = new HashMap<>();
    /**
     * Count of correct answers; the judging callback adds one for each correct pick.
     */
    private int correctAns = 0;
    /**
     * True between onResume and onPause; each ad callback checks it before showing an ad.
     */
    private boolean isVisble;
    /**
     * Kept as a field so that an earlier retry ad instance can be destroyed before a new one is
     * requested.
     */
    private MaxRewardedAd rewardedAdRetry;
    /**
     * The loading dialog for the current ad request; null when none is showing.
     */
    private Dialog loadingDialog;

    @Override
    protected void onStart() {
        // Errors from analytics reporting are swallowed so they never block the lifecycle call
        // that follows.
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) {
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) {
        }
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the layout, pins portrait orientation, registers for EventBus messages and then
        // builds the first question from the intent.
        super.onCreate(savedInstanceState);
        try {
            binding = getViewDataBinding();
            mViewModel.setNavigator(this);
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Throwable ignored) {
            }
            edgeToEdge();
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable ignored) {
            }
            try {
                Intent intent = getIntent();
                // The question set arrives as a JSON string under "quizz_list" inside the "quizz"
                // bundle; if either is missing, no question is filled in, but the listeners, the
                // reveal and the back handling are still set up.
                Bundle bundle = intent.getBundleExtra("quizz");
                if (bundle != null) {
                    Type type = new TypeToken<QuizResponse.Body>() {}.getType();
                    Object value = bundle.get("quizz_list");
                    // Gson turns the string into a QuizResponse.Body; a null result skips all
                    // question setup.
                    QuizResponse.Body data = Utils.getGsonParser().fromJson((String) value, type);
                    if (data != null) {
                        questions = (ArrayList<QuizResponse.QuizQuestionsItem>) data.getQuizQuestions();
                        prefixUrl = data.getImgPrefix();
                        coins_per_question = data.getCoinsPerQuestion();
                        // The same per-question coin amount is shown on the missed, incorrect and
                        // correct panels.
                        binding.tvMissedCoins.setText(getString(R.string.five_coins, String.valueOf(coins_per_question)));
                        binding.tvIncorrectRetryCoins.setText(getString(R.string.five_coins, String.valueOf(coins_per_question)));
                        binding.tvCorrectCoins.setText(getString(R.string.five_coins, String.valueOf(coins_per_question)));
                        quizRefId = data.getQuizRefId();
                        totalQues = questions.size();
                        // totalQues must be set before setData, because setData uses it in the
                        // question counter.
                        setData();
                    }
                }
            } catch (Throwable ignore) {
            }
            // Starts the first staggered reveal, which also starts the first countdown.
            handlerVisiblity();
            listener();
            onBack();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Draws behind the system bars and pads the root view by their insets, so no content ends up
     * under the status or navigation bar.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * Fills the question views for index quesNo; an index past the end of the list leaves the
     * views as they are.
     */
    private void setData() {
        try {
            if (quesNo < questions.size()) {
                QuizResponse.QuizQuestionsItem question = questions.get(quesNo);
                // For the third of ten questions the counter reads "Q.3/10", with the total in
                // smaller grey text.
                binding.tvQuestionCount.setText(Html.fromHtml("Q." + (quesNo + 1) + "/<font color=#837f7f><small>" + totalQues + "</small></font>"));
                binding.tvQuestion.setText(question.getQuestion().trim());
                // The image URL is always built and loaded, even when the view is hidden for
                // non-image questions.
                String url = prefixUrl + "/" + question.getImg();

                // Only a question whose type is "image" (any case, trimmed) shows the image view.
                if (question.getQType().trim().equalsIgnoreCase("image")) {
                    binding.ivQuestionImage.setVisibility(View.VISIBLE);
                } else {
                    binding.ivQuestionImage.setVisibility(View.GONE);
                }

                // The placeholder drawable is shown while the image loads and also when loading
                // fails.
                Glide.with(getApplicationContext()).load(url)
                        .placeholder(R.drawable.product_img_placeholder)
                        .error(R.drawable.product_img_placeholder)
                        .into(binding.ivQuestionImage);

                binding.optionA.setText(question.getOptionA());
                binding.optionB.setText(question.getOptionB());
                binding.optionC.setText(question.getOptionC());

                // A null or empty fourth option hides the whole fourth row, giving a three-option
                // question.
                if (question.getOptionD() != null && !question.getOptionD().isEmpty()) {
                    binding.llOptionFaur.setVisibility(View.VISIBLE);
                    binding.optionD.setText(question.getOptionD());
                } else {
                    binding.llOptionFaur.setVisibility(View.GONE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sets the four option backgrounds and cancels the countdown; with a non-empty letter it also
     * locks the options and judges the answer 300 ms later.
     */
    private void setSelecter(int backGroundId1, int backGroundId2, int backGroundId3, int backGroundId4, String selectedAns) {

        binding.llOptionOne.setBackground(AppCompatResources.getDrawable(this, backGroundId1));
        binding.llOptionTwo.setBackground(AppCompatResources.getDrawable(this, backGroundId2));
        binding.llOptionThree.setBackground(AppCompatResources.getDrawable(this, backGroundId3));
        binding.llOptionFaur.setBackground(AppCompatResources.getDrawable(this, backGroundId4));

        // Cancels the countdown first, so time-up cannot fire after an option has been picked.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Throwable ignored) {
        }

        // An empty letter only resets the backgrounds; setAnswerVisibility uses it that way
        // between questions.
        if (!selectedAns.isEmpty()) {
            // Locks all four options so that a second tap during the 300 ms delay cannot pick
            // another answer.
            binding.llOptionOne.setClickable(false);
            binding.llOptionTwo.setClickable(false);
            binding.llOptionThree.setClickable(false);
            binding.llOptionFaur.setClickable(false);
            handler.postDelayed(() -> {
                // The match ignores case, so an answer stored as "a" still matches the letter "A".
                if (selectedAns.equalsIgnoreCase(questions.get(quesNo).getAnswer())){
                    binding.llOptions.setVisibility(View.GONE);
                    binding.llCorrect.setVisibility(View.VISIBLE);
                    binding.llIncorrect.setVisibility(View.GONE);

                    binding.tvOptionCorrect.setText (getSelectedAns(selectedAns));
                    binding.tvOptionName.setText (selectedAns);

                    // Only this branch raises correctAns; both branches record the letter in
                    // ansMap.
                    correctAns = correctAns + 1;
                    ansMap.put(quesNo, selectedAns);

                    // On the last question the finish button replaces the next-question button.
                    if (quesNo == totalQues - 1) {
                        binding.btnNext.setVisibility(View.VISIBLE);
                        binding.btnNextQuestionCorrect.setVisibility(View.GONE);
                    }

                    // The total is coins already won; for example 4 correct at 5 coins each shows
                    // 20.
                    binding.tvCorrectTotal.setText(getString(R.string.five_coins, String.valueOf(correctAns * coins_per_question)));


                }else {
                    binding.llOptions.setVisibility(View.GONE);
                    binding.llCorrect.setVisibility(View.GONE);
                    binding.llIncorrect.setVisibility(View.VISIBLE);

                    binding.tvOptionIncorrect.setText (getSelectedAns(selectedAns));
                    binding.tvOptionNameI.setText (selectedAns);

                    ansMap.put(quesNo, selectedAns);


                    // On the last question a wrong answer also offers the watch-video button,
                    // which leads to the retry ad flow.
                    if (quesNo == totalQues - 1) {
                        binding.btnNextIn.setVisibility(View.VISIBLE);
                        binding.btnNextQuestionIncorrect.setVisibility(View.GONE);
                        binding.btnWatchVideo.setVisibility(View.VISIBLE);
                    }
                    binding.tvIncorrectTotal.setText(getString(R.string.five_coins, String.valueOf(correctAns * coins_per_question)));
                }

            }, 300);
        }
    }

    /**
     * Maps an option letter to that option's text for the current question; any other letter gives
     * an empty string.
     */
    private String getSelectedAns(String selectedAns) {
        switch (selectedAns) {
            case "A":
                return questions.get(quesNo).getOptionA();
            case "B":
                return questions.get(quesNo).getOptionB();
            case "C":
                return questions.get(quesNo).getOptionC();

            case "D":
                return questions.get(quesNo).getOptionD();
            default:
                return "";
        }
    }

    /**
     * Same letter-to-text lookup, but for a given question index; intentData uses it for answers
     * to earlier questions.
     */
    private String getSelectedAns(String selectedAns, int quesNo) {
        switch (selectedAns) {
            case "A":
                return questions.get(quesNo).getOptionA();
            case "B":
                return questions.get(quesNo).getOptionB();
            case "C":
                return questions.get(quesNo).getOptionC();

            case "D":
                return questions.get(quesNo).getOptionD();
            default:
                return "";
        }
    }

    /**
     * Hides every answer, time-up and question panel and unlocks the options and next buttons, so
     * the next reveal starts from a blank state.
     */
    private void setAnswerVisibility() {
        try {
            binding.llIncorrect.setVisibility(View.GONE);
            binding.llCorrect.setVisibility(View.GONE);
            binding.tvTimeup.setVisibility(View.GONE);
            binding.viewOP.setVisibility(View.GONE);
            binding.btnNextQuestionTimeUp.setVisibility(View.GONE);
            binding.btnNextTimeUp.setVisibility(View.GONE);
            binding.llQuestionCount.setVisibility(View.GONE);
            binding.llPb.setVisibility(View.GONE);
            binding.clQuestion.setVisibility(View.GONE);
            binding.llOptions.setVisibility(View.GONE);

            binding.llOptionOne.setClickable(true);
            binding.llOptionTwo.setClickable(true);
            binding.llOptionThree.setClickable(true);
            binding.llOptionFaur.setClickable(true);
            binding.btnNextQuestionTimeUp.setClickable(true);
            binding.btnNextQuestionIncorrect.setClickable(true);
            binding.btnNextQuestionCorrect.setClickable(true);
            // Passing an empty letter resets all four backgrounds and cancels any countdown
            // without judging anything.
            setSelecter(getOptionBackground(), getOptionBackground(), getOptionBackground(), getOptionBackground(), "");

        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends every option and navigation button to onClick on this activity.
     */
    private void listener() {
        try {
            binding.llOptionOne.setOnClickListener(this);
            binding.llOptionTwo.setOnClickListener(this);
            binding.llOptionThree.setOnClickListener(this);
            binding.llOptionFaur.setOnClickListener(this);
            binding.btnNextQuestionIncorrect.setOnClickListener(this);
            binding.btnNextQuestionCorrect.setOnClickListener(this);
            binding.btnNextQuestionTimeUp.setOnClickListener(this);
            binding.btnNext.setOnClickListener(this);
            binding.btnNextTimeUp.setOnClickListener(this);
            binding.btnNextIn.setOnClickListener(this);
            binding.btnWatchVideo.setOnClickListener(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts a 15-second countdown that ticks once per second and fills one of three progress bars
     * by the time left.
     */
    private void timer() {
        try {
            // Cancels any earlier countdown, so a repeated reveal never leaves two timers running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // 12000 ms left shows the first bar, 7000 ms the second and 2000 ms the
                        // third; the limits are 10000 and 4000.
                        if (millisUntilFinished >= 10000) {
                            binding.pbTimer1.setProgress((int) millisUntilFinished);
                            binding.pbTimer1.setVisibility(View.VISIBLE);
                            binding.pbTimer2.setVisibility(View.GONE);
                            binding.pbTimer3.setVisibility(View.GONE);
                        } else if (millisUntilFinished >= 4000) {
                            binding.pbTimer2.setProgress((int) millisUntilFinished);
                            binding.pbTimer1.setVisibility(View.GONE);
                            binding.pbTimer2.setVisibility(View.VISIBLE);
                            binding.pbTimer3.setVisibility(View.GONE);
                        } else {
                            binding.pbTimer3.setProgress((int) millisUntilFinished);
                            binding.pbTimer1.setVisibility(View.GONE);
                            binding.pbTimer2.setVisibility(View.GONE);
                            binding.pbTimer3.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable ignored) {
                    }
                }

                // Time ran out with no answer: the options are hidden and the time-up overlay and
                // a next or finish button are shown, while ansMap and correctAns stay unchanged.
                @Override
                public void onFinish() {
                    try {
                        setProgress0();
                        // On the last question the time-up finish button leads to the
                        // double-winnings sheet; otherwise the next-question button shows.
                        if (quesNo == totalQues - 1) {
                            binding.btnNextTimeUp.setVisibility(View.VISIBLE);
                            binding.btnNextQuestionTimeUp.setVisibility(View.GONE);
                        } else {
                            binding.btnNextQuestionTimeUp.setVisibility(View.VISIBLE);
                            binding.btnNextTimeUp.setVisibility(View.GONE);
                        }
                        binding.llOptions.setVisibility(View.GONE);
                        binding.viewOP.setVisibility(View.VISIBLE);
                        binding.tvTimeup.setVisibility(View.VISIBLE);

                    } catch (Throwable ignored) {
                    }
                }
            }.start();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quizz_question;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing this flag stops the ad callbacks from showing an ad while the screen is not in
        // the foreground.
        isVisble = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisble = true;
    }

    @Override
    protected void onDestroy() {
        // Drops pending reveal, judging and dialog-timeout callbacks so none of them runs after
        // the activity is gone.
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    /**
     * Guards onMainVisibility so that one reveal runs per question; visibilotysequence resets it.
     */
    private boolean isAlreadyCalled;

    /**
     * Shows the main container, then reveals the counter, timer bar, question and options 300 ms
     * apart, and starts the countdown at 1300 ms.
     */
    protected void onMainVisibility() {
        try {
            if (!isAlreadyCalled) {
                isAlreadyCalled = true;
                binding.clMain.setVisibility(View.VISIBLE);
                setProgress0();
                handler.postDelayed(() -> binding.llQuestionCount.setVisibility(View.VISIBLE), 300);
                handler.postDelayed(() -> binding.llPb.setVisibility(View.VISIBLE), 600);
                handler.postDelayed(() -> binding.clQuestion.setVisibility(View.VISIBLE), 900);
                handler.postDelayed(() -> binding.llOptions.setVisibility(View.VISIBLE), 1200);
                // The timer starts 100 ms after the options appear, so the 15 seconds count only
                // while the options are visible.
                handler.postDelayed(this::timer, 1300);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dispatches taps: option rows pick an answer, next buttons move on or trigger the
     * fifth-question ad, finish buttons open the double-winnings sheet and watch-video starts the
     * retry ad.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_option_one) {

            // The tapped row is locked at once; setSelecter then locks the others.
            binding.llOptionOne.setClickable(false);
            setSelecter(getSelectedOptionBackground(), getOptionBackground(), getOptionBackground(), getOptionBackground(), "A");
        } else if (id == R.id.ll_option_two) {
            binding.llOptionTwo.setClickable(false);
            setSelecter(getOptionBackground(), getSelectedOptionBackground(), getOptionBackground(), getOptionBackground(), "B");
        } else if (id == R.id.ll_option_three) {
            binding.llOptionThree.setClickable(false);
            setSelecter(getOptionBackground(), getOptionBackground(), getSelectedOptionBackground(), getOptionBackground(), "C");
        } else if (id == R.id.ll_option_faur) {
            binding.llOptionFaur.setClickable(false);
            setSelecter(getOptionBackground(), getOptionBackground(), getOptionBackground(), getSelectedOptionBackground(), "D");
        } else if (id == R.id.btn_next_question_incorrect || id == R.id.btn_next_question_correct || id == R.id.btn_next_question_timeUp) {
            // After the fifth question a rewarded ad break is shown before moving on
            if (quesNo == 4) {
                // The next buttons stay locked while the break ad runs; setAnswerVisibility
                // unlocks them for the next question.
                binding.btnNextQuestionTimeUp.setClickable(false);
                binding.btnNextQuestionIncorrect.setClickable(false);
                binding.btnNextQuestionCorrect.setClickable(false);
                binding.llTakeBreak.setVisibility(View.VISIBLE);
                applovinRewardedAdFifth();
            } else {
                increasQuestion();
            }

        } else if (id == R.id.btn_next || id == R.id.btn_next_in || id == R.id.btn_next_timeUp) {
            // The sheet is given both possible payouts; for 7 correct at 5 coins that is win1 = 35
            // and win2 = 70.
            DoubleYourWinningsSheetFragment doubleYourWinningsSheetFragment = new DoubleYourWinningsSheetFragment();
            if (!doubleYourWinningsSheetFragment.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putInt("win1", correctAns * coins_per_question);
                bundle.putInt ("win2", correctAns * coins_per_question * 2);
                doubleYourWinningsSheetFragment.setArguments(bundle);
                doubleYourWinningsSheetFragment.show(getSupportFragmentManager(), doubleYourWinningsSheetFragment.getTag());
            }

        } else if (id==R.id.btn_watch_video){
            // Starts the retry flow, which ends in setNextQuestion without raising quesNo, so the
            // same question is shown again.
            mintegralRewardRetryAd();

        }
    }



    /**
     * Receives string messages on the main thread: "watch_video" starts the double-coins ad chain
     * and "close" finishes with the single payout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        try {
            if (event.equalsIgnoreCase("watch_video")){
                unityRewardAdAd2X();
            }else if (event.equalsIgnoreCase("close")){
                startActivity(correctAns * coins_per_question);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Moves to the next index and rebuilds the screen for it.
     */
    private void increasQuestion() {
        quesNo = quesNo + 1;
        setNextQuestion();
    }

    /**
     * Resets the panels, fills the question at the current quesNo and runs the staggered reveal;
     * order matters, since the reveal starts the timer for the question setData just filled in.
     */
    private void setNextQuestion() {
        setAnswerVisibility();
        setData();
        visibilotysequence();
    }

    /**
     * Copies each recorded answer into its question item: the chosen text, whether it matches the
     * correct answer and the chosen letter. Questions with no answer keep their fields unchanged.
     */
    private void intentData() {
        try {
            if (ansMap != null && !ansMap.isEmpty()) {
                for (Map.Entry<Integer, String> entry : ansMap.entrySet()) {
                    int key = entry.getKey();
                    String ans = entry.getValue();
                    QuizResponse.QuizQuestionsItem questionsItem = questions.get(key);
                    questionsItem.setUser_selected_option_text(getSelectedAns(ans, key));
                    // Set to true when the chosen letter matches the stored answer, ignoring case.
                    questionsItem.setAns_status(ans.equalsIgnoreCase(questionsItem.getAnswer()));
                    questionsItem.setUser_selected_option(ans);
                    questions.set(key, questionsItem);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Submits the result, then starts the result screen with the annotated question list, the
     * correct count, the image prefix and the given coin total, and finishes this screen.
     */
    private void startActivity(int coins) {
        try {
            // The last argument flags whether the winnings were doubled
            if (coins > correctAns * coins_per_question){
                mViewModel.submitQuiz(quizRefId, correctAns, 1);
            }else {
                mViewModel.submitQuiz(quizRefId, correctAns, 0);
            }
            // Answers must be merged into the items before the list is serialised, or the result
            // screen would receive questions without user choices.
            intentData();
            Type type = new TypeToken<List<QuizResponse.QuizQuestionsItem>>() {
            }.getType();
            Intent intent = new Intent(getApplicationContext(), QuizzResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("quizz_list", Utils.getGsonParser().toJson(questions, type));
            bundle.putInt("correctAns", correctAns);
            bundle.putString("prefix_url", prefixUrl);
            bundle.putInt("coins", coins);
            intent.putExtra("quizz", bundle);
            // Starts the result activity through the static helper below, which skips a null
            // intent.
            safedk_QuizzQuestionActivity_startActivity_30324be9a2f2fbfd9803f5183aa60de2(this, intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // Finishing removes the quiz from the back stack, so back from the result screen does
            // not return to it.
            finish();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Hides the main container and clears the reveal guard so that handlerVisiblity can run the
     * full reveal again.
     */
    private void visibilotysequence() {
        binding.clMain.setVisibility(View.GONE);
        isAlreadyCalled = false;
        handlerVisiblity();
    }

    /**
     * Posts onMainVisibility 300 ms later; the try absorbs the failure once onDestroy has set the
     * handler to null.
     */
    private void handlerVisiblity() {
        try {
            handler.postDelayed(this::onMainVisibility, 300);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Empties all three timer bars before a reveal and when time runs out.
     */
    private void setProgress0() {
        try {
            binding.pbTimer1.setProgress(0);
            binding.pbTimer2.setProgress(0);
            binding.pbTimer3.setProgress(0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Back press opens the leave-quiz sheet instead of closing the activity.
     */
    private void onBack() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                try {
                    LeaveQuizzSheetFragment leaveQuizzSheetFragment = new LeaveQuizzSheetFragment();
                    if (!leaveQuizzSheetFragment.isAdded()) {
                        // Made non-cancelable, so the sheet must be closed through its own
                        // controls.
                        leaveQuizzSheetFragment.setCancelable(false);
                        leaveQuizzSheetFragment.show(getSupportFragmentManager(), leaveQuizzSheetFragment.getTag());
                    }
                } catch (Throwable ignored) {
                }

            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Loads a Mintegral rewarded video for the retry; a load or show failure falls back to the
     * AppLovin retry ad, and closing the video shows the same question again.
     */
    private void mintegralRewardRetryAd() {
        try {
            showDialog();
            String videoUnitId = "YOUR_MINTEGRAL_UNIT_ID";
            String placementId = "YOUR_MINTEGRAL_PLACEMENT_ID";
            // The handler is a local variable; the listener captures it to check readiness and to
            // show it.
            MBRewardVideoHandler mMBRewardVideoHandler = new MBRewardVideoHandler(QuizzQuestionActivity.this, placementId, videoUnitId);
            mMBRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {

                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {
                    dismissDialog();
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                    // If the screen is in the background, the loaded video is not shown and
                    // nothing else happens here.
                    if (mMBRewardVideoHandler.isReady() && isVisble) {
                        mMBRewardVideoHandler.show();
                    }
                }

                @Override
                public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                    applovinRewardedAdRetry();
                }

                @Override
                public void onShowFail(MBridgeIds mBridgeIds, String s) {
                    applovinRewardedAdRetry();
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                        // Runs setNextQuestion without raising quesNo, so the current question is
                        // shown again and a new answer replaces its ansMap entry.
                        setNextQuestion();
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {
                }
            });
            mMBRewardVideoHandler.load();
        } catch (Throwable ignored) {
            dismissDialog();
        }
    }

    /**
     * AppLovin fallback for the retry flow; whether the ad closes, fails to load or fails to show,
     * the same question is shown again.
     */
    private void applovinRewardedAdRetry() {
        try {

            // Destroys any earlier retry ad before asking for a new instance.
            if (rewardedAdRetry != null) {
                rewardedAdRetry.destroy();
            }
            rewardedAdRetry = MaxRewardedAd.getInstance("YOUR_MAX_AD_UNIT_ID_RETRY", this);

            rewardedAdRetry.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The loading dialog is dismissed whether or not the ad is shown; if it is not
                    // shown, the flow stops here.
                    boolean isReady = rewardedAdRetry.isReady();
                    if (isReady && isVisble) {
                        rewardedAdRetry.showAd(QuizzQuestionActivity.this);
                    }
                    dismissDialog();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                        // Closing the ad rebuilds the current question, the same end as the
                        // failure callbacks below.
                        setNextQuestion();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    dismissDialog();
                    setNextQuestion();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    dismissDialog();
                    setNextQuestion();
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });


            rewardedAdRetry.loadAd();
        } catch (Throwable ignored) {
            dismissDialog();
        }
    }

    /**
     * First step of the break after the fifth question: load an AppLovin rewarded ad and on any
     * failure fall back to Unity Ads; every path that ends advances to the next question.
     */
    private void applovinRewardedAdFifth() {
        try {
            MaxRewardedAd rewardedAd;
            rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_AD_UNIT_ID_FIFTH", this);

            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // A loaded ad that cannot be shown, or a screen in the background, skips the
                    // break and moves straight on.
                    boolean isReady = rewardedAd.isReady();
                    if (isReady && isVisble) {
                        rewardedAd.showAd(QuizzQuestionActivity.this);
                    } else {
                        increasQuestion();
                    }
                    // The take-break overlay is hidden in both branches once the load succeeds.
                    dismissTakeBreak();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Closing the ad advances the question index, so the break always leads to the
                    // next question.
                    increasQuestion();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Both failure callbacks hand over to the Unity placement instead of moving on
                    // directly.
                    unityRewardAdAdFith();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    unityRewardAdAdFith();
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            rewardedAd.loadAd();
        } catch (Throwable ignored) {
           dismissTakeBreak();
        }
    }

    /**
     * Unity Ads fallback for the fifth-question break: it loads the "5thQuestion" placement and
     * moves to the next question on completion, on any failure, or at once if the screen is in the
     * background.
     */
    private void unityRewardAdAdFith() {
        try {
            UnityAds.load("5thQuestion", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(QuizzQuestionActivity.this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                dismissTakeBreak();
                                increasQuestion();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {
                                // The overlay is hidden as soon as the ad starts; moving on waits
                                // for the completion callback.
                                dismissTakeBreak();
                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                // Completion moves on whether the ad was watched or skipped; the
                                // completion state is not checked.
                                increasQuestion();
                            }
                        });
                    } else {
                        dismissTakeBreak();
                        increasQuestion();
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    dismissTakeBreak();
                    increasQuestion();
                }
            });
        } catch (Throwable ignored) {
            dismissDialog();
        }

    }
    /**
     * Hides the take-break overlay shown when the fifth question ends.
     */
    private void dismissTakeBreak() {
        try {
            binding.llTakeBreak.setVisibility(View.GONE);
        } catch (Throwable ignored) {
        }
    }
    /**
     * First step of the double-winnings chain: load the Unity "2XCoins" placement; on load or show
     * failure try AppLovin, and on completion finish with twice the coins.
     */
    private void unityRewardAdAd2X() {
        try {
            showDialog();
            UnityAds.load("2XCoins", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // If the screen is in the background when the ad loads, nothing further
                    // happens here and the dialog closes through the 3-second timeout from
                    // showDialog.
                    if (isVisble) {
                        UnityAds.show(QuizzQuestionActivity.this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                applovinRewardedAd2X();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {
                                dismissDialog();
                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                // With 7 correct at 5 coins this passes 70; being greater than 35,
                                // it makes startActivity submit the doubled flag.
                                startActivity(correctAns * coins_per_question*2);
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    // A Unity load failure moves to the AppLovin double-coins ad.
                    applovinRewardedAd2X();
                }
            });
        } catch (Throwable ignored) {
            dismissDialog();
        }

    }

    /**
     * AppLovin fallback for double winnings: closing the ad pays double, and a load or display
     * failure pays the single total, so the user still reaches the result screen.
     */
    private void applovinRewardedAd2X() {
        try {
            MaxRewardedAd rewardedAd;
            rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_AD_UNIT_ID_2X", this);

            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    boolean isReady = rewardedAd.isReady();
                    if (isReady && isVisble) {
                        rewardedAd.showAd(QuizzQuestionActivity.this);
                    }
                    dismissDialog();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Closing the ad counts as earning the double payout; onUserRewarded is not
                    // checked.
                    startActivity(correctAns * coins_per_question*2);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    dismissDialog();
                    // A failure here ends the chain with the single payout instead of leaving the
                    // user on this screen.
                    startActivity(correctAns * coins_per_question);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    startActivity(correctAns * coins_per_question);
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            rewardedAd.loadAd();
        } catch (Throwable ignored) {
            dismissDialog();
        }
    }


    /**
     * Closes and forgets the loading dialog; safe to call repeatedly, since a second call finds
     * null and does nothing.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Replaces any existing loading dialog with a new one and schedules its dismissal after 3
     * seconds, so the spinner cannot stay up if no ad callback arrives.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = com.galranex.galranex.utils.Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null) {
                // The dialog is not shown once the activity is finishing.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
            handler.postDelayed(this::dismissDialog, 3000);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Overrides the persistable-bundle variant of state saving with an empty body, so nothing is
     * written for that variant.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    /**
     * Background for an option that is not selected; setSelecter uses it to reset rows.
     */
    private int getOptionBackground() {
        return R.drawable.background_quizz_option;
    }

    /**
     * Background that marks the tapped option.
     */
    private int getSelectedOptionBackground() {
        return R.drawable.background_quizz_option_selected;
    }
    /**
     * Writes a log line, then starts the given intent from the given activity; a null intent
     * returns without starting anything.
     */
    public static void safedk_QuizzQuestionActivity_startActivity_30324be9a2f2fbfd9803f5183aa60de2(QuizzQuestionActivity quizzQuestionActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/quizz/quizz_quetion/QuizzQuestionActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        quizzQuestionActivity.startActivity(intent);
    }
}
