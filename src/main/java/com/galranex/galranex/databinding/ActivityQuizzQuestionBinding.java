/*
 * Holds typed references to the views of the activity_quizz_question layout and offers static
 * helpers that inflate or bind that layout. Every field is public final and is set once by the
 * protected constructor, which a concrete subclass calls with views already taken from the
 * inflated hierarchy. Every inflate and bind method passes through ViewDataBinding with the same
 * layout resource. They use DataBindingUtil's default component unless one is given, and cast the
 * result to this type. No variables or observable state are declared here; the class only exposes
 * views.
 */
package com.galranex.galranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Extended by ActivityQuizzQuestionBindingImpl, which supplies each view from its bindings array
 * in constructor parameter order.
 */
public abstract class ActivityQuizzQuestionBinding extends ViewDataBinding {

    @Nullable
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView btnNextIn;
    @NonNull
    public final android.widget.TextView btnNextQuestionCorrect;
    @NonNull
    public final android.widget.TextView btnNextQuestionIncorrect;
    @NonNull
    public final android.widget.TextView btnNextQuestionTimeUp;
    @Nullable
    public final android.widget.TextView btnNextTimeUp;
    @NonNull
    public final android.widget.LinearLayout btnWatchVideo;
    /**
     * Despite its prefix, this field is typed as a LinearLayout; clQuestion below is the
     * ConstraintLayout.
     */
    @NonNull
    public final android.widget.LinearLayout clMain;
    @NonNull
    public final ConstraintLayout clQuestion;
    @NonNull
    public final android.widget.ImageView ivQuestionImage;
    @NonNull
    public final android.widget.LinearLayout llCorrect;
    @NonNull
    public final android.widget.LinearLayout llCorrectOption;
    @NonNull
    public final android.widget.LinearLayout llIncorrect;
    @NonNull
    public final android.widget.LinearLayout llIncorrectOption;
    /**
     * Typed as a NestedScrollView rather than a LinearLayout, despite the ll prefix; the subclass
     * fills it from slot 1 of its bindings array.
     */
    @NonNull
    public final NestedScrollView llMain;
    @NonNull
    public final android.widget.LinearLayout llOptionFaur;
    @NonNull
    public final android.widget.LinearLayout llOptionOne;
    @NonNull
    public final android.widget.LinearLayout llOptionThree;
    @NonNull
    public final android.widget.LinearLayout llOptionTwo;
    @NonNull
    public final android.widget.LinearLayout llOptions;
    @Nullable
    public final android.widget.LinearLayout llPb;
    @NonNull
    public final android.widget.LinearLayout llQuestionCount;
    @NonNull
    public final android.widget.LinearLayout llTakeBreak;
    @NonNull
    public final android.widget.TextView optionA;
    @NonNull
    public final android.widget.TextView optionB;
    @NonNull
    public final android.widget.TextView optionC;
    @NonNull
    public final android.widget.TextView optionD;
    @Nullable
    public final android.widget.ProgressBar pbTimer1;
    @Nullable
    public final android.widget.ProgressBar pbTimer2;
    @Nullable
    public final android.widget.ProgressBar pbTimer3;
    /**
     * The root LinearLayout, slot 0 in the subclass, which resets its tag after mapping.
     */
    @Nullable
    public final android.widget.LinearLayout rootView;
    @Nullable
    public final android.widget.TextView tvCorrectCoins;
    @NonNull
    public final android.widget.TextView tvCorrectTotal;
    @NonNull
    public final android.widget.TextView tvIncorrectRetryCoins;
    @NonNull
    public final android.widget.TextView tvIncorrectTotal;
    @NonNull
    public final android.widget.TextView tvMissedCoins;
    @Nullable
    public final android.widget.TextView tvOptionCorrect;
    @NonNull
    public final android.widget.TextView tvOptionIncorrect;
    @NonNull
    public final android.widget.TextView tvOptionName;
    @NonNull
    public final android.widget.TextView tvOptionNameI;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvQuestionCount;
    @NonNull
    public final android.widget.TextView tvTimeup;
    /**
     * A plain View rather than a widget subclass, so only View methods are available without a
     * cast.
     */
    @Nullable
    public final android.view.View viewOP;
    /**
     * Parameters arrive in the same order as the fields. Many share a type (TextView,
     * LinearLayout), so swapping two arguments in a subclass still compiles but wires the wrong
     * views.
     */
    protected ActivityQuizzQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNext
        , android.widget.TextView btnNextIn
        , android.widget.TextView btnNextQuestionCorrect
        , android.widget.TextView btnNextQuestionIncorrect
        , android.widget.TextView btnNextQuestionTimeUp
        , android.widget.TextView btnNextTimeUp
        , android.widget.LinearLayout btnWatchVideo
        , android.widget.LinearLayout clMain
        , ConstraintLayout clQuestion
        , android.widget.ImageView ivQuestionImage
        , android.widget.LinearLayout llCorrect
        , android.widget.LinearLayout llCorrectOption
        , android.widget.LinearLayout llIncorrect
        , android.widget.LinearLayout llIncorrectOption
        , NestedScrollView llMain
        , android.widget.LinearLayout llOptionFaur
        , android.widget.LinearLayout llOptionOne
        , android.widget.LinearLayout llOptionThree
        , android.widget.LinearLayout llOptionTwo
        , android.widget.LinearLayout llOptions
        , android.widget.LinearLayout llPb
        , android.widget.LinearLayout llQuestionCount
        , android.widget.LinearLayout llTakeBreak
        , android.widget.TextView optionA
        , android.widget.TextView optionB
        , android.widget.TextView optionC
        , android.widget.TextView optionD
        , android.widget.ProgressBar pbTimer1
        , android.widget.ProgressBar pbTimer2
        , android.widget.ProgressBar pbTimer3
        , android.widget.LinearLayout rootView
        , android.widget.TextView tvCorrectCoins
        , android.widget.TextView tvCorrectTotal
        , android.widget.TextView tvIncorrectRetryCoins
        , android.widget.TextView tvIncorrectTotal
        , android.widget.TextView tvMissedCoins
        , android.widget.TextView tvOptionCorrect
        , android.widget.TextView tvOptionIncorrect
        , android.widget.TextView tvOptionName
        , android.widget.TextView tvOptionNameI
        , android.widget.TextView tvQuestion
        , android.widget.TextView tvQuestionCount
        , android.widget.TextView tvTimeup
        , android.view.View viewOP
    ) {
        // _localFieldCount sizes the base class's table of observable registrations; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the parameter as given, with no null check, so a null passed for
        // a @NonNull field is kept as is.
        this.btnNext = btnNext;
        this.btnNextIn = btnNextIn;
        this.btnNextQuestionCorrect = btnNextQuestionCorrect;
        this.btnNextQuestionIncorrect = btnNextQuestionIncorrect;
        this.btnNextQuestionTimeUp = btnNextQuestionTimeUp;
        this.btnNextTimeUp = btnNextTimeUp;
        this.btnWatchVideo = btnWatchVideo;
        this.clMain = clMain;
        this.clQuestion = clQuestion;
        this.ivQuestionImage = ivQuestionImage;
        this.llCorrect = llCorrect;
        this.llCorrectOption = llCorrectOption;
        this.llIncorrect = llIncorrect;
        this.llIncorrectOption = llIncorrectOption;
        this.llMain = llMain;
        this.llOptionFaur = llOptionFaur;
        this.llOptionOne = llOptionOne;
        this.llOptionThree = llOptionThree;
        this.llOptionTwo = llOptionTwo;
        this.llOptions = llOptions;
        this.llPb = llPb;
        this.llQuestionCount = llQuestionCount;
        this.llTakeBreak = llTakeBreak;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.pbTimer1 = pbTimer1;
        this.pbTimer2 = pbTimer2;
        this.pbTimer3 = pbTimer3;
        this.rootView = rootView;
        this.tvCorrectCoins = tvCorrectCoins;
        this.tvCorrectTotal = tvCorrectTotal;
        this.tvIncorrectRetryCoins = tvIncorrectRetryCoins;
        this.tvIncorrectTotal = tvIncorrectTotal;
        this.tvMissedCoins = tvMissedCoins;
        this.tvOptionCorrect = tvOptionCorrect;
        this.tvOptionIncorrect = tvOptionIncorrect;
        this.tvOptionName = tvOptionName;
        this.tvOptionNameI = tvOptionNameI;
        this.tvQuestion = tvQuestion;
        this.tvQuestionCount = tvQuestionCount;
        this.tvTimeup = tvTimeup;
        this.viewOP = viewOP;
    }

    /**
     * Fills in the default binding component and forwards to the four-argument inflate.
     */
    @NonNull
    public static ActivityQuizzQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_quizz_question. When attachToRoot is true, the new hierarchy is added
        // to root; otherwise root only supplies layout parameters.
        return (ActivityQuizzQuestionBinding) ViewDataBinding.inflateInternal(inflater, com.galranex.galranex.R.layout.activity_quizz_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuizzQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root view gets no layout parameters from a
        // parent and the caller must add it to a container.
        return (ActivityQuizzQuestionBinding) ViewDataBinding.inflateInternal(inflater, com.galranex.galranex.R.layout.activity_quizz_question, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQuizzQuestionBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view instead of creating one; the view is expected to come
        // from activity_quizz_question.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizzQuestionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding for this layout id through ViewDataBinding and casts it to this
        // type.
        return (ActivityQuizzQuestionBinding)bind(bindingComponent, view, com.galranex.galranex.R.layout.activity_quizz_question);
    }
}
