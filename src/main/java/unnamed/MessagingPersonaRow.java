/*
 * Renders each messaging persona as a row whose label and sub-label depend on its kind: SMS,
 * email, or neither. An SMS row borrows the phone number of the contact's primary calling persona,
 * which it reads from the fragment on every bind. The base renderer does the inflation and click
 * wiring and calls the overrides for the text, the primary flag and the accessibility description.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.ContactMessagingPersona;
import com.google.protobuf.nano.MessageNano;

/**
 * Renderer for a row of a {@link ContactMessagingPersona}.
 */
final class MessagingPersonaRow extends PersonaRowRenderer {
    final ContactDetailsFragment fragment;
    
    MessagingPersonaRow(ContactDetailsFragment fragment, int header, int icon) {
        super(fragment, header, icon);
        this.fragment = fragment;
    }

    /**
     * The same precedence applies here as in bindItem and in the description: SMS, then email,
     * then display id.
     */
    private CharSequence getMessagingLabel(ContactMessagingPersona persona) {
        if (persona.getUseSms()) {
            ContactCallingPersona primaryCalling = fragment.getPrimaryCallingPersona();
            if (primaryCalling == null) {
                // When there is no primary calling number, the row falls back to the generic SMS
                // label instead of showing empty text.
                ContactDetailsFragment.logger.w("Told to use sms, but no primary calling persona was given");
                return fragment.getString(R.string.sms_label);
            } else {
                return primaryCalling.getPhoneNumber();
            }
        } else if (persona.hasEmail()) {
            return persona.getEmail();
        } else {
            return persona.getDisplayId();
        }
    }

    /**
     * The base bindItem runs first to set the label, check mark, description, tag and listener,
     * and then the sub-text naming the kind is added.
     */
    @Override
    protected void bindItem(MessageNano item, View row) {
        ContactMessagingPersona persona = (ContactMessagingPersona) item;
        // Handle the primary label and any additional content
        super.bindItem(persona, row);
        TextView subText = (TextView) row.findViewById(R.id.sub_text);
        subText.setVisibility(View.VISIBLE);
        if (persona.getUseSms()) {
            subText.setText(R.string.contact_persona_sub_label_sms);
        } else if (persona.hasEmail()) {
            subText.setText(R.string.contact_persona_sub_label_email);
        } else {
            subText.setText(R.string.contact_persona_sub_label_hangout);
        }
    }
    
    /**
     * Builds "label, kind, selection state". For example, an email persona that is not primary
     * gives its address, then the email sub-label, then the not-selected text, separated by
     * commas.
     */
    private String buildAccessibilityDescription(ContactMessagingPersona persona, CharSequence labelText, boolean isPrimary) {
        StringBuilder builder = new StringBuilder();
        builder.append(labelText).append(", ");
        if (persona.getUseSms()) {
            builder.append(fragment.getString(R.string.contact_persona_sub_label_sms));
        } else  if (persona.hasEmail()) {
            builder.append(fragment.getString(R.string.contact_persona_sub_label_email));
        } else {
            builder.append(fragment.getString(R.string.contact_persona_sub_label_hangout));
        }
        builder.append(", ");
        if (isPrimary) { 
            builder.append(fragment.getString(R.string.contact_persona_accessibility_selected));
        } else {
            builder.append(fragment.getString(R.string.contact_persona_accessibility_not_selected));
        }
        return builder.toString();
    }

    private static boolean isPrimary(ContactMessagingPersona persona) {
        return persona.getPrimary();
    }

    @Override
    protected boolean isPrimary(MessageNano item) {
        return isPrimary((ContactMessagingPersona) item);
    }

    @Override
    protected CharSequence getDisplayText(MessageNano item) {
        return getMessagingLabel((ContactMessagingPersona) item);
    }

    /**
     * Overrides the base description, which has only the label and selection state, so that screen
     * readers also hear the persona's kind.
     */
    @Override
    protected String describeItem(
            MessageNano item, CharSequence displayText, boolean isPrimary) {
        return buildAccessibilityDescription((ContactMessagingPersona) item, displayText, isPrimary);
    }

}
