/*
 * Holds a Long in a snapshot-versioned state object that can also be written to a Parcel. Reads
 * resolve the record visible to the current snapshot through SnapshotRegistry. A write of a new
 * value obtains an overwritable record under the registry lock and reports the write after the
 * lock is released. Conflicting merges keep the current record only when it holds the same value
 * as the applied one.
 */
package app.background

import android.os.Parcel
import android.os.Parcelable

public class ParcelableLongState(value: Long) : ValueState, Parcelable, PolicyState, StateObjectBase(), LongValueState {
    private var stateRecord: LongRecord

    init {
        val snapshot = SnapshotRegistry.currentSnapshot()
        val record = LongRecord(snapshot.snapshotId(), value)
        // Outside the root snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (snapshot !is RootSnapshot) {
            record.next = LongRecord(1, value)
        }
        stateRecord = record
    }

    override fun assign(value: SnapshotRecord) {
        stateRecord = value as LongRecord
    }

    override fun firstRecord(): SnapshotRecord = stateRecord

    public override fun getValue(): Any {
        val readonlyState = SnapshotRegistry.readable(stateRecord, this)
        return (readonlyState as LongRecord).value
    }

    override fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord? =
        if ((current as LongRecord).value == (applied as LongRecord).value) current else null

    override fun policy(): MergePolicy = MergePolicies.END_KIND

    override fun setValue(value: Any) {
        setLongValue((value as Number).toLong())
    }

    public fun setLongValue(value: Long) {
        val currentState = SnapshotRegistry.current(stateRecord) as LongRecord
        // Writing an equal value does nothing, so no record is touched and no write is reported.
        if (currentState.value != value) {
            val first = stateRecord
            val obj = SnapshotRegistry.lock
            val snapshot: SnapshotHandle
            synchronized(obj) {
                snapshot = SnapshotRegistry.currentSnapshot()
                val current = SnapshotRegistry.overwritable(first, this, snapshot, currentState)
                (current as LongRecord).value = value
            }
            SnapshotRegistry.notifyWrite(snapshot, this)
        }
    }

    override fun toString(): String {
        val current = SnapshotRegistry.current(stateRecord)
        return "MutableLongState(value=${(current as LongRecord).value})@${hashCode()}"
    }

    public override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the long value goes into the parcel, read through the snapshot-visible record.
        val current = SnapshotRegistry.readable(stateRecord, this)
        dest.writeLong((current as LongRecord).value)
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<ParcelableLongState> = IndexedCreator(6)
    }
}
