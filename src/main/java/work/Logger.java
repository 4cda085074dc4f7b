/*
 * A single shared logger that sends debug messages to android.util.Log. It also builds tags that
 * start with "WM-" and are cut to the platform's tag length limit.
 */
package work;

import android.util.Log;

/**
 * The work runner's log, to android.util.Log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();
    /** Android keeps tags to 23 characters. */
    private static final int MAX_TAG_LENGTH = 23;

    public static String tag(String name) {
        final String tag = "WM-" + name;
        // Example: tag("WorkForegroundRunnable") builds a 25-character string and keeps its first
        // 23, "WM-WorkForegroundRunnab". A 19-character tag such as "WM-StopWorkRunnable" is
        // returned whole.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
