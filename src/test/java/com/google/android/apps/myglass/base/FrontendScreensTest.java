/*
 * Starts a FrontendServer for each test, points the app's web frontend prefix at it, and then
 * drives real screens and the experiment sync service against it. Each test checks what a screen
 * shows, or what the server's FrontendStore holds after the screen's request. setUp has to finish
 * before any screen is built: the prefix is written before ServiceUrls.init, and the account is
 * registered and then selected so that requests carry its token. Responses arrive off the main
 * thread, so tests poll with waitFor, which also runs the main looper so that posted callbacks
 * take effect.
 */
package com.google.android.apps.myglass.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.myglass.experiment.ExperimentDataStoreSyncService;
import com.google.android.clockwork.stream.StreamManager;
import com.google.android.gsf.Gservices;
import com.google.glass.companion.R;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.companion.server.ServerConnection;
import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.ContactMessagingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.standin.FrontendServer;
import com.google.googlex.glass.frontend.standin.FrontendStore;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CompanionState;
import unnamed.ContactDetailsFragment;
import unnamed.GlassDevicesLoader;
import unnamed.LanguageSettingsFragment;
import unnamed.MoreGlasswareFragment;
import unnamed.ServiceUrls;

/**
 * The frontend-backed screens and the experiment sync against the frontend stand-in: each sends
 * its real request and shows, or changes, what the stand-in's store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontendScreensTest {

  /**
   * Added to the shadow AccountManager and selected in CompanionState by setUp; one test switches
   * to an unregistered account to make the token lookup fail.
   */
  private static final String ACCOUNT = "ada@example.com";

  private Application app;
  private FrontendServer server;
  /**
   * The server's data, which assertions read directly to see what a request changed; every setUp
   * gets a new server and store.
   */
  private FrontendStore store;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // The server starts first because its base URL is needed for the Gservices prefix written just
    // after.
    server = FrontendServer.start();
    store = server.getStore();
    ContentValues values = new ContentValues();
    values.put("myglass_web_frontend_prefix", server.getBaseUrl());
    // Written through the Gservices content provider before ServiceUrls.init on the next line, so
    // the URLs that init builds use this server's address.
    app.getContentResolver().update(Gservices.CONTENT_URI, values, null, null);
    ServiceUrls.init(app);
    // Registering the account before selecting it lets a token be issued when a screen sends a
    // request.
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
    CompanionState.getInstance().setSelectedAccount(ACCOUNT);
  }

  @After
  public void tearDown() {
    // Stops this test's server, so changes one test makes to its store are never seen by the next
    // test, which starts its own.
    server.stop();
  }

  /** Runs the main looper until the condition holds (Volley answers on its own threads). */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Ten-second deadline. Each pass sleeps 20 ms and then idles the main looper, so a condition
    // that depends on a response turns true on the first pass after its callback has been posted.
    // fail throws, which ends the loop.
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > deadline) {
        fail("timed out");
      }
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * setup() takes the activity through create, start and resume, and commitNow attaches the
   * fragment synchronously, so the fragment's view exists by the time host returns.
   */
  private static FragmentActivity host(Fragment fragment) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    return activity;
  }

  @Test
  public void galleryListsTheGlasswareThatTheSearchFinds() throws Exception {
    MoreGlasswareFragment gallery = new MoreGlasswareFragment();
    host(gallery);
    // Waiting for any item only proves that the response arrived; the exact count and the order
    // are asserted afterwards.
    waitFor(() -> gallery.getListAdapter().getCount() > 0);

    // The gallery keeps the glassware tagged 2: 101, 102 and 104 of the store.
    ListAdapter items = gallery.getListAdapter();
    assertEquals(3, items.getCount());
    // The first and the last items are checked, one by name and one by id, so both the contents
    // and the order are pinned.
    assertEquals("Sky Notes", ((Glassware) items.getItem(0)).getName());
    assertEquals(104L, ((Glassware) items.getItem(2)).getId());
  }

  @Test
  public void aChangeWhileTheLoaderIsStoppedLeavesItStopped() throws Exception {
    MoreGlasswareFragment gallery = new MoreGlasswareFragment();
    host(gallery);
    String url = ServiceUrls.getSearchGlasswareUrl();
    // A second loader on the gallery's search URL, built outside the fragment so its started state
    // can be read; starting and then stopping it leaves it stopped before the change arrives.
    GlassDevicesLoader<Object> loader = new GlassDevicesLoader<>(app, url, gallery);
    loader.startLoading();
    loader.stopLoading();

    // Invalidating the cache entry for the loader's URL is the change this test sends. After the
    // looper has run, the loader must still report not started, so the change did not restart a
    // loader that was stopped.
    ServerConnection.getInstance().invalidateCacheEntry(url);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(loader.isStarted());
  }

  @Test
  public void switchingGlasswareOnEnablesItInTheStore() throws Exception {
    // The screen gets glassware 102, serialised with MessageNano, under the "glassware" extra; the
    // title check shows that it was read back.
    Intent intent = new Intent(app, GlasswareDetailsActivity.class)
        .putExtra("glassware", MessageNano.toByteArray(store.glassware(102)));
    GlasswareDetailsActivity details =
        Robolectric.buildActivity(GlasswareDetailsActivity.class, intent).setup().get();
    assertEquals("Trail Weather",
        ((TextView) details.findViewById(R.id.primary_title)).getText().toString());

    ((Switch) details.findViewById(R.id.on_off_switch)).setChecked(true);
    // Checking the switch sends the enable request; the test passes once the store shows 102 as
    // enabled, and otherwise it times out in waitFor.
    waitFor(() -> store.glassware(102).getIsEnabled());
  }

  @Test
  public void pickingALanguageStoresItInTheSettings() throws Exception {
    LanguageSelectorActivity activity =
        Robolectric.buildActivity(LanguageSelectorActivity.class).setup().get();
    LanguageSettingsFragment languages = (LanguageSettingsFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.root);
    // Three entries must be listed before the click, so that position 1 refers to a row that has
    // loaded.
    waitFor(() -> languages.getListAdapter().getCount() == 3);

    // Clicks position 1 with a null row view. The store's locale becoming de_DE shows that the
    // choice was sent, and the activity must then be finishing.
    languages.onItemClick(languages.getListView(), null, 1, 1);
    waitFor(() -> "de_DE".equals(store.settings().getLocale()));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void removingAContactRemovesItFromTheStore() throws Exception {
    Intent intent = new Intent(app, ContactDetailsActivity.class)
        .putExtra("contactProto", MessageNano.toByteArray(store.contact("c1")));
    ContactDetailsActivity activity =
        Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().get();
    // The first messaging row (the header comes before it) is the primary "Text" persona.
    View text = ((ViewGroup) activity.findViewById(R.id.messaging_content)).getChildAt(1);
    // A visible icon marks a row as the primary persona.
    assertEquals(View.VISIBLE, text.findViewById(R.id.icon).getVisibility());

    activity.findViewById(R.id.btn_remove_contact).performClick();
    // Waits for the finish and then reads the store: c1 must be gone while c2 remains, so the
    // remove hit only the chosen contact.
    waitFor(activity::isFinishing);
    assertNull(store.contact("c1"));
    assertNotNull(store.contact("c2"));
  }

  @Test
  public void contactDetailsSurviveARecreateWhileTheContactIsRemoved() throws Exception {
    // The name is read before the remove, because afterwards c1 is no longer in the store.
    String name = store.contact("c1").getName();
    Intent intent = new Intent(app, ContactDetailsActivity.class)
        .putExtra("contactProto", MessageNano.toByteArray(store.contact("c1")));
    ActivityController<ContactDetailsActivity> controller =
        Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup();
    // The email persona is chosen before the remove, so both its request and the remove's request
    // are still pending when the activity is recreated.
    tapPersona(controller.get().findViewById(R.id.messaging_content), tag -> tag instanceof
        ContactMessagingPersona && ((ContactMessagingPersona) tag).hasEmail());
    controller.get().findViewById(R.id.btn_remove_contact).performClick();

    // recreate destroys and rebuilds the activity while those answers are pending. The title must
    // come back from the saved state, and the fragment must not be added a second time.
    ContactDetailsActivity activity = controller.recreate().get();
    assertEquals(name, activity.getActionBar().getTitle());
    assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ContactDetailsFragment).count());
    // The email persona chosen before the recreate is still shown as the primary.
    View email = ((ViewGroup) activity.findViewById(R.id.messaging_content)).getChildAt(3);
    assertEquals(View.VISIBLE, email.findViewById(R.id.icon).getVisibility());
    // Both answers drop the cached contact list; the remove's reaches the old screen's listener.
    waitFor(() -> shadowOf(app.getContentResolver()).getNotifiedUris().stream()
        .filter(n -> n.uri.toString().equals(ServiceUrls.getEnabledContactsUrl())).count() == 2);
  }

  @Test
  public void removingAContactWhileTheScreenIsStoppedFinishesIt() throws Exception {
    Intent intent = new Intent(app, ContactDetailsActivity.class)
        .putExtra("contactProto", MessageNano.toByteArray(store.contact("c1")));
    ActivityController<ContactDetailsActivity> controller =
        Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup();
    // The remove is sent, and the screen is paused and stopped before the answer arrives, so the
    // finish has to happen while the activity is in the background.
    controller.get().findViewById(R.id.btn_remove_contact).performClick();
    controller.pause().stop();
    waitFor(controller.get()::isFinishing);
  }

  /** Taps the row of {@code container} whose persona {@code isChosen} accepts. */
  private static void tapPersona(View container, Predicate<Object> isChosen) {
    // Rows carry their persona as the view tag. The first row whose tag the predicate accepts is
    // clicked; if none matches, fail stops the test instead of letting it pass silently.
    ViewGroup rows = (ViewGroup) container;
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (isChosen.test(rows.getChildAt(i).getTag())) {
        rows.getChildAt(i).performClick();
        return;
      }
    }
    fail("no such persona row");
  }

  @Test
  public void choosingPersonasMakesThemPrimaryInTheStore() throws Exception {
    Intent intent = new Intent(app, ContactDetailsActivity.class)
        .putExtra("contactProto", MessageNano.toByteArray(store.contact("c1")));
    ContactDetailsActivity activity =
        Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().get();

    // Picks the calling persona with number +15550002 and the email messaging persona; waitFor
    // below expects both to sit at index 1 of their lists in the store.
    tapPersona(activity.findViewById(R.id.calling_content), tag -> tag instanceof
        ContactCallingPersona && ((ContactCallingPersona) tag).getPhoneNumber().equals("+15550002"));
    tapPersona(activity.findViewById(R.id.messaging_content), tag -> tag instanceof
        ContactMessagingPersona && ((ContactMessagingPersona) tag).hasEmail());
    // Both choices have to reach the store, and the asserts after this require index 0 of each
    // list to be non-primary, so a chosen persona does not leave a second primary beside it.
    waitFor(() -> store.contact("c1").callingPersona[1].getPrimary()
        && store.contact("c1").messagingPersona[1].getPrimary());
    assertFalse(store.contact("c1").callingPersona[0].getPrimary());
    assertFalse(store.contact("c1").messagingPersona[0].getPrimary());
  }

  @Test
  public void unlockScreenShowsTheCodeOfTheListedDevice() throws Exception {
    UnlockDeviceActivity activity =
        Robolectric.buildActivity(UnlockDeviceActivity.class).setup().get();
    ImageView code = (ImageView) activity.findViewById(R.id.image);
    // Waiting for visibility covers the background request; afterwards the image must hold a
    // drawable and the progress bar must be hidden.
    waitFor(() -> code.getVisibility() == View.VISIBLE);
    assertNotNull(code.getDrawable());
    assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
  }

  @Test
  public void experimentSyncEnablesTheUsersExperiments() throws Exception {
    // Creates the service and calls onStartCommand with flags 0 and start id 1.
    Robolectric.buildService(ExperimentDataStoreSyncService.class).create().startCommand(0, 1);
    // The sync counts as done once two ids are enabled; they are sorted before the comparison, so
    // the check does not depend on the order the store returns them in.
    waitFor(() -> ExperimentDataStore.getInstance().getEnabledExperimentIds().length == 2);
    int[] enabled = ExperimentDataStore.getInstance().getEnabledExperimentIds();
    Arrays.sort(enabled);
    assertEquals("[8700073, 8700075]", Arrays.toString(enabled));
    // Enabling the wear experiment (8700075) started the wear bridge.
    assertNotNull(StreamManager.getInstance());
  }

  @Test
  public void aRefusedTokenShowsTheErrorBar() throws Exception {
    // The sign-in stand-in gives no token for an account that the phone does not hold.
    CompanionState.getInstance().setSelectedAccount("stranger@example.com");
    MoreGlasswareFragment gallery = new MoreGlasswareFragment();
    FragmentActivity activity = host(gallery);
    View toast = activity.findViewById(R.id.toast_bar);
    // Waiting for the error bar covers the failed token request; after that the bar must show the
    // generic error text, the list must be empty and the content must be hidden.
    waitFor(() -> toast.getVisibility() == View.VISIBLE);

    assertEquals(app.getString(R.string.error_generic),
        ((TextView) toast.findViewById(R.id.description_text)).getText().toString());
    assertEquals(0, gallery.getListAdapter().getCount());
    assertFalse(gallery.getView().findViewById(R.id.contentContainer).getVisibility()
        == View.VISIBLE);

    // A token in the Gservices settings is sent instead of the account's: the stand-in takes it.
    ContentValues values = new ContentValues();
    // The settings token is sent on later requests. A fresh fragment is hosted so that a new
    // request goes out, and its three items show the server accepted that token.
    values.put("myglass_auth_token", "settings-token");
    app.getContentResolver().update(Gservices.CONTENT_URI, values, null, null);
    MoreGlasswareFragment retried = new MoreGlasswareFragment();
    host(retried);
    waitFor(() -> retried.getListAdapter().getCount() == 3);
  }
}
