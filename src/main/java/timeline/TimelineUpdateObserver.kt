package timeline

/** The observer that fills the timeline's header and updates lists from a timeline. */
typealias TimelineUpdateObserver<T> = app.timeline.TimelineObserver2<T>
