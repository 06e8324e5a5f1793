// Stand-in for the BitLabs survey SDK (a Kotlin object, hence INSTANCE): it takes the token, user
// id and tags, answers checkSurveys with "no surveys" (false) on the main looper, opens no offer
// wall and never calls the reward listener.
package ai.bitlabs.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitLabs {
    public static final BitLabs INSTANCE = new BitLabs();

    private final Map<String, Object> tags = new HashMap<>();
    private String token;
    private String uid;
    private OnRewardListener onRewardListener;

    /** Called with the payout of a completed survey (never, in this stand-in). */
    public interface OnRewardListener {
        void onReward(double payout);
    }

    private BitLabs() {
    }

    public synchronized void init(Context context, String token, String uid) {
        this.token = token;
        this.uid = uid;
        tags.clear();
    }

    public synchronized void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void checkSurveys(Function1<? super Boolean, Unit> onResponse,
                             Function1<? super Exception, Unit> onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onResponse.invoke(Boolean.FALSE));
    }

    public void launchOfferWall(Context context) {
    }

    public void setOnRewardListener(OnRewardListener listener) {
        this.onRewardListener = listener;
    }
}
