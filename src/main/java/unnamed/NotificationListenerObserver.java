package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Class which is responsible for observing changes to the enabled notification listeners setting.
 */
public final class NotificationListenerObserver extends ContentObserver {

    private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
    /**
     * This secure setting holds a colon-separated list of flattened listener component names.
     */
    private static final Uri NOTIFICATION_LISTENERS_URI =
            Settings.Secure.getUriFor("enabled_notification_listeners");
    private final Handler handler;
    private final ContentResolver resolver;
    private final String packageName;
    /**
     * Last observed access state. It starts from the value at construction, so only a later change
     * from disabled to enabled fires.
     */
    private boolean enabled;

    public NotificationListenerObserver(Handler handler, ContentResolver resolver,
            String packageName) {
        // With a null Handler, onChange may run on any thread. The message sent to handler moves
        // registration onto that handler's thread.
        super(null);
        this.handler = handler;
        this.resolver = resolver;
        this.packageName = packageName;
        this.enabled = isListenerEnabled();
    }

    /** Registers this ContentObserver. */
    public void register() {
        // With notifyForDescendants false, only this exact URI is watched.
        resolver.registerContentObserver(NOTIFICATION_LISTENERS_URI, false, this);
    }

    /** Unregisters this content observer. */
    public void unregister() {
        resolver.unregisterContentObserver(this);
    }

    /** Notifies the handler when notification settings change. */
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        LOGGER.d("Notifications settings onChange()");

        // Only send a message if the function changes from disabled to enabled, and only if
        // media remote control in the companion app is already enabled.
        boolean previouslyEnabled = this.enabled;
        this.enabled = isListenerEnabled();
        if (!previouslyEnabled && this.enabled) {
            if (CompanionState.getInstance().isMediaRemoteControlEnabled()) {
                // The message content is unused; ListenerSettingsHandler tries registration for
                // any message.
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * @return {@code true} if the notification listener setting is enabled.
     */
    private final boolean isListenerEnabled() {
        // Any listener component from this package counts. A null setting yields false, and
        // entries that unflatten to null are skipped.
        String listeners = Settings.Secure.getString(resolver, "enabled_notification_listeners");
        if (listeners != null) {
            // Check if the current package has notification access.
            for (String component : listeners.split(":")) {
                ComponentName componentName = ComponentName.unflattenFromString(component);
                if (componentName != null && componentName.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
