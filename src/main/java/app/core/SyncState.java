/*
 * Records a sync snapshot of a highest id and a fresh-copy flag, taken once from the builder.
 * toJson serialises them, and toString reuses that output.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class SyncState {
	/**
	 * Only ever null, since no code stores a set here.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class SyncStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final SyncState build() {
			return new SyncState(this);
		}
	}

	protected SyncState(SyncStateBuilder syncStateBuilder) {
		this.particularIds = null;
		this.maxId = syncStateBuilder.maxId;
		this.freshCopyRequired = syncStateBuilder.freshCopyRequired;
	}

	public SyncState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// A JSONException stops the puts and the partly built object is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
