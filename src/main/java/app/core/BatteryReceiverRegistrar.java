/*
 * Runnable that, when executed, registers the service's battery receiver with its battery intent
 * filter, both fetched through `BatteryInfoService`'s static accessors.
 */
package app.core;

import com.galranex.galranex.BatteryTime.BatteryInfoService;

public final class BatteryReceiverRegistrar implements Runnable {
    private BatteryInfoService service;

    public BatteryReceiverRegistrar(BatteryInfoService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.registerReceiver(BatteryInfoService.getBatteryReceiver(this.service), BatteryInfoService.getBatteryFilter(this.service));
    }
}
