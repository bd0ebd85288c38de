/*
 * Renders each calling persona as a row showing its phone number, with the check mark taken from
 * the persona's primary flag; the base renderer's bindItem calls both overrides for every row.
 */
package unnamed;

import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.protobuf.nano.MessageNano;

/**
 * Renderer for a row of a {@link ContactCallingPersona}.
 */
final class CallingPersonaRow extends PersonaRowRenderer {

    CallingPersonaRow(ContactDetailsFragment fragment, int header, int icon) {
        super(fragment, header, icon);
    }

    private static CharSequence getPhoneNumber(ContactCallingPersona persona) {
        return persona.getPhoneNumber();
    }

    private static boolean isPrimary(ContactCallingPersona persona) {
        return persona.getPrimary();
    }

    @Override
    protected boolean isPrimary(MessageNano item) {
        // The cast relies on this renderer only receiving the contact's calling persona array; any
        // other message type would throw ClassCastException.
        return isPrimary((ContactCallingPersona) item);
    }

    @Override
    protected CharSequence getDisplayText(MessageNano item) {
        return getPhoneNumber((ContactCallingPersona) item);
    }

}
