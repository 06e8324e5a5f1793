/*
 * Holds a device snapshot of a highest id and a fresh-copy flag. The protected constructor copies
 * both from the builder once, and toJson emits them; there are no setters afterwards.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class DeviceState {
	/**
	 * Set to null in the builder constructor and never given another value.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class DeviceStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final DeviceState build() {
			return new DeviceState(this);
		}
	}

	protected DeviceState(DeviceStateBuilder deviceStateBuilder) {
		this.particularIds = null;
		this.maxId = deviceStateBuilder.maxId;
		this.freshCopyRequired = deviceStateBuilder.freshCopyRequired;
	}

	public DeviceState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// Any JSONException ends the puts early and the object built so far is returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
