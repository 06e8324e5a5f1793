/*
 * Holds a session snapshot of a highest id and a fresh-copy flag, set once from the builder.
 * toJson emits both, and toString relies on toJson for its text.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class SessionState {
	/**
	 * Never given anything but null.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class SessionStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final SessionState build() {
			return new SessionState(this);
		}
	}

	protected SessionState(SessionStateBuilder sessionStateBuilder) {
		this.particularIds = null;
		this.maxId = sessionStateBuilder.maxId;
		this.freshCopyRequired = sessionStateBuilder.freshCopyRequired;
	}

	public SessionState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// Any JSONException ends the puts early and the object so far is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
