/*
 * Carries an app identity made of an Android id, a package name and a fresh-copy flag. The values
 * are set once through the nested builder and serialised by toJson, which toString reuses.
 */
package app.core;

import org.json.JSONException;

public final class AppIdentity {
	private String androidId;
	private String packageName;
	private boolean freshCopyRequired;

	public static final class AppIdentityBuilder {
		public String androidId;
		public String packageName;
		public boolean freshCopyRequired;

		public final AppIdentity build() {
			return new AppIdentity(this);
		}
	}

	protected AppIdentity(AppIdentityBuilder appIdentityBuilder) {
		this.androidId = appIdentityBuilder.androidId;
		this.packageName = appIdentityBuilder.packageName;
		this.freshCopyRequired = appIdentityBuilder.freshCopyRequired;
	}

	/**
	 * The no-argument form leaves both strings null and the flag false.
	 */
	public AppIdentity() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// If a put throws JSONException, the later keys are skipped and the partial object is
		// still returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("androidId", this.androidId);
			nullSafeJson.put("packageName", this.packageName);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
