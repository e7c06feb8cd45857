package app.di;

/**
 * Aggregates the interfaces for the view component.
 */
public abstract class ViewComponentBase implements w8.c_2.b_2, y8.a_2 {
}
