/*
 * Robolectric calls onSetupApplicationState before each test's application is created, and it
 * resets the app's statics by reflection to their state in a new process. Three tables drive the
 * reset: for singleton classes, every non-final static field of the class's own type is nulled;
 * named static booleans are set to false; and listed providers have their InitializableProvider
 * instance cleared. A listed class that cannot be loaded is skipped, but a missing field on a
 * loaded class throws IllegalStateException.
 */
package com.google.android.apps.myglass.testing;

import com.google.glass.inject.InitializableProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives each test a fresh app process: Robolectric keeps one class loader, and so the app's
 * static singletons, across the tests of a sandbox, while on Android each start of the app is a
 * new process. Before the application of a test is created, the singletons that the app keeps
 * from one CompanionApplication#onCreate to the next are cleared.
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
  /** Classes whose static fields of their own type hold the app's singletons. */
  private static final String[] SINGLETONS = {
    "unnamed.CompanionState", "unnamed.RequestQueue",
    "android.support.v4.content.LocalBroadcastManager",
    "com.google.android.apps.wearable.mutedapps.MutedAppsList",
    // The wear path that the Wear experiment starts (WearInitializer) and its in-memory data layer.
    "com.google.glass.companion.CompanionSharedState",
    "com.google.glass.companion.experiment.ExperimentDataStore",
    "com.google.glass.companion.wear.WearDataStore",
    "com.google.android.clockwork.host.WearableHost",
    "com.google.android.clockwork.host.WearableServiceRegistry",
    "com.google.android.clockwork.logging.WearableAppLogger",
    "com.google.android.clockwork.stream.StreamManager",
    "com.google.android.clockwork.stream.ReadStateManager",
    "com.google.android.clockwork.stream.StreamAuditor",
    "com.google.android.apps.wearable.mutedapps.NotificationTimeTracker",
    "com.google.android.clockwork.stream.bridger.NotificationBridger",
    "com.google.android.gms.wearable.internal.WearableDataLayer",
  };

  /** Once-only flags (static booleans) of the app, cleared like the singletons. */
  private static final String[][] FLAGS = {
    {"com.google.glass.companion.wear.WearInitializer", "wasInitialized"},
    {"com.google.android.apps.myglass.base.NativeMyGlassActivity", "resumed"},
  };

  /** Providers initialised once per process by CompanionApplication#onCreate. */
  private static final String[] PROVIDERS = {
    "com.google.glass.auth.AuthUtilsProvider", "unnamed.InitializableSingletonProvider",
  };

  @Override
  public void onSetupApplicationState() {
    // Classes are looked up through the plugin's own class loader.
    ClassLoader loader = FreshProcessPlugin.class.getClassLoader();
    for (String name : SINGLETONS) {
      Class<?> type = load(loader, name);
      if (type == null) {
        continue;
      }
      for (Field field : type.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        // Only static, non-final fields whose type is the class itself or a subclass are nulled.
        // For example, a static CompanionState field in CompanionState is cleared, while constants
        // and static fields of other types stay.
        if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
            && type.isAssignableFrom(field.getType())) {
          set(field, null, null);
        }
      }
    }
    for (String[] flag : FLAGS) {
      Class<?> type = load(loader, flag[0]);
      if (type == null) {
        continue;
      }
      try {
        set(type.getDeclaredField(flag[1]), null, false);
      } catch (NoSuchFieldException e) {
        throw new IllegalStateException("Cannot reset " + flag[0] + "." + flag[1], e);
      }
    }
    // The support library's cache of the notification-access setting, empty in a new process.
    Class<?> compat = load(loader, "android.support.v4.app.NotificationManagerCompat");
    try {
      set(compat.getDeclaredField("sEnabledNotificationListeners"), null, null);
      set(compat.getDeclaredField("sEnabledNotificationListenerPackages"), null, new HashSet<>());
    } catch (NoSuchFieldException e) {
      throw new IllegalStateException("Cannot reset " + compat, e);
    }
    for (String name : PROVIDERS) {
      Class<?> type = load(loader, name);
      if (type == null) {
        continue;
      }
      try {
        // getInstance returns the provider, and its instance field, declared on
        // InitializableProvider, is nulled so the next onCreate sets it up again.
        Method getInstance = type.getMethod("getInstance");
        Object provider = getInstance.invoke(null);
        Field instance = InitializableProvider.class.getDeclaredField("instance");
        set(instance, provider, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot reset " + name, e);
      }
    }
  }

  private static Class<?> load(ClassLoader loader, String name) {
    try {
      // The class is loaded without running its static initialisers; an absent class gives null,
      // which callers skip.
      return Class.forName(name, false, loader);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static void set(Field field, Object target, Object value) {
    try {
      // The fields are typically private, so access is opened before writing.
      field.setAccessible(true);
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException("Cannot reset " + field, e);
    }
  }
}
