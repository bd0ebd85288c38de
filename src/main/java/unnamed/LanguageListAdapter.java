package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.GlassLocale;

/**
 * Shows each GlassLocale as a radio button labelled with its native display name.
 */
final class LanguageListAdapter extends SortedListAdapter
{

  protected LanguageListAdapter(LanguageSettingsFragment languagesettingsfragment, LayoutInflater layoutinflater)
  {
    super(layoutinflater, R.layout.language_list_item);
  }

  private static LanguageViewHolder findViews(View view)
  {
    LanguageViewHolder languageviewholder = new LanguageViewHolder();
    // In this layout the radio button has the id text.
    languageviewholder.radioButton = (RadioButton)view.findViewById(R.id.text);
    return languageviewholder;
  }

  private static void bindLocale(LanguageViewHolder languageviewholder, GlassLocale glasslocale)
  {
    languageviewholder.radioButton.setText(glasslocale.getNativeDisplayName());
  }

  @Override
  protected final void bindHolder(Object obj, Object obj1)
  {
    bindLocale((LanguageViewHolder)obj, (GlassLocale)obj1);
  }

  @Override
  protected final Object createHolder(View view)
  {
    return findViews(view);
  }
}
