/*
 * Payment kinds with numeric codes, plus a reverse lookup from a code to its constant.
 */
package app.core;

import java.util.HashMap;

public enum PaymentType {
    CASH(1),
    DEBIT_CARD(2),
    CREDIT_CARD(3),
    BANK_ACCOUNT(4);

    public final int code;
    /**
     * A raw map keyed by the boxed int code, filled once when the enum class initialises.
     */
    private final static HashMap codeMap = new HashMap();

    private PaymentType(int code) {
        this.code = code;
    }
    static {
        // The null check keeps the first constant if two ever share a code. Codes 1 to 4 are
        // distinct, so all four constants are mapped.
        for (PaymentType khis : PaymentType.values()) {
        	// initialize the codeMap
            if (codeMap.get(khis.code) == null) {
                codeMap.put(khis.code, khis);
            }
        }
    }

    // Lookup: return the PaymentType
    public static PaymentType fromCode(int code) {
        // Unknown codes, for example 0 or 5, return null.
        return (PaymentType) codeMap.get(code);
    }
}
