/*
 * Keeps the process-wide initializer delegate in a static field. Null is passed to checkNotNull,
 * and each later call replaces the stored value.
 */
package unnamed;

public final class MapsInitializerHolder
{
  private static MapsInitializerDelegate initializer;
  
  public static void setInitializer(MapsInitializerDelegate initializerDelegate)
  {
    initializer = (MapsInitializerDelegate)NonNullStrings.checkNotNull(initializerDelegate);
  }
}
