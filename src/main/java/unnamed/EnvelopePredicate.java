/*
 * Declares one test that decides whether a given envelope matches.
 */
package unnamed;

import com.google.glass.companion.nano.Proto;

public interface EnvelopePredicate {
    public boolean matches(Proto.Envelope envelope);
}
