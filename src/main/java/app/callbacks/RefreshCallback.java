/*
 * Single-method callback that a caller implements to be told a refresh was requested.
 */
package app.callbacks;

public interface RefreshCallback
{
    void onRefresh();
}
