/*
 * Turns an Intent into bytes and back, keeping only its action, data URI, MIME type, package,
 * component package and class, and flags. toBytes writes six strings through writeUtf and then the
 * flags int, and fromBytes must read them back in that same order. A null or empty string is
 * written as a placeholder token that readUtf maps back to null, so an empty string comes back as
 * null.
 */
package com.google.glass.timeline;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.glass.predicates.Assert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A class for serializing and deserializing an Intent for use in Timeline. Only the action, data,
 * type, package, component and flags are kept; extras are not.
 */
public class IntentSerializer {

  // Written in place of null or empty strings.
  private static final String EMPTY_PLACE_HOLDER = "!%e";

  /**
   * The write order here is the format, so any change must be made in fromBytes too.
   */
  public static byte[] toBytes(Intent intent) throws IOException {
    ByteArrayOutputStream bs = new ByteArrayOutputStream();
    DataOutputStream os = new DataOutputStream(bs);
    writeUtf(os, intent.getAction());
    writeUtf(os, intent.getData() == null ? null : intent.getData().toString());
    writeUtf(os, intent.getType());
    writeUtf(os, intent.getPackage());
    // A null component writes two placeholders, one for the package and one for the class.
    writeUtf(os, intent.getComponent() == null ? null : intent.getComponent().getPackageName());
    writeUtf(os, intent.getComponent() == null ? null : intent.getComponent().getClassName());
    os.writeInt(intent.getFlags());
    return bs.toByteArray();
  }

  public static Intent fromBytes(byte[] data) throws IOException {
    ByteArrayInputStream bs = new ByteArrayInputStream(data);
    DataInputStream is = new DataInputStream(bs);
    Intent intent = new Intent();
    intent.setAction(readUtf(is));
    String dataString = readUtf(is);
    Uri uri = TextUtils.isEmpty(dataString) ? null : Uri.parse(dataString);
    String type = readUtf(is);
    // Data and type are set in one call because setting either one alone on an Intent clears the
    // other; the call is skipped when both are absent.
    if (uri != null || type != null) intent.setDataAndType(uri, type);
    intent.setPackage(readUtf(is));
    String componentPackage = readUtf(is);
    String componentClass = readUtf(is);
    // A component is rebuilt only when both its package and its class came back non-empty.
    if (!TextUtils.isEmpty(componentPackage) && !TextUtils.isEmpty(componentClass)) {
      intent.setComponent(new ComponentName(componentPackage, componentClass));
    }
    intent.setFlags(is.readInt());
    return intent;
  }

  private static void writeUtf(DataOutputStream os, String data) throws IOException {
    if (TextUtils.isEmpty(data)) {
      os.writeUTF(EMPTY_PLACE_HOLDER);
    } else {
      // A real value equal to the placeholder would read back as null, so it is rejected here.
      Assert.assertFalse(EMPTY_PLACE_HOLDER.equals(data));
      os.writeUTF(data);
    }
  }

  private static String readUtf(DataInputStream is) throws IOException {
    String raw = is.readUTF();
    return EMPTY_PLACE_HOLDER.equals(raw) ? null : raw;
  }
}
