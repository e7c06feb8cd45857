/*
 * An interface with one no-argument method, injectProfileSetupGpsFragment, for implementers to
 * provide.
 */
package app.callbacks;

public interface ProfileSetupGpsFragment_GeneratedInjector
{
    void injectProfileSetupGpsFragment();
}
