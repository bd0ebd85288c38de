package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;

import com.google.common.primitives.Ints;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of the experiments enabled for this user: the ids the server enabled and the local
 * overrides, as stored in the experiments preferences. A local disable wins over everything else.
 */
public final class ExperimentManager {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  static final String SHARED_PREFERENCES_NAME = "com.google.glass.companion.experiments.PREFS";
  static final String SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.ENABLED_EXPERIMENTS";
  static final String SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.OVERRIDE_ENABLED_EXPERIMENTS";
  static final String SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.OVERRIDE_DISABLED_EXPERIMENTS";

  private static ExperimentManager instance;

  private final Context context;
  private final SharedPreferences sharedPrefs;

  private ExperimentManager(Context context) {
    this.context = context;
    sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Creates the singleton instance.
   */
  public static synchronized void initialize(Context context) {
    instance = new ExperimentManager(context.getApplicationContext());
  }

  /**
   * Returns the singleton instance; null until {@link #initialize} has run.
   */
  public static ExperimentManager getInstance() {
    return instance;
  }

  /**
   * Must be called as soon as the user changes the signed in account: starts the sync service,
   * which fetches the experiments enabled for the new account.
   */
  public void notifyAccountChanged() {
    context.startService(new Intent(context, ExperimentDataStoreSyncService.class));
  }

  /**
   * Returns the enabled experiment ids: the server-enabled and override-enabled ones, less the
   * override-disabled ones.
   */
  public int[] getEnabledExperiments() {
    Set<Integer> ids = readIds(SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY);
    ids.addAll(readIds(SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY));
    ids.removeAll(readIds(SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY));
    return Ints.toArray(ids);
  }

  private Set<Integer> readIds(String key) {
    Set<Integer> ids = new HashSet<Integer>();
    for (String id : sharedPrefs.getStringSet(key, new HashSet<String>())) {
      try {
        ids.add(Integer.valueOf(id));
      } catch (NumberFormatException e) {
        logger.w("Ignoring bad experiment id %s", id);
      }
    }
    return ids;
  }
}
