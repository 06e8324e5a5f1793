/*
 * Forwards a click on a contact row in the bonus fragment's list to the fragment's onItemClick. It
 * passes the row's item and the holder's itemView, which is read when the click happens.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.fragments.BonusFragment;

/**
 * Recycler view item click listner for the bonus fragment
 *
 */
public final class BonusItemClickListener implements View.OnClickListener {
    private BonusFragment.ContactsAdapter.ContactViewHolder holder;
    private BonusFragment fragment;
    private SerializableItem data;

    public BonusItemClickListener(BonusFragment.ContactsAdapter.ContactViewHolder holder, BonusFragment fragment, SerializableItem data) {
        this.holder = holder;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        fragment.onItemClick(data, holder.itemView);
    }
}
