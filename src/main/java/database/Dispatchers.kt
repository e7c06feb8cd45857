package database

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** A coroutine dispatcher over the database's query executor. */
fun RoomDatabase.queryDispatcher(): CoroutineDispatcher = queryExecutor.asCoroutineDispatcher()

/** A coroutine dispatcher over the database's transaction executor. */
fun RoomDatabase.transactionDispatcher(): CoroutineDispatcher = transactionExecutor.asCoroutineDispatcher()
