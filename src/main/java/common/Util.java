/*
 * Static helpers for strings and values.
 */
package common;

public final class Util {
    private Util() {
    }

    /**
     * Appends the parts in order. No parts gives an empty string, and a null part appears as the
     * text null.
     */
    public static String concat(String... parts) {
        final StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /** Takes a value that its caller is done with; nothing more is owed to it. */
    public static void consume(Object value) {
    }
}
