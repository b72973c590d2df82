/*
 * Holds one fixed, ordered table of twelve integer attribute ids in a shared static array.
 */
package app.resources;

public final class ThemeAttrs {
    public static final int[] attrIds = {
        16842948, 16842987, 16842993, 2130903432, 2130903433, 2130903434,
        2130903435, 2130903436, 2130903567, 2130903836, 2130903880, 2130903891
    };
}
