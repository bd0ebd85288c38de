/*
 * Integer codes for phone number labels, with OTHER as 0.
 */
package com.google.googlex.glass.common.proto.nano;

public interface PhoneNumberLabel {
    public static final int HOME = 1;
    public static final int MOBILE = 2;
    public static final int OTHER = 0;
    public static final int WORK = 3;
}
