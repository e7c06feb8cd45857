package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component (ServiceInjectorImpl).
 */
public final class ViewComponentBuilder implements ServiceComponentBuilder {
    public final EventAppComponent singletonCImpl;

    public ViewComponentBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceInjectorImpl(singletonCImpl);
    }
}
