/*
 * An interface with one no-argument method, injectProfileSetupNotificationsFragment, for
 * implementers to provide.
 */
package app.callbacks;

public interface ProfileSetupNotificationsFragment_GeneratedInjector
{
    void injectProfileSetupNotificationsFragment();
}
