/*
 * Holds one fixed event identifier, exposed as a boxed Long.
 */
package app.di;

public final class Constants {
    public static final Long EVENT_ID = 22L;
}
