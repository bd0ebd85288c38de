/*
 * Reads MyGlass flags from Gservices through the stored ContentResolver: the auth token, a web
 * front-end prefix that falls back to the given URL when unset, and two feature switches that
 * default to false.
 */
package unnamed;

import android.content.ContentResolver;

import com.google.android.gsf.Gservices;

public final class GlassSettingsReader
{

  private final ContentResolver resolver;

  public GlassSettingsReader(ContentResolver contentResolver)
  {
    resolver = contentResolver;
  }

  public final String getAuthToken()
  {
    return Gservices.getString(resolver, "myglass_auth_token");
  }

  public final String getWebFrontendPrefix()
  {
    return Gservices.getString(resolver, "myglass_web_frontend_prefix", "https://glass.google.com/");
  }

  public final boolean isContactV2Enabled()
  {
    return Gservices.getBoolean(resolver, "myglass_contact_v2_enabled", false);
  }

  public final boolean isLanguageSelectionEnabled()
  {
    return Gservices.getBoolean(resolver, "myglass_language_selection_enabled", false);
  }
}
