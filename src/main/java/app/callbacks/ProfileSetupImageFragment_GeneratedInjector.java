/*
 * An interface with one no-argument method, injectProfileSetupImageFragment, for implementers to
 * provide.
 */
package app.callbacks;

public interface ProfileSetupImageFragment_GeneratedInjector
{
    void injectProfileSetupImageFragment();
}
