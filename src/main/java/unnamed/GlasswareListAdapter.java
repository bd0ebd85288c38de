/*
 * Binds Glassware items into recycled gallery rows. createHolder finds the row's views once, and
 * bindHolder resets them for the new item, cancelling any card image still loading for the
 * previous item before queuing a new CardImageRequest. Items without a usable card image URL are
 * logged, and their card is left blank.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

final class GlasswareListAdapter extends SortedListAdapter
{

  protected GlasswareListAdapter(LayoutInflater inflater)
  {
    super(inflater, R.layout.glassware_gallery_list_item);
  }

  private static GlasswareViewHolder findViews(View view)
  {
    GlasswareViewHolder holder = new GlasswareViewHolder();
    holder.cardImage = (ImageView)view.findViewById(R.id.card_image);
    holder.smallIcon = (GlasswareIconImageView)view.findViewById(R.id.small_icon);
    holder.name = (TextView)view.findViewById(R.id.name);
    holder.status = (TextView)view.findViewById(R.id.status);
    holder.unpublishedImage = view.findViewById(R.id.unpublished_image);
    return holder;
  }

  private static void bindGlassware(GlasswareViewHolder holder, Glassware glassware)
  {
    // Rows are reused, so a request for the old item would otherwise deliver its bitmap into this
    // ImageView.
    holder.cancelPendingRequests();
    RequestQueue requestQueue = RequestQueue.getInstance();
    String cardImageUrl = glassware.getCardImageUrl();
    // Cleared so the old item's image doesn't show while the new one loads.
    holder.cardImage.setImageDrawable(null);
    if (!TextUtils.isEmpty(cardImageUrl) && UrlUtils.isValidUrl(cardImageUrl))
    {
      holder.addRequest(requestQueue, new CardImageRequest(holder.cardImage, cardImageUrl, null));
    } else
    {
      String item = String.valueOf(glassware);
      // The builder's capacity is the message's 36-character prefix plus the item text.
      MoreGlasswareFragment.logger.e((new StringBuilder(item.length() + 36)).append("Unable to load card image for item: ").append(item).toString());
    }
    holder.smallIcon.bind(glassware);
    holder.glassware = glassware;
    holder.name.setText(glassware.getName());
    if (glassware.getIsEnabled())
    {
      // status is shown only for enabled items.
      holder.status.setVisibility(View.VISIBLE);
    } else
    {
      holder.status.setVisibility(View.GONE);
    }
    // Reset before the check because a recycled row may still show the marker.
    holder.unpublishedImage.setVisibility(View.GONE);
    if (!glassware.getIsPublished())
    {
      holder.unpublishedImage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected final void bindHolder(Object holder, Object item)
  {
    bindGlassware((GlasswareViewHolder)holder, (Glassware)item);
  }

  @Override
  protected final Object createHolder(View view)
  {
    return findViews(view);
  }
}
