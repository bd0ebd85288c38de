/*
 * Holds one InitializableProvider created at class load; the private constructor leaves
 * getInstance as the only way to reach it.
 */
package unnamed;

import com.google.glass.inject.InitializableProvider;

public final class InitializableSingletonProvider extends InitializableProvider
{
  private static final InitializableSingletonProvider instance = new InitializableSingletonProvider();

  private InitializableSingletonProvider()
  {
  }

  public static InitializableSingletonProvider getInstance()
  {
    return instance;
  }
}
