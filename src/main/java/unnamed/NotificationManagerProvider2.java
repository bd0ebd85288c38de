/*
 * Singleton provider of the system NotificationManager: each call wraps the given context in a
 * NotificationManagerSupplier, passes it to the inherited get(), and casts what comes back.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.glass.inject.Provider;

/**
 * Provider of NotificationManager.
 */
public final class NotificationManagerProvider2 extends Provider {

    /**
     * Created when the class loads, and the private constructor means getInstance is the only way
     * to get it.
     */
    private static final NotificationManagerProvider2 INSTANCE = new NotificationManagerProvider2();

    private NotificationManagerProvider2() {}

    /** Gets the singleton instance of NotificationManagerProvider2. */
    public static NotificationManagerProvider2 getInstance() {
        return INSTANCE;
    }

    /**
     * Gets the NotificationManager instance
     */
    public NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) get(new NotificationManagerSupplier(this, context));
    }
}
