/*
 * Relays WebView callbacks to the stored d listener. Console messages with text at LOG level go to
 * ˏ(listener).a(msg). Each progress change calls ˏ(listener).a() and, when ˋ(listener) is
 * non-null, passes the progress to its ˊ. Page titles go to its ॱ.
 */
package app.core;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AdWebChromeClient extends WebChromeClient {
    public AdWebChromeClient(com.facebook.ads.internal.i.a.d listener) {
        this.listener = listener;
    }

    private com.facebook.ads.internal.i.a.d listener;

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String msg = consoleMessage.message();
        if (!TextUtils.isEmpty(msg) &&
                consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.LOG) {
            com.facebook.ads.internal.i.a.d.ˏ(listener).a(msg);
        }
        // Returning true marks every console message as handled by this client, including ones
        // skipped above for being empty or not at LOG level.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        com.facebook.ads.internal.i.a.d.ˏ(listener).a();
        // ˋ(listener) can be null here and in onReceivedTitle, so each call is guarded.
        if (com.facebook.ads.internal.i.a.d.ˋ(listener) != null) {
            com.facebook.ads.internal.i.a.d.ˋ(listener).ˊ(progress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (com.facebook.ads.internal.i.a.d.ˋ(listener) != null) {
            com.facebook.ads.internal.i.a.d.ˋ(listener).ॱ(title);
        }
    }
}
