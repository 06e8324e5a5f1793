/*
 * Carries a package snapshot, a package name and a fresh-copy flag, taken from the builder at
 * construction. toJson writes them along with a null particularIds and maxId.
 */
package app.core;

import java.util.Set;

import org.json.JSONException;

public final class PackageState {
	private Set<Long> particularIds;
	private long maxId;
	private String packageName;
	private boolean freshCopyRequired;

	public static final class PackageStateBuilder {
		public String packageName;
		public boolean freshCopyRequired;

		public final PackageState build() {
			return new PackageState(this);
		}
	}

	protected PackageState(PackageStateBuilder packageStateBuilder) {
		this.particularIds = null;
		// The builder offers no maxId, so built instances always report 0.
		this.maxId = 0;
		this.packageName = packageStateBuilder.packageName;
		this.freshCopyRequired = packageStateBuilder.freshCopyRequired;
	}

	public PackageState() {
	}

	@Override
	public final String toString() {
		return toJson().toString();
	}

	public final NullSafeJson toJson() {
		NullSafeJson nullSafeJson = new NullSafeJson();
		// A JSONException skips the later keys, packageName included, and the partial object is
		// returned.
		try {
			nullSafeJson.put("freshCopyRequired", this.freshCopyRequired);
			nullSafeJson.put("particularIds", null);
			nullSafeJson.put("maxId", this.maxId);
			nullSafeJson.put("packageName", this.packageName);
		} catch (JSONException e) {
		}
		return nullSafeJson;
	}
}
