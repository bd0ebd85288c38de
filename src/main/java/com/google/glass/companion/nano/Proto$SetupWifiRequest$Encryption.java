package com.google.glass.companion.nano;

/**
 * These are wire values, not in list order: WPA is 1, WEP is 2.
 */
public interface Proto$SetupWifiRequest$Encryption {
    public static final int NONE = 0;
    public static final int WEP = 2;
    public static final int WPA = 1;
    public static final int WPA_EAP = 3;
}
