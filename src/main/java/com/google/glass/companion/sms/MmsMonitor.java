package com.google.glass.companion.sms;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionTimelineUtils;
import com.google.glass.companion.CompanionTimelineUtils.SmsType;
import com.google.glass.companion.Proto;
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
import java.util.HashSet;
import java.util.Set;

/**
 * Detects incoming and outgoing MMS messages and their contents and forwards them to Glass.
 */
public class MmsMonitor extends ContentObserver {
  /** Logging */
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** Set of supported image MIME types */
  private static final Set<String> SUPPORTED_IMAGE_MINE_TYPES = new HashSet<String>();

  private static final String TEXT_MINE_TYPE = "text/plain";

  /**
   * used for querying messages
   */
  public static final String[] ID_PROJECTION = { "_id", "msg_box" };

  public static final String[] ID_MESSAGE_BOX_PROJECTION = { "_id", "msg_box" };
  /** Uri to query for mms parts */
  public static final Uri MMS_PART_CONTENT_URI = Uri.parse("content://mms/part");

  /** The content MMS/SMS URI */
  // access the mmssms content provider to receive all mms and sms updates
  public static final Uri MMS_SMS_CONTENT = Uri.parse("content://mms-sms");

  /** The MMS inbox URI */
  public static final Uri MMS_INBOX = Uri.parse("content://mms");

  /**
   * The address entry of this type is the one containing the sender's address.
   */
  public static final int PDU_HEADER_FROM = 0x89;

  static {
    SUPPORTED_IMAGE_MINE_TYPES.add("image/bmp");
    SUPPORTED_IMAGE_MINE_TYPES.add("image/jpg");
    SUPPORTED_IMAGE_MINE_TYPES.add("image/gif");
    SUPPORTED_IMAGE_MINE_TYPES.add("image/png");
    SUPPORTED_IMAGE_MINE_TYPES.add("image/jpeg");
  }

  final Context context;

  private final UserEventHelper userEventHelper;

  private final ContentResolver resolver;

  private final Handler uiHandler;

  /**
   * Id of the newest MMS already forwarded, or seeded by startMmsMonitoring; -1 means none seen
   * yet, so the first message after an empty inbox is still forwarded.
   */
  private int lastMmsId = -1;

  /**
   * Public constructor
   *
   * @param context a context reference
   */
  public MmsMonitor(final Context context) {
    // onChange runs on this dedicated handler thread, so the provider queries and bitmap decoding
    // below stay off the thread that built the monitor.
    super(createMmsHandler());

    this.context = context;

    resolver = context.getContentResolver();
    userEventHelper = CompanionApplication.from(context).getUserEventHelper();
    // Bound to the constructing thread's looper, so the constructor must run on a thread that has
    // one; envelopes are sent there.
    uiHandler = new Handler();
  }

  // Content change callbacks are delivered on a background handler thread.
  private static Handler createMmsHandler() {
    HandlerThread handlerThread = new HandlerThread("mmsHandler");
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }

  /**
   * Monitor incoming mms text messages
   */
  public void startMmsMonitoring() {
    logger.i("Starting to monitor for incoming Mms.");
    // Observing the mms-sms root with descendants means SMS changes also trigger a pass; lastMmsId
    // filters out the repeats.
    resolver.registerContentObserver(MMS_SMS_CONTENT, true, this);

    // Initialize lastMessage, so that we do not process something old.
    Cursor cursor = resolver.query(MmsMonitor.MMS_INBOX,
        MmsMonitor.ID_PROJECTION, null, null, null);
    if (cursor != null) {
      try {
        // The first row is taken as the newest message; no sort order is passed, so this rests on
        // the provider's default order.
        if (cursor.moveToFirst()) {
          lastMmsId = Integer.valueOf(cursor.getString(0));
          logger.i("Last received Mms: " + lastMmsId);
        }
      } finally {
        cursor.close();
      }
    }
  }

