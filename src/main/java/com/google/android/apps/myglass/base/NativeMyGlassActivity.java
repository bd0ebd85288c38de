/*
 * Main companion screen. In onCreate it either sends the user to the setup flow or the contacts
 * tutorial, or builds the home layout with a navigation drawer, its toggle and, in debug builds, a
 * warning banner. onResume and onPause are paired: the first registers the setup receiver, adds
 * the banner and sets a static foreground flag, and the second undoes each step. Photo intents
 * open an external viewer with request code 1, and on return the photos are refreshed with the
 * count recorded before it opened. A Play services error dialog uses request code 2, and
 * cancelling it runs the check again. Static accessors at the end expose private state and methods
 * to helper classes.
 */
package com.google.android.apps.myglass.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.myglass.navdrawer.NavDrawerListView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.apps.myglass.screenshare.ScreenshareActivity;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.build.BuildHelper;
import com.google.glass.build.BuildHelperProvider;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveGlasswareFragment;
import unnamed.ActivityInjector;
import unnamed.CompanionState;
import unnamed.CompanionUtils;
import unnamed.DrawerTitleToggle;
import unnamed.FadeOutRunnable;
import unnamed.GlassDeviceInfoFragment;
import unnamed.GlassNeedsSetupReceiver;
import unnamed.LatestPhotoTask;
import unnamed.MoreGlasswareFragment;
import unnamed.NativeCancelListener;
import unnamed.NavigationItem;
import unnamed.NavigationListener;
import unnamed.NoOpClickListener;
import unnamed.PrimaryNavigationItem;
import unnamed.SecondaryNavigationItem;
import unnamed.ServiceUrls;

/**
 * {@link Activity} that is the main View controller for Glass My Device.
 */
public class NativeMyGlassActivity extends FragmentActivity implements NavigationListener {
  // Used to determine that my glass activity is in foreground.
  private static boolean resumed = false;

  /**
   * Static, so all instances share one logger; getLogger hands it to helpers.
   */
  private static final FormattingLogger logger =
      FormattingLoggers.getContextLogger("companion");

  /**
   * The drawer fields are assigned only in the home-layout branch of onCreate.
   */
  private DrawerLayout drawerLayout;
  private View navDrawerContainer;
  private NavDrawerListView navDrawer;
  private ActionBarDrawerToggle drawerToggle;

  /**
   * Last selected item that is not intent based; intent-based items start another activity and
   * leave this and the title unchanged.
   */
  private NavigationItem currentItem;

  private List<NavigationItem> navItems;

  /**
   * Cancellation listener for GMSCore dialogs.
   */
  private DialogInterface.OnCancelListener cancelListener = new NativeCancelListener(this);

  /**
   * Created in onCreate, registered in each onResume and unregistered in the matching onPause.
   */
  private GlassNeedsSetupReceiver broadcastReceiver;

  private UserEventHelper userEventHelper;
  /**
   * True only for debug builds; the banner view is inflated once in onCreate and re-added on every
   * resume.
   */
  private boolean dogfoodWarningShown;
  private View dogfoodWarningView;
  /**
   * Volatile, so a value stored through setPhotoCount on any thread is visible when
   * onActivityResult reads it.
   */
  private volatile int photoCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BuildHelper buildHelper = BuildHelperProvider.getInstance().get();
    // Service URLs are initialized for every build except user builds.
    if (!buildHelper.isUser()) {
      ServiceUrls.init(this);
    }

    userEventHelper = UserEventHelperProvider.getInstance().get(this);

