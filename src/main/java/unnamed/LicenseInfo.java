package unnamed;

/**
 * Title and text of a license.
 */
public interface LicenseInfo {

  /**
   * Returns license name.
   *
   * @return A license name.
   */
  String getTitle();

  /**
   * Returns actual text of license.
   *
   * @return Contents of license.
   */
  String getText();
}
