/*
 * Exposes two string values, primary and secondary, from one implementing object.
 */
package unnamed;

public interface NamedValuePair {
   String getPrimaryValue();

   String getSecondaryValue();
}
