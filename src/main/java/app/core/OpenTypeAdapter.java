package app.core;

/**
 * An empty BusEvent subtype; unlike the final one, it can be extended.
 */
public class OpenTypeAdapter extends BusEvent {
}
