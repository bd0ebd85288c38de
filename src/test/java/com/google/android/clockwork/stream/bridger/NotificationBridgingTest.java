package com.google.android.clockwork.stream.bridger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.apps.wearable.mutedapps.MutedAppsList;
import com.google.android.clockwork.actions.WearableHostWithRpcCallback;
import com.google.android.clockwork.host.DispatchingWearableListenerService;
import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.logging.WearableAppLogger;
import com.google.android.clockwork.stream.NotificationCollectorService;
import com.google.android.clockwork.stream.StreamFiltererImpl;
import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntryId;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.internal.WearableDataLayer;
import com.google.android.wearable.gmsclient.WearableClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone's notifications reach a connected wearable node as data items: collected, filtered,
 * ranked into the stream and bridged by the wearable bridge, wired as WearInitializer wires it.
 * A tap on the wearable comes back as an RPC that opens the notification's content intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationBridgingTest {
  private static final String WATCH = "watch1";

  @Test
  public void notificationsReachTheWatchAndTapsComeBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    final WearableDataLayer network = WearableDataLayer.getInstance();
    network.connectNode(WATCH, "Watch");

    WearableHost host = WearableHost.initialize(app);
    WearableClient client = WearableHost.getClient(app);
    WearableHostWithRpcCallback.setRpcManager(client.getRpcManager());
    WearableAppLogger.setInstance(new WearableAppLogger(app, 2, false).start());
    MutedAppsList mutedApps = MutedAppsList.initializeInstance(app, client.getDataManager());
    host.addListenerForFeature("mutedapps", mutedApps);
    final StreamManager streamManager =
        new StreamManager(app, client, new StreamFiltererImpl(mutedApps));
    StreamManager.setInstance(streamManager);
    NotificationBridger bridger =
        new NotificationBridger(app, client, NotificationManagerCompat.from(app));
    bridger.setStreamManager(streamManager);
    bridger.setIsNotificationSink(false);
    NotificationBridger.setInstance(bridger);
    bridger.start();
    Robolectric.buildService(DispatchingWearableListenerService.class).create();

    NotificationCollectorService collector =
        Robolectric.buildService(NotificationCollectorService.class).create().get();
    collector.onListenerConnected();
    mutedApps.muteApp("com.example.muted");
    // Muting is itself a data item that the watch receives.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return bridgedPaths(network).contains("/mutedapps/com.example.muted");
      }
    });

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
    bridger.waitForProcessingForTest();

    // Ranked: the higher priority comes first; the muted app never enters the stream.
    List<StreamItem> top = streamManager.getTopLevelItems();
    assertEquals(2, top.size());
    assertEquals("com.example.mail", top.get(0).getOriginalPackageName());
    assertEquals("com.example.chat", top.get(1).getOriginalPackageName());
    List<String> titles = bridgedTitles(network);
    assertTrue(titles.toString(), titles.contains("Lunch?") && titles.contains("Invoice"));
    assertFalse(titles.contains("Spam"));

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
    tap.putString("remote_stream_item_id", new RemoteStreamItemId(
        network.getLocalNode().getId(), new StreamItemEntryId("com.example.mail", null, 2))
        .getKey());
    network.sendMessageFrom(WATCH, "/bridger/rpc", tap.toByteArray());
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return network.getMessagesReceivedBy(WATCH).size() == 1 && bridgedTitles(network).isEmpty();
      }
    });
    MessageEvent reply = network.getMessagesReceivedBy(WATCH).get(0);
    assertEquals("/bridger/result", reply.getPath());
    assertTrue(DataMap.fromByteArray(reply.getData()).getDataMap(
        "com.google.android.clockwork.actions.RpcWithCallback.result").getBoolean(
        "com.google.android.clockwork.actions.RpcWithCallback.successful"));
    assertEquals("open-invoice", shadowOf(app).getNextStartedActivity().getAction());
    assertTrue(streamManager.getTopLevelItems().isEmpty());
  }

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
    StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null,
        Process.myUid(), 0, notification, Process.myUserHandle(), null, postTime);
    collector.onNotificationPosted(sbn);
    return sbn;
  }

  /** Paths of the data items the watch holds. */
  private static List<String> bridgedPaths(WearableDataLayer network) {
    List<String> paths = new ArrayList<String>();
    for (DataItem item : network.getDataItemsOf(WATCH)) {
      paths.add(item.getUri().getPath());
    }
    return paths;
  }

  /** Titles of the notifications bridged to the watch. */
  private static List<String> bridgedTitles(WearableDataLayer network) {
    List<String> titles = new ArrayList<String>();
    for (DataItem item : network.getDataItemsOf(WATCH)) {
      if (item.getUri().getPath().startsWith("/bridger/")) {
        titles.add(CharSequenceUtil.htmlToCharSequence(
            DataMapItem.fromDataItem(item).getDataMap().getString("title_html")).toString());
      }
    }
    return titles;
  }

  private static void waitFor(Callable<Boolean> condition) throws Exception {
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.call()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
