/*
 * Countdown that, when it ends, posts a notification without an image, using text from
 * GetUserLanguageText for the given context.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;

import com.galranex.galranex.NewsOfflineNotification;
import com.galranex.galranex.utils.GetUserLanguageText;
import com.galranex.galranex.utils.Utils;

public final class NewsNotificationTimer extends CountDownTimer {
   private NewsOfflineNotification notification;
   private Context context;

   public NewsNotificationTimer(final NewsOfflineNotification notification, final Context context) {
      // The timer runs 600000 ms (10 minutes) in total with a 500000 ms tick interval. Because
      // onTick is empty, only the finish has an effect.
      super(600000L, 500000L);
      this.notification = notification;
      this.context = context;
   }

   @Override
   public final void onTick(final long millisUntilFinished) {
   }

   @Override
   public final void onFinish() {
      Utils.Notification_without_Image(context,
              GetUserLanguageText.GetUserLanguageNotification(context));
   }
}
