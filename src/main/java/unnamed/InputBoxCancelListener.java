/*
 * On click, finishes the input-box activity with a response that carries only the request's
 * handler object and no text, which is how a cancel differs from a submit.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.base.InputBoxActivity;
import com.google.glass.companion.nano.Proto;

public final class InputBoxCancelListener
    implements android.view.View.OnClickListener
{

  final InputBoxActivity activity;

  public InputBoxCancelListener(InputBoxActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Proto.InputBoxResponse response = new Proto.InputBoxResponse();
    response.setHandlerObject(activity.request.getHandlerObject());
    activity.finishWithResponse(response);
  }
}
