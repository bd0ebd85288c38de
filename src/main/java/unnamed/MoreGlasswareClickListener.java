/*
 * Opens the more-glassware screen with the fragment's latest search response, which is read at
 * click time and is null if nothing has loaded yet.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.base.MoreGlasswareActivity;

final class MoreGlasswareClickListener
    implements android.view.View.OnClickListener
{

  final MoreGlasswareFragment fragment;

  MoreGlasswareClickListener(MoreGlasswareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    MoreGlasswareActivity.launch(fragment.getActivity(), fragment.response);
  }
}
