/*
 * Declares conversion of a Request into a Response, plus a size query.
 */
package app.core;

public interface Converter {

   int size();

   Response convert(Request request);

}
