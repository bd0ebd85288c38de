/*
 * ArrayAdapter of CharSequence items that uses each item's position as its id and reports those
 * ids as stable.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableArrayAdapter
  extends ArrayAdapter
{
  public StableArrayAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects)
  {
    super(context, resource, textViewResourceId, objects);
  }
  
  /**
   * The id follows the position, so an item moved to a new index gets a new id.
   */
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final boolean hasStableIds()
  {
    return true;
  }
}
