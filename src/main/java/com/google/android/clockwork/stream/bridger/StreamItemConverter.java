/*
 * Converts notifications to and from Wearable data items so they can be mirrored on another
 * device. buildDataMapRequest flattens a notification, with its wearable extender, styles,
 * actions, remote inputs and pages, into a DataMap: text as HTML, bitmaps as size-capped Assets.
 * notificationFromDataItem turns the DataMap into a Bundle and rebuilds a local-only notification
 * from it. Every rebuilt content click and action is routed to NotificationBridgerService through
 * PendingIntents that carry the remote item key. Optional fields are written only when they differ
 * from a default, and the decoder reads them back with the same defaults, so the two sides must
 * change together.
 */
package com.google.android.clockwork.stream.bridger;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;

import com.google.android.clockwork.stream.LegacyNotificationUtil;
import com.google.android.clockwork.stream.NotificationUtils;
import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntry;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.wearable.gmsclient.AssetManager;
import com.google.android.wearable.gmsclient.AssetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to convert stream items and notifications to and from {@link DataMapItem}s.
 */
public class StreamItemConverter {
    private static final String TAG = "StreamItemConverter";

    // Data map keys
    static final String KEY_TITLE_HTML = "title_html";
    static final String KEY_TEXT_HTML = "text_html";
    static final String KEY_SUB_TEXT_HTML = "sub_text_html";
    static final String KEY_WHEN = "when";
    static final String KEY_PRIORITY = "priority";
    static final String KEY_USES_CHRONOMETER = "uses_chronometer";
    static final String KEY_DEFAULTS = "defaults";
    static final String KEY_HAS_SOUND = "has_sound";
    static final String KEY_VIBRATE = "vibrate";
    static final String KEY_ONLY_ALERT_ONCE = "only_alert_once";
    static final String KEY_HAS_CONTENT_INTENT = "has_content_intent";
    static final String KEY_ICON = "icon";
    static final String KEY_LARGE_ICON = "large_icon";
    static final String KEY_APP_ICON = "app_icon";
    static final String KEY_ACTIONS = "actions";
    static final String KEY_GROUP_KEY = "group_key";
    static final String KEY_IS_GROUP_SUMMARY = "is_group_summary";
    static final String KEY_SORT_KEY = "sort_key";

    // Extension action and wearable fields
    static final String KEY_WEARABLE_ACTIONS = "wearable_actions";
    static final String KEY_LABEL_HTML = "label_html";
    static final String KEY_REMOTE_INPUTS = "remote_inputs";
    static final String KEY_RETURN_KEY = "return_key";
    static final String KEY_REMOTE_INPUT_LEGACY_LABEL = "label";
    static final String KEY_ALLOW_FREE_FORM_INPUT = "allowFreeFormInput";
    static final String KEY_CHOICES_HTML = "choices_html";
    static final String KEY_REMOTE_INPUT_LEGACY_CHOICES = "choices";
    static final String KEY_GRAVITY = "gravity";
    static final String KEY_BACKGROUND = "background";
    static final String KEY_CONTENT_ICON = "content_icon";
    static final String KEY_CONTENT_ICON_GRAVITY = "content_icon_gravity";
    static final String KEY_CONTENT_ACTION_INDEX = "content_action_index";
    static final String KEY_SIZE_PRESET = "size_preset";
    static final String KEY_CUSTOM_CONTENT_HEIGHT = "custom_content_height";
    static final String KEY_START_SCROLL_BOTTOM = "start_scroll_bottom";
    static final String KEY_PAGES = "pages";
    static final String KEY_BIG_PICTURE = "big_picture";
    static final String KEY_BIG_TEXT_HTML = "big_text_html";
    static final String KEY_INBOX_LINES_HTML = "inbox_lines";
    static final String KEY_HINT_HIDE_ICON = "hint_hide_icon";
    static final String KEY_HINT_SHOW_BACKGROUND_ONLY = "hint_show_background_only";

    /**
     * Placeholder written under the legacy remote-input label and choices keys by
     * remoteInputToData; remoteInputFromData never reads those keys back.
     */
    static final String DUMMY_STRING = "Dummy";
    static final String[] DUMMY_STRING_ARRAY = { DUMMY_STRING };

    // Max size for bitmap assets.
    static final int MAX_ASSET_SIZE_PX = 320;

    public interface PendingIntentRequestCodeGenerator {
        public int getNextPendingIntentRequestCode();
    }

    /**
     * Builds the data item path for a notification, namespaced using the creator node id.
     */
    public static String dataItemPathForStreamItem(StreamItemEntry sbn) {
        // The path combines the creator node id with the item id, so items with the same id from
        // different nodes get different data items.
        RemoteStreamItemId remoteId =
                new RemoteStreamItemId(sbn.getCreatorNodeId(), sbn.getId());
        return dataItemPathForRemoteStreamItemId(remoteId);
    }

    /**
     * The data item path is exactly the RemoteStreamItemId key; remoteStreamItemIdFromDataItemUri
     * goes the other way by passing the URI path to fromKey.
     */
    public static String dataItemPathForRemoteStreamItemId(RemoteStreamItemId id) {
        return id.getKey();
    }

