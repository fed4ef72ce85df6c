// Stand-in for room-ktx 2.3's androidx.room.CoroutinesRoom (room-ktx is not served here): createFlow only.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CoroutinesRoom private constructor() {
    companion object {
        /** Emits the callable's result now and again each time one of [tableNames] changes (an [inTransaction] callable opens its own transaction). */
        @JvmStatic
        fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
            callbackFlow {
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) { trySend(Unit) }
                }
                db.invalidationTracker.addObserver(observer)
                trySend(Unit)
                awaitClose { db.invalidationTracker.removeObserver(observer) }
            }.conflate()
                .map { callable.call() }
                .flowOn(Dispatchers.IO)
    }
}
