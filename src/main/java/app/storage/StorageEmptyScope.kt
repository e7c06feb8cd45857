package app.storage

import kotlin.collections.emptyList
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class StorageEmptyScope(
    storageManager: StorageManager
) : SamConversionResolver {
    val items: Iterable<Any> = emptyList()

    init {
        // Constructing this scope always asks the given storage manager for one cache.
        storageManager.createCacheWithNullableValues<Any, Any>()
    }
}
