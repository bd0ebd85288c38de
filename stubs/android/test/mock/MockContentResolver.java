// Stand-in for the Android test library's android.test.mock.MockContentResolver (not part of the
// platform jar): a ContentResolver that reaches only the providers added to it.
package android.test.mock;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IContentProvider;

/**
 * A resolver whose lookups reach only the providers added to it; none are added, so every
 * authority resolves to no provider.
 */
public class MockContentResolver extends ContentResolver {
  /**
   * Unlike the Android test library's class, this stub has no addProvider, so every acquire
   * returns null.
   */
  public MockContentResolver() {
    super(null);
  }

  @Override
  protected IContentProvider acquireProvider(Context context, String name) {
    return null;
  }

  @Override
  public boolean releaseProvider(IContentProvider provider) {
    return true;
  }

  @Override
  protected IContentProvider acquireUnstableProvider(Context context, String name) {
    return acquireProvider(context, name);
  }

  @Override
  public boolean releaseUnstableProvider(IContentProvider provider) {
    return true;
  }

  @Override
  public void unstableProviderDied(IContentProvider provider) {
  }
}
