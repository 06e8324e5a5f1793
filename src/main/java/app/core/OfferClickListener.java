/*
 * Runs when the ripple on an offer row finishes. It copies that row's offer id, package name and
 * redirect type into fields of the adapter, builds a JSON request from user, session, token,
 * device and advertising-id values, and starts an OfferDetailsTask with that request and a URL
 * read reflectively. The task's onPreExecute and onPostExecute read those adapter fields, so they
 * must be set before execute is called.
 */
package app.core;

import android.preference.PreferenceManager;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.Utils;

import org.json.JSONObject;

final class OfferClickListener implements RippleView.OnRippleCompleteListener {
    private OfferListAdapter offerAdapter;
    private int position;


    /**
     * pos indexes the static OfferListAdapter.offers list, so that row must still be there when
     * the ripple completes; otherwise get throws and the exception is reported below.
     */
    OfferClickListener(OfferListAdapter adapter, int pos) {
        this.offerAdapter = adapter;
        this.position = pos;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete(final RippleView rippleView) {
        try {
            try {
                // These three adapter fields are shared by every row, so the last tapped row's
                // values are the ones the task sees.
                this.offerAdapter.offerId = OfferListAdapter.offers.get(this.position).offerId
                        .toString();
                this.offerAdapter.packageName = OfferListAdapter.offers
                        .get(this.position).packageName.toString();
                this.offerAdapter.type = OfferListAdapter.offers.get(this.position).redirectType
                        .toString();
                this.offerAdapter.preferences = PreferenceManager
                        .getDefaultSharedPreferences(this.offerAdapter.activity);

                JSONObject obj = new JSONObject();
                obj.put("USER_ID", GalraNex.getUserId_2());
                obj.put("OFFER_ID", OfferListAdapter.offers
                        .get(this.position).offerId.toString());
                obj.put("", GalraNex.getSessionValue());
                obj.put("TOKEN", GalraNex.getToken());
                obj.put("DEVICE_ID", Utils.getDeviceID());
                // If no advertising id has been stored, an empty string is sent.
                obj.put("ANDROID_ADV_ID", this.offerAdapter.preferences.getString(
                        "advertisingId", ""));

                OfferListAdapter.OfferDetailsTask task = this.offerAdapter.new OfferDetailsTask();
                // The task reads element 0 as the JSON body and element 1 as the URL string.
                Object[] objArr = new Object[2];
                objArr[0] = obj;
                // The request URL is read reflectively from a field of a looked-up class.
                Object urlHolder;
                try {
                    urlHolder = ((Class) ClassLookup.lookup(new char[]{}, 207, 4, true, 1))
                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                } catch (Throwable invocationError) {
                    // Rethrows the wrapped cause, so a failing constructor surfaces as its own
                    // exception; if it is an Exception, the inner catch below reports it.
                    throw invocationError.getCause();
                }
                objArr[1] = ((Class) ClassLookup.lookup(new char[]{}, 207, 4, true, 1))
                        .getField("").get(urlHolder);
                task.execute(objArr);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
        } catch (Throwable thrown) {
            // Only Throwables that are not Exceptions, such as Errors, get this far, because the
            // inner catch already handles Exceptions; they are rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
