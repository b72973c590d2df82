/*
 * Holds what a screen shows as a sealed set of Parcelable cases: two singletons with no data and
 * four wrapper cases, each holding one persisted model. Each case writes its own parcel form and
 * exposes a CREATOR that reads that same form back, so writeToParcel and createFromParcel must
 * stay in step case by case. The written data carries no tag naming the case.
 * Parcel.writeParcelable records the concrete class name, and on read that name selects the
 * CREATOR to use.
 */
package com.alvolio.app.model

import android.os.Parcel
import android.os.Parcelable
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.Label

sealed class ContentIdentifier : Parcelable {
  /**
   * Writes one int that carries no data, and its creator must consume exactly that int before
   * returning the shared instance, so the singleton keeps its identity after unparcelling.
   */
  object Home : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
      override fun createFromParcel(source: Parcel): Home {
        source.readInt()
        return Home
      }

      override fun newArray(size: Int): Array<Home?> = arrayOfNulls(size)
    }
  }

  /**
   * Writes only the wrapped Topic and reads it back with this class's loader; if the parcel yields
   * null, the !! throws instead of building an identifier without a topic.
   */
  class TopicIdentifier(val topic: Topic) : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(topic, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TopicIdentifier> = object : Parcelable.Creator<TopicIdentifier> {
        override fun createFromParcel(source: Parcel): TopicIdentifier =
          TopicIdentifier(source.readParcelable(TopicIdentifier::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<TopicIdentifier?> = arrayOfNulls(size)
      }
    }
  }

  class ArticleIdentifier(val article: Article) : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(article, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ArticleIdentifier> =
        object : Parcelable.Creator<ArticleIdentifier> {
          override fun createFromParcel(source: Parcel): ArticleIdentifier =
            ArticleIdentifier(source.readParcelable(ArticleIdentifier::class.java.classLoader)!!)

          override fun newArray(size: Int): Array<ArticleIdentifier?> = arrayOfNulls(size)
        }
    }
  }

  class LabelIdentifier(val label: Label) : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(label, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LabelIdentifier> =
        object : Parcelable.Creator<LabelIdentifier> {
          override fun createFromParcel(source: Parcel): LabelIdentifier =
            LabelIdentifier(source.readParcelable(LabelIdentifier::class.java.classLoader)!!)

          override fun newArray(size: Int): Array<LabelIdentifier?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Has the same parcel form as TopicIdentifier, so only the class name recorded by
   * writeParcelable tells the two apart when reading.
   */
  class TopicFeedIdentifier(val topic: Topic) : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(topic, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TopicFeedIdentifier> =
        object : Parcelable.Creator<TopicFeedIdentifier> {
          override fun createFromParcel(source: Parcel): TopicFeedIdentifier =
            TopicFeedIdentifier(source.readParcelable(TopicFeedIdentifier::class.java.classLoader)!!)

          override fun newArray(size: Int): Array<TopicFeedIdentifier?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Uses the same one-int singleton form as Home, so the reads and writes here must change
   * together with each other.
   */
  object Headlines : ContentIdentifier() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Headlines> = object : Parcelable.Creator<Headlines> {
      override fun createFromParcel(source: Parcel): Headlines {
        source.readInt()
        return Headlines
      }

      override fun newArray(size: Int): Array<Headlines?> = arrayOfNulls(size)
    }
  }
}
