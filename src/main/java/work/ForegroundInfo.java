/*
 * An immutable pair of a notification id and the Notification to show for it. Processor keeps one
 * of these per work id while that work runs in the foreground.
 */
package work;

import android.app.Notification;

/**
 * The notification that work running in the foreground shows.
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
