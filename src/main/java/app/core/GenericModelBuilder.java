/*
 * Request builder in which the resource type is also the output type, so the load provider pairs a
 * given factory with an identity transcoder.
 */
package app.core;

import android.content.Context;

/**
 * Request builder whose resource type is also its transcoded type.
 */
public final class GenericModelBuilder<ModelType, DataType, ResourceType>
        extends BaseRequestBuilder<ModelType, DataType, ResourceType, ResourceType> {

    private final ItemHolderFactory itemHolderFactory;
    private final Class<DataType> dataClass;
    private final Class<ResourceType> resourceClass;
    private final RequestController.Configurator callback;

    public GenericModelBuilder(Context context, ImageRequestManager requestManager, Class<ModelType> modelClass,
                               ItemHolderFactory itemHolderFactory, Class<DataType> dataClass,
                               Class<ResourceType> resourceClass, ListenerRegistry listenerRegistry,
                               LifecycleHandler lifecycleHandler, RequestController.Configurator callback) {

        // The base receives a StaticLoadProvider built from the item holder factory, the identity
        // transcoder, and the data provider the request manager registers for this data and
        // resource class pair.
        super(context, modelClass,
                new StaticLoadProvider<>(itemHolderFactory, IdentityTranscoder.get(),
                        requestManager.dataProviders.get(dataClass, resourceClass)),
                resourceClass, requestManager, listenerRegistry, lifecycleHandler);
        // The constructor arguments are also kept in final fields on this builder.
        this.itemHolderFactory = itemHolderFactory;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.callback = callback;
    }
}
