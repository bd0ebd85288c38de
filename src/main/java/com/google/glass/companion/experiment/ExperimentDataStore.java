package com.google.glass.companion.experiment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;
import com.google.glass.companion.wear.WearPromoInAppExperiment;
import com.google.glass.companion.wear.WearPromoNotificationExperiment;
import com.google.glass.companion.wear.WearServiceExperiment;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Responsible for persisting and keeping track of current experiments.
 * <p>
 * Experiments are enabled by a server-sent whitelist and can be overridden locally to be enabled
 * or disabled. A local disable override takes precedence over everything else.
 * <p>
 * All instances of this class must be created using the one-arg {@link #init(Context)} method.
 */
public class ExperimentDataStore {

  /**
   * Each key holds a string set of decimal ids. Renaming a key loses the state already stored
   * under it.
   */
  static final String SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.ENABLED_EXPERIMENTS";
  static final String SHARED_PREFERENCES_NAME =
      "com.google.glass.companion.experiments.PREFS";
  static final String SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.OVERRIDE_DISABLED_EXPERIMENTS";
  static final String SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY =
      "com.google.glass.companion.experiments.OVERRIDE_ENABLED_EXPERIMENTS";
  /**
   * Every experiment this build supports, keyed by id. Ids outside this map are ignored on load,
   * on update and by overrides.
   */
  static final Map<Integer, Experiment> EXPERIMENTS = Maps.newHashMap();

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  static {
    // Filled once at class load. A duplicate id fails the assert in addExperiment.
    addExperiment(new WearPromoNotificationExperiment());
    addExperiment(new WearPromoInAppExperiment());
    addExperiment(new WearServiceExperiment());
  }
  private static ExperimentDataStore instance;
  /**
   * Server-enabled, user-forced-on and user-forced-off ids. Forced off wins over the other two.
   */
  private final Map<Integer, Experiment> enabledExperiments = Maps.newHashMap();
  private final Map<Integer, Experiment> overrideEnabledExperiments = Maps.newHashMap();
  private final Map<Integer, Experiment> overrideDisabledExperiments = Maps.newHashMap();
  private Context context;
  private SharedPreferences sharedPrefs;

  /**
   * Creates the singleton instance of {@link ExperimentDataStore}.
   *
   * @param context The non-UI-related {@link Context} object.
   */
  public static void init(Context context) {
    // Each call builds a new instance, reloads it from preferences and starts the sync service
    // again.
    instance = new ExperimentDataStore(context);
  }

  /**
   * Gets the singleton instance of {@link ExperimentDataStore}. Must be called only after {@link
   * #init(Context)} is called.
   *
   * @return Singleton instance of {@link ExperimentDataStore}.
   */
  public static ExperimentDataStore getInstance() {
    // Null until init has run.
    return instance;
  }

  /**
   * Must be called as soon as the user changes the signed in account. Starts the sync service so
   * that the whitelist for the new account is fetched.
   */
  public void onUserAccountChanged() {
    context.startService(new Intent(context, ExperimentDataStoreSyncService.class));
  }

  public boolean isExperimentEnabled(int experimentId) {
    // Forced off is checked first, then forced on, then the server list. Example: id 5 in the
    // server list and forced off returns false.
    if (overrideDisabledExperiments.containsKey(experimentId)) {
      return false;
    }
    return overrideEnabledExperiments.containsKey(experimentId)
        || enabledExperiments.containsKey(experimentId);
  }

  /**
   * Returns an array of currently enabled experiments, taking into account any server-sent
   * previously enabled experiments, overridden enabled experiments (see {@link
   * #overrideEnableExperiment(int)}) and overridden disabled experiments (see {@link
   * #overrideDisableExperiment(int)}).
   */
  public int[] getEnabledExperimentIds() {
    // Example: server {1,2}, forced on {3} and forced off {2} give {1,3}, in hash order.
    Set<Integer> totalEnabledExperimentIds = new HashSet<>(enabledExperiments.keySet());
    totalEnabledExperimentIds.addAll(overrideEnabledExperiments.keySet());
    totalEnabledExperimentIds.removeAll(overrideDisabledExperiments.keySet());
    return Ints.toArray(totalEnabledExperimentIds);
  }

  /**
   * Updates the enabled experiments using the given server-sent whitelist of experiment ids.
   * Ids not supported by this build are ignored. Previously enabled experiments missing from the
   * whitelist are disabled; an empty whitelist disables all of them.
   *
   * @param experimentsWhitelist Whitelist of experiment ids.
   */
  public synchronized void updateAvailableExperiments(int... experimentsWhitelist) {
    logger.d("Processing experiments: [ids=%s]", Arrays.toString(experimentsWhitelist));
    // An empty whitelist calls onDisable on every server-enabled experiment and clears the stored
    // set. The overrides are kept.
    if (experimentsWhitelist.length == 0) {
      logger.d("Clearing all ids.");
      for (Experiment experiment : enabledExperiments.values()) {
        experiment.onDisable(context);
      }
      enabledExperiments.clear();
      sharedPrefs.edit()
          .putStringSet(SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY, new HashSet<String>())
          .apply();
    } else {
      // copy the enabled ids and remove all IDs in the new whitelist.
      // The remaining elements are implicitly marked for disabling.
      Set<Integer> idsMarkedForDisable = new HashSet<>();
      // Starts from everything currently enabled. Ids found in the whitelist are removed below, so
      // whatever remains was dropped by the server.
      idsMarkedForDisable.addAll(enabledExperiments.keySet());
      Set<String> enabledExperimentIds = new HashSet<>();
      for (int experimentId : experimentsWhitelist) {
        Experiment experiment = EXPERIMENTS.get(experimentId);
        if (experiment == null) {
          logger.w("[experiment=%d] is unsupported by this MyGlass build.", experimentId);
          idsMarkedForDisable.remove(experimentId);
          continue;
        }
        // Already enabled, so onEnable is not called a second time. A duplicate id in the
        // whitelist also lands here on its second occurrence.
        if (enabledExperiments.containsKey(experimentId)) {
          logger.d("[experiment=%d] is already enabled.", experimentId);
          idsMarkedForDisable.remove(experimentId);
          continue;
        }
        enabledExperiments.put(experiment.getId(), experiment);
        // The id is recorded as server-enabled either way, so removing the override later leaves
        // it enabled.
        if (!overrideEnabledExperiments.containsKey(experimentId)) {
          // only enable the experiment if it hasn't been already been enabled by the user override
          experiment.onEnable(context);
        }
        // Collects only newly enabled ids, for the log below. Persistence uses the full map.
        enabledExperimentIds.add(String.valueOf(experimentId));
        logger.d("[experiment=%d] has been enabled.", experimentId);
      }

      for (int experimentId : idsMarkedForDisable) {
        Experiment experiment = EXPERIMENTS.get(experimentId);
        if (experiment == null) {
          logger.w(
              "[experiment=%d] is unsupported by this MyGlass build and cannot be disabled.",
              experimentId);
          continue;
        }
        // Removed from the server set even when forced off. A forced-on experiment still reads as
        // enabled through its override.
        enabledExperiments.remove(experimentId);
        if (!overrideDisabledExperiments.containsKey(experimentId)) {
          // only "disable" the experiment if it hasn't been already disabled by the user override
          experiment.onDisable(context);
        }
        logger.d("[experiment=%d] has been disabled.", experimentId);
      }
      logger.d(
          "Updating data store. [NumberOfExperimentsEnabled=%d], "
              + "[NumberOfExperimentsDisabled=%d], [TotalNumberOfEnabledExperiments=%d]",
          enabledExperimentIds.size(), idsMarkedForDisable.size(), enabledExperiments.size());
      // The whole server-enabled set is persisted, not just the new ids, so a restart restores
      // exactly this state.
      sharedPrefs.edit()
          .putStringSet(SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY,
              asStringSet(enabledExperiments.keySet()))
          .apply();
    }
  }

  /**
   * Overrides any server-side experiment settings relating to the given {@code experimentId} and
   * marks it as enabled. Unrecognized ids are ignored.
   * <p>
   * If you wish to remove the manual override for this experiment and respect the server's
   * decision, call {@link #removeOverride(int)}.
   *
   * @param experimentId ID of the experiment.
   * @see #overrideDisableExperiment(int)
   * @see #removeOverride(int)
   */
  public synchronized void overrideEnableExperiment(int experimentId) {
    // Unknown ids are rejected, so the persisted override sets hold only ids this build supports.
    if (!EXPERIMENTS.containsKey(experimentId)) {
      logger.w("ignoring unrecognized experiment id %d", experimentId);
      return;
    }
    // An id is never in both override sets. Forcing it on clears any earlier force-off.
    if (overrideDisabledExperiments.containsKey(experimentId)) {
      overrideDisabledExperiments.remove(experimentId);
    }
    // onEnable is not called here. The override changes only what isExperimentEnabled and
    // getEnabledExperimentIds report.
    overrideEnabledExperiments.put(experimentId, EXPERIMENTS.get(experimentId));
    logger.i("Experiments enabled by override: %s",
        asStringSet(overrideEnabledExperiments.keySet()));
    // Both sets are rewritten every time, so storage matches memory after either kind of change.
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY,
            asStringSet(overrideEnabledExperiments.keySet()))
        .apply();
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY,
            asStringSet(overrideDisabledExperiments.keySet()))
        .apply();
  }

  /**
   * Overrides any server-side experiment settings relating to the given {@code experimentId} and
   * marks it as disabled. Unrecognized ids are ignored.
   * <p>
   * If you wish to remove the manual override for this experiment and respect the server's
   * decision, call {@link #removeOverride(int)}.
   *
   * @param experimentId ID of the experiment.
   * @see #overrideEnableExperiment(int)
   * @see #removeOverride(int)
   */
  public synchronized void overrideDisableExperiment(int experimentId) {
    if (!EXPERIMENTS.containsKey(experimentId)) {
      logger.w("ignoring unrecognized experiment id %d", experimentId);
      return;
    }
    // Mirror of overrideEnableExperiment: any force-on is cleared and onDisable is not called.
    if (overrideEnabledExperiments.containsKey(experimentId)) {
      overrideEnabledExperiments.remove(experimentId);
    }
    overrideDisabledExperiments.put(experimentId, EXPERIMENTS.get(experimentId));
    logger.i("Experiments disabled by override: %s",
        asStringSet(overrideDisabledExperiments.keySet()));
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY,
            asStringSet(overrideEnabledExperiments.keySet()))
        .apply();
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY,
            asStringSet(overrideDisabledExperiments.keySet()))
        .apply();
  }

  /**
   * Removes any experiment override set by previous calls to {@link
   * #overrideEnableExperiment(int)} and/or {@link #overrideDisableExperiment(int)}.
   * <p>
   * <strong>Calling this method does not enable or disable the experiment.</strong>  It merely
   * removes any override so that the experiment's status is deferred to decisions made by the
   * server.
   *
   * @param experimentId ID of the experiment.
   */
  public synchronized void removeOverride(int experimentId) {
    if (!EXPERIMENTS.containsKey(experimentId)) {
      logger.w("ignoring unrecognized experiment id %d", experimentId);
      return;
    }

    if (overrideEnabledExperiments.containsKey(experimentId)) {
      overrideEnabledExperiments.remove(experimentId);
    }

    if (overrideDisabledExperiments.containsKey(experimentId)) {
      overrideDisabledExperiments.remove(experimentId);
    }

    // Both sets are rewritten even when neither held the id.
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY,
            asStringSet(overrideEnabledExperiments.keySet()))
        .apply();
    sharedPrefs.edit()
        .putStringSet(SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY,
            asStringSet(overrideDisabledExperiments.keySet()))
        .apply();
  }

  /**
   * Creates an instance of {@link ExperimentDataStore}. Must be called *only* from {@link
   * #init(Context)}.
   *
   * @param context The non-UI-related {@link Context} object.
   * @see #init(Context)
   */
  private ExperimentDataStore(Context context) {
    this.context = context;
    sharedPrefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // Loaded before the sync service starts, so any whitelist it delivers is compared against the
    // cached set.
    loadPreviouslyEnabledExperiments();
    // start syncing the list of whitelisted experiments right away.
    context.startService(new Intent(context, ExperimentDataStoreSyncService.class));
  }

  /**
   * Rebuilds the three maps from preferences. Ids this build no longer supports are skipped in
   * memory but stay in storage until that key is next written.
   */
  private void loadPreviouslyEnabledExperiments() {
    int experimentId;
    // load server approved previously enabled experiments
    Set<String> cachedEnabledExperimentIds = sharedPrefs.getStringSet(
        SHARED_PREFERENCES_ENABLED_EXPERIMENTS_KEY, new HashSet<String>());
    for (String cachedEnabledExperimentId : cachedEnabledExperimentIds) {
      // Every writer stores decimal ints through String.valueOf. Any other value throws
      // NumberFormatException and aborts construction.
      experimentId = Integer.parseInt(cachedEnabledExperimentId);
      Experiment experiment = EXPERIMENTS.get(experimentId);
      if (experiment == null) {
        logger.w("[experiment=%d] is not supported.", experimentId);
        continue;
      }
      // Keyed by getId rather than by the parsed id. The two agree because EXPERIMENTS is itself
      // keyed by getId.
      enabledExperiments.put(experiment.getId(), experiment);
    }

    // load overrides of experiments enabled
    Set<String> cachedOverrideEnabledExperimentIds = sharedPrefs.getStringSet(
        SHARED_PREFERENCES_OVERRIDE_ENABLED_EXPERIMENTS_KEY, new HashSet<String>());
    for (String id : cachedOverrideEnabledExperimentIds) {
      experimentId = Integer.parseInt(id);
      Experiment experiment = EXPERIMENTS.get(experimentId);
      if (experiment == null) {
        logger.w("[experiment=%d] is not supported.", experimentId);
        continue;
      }
      overrideEnabledExperiments.put(experiment.getId(), experiment);
    }

    // load overrides of experiments disabled.
    // If the same experiment is in both the override enabled/disabled set, disabled wins.
    Set<String> cachedOverrideDisabledExperimentIds = sharedPrefs.getStringSet(
        SHARED_PREFERENCES_OVERRIDE_DISABLED_EXPERIMENTS_KEY, new HashSet<String>());
    for (String id : cachedOverrideDisabledExperimentIds) {
      experimentId = Integer.parseInt(id);
      Experiment experiment = EXPERIMENTS.get(experimentId);
      if (experiment == null) {
        logger.w("[experiment=%d] is not supported.", experimentId);
        continue;
      }
      overrideDisabledExperiments.put(experiment.getId(), experiment);
      if (overrideEnabledExperiments.containsKey(experiment.getId())) {
        logger.w("Experiment %d found in both the enabled & disabled overrides list."
            + "  Removing from the enabled overrides list.", experiment.getId());
        overrideEnabledExperiments.remove(experiment.getId());
      }
    }
  }

  /**
   * Adds the experiment to the list of supported experiments.
   */
  private static void addExperiment(Experiment experiment) {
    // A duplicate id fails here instead of silently replacing the earlier entry.
    Assert.assertFalse(EXPERIMENTS.containsKey(experiment.getId()));
    EXPERIMENTS.put(experiment.getId(), experiment);
  }

  /**
   * Preferences only store Set<String>, so ids are kept as decimal text: 7 becomes "7".
   */
  private static Set<String> asStringSet(Set<Integer> experiments) {
    Set<String> stringIds = new HashSet<>();
    for (int i : experiments) {
      stringIds.add(String.valueOf(i));
    }
    return stringIds;
  }

  public static void setInstanceForTest(ExperimentDataStore newInstance) {
    // Allowed only under tests. It replaces the singleton without running init.
    Assert.assertIsTest();
    instance = newInstance;
  }

  /**
   * Diagnostic dump of the three sets, one tab-indented id per line, in hash order.
   */
  public void dump(PrintWriter writer) {
    writer.println("Enabled experiments (from server):");
    for (int experimentId : enabledExperiments.keySet()) {
      writer.println(new StringBuilder(12).append("\t").append(experimentId).toString());
    }
    writer.println("\nOverridden enabled experiments:");
    for (int experimentId : overrideEnabledExperiments.keySet()) {
      writer.println(new StringBuilder(12).append("\t").append(experimentId).toString());
    }
    writer.println("\nOverridden disabled experiments:");
    for (int experimentId : overrideDisabledExperiments.keySet()) {
      writer.println(new StringBuilder(12).append("\t").append(experimentId).toString());
    }
  }
}
