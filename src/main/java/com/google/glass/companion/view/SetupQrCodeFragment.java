/*
 * Fetches setup info through a WebView, merges it with the account, Wi-Fi and Bluetooth details
 * from the hosting activity into a query-string payload, and shows that payload as a QR code for
 * Glass to scan. load reads the setup info off the main thread and applies the result only if its
 * request token is still current, showing the no-network view, the QR code or an error message. A
 * receiver registered for the fragment's whole life watches Bluetooth bonding and connection
 * events while the QR code is visible and reports a scan through handleQrScanned, which defers the
 * callback to onResume while paused.
 */
package com.google.glass.companion.view;

import unnamed.BaseSetupFragment;
import android.accounts.Account;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.BarcodeUtilProvider;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.companion.service.CompanionService;
import com.google.android.apps.myglass.setup.SetupPageWebViewClient;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.BluetoothHelper;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.glass.util.WifiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * A base fragment for showing the setup QR code. The QR code is used as a wrapper to pass setup
 * info (account, SSID, password, Bluetooth address...) to Glass.
 */
public abstract class SetupQrCodeFragment extends BaseSetupFragment {

  /**
   * An interface for class to implement for supply data to QR will need to present. Can be
   * implemented by the whole activity, and it doesn't have to be a foreground fragment.
   */
  public interface QrCodeDataProvider {

    /**
     * @returns the target Glass account.
     */
    public Account getAccount();

    /**
     * @returns the target wifi network SSID.
     */
    public String getSSID();

    /**
     * @returns the target wifi network encryption algorithm.
     */
    public WifiHelper.Encryption getWifiEncryption();

    /**
     * @returns the target wifi network password.
     */
    public String getWifiPassword();

    /**
     * @returns the max height to use when generating QR code.
     */
    public int getQrHeightPixel();

    /**
     * @returns the max width to use when generating QR code.
     */
    public int getQrWidthPixel();    
  }

  /**
   * Delay before an ACL connection counts as a scan, giving a bond-state or device-connected
   * broadcast time to arrive and cancel it.
   */
  private static final long QR_SCANNED_ACL_CHECK_TIME_MS = 5000L;

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  
  private static final FormattingLogger qrCodeScannedReceiverLogger =
    FormattingLoggers.getLogger(logger, "qrCodeScannedReceiver");

  View noNetworkView;
  WebView webView;
  ImageView setupQrCode;
  private View loadingQrCode;
  private TextView message;
  /**
   * The hosting activity, set in onAttach; load reads it on a background thread and generateQrCode
   * reads it on the main thread.
   */
  QrCodeDataProvider provider;
  /**
   * Raised by each load and by onDestroyView; a load result is applied only while its captured
   * token still equals this field, so after two loads the result captured with token 1 is dropped
   * because the field is 2.
   */
  int qrCodeRequestToken = 0;
  /**
   * Started whenever the QR code becomes visible, and stopped on pause and destroy.
   */
  private BluetoothHelper.IntervalDiscoveringKeeper keeper;

  private SetupPageWebViewClient client;

  /**
   * Holds only the delayed ACL scan check, so clearing all its messages cancels that check.
   */
  private Handler qrScannedChecker = new Handler();

  /**
   * At most one deferred scan callback, run and cleared in onResume; load clears it so a scan seen
   * before a reload is not reported afterwards.
   */
  private volatile Runnable pendingRunnableOnPause;
  private boolean isPause;

