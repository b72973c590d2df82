/*
 * Appends a string and then a character to a caller-supplied builder, and returns the builder's
 * whole content, including anything it already held.
 */
package app.article2;

public final class TextUtils2 {
    public TextUtils2() {
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char character) {
        builder.append(text);
        builder.append(character);
        String result = builder.toString();
        return result;
    }
}
