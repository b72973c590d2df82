/*
 * Maps a topic to a Room row in the topics table, with t_id as primary key, and flattens it into a
 * Parcel for passing between Android components. writeToParcel and TopicCreator must write and
 * read the fields in the same order, because a Parcel holds no field names.
 */
package com.alvolio.persistence.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "topics")
data class Topic(
    @PrimaryKey
    @ColumnInfo(name = "t_id")
    val id: String = "",
    @ColumnInfo(name = "t_url")
    val url: String = "",
    @ColumnInfo(name = "t_title")
    val title: String = "",
    @ColumnInfo(name = "t_description")
    val description: String = "",
    @ColumnInfo(name = "t_selected")
    val isSelected: Boolean = false,
    @ColumnInfo(name = "t_tg_id")
    val topicGroupId: Int = -1,
    @ColumnInfo(name = "t_is_mandatory")
    val isMandatory: Boolean = false,
    @ColumnInfo(name = "t_logo")
    val logo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(title)
        out.writeString(description)
        // Booleans go out as 1 or 0, and the creator reads any nonzero int back as true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(topicGroupId)
        out.writeInt(if (isMandatory) 1 else 0)
        out.writeString(logo)
    }

    private class TopicCreator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // The first four strings use !!, matching their non-null types; logo alone may read
            // back as null.
            return Topic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = TopicCreator()
    }
}
