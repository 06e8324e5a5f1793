package com.galranex.galranex.quizz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.presentation.ui.base.BaseActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.activities.GalraNexSplash;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsSheetFragment;
import com.galranex.galranex.quizz.quizz_quetion.QuizzQuestionActivity;
import com.galranex.galranex.quizz.quizz_result.QuizzResultActivity;
import com.galranex.galranex.testsupport.Robo;
import com.galranex.galranex.testsupport.Session;
import com.galranex.galranex.testsupport.StandIn;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class QuizzActivityTest {
    private static final int[] OPTIONS = {R.id.ll_option_one, R.id.ll_option_two, R.id.ll_option_three, R.id.ll_option_faur};

    private ActivityController<TabMainTaskDetailsActivity> main;

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();   // unregisters the main screen from the EventBus
    }

    /** The Home tab's quiz card, from the launcher: the quiz is loaded, answered (all right but the first), the winnings kept. */
    @Test
    public void quizFromStartToResultCreditsTheCorrectAnswers() throws Exception {
        playQuiz("9876510101", false);
    }

    /** As above, but the winnings are doubled: the video (Unity's, after MAX fails to load) plays to its end. */
    @Test
    public void quizWinningsDoubledAfterTheVideo() throws Exception {
        playQuiz("9876510102", true);
    }

    /** As the first, but on the first question the user taps the right answer too, before the wrong one is judged. */
    @Test
    public void quizCountsTheFirstAnswerTapped() throws Exception {
        playQuiz("9876510103", false, true);
    }

    private void playQuiz(String mobile, boolean doubled) throws Exception {
        playQuiz(mobile, doubled, false);
    }

    private void playQuiz(String mobile, boolean doubled, boolean changeMind) throws Exception {
        Session s = Session.loggedIn(mobile);
        int before = coins(s);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        Robo.resetWorkManager();
        ShadowChoreographer.setPaused(true);   // frames only as the looper's clock moves: the main screen animates endlessly
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), GalraNexSplash.class.getName());
        GalraNexSplash splash = Robolectric.buildActivity(GalraNexSplash.class, launch).setup().get();
        main = Robolectric.buildActivity(TabMainTaskDetailsActivity.class, Robo.nextStarted(splash, 20000)).setup();
        Robo.idleUntil("tabs shown", () -> main.get().findViewById(R.id.tabs_view_pager) != null, 5000);
        ((ViewPager) main.get().findViewById(R.id.tabs_view_pager)).setCurrentItem(1);   // the Home tab
        Robo.idleUntil("quiz card shown", () -> main.get().findViewById(R.id.ll_quiz_entry) != null && main.get().findViewById(R.id.ll_quiz_entry).isShown(), 10000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.get().findViewById(R.id.ll_quiz_entry).performClick();
        Intent quizIntent = Robo.nextStarted(main.get(), 3000);
        assertEquals(QuizzActivity.class.getName(), quizIntent.getComponent().getClassName());
        QuizzActivity start = Robolectric.buildActivity(QuizzActivity.class, quizIntent).setup().get();
        QuizzViewModel model = (QuizzViewModel) viewModel(start);
        Robo.idleUntil("quiz loaded", () -> model.mQuizData.getValue() != null, 5000);
        start.findViewById(R.id.btn_start).performClick();   // MAX fails to load, then Unity's ad plays to its end: the questions open
        Intent questionsIntent = Robo.nextStarted(start, 10000);
        assertEquals(QuizzQuestionActivity.class.getName(), questionsIntent.getComponent().getClassName());
        // the quiz the screen hands on (the server serves the next quiz on each request)
        QuizResponse.Body quiz = new Gson().fromJson(questionsIntent.getBundleExtra("quizz").getString("quizz_list"), QuizResponse.Body.class);
        List<QuizResponse.QuizQuestionsItem> questions = quiz.getQuizQuestions();
        QuizzQuestionActivity play = Robolectric.buildActivity(QuizzQuestionActivity.class, questionsIntent).setup().get();
        for (int i = 0; i < questions.size(); i++) {
            QuizResponse.QuizQuestionsItem q = questions.get(i);
            boolean wrong = i == 0, last = i == questions.size() - 1;
            Robo.idleUntil("question " + (i + 1) + " shown", () -> play.findViewById(R.id.ll_options).isShown()
                    && text(play.findViewById(R.id.tv_question)).equals(q.getQuestion()), 5000);
            int right = q.getAnswer().charAt(0) - 'A';
            play.findViewById(OPTIONS[wrong ? (right + 1) % 3 : right]).performClick();
            if (changeMind && wrong) {   // the second tap comes within the 300 ms before the verdict, which the user then reads
                Robo.tap(play.getWindow().getDecorView(), text(((ViewGroup) play.findViewById(OPTIONS[right])).getChildAt(0)));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            int judged = wrong ? R.id.ll_incorrect : R.id.ll_correct;
            Robo.idleUntil("answer judged", () -> play.findViewById(judged).isShown(), 2000);
            play.findViewById(last ? R.id.btn_next : wrong ? R.id.btn_next_question_incorrect : R.id.btn_next_question_correct).performClick();
        }
        int base = (questions.size() - 1) * quiz.getCoinsPerQuestion(), won = doubled ? 2 * base : base;

        DialogFragment sheet = shown(play, DoubleYourWinningsSheetFragment.class);
        assertEquals(base + " coins", text(sheet.requireView().findViewById(R.id.tv_wiining_coins)));
        sheet.requireView().findViewById(doubled ? R.id.btn_double : R.id.iv_close).performClick();
        Intent resultIntent = Robo.nextStarted(play, 3000);
        Robo.idleUntil("quiz submitted", () -> StandIn.received("/api/quiz/submit").contains(quiz.getQuizRefId()), 5000);
        Robo.idleUntil("coins credited", () -> coins(s) == before + won, 2000);

        QuizzResultActivity result = Robolectric.buildActivity(QuizzResultActivity.class, resultIntent).setup().get();
        Robo.idleUntil("result shown", () -> result.findViewById(R.id.btn_home).isShown(), 3000);
        assertEquals(won + " coins", text(result.findViewById(R.id.tv_coins)));
        RecyclerView rows = result.findViewById(R.id.rv_result);
        assertEquals(questions.size(), rows.getAdapter().getItemCount());
        Robo.idleUntil("answers listed", () -> rows.getChildCount() >= 2, 2000);
        View first = rows.getLayoutManager().findViewByPosition(0), second = rows.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, first.findViewById(R.id.incorrect).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.correct).getVisibility());
    }

    private static Object viewModel(BaseActivity<?, ?> screen) throws ReflectiveOperationException {
        Field f = BaseActivity.class.getDeclaredField("mViewModel");
        f.setAccessible(true);
        return f.get(screen);
    }

    private static int coins(Session s) {
        return JsonParser.parseString(StandIn.user(s.mobile)).getAsJsonObject().get("coins").getAsInt();
    }

    private static DialogFragment shown(FragmentActivity host, Class<? extends DialogFragment> type) {
        Robo.idleUntil(type.getSimpleName() + " shown", () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        }, 3000);
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (DialogFragment) f;
        throw new AssertionError();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
