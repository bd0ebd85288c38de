/*
 * An entry built once by the loader. Both fields are final, so it never changes. It is read
 * through TextProvider: the package name is the primary text and the label the secondary.
 */
package unnamed;

/**
 * One app in the notification settings list: its package name (the key of its on/off state) and
 * its label (the text shown).
 */
public final class NotificationPackageEntry implements TextProvider {
  private final String packageName;
  private final String label;

  public NotificationPackageEntry(String packageName, String label) {
    this.packageName = packageName;
    this.label = label;
  }

  /** Returns the package name. */
  @Override
  public String getPrimaryText() {
    return packageName;
  }

  /** Returns the app's label. */
  @Override
  public String getSecondaryText() {
    return label;
  }
}
