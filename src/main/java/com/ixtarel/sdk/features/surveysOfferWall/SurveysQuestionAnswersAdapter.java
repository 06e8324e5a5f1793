package com.ixtarel.sdk.features.surveysOfferWall;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galranex.galranex.R;
import com.ixtarel.sdk.IxtarelSdk;

/**
 * The choices of one profile question; a tap selects one (tinted with the SDK primary colour),
 * and getSelectedItem gives it, or null before any tap.
 */
public class SurveysQuestionAnswersAdapter extends RecyclerView.Adapter<SurveysQuestionAnswersAdapter.AnswerViewHolder> {
    private final Context mContext;
    private final SurveyAnswerItem[] mAnswers;
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public SurveysQuestionAnswersAdapter(Context context, SurveyAnswerItem[] answers) {
        mContext = context;
        mAnswers = answers;
    }

    public SurveyAnswerItem getSelectedItem() {
        return mSelectedPosition == RecyclerView.NO_POSITION ? null : mAnswers[mSelectedPosition];
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.surveys_answer_item, parent, false);
        return new AnswerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AnswerViewHolder holder, int position) {
        holder.text.setText(mAnswers[position].getTitle());
        boolean selected = position == mSelectedPosition;
        holder.itemView.setSelected(selected);
        ViewCompat.setBackgroundTintList(holder.itemView,
                selected ? ColorStateList.valueOf(IxtarelSdk.getInstance().getmPrimaryColor()) : null);
        holder.text.setTextColor(selected ? ColorStateList.valueOf(Color.WHITE) : holder.defaultTextColors);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previous = mSelectedPosition;
                mSelectedPosition = holder.getAdapterPosition();
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
                notifyItemChanged(mSelectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAnswers.length;
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final ColorStateList defaultTextColors;

        AnswerViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.answer_text);
            defaultTextColors = text.getTextColors();
        }
    }
}
