/*
 * Runnable that moves the given service into the foreground with notification id 1, built from the
 * service's notification builder, and then drops any pending posts of the service's update
 * runnable from its handler.
 */
package app.core;

import android.app.Notification;

import com.galranex.galranex.BatteryTime.BatteryInfoService;

public final class ForegroundNotifier
        implements
        Runnable
{

    private BatteryInfoService service;

    public ForegroundNotifier(BatteryInfoService service)
    {
        this.service = service;
    }

    @Override
    public final void run()
    {
        Notification notification = BatteryInfoService.getNotificationBuilder(this.service).build();
        BatteryInfoService.isForegroundActive();
        this.service.startForeground(1, notification);
        BatteryInfoService.getHandler(service).removeCallbacks(BatteryInfoService.getUpdateRunnable(service));
    }

}
