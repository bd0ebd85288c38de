/*
 * Drives the companion app end to end under Robolectric to check that notifications are bridged to
 * a wearable node. The first test points Gservices at a local frontend server, then adds and
 * selects an account. It runs the started sync and wear services until StreamManager exists, binds
 * the collector, posts notifications and reads back the data items and messages that
 * WearableDataLayer records for the watch. A restart through FreshProcessPlugin and onCreate then
 * checks that the bridge comes back. The second test uses PackageManager queries to check which
 * bridge components resolve before and after wear is turned off.
 */
package com.google.android.clockwork.stream.bridger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;
import com.google.android.apps.myglass.testing.FreshProcessPlugin;
import com.google.android.apps.myglass.testing.GlassHost;
import com.google.android.apps.wearable.mutedapps.MutedAppsList;
import com.google.android.clockwork.host.DispatchingWearableListenerService;
import com.google.android.clockwork.stream.NotificationCollectorMonitorService;
import com.google.android.clockwork.stream.NotificationCollectorService;
import com.google.android.clockwork.stream.NotificationSideChannelReceiver;
import com.google.android.clockwork.stream.NotificationSideChannelService;
import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntryId;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.internal.WearableDataLayer;
import com.google.android.gsf.Gservices;
import com.google.googlex.glass.frontend.standin.FrontendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CompanionState;
import unnamed.ServiceUrls;

