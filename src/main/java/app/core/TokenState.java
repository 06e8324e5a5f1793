/*
 * Stores a token snapshot of a highest id and a fresh-copy flag, copied from the builder once.
 * toJson writes both, and toString gives the same JSON as text.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class TokenState {
	/**
	 * Never assigned anything but null.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class TokenStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final TokenState build() {
			return new TokenState(this);
		}
	}

	protected TokenState(TokenStateBuilder tokenStateBuilder) {
		this.particularIds = null;
		this.maxId = tokenStateBuilder.maxId;
		this.freshCopyRequired = tokenStateBuilder.freshCopyRequired;
	}

	public TokenState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// On a JSONException the remaining puts are skipped and the partial object is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
