/*
 * Holds a settings snapshot of a highest id and a fresh-copy flag, copied from the builder at
 * construction. toJson turns them into JSON, and toString returns that JSON as text.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class SettingsState {
	/**
	 * Stays null, since no code assigns it another value.
	 */
	private Set<Long> particularIds;
	private long maxId;
	private boolean freshCopyRequired;

	public static final class SettingsStateBuilder {
		public long maxId;
		public boolean freshCopyRequired;

		public final SettingsState build() {
			return new SettingsState(this);
		}
	}

	protected SettingsState(SettingsStateBuilder settingsStateBuilder) {
		this.particularIds = null;
		this.maxId = settingsStateBuilder.maxId;
		this.freshCopyRequired = settingsStateBuilder.freshCopyRequired;
	}

	public SettingsState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// If a put throws JSONException, the later keys are missing from the returned object.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
