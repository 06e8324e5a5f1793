/*
 * WebView subclass whose three constructors each call the matching WebView constructor and then
 * turn on JavaScript in its settings, so every instance runs page scripts whether it is created in
 * code or from layout XML.
 */
package net.pubnative.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PubnativeWebView extends WebView
{

    public PubnativeWebView(Context paramContext)
    {
        super(paramContext);
        getSettings().setJavaScriptEnabled(true);
    }

    public PubnativeWebView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        getSettings().setJavaScriptEnabled(true);
    }

    public PubnativeWebView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        getSettings().setJavaScriptEnabled(true);
    }
}
