/*
 * A web view that records one touch gesture at a time and runs a delayed impression callback.
 * onTouchEvent fills the shared TouchState from down, move and up or cancel events, and
 * collectTouchData turns that state into a map of strings. The ImpressionTimer's runnable is
 * posted when the window becomes VISIBLE or when page script calls onPageInitialized through the
 * AdControl interface. It is removed when the window goes GONE, and removed and dropped in
 * destroy. The static accessors let the inner iF class reach the host's private fields.
 */
package com.facebook.ads.internal.i;

import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.HashMap;

import app.core.AdConfig;
import app.core.AdWebViewClient;
import app.core.AnalogInfoProvider;
import app.core.BitmapTransformer;
import app.core.DeviceInfoProvider;
import app.core.ImpressionCallback;
import app.core.ImpressionTimer;
import app.core.TouchState;

public class d_2 extends b_2 {
   private final AdConfig adConfig;
   /**
    * Public and set to null by destroy, so each user checks for null before posting or removing
    * its runnable.
    */
   public ImpressionTimer impressionTimer;
   /**
    * Holds a single gesture; each ACTION_DOWN overwrites the start values of the one before.
    */
   private TouchState touchState;

   public boolean onTouchEvent(MotionEvent motion) {
      // Touch area size is computed once, on the first event ever seen, from the device's X and Y
      // axes or else the view's measured size.
      if(!this.touchState.initialized) {
         this.touchState.initialized = true;
         final InputDevice inputDevice = motion.getDevice();
         if(inputDevice != null) {
            // The smaller of the two axis ranges, e.g. ranges 1080 and 1920 give 1080.
            this.touchState.touchAreaSize = Math.min(inputDevice.getMotionRange(MotionEvent.AXIS_X).getRange(), inputDevice.getMotionRange(MotionEvent.AXIS_Y).getRange());
         } else if(this != null) {
            // The fallback is in view pixels, taken from the last measure pass.
            this.touchState.touchAreaSize = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
         }
      }

      // A cancel is recorded as the end of the gesture, just like an up.
      switch(motion.getAction()) {
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            this.touchState.endTime = System.currentTimeMillis();
            // Adding 0.5 before the int cast rounds a non-negative coordinate to the nearest
            // pixel, e.g. 12.6 becomes 13.
            this.touchState.clickX = (int)(0.5F + motion.getX());
            this.touchState.clickY = (int)(0.5F + motion.getY());
            break;
         case MotionEvent.ACTION_MOVE:
            // running averages of pressure and size over the samples of the gesture
            this.touchState.averagePressure -= this.touchState.averagePressure / this.touchState.sampleCount;
            // Each pair of steps computes avg + (x - avg) / n; e.g. avg 0.4, n 2 and pressure 0.6
            // give 0.5.
            this.touchState.averagePressure += motion.getPressure() / this.touchState.sampleCount;
            this.touchState.averageSize -= this.touchState.averageSize / this.touchState.sampleCount;
            this.touchState.averageSize += motion.getSize() / this.touchState.sampleCount;
            ++this.touchState.sampleCount;
            break;
         case MotionEvent.ACTION_DOWN:
            this.touchState.sampleCount = 1;
            this.touchState.startTime = System.currentTimeMillis();
            this.touchState.startX = (int)(0.5F + motion.getX());
            this.touchState.startY = (int)(0.5F + motion.getY());
            this.touchState.averagePressure = motion.getPressure();
            this.touchState.averageSize = motion.getSize();
            // The view size at press time is reported later as touchedViewWidth and
            // touchedViewHeight.
            this.touchState.viewWidth = this.getWidth();
            this.touchState.viewHeight = this.getHeight();
      }

      // Tracking never consumes the event; the result is whatever the superclass returns.
      return super.onTouchEvent(motion);
   }

   protected final WebViewClient createWebViewClient() {
      return new AdWebViewClient(this);
   }

   protected void onWindowVisibilityChanged(int visibility) {
      super.onWindowVisibilityChanged(visibility);
      if(impressionTimer != null) {
         // Only VISIBLE starts the impression delay and only GONE cancels it. INVISIBLE leaves any
         // pending run untouched.
         if(visibility == View.VISIBLE) {
            this.impressionTimer.handler.postDelayed(this.impressionTimer.runnable, this.impressionTimer.delayMillis);
         } else if(visibility == View.GONE) {
            this.impressionTimer.handler.removeCallbacks(this.impressionTimer.runnable);
         }
      }

   }

