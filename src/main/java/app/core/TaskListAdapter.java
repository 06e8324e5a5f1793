/*
 * Adapts a list of task items to rows of the task list, reusing row views through a TaskViewHolder
 * kept in each view's tag. Each row shows a title and a subtext, with ~NL~ markers turned into
 * line breaks. It also shows an image loaded from the item's URL and a button whose look depends
 * on whether the task type is FORMS. The row's ripple view sends taps to a CampaignClickListener
 * built with this adapter and the row position.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomButton;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskListAdapter extends ArrayAdapter<DisplayItem> {
	/**
	 * Static, so each new adapter replaces the list that every other instance reads.
	 */
	static CopyOnWriteArrayList<DisplayItem> tasks;
	private LayoutInflater inflater;

	TabMainTaskDetailsActivity activity;

	public TaskListAdapter(TabMainTaskDetailsActivity context,
			CopyOnWriteArrayList<DisplayItem> items) {
		super(context, R.layout.item_all_tasks, items);

		try {
			activity = context;
			tasks = items;
			// If this fails, the error is only reported and inflater stays null.
			inflater = ((LayoutInflater) activity
					.getSystemService("layout_inflater"));

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

	}

	@Override
	public int getCount() {
		try {

			// A null list reports zero rows rather than throwing.
			if (tasks != null) {
				return tasks.size();
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {

			TaskViewHolder viewHolder;

			// Only a fresh view is inflated and searched; a recycled view brings its holder in the
			// tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_all_tasks, parent,
						false);
				viewHolder = new TaskViewHolder();

				viewHolder.header = (CustomFontNoto) convertView
						.findViewById(R.id.appdwnld_header);
				viewHolder.subtext = (CustomFontNoto) convertView
						.findViewById(R.id.appdwnld_subtext);
				viewHolder.taskAmount = (CustomFontNoto) convertView
						.findViewById(R.id.task_amnt);

				viewHolder.bigLogo = (ImageView) convertView
						.findViewById(R.id.img_big_logo);
				viewHolder.ratingBar = (RatingBar) convertView
						.findViewById(R.id.ratingBar);

				viewHolder.installButton = (CustomButton) convertView
						.findViewById(R.id.btn_install);
				// The layout's own button and amount text and colours are saved once per view, so
				// a recycled row that showed a FORMS task can be restored for other types.
				viewHolder.defaultButtonText = viewHolder.installButton.getText();
				viewHolder.defaultButtonColors = viewHolder.installButton.getTextColors();
				viewHolder.defaultAmountText = viewHolder.taskAmount.getText();
				viewHolder.defaultAmountColors = viewHolder.taskAmount.getTextColors();

				viewHolder.rippleView = (RippleView) convertView
						.findViewById(R.id.root);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (TaskViewHolder) convertView.getTag();
			}

			viewHolder.header.setText(tasks.get(position).title + " ");
			// Example: the subtext "Step 1~NL~Step 2" shows as "Step 1" and "Step 2 " on two
			// lines.
			viewHolder.subtext.setText(tasks.get(position).subtext.replace("~NL~", "\n") + " ");

			viewHolder.taskAmount.setTypeface(Utils.Rupees(activity));

			// Check for forms tasks

			if (!tasks.get(position).type.toString().equals("FORMS")) {
				// Non-FORMS tasks restore the saved defaults, undoing any FORMS styling a reused
				// row may still carry.
				viewHolder.ratingBar.setVisibility(View.VISIBLE);
				viewHolder.installButton.setText(viewHolder.defaultButtonText);
				viewHolder.installButton.setTextColor(viewHolder.defaultButtonColors);
				viewHolder.taskAmount.setText(viewHolder.defaultAmountText);
				viewHolder.taskAmount.setTextColor(viewHolder.defaultAmountColors);
			} else {
				// FORMS rows hide the rating with INVISIBLE, keeping its space, and show the
				// amount formatted by Utils.fmt after a fixed prefix. The amount must parse as a
				// double; otherwise binding stops here and the error is only reported.
				viewHolder.ratingBar.setVisibility(View.INVISIBLE);
				viewHolder.installButton.setTextColor(Color.WHITE);
				viewHolder.installButton.setText("Details");
				viewHolder.taskAmount.setText("Get `"
						+ Utils.fmt(Double
								.parseDouble(tasks.get(position).amount)));
				viewHolder.taskAmount.setTextColor(0xFF388E3C);
			}

			// The listener captures the position, so it is replaced on every bind as the view
			// moves between rows.
			viewHolder.rippleView
					.setOnRippleCompleteListener(new CampaignClickListener(
							this, position));

			try {
				// Image loading has its own catch, so a failure here leaves the text already set
				// on the row.
				GlideImageLoader imageLoader = GlideImageLoader.getInstance();

				DisplayOptions.DisplayOptionsBuilder builder = new DisplayOptions.DisplayOptionsBuilder();
				// Caching on disk and in memory, and EXIF handling, are all switched on for every
				// row image.
				builder.cacheOnDisk = true;
				builder.considerExif = true;
				builder.cacheInMemory = true;
				DisplayOptions options = new DisplayOptions(builder, (byte) 0);

				imageLoader.displayImage(tasks.get(position).imageUrl
						.toString(), new ImageViewAware(viewHolder.bigLogo),
						options, null);

			} catch (Exception e) {

				Utils.exceptionMessage(e);
			}

		} catch (Exception e) {
			Utils.exceptionMessage(e);
		}

		// Returns convertView as it stands, even after an error was caught and reported.
		return convertView;
	}

	/**
	 * Holds one row's views and the defaults captured when the row was inflated; stored in the row
	 * view's tag.
	 */
	static final class TaskViewHolder {
		CustomFontNoto header;
		CustomFontNoto subtext;
		CustomFontNoto taskAmount;
		ImageView bigLogo;
		RatingBar ratingBar;
		CustomButton installButton;
		CharSequence defaultButtonText;
		ColorStateList defaultButtonColors;
		CharSequence defaultAmountText;
		ColorStateList defaultAmountColors;
		RippleView rippleView;
	}

}
