package app.di;

public final class ProviderFactory {
    /**
     * Wraps a switching provider so the id selects the binding; an unknown id fails only when
     * get() is called.
     */
    public static z9.a_2 create(EventAppComponent singletonCImpl, int id) {
        return dagger.internal.a_2.a(new EventAppComponent.SwitchingProvider<>(singletonCImpl, id));
    }
}