  /**
   * Stop monitoring incoming mms text messages
   */
  public void stopMmsMonitoring() {
    resolver.unregisterContentObserver(this);
    logger.i("No longer monitoring incoming Mms.");
  }

  /**
   * Query for the id of the latest MMS message.
   */
  private void processMmsContentChange() {
    Cursor cursor = resolver.query(MMS_INBOX,
        ID_MESSAGE_BOX_PROJECTION, null, null, null);
    if (cursor == null) {
      return;
    }

    int id;
    boolean isOutgoingMessage;
    try {
      if (cursor.moveToFirst()) {
        id = Integer.valueOf(cursor.getString(0));
        int inboxValue = Integer.valueOf(cursor.getString(1));
        // msg_box 1 is the inbox (received) and 2 is sent; other boxes are skipped.
        if (inboxValue == 1) {
          isOutgoingMessage = false;
        } else if (inboxValue == 2) {
          isOutgoingMessage = true;
        } else {
          // Received status,debug or draft mms, ignore since we can't tell incoming from outgoing
          logger.w("Ignored! Unknown inbox value [inboxValue=%s]", inboxValue);
          return;
        }
        logger.i("MMS: [id=%s], [isOutgoingMessage=%s]", id, isOutgoingMessage);
      } else {
        // empty cursor
        return;
      }
    } finally {
      cursor.close();
    }

    // Check if we already processed this MMS
    if (id != lastMmsId) {
      Proto.MultimediaMessage message = createMessage(id, isOutgoingMessage);
      if (null == message) {
        // bypass
        return;
      }

      // Updated only after a message was built, so a message whose sender or parts were not
      // readable yet is retried on a later change.
      lastMmsId = id;
      logger.d("Forwarding mms[%s] to Glass...", lastMmsId);
      // send the message on the UI thread.
      final Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.setMultimediaMessage(message);
      // The envelope is built on the handler thread and only sending happens on the UI thread.
      uiHandler.post(new Runnable() {
        @Override
        public void run() {
          CompanionApplication.from(context).getEnvelopeSender().sendEnvelope(envelope);
        }
      });
    } else {
      logger.d("We've already processed this MMS.");
    }
  }

