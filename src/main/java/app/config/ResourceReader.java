package app.config;

import android.content.Context;

import h8.e_2;

public final class ResourceReader {

  public final Context context;

  public ResourceReader(Context context) {
    e_2.h(context, "context");
    this.context = context;
  }

  /**
   * i must be a string resource id; an unknown id throws from Context.getString.
   */
  public final String getString(int i) {
    String string = this.context.getString(i);
    e_2.g(string, "context.getString(this)");
    return string;
  }
}
