/*
 * Carries an account snapshot made of a highest id and a fresh-copy flag. The values are set once
 * through the nested builder and turned into JSON by toJson, which toString reuses.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class AccountState {
	/**
	 * Only ever assigned null, so it stays null for every instance.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class AccountStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final AccountState build() {
			return new AccountState(this);
		}
	}

	protected AccountState(AccountStateBuilder accountStateBuilder) {
		this.particularIds = null;
		this.maxId = accountStateBuilder.maxId;
		this.freshCopyRequired = accountStateBuilder.freshCopyRequired;
	}

	public AccountState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// A JSONException skips the remaining puts, so a partly filled object is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
