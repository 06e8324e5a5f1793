/*
 * Holds a legacy snapshot whose builder sets only the fresh-copy flag. toJson writes that flag
 * along with a null particularIds and a maxId.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class LegacyState {
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class LegacyStateBuilder {
		public boolean freshCopyRequired;

		public final LegacyState build() {
			return new LegacyState(this);
		}
	}

	protected LegacyState(LegacyStateBuilder legacyStateBuilder) {
		this.particularIds = null;
		// The builder has no maxId field, so every built instance serialises maxId as 0.
		this.maxId = 0;
		this.freshCopyRequired = legacyStateBuilder.freshCopyRequired;
	}

	public LegacyState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// A JSONException stops the remaining puts, but the partial object is still returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
