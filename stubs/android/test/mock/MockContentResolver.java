// Stand-in for the Android test library's android.test.mock.MockContentResolver (not part of the
// platform jar): a ContentResolver that reaches only the providers added to it.
package android.test.mock;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IContentProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * A resolver whose lookups reach only the providers added with {@link #addProvider}; any other
 * authority resolves to no provider.
 */
public class MockContentResolver extends ContentResolver {
  private final Map<String, ContentProvider> providers = new HashMap<String, ContentProvider>();

  public MockContentResolver() {
    this(null);
  }

  public MockContentResolver(Context context) {
    super(context);
  }

  /** Makes {@code provider} answer for {@code name}. */
  public void addProvider(String name, ContentProvider provider) {
    providers.put(name, provider);
  }

  @Override
  protected IContentProvider acquireProvider(Context context, String name) {
    ContentProvider provider = providers.get(name);
    return provider == null ? null : provider.getIContentProvider();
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
