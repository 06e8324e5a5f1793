package app.core;

/*
 * BaseModelTask - Util class for releasing and getting the model class type
 */
public abstract class BaseModelTask<T extends BusEvent> {

    /**
     * Subclasses release what they hold and name their BusEvent model class.
     */
    public abstract void release();

    public abstract Class<T> getModelClass();
}
