/*
 * Maps a topic group to a Room row in topic_groups keyed by tg_id, and flattens it into a Parcel
 * in the order id, title, imported. TopicGroupCreator reads the fields back in that same order and
 * turns the imported int into true for any nonzero value.
 */
package com.alvolio.persistence.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "topic_groups")
data class TopicGroup(
    @PrimaryKey
    @ColumnInfo(name = "tg_id")
    val id: Int = -1,
    @ColumnInfo(name = "tg_title")
    val title: String = "",
    @ColumnInfo(name = "tg_imported")
    val imported: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(if (imported) 1 else 0)
    }

    private class TopicGroupCreator : Parcelable.Creator<TopicGroup> {
        override fun createFromParcel(parcel: Parcel): TopicGroup {
            // The title is read with !!, so a parcel holding null there throws
            // NullPointerException.
            return TopicGroup(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TopicGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicGroup> = TopicGroupCreator()
    }
}
