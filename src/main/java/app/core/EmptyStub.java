package app.core;

/**
 * Declares no members and adds nothing beyond Object.
 */
public final class EmptyStub {
}
