/*
 * Each build() call creates a new ServiceInjectorImpl over the singleton component; service()
 * returns the builder so calls can be chained.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component (ServiceInjectorImpl).
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final EventAppComponent singletonCImpl;

    public ServiceCBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        // The service injector reads all its values from singletonCImpl providers.
        return new ServiceInjectorImpl(singletonCImpl);
    }
}
