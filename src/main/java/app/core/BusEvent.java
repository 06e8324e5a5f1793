package app.core;

//Base type for events delivered through EventBus
public class BusEvent {

}
