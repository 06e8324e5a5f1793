/*
 * Empty BusEvent subclass that adds no members of its own.
 */
package app.core;

public class ResponseBase extends BusEvent {

}
