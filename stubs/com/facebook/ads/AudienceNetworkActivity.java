// Stand-in for the full-screen ad activity of the (decompiled) Facebook Audience Network SDK the
// old screens were written against; used only as a type (and finish()). No ad ever opens it.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
