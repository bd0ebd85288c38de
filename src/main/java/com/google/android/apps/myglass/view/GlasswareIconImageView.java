/*
 * Shows a glassware icon centred in a square frame and loads the image from a URL through a shared
 * request queue. The constructor fixes the ratio at 1.0 and picks SMALL or LARGE from the
 * icon_size attribute. bind first cancels any earlier request. It then prefers the white icon
 * drawn over the brand colour with padding. When the white URL or the brand colour is missing or
 * invalid, it falls back to the plain icon on a transparent, unpadded background. If no usable URL
 * remains, it logs and leaves the view empty.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

import unnamed.CardImageRequest;
import unnamed.RequestQueue;
import unnamed.UrlUtils;

/**
 * Centers the glassware icon URL on a square, brand-colored background. 
 */
public class GlasswareIconImageView extends RatioFrameLayout {
  /**
   * Provides the desired icon size type.
   */
  public enum IconSize {
    SMALL,
    LARGE
  }

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger("companion");
  
  private ImageView iconView;
  private CardImageRequest iconRequest;
  private IconSize iconSize;


  public GlasswareIconImageView(Context context, AttributeSet attrs) {
    super(context, attrs, false /* portraitOriented */, 1.0f /* ratio */);
    
    iconView = new ImageView(context);
    iconView.setScaleType(ImageView.ScaleType.CENTER);
    addView(iconView);
    
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlasswareIcon);
    // Attribute value 0 selects SMALL; the default of 1 and every other value select LARGE.
    int type = a.getInteger(R.styleable.GlasswareIcon_icon_size, 1);
    if (type == 0) {
      iconSize = IconSize.SMALL;
    } else {
      iconSize = IconSize.LARGE;
    }
    a.recycle();
  }

  /**
   * Binds the icon using the white-on-transparent icon URL as the first
   * priority, followed by the regular icon URL.
   */
  public final void bind(Glassware glassware) {
    // The earlier request is cancelled and the old image cleared before a new URL is chosen, so a
    // rebound view starts blank even when no icon is found.
    if (iconRequest != null) {
      iconRequest.cancel();
      iconRequest = null;
    }
    iconView.setImageDrawable(null);
    
    String iconUrl;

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

    if (TextUtils.isEmpty(iconUrl) || !UrlUtils.isValidUrl(iconUrl) 
        || TextUtils.isEmpty(brandColor)) {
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

      if (TextUtils.isEmpty(iconUrl) || !UrlUtils.isValidUrl(iconUrl)) {
        logger.d("No icon available for: %s", glassware);
        return;
      }

      iconView.setPadding(0, 0, 0, 0);
      iconView.setBackgroundColor(0);
    } else {
      // The brand colour is parsed as hex after '#' is removed, and OR-ing with 0xFF000000 makes
      // it opaque: "#3366CC" becomes 0xFF3366CC. A string that is not hex makes parseInt throw
      // NumberFormatException.
      iconView.setBackgroundColor(0xFF000000 
          | Integer.parseInt(brandColor.replace("#", ""), 16));
      int iconPadding = getResources().getDimensionPixelSize(R.dimen.glassware_icon_padding);
      iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }

    // The request is kept in iconRequest so the next bind can cancel it.
    iconRequest = new CardImageRequest(iconView, iconUrl, 0, 0, null );
    RequestQueue.getInstance().add(iconRequest);
  }
}
