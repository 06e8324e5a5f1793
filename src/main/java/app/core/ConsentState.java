/*
 * Carries only a fresh-copy flag, which is copied from the builder at construction and written by
 * toJson under freshCopyRequired. toString returns that JSON as text.
 */
package app.core;

import org.json.JSONException;

public final class ConsentState {
	private boolean freshCopyRequired;

	public static final class ConsentStateBuilder {
		public boolean freshCopyRequired;

		public final ConsentState build() {
			return new ConsentState(this);
		}
	}

	protected ConsentState(ConsentStateBuilder consentStateBuilder) {
		this.freshCopyRequired = consentStateBuilder.freshCopyRequired;
	}

	/**
	 * Leaves the flag false.
	 */
	public ConsentState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