   /**
    * Returns null until the first touch event has set initialized; otherwise each call builds a
    * new map describing the last gesture.
    */
   public final HashMap collectTouchData() {
      if(!this.touchState.initialized) {
         return null;
      } else {
         // Half the average size scaled by the touch area; e.g. averageSize 0.1 and area 1080 give
         // 54.0, used for both radiusX and radiusY.
         float touchSize = this.touchState.averageSize * this.touchState.touchAreaSize / 2.0F;
         String touchSizeString = String.valueOf(touchSize);
         // -1 marks no valid delay, because clickStartTime must be positive and earlier than
         // endTime; e.g. 1000 and 1250 give 250.
         long clickDelayTime = -1L;
         if(this.touchState.clickStartTime > 0L && this.touchState.endTime > this.touchState.clickStartTime) {
            clickDelayTime = this.touchState.endTime - this.touchState.clickStartTime;
         }

         HashMap map = new HashMap(11);
         map.put("clickDelayTime", String.valueOf(clickDelayTime));
         map.put("startTime", String.valueOf(this.touchState.startTime));
         map.put("endTime", String.valueOf(this.touchState.endTime));
         map.put("startX", String.valueOf(this.touchState.startX));
         map.put("startY", String.valueOf(this.touchState.startY));
         map.put("clickX", String.valueOf(this.touchState.clickX));
         map.put("clickY", String.valueOf(this.touchState.clickY));
         // endX and endY repeat the up or cancel point that is stored as clickX and clickY.
         map.put("endX", String.valueOf(this.touchState.clickX));
         map.put("endY", String.valueOf(this.touchState.clickY));
         map.put("force", String.valueOf(this.touchState.averagePressure));
         map.put("radiusX", touchSizeString);
         map.put("radiusY", touchSizeString);
         map.put("touchedViewWidth", String.valueOf(this.touchState.viewWidth));
         map.put("touchedViewHeight", String.valueOf(this.touchState.viewHeight));
         return map;
      }
   }

   public void destroy() {
      if(this.impressionTimer != null) {
         // The runnable is removed before the timer is nulled, so a pending impression cannot fire
         // after destroy. The null also makes later visibility changes and onPageInitialized skip
         // the timer.
         this.impressionTimer.handler.removeCallbacks(this.impressionTimer.runnable);
         this.impressionTimer = null;
      }

      // BitmapTransformer.release gets this view before the superclass destroys it.
      BitmapTransformer.release(this);
      super.destroy();
   }

   public d_2(AudienceNetworkActivity activity, AdConfig config) {
      super(activity);
      this.adConfig = config;
      this.getSettings().setSupportZoom(false);
      // Exposes iF's @JavascriptInterface methods to page script under the name AdControl.
      this.addJavascriptInterface(new d_2.iF(), "AdControl");
      this.touchState = new TouchState();
      // The timer is created here but not posted; posting waits for a VISIBLE window or for
      // onPageInitialized.
      this.impressionTimer = new ImpressionTimer(this, new ImpressionCallback(this, config));
   }

   /**
    * Static accessors give the inner class iF read access to the host's private fields.
    */
   public static AdConfig getAdConfig(d_2 adWebView) {
      return adWebView.adConfig;
   }

   public static ImpressionTimer getImpressionTimer(d_2 adWebView) {
      return adWebView.impressionTimer;
   }

   public static TouchState getTouchState(d_2 adWebView) {
      return adWebView.touchState;
   }

   public class iF {
      private d_2 host;
      private final String tag;

      @JavascriptInterface
      public void alert(String message) {
         // Logs the script's message at error level, under this class's simple name as the tag.
         Log.e(tag, message);
      }

      @JavascriptInterface
      public void onPageInitialized() {
         // Skipped once host.initialized is set. Otherwise it reports touch data and posts the
         // impression runnable, which a VISIBLE window change may also post.
         if(!this.host.initialized) {
            d_2.getAdConfig(this.host).reportTouchData();
            if(d_2.getImpressionTimer(this.host) != null) {
               ImpressionTimer timer = d_2.getImpressionTimer(this.host);
               timer.handler.postDelayed(timer.runnable, timer.delayMillis);
            }

         }
      }

      @JavascriptInterface
      public String getAnalogInfo() {
         // Returns device information, formatted by AnalogInfoProvider, to the calling script as a
         // string.
         return AnalogInfoProvider.buildAnalogInfo(DeviceInfoProvider.getDeviceInfo());
      }

      public iF() {
         this.host = d_2.this;
         this.tag = iF.class.getSimpleName();
      }
   }

   public interface if_ {
      void onEvent(String event, HashMap props);
      void onPageFinished();
      void onPageReady();
   }
}
