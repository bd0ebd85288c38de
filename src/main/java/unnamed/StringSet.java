package unnamed;

import java.util.HashSet;

/**
 * A hash set of strings.
 */
public class StringSet extends HashSet<String> {
}
