/*
 * Transaction kinds, each with an integer code, plus a reverse lookup from code to kind.
 */
package app.core;

import java.util.HashMap;

public enum TransactionType {

    PURCHASE(1),
    ATM_CASH_WITHDRAWAL(2),
    BILL_PAYMENT(3),
    FUNDS_TRANSFER(4),
    ECS(5),
    ATM_MALFUNCTION_REFUND(6),
    INCORRECT_PURCHASE_REFUND(7);

    private final int code;

    // reverse lookup table for looking up TransactionType by code
    private static final HashMap<Integer, TransactionType> BY_CODE =
            new HashMap();

    private TransactionType(int code) {
        this.code = code;
    }

    static {
        // The static block runs after all constants exist, and for a repeated code the first
        // constant declared keeps the entry.
        for (TransactionType variant : TransactionType.values()) {
            if (BY_CODE.get(variant.code) == null)
                BY_CODE.put(variant.code, variant);
        }
    }

    /**
     * Codes 1 to 7 map to their constants; any other code, such as 8, returns null.
     */
    public static TransactionType fromCode(int code) {
        return BY_CODE.get(code);
    }


}
