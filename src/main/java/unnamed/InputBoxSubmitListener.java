/*
 * On click, finishes the input-box activity with a response holding the edit text's current
 * content and the request's handler object, so the reply can be matched to its handler.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.base.InputBoxActivity;
import com.google.glass.companion.nano.Proto;

public final class InputBoxSubmitListener
    implements android.view.View.OnClickListener
{

  final InputBoxActivity activity;

  public InputBoxSubmitListener(InputBoxActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Proto.InputBoxResponse response = new Proto.InputBoxResponse();
    response.setResponse(activity.editText.getText().toString());
    response.setHandlerObject(activity.request.getHandlerObject());
    activity.finishWithResponse(response);
  }
}
