/*
 * Caches the radio button of one language row.
 */
package unnamed;

import android.widget.RadioButton;

final class LanguageViewHolder
{

  RadioButton radioButton;

  LanguageViewHolder()
  {
  }
}
