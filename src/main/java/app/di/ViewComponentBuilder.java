package app.di;

/**
 * Only stores the singleton component; it has no build logic of its own.
 */
public final class ViewComponentBuilder implements v8.d_2 {
    public final EventAppComponent singletonCImpl;

    public ViewComponentBuilder(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
