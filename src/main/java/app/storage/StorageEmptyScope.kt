package app.storage

import kotlin.collections.emptyList
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class StorageEmptyScope(
    storageManager: StorageManager
) : StorageScope {
    val items: Iterable<Any> = emptyList()

    init {
        // Constructing this scope always calls b() on the given storage manager once.
        storageManager.b()
    }
}
