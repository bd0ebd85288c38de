package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.protobuf.nano.MessageNano;

import java.util.List;

/**
 * Renderer for a row of a persona.
 *
 * @see com.google.glass.companion.R.layout#contact_details_item
 */
abstract class PersonaRowRenderer {
    /**
     * Each group is rendered as a header, then one row per item with separators between them.
     * Subclasses supply the primary flag and the text.
     */
    final ContactDetailsFragment fragment;
    private final int headerRes;
    private final int iconRes;

    public PersonaRowRenderer(ContactDetailsFragment fragment, int headerResource, int iconRes) {
        this.fragment = fragment;
        this.headerRes = headerResource;
        this.iconRes = iconRes;
    }

    /**
     * Show the given items in the given container, creating an item row view for each item in the
     * order of the item list given.
     */
    public final void renderItems(
            LayoutInflater inflater, Resources resources, LinearLayout container, List<?> containerItems) {
        // An empty list hides the whole group, header included, and adds nothing.
        if (containerItems.isEmpty()) {
            ContactDetailsFragment.logger.w("Given empty list of items, not rendering anything");
            container.setVisibility(View.GONE);
            return;
        }

        // Made visible again, because an earlier render may have hidden this container.
        container.setVisibility(View.VISIBLE);

        // Create the header for this group of items
        View header = inflater.inflate(R.layout.contact_details_item_header, container, false);
        TextView headerText = (TextView) header.findViewById(R.id.header_text);
        headerText.setText(headerRes);
        ImageView headerIcon = (ImageView) header.findViewById(R.id.icon);
        headerIcon.setImageResource(iconRes);
        container.addView(header);

        int numItems = containerItems.size();

        for (int i = 0; i < numItems; i++) {
            MessageNano item = (MessageNano) containerItems.get(i);
            View row = inflater.inflate(R.layout.contact_details_item, container, false);
            bindItem(item, row);
            container.addView(row);
            // There is one separator fewer than there are rows; for example, 3 items give 2
            // separators and none follows the last row.
            if (i < numItems - 1) {
                // Make a separator between each row
                inflater.inflate(R.layout.contact_details_list_item_separator, container);
            }
        }
    }

    /**
     * A hook for child views to bind additional views onto the item. Default implementation sets
     * the display text, click listener, and tag for the row.
     */
    protected void bindItem(MessageNano item, View row) {
        // The tag and click listener set below let the fragment's onClick know which persona was
        // tapped.
        boolean isPrimary = isPrimary(item);
        CharSequence displayText = getDisplayText(item);
        TextView labelText = (TextView) row.findViewById(R.id.text);
        labelText.setText(getDisplayText(item));
        ImageView checkbox = (ImageView) row.findViewById(R.id.icon);
        if (isPrimary) {
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setImageResource(R.drawable.ic_check);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // Subclasses may override describeItem to add detail; MessagingPersonaRow adds the
        // channel.
        row.setContentDescription(describeItem(item, displayText, isPrimary));
        row.setTag(item);
        row.setOnClickListener(fragment);
    }

    /**
     * Create a semantic string describing the primary info in the item.
     */
    protected String describeItem(MessageNano item, CharSequence displayText, boolean isPrimary) {
        if (isPrimary) {
            // String.valueOf turns a null display text into "null" instead of throwing.
            return String.valueOf(displayText) + ", "
                    + fragment.getString(R.string.contact_persona_accessibility_selected);
        } else {
            return String.valueOf(displayText) + ", "
                    + fragment.getString(R.string.contact_persona_accessibility_not_selected);
        }
    }

    /**
     * @return Whether or not the given item represents the "primary" item in its category.
     */
    protected abstract boolean isPrimary(MessageNano item);

    /**
     * @return The full, user-facing string representing this item.
     */
    protected abstract CharSequence getDisplayText(MessageNano item);

}
