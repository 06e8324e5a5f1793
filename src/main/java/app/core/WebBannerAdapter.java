/*
 * Banner adapter that shows an ad payload's HTML in a web view. load stores the context, callback
 * and params and parses the payload from the "data" entry. When the install rule check passes, it
 * reports the ad through onAttach without a view; otherwise it builds and loads the web view and
 * hands it to onAttachView. release tears the view down and can be called repeatedly.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public class WebBannerAdapter
  extends BannerAdapter
{
  static final String TAG = WebBannerAdapter.class.getSimpleName();
  long startTime;
  private com.facebook.ads.internal.view.a webView;
  AdWebController webController;
  private HashMap params;
  BannerHostListener adCallback;
  Context context;
  AdImpressionTracker.Listener listener;

  public WebBannerAdapter() {}

  @Override
  public final void load(Context context, BannerHostListener adTracker, HashMap params)
  {
    this.context = context;
    this.adCallback = adTracker;
    this.params = params;
    AdDefinition def = (AdDefinition)params.get("definition");

    // Tracking state is reset on every load so values from an earlier load do not carry over.
    startTime = 0L;
    listener = null;
    AdPayload payload = AdPayload.parse((JSONObject)this.params.get("data"));

    if (PackageCheck.checkInstallRule(this.context, payload))
    {
      AdLoadError error = AdLoadError.SKIPPED;
      adCallback.onAttach(this);
      return;
    }

    // The "definition" entry must be present, or reading def.settings throws NullPointerException
    // here.
    webView = new com.facebook.ads.internal.view.a(this.context, new AdWebViewListener(this, payload), def.settings);

    com.facebook.ads.internal.view.a dvWebView = webView;

    int w = def.width;
    int h = def.height;
    dvWebView.ॱ.ˊ = w;
    dvWebView.ॱ.ˋ = h;

    webController = new AdWebController(this.context, webView, new AdEventForwarder(this));
    webController.payload = payload;
    webView.loadDataWithBaseURL(WebViewUtils.getBaseUrl(),
                                payload.html, "text/html", "utf-8", null);

    if (adCallback != null) {
      adCallback.onAttachView(this, webView);
    }
  }

  @Override
  public final void release() {
    if (webView != null) {
      com.facebook.ads.internal.view.d dWebView = (com.facebook.ads.internal.view.d) webView;
      WebViewUtils.destroyWebView(dWebView);
      webView.destroy();
      // Nulling the field makes a second release a no-op.
      webView = null;
    }
  }
}
