package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.google.glass.inject.Provider;

/**
 * Provider of AlarmManager.
 */
public final class AlarmManagerProvider2 extends Provider {

    private static final AlarmManagerProvider2 INSTANCE = new AlarmManagerProvider2();

    private AlarmManagerProvider2() {}

    /** Gets the singleton instance of AlarmManagerProvider2. */
    public static AlarmManagerProvider2 getInstance() {
        return INSTANCE;
    }

    /**
     * Gets the AlarmManager instance
     */
    public AlarmManager getAlarmManager(Context context) {
        // The supplier yields the system AlarmManager from the given context. Any caching is up to
        // Provider.get.
        return (AlarmManager) get(new AlarmManagerSupplier(this, context));
    }
}
