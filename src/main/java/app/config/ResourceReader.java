/*
 * Reads string resources by id through a stored Context, and fails fast on a null context or a
 * null lookup result.
 */
package app.config;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceReader {

  public final Context context;

  public ResourceReader(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  public final String getString(int i) {
    String string = this.context.getString(i);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(this)");
    return string;
  }
}
