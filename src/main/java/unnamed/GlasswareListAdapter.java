package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

/**
 * Binds Glassware items into glassware_gallery_list_item rows.
 */
final class GlasswareListAdapter extends SortedListAdapter
{

  protected GlasswareListAdapter(LayoutInflater layoutinflater)
  {
    super(layoutinflater, R.layout.glassware_gallery_list_item);
  }

  private static GlasswareViewHolder findViews(View view)
  {
    GlasswareViewHolder glasswareviewholder = new GlasswareViewHolder();
    glasswareviewholder.cardImage = (ImageView)view.findViewById(R.id.card_image);
    glasswareviewholder.smallIcon = (GlasswareIconImageView)view.findViewById(R.id.small_icon);
    glasswareviewholder.name = (TextView)view.findViewById(R.id.name);
    glasswareviewholder.status = (TextView)view.findViewById(R.id.status);
    glasswareviewholder.unpublishedImage = view.findViewById(R.id.unpublished_image);
    return glasswareviewholder;
  }

  private static void bindGlassware(GlasswareViewHolder glasswareviewholder, Glassware glassware)
  {
    // Rows are recycled, so any image request from the item this row showed before is cancelled
    // first; a late response would otherwise overwrite this row's image.
    glasswareviewholder.cancelPendingRequests();
    RequestQueue requestqueue = RequestQueue.getInstance();
    String s = glassware.getCardImageUrl();
    // Cleared so an old bitmap is not shown while loading or when the URL is empty or invalid.
    glasswareviewholder.cardImage.setImageDrawable(null);
    if (!TextUtils.isEmpty(s) && UrlUtils.isValidUrl(s))
    {
      glasswareviewholder.addRequest(requestqueue, new CardImageRequest(glasswareviewholder.cardImage, s, null));
    } else
    {
      FormattingLogger formattinglogger = MoreGlasswareFragment.logger;
      String item = String.valueOf(glassware);
      // The capacity of 36 is the length of the message prefix, so no resize is needed.
      formattinglogger.e((new StringBuilder(item.length() + 36)).append("Unable to load card image for item: ").append(item).toString());
    }
    glasswareviewholder.smallIcon.bind(glassware);
    glasswareviewholder.glassware = glassware;
    glasswareviewholder.name.setText(glassware.getName());
    if (glassware.getIsEnabled())
    {
      // 0 is View.VISIBLE and 8 is View.GONE; status is shown only for enabled items.
      glasswareviewholder.status.setVisibility(0);
    } else
    {
      glasswareviewholder.status.setVisibility(8);
    }
    // Reset to GONE before the check because a recycled row may still show the marker.
    glasswareviewholder.unpublishedImage.setVisibility(8);
    if (!glassware.getIsPublished())
    {
      glasswareviewholder.unpublishedImage.setVisibility(0);
    }
  }

  @Override
  protected final void bindHolder(Object obj, Object obj1)
  {
    bindGlassware((GlasswareViewHolder)obj, (Glassware)obj1);
  }

  @Override
  protected final Object createHolder(View view)
  {
    return findViews(view);
  }
}
