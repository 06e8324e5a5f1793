/*
 * Binds a list of contact items to RecyclerView rows for ReferDetailsActivity. Each row shows the
 * item's displayName and name, plus a toggle for whether it is selected. Once the contact is
 * invited, an invited label replaces the toggle. Each bind creates a new ReferItemClickListener,
 * which passes the item and row view back to the activity's onItemClick.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.galranex.galranex.activities.ReferDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.CustomFontNoto;
import com.galranex.galranex.utils.CustomFontRobotoBold;
import com.galranex.galranex.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class maps each row of the list of the contact names to the views
 * respectively.
 */
public final class ReferContactsAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * A CopyOnWriteArrayList can be read here while other code changes it, without a
	 * ConcurrentModificationException; the adapter keeps the caller's list reference.
	 */
	private CopyOnWriteArrayList<SerializableItem> contacts;
	private ReferDetailsActivity context;

	private ReferDetailsActivity activity;

	/**
	 * Constructor
	 * 
	 * @param contacts
	 *            - list of the contacts.
	 */
	public ReferContactsAdapter(ReferDetailsActivity context,
			CopyOnWriteArrayList<SerializableItem> contacts) {
		this.context = context;
		this.activity = context;

		this.contacts = contacts;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg,
												int position) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_contact_list, vg, false);
		return new ContactViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

		ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
		try {
			contactViewHolder.nameText.setText(
					contacts.get(position).displayName);

			contactViewHolder.numberText.setText(
					contacts.get(position).name);

			contactViewHolder.checkBox.setChecked(
					contacts.get(position).selected);

			// Both branches set both views because holders are reused across rows; GONE lets the
			// invited label take the toggle's place.
			if (contacts.get(position).invited) {
				contactViewHolder.invitedText.setVisibility(View.VISIBLE);
				contactViewHolder.checkBox.setVisibility(View.GONE);
			} else {
				contactViewHolder.invitedText.setVisibility(View.GONE);
				contactViewHolder.checkBox.setVisibility(View.VISIBLE);
			}

			contactViewHolder.checkBox.setChecked(
					contacts.get(position).selected);
			contactViewHolder.dotIcon.bringToFront();
			// A new listener is made on each bind so it captures this row's holder and the item at
			// this position.
			contactViewHolder.itemView.setOnClickListener(
					new ReferItemClickListener(contactViewHolder, this.activity, contacts.get(position)));
		} catch (Exception e) {
			// A binding error is only reported, and the row keeps whatever it showed before.
			Utils.exceptionMessage(e);
		}

	}

	/**
	 * ViewHolder holds and caches the view elements to avoid unnecessary
	 * findViewById calls.
	 * 
	 */
	public final class ContactViewHolder extends RecyclerView.ViewHolder {
		ToggleButton checkBox;
		CustomFontNoto nameText;
		CustomFontNoto numberText;
		CustomFontRobotoBold invitedText;
		ImageView dotIcon;

		public ContactViewHolder(View view) {
			super(view);
			// If a layout id holds a different view type, the cast throws, the error is reported
			// and the remaining fields stay null.
			try {
				nameText = (CustomFontNoto) view
						.findViewById(R.id.contact_name_text);
				numberText = (CustomFontNoto) view

						.findViewById(R.id.contact_number);

				checkBox = (ToggleButton) view
						.findViewById(R.id.contact_check_box);

				dotIcon = (ImageView) view.findViewById(R.id.dot_circle_icon);

				invitedText = (CustomFontRobotoBold) view
						.findViewById(R.id.contact_invited);

			} catch (Exception ex) {
				Utils.exceptionMessage(ex);
			}

		}
	}

	@Override
	public int getItemCount() {
		// The size is read live from the shared list on each call.
		return contacts.size();
	}
}
