/*
 * A tappable badge holding an icon and a text label: a tap makes the label visible and posts a
 * hide task to run three seconds later on a main-thread handler. setIconUrl downloads the icon on
 * a new background thread and hands the result to a callback bound to this widget, which reaches
 * the icon through getIcon; an empty URL instead posts an error task to a main-looper handler. The
 * label's text and click URL are set separately.
 */
package net.pubnative.library.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pubnative.library.R;

import app.core.BitmapLoadTask;
import app.core.ImageLoader;
import app.core.ContentInfoImageCallback;
import app.core.HideWidgetTask;
import app.core.ErrorCallbackTask;
import app.core.IconClickListener;

public class PubnativeContentInfoWidget extends RelativeLayout
        implements
        View.OnClickListener
{

    private static final String logTag = PubnativeContentInfoWidget.class.getSimpleName();
    private ImageView iconView;
    private Handler handler;
    private HideWidgetTask hideRunnable;
    private RelativeLayout container;
    public TextView contextText;

    public static String getLogTag()
    {
        return logTag;
    }

    public PubnativeContentInfoWidget(Context context)
    {
        super(context);
        this.hideRunnable = new HideWidgetTask(this);
        initViews(context);
    }

    public PubnativeContentInfoWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.hideRunnable = new HideWidgetTask(this);
        initViews(context);
    }

    public PubnativeContentInfoWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.hideRunnable = new HideWidgetTask(this);
        initViews(context);
    }


    private void initViews(Context context)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Bound to the main looper so delayed tasks run on the UI thread whichever thread built
        // the widget.
        this.handler = new Handler(Looper.getMainLooper());
        // With attachToRoot true, inflate returns this widget itself, so container is this view
        // and the lookups search its newly added children.
        this.container = (RelativeLayout) layoutInflater.inflate(R.layout.content_info_layout, this, true);
        this.iconView = this.container.findViewById(R.id.ic_context_icon);
        this.contextText = this.container.findViewById(R.id.tv_context_text);
        setOnClickListener(this);
    }

    public void setIconUrl(final String url)
    {
        ImageLoader loader = new ImageLoader();
        ContentInfoImageCallback contentInfoImageCallback = new ContentInfoImageCallback(this);

        Log.v(ImageLoader.TAG, "load");
        loader.handler = new Handler(Looper.getMainLooper());
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips the
        // download.
        if (TextUtils.isEmpty(url))
        {
            Log.v(ImageLoader.TAG, "invokeFail");
            loader.handler.post(new ErrorCallbackTask(loader, url, new Exception("URL is not valid")));
        }
        else
        {
            loader.listener = contentInfoImageCallback;
            Log.v(ImageLoader.TAG, "downloadImage");
            // the image is fetched off the main thread
            new Thread(new BitmapLoadTask(loader, url)).start();
        }
    }

    public void setIconClickUrl(String clickUrl)
    {
        // The click URL is attached to the text label, not to the icon.
        this.contextText.setOnClickListener(new IconClickListener(this, clickUrl));
    }

    public void setContextText(String text)
    {
        // Null or empty text leaves the current label unchanged.
        if ((text != null) && (!text.isEmpty()))
            this.contextText.setText(text);
    }

    @Override
    public void onClick(View view)
    {
        this.contextText.setVisibility(View.VISIBLE);
        // Each tap posts another delayed task without removing earlier ones, so after two taps one
        // second apart the first task fires three seconds after the first tap.
        this.handler.postDelayed(this.hideRunnable, 3000L);
    }

    public static ImageView getIcon(PubnativeContentInfoWidget widget)
    {
        return widget.iconView;
    }
}
