/*
 * When the ripple on a plan row finishes, opens ConfirmRecharge. It reads the mobile number,
 * operator and city from the DataPlanActivity, takes the rest from the chosen category and plan,
 * and then applies the enter and exit animations.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.activities.ConfirmRecharge;
import com.galranex.galranex.activities.DataPlanActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

public final class DataPlanRippleListener implements RippleView.OnRippleCompleteListener {
    public DataPlanRippleListener(DataPlanActivity activity, ListInfo plan, ListItem dataPlan) {
        this.activity = activity;
        this.plan = plan;
        this.dataPlan = dataPlan;
    }

    private DataPlanActivity activity;
    private ListInfo plan;
    private ListItem dataPlan;

    @Override
    public final void onComplete(RippleView rippleView) {
        Intent intent = new Intent(activity, ConfirmRecharge.class);
        intent.putExtra("MobileNumber", DataPlanActivity.getMobileNumber(activity));
        intent.putExtra("Operator_name", DataPlanActivity.getOperatorName(activity));
        intent.putExtra("Operator_city", DataPlanActivity.getOperatorCity(activity));
        // Strips " Plans" from the category title, so "Data Plans" is sent as "Data". replace
        // removes every occurrence, not just a trailing one.
        intent.putExtra("PlanName", plan.text1.replace(" Plans", ""));
        intent.putExtra("MobileData", Utils.getDigitsFromString(dataPlan.mobileData));
        intent.putExtra("Validity", dataPlan.validity);
        intent.putExtra("DataDesc", dataPlan.planDesc);
        activity.startActivity(intent);
        // overridePendingTransition only affects the transition when it is called right after
        // startActivity.
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
