/*
 * Shows each GlassLocale as a radio-button row labelled with its native display name; the casts in
 * bindHolder and createHolder tie the generic base adapter to LanguageViewHolder and GlassLocale.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.GlassLocale;

final class LanguageListAdapter extends SortedListAdapter
{

  protected LanguageListAdapter(LanguageSettingsFragment fragment, LayoutInflater inflater)
  {
    super(inflater, R.layout.language_list_item);
  }

  private static LanguageViewHolder findViews(View view)
  {
    LanguageViewHolder holder = new LanguageViewHolder();
    holder.radioButton = (RadioButton)view.findViewById(R.id.text);
    return holder;
  }

  private static void bindLocale(LanguageViewHolder holder, GlassLocale locale)
  {
    // The checked state isn't set here; LanguageSettingsFragment marks the current locale through
    // the ListView's setItemChecked.
    holder.radioButton.setText(locale.getNativeDisplayName());
  }

  @Override
  protected final void bindHolder(Object holder, Object item)
  {
    bindLocale((LanguageViewHolder)holder, (GlassLocale)item);
  }

  @Override
  protected final Object createHolder(View view)
  {
    return findViews(view);
  }
}
