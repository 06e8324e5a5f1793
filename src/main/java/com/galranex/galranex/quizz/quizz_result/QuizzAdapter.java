/*
 * Lists answered quiz questions with one row per item. Each row shows the question text, its
 * position out of the total, and how the user's answer was judged. onBindViewHolder delegates to
 * the holder, which reads its own item from data by adapter position and toggles the correct
 * block, the incorrect block and the incorrect label. There are three cases: judged correct,
 * unanswered (null selected text), and answered incorrectly.
 */
package com.galranex.galranex.quizz.quizz_result;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.galranex.galranex.databinding.AdapterQuizzItemBinding;
import com.dalvatia.data.model.quizz.QuizResponse;

import java.util.ArrayList;

public class QuizzAdapter extends RecyclerView.Adapter<QuizzAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list by reference; it must be non-null because getItemCount calls size on
     * it.
     */
    private final ArrayList<QuizResponse.QuizQuestionsItem> data;

    public QuizzAdapter(Context context, ArrayList<QuizResponse.QuizQuestionsItem> result, String r) {
        this.context = context;
        this.data = result;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterQuizzItemBinding adapterQuizzItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_quizz_item,
                        parent, false);
        return new MyViewHolder(adapterQuizzItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterQuizzItemBinding binding;
        /**
         * The label text from the layout, captured once per holder so a recycled row that showed
         * "not answered" can get its original label back.
         */
        private final CharSequence incorrectText;

        public MyViewHolder(AdapterQuizzItemBinding recycleItemBinding) {
            super(recycleItemBinding.getRoot());
            binding = recycleItemBinding;
            incorrectText = recycleItemBinding.incorrect.getText();
        }

        void bind() {
            try {
                QuizResponse.QuizQuestionsItem pl = data.get(getAbsoluteAdapterPosition());

                binding.tvQuestion.setText(pl.getQuestion());

                // The position is zero-based, so add one; for the third of ten items the header
                // reads "Question 3/10", with the total shown small and grey.
                int qno = getAbsoluteAdapterPosition() + 1;
                int qn = data.size();

                binding.tvQuestionCount.setText(Html.fromHtml("Question " + qno + "/" + "<font color=#837f7f><small>" + qn + "</small></font>"));

                // A correct answer shows only the correct block, filled with the chosen option and
                // its text.
                if (pl.isAns_status()) {
                    binding.llCorrectOption.setVisibility(View.VISIBLE);
                    binding.correct.setVisibility(View.VISIBLE);

                    binding.llIncorrectOption.setVisibility(View.GONE);
                    binding.incorrect.setVisibility(View.GONE);

                    binding.tvOptionName.setText(pl.getUser_selected_option());
                    binding.tvOptionCorrect.setText(pl.getUser_selected_option_text());
                } else {

                    // No selected text counts as unanswered: only the label shows, reworded to
                    // not_answerd, and both option blocks are hidden.
                    if (pl.getUser_selected_option_text() == null) {
                        binding.incorrect.setText(context.getString(R.string.not_answerd));
                        binding.incorrect.setVisibility(View.VISIBLE);

                        binding.llCorrectOption.setVisibility(View.GONE);
                        binding.correct.setVisibility(View.GONE);

                        binding.llIncorrectOption.setVisibility(View.GONE);
                    } else {
                        binding.llCorrectOption.setVisibility(View.GONE);
                        binding.correct.setVisibility(View.GONE);

                        binding.llIncorrectOption.setVisibility(View.VISIBLE);
                        // Restores the captured label because this holder may previously have
                        // shown the unanswered wording.
                        binding.incorrect.setText(incorrectText);
                        binding.incorrect.setVisibility(View.VISIBLE);
                        binding.tvOptionNameI.setText(pl.getUser_selected_option());
                        binding.tvOptionIncorrect.setText(pl.getUser_selected_option_text());
                    }
                }

            } catch (Throwable ignore) {

            }
        }

    }
}
