/*
 * List adapter that inflates glassware_vignette_item rows and loads each vignette's screenshot
 * into the row's image view. createHolder and bindHolder override SortedListAdapter. A new holder
 * keeps the row's image view. Binding cancels any image request still attached to a reused holder,
 * clears the image, and queues a new CardImageRequest on the shared RequestQueue.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.myglass.view.GlasswareVignetteView;
import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware.Vignette;

public final class VignetteAdapter extends SortedListAdapter {

  final GlasswareVignetteView view;
  private RequestQueue imageLoader = RequestQueue.getInstance();
  public VignetteAdapter(GlasswareVignetteView view, LayoutInflater inflater) {
    super(inflater, R.layout.glassware_vignette_item);
    this.view = view;
  }

  private void bindHolder(VignetteViewHolder holder, Vignette vignette)
  {
    // Cancelling first stops a slow request for the row's previous item from landing in the reused
    // image view.
    if (holder.request != null)
    {
      holder.request.cancel();
    }
    // Clearing now stops the old screenshot from showing until the new one arrives.
    holder.imageView.setImageDrawable(null);
    holder.request = new CardImageRequest(holder.imageView, vignette.getScreenshotImageUrl(), null);
    imageLoader.add(holder.request);
  }

  private VignetteViewHolder newHolder(View convertView)
  {
    VignetteViewHolder holder = new VignetteViewHolder(view);
    holder.imageView = (ImageView) convertView.findViewById(R.id.image);
    return holder;
  }

  @Override
  protected final void bindHolder(Object holder, Object item)
  {
    bindHolder((VignetteViewHolder) holder, (Vignette) item);
  }

  @Override
  protected final Object createHolder(View convertView)
  {
    return newHolder(convertView);
  }
}
