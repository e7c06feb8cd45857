package app.di;

/**
 * Aggregates the service injector interfaces.
 */
public abstract class ServiceInjectorBase implements y8.a_2, nf.f_2, ch.c_2 {
}
