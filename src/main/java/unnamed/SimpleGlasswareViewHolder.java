/*
 * Plain holder for one glassware row. createViewHolder fills icon and nameView once, and each bind
 * writes the current Glassware into the public field.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

/**
 * UI widget references used by the glassware list view.
 */
public final class SimpleGlasswareViewHolder {

    /**
     * Null until the holder is first bound, then replaced on every bind.
     */
    public Glassware glassware;
    GlasswareIconImageView icon;
    TextView nameView;

    SimpleGlasswareViewHolder() {}
}