  /**
   * Reports a scan to the subclass now, or while paused stores it for onResume; several scans
   * during one pause still produce a single call.
   */
  final void handleQrScanned() {
    if (!isPause) {
      onQrCodeScanned();
    } else {
      pendingRunnableOnPause = new Runnable() {
        @Override
        public void run() {
          onQrCodeScanned();
        }
      };
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The activity must implement QrCodeDataProvider; otherwise the cast failure is rethrown with
    // a message naming the activity and the interface.
    try {
      provider = (QrCodeDataProvider) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(String.valueOf(
          String.valueOf(activity.toString())).concat(" must implement ").concat(
          String.valueOf(QrCodeDataProvider.class.getSimpleName())));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // One client is created per fragment and set on each new WebView in onCreateView; load
    // captures the current instance before going to the background thread.
    client = new SetupPageWebViewClient(getActivity()) {
      // Once a load error is seen, that page's onPageFinished calls no longer reach the base
      // client. A new page start clears it.
      private boolean failedToLoad = false;

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failedToLoad = false;
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        if (!failedToLoad) {
          super.onPageFinished(view, url);
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        failedToLoad = true;
        logger.e("Failed to load %s, errorCode=%s", failingUrl, errorCode);
        super.onReceivedError(view, errorCode, description, failingUrl);
      }
    };
    
    keeper = new BluetoothHelper.IntervalDiscoveringKeeper();
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (new BluetoothHelper().isBluetoothEnabled(bluetoothAdapter) &&
        bluetoothAdapter.isDiscovering()) {
      // Don't do regular discovery in the background.
      bluetoothAdapter.cancelDiscovery();
    }
    // Registered here and unregistered in onDestroy, so events still arrive while paused; the
    // receiver ignores them unless the QR code is visible.
    qrCodeScannedReceiver.register(getActivity());
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    qrCodeScannedReceiver.unregister(getActivity());
    keeper.stop(getActivity());
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.setup_qr_code_fragment, container, false);
    loadingQrCode = view.findViewById(R.id.loading_qr_code);
    setupQrCode = (ImageView) view.findViewById(R.id.qr_code);
    message = (TextView) view.findViewById(R.id.message);
    // The no-network view comes from fillNoNetworkView and is hidden with the layout's own views
    // in hideAllViews.
    noNetworkView = fillNoNetworkView(inflater, container);
    webView =  (WebView) view.findViewById(R.id.web_view);
    webView.setWebViewClient(client);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    webView.getSettings().setBlockNetworkImage(true);
    // Appends the companion's user-agent tag to the WebView's default agent, separated by a space.
    webView.getSettings().setUserAgentString(String.valueOf(String.valueOf(webView
        .getSettings().getUserAgentString())).concat(" ").concat(
        String.valueOf(CompanionHelper.getMyGlassUserAgentTag(getActivity()))));
    // load needs every view above to be assigned, since it hides them all at once and shows the
    // loading indicator.
    load();

    return view;
  }

  private void load() {
    onLoadQrCode();
    qrCodeRequestToken++;
    final int requestToken = qrCodeRequestToken;
    final SetupPageWebViewClient localClient = client;
    hideAllViews();
    loadingQrCode.setVisibility(View.VISIBLE);
    pendingRunnableOnPause = null;
    // Reading setup info and building the payload run off the main thread; the result goes back
    // through the main-thread executor before any view is touched.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        final SetupPageWebViewClient.SetupResult result =
            localClient.readSetupInfo(webView, provider.getAccount());
        final String companionSetupString = generateCompanionSetupStr(provider,
            result.getSetupInfo(), logger);
        
        MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            // A result from an earlier load, or one arriving after onDestroyView, is ignored here.
            if (requestToken == qrCodeRequestToken) {
              if (result.getResultType()
                  == SetupPageWebViewClient.SetupResultType.ErrorNetworkFailure) {
                hideAllViews();
                noNetworkView.setVisibility(View.VISIBLE);
                onNetworkUnavailable();
              } else {
                prepareQrCode();

                Bitmap bitmap = generateQrCode(companionSetupString);
                if (bitmap != null) {
                  // The payload is kept as a view tag so showQrCode can tell success from failure
                  // and onConfigurationChanged can redraw it.
                  setupQrCode.setTag(R.id.tag_setup_companion_setup_string, companionSetupString);
                  setupQrCode.setImageBitmap(bitmap);
                } else {
                  // Set it to null so we won't try to generate again in onConfigurationChanged().
                  setupQrCode.setTag(R.id.tag_setup_companion_setup_string, null);
                }
                showQrCode();
              }
            }
          }
        });
      }
    });
  }

  /**
   * Called before the generated QR code is shown, e.g. to hide a progress bar.
   */
  protected abstract void prepareQrCode();
  
  /**
   * Called when we are load QR code (connecting).
   */
  protected abstract void onLoadQrCode();
  
  /**
   * Called when the load stops because of network failure.
   */
  protected abstract void onNetworkUnavailable();

  /**
   * Called when QR code is showing on screen and we detect that glass is scanned.
   */
  public abstract void onQrCodeScanned();
  
  /**
   * A non-null payload tag means a bitmap was generated; only then is the QR code shown and
   * discovery kept running, otherwise the can't-generate message appears.
   */
  final void showQrCode() {
    hideAllViews();
    if (setupQrCode.getTag(R.id.tag_setup_companion_setup_string) != null) {
      keeper.start(getActivity());
      setupQrCode.setVisibility(View.VISIBLE);
    } else {
      message.setText(R.string.setup_can_not_generate_bar_code);
      message.setVisibility(View.VISIBLE);
    }
  }
  
  final void hideAllViews() {
    setupQrCode.setVisibility(View.GONE);
    loadingQrCode.setVisibility(View.GONE);
    message.setVisibility(View.GONE);
    noNetworkView.setVisibility(View.GONE);
  }
  
  @Override
  public void onResume() {
    logger.d("onResume");
    super.onResume();
    // Discovery resumes only when the QR code was on screen before the pause.
    if (setupQrCode.getVisibility() == View.VISIBLE) {
      keeper.start(getActivity());
    }
    isPause = false;
    // A scan deferred while paused is delivered now, after isPause has been cleared.
    if (pendingRunnableOnPause != null) {
      pendingRunnableOnPause.run();
      pendingRunnableOnPause = null;
    }
  }

  @Override
  public void onPause() {
    logger.d("onPause");
    super.onPause();
    isPause = true;
    keeper.stop(getActivity());
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Invalidates any load still in flight so its result won't touch the destroyed views.
    qrCodeRequestToken++;
    client.stopReading(webView);
  }
  
  class QrCodeScannedBroadcastReceiver extends SafeBroadcastReceiver {
    
    private QrCodeScannedBroadcastReceiver() {
      super("com.google.glass.companion.DEVICE_CONNECTED",
          BluetoothDevice.ACTION_BOND_STATE_CHANGED, BluetoothDevice.ACTION_ACL_CONNECTED);
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      BluetoothDeviceWrapper device;
      // The companion's own DEVICE_CONNECTED broadcast carries a BluetoothDeviceWrapper, while the
      // two Bluetooth actions carry a BluetoothDevice that is wrapped here.
      if ("com.google.glass.companion.DEVICE_CONNECTED".equals(intent.getAction())) {
        device = (BluetoothDeviceWrapper) intent.getParcelableExtra("device");
      } else {
        device = new BluetoothDeviceWrapper(
            (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
      }
      if (device == null) {
        getLogger().e("onReceive %s without a device", intent);
        return;
      } else {
        getLogger().v("onReceive %s with device %s", intent, device);
      }
      
      if (!device.isGlass()) {
        getLogger().w("No Glass device specified.");
        return;
      }
      
      // Events count only while the QR code itself is visible, not during loading or on the error
      // views.
      if (setupQrCode.getVisibility() != View.VISIBLE) {
        getLogger().w("Qr code is not showing.");
        return;
      }
      
      // Any bond-state change cancels a pending ACL check; BOND_NONE counts as a scan, BOND_BONDED
      // saves the device as preferred and asks CompanionService to connect to it, and other states
      // do nothing more.
      if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
        qrScannedChecker.removeCallbacksAndMessages(null);
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
          handleQrScanned();
        } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
          CompanionSharedState.getInstance().savePreferredDevice(device);
          Intent req = new Intent("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE");
          req.setClass(getActivity(), CompanionService.class);
          getActivity().startService(req);
        }
      } else if ("com.google.glass.companion.DEVICE_CONNECTED".equals(intent.getAction())) {
        // A device connection counts as a scan at once and cancels any pending ACL check.
        qrScannedChecker.removeCallbacksAndMessages(null);
        handleQrScanned();
      } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
        // An ACL connection while the QR code is shown is treated as a scan, unless a bond
        // state change or device connection arrives first.
        qrScannedChecker.postDelayed(new Runnable() {
          @Override
          public void run() {
            handleQrScanned();
          }
        }, QR_SCANNED_ACL_CHECK_TIME_MS);
      } else {
        getLogger().w("Can't handle intent %s", intent.getAction());
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return qrCodeScannedReceiverLogger;
    }
    
  }
  
  private final QrCodeScannedBroadcastReceiver qrCodeScannedReceiver =
      new QrCodeScannedBroadcastReceiver();
  
  private static final String UTF8_ENCODING = "UTF-8";
  
  /**
   * Generates a setup key-value string for a Glass device. The representation is formatted as query
   * parameters and will resemble:
   *
   * <pre>foo=bar&x=y&z=w</pre>
   */
  public static String generateCompanionSetupStr(QrCodeDataProvider provider,
      String payloadBarcodeValue, FormattingLogger logger) {
    // A null payload from the setup page gives null, which generateQrCode and showQrCode treat as
    // can't-generate.
    if (payloadBarcodeValue == null) {
      return null;
    }
    List<NameValuePair> pairs = new ArrayList<NameValuePair>();
    // Parses the page's query-string payload; a name that appears more than once keeps its last
    // value in paramMap.
    URLEncodedUtils.parse(pairs, new Scanner(payloadBarcodeValue), UTF8_ENCODING);

    Map<String, String> paramMap = new HashMap<String, String>();
    for (NameValuePair p : pairs) {
      paramMap.put(p.getName(), p.getValue());
    }
    int version;
    try {
      // A missing version reaches parseInt as null, which also throws NumberFormatException, so it
      // returns null too.
      version = Integer.parseInt(paramMap.get("version"));
    } catch (NumberFormatException e) {
      logger.w("Invalid barcode version.");
      return null;
    }
    // Odd versions such as 5 are rejected; an accepted version is written back one lower, so 4
    // becomes 3.
    if (version % 2 == 1) {
      logger.w("Invalid barcode version %s", version);
      return null;
    }
    paramMap.put("version", String.valueOf(version - 1));
    paramMap.put("email", provider.getAccount().name);
    paramMap.put("ssid", provider.getSSID());
    String password = "";
    String enc;
    // enc is 0 for an open network with an empty psk, 2 for WEP and 1 for any other encryption;
    // the last two take the provider's password.
    if (provider.getWifiEncryption() == WifiHelper.Encryption.NONE) {
      enc = "0";
    } else if (provider.getWifiEncryption() == WifiHelper.Encryption.WEP) {
      enc = "2";
      password = provider.getWifiPassword();
    } else {
      enc = "1";
      password = provider.getWifiPassword();
    }
    paramMap.put("enc", enc);
    paramMap.put("psk", password);
    // The phone's Bluetooth address is added as dp only when the adapter is enabled and reports an
    // address; otherwise the key is left out.
    if (new BluetoothHelper().isBluetoothEnabled(BluetoothAdapter.getDefaultAdapter())) {
      String bluetoothAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
      if (bluetoothAddress != null) {
        paramMap.put("dp", bluetoothAddress);
      } else {
        logger.i("No bluetooth address.");
      }
    } else {
      logger.i("Bluetooth is not available.");
    }

    // The pairs list is reused for output, and its order follows HashMap iteration, so parameter
    // order in the encoded string is not fixed.
    pairs.clear();
    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
      pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
    }
    String companionSetupStr = URLEncodedUtils.format(pairs, UTF8_ENCODING);
    return companionSetupStr;
  }
  
  final Bitmap generateQrCode(String companionSetupStr) {
    if (companionSetupStr == null) {
      return null;
    }
    // The bitmap is sized from the provider's current width and height, which is why
    // onConfigurationChanged generates it again.
    Bitmap newQrBitmap = BarcodeUtilProvider.getInstance().get().str2QrBitmap(
        companionSetupStr, provider.getQrWidthPixel(), provider.getQrHeightPixel());
    return newQrBitmap;
  }

  @Override
  public void onRefreshClicked() {
    // Refresh starts a new load with a new token, so the result of an earlier load is dropped.
    load();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    String companionSetupString = (String) setupQrCode.getTag(
        R.id.tag_setup_companion_setup_string);
    // Only a visible QR code is redrawn, from the payload stored in its tag, at the provider's
    // sizes after the configuration change.
    if (setupQrCode.getVisibility() == View.VISIBLE) {
      prepareQrCode();
      Bitmap bitmap = generateQrCode(companionSetupString);
      if (bitmap != null) {
        setupQrCode.setImageBitmap(bitmap);
      } else {
        logger.e("Qr code is showing but we can't generate the bitmap");
      }
    }
  }

}
