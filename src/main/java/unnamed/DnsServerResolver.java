package unnamed;

import android.os.SystemProperties;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Utility class for looking up the device's current DNS servers.
 */
final class DnsServerResolver {

  private static final FormattingLogger LOG = FormattingLoggers.getContextLogger();

  public static InetAddress[] getDnsServers() {
    InetAddress result[] = new InetAddress[2];

    try {
      String dnsServer1 = SystemProperties.get("net.dns1", "0.0.0.0");
      String dnsServer2 = SystemProperties.get("net.dns2", "0.0.0.0");

      result[0] = InetAddress.getByName(dnsServer1);
      result[1] = InetAddress.getByName(dnsServer2);
    } catch (UnknownHostException e) {
      LOG.e(e, "Unable to resolve hostname.");
    }

    return result;
  }
}
