/*
 * Helpers that start a StringBuilder from text and append two strings to it.
 */
package unnamed;

public class StringUtil {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** Appends both to the builder and returns its text. */
    public static String join(StringBuilder builder, String first, String second) {
        // The builder keeps what was appended, so repeated calls on the same builder add up: a
        // builder of "a" joined with "b" and "c" gives "abc".
        return builder.append(first).append(second).toString();
    }
}
