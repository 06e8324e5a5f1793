/*
 * Maps integer codes to account kinds: each constant carries a code, and a static block fills a
 * lookup table so fromCode can turn a stored number back into a constant.
 */
package app.core;

import java.util.HashMap;

public enum AccountType
{

    DEBIT_CARD(1), CREDIT_CARD(2), DEPOSIT_ACCOUNT(3);

    private static final HashMap BY_CODE = new HashMap();

    /**
     * Returns null for any code that is not registered, such as 0 or 4.
     */
    public static AccountType fromCode(int code)
    {
        return (AccountType) BY_CODE.get(code);
    }

    public final int code;

    static
    {
        AccountType[] arrayOfAccountType = values();
        int i = arrayOfAccountType.length;
        int j = 0;
        while (true)
        {
            if (j >= i)
                break;
            AccountType accountType = arrayOfAccountType[j];
            // the first constant registered for a code wins
            if (BY_CODE.get(accountType.code) == null)
                BY_CODE.put(accountType.code, accountType);
            j++;
        }
    }

    private AccountType(int code)
    {
        this.code = code;
    }
}
