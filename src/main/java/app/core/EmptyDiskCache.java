/*
 * Declares an ApiException subtype with no added fields or behaviour.
 */
package app.core;

public final class EmptyDiskCache extends ApiException
{
}
