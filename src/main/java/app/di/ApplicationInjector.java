/*
 * Implemented by SingletonC; GeneratedApplicationBase calls it once during onCreate.
 */
package app.di;

import nu.veldezo.eventapp.EventApplication;

public interface ApplicationInjector {
    void injectApplication(EventApplication eventApplication);
}
