/*
 * Static helpers for the companion app: API-level checks, turning on Bluetooth and Wi-Fi with
 * toast feedback, status broadcasts, starting setup and tutorial activities, view lookup and text
 * styling. Two bounded LRU logs keyed by millisecond timestamps are shared state: logWithStack
 * fills the runtime log and logExplicit fills the explicit log. buildDebugReport reads both back
 * and joins them with build details, connection times, thread stacks and logcat output into one
 * text report.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.myglass.contactsv2.ContactsV2TutorialActivity;
import com.google.android.apps.myglass.screenshare.ScreenshareActivity;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.common.collect.Lists;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.CommandOutputCollector;
import com.google.glass.util.IntentSender;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

public final class CompanionUtils {
    private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();
    /**
     * Both logs map a System.currentTimeMillis key to a message and hold at most 100 and 200
     * entries, evicting the least recently used; two messages logged in the same millisecond share
     * a key, so the later replaces the earlier.
     */
    private static final LruCache runtimeLog = new LruCache<>(100);
    private static final LruCache explicitLog = new LruCache<>(200);

    public static boolean isApi18OrHigher() {
        return Build.VERSION.SDK_INT >= 18;
    }

    /**
     * Jelly Bean
     */
    public static boolean isApi17OrHigher() {
        return Build.VERSION.SDK_INT >= 17;
    }

    /**
     * Jelly Bean
     */
    public static boolean isApi16OrHigher() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * For Marshmallow (6.0)
     */
    static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Returns true only when the adapter was off and enable was requested; returns false when
     * there is no adapter (a toast says so) or it was already on. The turned-on toast is shown
     * right after the request, before the adapter has finished switching on.
     */
    public static boolean enableBluetooth(final Context context) {
        final BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        final boolean result = false;
        if (defaultAdapter == null) {
            ToastMaker.show(context, R.string.bluetooth_is_not_available, Toast.LENGTH_LONG);
        } else {
            final boolean enabled = defaultAdapter.isEnabled();
            boolean turnedOn = result;
            if (!enabled) {
                defaultAdapter.enable();
                ToastMaker.show(context, R.string.bluetooth_is_turned_on, Toast.LENGTH_LONG);
                turnedOn = true;
            }
            return turnedOn;
        }
        return result;
    }

    /**
     * Returns true only when Wi-Fi was off and enabling was requested; a missing manager shows a
     * toast, and Wi-Fi that is already on returns false with no toast.
     */
    public static boolean enableWifi(final Context context) {
        final WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
        boolean turnedOn = false;
        if (wifiManager == null) {
            ToastMaker.show(context, R.string.wifi_is_not_available, Toast.LENGTH_LONG);
        } else if (!wifiManager.isWifiEnabled()) {
            turnedOn = true;
            // When tethering is on it is turned off before Wi-Fi is enabled, and a different toast
            // reports both changes.
            if (WifiConfigs.isTetheringEnabled(wifiManager)) {
                WifiConfigs.disableTethering(wifiManager);
                wifiManager.setWifiEnabled(true);
                ToastMaker.show(context, R.string.wifi_is_on_tethering_is_off, Toast.LENGTH_LONG);
            } else {
                wifiManager.setWifiEnabled(true);
                ToastMaker.show(context, R.string.wifi_is_turned_on, Toast.LENGTH_LONG);
            }
        }
        return turnedOn;
    }

    public static void sendStatusBroadcast(final Context context) {
        IntentSender.getInstance().sendBroadcast(context, new Intent("com.google.glass.companion.UPDATE_STATUS"));
    }

    public static void sendPhotoSyncStatusBroadcast(final Context context) {
        IntentSender.getInstance().sendBroadcast(context, new Intent("com.google.glass.companion.UPDATE_PHOTO_SYNC_STATUS"));
    }

    /**
     * Formats only when there are arguments, so a format containing '%' with no arguments is
     * stored unchanged. A bad format is logged and rethrown, and nothing is stored.
     */
    public static void logExplicit(final String tag, final String format, final Object... args) {
        String message = format;
        if (args != null) {
            if (args.length != 0) {
                try {
                    message = String.format(format, args);
                } catch (IllegalFormatException ex) {
                    LOGGER.e(String.format("Error formatting message. format: [%s], args: [%s]", format, Arrays.toString(args)));
                    throw ex;
                }
            }
        }

        // Stored as "tag : message"; for example, tag "Sync" with message "done" gives "Sync :
        // done".
        explicitLog.put(System.currentTimeMillis(), String.format("%s : %s", tag, message));
    }

    /**
     * Builds the report in a fixed order: build fields and user-agent tag, last connect and
     * disconnect times, every live thread with its stack, the runtime log, the explicit log, then
     * the logcat output if it could be read.
     */
    public static String buildDebugReport(final Context context) {
        final String lineSeparator = System.getProperty("line.separator");
        final StringBuilder sb = new StringBuilder();
        sb.append("--------- Beginning of Build info and companion info").append(lineSeparator);
        sb.append("Build.ID : ").append(Build.ID).append(lineSeparator);
        sb.append("Build.DISPLAY : ").append(Build.DISPLAY).append(lineSeparator);
        sb.append("Build.PRODUCT : ").append(Build.PRODUCT).append(lineSeparator);
        sb.append("Build.DEVICE : ").append(Build.DEVICE).append(lineSeparator);
        sb.append("Build.BOARD : ").append(Build.BOARD).append(lineSeparator);
        sb.append("Build.MANUFACTURER : ").append(Build.MANUFACTURER).append(lineSeparator);
        sb.append("Build.BRAND : ").append(Build.BRAND).append(lineSeparator);
        sb.append("Build.MODEL : ").append(Build.MODEL).append(lineSeparator);
        sb.append("Build.BOOTLOADER : ").append(Build.BOOTLOADER).append(lineSeparator);
        sb.append("MyGlassUserAgentTag : ").append(getUserAgentTag(context)).append(lineSeparator);

        final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        // Times come from CompanionState in milliseconds; a time of 0 prints as the start of the
        // epoch in the device's time zone.
        sb.append(String.format("Companion connection: last connect at %s and last " +
                        "disconnect at %s",
                dateFormat.format(new Date(CompanionState.getInstance().getConnectedTime())),
                dateFormat.format(new Date(CompanionState.getInstance().getDisconnectedTime())))).append(lineSeparator);

        sb.append("--------- Beginning of running threads info").append(lineSeparator);
        // Each thread's toString line is followed by its stack frames, each indented by four
        // spaces.
        final Iterator<Map.Entry<Thread, StackTraceElement[]>> threads = Thread.getAllStackTraces().entrySet().iterator();
        while (true) {
            if (!threads.hasNext()) {
                break;
            }
            final Map.Entry nextEntry = threads.next();
            sb.append(((Thread) nextEntry.getKey()).toString()).append(lineSeparator);
            for (StackTraceElement stackTraceElement : (StackTraceElement[]) nextEntry.getValue()) {
                sb.append("    ").append(stackTraceElement.toString()).append(lineSeparator);
            }
        }

        sb.append("--------- Beginning of runtime info").append(lineSeparator);
        // snapshot copies the cache, so logging during the loop cannot disturb iteration. Entries
        // come least recently accessed first, which here means oldest first, because this class
        // only ever puts into the caches.
        final Iterator<Map.Entry<Long, String>> iterator = runtimeLog.snapshot().entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry nextEntry = iterator.next();
            sb.append(dateFormat.format(new Date(((Long) nextEntry.getKey()).longValue()))).
                    append(":").append((String) nextEntry.getValue()).append(lineSeparator);
        }
        sb.append("--------- Beginning of explicit log to glass").append(lineSeparator);
        final Iterator<Map.Entry<Long, String>> explicitEntries = explicitLog.snapshot().entrySet().iterator();
        while (explicitEntries.hasNext()) {
            final Map.Entry explicitEntry = explicitEntries.next();
            sb.append(dateFormat.format(new Date(((Long) explicitEntry.getKey()).longValue()))).
                    append(":").append((String) explicitEntry.getValue()).append(lineSeparator);
        }

        InputStream logcat = null;
        try {
            // If logcat cannot be obtained or read, the report is still returned without it; an
            // IOException is only logged.
            logcat = CommandOutputCollector.getLogcat();
            if (logcat != null) {
                sb.append(CommandOutputCollector.readStream(logcat));
            }
        } catch (IOException ex) {
            LOGGER.w(ex, "Error while collecting logs.");
        } finally {
            CloseableUtils.tryClose(logcat, LOGGER);
        }

        return sb.toString();
    }

    /**
     * Entries with priority 2 are dropped. Other entries are stored as priority, a backslash, tag
     * and message, for example "5\Net : timeout". Each stack frame follows as "\tat frame", with
     * no line break between frames.
     */
    public static void logWithStack(final int priority, final String tag, final String message, final Throwable throwable) {
        if (priority != 2) {
            final StringBuilder builder = new StringBuilder();
            builder.append(String.format("%s\\%s : %s", priority, tag, message));

            if (throwable != null) {
                final StackTraceElement[] stackTrace = throwable.getStackTrace();
                for (int length = stackTrace.length, i = 0; i < length; ++i) {
                    builder.append("\tat ").append(stackTrace[i]);
                }
            }
            // The whole entry, stack included, becomes one runtime log value keyed by the current
            // time.
            appendRuntimeLog(builder.toString());
        }
    }

    private static void appendRuntimeLog(final String message) {
        runtimeLog.put(System.currentTimeMillis(), message);
    }

    /**
     * Gives the fixed prefix followed by the app's versionName, or by "NONE" when the package is
     * not found. A null versionName becomes the text "null" through String.valueOf, and an empty
     * one leaves just the prefix.
     */
    public static String getUserAgentTag(final Context context) {
        String versionName = "NONE";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        }
        final String prefix = String.valueOf("MyGlassCompanion/");
        final String version = String.valueOf(versionName);
        String tag;
        if (version.length() != 0) {
            tag = prefix.concat(version);
        } else {
            tag = new String(prefix);
        }

        return tag;
    }

    /**
     * Logs the setup-started event, starts the setup activity with no transition and the
     * skip_pairing extra, then finishes the calling activity.
     */
    public static void startSetupFlow(final Activity activity, final boolean skipPairing) {
        LOGGER.i("Starting setup flow.");
        UserEventHelperProvider.getInstance().get(activity).log(UserEventAction.COMPANION_SETUP_FLOW_STARTED);
        final Intent intent = new Intent(activity, SetupFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("skip_pairing", skipPairing);
        IntentSender.getInstance().startActivity(activity, intent);
        activity.finish();
    }

    public static void startSetupFlowSkippingWelcome(final Activity activity) {
        LOGGER.i("Starting setup flow.");
        UserEventHelperProvider.getInstance().get(activity).log(UserEventAction.COMPANION_SETUP_FLOW_STARTED);
        final Intent intent = new Intent(activity, SetupFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // CLEAR_TASK together with NEW_TASK makes setup the only activity in a fresh task, so back
        // does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("skip_welcome", true);
        IntentSender.getInstance().startActivity(activity, intent);
        activity.finish();
    }

    /**
     * The view must contain no_network_text, because the lookup result is used without a null
     * check.
     */
    public static void updateNoNetworkText(final Display display, final View view) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // heightPixels / densityDpi is the display height in inches. Example: 1280 px at 480 dpi
        // is about 2.67, under 3, so the text is GONE; otherwise it is VISIBLE.
        if (1.0 * displayMetrics.heightPixels / displayMetrics.densityDpi < 3.0) {
            view.findViewById(R.id.no_network_text).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.no_network_text).setVisibility(View.VISIBLE);
        }
    }

    public static void highlightText(final TextView textView, final String fullText, final String highlight) {
        final SpannableStringBuilder text = new SpannableStringBuilder(fullText);
        // Only the first occurrence is styled. An empty highlight matches at 0 and gives a
        // zero-length span.
        final int index = fullText.indexOf(highlight);
        if (index != -1) {
            // The span runs from index to index + highlight.length(), end exclusive; for example,
            // "Tap OK now" with "OK" bolds positions 4 and 5.
            text.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.setup_flow_body_text_bold), index, index + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    public static PendingIntent getScreenshareIntent(final Context context) {
        final Intent intent = new Intent(context, ScreenshareActivity.class);
        intent.putExtra("screencast_source", "1");
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", true);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls share one PendingIntent and
        // refresh its extras.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static View findViewByIdRecursive(final View view, final int id) {
        return (View) findViewByIdAndType(view, id, View.class);
    }

    /**
     * Breadth-first search that starts at, and includes, the given view. It returns the first view
     * in level order whose id matches and which is an instance of clazz, or null if there is none.
     * A view with the right id but the wrong type is skipped, and its children are still searched.
     */
    public static Object findViewByIdAndType(final View view, final int id, final Class clazz) {
        final LinkedList queue = Lists.newLinkedList();
        queue.add(view);
        while (!queue.isEmpty()) {
            // Views are removed from the front and children are added at the back, which produces
            // level order.
            final View current = (View) queue.remove(0);
            if (current.getId() == id && clazz.isInstance(current)) {
                return clazz.cast(current);
            }
            if (current instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) current;
                for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                    queue.add(viewGroup.getChildAt(i));
                }
            }
        }

        return null;
    }

    public static int getDisplayWidth(final Context context) {
        // The default display's size in pixels from getSize, so the width follows the current
        // orientation.
        final Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        return point.x;
    }

    public static void openContactsTutorial(final Context context) {
        final Intent intent = new Intent(context, ContactsV2TutorialActivity.class);
        IntentSender.getInstance().startActivity(context, intent);
        // The caller is finished only when the context is an Activity; other contexts are left as
        // they are.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void fillFeatureInfo(final Proto.Envelope envelope) {
        final Proto.CompanionFeatureInfo featureInfo = new Proto.CompanionFeatureInfo();
        featureInfo.setIsPhotoSyncEnabled(CompanionState.getInstance().isPhotoSyncEnabled());
        // Keyboard text entry support is taken from CompanionState's sync availability. Any
        // feature info already in the envelope is replaced.
        featureInfo.setIsKeyboardTextEntrySupported(CompanionState.getInstance().isSyncAvailable());
        envelope.companionFeatureInfoC2G = featureInfo;
    }

    public static boolean isDebugBuild(final Context context) {
        // Any build_type other than exactly "RELEASE", including one that differs only in letter
        // case, counts as a debug build.
        return !"RELEASE".equals(context.getString(R.string.build_type));
    }
}