    ActivityInjector.inject(this);
    final CompanionState state = CompanionState.getInstance();
    // Only the final branch builds the UI. If setup is required and contacts are migrated,
    // contacts state is set to 2 unless it is already 3. With no setup required, migrated contacts
    // and state 1, the tutorial opens instead.
    if (state.isSetupFlowRequired()) {
      if (CompanionState.getInstance().isContactsMigrated()
          && state.getContactsV2State() != 3) {
        state.setContactsV2State(2);
      }
      CompanionUtils.startSetupFlow(this, false /* setupWizard */);
    } else if (CompanionState.getInstance().isContactsMigrated()
        && state.getContactsV2State() == 1) {
      CompanionUtils.openContactsTutorial(this);
    } else {
      setContentView(R.layout.native_home);

      dogfoodWarningShown = CompanionUtils.isDebugBuild(this);
      if (dogfoodWarningShown) {
        // Inflated against content_frame with attachToRoot false, so it gets that parent's layout
        // params but is attached only in onResume.
        dogfoodWarningView = getLayoutInflater().inflate(R.layout.dogfood_warning,
            (ViewGroup) findViewById(R.id.content_frame), false);
      }

      navDrawerContainer = findViewById(R.id.nav_drawer_container);
      // Absorb clicks so that they don't fall through to the drawer layout.
      navDrawerContainer.setOnClickListener(new NoOpClickListener(this));
      drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

      drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

      navDrawer = (NavDrawerListView) findViewById(R.id.nav_drawer);
      // The listener must be added before selectItem(0) below, because the assertion after that
      // call expects the selection to have reached onNavigationItemSelected and set currentItem.
      navDrawer.addListener(this);

      navItems = createNavItems();
      navDrawer.setItems(navItems);

      drawerLayout.setDrawerTitle(Gravity.START, getString(R.string.side_drawer_title));

      drawerToggle = new DrawerTitleToggle(this, this, drawerLayout,
          R.drawable.ic_drawer, R.string.nav_drawer_show_accessibility,
          R.string.nav_drawer_hide_accessibility);
      drawerLayout.setDrawerListener(drawerToggle);

      // Configure the ActionBar for navigation.
      getActionBar().setDisplayHomeAsUpEnabled(true);
      getActionBar().setHomeButtonEnabled(true);

      // When the activity is recreated with saved state, no item is selected here, so currentItem
      // stays null until the user picks one.
      if (savedInstanceState == null) {
        // First item by default.
        navDrawer.selectItem(0);
        Assert.assertNotNull(currentItem);
      }

      // The receiver is only created here; registration waits for onResume. The launch intent is
      // then handled like any later one delivered to onNewIntent.
      broadcastReceiver = new GlassNeedsSetupReceiver(this);
      handleIntent(getIntent());
    }
  }

  /**
   * Index 0 is the device-info item that onCreate and onResume select. The first three items swap
   * fragments into content_frame; the screencast and two secondary items start activities.
   */
  private final List<NavigationItem> createNavItems() {
    FragmentManager fm = getSupportFragmentManager();
    Intent intent = new Intent(this, ScreenshareActivity.class)
      .putExtra("screencast_source", "0");

    List<NavigationItem> navItems = new ArrayList<NavigationItem>();
    navItems.add(new PrimaryNavigationItem(R.string.title_device,
                                           R.id.content_frame, fm, new GlassDeviceInfoFragment()));
    navItems.add(new PrimaryNavigationItem(R.string.title_glassware_gallery,
                                           R.id.content_frame, fm, new MoreGlasswareFragment()));
    navItems.add(new PrimaryNavigationItem(R.string.title_active_glassware,
                                           R.id.content_frame, fm, new ActiveGlasswareFragment()));
    navItems.add(new PrimaryNavigationItem(R.string.title_screencast, intent));
    navItems.add(new SecondaryNavigationItem(
        R.string.settings_title, R.drawable.ic_nav_settings, new Intent(this, SettingsActivity.class)));
    navItems.add(new SecondaryNavigationItem(
        R.string.help_and_feedback, R.drawable.ic_nav_help, new Intent(this, HelpAndFeedbackActivity.class)));
    return navItems;
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncing after onCreate's state restore makes the drawer indicator match whether the drawer
    // is open.
    drawerToggle.syncState();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    drawerToggle.onConfigurationChanged(newConfig);
  }

  @Override
  public void onNewIntent(Intent intent) {
    // Replacing the stored intent lets the onResume that follows see this intent's launchPage
    // extra.
    setIntent(intent);
    handleIntent(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;

    // Check if the intent had launch extras.
    Intent intent = getIntent();
    // Only launchPage 0 is acted on, by selecting the first item; any other value is ignored. A
    // missing extra skips the check.
    if (intent != null && intent.hasExtra("launchPage")) {
      final int page = intent.getIntExtra("launchPage", 0);
      switch (page) {
        case 0:
          navDrawer.selectItem(0);
          break;
        default:
          break;
      }
    }
    // Empty the intent, so that recreating the activity does not cause
    // the launch page to be reloaded.
    setIntent(null);

    if (dogfoodWarningShown) {
      final FrameLayout contentFrame = (FrameLayout) findViewById(R.id.content_frame);
      // Opacity is reset each time the banner is re-added, so every resume starts it fully visible
      // before the fade is posted 5000 ms later.
      dogfoodWarningView.setAlpha(1.0f);
      contentFrame.addView(dogfoodWarningView);
      dogfoodWarningView.postDelayed(new FadeOutRunnable(this, contentFrame), 5000L);
    }

    // Each resume starts a photo refresh with count -1, the same value openPhotoViewer uses.
    refreshPhotos(-1);
    broadcastReceiver.register(BroadcastReceiverRegistrarProvider.getInstance().from(this));
    // A missing account restarts setup even after the home screen was built.
    if (CompanionState.getInstance().getAccount() == null) {
      CompanionUtils.startSetupFlow(this, false);
    }
    checkPlayServices();
  }

  private final void checkPlayServices() {
    // Request code 2 routes the dialog's result to case 2 of onActivityResult.
    int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
    if (errorCode != ConnectionResult.SUCCESS) {
      logger.e("gmscore unavailable, errorCode=%d", errorCode);
      // Only user-recoverable errors get a dialog; other errors are just logged.
      if (GooglePlayServicesUtil.isUserRecoverableError(errorCode)) {
        GooglePlayServicesUtil.getErrorDialog(errorCode, this, 2, cancelListener).show();
      }
    }
  }

  @Override
  protected void onPause() {
    resumed = false;
    // Unregistering here pairs with the register call in onResume, so the receiver is active only
    // while the activity is in the foreground.
    broadcastReceiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(this));

    if (dogfoodWarningShown) {
      final FrameLayout contentFrame = (FrameLayout) findViewById(R.id.content_frame);
      contentFrame.removeView(dogfoodWarningView);
    }

    super.onPause();
  }

  /**
   * Examine a received intent to open the appropriate screen.
   */
  private final void handleIntent(Intent intent) {
    // This runs before the null check, so it gets whatever intent arrived, null included.
    CompanionState.getInstance().recordNotificationClick(intent);
    if (intent != null) {
      // VIEW_PHOTO logs and opens the viewer, VIEW_PHOTOS only logs, and any other action just
      // falls through. The status broadcast is sent for every non-null intent.
      if ("com.google.glass.companion.VIEW_PHOTO".equals(intent.getAction())) {
        String source = intent.getStringExtra("source");
        userEventHelper.log(UserEventAction.COMPANION_THUMBNAIL_ACTIVATED, source);
        viewPhoto(getIntent());
      } else if ("com.google.glass.companion.VIEW_PHOTOS".equals(intent.getAction())) {
        userEventHelper.log(UserEventAction.COMPANION_COUNT_TILE_ACTIVATED);
      }

      CompanionUtils.sendStatusBroadcast(this);
    }
  }

  @SuppressWarnings("unchecked")
  private final void refreshPhotos(int count) {
    // The serial executor runs these tasks one at a time in submission order, so a refresh started
    // on resume and one started on return from the viewer do not overlap.
    new LatestPhotoTask(this, count).executeOnExecutor(
        AsyncThreadExecutorManager.Provider.getInstance().get()
            .getSerialExecutor());
  }

  /**
   * Open the photo viewer to view the photo indicated in the given intent.
   */
  private final void viewPhoto(Intent intent) {
    Uri photoUri = intent.getData();
    openPhotoViewer(photoUri);
  }

  private final void openPhotoViewer(Uri photoUri) {
    // A refresh is started before the viewer opens; its task can store the count through
    // setPhotoCount for use when the viewer returns.
    refreshPhotos(-1);

    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setDataAndType(photoUri, "image/*");
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_FROM_BACKGROUND);
    // Request code 1 routes the viewer's return to the first case of onActivityResult.
    startActivityForResult(intent, 1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1:
        logger.d("Returned from photo viewer, previous photo count = %d", photoCount);
        // Passes the count recorded before the viewer opened; when nothing was stored, this is the
        // field's default of 0.
        refreshPhotos(photoCount);
        break;
      case 2:
        logger.d("Returned from gmscore error dialog, resultCode=%d", resultCode);
        // Only a cancelled dialog triggers a recheck, which can show the dialog again while the
        // error persists and stays recoverable.
        if (resultCode == Activity.RESULT_CANCELED) {
          checkPlayServices();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer toggle handles the home button first; unhandled items fall through to the
    // superclass.
    if (drawerToggle.onOptionsItemSelected(item)) {
      return true;
    }
    // Handle other action bar items...
    return super.onOptionsItemSelected(item);
  }

  /**
   * Update current content with the selected item's fragment/activity.
   */
  @Override
  public final void onNavigationItemSelected(NavigationItem item) {
    // The drawer is closed for every item, but only fragment-backed items change the title and
    // currentItem.
    if (!item.isIntentBased()) {
      this.currentItem = item;
      getActionBar().setTitle(item.getTitleResId());
    }
    drawerLayout.closeDrawer(navDrawerContainer);

    if (dogfoodWarningShown) {
      // The banner is removed on any navigation if it is still attached; its pending animation is
      // cancelled first so it does not keep running on a detached view.
      final ViewGroup warningParent = (ViewGroup) dogfoodWarningView.getParent();
      if (warningParent != null) {
        dogfoodWarningView.animate().cancel();
        warningParent.removeView(dogfoodWarningView);
      }
    }
  }

  public static boolean isInForeground() {
    // Static, so it reflects the latest onResume or onPause of any instance.
    return resumed;
  }

  // Accessors used by the activity's helper classes.

  public static void checkPlayServices(NativeMyGlassActivity activity) {
    activity.checkPlayServices();
  }

  public static NavigationItem getCurrentItem(NativeMyGlassActivity activity) {
    return activity.currentItem;
  }

  public static View getDogfoodWarningView(NativeMyGlassActivity activity) {
    return activity.dogfoodWarningView;
  }

  public static FormattingLogger getLogger() {
    return logger;
  }

  public static int setPhotoCount(NativeMyGlassActivity activity, int photoCount) {
    // Returns the stored value so the caller can use it in the same expression.
    activity.photoCount = photoCount;
    return photoCount;
  }

  public static int getPhotoCount(NativeMyGlassActivity activity) {
    return activity.photoCount;
  }

  public static void openPhotoViewer(NativeMyGlassActivity activity, Uri photoUri) {
    activity.openPhotoViewer(photoUri);
  }
}
