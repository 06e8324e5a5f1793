/*
 * Keeps a push snapshot of a highest id and a fresh-copy flag, copied once from the builder.
 * toJson serialises them and toString returns that text.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class PushState {
	/**
	 * Assigned only null, so it is written as null in every case.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class PushStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final PushState build() {
			return new PushState(this);
		}
	}

	protected PushState(PushStateBuilder pushStateBuilder) {
		this.particularIds = null;
		this.maxId = pushStateBuilder.maxId;
		this.freshCopyRequired = pushStateBuilder.freshCopyRequired;
	}

	public PushState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// A JSONException skips the remaining puts and the partial object is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