  /**
   * Returns null when there is no sender, or neither text nor an image. If several parts match,
   * the last one read wins for text and for image.
   */
  private Proto.MultimediaMessage createMessage(int smsId, boolean isOutgoingMessage) {
    // This selection gives us only the parts for the message whose ID is
    // the given param.
    String selection = "mid=" + smsId;

    // Get the sender's address from the addresses table
    String sender = getSender(smsId);
    // Just grab everything for now
    Cursor cursor = resolver.query(MMS_PART_CONTENT_URI, null, selection, null, null);

    String body = null;
    String contentType = null;
    byte[] imageBytes = null;
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          do {
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            contentType = cursor.getString(cursor.getColumnIndex("ct"));

            if (TEXT_MINE_TYPE.equals(contentType)) {
              // A text part stored as a file is read through its part URI; otherwise the text sits
              // inline in the "text" column.
              if (cursor.getString(cursor.getColumnIndex("_data")) != null) {
                body = getMmsText(id);
              } else {
                body = cursor.getString(cursor.getColumnIndex("text"));
              }
            } else if (SUPPORTED_IMAGE_MINE_TYPES.contains(contentType)) {
              Bitmap image = getMmsImage(id);
              if (image != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Every supported image is re-encoded as JPEG at quality 80, whatever its source
                // type.
                image.compress(CompressFormat.JPEG, 80, bos);
                imageBytes = bos.toByteArray();
              }
            }
          } while (cursor.moveToNext());
        }
      } finally {
        cursor.close();
      }
    }

    Proto.MultimediaMessage message;
    if (TextUtils.isEmpty(sender)) {
      logger.i("No sender for the given mms.");
      return null;
    }

    if (TextUtils.isEmpty(body) && imageBytes == null) {
      logger.i("No Body nor image for the given mms.");
      return null;
    }

    TimelineItem timelineItem = CompanionTimelineUtils.getCompanionSmsTimelineItem(context,
        body, sender, SmsUtils.lookupDisplayName(context, sender),
        System.currentTimeMillis(), isOutgoingMessage, SmsType.NATIVE_MMS);
    // With an image the bytes are attached; text alone goes out as a timeline item only.
    if (imageBytes != null) {
      // MMS
      message = CompanionTimelineUtils.createMultimediaMessage(
          timelineItem, "image/jpeg", imageBytes);
    } else {
      //SMS
      message = new Proto.MultimediaMessage().setTimelineItem(timelineItem);
    }

    return message;
  }

  /**
   * Gets the text portion of an MMS text/plain part
   *
   * @param id the part id
   * @return the text body
   */
  private String getMmsText(String id) {
    // Lines are joined with no separator, so "a\nb" becomes "ab". Never returns null; after an
    // IOException it returns what was read so far, possibly "".
    Uri partUri = MMS_PART_CONTENT_URI.buildUpon().appendPath(id).build();
    InputStream is = null;
    StringBuilder sb = new StringBuilder();
    String body;
    try {
        is = resolver.openInputStream(partUri);
        if (is != null) {
          InputStreamReader isr = new InputStreamReader(is, "UTF-8");
          BufferedReader reader = new BufferedReader(isr);
          String temp = reader.readLine();
          while (temp != null) {
            sb.append(temp);
            temp = reader.readLine();
          }
        }
    } catch (final IOException e) {
        logger.e("IOException caught from opening or reading from the stream.");
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (final IOException e) {
          logger.e("IOException caught while closing stream", e);
        }
      }
    }
    body = sb.toString();

    return body;
  }

  /**
   * Returns null when the part file is missing or the stream does not decode as a bitmap.
   */
  private Bitmap getMmsImage(String partId) {
      Bitmap bitmap = null;
      Uri partURI = MMS_PART_CONTENT_URI.buildUpon().appendPath(partId).build();
      InputStream is = null;
      try {
        is = resolver.openInputStream(partURI);
          bitmap = BitmapFactory.decodeStream(is);
      } catch (FileNotFoundException e) {
          logger.e("DatabaseMessages.MmsPart.getMmsImage: file not found", e);
      } finally {
          if (is != null) {
              try {
                  is.close();
              } catch (IOException e) {
                  logger.e("IOException caught while closing stream", e);
              }
          }
      }
      return bitmap;
  }


  /**
   * Gets the sender's address information for a given MMS message
   *
   * @param msgId id of the message to retrieve the address for
   * @return the sender's address
   */
  private String getSender(int msgId) {
    String sender = null;

    Uri uri = MMS_INBOX;
    uri = uri.buildUpon().appendPath(String.valueOf(msgId)).appendPath("addr").build();

    String selection = "type=" + PDU_HEADER_FROM;
    String sort = "_id";
    Cursor cursor = resolver.query(uri, null, selection, null, sort);

    if (cursor != null) {
      try {
        // No address row yields null, which createMessage treats as no sender.
        if (!cursor.moveToFirst()) {
          return sender;
        }

        int index = cursor.getColumnIndex("address");
        sender = cursor.getString(index);
      } finally {
        cursor.close();
      }
    }
    return sender;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    logger.d("Mms content was updated for uri=%s. Process MMS.", uri);
    // A bad row, such as a non-numeric id, is logged here instead of escaping the observer
    // callback.
    try {
      processMmsContentChange();
    } catch (RuntimeException e) {
        logger.w(e, "runtime error");
    }
  }

  @Override
  public void onChange(boolean selfChange) {
    // Older callback; the uri is only logged, so null is harmless.
    onChange(selfChange, null);
  }
}
