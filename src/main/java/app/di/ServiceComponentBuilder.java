package app.di;

/**
 * Only stores the singleton component; it has no build logic of its own.
 */
public final class ServiceComponentBuilder implements v8.b_2 {
    public final EventAppComponent singletonCImpl;

    public ServiceComponentBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
