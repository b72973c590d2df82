package com.alvolio.persistence.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Topic(
    val id: String = "",
    val url: String = "",
    val title: String = "",
    val description: String = "",
    val isSelected: Boolean = false,
    val topicGroupId: Int = -1,
    val isMandatory: Boolean = false,
    val logo: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. Booleans travel as ints, 1 for true
     * and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(title)
        out.writeString(description)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(topicGroupId)
        out.writeInt(if (isMandatory) 1 else 0)
        out.writeString(logo)
    }

    private class TopicCreator : Parcelable.Creator<Topic> {
        /**
         * The four non-null strings are read with !!, which holds because writeToParcel only
         * writes non-null values for them. logo is nullable, so it is read as is.
         */
        override fun createFromParcel(parcel: Parcel): Topic {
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
