/*
 * Promotion kinds, each with a fixed int code: ADS is 0 and APP_OF_THE_DAY is 1.
 */
package app.core;

public enum PromoType {
    ADS(0),
    APP_OF_THE_DAY(1);

    public final int code;

    PromoType(int code) {
        this.code = code;
    }
}
