/*
 * Appends the class's full name and then the suffix to the given builder, and returns the whole
 * text.
 */
package app.navigation;

public final class MessageBuilder {
    public static String buildMessage(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }
}
