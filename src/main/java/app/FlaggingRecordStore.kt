/*
 * Wraps another UpdatableStore so each updateData call sets the updateFlag of the transform's
 * result, which must be a TrackedStoreRecord, before the delegate stores it; getData passes
 * straight through.
 */
package app

class FlaggingRecordStore(private val delegate: UpdatableStore<StoreRecord>) : UpdatableStore<StoreRecord> {
    override suspend fun updateData(transform: suspend (StoreRecord) -> StoreRecord): StoreRecord {
        val updatedTransform: suspend (StoreRecord) -> StoreRecord = { v: StoreRecord ->
            val result = transform(v)
            (result as TrackedStoreRecord).updateFlag.apply { set(true) }
            result
        }
        return delegate.updateData(updatedTransform)
    }

    override fun getData(): DataStream<StoreRecord> {
        return delegate.getData()
    }
}
