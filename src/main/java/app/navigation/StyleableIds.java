/*
 * Holds fixed attribute-id arrays. The references are final, but callers can still change the
 * elements.
 */
package app.navigation;

public final class StyleableIds {
    public static final int[] androidAttrs = {16843087};
    public static final int[] colorAttrs = {2130903558};
    public static final int[] customAttrs = {16843087, 2130903890, 2130904023};
    public static final int[] layoutAttrs = {2130903318, 2130903327, 2130903518, 2130903879};
}
