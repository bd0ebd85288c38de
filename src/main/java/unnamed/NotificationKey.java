/*
 * Immutable tag and package name pair, exposed as the primary and secondary text respectively.
 */
package unnamed;

public final class NotificationKey implements TextProvider {
  private final String packageName;

  private final String tag;

  public NotificationKey(String tag, String packageName) {
    this.tag = tag;
    this.packageName = packageName;
  }

  @Override
  public String getPrimaryText() {
    return tag;
  }

  @Override
  public String getSecondaryText() {
    return packageName;
  }
}
