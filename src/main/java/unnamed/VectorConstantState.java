/*
 * Drawable constant state that delegates to a wrapped state. Every drawable it creates is a new
 * StateDrawable holding the VectorDrawable the delegate made. The casts require the delegate to
 * produce VectorDrawable instances and throw ClassCastException otherwise.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

final class VectorConstantState extends Drawable.ConstantState {

  private final Drawable.ConstantState delegate;

  public VectorConstantState(Drawable.ConstantState delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getChangingConfigurations() {
    // Configuration changes and theme support are those of the wrapped vector state.
    return delegate.getChangingConfigurations();
  }

  @Override
  public Drawable newDrawable() {
    StateDrawable drawable = new StateDrawable();
    drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable();
    return drawable;
  }

  @Override
  public Drawable newDrawable(Resources res) {
    StateDrawable drawable = new StateDrawable();
    drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res);
    return drawable;
  }

  @Override
  public Drawable newDrawable(Resources res, Resources.Theme theme) {
    StateDrawable drawable = new StateDrawable();
    drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res, theme);
    return drawable;
  }

  @Override
  public boolean canApplyTheme() {
    return delegate.canApplyTheme();
  }
}
