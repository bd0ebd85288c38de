package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.glass.notifications.SharedPreferencesProvider;

/**
 * Simple class which just forwards calls to the context shared preferences with a null name.
 */
public final class DefaultSharedPreferencesProvider implements SharedPreferencesProvider {
    private final Context context;

    public DefaultSharedPreferencesProvider(Context context) {
        this.context = context;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        // The name is always null, so every caller gets the same private preferences.
        return context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
    }
}
