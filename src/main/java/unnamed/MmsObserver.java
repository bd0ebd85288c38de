/*
 * Watches the mms-sms content provider and, on each change, reads whichever MMS row the provider
 * returns first, builds a multimedia message from its parts and relays it to Glass.
 * startMonitoring registers the observer and records that first row's id as a baseline.
 * processLatestMms skips a row whose id equals the stored id, so each new first-row id is sent at
 * most once. Change callbacks run on a dedicated HandlerThread, while sending is posted to
 * mainThreadHandler. latestMmsMessageId is the only state kept between callbacks, and it is
 * written both from startMonitoring and from the callback thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Telephony;
import android.text.TextUtils;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.sms.SmsUtils;
import com.google.common.collect.ImmutableSet;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionTimelineUtils;
import com.google.glass.companion.nano.Proto;
import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventHelper;
import com.google.googlex.glass.common.proto.nano.TimelineItem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Observer for new Mms messages, which are forwarded to Glass.
 */
public final class MmsObserver extends ContentObserver {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * The image media types (mime-types) that are forwarded.
   */
  private static final ImmutableSet IMAGE_TYPES = ImmutableSet.of("image/bmp", "image/gif",
      "image/jpeg", "image/jpg", "image/png");

  /**
   * Only column 0, the id, is read from this projection, in startMonitoring.
   */
  public static final String[] mmsProjection = new String[]{
      Telephony.BaseMmsColumns._ID, Telephony.BaseMmsColumns.MESSAGE_BOX};

  /**
   * processLatestMms reads index 0 as the id and index 1 as the message box, so the column order
   * matters.
   */
  public static final String[] mmsInboxProjection = new String[]{
      Telephony.BaseMmsColumns._ID, Telephony.BaseMmsColumns.MESSAGE_BOX};

  public static final Uri PART_URI = Uri.parse("content://mms/part");
  /**
   * Observing this URI with descendants also fires on SMS changes; those callbacks find the same
   * first MMS id and stop at the duplicate check.
   */
  public static final Uri MMS_SMS_URI = Uri.parse("content://mms-sms");
  public static final Uri MMS_URI = Uri.parse("content://mms");

  /**
   * The id of the last MMS received.
   */
  private int latestMmsMessageId = -1;

  /**
   * Package-private because EnvelopeSendTask reads it to reach the application handler.
   */
  final Context context;
  private final ContentResolver contentResolver;
  private final UserEventHelper userEventHelper;
  private final Handler mainThreadHandler;

  /**
   * The handler passed to super makes the framework deliver onChange on the new mmsHandler thread
   * rather than the caller's thread.
   */
  public MmsObserver(Context context) {
    super(createHandler());
    this.context = context;
    this.contentResolver = context.getContentResolver();
    userEventHelper = CompanionApplication.fromContext(context).getUserEventHelper();
    // A Handler built with no Looper argument binds to the constructing thread's Looper, so the
    // constructor must run on a thread that has one, or the Handler constructor throws.
    mainThreadHandler = new Handler();
  }

  private static Handler createHandler() {
    HandlerThread handlerThread = new HandlerThread("mmsHandler");

    // getLooper returns null for a thread that is not alive, so the thread must be started first.
    handlerThread.start();

    return new Handler(handlerThread.getLooper());
  }