    public static RemoteStreamItemId remoteStreamItemIdFromDataItemUri(Uri uri) {
        // Only the path part of the URI is used, so the scheme and host of the data item URI play
        // no part in the id.
        return RemoteStreamItemId.fromKey(uri.getPath());
    }

    /**
     * Returns the remote stream item id stored in the extras of this stream item.
     */
    public static RemoteStreamItemId remoteStreamItemIdFromStreamItem(StreamItem streamItem) {
        // Reads the key that notificationFromBundle stores in the host extras, so this only yields
        // an id for notifications rebuilt here; on any other notification the extra is absent and
        // fromKey receives null.
        Notification notification = streamItem.getNotification();
        final Bundle extras = NotificationCompat.getExtras(notification);
        final String remoteId =
                extras.getString("com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID");
        return RemoteStreamItemId.fromKey(remoteId);
    }

    /**
     * Builds a data item request for a notification.
     */
    public static PutDataMapRequest buildDataMapRequest(Context context, StreamItemEntry sbn) {
        // The request's DataMap is filled in place, so the returned request already holds every
        // field by the time it is sent.
        Notification notification = sbn.getNotification();
        String dataItemPath = dataItemPathForStreamItem(sbn);
        PutDataMapRequest request = PutDataMapRequest.create(dataItemPath);
        DataMap notificationMap = request.getDataMap();
        buildNotificationDataMap(notificationMap, notification, context, sbn);
        return request;
    }

    /**
     * Writes one notification level into dataMap; pages call this recursively with the parent's
     * streamItem, so page icons are resolved against the parent's package.
     */
    private static void buildNotificationDataMap(DataMap dataMap,
            Notification notification, Context context, StreamItem streamItem) {
        // Background, content icon, gravity, size, hints, pages and wearable-only actions all come
        // from this extender rather than from the notification itself.
        NotificationCompat.WearableExtender wearableExtender =
                LegacyNotificationUtil.getWearableOptions(notification);

        // Title and text
        Bundle extras = NotificationCompat.getExtras(notification);
        CharSequence title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT);
        CharSequence bigText = NotificationUtils.getNotificationBigText(notification);
        // The fallback runs only when title, text and big text are all empty; it first tries the
        // text shown in the notification's RemoteViews, and big text is never replaced by it.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text) && TextUtils.isEmpty(bigText)) {
            Pair<CharSequence, CharSequence> texts =
                    RemoteViewExtractor.extractRemoteViewText(context, notification);
            title = texts.first;
            text = texts.second;

