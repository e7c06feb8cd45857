/*
 * Merges two or three LiveData sources. A change in any source emits a new Pair or Triple of all
 * current values, with null for a source that holds none yet.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits the current values of both sources whenever either of them changes.
 */
fun <A, B> combine(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        // One observer serves every source.
        val update = Observer<Any?> { value = Pair(a.value, b.value) }
        addSource(a, update)
        addSource(b, update)
    }

fun <A, B, C> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
    MediatorLiveData<Triple<A?, B?, C?>>().apply {
        val update = Observer<Any?> { value = Triple(a.value, b.value, c.value) }
        addSource(a, update)
        addSource(b, update)
        addSource(c, update)
    }
