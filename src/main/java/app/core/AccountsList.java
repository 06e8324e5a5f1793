/*
 * Holds a list of account JSON objects and writes it out as one JSON object with an "accounts"
 * array. A Builder supplies the list, and toString returns that JSON as text.
 */
package app.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class AccountsList {
    public ArrayList accounts;

    protected AccountsList(Builder builder) {
        this.accounts = builder.accounts;
    }

    public AccountsList() {
    }

    @Override
    public final String toString() {
        return this.toJson().toString();
    }

    /**
     * Needs accounts to be set and to hold only NullSafeJson items. A JSONException is swallowed,
     * so the returned object may be empty or partial.
     */
    public final NullSafeJson toJson() {
        NullSafeJson json = new NullSafeJson();
        try {
            JSONArray arr = new JSONArray();
            for (Object account : this.accounts) {
                arr.put((NullSafeJson) account);
            }
            json.put("accounts", arr);
        } catch (JSONException e) {
            // do nothing
        }
        return json;
    }

    public static final class Builder {
        public ArrayList accounts;

        public final AccountsList build() {
            return (new AccountsList(this));
        }
    }
}