            // Ticker text is used only if the RemoteViews gave neither title nor text; a ticker
            // short enough for isTitleAppropriateLength becomes the title, and a longer one
            // becomes the body text.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)
                    && !TextUtils.isEmpty(notification.tickerText)) {
                if (RemoteViewExtractor.isTitleAppropriateLength(notification.tickerText)) {
                    title = notification.tickerText;
                } else {
                    text = notification.tickerText;
                }
            }
        }

        // Title and text are always written, even when empty, while big text and sub text below
        // are written only when present.
        dataMap.putString(KEY_TITLE_HTML, CharSequenceUtil.charSequenceToHtml(title, ""));
        dataMap.putString(KEY_TEXT_HTML, CharSequenceUtil.charSequenceToHtml(text, ""));
        // Decoding turns this key into a BigTextStyle, but a big picture or inbox lines sent with
        // it will replace that style on the receiving side.
        if (bigText != null) {
            dataMap.putString(KEY_BIG_TEXT_HTML, CharSequenceUtil.charSequenceToHtml(bigText, ""));
        }

        CharSequence subText = extras.getCharSequence(NotificationCompat.EXTRA_SUB_TEXT);
        if (subText != null) {
            dataMap.putString(
                    KEY_SUB_TEXT_HTML, CharSequenceUtil.charSequenceToHtml(subText, ""));
        }

        // Flags
        dataMap.putLong(KEY_WHEN, notification.when);
        dataMap.putInt(KEY_PRIORITY, notification.priority);
        dataMap.putBoolean(KEY_USES_CHRONOMETER,
                extras.getBoolean(NotificationCompat.EXTRA_SHOW_CHRONOMETER));
        dataMap.putInt(KEY_DEFAULTS, notification.defaults);
        // Only whether a sound is set is sent, not the sound URI; the receiver turns true into the
        // DEFAULT_SOUND bit.
        dataMap.putBoolean(KEY_HAS_SOUND, notification.sound != null);
        if (notification.vibrate != null) {
            dataMap.putLongArray(KEY_VIBRATE, notification.vibrate);
        }
        // Written only when the flag bit is set; the receiver's getBoolean returns false for a
        // missing key, which gives the same result.
        if ((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) {
            dataMap.putBoolean(KEY_ONLY_ALERT_ONCE, true);
        }

        // Icons
        if (notification.icon != 0) {
            // The small icon is a resource id of the posting package, so it is loaded from that
            // package's resources; the entry is skipped when loading gives no asset.
            Asset iconAsset = AssetUtil.loadBitmapAssetFromResourcesForWearable(context,
                    streamItem.getId().packageName, notification.icon);
            if (iconAsset != null) {
                dataMap.putAsset(KEY_ICON, iconAsset);
            }
        }
        Bitmap largeIcon = extras.getParcelable(NotificationCompat.EXTRA_LARGE_ICON);
        if (largeIcon != null) {
            // Bitmaps are cropped and scaled by fitToSize before becoming assets, which keeps both
            // sides of the larger bitmaps within MAX_ASSET_SIZE_PX.
            largeIcon = fitToSize(MAX_ASSET_SIZE_PX, largeIcon);
            Asset largeIconAsset = AssetUtil.createAssetFromBitmap(largeIcon);
            dataMap.putAsset(KEY_LARGE_ICON, largeIconAsset);
        }
        Bitmap bigPicture = extras.getParcelable(NotificationCompat.EXTRA_PICTURE);
        if (bigPicture != null) {
            bigPicture = fitToSize(MAX_ASSET_SIZE_PX, bigPicture);
            Asset backgroundAsset = AssetUtil.createAssetFromBitmap(bigPicture);
            dataMap.putAsset(KEY_BIG_PICTURE, backgroundAsset);
        }

        Bitmap background = wearableExtender.getBackground();
        if (background != null) {
            background = fitToSize(MAX_ASSET_SIZE_PX, background);
            Asset backgroundAsset = AssetUtil.createAssetFromBitmap(background);
            dataMap.putAsset(KEY_BACKGROUND, backgroundAsset);
        }
        // Like the small icon, the content icon is a resource id in the posting package and is
        // skipped when it cannot be loaded.
        if (wearableExtender.getContentIcon() != 0) {
            Asset contentIconAsset = AssetUtil.loadBitmapAssetFromResourcesForWearable(context,
                    streamItem.getId().packageName, wearableExtender.getContentIcon());
            if (contentIconAsset != null) {
                dataMap.putAsset(KEY_CONTENT_ICON, contentIconAsset);
            }
        }

        // These five extender values are omitted when they equal END, -1, BOTTOM, SIZE_DEFAULT and
        // 0; notificationFromBundle reads each key with that same value as its fallback, so an
        // omitted key comes back unchanged.
        if (wearableExtender.getContentIconGravity() != Gravity.END) {
            dataMap.putInt(KEY_CONTENT_ICON_GRAVITY, wearableExtender.getContentIconGravity());
        }

        if (wearableExtender.getContentAction() != -1) {
            dataMap.putInt(KEY_CONTENT_ACTION_INDEX, wearableExtender.getContentAction());
        }

        if (wearableExtender.getGravity() != Gravity.BOTTOM) {
            dataMap.putInt(KEY_GRAVITY, wearableExtender.getGravity());
        }

        if (wearableExtender.getCustomSizePreset() != Notification.WearableExtender.SIZE_DEFAULT) {
            dataMap.putInt(KEY_SIZE_PRESET, wearableExtender.getCustomSizePreset());
        }

        if (wearableExtender.getCustomContentHeight() != 0) {
            dataMap.putInt(KEY_CUSTOM_CONTENT_HEIGHT, wearableExtender.getCustomContentHeight());
        }

        if (wearableExtender.getStartScrollBottom()) {
            dataMap.putBoolean(KEY_START_SCROLL_BOTTOM, true);
        }


        // Inbox lines
        CharSequence[] cslines = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES);
        // Each inbox line is converted to HTML separately, keeping the array length and order, and
        // the receiver converts the lines back one by one.
        if (cslines != null) {
            String[] lines = new String[cslines.length];
            for (int i = 0; i < cslines.length; i++) {
                lines[i] = CharSequenceUtil.charSequenceToHtml(cslines[i], "");
            }
            dataMap.putStringArray(KEY_INBOX_LINES_HTML, lines);
        }

        // Use the package icon for the app icon
        Asset appIconAsset = getAppIconAsAsset(context, streamItem.getId().packageName);
        // The app icon is loaded from the package manager and is optional; getAppIconAsAsset gives
        // null when the package is unknown, and then the key is left out.
        if (appIconAsset != null) {
            dataMap.putAsset(KEY_APP_ICON, appIconAsset);
        }

        // Wearable actions
        if (!wearableExtender.getActions().isEmpty()) {
            // Wearable-only actions go under a separate key from handheld actions so the receiver
            // can add them to the extender instead of to the builder.
            ArrayList<DataMap> actionsDataList =
                    getDataListForActions(context, streamItem, wearableExtender.getActions());
            dataMap.putDataMapArrayList(KEY_WEARABLE_ACTIONS, actionsDataList);
        }


        // Handheld actions
        int numActions = NotificationCompat.getActionCount(notification);
        // Handheld actions are read by index through NotificationCompat, and the list order fixes
        // the index the receiver later puts in each action intent.
        if (numActions > 0) {
            List<NotificationCompat.Action> actions = new ArrayList<NotificationCompat.Action>(
                    numActions);
            for (int i = 0; i < numActions; i++) {
                actions.add(NotificationCompat.getAction(notification, i));
            }
            ArrayList<DataMap> actionsDataList =
                    getDataListForActions(context, streamItem, actions);
            dataMap.putDataMapArrayList(KEY_ACTIONS, actionsDataList);
        }

        // Pages
        List<Notification> pages = wearableExtender.getPages();
        // Each page is itself a Notification and is encoded by a recursive call into its own
        // DataMap, so pages carry the same fields as the main item.
        if (!pages.isEmpty()) {
            ArrayList<DataMap> pagesDataList = new ArrayList<DataMap>();
            for (Notification page : pages) {
                DataMap pageData = new DataMap();
                buildNotificationDataMap(pageData, page, context, streamItem);
                pagesDataList.add(pageData);
            }
            dataMap.putDataMapArrayList(KEY_PAGES, pagesDataList);
        }

        // Content intent availability
        if (notification.contentIntent != null) {
            // Only the presence of a content intent is sent; the receiver makes its own intent
            // pointing at NotificationBridgerService.
            dataMap.putBoolean(KEY_HAS_CONTENT_INTENT, true);
        }

        // Grouping and sorting
        String groupKey = LegacyNotificationUtil.getGroup(notification);
        // The summary flag is written only together with a group key, because the receiver reads
        // it only when a group key exists.
        if (groupKey != null) {
            dataMap.putString(KEY_GROUP_KEY, groupKey);
            final boolean isGroupSummary = LegacyNotificationUtil.isGroupSummary(notification);
            dataMap.putBoolean(KEY_IS_GROUP_SUMMARY, isGroupSummary);
        }
        // A missing sort key leaves the key out, and the receiver's setSortKey then gets null.
        String sortKey = LegacyNotificationUtil.getSortKey(notification);
        if (sortKey != null) {
            dataMap.putString(KEY_SORT_KEY, sortKey);
        }

        // Hints
        if (wearableExtender.getHintHideIcon()) {
            dataMap.putBoolean(KEY_HINT_HIDE_ICON, true);
        }
        if (wearableExtender.getHintShowBackgroundOnly()) {
            dataMap.putBoolean(KEY_HINT_SHOW_BACKGROUND_ONLY, true);
        }
    }

    /**
     * Builds one DataMap per action, in list order, holding the HTML title, any answerable remote
     * inputs and the icon asset; it serves both handheld and wearable actions.
     */
    private static ArrayList<DataMap> getDataListForActions(Context context,
            StreamItem streamItem,
            List<NotificationCompat.Action> actions) {
        ArrayList<DataMap> actionsDataList = new ArrayList<DataMap>(actions.size());
        for (NotificationCompat.Action action : actions) {
            DataMap actionData = new DataMap();
            actionData.putString(KEY_TITLE_HTML, CharSequenceUtil.charSequenceToHtml(action.title, ""));

            // Extract remote inputs
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            // Inputs that remoteInputToData rejects are dropped, and the key is left out when none
            // remain, so the receiver adds no remote inputs for that action.
            if (remoteInputs != null) {
                ArrayList<DataMap> remoteInputDataList = new ArrayList<DataMap>();
                for (RemoteInput remoteInput : remoteInputs) {
                    DataMap remoteInputData = remoteInputToData(streamItem.getId().packageName,
                            remoteInput);

                    // Only send this RemoteInput if it can be fulfilled remotely
                    if (remoteInputData != null) {
                        remoteInputDataList.add(remoteInputData);
                    }
                }
                if (!remoteInputDataList.isEmpty()) {
                    actionData.putDataMapArrayList(KEY_REMOTE_INPUTS, remoteInputDataList);
                }
            }

            // Icon
            Asset iconAsset = AssetUtil.loadBitmapAssetFromResourcesForWearable(context,
                    streamItem.getId().packageName, action.icon);
            // The icon is loaded from the posting package's resources, and an action whose icon
            // cannot be loaded is still sent, just without KEY_ICON.
            if (iconAsset != null) {
                actionData.putAsset(KEY_ICON, iconAsset);
            }
            actionsDataList.add(actionData);
        }
        return actionsDataList;
    }

    /**
     * Returns the launcher icon of packageName as an asset, or null when the package is not
     * installed; the lookup failure is logged, not thrown.
     */
    private static Asset getAppIconAsAsset(Context context, String packageName) {
        Drawable icon = null;
        try {
            PackageManager pm = context.getPackageManager();
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package name not found.", e);
        }

        return icon != null ? AssetUtil.createAssetFromDrawable(icon) : null;
    }

    /**
     * Constructs a notification from a data item from another device.
     */
    public static Notification notificationFromDataItem(Context context, AssetManager assetManager,
            DataMapItem dataItem) {
        // Converting the DataMap to a Bundle means nested DataMap lists come out as Bundle lists
        // and assets as parcelables, which is the form notificationFromBundle reads.
        RemoteStreamItemId remoteId = remoteStreamItemIdFromDataItemUri(dataItem.getUri());
        return notificationFromBundle(context, assetManager, dataItem.getDataMap().toBundle(),
                remoteId);
    }

    /**
     * Rebuilds one notification level from a Bundle made from buildNotificationDataMap's DataMap;
     * pages recurse with the same remoteId, so their intents point at the same remote item.
     */
    private static Notification notificationFromBundle(Context context, AssetManager assetManager,
            Bundle dataBundle, RemoteStreamItemId remoteId) {
        // Content
        CharSequence ctext = CharSequenceUtil.htmlToCharSequence(
                dataBundle.getString(KEY_TITLE_HTML));
        CharSequence ttext = CharSequenceUtil.htmlToCharSequence(
                dataBundle.getString(KEY_TEXT_HTML));
        // Sub text stays null when the key is missing, so the builder sets no sub text.
        CharSequence subText = null;
        String subTextHtml = dataBundle.getString(KEY_SUB_TEXT_HTML);
        if (subTextHtml != null) {
            subText = CharSequenceUtil.htmlToCharSequence(subTextHtml);
        }

        // Flags
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(ctext)
                .setContentText(ttext)
                .setSubText(subText)
                .setWhen(dataBundle.getLong(KEY_WHEN))
                .setPriority(dataBundle.getInt(KEY_PRIORITY))
                .setUsesChronometer(dataBundle.getBoolean(KEY_USES_CHRONOMETER))
                .setDefaults(dataBundle.getInt(KEY_DEFAULTS));

        // Extender settings are collected here and applied only by builder.extend at the end, so
        // every setter on it must run before that call.
        NotificationCompat.WearableExtender wearableExtender =
                new NotificationCompat.WearableExtender();
        // Extras for rendering on the host side
        Bundle extrasForHost = builder.getExtras();

        // BigText
        CharSequence bigText = CharSequenceUtil.htmlToCharSequence(
                dataBundle.getString(KEY_BIG_TEXT_HTML));
        // The style set last wins: with big text, a big picture and inbox lines all present, the
        // inbox style below replaces both earlier ones.
        if (bigText != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        }
        // Local-only keeps the rebuilt notification from being bridged onward again to other
        // devices.
        builder.setLocalOnly(true);

        // This call replaces the defaults set above with the sent value plus the sound bit, for
        // example vibrate (2) with a sound present becomes 2 | 1 = 3.
        if (dataBundle.getBoolean(KEY_HAS_SOUND)) {
            // Make sure it's enabled in DEFAULTS
            builder.setDefaults(dataBundle.getInt(KEY_DEFAULTS) | Notification.DEFAULT_SOUND);
        }
        // getLongArray returns null when the sender had no vibrate pattern, so no pattern is set
        // in that case.
        builder.setVibrate(dataBundle.getLongArray(KEY_VIBRATE));

        if (dataBundle.getBoolean(KEY_ONLY_ALERT_ONCE)) {
            builder.setOnlyAlertOnce(true);
        }

        // Small icon is this app's own icon
        builder.setSmallIcon(context.getApplicationInfo().icon);

        Bitmap icon = null;

        // Prefer the app icon, if available, over the notification icon
        Asset appIconAsset = (Asset)dataBundle.getParcelable(KEY_APP_ICON);
        if (appIconAsset != null) {
            icon = AssetUtil.loadBitmapFromAsset(assetManager, appIconAsset);
            // fitToSize passes null through, so an app icon that fails to load leaves icon null
            // and lets the notification icon below be tried.
            icon = fitToSize(MAX_ASSET_SIZE_PX, icon);
        }

        if (icon == null) {
            Asset iconAsset = (Asset) dataBundle.getParcelable(KEY_ICON);
            if (iconAsset != null) {
                icon = AssetUtil.loadBitmapFromAsset(assetManager, iconAsset);
                icon = fitToSize(MAX_ASSET_SIZE_PX, icon);
            }
        }

        // The chosen icon goes into the extras under ICON_BITMAP and not into the small icon,
        // which was already set to this app's own icon resource.
        if (icon != null) {
            extrasForHost.putParcelable("com.google.android.wearable.stream.ICON_BITMAP", icon);
        }

        Asset largeIconAsset = (Asset) dataBundle.getParcelable(KEY_LARGE_ICON);
        if (largeIconAsset != null) {
            Bitmap largeIcon = AssetUtil.loadBitmapFromAsset(assetManager, largeIconAsset);
            largeIcon = fitToSize(MAX_ASSET_SIZE_PX, largeIcon);
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }
        }

        Asset bigPictureAsset = (Asset) dataBundle.getParcelable(KEY_BIG_PICTURE);
        if (bigPictureAsset != null) {
            Bitmap bitmap = AssetUtil.loadBitmapFromAsset(assetManager, bigPictureAsset);
            bitmap = fitToSize(MAX_ASSET_SIZE_PX, bitmap);
            if (bitmap != null) {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(bitmap);
                builder.setStyle(style);
            }
        }

        // The background goes into the wearable extender, matching where buildNotificationDataMap
        // read it from.
        Asset backgroundAsset = (Asset)dataBundle.getParcelable(KEY_BACKGROUND);
        if (backgroundAsset != null) {
            Bitmap background = AssetUtil.loadBitmapFromAsset(assetManager, backgroundAsset);
            background = fitToSize(MAX_ASSET_SIZE_PX, background);
            if (background != null) {
                wearableExtender.setBackground(background);
            }
        }

        // The content icon travels as a bitmap in the extras, because a resource id from the
        // posting package cannot be resolved here.
        Asset contentIconAsset = (Asset) dataBundle.getParcelable(KEY_CONTENT_ICON);
        if (contentIconAsset != null) {
            Bitmap contentIcon = AssetUtil.loadBitmapFromAsset(assetManager, contentIconAsset);
            contentIcon = fitToSize(MAX_ASSET_SIZE_PX, contentIcon);
            if (contentIcon != null) {
                extrasForHost.putParcelable(
                        "com.google.android.wearable.stream.CONTENT_ICON_BITMAP", contentIcon);
            }
        }

        // These fallbacks match the values the encoder omits; for example a missing gravity key
        // yields Gravity.BOTTOM, the same value the sender skipped.
        wearableExtender.setContentIconGravity(dataBundle.getInt(KEY_CONTENT_ICON_GRAVITY,
                Gravity.END));

        wearableExtender.setContentAction(dataBundle.getInt(KEY_CONTENT_ACTION_INDEX, -1));

        wearableExtender.setGravity(dataBundle.getInt(KEY_GRAVITY,
                Gravity.BOTTOM));

        wearableExtender.setCustomSizePreset(dataBundle.getInt(KEY_SIZE_PRESET,
                Notification.WearableExtender.SIZE_DEFAULT));

        // getInt returns 0 for a missing key, which matches the encoder leaving out a zero height;
        // the same holds for the start-scroll boolean below.
        wearableExtender.setCustomContentHeight(dataBundle.getInt(KEY_CUSTOM_CONTENT_HEIGHT));

        wearableExtender.setStartScrollBottom(dataBundle.getBoolean(KEY_START_SCROLL_BOTTOM));

        // Inbox lines
        String[] lines = dataBundle.getStringArray(KEY_INBOX_LINES_HTML);
        // An empty line array adds no inbox style, yet the lines are still put into the host
        // extras further down.
        if (lines != null && lines.length > 0) {
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
            for (String line : lines) {
                style.addLine(CharSequenceUtil.htmlToCharSequence(line));
            }
            builder.setStyle(style);
        }

        // Handheld actions
        ArrayList<Bundle> actionsBundles = dataBundle.getParcelableArrayList(KEY_ACTIONS);
        // Each handheld action is rebuilt with its list index and isWearableAction false, and that
        // pair lets the service find the original action.
        if (actionsBundles != null) {
            for (int i = 0, n = actionsBundles.size(); i < n; i++) {
                Bundle actionBundle = actionsBundles.get(i);
                builder.addAction(getActionFromData(context, assetManager, remoteId, i, false,
                        actionBundle));
            }
        }

        // Wearable actions
        ArrayList<Bundle> wearableActionBundles = dataBundle.getParcelableArrayList(
                KEY_WEARABLE_ACTIONS);
        // Wearable actions keep their own index space starting at 0; the true flag and the URI
        // fragment keep their intents apart from the handheld action with the same index.
        if (wearableActionBundles != null) {
            for (int i = 0, n = wearableActionBundles.size(); i < n; i++) {
                Bundle actionBundle = wearableActionBundles.get(i);
                NotificationCompat.Action action =
                        getActionFromData(context, assetManager, remoteId, i, true,
                                actionBundle);
                wearableExtender.addAction(action);
            }
        }

        // Content intent
        boolean hasContentIntent = dataBundle.getBoolean(KEY_HAS_CONTENT_INTENT, false);
        // The rebuilt content intent only reaches NotificationBridgerService with the remote key,
        // so the click can be handled for the original item.
        if (hasContentIntent) {
            Intent contentIntent = new Intent(
                    "com.google.android.clockwork.stream.bridger.NotificationBridgerService.NOTIFICATION_CONTENT_INTENT");
            contentIntent.putExtra("com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID",
                    remoteId.getKey());
            // Generate a data uri that is unique for each notification,
            // so we can still obtain the distinguishing extras.
            String data = remoteId.getKey();
            Uri dataUri = Uri.fromParts("bridger", data, null);
            contentIntent.setData(dataUri);
            contentIntent.setClass(context, NotificationBridgerService.class);
            // Request code 0 is shared by all items; the unique data URI makes each intent
            // distinct, so FLAG_CANCEL_CURRENT replaces only this item's earlier PendingIntent.
            PendingIntent contentIntentPending = PendingIntent.getService(context, 0, contentIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntentPending);
            // Marked as not available offline because handling it requires reaching the remote
            // device.
            wearableExtender.setContentIntentAvailableOffline(false);
        }

        // Pages
        ArrayList<Bundle> pagesBundles = dataBundle.getParcelableArrayList(KEY_PAGES);
        // Pages are rebuilt recursively, in order, and added to the same extender before extend is
        // called.
        if (pagesBundles != null && pagesBundles.size() > 0) {
            for (Bundle pageBundle : pagesBundles) {
                Notification page =
                        notificationFromBundle(context, assetManager, pageBundle, remoteId);
                wearableExtender.addPage(page);
            }
        }

        // Grouping
        String groupKey = dataBundle.getString(KEY_GROUP_KEY);
        // The group key is prefixed with the remote package, for example package a.b and group g
        // become a.b:g, so equal group names from different packages stay apart.
        if (groupKey != null) {
            groupKey = remoteId.itemId.packageName + ":" + groupKey;
            builder.setGroup(groupKey);
            if (dataBundle.getBoolean(KEY_IS_GROUP_SUMMARY)) {
                builder.setGroupSummary(true);
            }
        }

        // Sorting
        builder.setSortKey(dataBundle.getString(KEY_SORT_KEY));

        // Add information for the host side to identify the remote item.
        extrasForHost.putString("com.google.android.wearable.stream.CREATOR_NODE_ID",
                remoteId.creatorNodeId);
        // These extras let the host side identify the remote item;
        // remoteStreamItemIdFromStreamItem reads the key back from REMOTE_STREAM_ITEM_ID.
        extrasForHost.putString("com.google.android.wearable.stream.REMOTE_PACKAGE_NAME",
                remoteId.itemId.packageName);
        extrasForHost.putString("com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID",
                remoteId.getKey());

        // Inbox lines are also put straight into EXTRA_TEXT_LINES, so the host can read them even
        // when another style ended up being chosen.
        if (lines != null) {
            CharSequence[] csLines = new CharSequence[lines.length];
            for (int i = 0; i < lines.length; i++) {
                csLines[i] = CharSequenceUtil.htmlToCharSequence(lines[i]);
            }
            extrasForHost.putCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES, csLines);
        }

        // Hints
        if (dataBundle.getBoolean(KEY_HINT_HIDE_ICON)) {
            // Hints are set only when true; the extender's own value already stands when the key
            // is absent.
            wearableExtender.setHintHideIcon(true);
        }
        if (dataBundle.getBoolean(KEY_HINT_SHOW_BACKGROUND_ONLY)) {
            wearableExtender.setHintShowBackgroundOnly(true);
        }

        // The extender must be applied before build, or none of its settings, actions or pages
        // reach the notification.
        builder.extend(wearableExtender);
        return builder.build();
    }

    /**
     * Rebuilds one action whose PendingIntent targets NotificationBridgerService with the remote
     * key, the action index and the wearable flag, so the service can invoke the matching remote
     * action.
     */
    private static NotificationCompat.Action getActionFromData(Context context,
            AssetManager assetManager, RemoteStreamItemId remoteId, int actionIndex,
            boolean isWearableAction, Bundle actionBundle) {
        CharSequence title = CharSequenceUtil.htmlToCharSequence(
                actionBundle.getString(KEY_TITLE_HTML));
        Intent actionIntent = new Intent(
                "com.google.android.clockwork.stream.bridger.NotificationBridgerService.NOTIFICATION_ACTION");
        actionIntent.putExtra("com.google.android.wearable.stream.REMOTE_STREAM_ITEM_ID",
                remoteId.getKey());
        // The index is the action's position in the list it came from, handheld or wearable, which
        // is why the wearable flag must go with it.
        actionIntent.putExtra("action_index", actionIndex);
        actionIntent.putExtra("is_wearable_action", isWearableAction);
        // Generate a data uri that is unique for each notification/action pair,
        // so we can still obtain the distinguishing extras.
        String data = remoteId.getKey() + "/" + actionIndex;
        // Despite its name this value becomes the URI fragment; for key K, index 2 and a wearable
        // action the data is bridger:K/2#wear, which differs from the handheld bridger:K/2.
        String type = isWearableAction ? "wear" : null;
        Uri dataUri = Uri.fromParts("bridger", data, type);
        actionIntent.setData(dataUri);
        actionIntent.setClass(context, NotificationBridgerService.class);
        PendingIntent actionPendingIntent = PendingIntent.getService(context, 0, actionIntent,
                // Mutable: a remote input's answers are filled into the intent when it is sent.
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The icon resource id is 0 because remote ids mean nothing here; the bitmap goes into the
        // action extras instead.
        NotificationCompat.Action.Builder actionBuilder =
                new NotificationCompat.Action.Builder(0, title, actionPendingIntent);

        Asset iconAsset = (Asset)actionBundle.getParcelable(KEY_ICON);
        if (iconAsset != null) {
            Bitmap icon = AssetUtil.loadBitmapFromAsset(assetManager, iconAsset);
            icon = fitToSize(MAX_ASSET_SIZE_PX, icon);
            // The bitmap is stored as fitToSize returned it, so a load that yields null stores
            // null under the key.
            actionBuilder.getExtras().putParcelable(
                    "com.google.android.wearable.stream.ACTION_ICON_BITMAP", icon);
        }

        ArrayList<Bundle> remoteInputBundles =
                actionBundle.getParcelableArrayList(KEY_REMOTE_INPUTS);
        // Remote inputs are added in the order they were sent, and only answerable ones were sent
        // at all.
        if (remoteInputBundles != null) {
            for (Bundle remoteInputBundle : remoteInputBundles) {
                RemoteInput remoteInput = remoteInputFromData(remoteInputBundle);
                actionBuilder.addRemoteInput(remoteInput);
            }
        }
        // Marked not available offline, like the content intent, because running it needs the
        // remote device.
        actionBuilder.extend(new NotificationCompat.Action.WearableExtender()
                .setAvailableOffline(false));
        return actionBuilder.build();
    }

    /**
     * Reverses remoteInputToData using only the return key, the HTML label and choices, and the
     * free-form flag; the legacy placeholder keys are ignored.
     */
    private static RemoteInput remoteInputFromData(Bundle data) {
        String resultKey = data.getString(KEY_RETURN_KEY);
        CharSequence label =
                CharSequenceUtil.htmlToCharSequence(data.getString(KEY_LABEL_HTML));
        boolean allowFreeFormInput = data.getBoolean(KEY_ALLOW_FREE_FORM_INPUT);

        RemoteInput.Builder builder = new RemoteInput.Builder(resultKey)
                .setLabel(label)
                .setAllowFreeFormInput(allowFreeFormInput);

        // When no choices were sent the builder gets none, leaving a free-form-only input.
        String[] choices = data.getStringArray(KEY_CHOICES_HTML);
        if (choices != null) {
            CharSequence[] choiceStrings = new CharSequence[choices.length];
            for (int i = 0; i < choices.length; i++) {
                choiceStrings[i] = CharSequenceUtil.htmlToCharSequence(choices[i]);
            }
            builder.setChoices(choiceStrings);
        }

        return builder.build();
    }

    /**
     * Returns null for an input that cannot be answered, meaning it has no choices and does not
     * allow free-form text; for example an empty choice array with free-form off is dropped.
     */
    private static DataMap remoteInputToData(String notifPackageName, RemoteInput remoteInput) {
        if ((remoteInput.getChoices() == null || remoteInput.getChoices().length == 0)
                && !remoteInput.getAllowFreeFormInput()) {
            Log.w(TAG, "Ignoring remote input that has no choices and doesn't allow free form input"
                            + ", package=" + notifPackageName
                            + ", resultKey=" + remoteInput.getResultKey());
            return null;
        }

        DataMap map = new DataMap();
        map.putString(KEY_RETURN_KEY, remoteInput.getResultKey());
        // The legacy label and choices keys carry "Dummy" placeholders; the real
        // values are stored as HTML strings under separate keys.
        map.putString(KEY_REMOTE_INPUT_LEGACY_LABEL, DUMMY_STRING);
        map.putString(KEY_LABEL_HTML,
                CharSequenceUtil.charSequenceToHtml(remoteInput.getLabel()));

        CharSequence[] choices = remoteInput.getChoices();
        // A choice array of length zero is still written as an empty array, along with the
        // placeholder array.
        if (choices != null) {
            String[] choicesHtml = new String[choices.length];
            for (int i = 0; i < choices.length; i++) {
                choicesHtml[i] = CharSequenceUtil.charSequenceToHtml(choices[i]);
            }
            map.putStringArray(KEY_CHOICES_HTML, choicesHtml);
            map.putStringArray(KEY_REMOTE_INPUT_LEGACY_CHOICES, DUMMY_STRING_ARRAY);
        }

        // The free-form flag is always written, because it alone decides whether a choice-less
        // input is answerable on the receiving side.
        map.putBoolean(KEY_ALLOW_FREE_FORM_INPUT, remoteInput.getAllowFreeFormInput());
        return map;
    }

    /**
     * Returns a center-cropped square version of the bitmap scaled down to the given size, or
     * the bitmap itself if no modifications are necessary.
     */
    private static Bitmap fitToSize(int size, Bitmap bitmap) {
        // Null goes through as null, which lets callers pass the result of a bitmap load that
        // failed without checking it first.
        if (bitmap == null) {
            return null;
        }
        int bwidth = bitmap.getWidth();
        int bheight = bitmap.getHeight();
        // A bitmap comes back unchanged, and not necessarily square, if either side is at most
        // size; for example 400x300 with size 320 is returned as it is.
        if (bwidth <= size || bheight <= size) {
            return bitmap;
        }

        int centerX, centerY, fitSize;
        float scale;
        // For 640x480 and size 320 the shorter side sets scale to 320/480, about 0.667, and dx is
        // (640-480)/2 = 80, so a 480x480 square starting at x 80 is cropped.
        if (bwidth > bheight) {
            scale = (float) size / bheight;
            int dx = (int) ((bwidth - bheight) / 2.0);
            centerX = dx;
            centerY = 0;
            fitSize = bheight;
        } else {
            scale = (float) size / bwidth;
            int dy = (int) ((bheight - bwidth) / 2.0);
            centerX = 0;
            centerY = dy;
            fitSize = bwidth;
        }

        if (scale >= 1.0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Crops the centered fitSize square and scales it by the matrix with filtering, for
        // example 480x480 down to 320x320.
        return Bitmap.createBitmap(bitmap, centerX, centerY, fitSize, fitSize, matrix, true);
    }
}
