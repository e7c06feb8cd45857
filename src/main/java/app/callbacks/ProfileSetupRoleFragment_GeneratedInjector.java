/*
 * An interface with one no-argument method, injectProfileSetupRoleFragment, for implementers to
 * provide.
 */
package app.callbacks;

public interface ProfileSetupRoleFragment_GeneratedInjector
{
    void injectProfileSetupRoleFragment();
}
