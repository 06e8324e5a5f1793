/*
 * Declares an empty BusEvent subtype that adds no fields or behavior.
 */
package app.core;

public final class DefaultTypeAdapter extends BusEvent {
}
