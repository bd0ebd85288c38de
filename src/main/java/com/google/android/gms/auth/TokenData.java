package com.google.android.gms.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.EqualityHelper;
import unnamed.NonNullStrings;
import unnamed.TokenDataCreator;

/**
 * Data class to carry a token, as well as an associated notification and expiration data.
 */
public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
  private static final String BUNDLE_KEY_NAME = "TokenData";

  public static final TokenDataCreator CREATOR = new TokenDataCreator();

  public final int versionCode;

  /**
   * The token's expiration time.
   */
  private final Long expirationTime;

  /**
   * Whether to notify on change.
   */
  private final boolean notifyOnChange;

  /**
   * The authentication token.
   */
  private final String token;

  /**
   * Whether sync is enabled.
   */
  private final boolean syncEnabled;

  /**
   * The list is stored and returned as given, not copied. equals and hashCode compare it through
   * EqualityHelper.
   */
  private final List scopes;

  public TokenData(int versionCode, String token, Long expirationTime, boolean syncEnabled,
      boolean notifyOnChange, List scopes) {
    this.versionCode = versionCode;
    this.token = NonNullStrings.requireNonNull(token);
    this.expirationTime = expirationTime;
    this.syncEnabled = syncEnabled;
    this.notifyOnChange = notifyOnChange;
    this.scopes = scopes;
  }

  /**
   * Returns a TokenData object parsed from a bundle, or {@code null} if not present.
   *
   * @param bundle bundle to get TokenData from.
   * @param key Key in {@code bundle} to get a corresponding TokenData object
   */
  public static TokenData fromBundle(Bundle bundle, String key) {
    // Both bundles get this class loader before they are read. Each bundle unparcels lazily, and
    // without it TokenData may not be found.
    bundle.setClassLoader(TokenData.class.getClassLoader());
    Bundle tokenBundle = bundle.getBundle(key);
    if (tokenBundle == null) {
      return null;
    }
    tokenBundle.setClassLoader(TokenData.class.getClassLoader());
    // Inside the nested bundle at key, the token is always stored under the fixed name
    // "TokenData".
    return (TokenData) tokenBundle.getParcelable(BUNDLE_KEY_NAME);
  }

  /**
   * Returns the authentication token.
   */
  public final String getToken() {
    return token;
  }

  /**
   * Returns the expiration time of the token.
   */
  public final Long getExpirationTime() {
    return expirationTime;
  }

  /**
   * Returns whether sync is enabled.
   */
  public final boolean isSyncEnabled() {
    return syncEnabled;
  }

  /**
   * Returns whether to notify on change.
   */
  public final boolean isNotifyOnChange() {
    return notifyOnChange;
  }

  public final List getScopes() {
    return scopes;
  }

  @Override
  public boolean equals(Object other) {
    // versionCode is left out of equals and hashCode, so instances that differ only in version
    // compare equal.
    if (other instanceof TokenData) {
      TokenData otherTokenData = (TokenData) other;
      return TextUtils.equals(token, otherTokenData.token)
          && EqualityHelper.equal(expirationTime, otherTokenData.expirationTime)
          && syncEnabled == otherTokenData.syncEnabled
          && notifyOnChange == otherTokenData.notifyOnChange
          && EqualityHelper.equal(scopes, otherTokenData.scopes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, which keeps equal objects hashing alike.
    return EqualityHelper.hash(token, expirationTime, syncEnabled, notifyOnChange, scopes);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writing is delegated to TokenDataCreator, the same class as CREATOR, so the field order is
    // defined there.
    TokenDataCreator.writeToParcel(this, parcel, flags);
  }

}
