package app.core;

/**
 * Priority levels, each with its numeric value.
 */
public enum Priority {
	/**
	 * The value is stored explicitly, so reordering the constants leaves it unchanged.
	 */
	IMMEDIATE(0),
	DEFERRED(1);

	public final int value;

	Priority(int value) {
		this.value = value;
	}
}
