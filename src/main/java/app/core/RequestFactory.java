/*
 * Creates a TypedRequest of the target's type from a request context.
 */
package app.core;

public abstract interface RequestFactory
{
    public abstract <T> TypedRequest<T> createRequest(RequestContext requestContext, ImageTarget<T> imageTarget);
}
