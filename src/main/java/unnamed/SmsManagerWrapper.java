/*
 * Lazily created single instance that wraps the platform's default SmsManager and exposes only
 * message splitting and multipart sending.
 */
package unnamed;

import android.telephony.SmsManager;

import java.util.ArrayList;

public final class SmsManagerWrapper {
  private static SmsManagerWrapper instance;
  
  private SmsManager smsManager;
  
  public static SmsManagerWrapper getInstance()
  {
    if (instance == null)
    {
      instance = new SmsManagerWrapper();
    }
    return instance;
  }
  
  private SmsManagerWrapper()
  {
    smsManager = SmsManager.getDefault();
  }
  
  public final ArrayList divideMessage(String text)
  {
    return smsManager.divideMessage(text);
  }
  
  public final void sendMultipartMessage(String destinationAddress, String scAddress, ArrayList parts, ArrayList sentIntents, ArrayList deliveryIntents)
  {
    // Arguments pass through unchanged. The SMS manager matches the sent and delivery intent
    // lists, when given, to parts by index.
    smsManager.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
  }
}
