/*
 * Holds one gallery row's views, the bound Glassware and the image requests the row queued, so a
 * rebind can cancel them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.common.collect.Lists;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

import java.util.Iterator;
import java.util.List;

final class GlasswareViewHolder
{

  ImageView cardImage;
  Glassware glassware;
  TextView name;
  List pendingRequests;
  GlasswareIconImageView smallIcon;
  TextView status;
  View unpublishedImage;

  GlasswareViewHolder()
  {
    pendingRequests = Lists.newArrayListWithCapacity(2);
  }

  final void addRequest(RequestQueue requestQueue, CardImageRequest request)
  {
    requestQueue.add(request);
    pendingRequests.add(request);
  }

  final void cancelPendingRequests()
  {
    // The loop body is empty: each request is cancelled in the update step, and the list is then
    // cleared so a later call doesn't cancel the same request again.
    for (Iterator iterator = pendingRequests.iterator(); iterator.hasNext(); 
        ((CardImageRequest)iterator.next()).cancel()) { }
    pendingRequests.clear();
  }
}
