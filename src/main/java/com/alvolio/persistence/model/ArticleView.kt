/*
 * Pairs a cached article with its topic as one parcelable value.
 */
package com.alvolio.persistence.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ArticleView(val article: CachedArticle, val topic: Topic): Parcelable
