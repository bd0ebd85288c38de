/*
 * Fills each row of a sorted glassware list. The base SortedListAdapter is given the row layout
 * and the two hooks overridden here. createHolder builds a holder that caches the icon and name
 * views, so binding does not search the layout again, and bindHolder copies a Glassware's icon and
 * name into that holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.myglass.view.GlasswareIconImageView;
import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;

/**
 * An adapter class for managing Glassware items.
 */
public final class SimpleGlasswareListAdapter extends SortedListAdapter {

    /**
     * Handles binding of the glassware list view holder to a model.
     */
    @Override
    protected final void bindHolder(Object holderObj, Object model) {
        // The holder must come from createHolder and the model must be a Glassware. Anything else
        // throws ClassCastException.
        SimpleGlasswareViewHolder holder = (SimpleGlasswareViewHolder) holderObj;
        Glassware glassware = (Glassware) model;

        bindGlassware(holder, glassware);
    }

    /**
     * Creates a new instance of the holder given a view.
     */
    @Override
    protected final Object createHolder(View view) {
        return createViewHolder(view);
    }

    public SimpleGlasswareListAdapter(LayoutInflater inflater) {
        // Rows come from glassware_simple_list_item, which must contain small_icon and name views.
        super(inflater, R.layout.glassware_simple_list_item);
    }

    /**
     * Looks each view up once per row view, so later binds reuse the references.
     */
    private static SimpleGlasswareViewHolder createViewHolder(View view) {
        SimpleGlasswareViewHolder holder = new SimpleGlasswareViewHolder();
        // findViewById returns null if the layout lacks an ID, and binding would then fail.
        holder.icon = (GlasswareIconImageView) view.findViewById(R.id.small_icon);
        holder.nameView = (TextView) view.findViewById(R.id.name);
        return holder;
    }

    private static void bindGlassware(SimpleGlasswareViewHolder holder,
                               Glassware glassware) {
        holder.icon.bind(glassware);
        // The bound item is kept on the holder so code holding the holder can reach it.
        holder.glassware = glassware;
        // A null name shows as empty text.
        holder.nameView.setText(glassware.getName());
    }
}
