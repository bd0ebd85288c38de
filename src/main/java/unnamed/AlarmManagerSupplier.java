/*
 * Supplies the system AlarmManager to AlarmManagerProvider2, which passes this supplier to its
 * inherited get(); each get() here looks the alarm service up again from the stored context.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Supplier which provides the default implementation for AlarmManager.
 */
final class AlarmManagerSupplier implements Supplier<AlarmManager> {

    final Context context;

    AlarmManagerSupplier(AlarmManagerProvider2 provider, Context context) {
        this.context = context;
    }

    private AlarmManager createAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public AlarmManager get() {
        return createAlarmManager();
    }
}
