/*
 * Wraps the component's SwitchingProvider for the given id in DoubleCheck, so each returned
 * provider creates its value once.
 */
package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderFactory {
    public static Provider create(EventAppComponent singletonCImpl, int id) {
        return DoubleCheck.provider(new EventAppComponent.SwitchingProvider<>(singletonCImpl, id));
    }
}
