/*
 * Handles completion of a ripple on a campaign entry owned by CampaignListAdapter. Depending on
 * the DISPLAY_AMOUNT preference, it either opens a details screen through the owner's
 * openRetentionDetails or openNormalDetails, chosen by campType, or builds a JSON payload and runs
 * a ReferralTask. The task receives the payload, a reflectively obtained value and the owner's
 * activity. Exceptions are logged, and other throwables are rethrown unchecked.
 */
package app.core;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

final class CampaignActionListener implements RippleView.OnRippleCompleteListener {
    private CampaignListAdapter owner;
    private ProfileRecord campaign;
    private int position;

    CampaignActionListener(CampaignListAdapter owner, ProfileRecord campaign, int pos) {
        this.owner=owner;
        this.campaign=campaign;
        this.position=pos;
    }

    public final void onComplete(RippleView rippleView) {
        try {
            try {
                if (this.owner.prefs.getString("DISPLAY_AMOUNT", "").equalsIgnoreCase("")) {
                    if (this.campaign.campType.equals("")) {
                        this.owner.openRetentionDetails(this.position);
                    } else if (this.campaign.campType.equals("")) {
                        this.owner.openNormalDetails(this.position);
                    } else if (this.campaign.campType.equals("welcome_bonus")) {
                        // For a welcome_bonus campaign the choice uses the item at index 1 of the
                        // owner's list, not the clicked position. The list therefore needs at
                        // least two entries; otherwise the get throws and is logged.
                        if (((ProfileRecord) this.owner.items.get(1)).campType.equals("")) {
                            this.owner.openRetentionDetails(1);
                        } else if (((ProfileRecord) this.owner.items.get(1)).campType.equals("")) {
                            this.owner.openNormalDetails(1);
                        }
                    }
                    return;
                }
                JSONObject object = new JSONObject();
                object.put("USER_ID", GalraNex.getUserId_2());
                object.put("", GalraNex.getAppVersion());
                object.put("CAMP_ID", this.campaign.campId);
                object.put("TOKEN", GalraNex.getToken());
                ReferralTask referralTask = new ReferralTask(this.owner);
                Object[] args = new Object[3];
                args[0] = object;
                // The second task argument is read from a field of a reflectively resolved class.
                Object instance;
                try {
                    // A new instance is made through the resolved class's no-argument constructor.
                    // If that fails, the failure is replaced by its cause before being thrown on.
                    instance = ((Class) ClassLookup.resolve(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                // The class is resolved again with the same arguments, and a public field is read
                // from the instance created above.
                args[1] = ((Class) ClassLookup.resolve(new char[]{}, 207, 4, true, 1))
                        .getField("").get(instance);
                args[2] = this.owner.activity;
                referralTask.execute(args);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable undeclared) {
            // Only throwables that are not Exceptions reach this point, such as Errors or a
            // non-Exception cause thrown above. They leave the method without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
