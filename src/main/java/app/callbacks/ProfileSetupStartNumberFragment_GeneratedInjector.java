/*
 * An interface with one no-argument method, injectProfileSetupStartNumberFragment, for
 * implementers to provide.
 */
package app.callbacks;

public interface ProfileSetupStartNumberFragment_GeneratedInjector
{
    void injectProfileSetupStartNumberFragment();
}
