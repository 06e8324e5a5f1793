/*
 * Opens DetailsActivity when a task's ripple finishes and the task's requirement is "FORMS". The
 * task is read from TaskListAdapter's static tasks list at the position fixed at construction. Its
 * title, description, label, amount, image, extra info, attempt flag, requirement, instruction and
 * protocol are copied into intent extras. The activity then starts with the enter and exit
 * animations, and the label is reported to TrackingAPI.Trackcamp.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.DetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Singleton;
import com.galranex.galranex.utils.TrackingAPI;

final class CampaignClickListener implements RippleView.OnRippleCompleteListener {
    private TaskListAdapter owner;
    private int position;

    CampaignClickListener(TaskListAdapter taskListAdapter, int pos) {
        this.owner = taskListAdapter;
        this.position = pos;
    }

    public final void onComplete(RippleView rippleView) {
        // Only null and empty lists are rejected. The stored position must still be below the list
        // size, because no exception is caught here.
        if (TaskListAdapter.tasks != null && TaskListAdapter.tasks.size() > 0) {
            // Singleton.pos is updated before the requirement test, so it changes even for tasks
            // that open nothing.
            Singleton.pos = this.position;
            if (((DisplayItem) TaskListAdapter.tasks.get(this.position)).campRequirement.equals("FORMS")) {
                Intent intent = new Intent(this.owner.activity, DetailsActivity.class);
                intent.putExtra("title", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).title);
                intent.putExtra("desc", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).description);
                // The camp_id extra carries the task's label field, which is the same value passed
                // to tracking below.
                intent.putExtra("camp_id", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).label);
                intent.putExtra("amount", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).amount);
                intent.putExtra("image", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).image);
                intent.putExtra("", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).extraInfo);
                intent.putExtra("is_attempted", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).isAttempted);
                intent.putExtra("Camp_req", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).campRequirement);
                intent.putExtra("instruction", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).instruction);
                intent.putExtra("protocol", ((DisplayItem) TaskListAdapter.tasks.get(this.position)).protocol);
                this.owner.activity.startActivity(intent);
                this.owner.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                TrackingAPI.Trackcamp(((DisplayItem) TaskListAdapter.tasks.get(this.position)).label, "1");
            }
        }
    }
}
