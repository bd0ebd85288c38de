package com.google.glass.companion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.glass.companion.ImageViewBindRequest;
import com.google.glass.companion.ParsingUtils;
import com.google.glass.companion.R;
import com.google.glass.companion.server.ServerConnection;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.frontend.api.proto.GlasswareNano;

/**
 * Custom view for rendering {@link GlasswareNano.Glassware} icons. Assumes the white icons and
 * renders them on a background using brand color. If white icons are not available, falls back to
 * using color icons.
 */
public class GlasswareIconImageView extends RatioFrameLayout {
  static enum IconSize {
    SMALL,
    LARGE
  }

  private final static FormattingLogger logger = FormattingLoggers.getContextLogger("companion");

  private ImageViewBindRequest request;
  private ImageView imageView;
  private IconSize iconSize;

  public GlasswareIconImageView(Context context, AttributeSet attrs) {
    // Ratio 1.0 keeps the icon area square whichever side is derived.
    super(context, attrs, false, 1.0d);

    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER);
    addView(imageView);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlasswareIcon);
    // A value of 0 selects SMALL. Any other value, or no attribute (default 1), selects LARGE.
    if (a.getInteger(0, 1) == 0) {
      iconSize = IconSize.SMALL;
    } else {
      iconSize = IconSize.LARGE;
    }
    a.recycle();
  }

  public void bind(GlasswareNano.Glassware glassware) {
    // Cancels the earlier load so a late response cannot put the previous glassware's icon into
    // this view.
    if (request != null) {
      request.cancel();
      request = null;
    }

    // Cleared first so the old icon is not shown while loading, or at all if no icon URL is
    // usable.
    imageView.setImageDrawable(null);

    String iconUrl = null;
    switch (iconSize) {
      case SMALL:
        iconUrl = glassware.getSmallWhiteIconUrl();
        break;
      case LARGE:
        iconUrl = glassware.getLargeWhiteIconUrl();
        break;
      default:
        throw new IllegalArgumentException();
    }
    String brandColor = glassware.getBrandColor();

    // Render icon with brand color as a background on a square ImageView if brand color is
    // available and white icon is available, otherwise render color icon.
    if (!TextUtils.isEmpty(iconUrl)
        && ParsingUtils.isParseableUrl(iconUrl)
        && !TextUtils.isEmpty(brandColor)) {
      // Strips '#', parses the rest as hex and forces full alpha: "#3366cc" becomes 0xff3366cc. A
      // value that is not hex throws NumberFormatException.
      imageView.setBackgroundColor(Integer.parseInt(brandColor.replace("#", ""), 16) | 0xff000000);
      int padding = getResources().getDimensionPixelSize(R.dimen.glassware_icon_padding);
      imageView.setPadding(padding, padding, padding, padding);
    } else {
      switch (iconSize) {
        case SMALL:
          iconUrl = glassware.getSmallIconUrl();
          break;
        case LARGE:
          iconUrl = glassware.getLargeIconUrl();
          break;
        default:
          throw new IllegalArgumentException();
      }
      // If the color icon is also unusable, the view stays empty and no request is kept.
      if (TextUtils.isEmpty(iconUrl) || !ParsingUtils.isParseableUrl(iconUrl)) {
        logger.d("No icon available for: %s", glassware);
        return;
      }

      // Reset padding and background
      imageView.setPadding(0, 0, 0, 0);
      imageView.setBackgroundColor(Color.TRANSPARENT);
    }

    request = new ImageViewBindRequest(imageView, iconUrl, 0, 0, null);
    ServerConnection.getInstance().postTask(request);
  }

}