/**
 * The phone's notifications reach a connected wearable node as data items: collected, filtered,
 * ranked into the stream and bridged by the wearable bridge, which the app starts once the
 * frontend's experiments enable wear, and again at each later start. A tap on the wearable comes
 * back as an RPC that opens the notification's content intent. With wear off, the system binds no
 * part of the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBridgingTest {
  /**
   * The node id the watch is connected under. bridgedPaths, bridgedTitles and the reply check read
   * only this node's items and messages.
   */
  private static final String WATCH = "watch1";
  private static final String ACCOUNT = "ada@example.com";

  @Test
  public void notificationsReachTheWatchAndTapsComeBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The listener setting is written before any service runs, as for a user who granted access
    // earlier.
    grantNotificationAccess(app);
    // Connected before the bridge starts, so everything it bridges can be read back for WATCH.
    WearableDataLayer.getInstance().connectNode(WATCH, "Watch");
    // The user's account syncs the experiments; the frontend stand-in enables wear (8700075).
    FrontendServer server = FrontendServer.start();
    try {
      ContentValues values = new ContentValues();
      // ServiceUrls.init runs after this Gservices update, so the prefix pointing at the local
      // server is already in place when it initializes.
      values.put("myglass_web_frontend_prefix", server.getBaseUrl());
      app.getContentResolver().update(Gservices.CONTENT_URI, values, null, null);
      ServiceUrls.init(app);
      shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
      CompanionState.getInstance().setSelectedAccount(ACCOUNT);
      // The sync's answer may start wear while the syncs still run: its services run here too.
      GlassHost.runStartedServices(ExperimentDataStoreSyncService.class,
          NotificationCollectorMonitorService.class, DispatchingWearableListenerService.class);
      // Polls until the sync's answer has started wear, which creates StreamManager. The server
      // must stay up until then, which is why the wait sits inside the try.
      waitFor(new Callable<Boolean>() {
        @Override
        public Boolean call() {
          return StreamManager.getInstance() != null;
        }
      });
    } finally {
      // Stopped in finally, so a timeout inside waitFor still shuts the server down.
      server.stop();
    }
    // Or wear's start started the monitor and the wearable listener service once the syncs ran.
    GlassHost.runStartedServices(NotificationCollectorMonitorService.class,
        DispatchingWearableListenerService.class);
    // Fetched after wear has started. restart later replaces this singleton, so the restarted part
    // of the test fetches it again.
    final WearableDataLayer network = WearableDataLayer.getInstance();
    NotificationCollectorService collector = bindCollector(app);
    // Muted before any post, so the notification later posted for this package, id 3, must be
    // filtered out.
    MutedAppsList.getInstance().muteApp("com.example.muted");
    // Muting is itself a data item that the watch receives.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return bridgedPaths(network).contains("/mutedapps/com.example.muted");
      }
    });

    // Priorities are LOW, HIGH and MAX with post times 1000, 2000 and 3000. The MAX one belongs to
    // the muted app, so exactly two bridged titles is the expected count.
    StatusBarNotification low = post(collector, "com.example.chat", 1,
        Notification.PRIORITY_LOW, "Lunch?", 1000L);
    StatusBarNotification high = post(collector, "com.example.mail", 2,
        Notification.PRIORITY_HIGH, "Invoice", 2000L);
    post(collector, "com.example.muted", 3, Notification.PRIORITY_MAX, "Spam", 3000L);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return bridgedTitles(network).size() == 2;
      }
    });
    // Waits for the bridger's own processing, so the stream read below reflects all three posts
    // and not only what had already reached the watch.
    NotificationBridger.getInstance().waitForProcessingForTest();

    // Ranked: the higher priority comes first; the muted app never enters the stream.
    StreamManager streamManager = StreamManager.getInstance();
    // Mail (HIGH, posted at 2000) ranks above chat (LOW, posted at 1000). Neither was interrupted
    // or ongoing, so priority decides.
    List<StreamItem> top = streamManager.getTopLevelItems();
    assertEquals(2, top.size());
    assertEquals("com.example.mail", top.get(0).getOriginalPackageName());
    assertEquals("com.example.chat", top.get(1).getOriginalPackageName());
    List<String> titles = bridgedTitles(network);
    assertTrue(titles.toString(), titles.contains("Lunch?") && titles.contains("Invoice"));
    assertFalse(titles.contains("Spam"));

    // Removing the LOW notification must drop both its data item and its stream entry, which
    // leaves only Invoice.
    collector.onNotificationRemoved(low);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return bridgedTitles(network).size() == 1;
      }
    });
    assertEquals("Invoice", bridgedTitles(network).get(0));
    assertEquals(1, streamManager.getTopLevelItems().size());

    // The watch taps the bridged notification: its content intent runs and, being auto-cancel,
    // the notification leaves the stream and the watch.
    DataMap tap = new DataMap();
    tap.putString("rpc_command", "bridged_content_intent");
    // The RPC names the tapped item by a RemoteStreamItemId. It is built from this phone's local
    // node id and the mail notification's entry id (package, no tag, id 2), so its key picks out
    // the Invoice item.
    tap.putString("remote_stream_item_id", new RemoteStreamItemId(
        network.getLocalNode().getId(), new StreamItemEntryId("com.example.mail", null, 2))
        .getKey());
    // Sent as if from the watch on the bridger RPC path. The answer arrives as a message to WATCH.
    network.sendMessageFrom(WATCH, "/bridger/rpc", tap.toByteArray());
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Both conditions are polled together because the reply and the item's removal arrive
        // independently. Checking only the reply could read the data items too early.
        return network.getMessagesReceivedBy(WATCH).size() == 1 && bridgedTitles(network).isEmpty();
      }
    });
    MessageEvent reply = network.getMessagesReceivedBy(WATCH).get(0);
    assertEquals("/bridger/result", reply.getPath());
    // The reply's payload is a DataMap whose nested result map holds the success flag under the
    // fully qualified keys.
    assertTrue(DataMap.fromByteArray(reply.getData()).getDataMap(
        "com.google.android.clockwork.actions.RpcWithCallback.result").getBoolean(
        "com.google.android.clockwork.actions.RpcWithCallback.successful"));
    // post gave each content intent the action "open-" plus the lowercased title, so tapping
    // Invoice starts "open-invoice".
    assertEquals("open-invoice", shadowOf(app).getNextStartedActivity().getAction());
    assertTrue(streamManager.getTopLevelItems().isEmpty());

    // After a restart, with no new sync, the app's start brings the bridge up again.
    restart(app);
    final WearableDataLayer restarted = WearableDataLayer.getInstance();
    restarted.connectNode(WATCH, "Watch");
    // A new id, 4, makes this a new entry that the restarted bridge must carry to the watch.
    post(bindCollector(app), "com.example.chat", 4, Notification.PRIORITY_HIGH, "Dinner?", 4000L);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return bridgedTitles(restarted).contains("Dinner?");
      }
    });
  }

  @Test
  public void withWearOffNoPartOfTheBridgeIsBound() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    grantNotificationAccess(app);
    // Nothing has started the wear bridge yet, so none of its components resolve, even with access
    // granted.
    assertBridgeUnbound(app);
    // A start with wear on left the bridge enabled; the next start, with wear off, turns it off.
    Robolectric.buildService(NotificationCollectorMonitorService.class).create()
        .startCommand(0, 1);
    assertTrue(finds(app, NotificationListenerService.SERVICE_INTERFACE,
        NotificationCollectorService.class));
    // The restart runs onCreate again with wear off, and that must turn every bridge component
    // off.
    restart(app);
    assertBridgeUnbound(app);
  }

  /** The system finds neither the listener nor the side channel, so it runs none of them. */
  private static void assertBridgeUnbound(Application app) {
    assertFalse(finds(app, NotificationListenerService.SERVICE_INTERFACE,
        NotificationCollectorService.class));
    assertFalse(finds(app, "android.support.BIND_NOTIFICATION_SIDE_CHANNEL",
        NotificationSideChannelService.class));
    // The side-channel receiver is checked with a broadcast action, so finds queries receivers
    // rather than services for it.
    assertFalse(finds(app, Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE,
        NotificationSideChannelReceiver.class));
  }

  /** Whether the system finds the service or receiver of the given type for the action. */
  private static boolean finds(Application app, String action, Class<?> type) {
    // setPackage limits the query to this app, so a component with the same action in another
    // package cannot match.
    Intent intent = new Intent(action).setPackage(app.getPackageName());
    PackageManager packageManager = app.getPackageManager();
    // Receivers and services resolve through different queries, and the type decides which one
    // runs. For example, NotificationSideChannelReceiver goes to queryBroadcastReceivers.
    for (ResolveInfo found : BroadcastReceiver.class.isAssignableFrom(type)
        ? packageManager.queryBroadcastReceivers(intent, 0)
        : packageManager.queryIntentServices(intent, 0)) {
      // A service match fills serviceInfo and a receiver match fills activityInfo. Whichever is
      // non-null holds the component name compared with the class name.
      if (type.getName().equals(
          (found.serviceInfo != null ? found.serviceInfo : found.activityInfo).name)) {
        return true;
      }
    }
    return false;
  }

  /** Gives this app notification access, as the user does in the system settings. */
  private static void grantNotificationAccess(Application app) {
    // The setting holds one flattened component name, so this write replaces any listener set
    // before rather than adding to it.
    Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(app, NotificationCollectorService.class).flattenToString());
  }

  /** Binds the app's notification listener as the system does, once it finds it enabled. */
  private static NotificationCollectorService bindCollector(Application app) {
    // The system binds only what it resolves, so the listener must be found first. After a restart
    // this also checks that the bridge turned the component back on.
    assertTrue(finds(app, NotificationListenerService.SERVICE_INTERFACE,
        NotificationCollectorService.class));
    // create and then onListenerConnected follow the order in which the system brings a listener
    // up.
    NotificationCollectorService collector =
        Robolectric.buildService(NotificationCollectorService.class).create().get();
    collector.onListenerConnected();
    return collector;
  }

  /** Starts the app again as a new process does: fresh singletons, the same stored state. */
  private static void restart(Application app) {
    // Singletons are reset before onCreate runs, so the app starts as a new process would while
    // settings and stored data stay as they were.
    new FreshProcessPlugin().onSetupApplicationState();
    ((CompanionApplication) app).onCreate();
  }

  /**
   * Builds an auto-cancel notification whose content intent is an immutable activity PendingIntent
   * with request code id. For example, id 2 with title Invoice gives the action open-invoice.
   */
  private static StatusBarNotification post(NotificationCollectorService collector, String pkg,
      int id, int priority, String title, long postTime) {
    Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication())
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(title)
        .setContentText("text of " + title)
        .setPriority(priority)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), id,
            new Intent("open-" + title.toLowerCase()), PendingIntent.FLAG_IMMUTABLE))
        .build();
    // pkg serves as both package and op package, with no tag and the given post time. The
    // notification is then delivered straight to the collector, as the system would deliver it.
    StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null,
        Process.myUid(), 0, notification, Process.myUserHandle(), null, postTime);
    collector.onNotificationPosted(sbn);
    return sbn;
  }

  /** Paths of the data items the watch holds. */
  private static List<String> bridgedPaths(WearableDataLayer network) {
    List<String> paths = new ArrayList<String>();
    for (DataItem item : network.getDataItemsOf(WATCH)) {
      // Only the URI path is kept, for example /mutedapps/com.example.muted for a muted package.
      paths.add(item.getUri().getPath());
    }
    return paths;
  }

  /** Titles of the notifications bridged to the watch. */
  private static List<String> bridgedTitles(WearableDataLayer network) {
    List<String> titles = new ArrayList<String>();
    for (DataItem item : network.getDataItemsOf(WATCH)) {
      // Only /bridger/ items are notifications, so mute entries are skipped. The title is stored
      // as HTML and turned back into plain text, so "Invoice" compares as written.
      if (item.getUri().getPath().startsWith("/bridger/")) {
        titles.add(CharSequenceUtil.htmlToCharSequence(
            DataMapItem.fromDataItem(item).getDataMap().getString("title_html")).toString());
      }
    }
    return titles;
  }

  private static void waitFor(Callable<Boolean> condition) throws Exception {
    // Polls for at most 10 seconds. Each round idles the main looper so posted work runs, then
    // sleeps 10 ms so background threads can progress. The condition is checked before the
    // deadline, so a condition that is already true never fails.
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.call()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
