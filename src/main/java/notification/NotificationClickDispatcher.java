package notification;

/**
 * Holds the listener MainActivity registers for the status notification.
 */
public final class NotificationClickDispatcher {
    public static final NotificationClickDispatcher INSTANCE = new NotificationClickDispatcher();

    public NotificationClickListener listener;

    public interface NotificationClickListener {
    }

    private NotificationClickDispatcher() {
    }
}
