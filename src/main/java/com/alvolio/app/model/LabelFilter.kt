/*
 * Holds a filter choice as one of three Parcelable cases: a data-free singleton, one wrapping a
 * Label and one wrapping a Topic. Each case pairs a writeToParcel with a CREATOR that reads the
 * same layout back, in the same pattern as ContentIdentifier. The concrete case is restored from
 * the class name that writeParcelable stores, not from the data the case writes.
 */
package com.alvolio.app.model

import android.os.Parcel
import android.os.Parcelable
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.Label

sealed class LabelFilter : Parcelable {
  /**
   * Writes and reads back one placeholder int and always returns the single AllFilter instance, so
   * a comparison by identity still works after a round trip.
   */
  object AllFilter : LabelFilter() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AllFilter> = object : Parcelable.Creator<AllFilter> {
      override fun createFromParcel(source: Parcel): AllFilter {
        source.readInt()
        return AllFilter
      }

      override fun newArray(size: Int): Array<AllFilter?> = arrayOfNulls(size)
    }
  }

  class LabelSelectionFilter(@JvmField val label: Label) : LabelFilter() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(label, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LabelSelectionFilter> =
        object : Parcelable.Creator<LabelSelectionFilter> {
          override fun createFromParcel(source: Parcel): LabelSelectionFilter =
            LabelSelectionFilter(source.readParcelable(LabelSelectionFilter::class.java.classLoader)!!)

          override fun newArray(size: Int): Array<LabelSelectionFilter?> = arrayOfNulls(size)
        }
    }
  }

  class TopicFilter(val topic: Topic) : LabelFilter() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(topic, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TopicFilter> = object : Parcelable.Creator<TopicFilter> {
        // A null Topic in the parcel makes the !! throw, so a TopicFilter is never built without
        // its topic.
        override fun createFromParcel(source: Parcel): TopicFilter =
          TopicFilter(source.readParcelable(TopicFilter::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<TopicFilter?> = arrayOfNulls(size)
      }
    }
  }
}
