/*
 * LRU cache of SMS senders that releases only the senders evicted for size. An explicit remove, as
 * done inside release(), does not call release again.
 */
package unnamed;

import android.util.LruCache;

final class SenderCache extends LruCache<String, SmsSender> {

  SenderCache(int size) {
    super(size);
  }
  
  @Override
  protected final void entryRemoved(boolean evicted, String key, SmsSender oldValue, SmsSender newValue) {
    if (evicted)
    {
      oldValue.release();
    }
  }
}
