package nu.veldezo.event_core.feature.timetable

import resource.Resource

/** The result's data (null on failure); the call has already completed when the Resource exists. */
fun <T> Resource<T>.awaitSuccess(): T? = data
