package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes the experiment state that {@link ExperimentManager} reads: the ids that the server
 * enabled for this user and the local overrides (debug builds only, see
 * ExperimentDataStoreSyncService).
 */
public final class ExperimentOverrides {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static ExperimentOverrides instance;

  private final SharedPreferences sharedPrefs;

  private ExperimentOverrides(Context context) {
    sharedPrefs = context.getSharedPreferences(
        ExperimentManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Creates the singleton instance, once.
   */
  public static synchronized void initialize(Context context) {
    if (instance == null) {
      instance = new ExperimentOverrides(context.getApplicationContext());
    }
  }

  /**
   * Returns the singleton instance; null until {@link #initialize} has run.
   */
  public static ExperimentOverrides getInstance() {
    return instance;
  }

  /**
   * Replaces the server-enabled experiments with {@code experimentIds} (none: all cleared).
   */
  public synchronized void clearExperiments(int[] experimentIds) {
    Set<String> ids = new HashSet<String>();
    for (int id : experimentIds) {
      ids.add(Integer.toString(id));
    }
    logger.d("Server enabled experiments: %s", ids);
    sharedPrefs.edit()
        .putStringSet(ExperimentManager.SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY, ids).apply();
  }

  /**
   * Enables {@code experimentId} whatever the server says.
   */
  public synchronized void enableOverride(int experimentId) {
    update(experimentId, ExperimentManager.SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY,
        ExperimentManager.SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY);
  }

  /**
   * Disables {@code experimentId} whatever the server says.
   */
  public synchronized void disableOverride(int experimentId) {
    update(experimentId, ExperimentManager.SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY,
        ExperimentManager.SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY);
  }

  /**
   * Drops any override of {@code experimentId}, so the server's state counts again.
   */
  public synchronized void removeOverride(int experimentId) {
    update(experimentId, null,
        ExperimentManager.SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY,
        ExperimentManager.SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY);
  }

  /** Adds the id to the set under {@code addKey} (if any) and removes it from the others. */
  private void update(int experimentId, String addKey, String... removeKeys) {
    String id = Integer.toString(experimentId);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    if (addKey != null) {
      Set<String> ids =
          new HashSet<String>(sharedPrefs.getStringSet(addKey, new HashSet<String>()));
      ids.add(id);
      editor.putStringSet(addKey, ids);
    }
    for (String key : removeKeys) {
      Set<String> ids = new HashSet<String>(sharedPrefs.getStringSet(key, new HashSet<String>()));
      ids.remove(id);
      editor.putStringSet(key, ids);
    }
    editor.apply();
  }

  /**
   * Prints the server-enabled experiments and the overrides.
   */
  public synchronized void dump(PrintWriter writer) {
    writer.println("Server enabled: "
        + read(ExperimentManager.SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY));
    writer.println("Override enabled: "
        + read(ExperimentManager.SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY));
    writer.println("Override disabled: "
        + read(ExperimentManager.SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY));
  }

  private Set<String> read(String key) {
    return new TreeSet<String>(sharedPrefs.getStringSet(key, new HashSet<String>()));
  }
}
