/*
 * Value object for one account at a provider, identified by provider id, account type and account
 * code; equals and hashCode use all three fields, and toString renders them as JSON.
 */
package app.core;

import org.json.JSONException;

public final class ProviderAccount
{

    public String accountCode;
    public AccountTypeRef accountType;
    public long providerId;

    private NullSafeJson toJson()
    {
        NullSafeJson json = new NullSafeJson();
        try
        {
            json.put("providerId", this.providerId);
            // A missing account type is written as -1 rather than null.
            int i = -1;
            if (this.accountType != null)
                i = this.accountType.code;
            json.put("accountType", i);
            json.put("accountCode", this.accountCode);
            return json;
        }
        catch (JSONException e)
        {
        }
        // Reached only when a put throws; the object returned then holds just the fields added
        // before the failure.
        return json;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (this == obj)
            return flag;
        if (obj == null)
        {
            flag = false;
            return flag;
        }
        if (getClass() != obj.getClass())
        {
            flag = false;
            return flag;
        }
        ProviderAccount other = (ProviderAccount) obj;
        if (this.accountCode == null)
        {
            if (other.accountCode != null)
            {
                flag = false;
                return flag;
            }
        }
        else if (!this.accountCode.equals(other.accountCode))
        {
            flag = false;
            return flag;
        }
        // Account types are compared by reference, not with equals.
        if (this.accountType != other.accountType)
        {
            flag = false;
            return flag;
        }
        if (this.providerId == other.providerId)
            return flag;
        flag = false;
        return flag;
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        int j = this.accountCode == null ? 0 : this.accountCode.hashCode();
        int k = 31 * (j + 31);
        int m = i;
        if (this.accountType != null)
            m = this.accountType.hashCode();
        // Example: with no code, no type and providerId 5, k is 31*31 = 961, m is 0, and the
        // result is 31*961 + 5 = 29796.
        i = 31 * (k + m) + (int) (this.providerId ^ this.providerId >>> 32);
        return i;
    }

    @Override
    public final String toString()
    {
        return toJson().toString();
    }
}
