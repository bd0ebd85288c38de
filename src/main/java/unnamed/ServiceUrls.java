package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.google.glass.locale.LocaleProvider;

/**
 * URLs of the web frontend endpoints.
 */
public final class ServiceUrls {

    /**
     * Null until init runs. String concatenation would then produce URLs starting with the text
     * "null".
     */
    private static String baseUrl;

    /**
     * Reads the base URL from the settings. Should be called before using any other
     * method.
     */
    public static void init(Context context) {
        ContentResolver resolver =
                context.getApplicationContext().getContentResolver();
        GlassSettingsReader settings = new GlassSettingsReader(resolver);
        baseUrl = settings.getWebFrontendPrefix();
    }

    private static String buildUrl(String path) {
        // String.valueOf turns a null locale into "null" rather than throwing.
        String language = String.valueOf(LocaleProvider.getInstance().get());
        // Paths have no leading slash, so baseUrl must end with one. With base "P/" and locale
        // en_US, "ml2" becomes "P/ml2?hl=en_US". The language is not URL-encoded.
        return baseUrl + path + "?hl=" + language;
    }

    /**
     * @return the URL for checking setup access
     */
    public static String getSetupAccessUrl() {
        // This is the only URL here without the hl language parameter.
        return baseUrl + "_/checksetupaccess";
    }

    /**
     * @return url for launching Ml2 web page
     */
    public static String getMl2Url() {
        return buildUrl("ml2");
    }

    /**
     * @return the URL where Glassware can be enabled.
     */
    public static String getEnableGlasswareUrl() {
        return buildUrl("_/api/enable_glassware");
    }

    /**
     * @return the URL where Glassware can be disabled.
     */
    public static String getDisableGlasswareUrl() {
        return buildUrl("_/api/disable_glassware");
    }

    /**
     * @return the URL for a factory reset.
     */
    public static String getFactoryResetUrl() {
        return buildUrl("_/api/factory_reset");
    }

    /**
     * @return the URL through which we can get the common configuration.
     */
    public static String getCommonConfigurationUrl() {
        return buildUrl("_/api/get_common_configuration");
    }

    /**
     * @return the URL through which we can get this user's Glass devices.
     */
    public static String getGlassDevicesUrl() {
        return buildUrl("_/api/get_glass_devices");
    }

    /**
     * @return the URL where Glassware settings can be retrieved.
     */
    public static String getSettingsUrl() {
        return buildUrl("_/api/get_settings");
    }

    /**
     * @return the Url where Glassware can be searched for.
     */
    public static String getSearchGlasswareUrl() {
        return buildUrl("_/api/search_glassware");
    }

    /**
     * @return the URL where Glassware settings can be set.
     */
    public static String getSetSettingsUrl() {
        return buildUrl("_/api/set_settings");
    }

    /**
     * @return the Url where user Glassware can be retrieved.
     */
    public static String getUserGlasswareUrl() {
        return buildUrl("_/api/user_glassware");
    }

    /**
     * @return the URL through which we can get the list of enabled contacts.
     */
    public static String getEnabledContactsUrl() {
        return buildUrl("_/api/get_enabled_contacts");
    }

    /**
     * @return the URL through which we can remove a contact.
     */
    public static String getRemoveContactUrl() {
        return buildUrl("_/api/remove_contact");
    }

    /**
     * @return the URL through which we can set the calling persona for a contact.
     */
    public static String getSetCallingPersonaUrl() {
        return buildUrl("_/api/setprimarycontactcallingpersona");
    }

    /**
     * @return the URL through which we can set the messaging persona for a contact.
     */
    public static String getSetMessagingPersonaUrl() {
        return buildUrl("_/api/setprimarycontactmessagingpersona");
    }

    /**
     * @return the URL to get the experiments.
     */
    public static String getExperimentsUrl() {
        return buildUrl("_/api/get_experiments");
    }
}
