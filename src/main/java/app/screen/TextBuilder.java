/*
 * Builds a string followed by a number.
 */
package app.screen;

public final class TextBuilder {
    public TextBuilder() {
        super();
    }

    /**
     * For example, joinWithNumber(16, "page", 3) returns "page3"; capacity only presizes the
     * buffer.
     */
    public static String joinWithNumber(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
