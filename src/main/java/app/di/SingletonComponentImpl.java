package app.di;

/**
 * Retained-scope component; shares one provider for the retained lifecycle object.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final EventAppComponent singletonCImpl;
    public final SingletonComponentImpl singletonComponent = this;

    public z9.a_2 switchingProvider;

    public SingletonComponentImpl(EventAppComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        // The provider is wrapped by dagger.internal.a_2.a, so every b() call goes through this
        // one wrapped instance.
        this.switchingProvider = dagger.internal.a_2.a(new RetainedLifecycleProvider<>());
    }

    @Override
    public v8.a_2 a() {
        return new ActivityComponentImpl(singletonCImpl, singletonComponent);
    }

    /**
     * Unchecked cast: the provider must yield an s8.a_2, or this throws ClassCastException.
     */
    @Override
    public s8.a_2 b() {
        return (s8.a_2) switchingProvider.get();
    }

    public static final class RetainedLifecycleProvider<T> implements z9.a_2<T> {
        @Override
        public T get() {
            // Builds a new instance on each call; the wrapper in the constructor decides whether
            // it is reused.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}
