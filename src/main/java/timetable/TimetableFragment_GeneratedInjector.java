/*
 * Declares one no-argument method named for injecting the timetable fragment.
 */
package timetable;

public interface TimetableFragment_GeneratedInjector {
    void injectTimetableFragment();
}
