/*
 * Lets the user pick the Glass language from the supported locales and saves the choice. The list
 * loads through the LoaderListFragment hooks as a common-configuration response. The current
 * settings come either from the launching intent's current_settings bytes or from a separate
 * settings load run by SettingsLoaderCallbacks. applySettings joins the two by checking the
 * matching row once both are present. A row click sends a SetSettingsRequest with just the new
 * locale and finishes the activity without waiting for the reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.ProtoParser;
import com.google.googlex.glass.frontend.api.proto.nano.GetCommonConfigurationRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetCommonConfigurationResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GlassLocale;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

public final class LanguageSettingsFragment extends LoaderListFragment
    implements android.widget.AdapterView.OnItemClickListener
{

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private LanguageListAdapter adapter;
  /**
   * Separate from the fragment's own list loader, these callbacks handle the stored-settings load
   * whose result reaches applySettings.
   */
  private LoaderCallbacks callbacks;
  /**
   * Null until settings arrive from the intent or from the settings load.
   */
  private Settings settings;

  public LanguageSettingsFragment()
  {
    callbacks = new SettingsLoaderCallbacks(this);
  }

  private static GetCommonConfigurationRequest buildRequest()
  {
    return new GetCommonConfigurationRequest();
  }

  private final void loadStoredSettings()
  {
    // The result arrives in SettingsLoaderCallbacks, which applies it with loadIfUnmatched false.
    getLoaderManager().initLoader(nextLoaderId(), new Bundle(), callbacks);
  }

  private void handleConfigLoaded(Loader loader, GetCommonConfigurationResponse response)
  {
    super.onDataLoaded(loader, response);
    // Settings that arrived before this list were kept but not shown, so they are applied now.
    adapter.setItems(Arrays.asList(response.commonConfiguration.supportedLocale));
    if (settings != null)
    {
      applySettings(settings, true);
    }
  }

  /**
   * The settings are stored even when the list is empty, so handleConfigLoaded can apply them
   * later. A true loadIfUnmatched allows one fallback load when no locale matches; that load
   * applies with false, so it cannot repeat.
   */
  final void applySettings(Settings settings, boolean loadIfUnmatched)
  {
    this.settings = settings;
    if (adapter.getCount() == 0)
    {
      return;
    }
    // A missing or empty locale is treated like an unmatched one.
    if (settings.hasLocale() && !TextUtils.isEmpty(settings.getLocale()))
    {
      String locale = settings.getLocale();
      // For example, a locale equal to the third item's locale checks row 2, and the scan stops at
      // the first match.
      for (int i = 0; i < adapter.getCount(); i++)
      {
        if (locale.equals(((GlassLocale)adapter.getItem(i)).getLocale()))
        {
          getListView().setItemChecked(i, true);
          return;
        }
      }
    }
    // No listed locale matches; load the stored settings.
    if (loadIfUnmatched)
    {
      loadStoredSettings();
    }
  }

  @Override
  protected final String getAccountName()
  {
    // Supplies the common-configuration URL for this fragment's list load.
    return ServiceUrls.getCommonConfigurationUrl();
  }

  @Override
  protected final ProtoParser getParser()
  {
    return ProtoParsers.forClass(GetCommonConfigurationResponse.class);
  }

  @Override
  protected final String getRegistryKey()
  {
    return "l";
  }

  @Override
  public final void onDataLoaded(Loader loader, MessageNano data)
  {
    // Both load callbacks go through handleConfigLoaded, so either path fills the list the same
    // way.
    handleConfigLoaded(loader, (GetCommonConfigurationResponse)data);
  }

  @Override
  protected final MessageNano getRequestMessage()
  {
    return buildRequest();
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data)
  {
    handleConfigLoaded(loader, (GetCommonConfigurationResponse)data);
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    adapter = new LanguageListAdapter(this, activity.getLayoutInflater());
    setListAdapter(adapter);
    // Settings passed in by the launching activity avoid a network load; missing or unparsable
    // bytes fall back to loadStoredSettings.
    byte[] settingsBytes = activity.getIntent().getByteArrayExtra("current_settings");
    if (settingsBytes == null)
    {
      loadStoredSettings();
    } else
    {
      try
      {
        applySettings(MessageNano.mergeFrom(new Settings(), settingsBytes), true);
      }
      catch (InvalidProtocolBufferNanoException e)
      {
        logger.w(e.getMessage());
        loadStoredSettings();
      }
    }
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The application context stays usable after this activity finishes below.
    Context context = getActivity().getApplicationContext();
    SettingsErrorListener errorListener = new SettingsErrorListener(this, context);
    GlassLocale locale = (GlassLocale)adapter.getItem(position);
    Settings newSettings = new Settings();
    // Only the locale is set, so the request carries no other setting fields.
    newSettings.setLocale(locale.getLocale());
    SetSettingsRequest setSettingsRequest = new SetSettingsRequest();
    setSettingsRequest.settings = newSettings;
    SettingsRequest request = new SettingsRequest(getActivity(), ServiceUrls.getSetSettingsUrl(), setSettingsRequest, ProtoParsers.forClass(SetSettingsResponse.class), errorListener);
    RequestQueue.getInstance().add(request);
    // Finishes without waiting for the reply, and errors go to SettingsErrorListener.
    getActivity().finish();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    ListView listView = getListView();
    listView.setOnItemClickListener(this);
    // Checking one row unchecks the previous one.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  }
}
