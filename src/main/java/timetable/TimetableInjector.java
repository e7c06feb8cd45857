package timetable;

public interface TimetableInjector {
    void inject();
}
