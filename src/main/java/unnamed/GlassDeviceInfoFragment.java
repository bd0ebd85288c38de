/*
 * Shows the state of the user's Glass device: Bluetooth connection status, recent photos, a
 * battery warning banner, software version and last known location on a map. Loader 1 is a
 * GlassDevicesLoader that gets this fragment as its request source and shows a spinner meanwhile.
 * onLoadFinished shows the first device and cross-fades to the content; an empty list or a request
 * error shows a toast bar whose retry restarts loader 1. Loader callbacks can arrive before
 * onCreateView, so showLoadingState and showNetworkContent record flags that onCreateView replays.
 * While resumed, the fragment listens to CompanionState and a broadcast receiver and redraws parts
 * of the UI.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.android.apps.myglass.base.WallpaperActivity;
import com.google.android.apps.myglass.base.WifiPickerActivity;
import com.google.android.apps.myglass.view.ActionableToastBar;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class GlassDeviceInfoFragment extends Fragment implements LoaderManager.LoaderCallbacks,
    Response.ErrorListener, ConnectionStateListener, RequestProvider {
  /**
   * Month, two-digit day, 12-hour time and AM/PM marker, in the default locale as read when the
   * class loads.
   */
  private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("MMM dd, hh:mm aa",
      Locale.getDefault());
  /**
   * Shared with GlassInfoReceiver, which logs through this same logger.
   */
  static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger(
      "companion");

  /**
   * Set in onAttach from the application; onResume and onPause use it to mark page start and end
   * with the key "d".
   */
  private PageViewTracker analytics;
  private TextView statusText;
  private LinearLayout batteryWarningContainer;
  private TextView batteryWarningText;
  private LinearLayout recentPhotosContainer;
  private TextView softwareVersionText;
  private TextView timestampText;
  private View mapFrame;
  private View pairButtonFrame;
  private LinearLayout wallpaperItem;
  /**
   * Last device shown, kept so that onResume can redraw it without a new load.
   */
  private GlassDevice glassDevice;
  /**
   * Created once in onCreate; this same object is registered in onResume and unregistered in
   * onPause, so broadcasts only reach the UI while the fragment is resumed.
   */
  private GlassInfoReceiver updateNotifier;
  /**
   * Null until onCreateView runs, which is why onResume and onPause check it.
   */
  PromoCardContainer promoManager;

  // Used to post the map setup to the UI thread.
  Handler handler = new Handler();

  // Used when the fragment becomes visible before the view is created.
  private boolean viewCreated = false;
  /**
   * Starts true so the first onCreateView shows the spinner. Nothing in this class sets it back to
   * false, so each onCreateView shows the loading state first and then, if networkContentPending
   * is set, fades the content in.
   */
  private boolean loadingPending = true;
  /**
   * Set by showNetworkContent even when the views do not exist yet, so onCreateView can replay the
   * fade.
   */
  private boolean networkContentPending = false;
  /**
   * Package-visible so that FadeInListener can change the visibility of networkContent and
   * FadeOutListener can change progressContainer.
   */
  View networkContent;
  View progressContainer;
  /**
   * Current recent-photos load. onPause and showDevice cancel it if it has not finished, and
   * refreshRecentPhotos replaces it.
   */
  private RecentPhotosLoadTask photosTask;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The receiver is built before any view exists; its filter comes from createUpdateFilter.
    updateNotifier = new GlassInfoReceiver(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    CompanionApplication application = CompanionApplication.fromContext(context);
    analytics = application.getUserEventLogger();
    // RetryLoaderCallback restarts this same id 1. initLoader reuses an existing loader with this
    // id and calls onCreateLoader only when there is none.
    getLoaderManager().initLoader(1, null, this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.glassdeviceinfo_list_item, container, false);
    progressContainer = view.findViewById(R.id.progressContainer);
    networkContent = view.findViewById(R.id.network_content);
    statusText = (TextView) view.findViewById(R.id.status);
    batteryWarningContainer = (LinearLayout) view.findViewById(R.id.battery_warning_container);
    batteryWarningText = (TextView) view.findViewById(R.id.battery_warning_text);
    recentPhotosContainer = (LinearLayout) view.findViewById(R.id.recent_photos_container);
    softwareVersionText = (TextView) view.findViewById(R.id.software_version);
    timestampText = (TextView) view.findViewById(R.id.timestamp);
    mapFrame = view.findViewById(R.id.map_frame);
    pairButtonFrame = view.findViewById(R.id.pair_button_frame);
    ((Button) pairButtonFrame.findViewById(R.id.pair_button)).setOnClickListener(
        new PairButtonClickListener(this));
    // From here on, showLoadingState and showNetworkContent change the views directly instead of
    // only recording flags.
    viewCreated = true;
    wallpaperItem = (LinearLayout) view.findViewById(R.id.wallpaper_item);
    wallpaperItem.setOnClickListener(new WallpaperClickListener(this));
    // Must come after wallpaperItem is found, because refreshWallpaperItem changes its visibility.
    refreshWallpaperItem();
    // Replays calls made while viewCreated was false; those calls only set the two pending flags.
    if (loadingPending) {
      showLoadingState();
    }
    if (networkContentPending) {
      showNetworkContent();
    }
    // Created last, after the flag replay; onResume shows its cards when it is non-null.
    promoManager = new PromoCardContainer((LinearLayout) view.findViewById(R.id.promo_wrapper));
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Added here and removed in onPause, so connection and photo-flag callbacks only arrive while
    // the fragment is resumed.
    CompanionState.getInstance().addListener(this);
    refreshConnectionStatus();
    // Rebuilds the options menu on each resume, which calls onCreateOptionsMenu again.
    getActivity().invalidateOptionsMenu();
    analytics.onPageStart("d");
    if (glassDevice != null) {
      // If the fragment was just resumed, we still have the info for the device last used,
      // so use it to set up the state of the UI.
      showDevice(glassDevice);
    }
    if (promoManager != null) {
      promoManager.showCards();
    }
    // Registration is paired with the unregister call in onPause, using the same registrar lookup
    // on the activity.
    updateNotifier.register(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only an unfinished task is cancelled, with interruption allowed. Clearing the field keeps
    // the finished-state check from being made on a task that is no longer in use.
    if (photosTask != null && photosTask.getStatus() != AsyncTask.Status.FINISHED) {
      photosTask.cancel(true);
      photosTask = null;
    }
    CompanionState.getInstance().removeListener(this);
    if (promoManager != null) {
      promoManager.hideCards();
    }
    analytics.onPageEnd("d");
    updateNotifier.unregister(
        BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    // Item id 2 is the id that onOptionsItemSelected matches; Menu.FIRST sets its order.
    MenuItem item = menu.add(Menu.NONE, 2, Menu.FIRST,
        R.string.menu_add_network);
    item.setIcon(R.drawable.ic_action_add_wifi);
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean retVal = true;
    switch (item.getItemId()) {
      case 2:
        // With no connected Bluetooth device, the Wi-Fi picker is not opened. A dialog offers to
        // open connectivity settings through ConnectDialogListener, and the cancel button (null
        // listener) only closes it.
        if (CompanionState.getInstance().getConnectedDevice() == null) {
          AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
          builder.setMessage(R.string.wifi_setup_no_connection);
          builder.setPositiveButton(R.string.connect, new ConnectDialogListener(this));
          builder.setNegativeButton(R.string.text_box_cancel, null);
          builder.show();
        } else {
          startActivity(new Intent(getActivity(), WifiPickerActivity.class));
        }
        break;
      default:
        // Every other item goes to the default handling, and its result is returned.
        retVal = super.onOptionsItemSelected(item);
        break;
    }
    return retVal;
  }

  //CHECKSTYLE.OFF
  @SuppressLint("ResourceAsColor")
  private void showDevice(GlassDevice device) {
    //CHECKSTYLE.ON
    glassDevice = device;
    // Cancels an unfinished photo task before refreshRecentPhotos starts one for this device.
    if (photosTask != null && photosTask.getStatus() != AsyncTask.Status.FINISHED) {
      photosTask.cancel(true);
      photosTask = null;
    }
    // Needs the views from onCreateView; unlike showNetworkContent, this method has no pending
    // flag to fall back on.
    refreshConnectionStatus();
    refreshRecentPhotos();
    refreshBatteryWarning();
    softwareVersionText.setText(device.getSoftwareVersion());
    // A missing coordinate, or one that is exactly 0.0, counts as an unknown location. For
    // example, latitude 0.0 with longitude 12.5 hides the map and shows the unknown-location text.
    if (!device.hasLatitude() || !device.hasLongitude() || device.getLatitude() == 0.0
        || device.getLongitude() == 0.0) {
      timestampText.setVisibility(View.VISIBLE);
      timestampText.setText(R.string.device_list_map_location_unknown);
      mapFrame.setVisibility(View.GONE);
    } else {
      // When the location is known, the time line appears only if the device reports a location
      // timestamp; without one it is hidden, but the map is still shown.
      if (device.hasLocationTimestampMs()) {
        timestampText.setVisibility(View.VISIBLE);
        timestampText.setText(TIME_FORMAT.format(new Date(device.getLocationTimestampMs())));
      } else {
        timestampText.setVisibility(View.GONE);
      }
      mapFrame.setVisibility(View.VISIBLE);
      // The map setup is posted instead of run now. MapSetupRunnable checks again that the
      // fragment is added and resumed before committing the map fragment.
      handler.post(new MapSetupRunnable(this, device));
    }
  }

  /**
   * Picks one of four status texts, checked in this order. No device or an unbonded device gives
   * the no-connection text and shows the pair button. A bonding device gives the connecting text.
   * Otherwise isPhotoFlag picks the using-proxy text over the connected text. The pair button is
   * visible only in the first case.
   */
  private void refreshConnectionStatus() {
    CompanionState state = CompanionState.getInstance();
    BluetoothDeviceWrapper device = state.getConnectedDevice();
    if ((device == null) || (device.getBondState() == BluetoothDevice.BOND_NONE)) {
      statusText.setText(R.string.device_connection_no_connection);
      pairButtonFrame.setVisibility(View.VISIBLE);
    } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
      statusText.setText(R.string.device_connection_connecting);
      pairButtonFrame.setVisibility(View.GONE);
    } else if (state.isPhotoFlag()) {
      statusText.setText(R.string.device_connection_using_proxy);
      pairButtonFrame.setVisibility(View.GONE);
    } else {
      statusText.setText(R.string.device_connection_connected);
      pairButtonFrame.setVisibility(View.GONE);
    }
    // Wallpaper visibility is re-read on every status refresh, including the one through refreshUi
    // after a connection change.
    refreshWallpaperItem();
  }

  /**
   * Called from showDevice and from GlassInfoReceiver on the photo-sync status broadcast. Any
   * previous task is cancelled, finished or not.
   */
  void refreshRecentPhotos() {
    if (photosTask != null) {
      photosTask.cancel(true);
    }
    // When photo sync is off, no task starts and the photos container is hidden.
    if (CompanionState.getInstance().isPhotoSyncEnabled()) {
      photosTask = new RecentPhotosLoadTask(getActivity(), recentPhotosContainer);
      photosTask.execute();
    } else {
      recentPhotosContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Shows or hides the banner based only on CompanionState.isWearPromoShown. GlassInfoReceiver
   * calls this when a Glass info response has a battery level, but the level itself is not read
   * here.
   */
  void refreshBatteryWarning() {
    if (CompanionState.getInstance().isWearPromoShown()) {
      LOGGER.d("showing low battery warning");
      // The value 20 fills the placeholder in the warning string resource.
      batteryWarningText.setText(getString(R.string.device_info_battery_warning_text,
          Integer.valueOf(20)));
      batteryWarningContainer.setVisibility(View.VISIBLE);
    } else {
      LOGGER.d("hiding low battery warning");
      batteryWarningContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Shared by the pair button and the positive button of the no-connection dialog.
   */
  void openConnectivitySettings() {
    startActivity(new Intent(getActivity(), ConnectivityActivity.class));
  }

  void openWallpaper() {
    startActivity(new Intent(getActivity(), WallpaperActivity.class));
  }

  /**
   * Needs wallpaperItem from onCreateView, so it cannot run before the view exists.
   */
  private void refreshWallpaperItem() {
    boolean isEnabled = CompanionState.getInstance().isWallpaperFeatureEnabled();
    wallpaperItem.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
  }

  /**
   * Posted with runOnUiThread because refreshUi asserts the UI thread. runOnUiThread runs it at
   * once when the caller is already on that thread.
   */
  @Override
  public void onConnectionChanged() {
    getActivity().runOnUiThread(new DeviceRefreshRunnable(this));
  }

  @Override
  public void onPhotoFlagChanged() {
    getActivity().runOnUiThread(new ProxyChangeRefreshRunnable(this));
  }

  /**
   * Entry point for DeviceRefreshRunnable; only the connection status and wallpaper row are
   * redrawn.
   */
  void refreshUi() {
    Assert.assertUiThread();
    refreshConnectionStatus();
  }

  /**
   * Builds the device-list request for the loader that gets this fragment as its request source.
   * This fragment is also passed to the fetcher, and it implements Response.ErrorListener.
   */
  @Override
  public Request createRequest() {
    GetGlassDevicesRequest request = new GetGlassDevicesRequest();
    // Only one device is asked for, and onDevicesLoaded uses only the first entry.
    request.setLimit(1);
    return new GlassDevicesFetcher(getActivity(),
        ServiceUrls.getGlassDevicesUrl(),
        request,
        ProtoParsers.forClass(GetGlassDevicesResponse.class),
        this);
  }

  /**
   * Also called with null by onDevicesLoaded when the list is empty, so the logging is skipped for
   * null.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    if (error != null) {
      LOGGER.e(error, "Error during request");
      error.printStackTrace();
      if (error.networkResponse != null) {
        // The response body bytes are decoded with the platform default charset for the log.
        LOGGER.e("NetworkResponse: " + new String(error.networkResponse.data));
      }
    }
    // The UI part runs only while the fragment is added. The spinner is hidden, and the toast
    // bar's retry action restarts loader 1 through RetryLoaderCallback.
    if (isAdded()) {
      progressContainer.setVisibility(View.GONE);
      // getView is null before onCreateView and after the view is destroyed; then no toast bar is
      // shown.
      if (getView() != null) {
        ActionableToastBar toastBar = (ActionableToastBar) getView().findViewById(
            R.id.toast_bar);
        toastBar.show(new RetryLoaderCallback(this), R.drawable.ic_alert_white,
            getResources().getString(R.string.error_generic), false, R.string.retry, true);
      }
    }
  }

  /**
   * Runs on the first initLoader and on each restartLoader, so every retry shows the loading state
   * again before the new load.
   */
  @Override
  public Loader onCreateLoader(int id, Bundle args) {
    showLoadingState();
    return new GlassDevicesLoader(getActivity(), ServiceUrls.getGlassDevicesUrl(), this);
  }

  @Override
  //CHECKSTYLE.OFF
  public void onLoadFinished(Loader loader, Object data) {
    // The loader's data is cast to GetGlassDevicesResponse; data of any other type throws
    // ClassCastException here.
    onDevicesLoaded(loader, (GetGlassDevicesResponse) data);
  }
  //CHECKSTYLE.ON

  private void onDevicesLoaded(Loader loader, GetGlassDevicesResponse response) {
    List<GlassDevice> devices = Arrays.asList(response.glassDevice);
    // An empty device array takes the same path as a request error, so the user gets the retry bar
    // instead of a blank screen.
    if (devices.size() == 0) {
      LOGGER.w("Did not receive any devices");
      onErrorResponse(null);
    } else {
      showDevice(devices.get(0));
      showNetworkContent();
    }
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // do nothing.
  }

  /**
   * Records the request in loadingPending. Once the views exist, it hides the content with
   * INVISIBLE, which keeps its layout space, and shows the spinner.
   */
  private void showLoadingState() {
    loadingPending = true;
    if (viewCreated) {
      // INVISIBLE rather than GONE, so the content's layout space is kept while the spinner is
      // shown.
      networkContent.setVisibility(View.INVISIBLE);
      progressContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Cross-fades from the spinner to the content. Before onCreateView it only sets the flag, which
   * onCreateView later replays.
   */
  private void showNetworkContent() {
    networkContentPending = true;
    if (!viewCreated) {
      LOGGER.d("showNetworkContent(), but view not created yet");
      return;
    }
    // If the content is already VISIBLE the method returns, so a repeat call, for example on a
    // reload, does not restart the fade.
    if (networkContent.getVisibility() == View.VISIBLE) {
      LOGGER.d("showNetworkContent(), but view is already visible");
      return;
    }
    // FadeOutListener hides the spinner when this fade ends; FadeInListener makes the content
    // VISIBLE as its fade begins.
    progressContainer.animate().alpha(0).setListener(new FadeOutListener(this)).start();
    // The content starts at alpha 0, so becoming VISIBLE at the start of the animation does not
    // flash it fully opaque.
    networkContent.setAlpha(0);
    networkContent.animate().alpha(1).setListener(new FadeInListener(this)).start();
  }

  /**
   * Lists exactly the two actions that GlassInfoReceiver.onReceiveInternal checks for.
   */
  static IntentFilter createUpdateFilter() {
    IntentFilter filter = new IntentFilter("com.google.glass.companion.UPDATE_PHOTO_SYNC_STATUS");
    filter.addAction("com.google.glass.companion.GLASS_INFO_RESPONSE");
    return filter;
  }
}
