/*
 * Common abstract base for classes implementing Android's Parcelable.
 */
package parcel

import android.os.Parcelable

abstract class BaseParcelable : Parcelable
