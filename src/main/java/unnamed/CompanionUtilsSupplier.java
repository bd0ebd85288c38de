/*
 * Supplier for CompanionUtilsProvider; because every instance is new, a caller that needs one
 * shared CompanionUtils has to keep it itself.
 */
package unnamed;

import com.google.common.base.Supplier;

/**
 * Each get() returns a new CompanionUtils; the provider argument is not kept.
 */
final class CompanionUtilsSupplier implements Supplier<CompanionUtils> {

  CompanionUtilsSupplier(CompanionUtilsProvider container) {}

  @Override
  public CompanionUtils get() {
    return new CompanionUtils();
  }
}
