/*
 * Holds a snapshot of battery values read from an intent's extras by key ("present", "status",
 * "level" and so on). Each field's initializer serves as the default when that extra is absent.
 */
package app.core;

import android.content.Intent;

import com.galranex.galranex.utils.Utils;

public final class BatteryStatus {
        private boolean present = false;
        public int status = 1;
        private int plugged = 0;
        public int level = 0;
        private int scale = 100;
        private int health = 1;
        private int temperature = 0;
        private int voltage = 0;
        /**
         * The intent constructor does not fill `chargeCounter`, so it stays 0 there.
         */
        public Long chargeCounter = 0L;

         public BatteryStatus() {
         }

        public BatteryStatus(Intent intent) {
           // `present` is read outside the try, so a failure there propagates. Failures reading
           // the int extras go to `Utils.exceptionMessage`, and the fields not yet read keep their
           // defaults.
           this.present = intent.getBooleanExtra("present", this.present);
            try {
                this.status = intent.getIntExtra("status", this.status);
                this.plugged = intent.getIntExtra("plugged", this.plugged);
                this.level = intent.getIntExtra("level", this.level);
                this.scale = intent.getIntExtra("scale", this.scale);
                this.health = intent.getIntExtra("health", this.health);
                this.temperature = intent.getIntExtra("temperature", this.temperature);
                this.voltage = intent.getIntExtra("voltage", this.voltage);
            } catch (Exception e) {
                Utils.exceptionMessage(e);
            }
         }

}
