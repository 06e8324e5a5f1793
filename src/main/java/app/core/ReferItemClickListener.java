/*
 * Forwards a click on a contact row to ReferDetailsActivity.onItemClick with the contact item and
 * the row's item view, both captured when the row was bound.
 */
package app.core;

import android.view.View;

import com.galranex.galranex.activities.ReferDetailsActivity;

final class ReferItemClickListener implements View.OnClickListener {

    private ReferDetailsActivity activity;
    private SerializableItem item;
    private ReferContactsAdapter.ContactViewHolder holder;

    ReferItemClickListener(ReferContactsAdapter.ContactViewHolder holder, ReferDetailsActivity activity, SerializableItem item) {
        this.holder = holder;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onItemClick(this.item, holder.itemView);
    }
}