  /**
   * Start monitoring changes in the MMS content provider.
   */
  public final void startMonitoring() {
    logger.i("Starting to monitor for incoming Mms.");
    // Registration happens before the baseline query.
    contentResolver.registerContentObserver(MMS_SMS_URI, true, this);

    // The sort order is null, so the provider's default order decides which row counts as the
    // latest. If the table is empty, the id stays at -1.
    Cursor cursor = contentResolver.query(MMS_URI, mmsProjection, null, null, null);
    try {
      if (cursor != null && cursor.moveToFirst()) {
        String id = cursor.getString(0);
        latestMmsMessageId = Integer.valueOf(id);
        logger.i("Last received Mms: " + latestMmsMessageId);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Stop monitoring changes in the MMS content provider.
   */
  public final void stopMonitoring() {
    contentResolver.unregisterContentObserver(this);
    logger.i("No longer monitoring incoming Mms.");
  }

  private final void processLatestMms() {
    Cursor cursor = contentResolver.query(MMS_URI, mmsInboxProjection, null, null, null);
    boolean isOutgoingMessage;
    int newMessageId;
    try {
      // If there is no row in the cursor, bail out.
      if (cursor == null || !cursor.moveToFirst()) {
        return;
      }
      newMessageId = Integer.valueOf(cursor.getString(0));
      int messageBox = Integer.valueOf(cursor.getString(1));
      // Inbox rows are treated as incoming and sent rows as outgoing. Any other box returns early
      // without touching latestMmsMessageId.
      if (messageBox == Telephony.Mms.MESSAGE_BOX_INBOX) {
        isOutgoingMessage = false;
        logger.i("MMS: [id=%s], [isOutgoingMessage=%s]", newMessageId, isOutgoingMessage);
      } else if (messageBox == Telephony.Mms.MESSAGE_BOX_SENT) {
        isOutgoingMessage = true;
        logger.i("MMS: [id=%s], [isOutgoingMessage=%s]", newMessageId, isOutgoingMessage);
      } else {
        logger.w("Ignored! Unknown inbox value [inboxValue=%s]", messageBox);
        return;
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    // Example: the baseline is 12 and the first row is still 12 after an SMS change, so nothing is
    // sent.
    if (newMessageId == latestMmsMessageId) {
      logger.d("We've already processed this MMS.");
      return;
    }

    Proto.MultimediaMessage multimediaMessage = buildMultimediaMessage(newMessageId,
        isOutgoingMessage);

    // The id advances only when a message was built. For example, with the stored id at 12, if row
    // 13 has no sender yet, the id stays 12 and row 13 is retried on the next change.
    if (multimediaMessage != null) {
      latestMmsMessageId = newMessageId;
      logger.d("Forwarding mms[%s] to Glass...", latestMmsMessageId);

      // The observer runs on its own thread, so the envelope is relayed through the handler
      // created on the constructing thread.
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.multimediaMessage = multimediaMessage;
      // The envelope is not touched again after posting. The task calls the application handler on
      // the constructing thread.
      mainThreadHandler.post(new EnvelopeSendTask(this, envelope));
    }
  }

  /**
   * Returns null when the sender is empty, or when the message has neither text nor a decodable
   * image. Later text/plain parts and later images overwrite earlier ones, so the last of each
   * wins.
   */
  private final Proto.MultimediaMessage buildMultimediaMessage(int id, boolean isOutgoingMessage) {
    String selection = Telephony.Mms.Part.MSG_ID + "=" + id;
    Proto.MultimediaMessage multimediaMessage = null;
    // The sender is looked up before the part query, and its result decides whether the gathered
    // parts are used at all.
    String senderAddress = getSenderAddress(id);

    Cursor cursor = contentResolver.query(PART_URI, null, selection, null, null);
    String plainText = null;
    byte[] image = null;
    String contentType = null;

    try {
      if (cursor != null && cursor.moveToFirst()) {
        do {
          String partId = cursor
              .getString(cursor.getColumnIndex(Telephony.Mms.Part._ID));
          contentType = cursor.getString(cursor.getColumnIndex(Telephony.Mms.Part.CONTENT_TYPE));

          if ("text/plain".equals(contentType)) {
            String data = cursor.getString(cursor.getColumnIndex(Telephony.Mms.Part._DATA));
            // A non-null _data path means the text lives in a file, which the provider serves
            // through the part URI.
            if (data != null) {
              // The text is stored in a separate file, so read it from the provider as a stream.
              plainText = readMmsText(partId);
            } else {
              plainText = cursor.getString(cursor.getColumnIndex(Telephony.Mms.Part.TEXT));
            }
          } else if (IMAGE_TYPES.contains(contentType)) {
            Bitmap bitmap = loadMmsImage(partId);
            if (bitmap != null) {
              ByteArrayOutputStream compressedBitmap = new ByteArrayOutputStream();
              // Every accepted image type, including GIF and PNG, is re-encoded as JPEG at quality
              // 80. This matches the "image/jpeg" type attached below.
              bitmap.compress(Bitmap.CompressFormat.JPEG, 80, compressedBitmap);
              image = compressedBitmap.toByteArray();
            }
          }
        } while (cursor.moveToNext());
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    if (TextUtils.isEmpty(senderAddress)) {
      logger.i("No sender for the given mms.");
    } else if (TextUtils.isEmpty(plainText) && image == null) {
      logger.i("No Body nor image for the given mms.");
    } else {

      // The timestamp is the moment of forwarding, not the message's own date.
      TimelineItem mms = CompanionTimelineUtils.getCompanionSmsTimelineItem(context, plainText,
          SmsUtils.getContactDisplayName(context.getContentResolver(), senderAddress),
          senderAddress, System.currentTimeMillis(),
          isOutgoingMessage, CompanionTimelineUtils.SmsType.NATIVE_MMS);
      if (image != null) {
        multimediaMessage = CompanionTimelineUtils
            .createMultimediaMessage(mms, "image/jpeg", image);
      } else {
        multimediaMessage = new Proto.MultimediaMessage();
        multimediaMessage.timelineItem = mms;
      }
    }
    return multimediaMessage;
  }

  /**
   * Reads the text of an MMS part from the provider as a stream, for parts whose text is not
   * held in the "text" column.
   *
   * @return the text of MMS part, which is read from the content provider.
   */
  private final String readMmsText(String id) {
    // Load text message
    Uri partURI = PART_URI.buildUpon().appendPath(id).build();
    // The text is accumulated here so that partial content read before an IOException is still
    // returned.
    InputStream is = null;
    StringBuilder sb = new StringBuilder();
    try {
      is = contentResolver.openInputStream(partURI);
      if (is != null) {
        InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(isr);
        // readLine strips line terminators and the loop adds none back, so "a\nb" becomes "ab".
        String temp = reader.readLine();
        while (temp != null) {
          sb.append(temp);
          temp = reader.readLine();
        }
      }
    } catch (IOException e) {
      // After the error, the method returns whatever was read so far, which may be an empty
      // string.
      logger.e("IOException caught from opening or reading from the stream.");
    } finally {
      CloseableUtils.tryClose(is, logger);
    }
    return sb.toString();
  }

  /**
   * @return the image bitmap of MMS part, which is read from the content provider.
   */
  private final Bitmap loadMmsImage(String partId) {
    // BitmapFactory.decodeStream returns null for data it cannot decode, and
    // buildMultimediaMessage then ignores that part.
    Bitmap bitmap = null;
    Uri partURI = PART_URI.buildUpon().appendPath(partId).build();
    InputStream is = null;
    try {
      is = contentResolver.openInputStream(partURI);
      bitmap = BitmapFactory.decodeStream(is);
    } catch (FileNotFoundException e) {
      logger.e("DatabaseMessages.MmsPart.getMmsImage: file not found", e);
    } finally {
      CloseableUtils.tryClose(is, logger);
    }
    return bitmap;
  }

  /**
   * @return address of the sender of a specified MMS, or null if nothing is found. Note that the
   * returned address is not always properly formatted.
   */
  private final String getSenderAddress(int id) {
    String sender = null;
    Uri.Builder builder = MMS_URI.buildUpon();
    builder.appendPath(String.valueOf(id)).appendPath("addr");
    Uri uri = builder.build();

    // Address type 137 is the PDU "From" header.
    Cursor addrCursor = contentResolver.query(
        uri, null,
        Telephony.Mms.Addr.TYPE + "=137", null, Telephony.Mms.Addr._ID);
    if (addrCursor != null) {
      try {
        if (addrCursor.moveToFirst()) {
          // The address column itself may be null, which buildMultimediaMessage treats like a
          // missing sender.
          return addrCursor.getString(
              addrCursor.getColumnIndex(Telephony.Mms.Addr.ADDRESS));
        }
      } finally {
        if (addrCursor != null) {
          addrCursor.close();
        }
      }
    }
    // Reached when the query returns no cursor or no rows, so the result is null.
    return sender;
  }

  /**
   * Runs on the mmsHandler thread. Catching RuntimeException, for example a NumberFormatException
   * from parsing an id or a provider error, keeps one bad row from escaping the callback.
   */
  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    logger.d("Mms content was updated for uri=%s. Process MMS.", uri);
    try {
      processLatestMms();
    } catch (RuntimeException e) {
      logger.w(e, "runtime error");
    }
  }

  /**
   * Older callers without a URI are routed to the two-argument version with a null URI, which is
   * used only in the log line.
   */
  @Override
  public final void onChange(boolean selfChange) {
    onChange(selfChange, null);
  }
}
