/*
 * A confirmation DialogFragment created through newInstance. The title and message string ids go
 * into the argument Bundle, and the two runnables go into fields. onCreateDialog reads the ids
 * back and builds an AlertDialog whose OK button runs positiveRunnable and whose Cancel button
 * runs negativeRunnable. onCancel runs negativeRunnable as well.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Builds and show an alert dialog.
 */
public class ConfirmationDialogFragment extends DialogFragment {
  
  /**
   * Argument keys, written in newInstance and read back in onCreateDialog.
   */
  private static final String KEY_DIALOG_TITLE = "title";
  private static final String KEY_DIALOG_MESSAGE = "message";

  /**
   * Both must be non-null. The buttons and onCancel call run() without a check.
   */
  Runnable positiveRunnable;
  Runnable negativeRunnable;
  
  /**
   * Create a new instance and specify the title and message.
   */
  public static ConfirmationDialogFragment newInstance(int title, int message, Runnable positiveTask,
      Runnable negativeTask) {
    ConfirmationDialogFragment frag = new ConfirmationDialogFragment();
    
    // Title and message are string resource ids. They go in the arguments so they survive fragment
    // recreation.
    Bundle args = new Bundle();
    args.putInt(KEY_DIALOG_TITLE, title);
    args.putInt(KEY_DIALOG_MESSAGE, message);
    frag.setArguments(args);
    
    frag.setRunnables(positiveTask, negativeTask);
    
    return frag;
  }
  
  /**
   * Called only from newInstance, right after the arguments are set.
   */
  private void setRunnables(Runnable positiveRunnable, Runnable negativeRunnable) {
    this.positiveRunnable = positiveRunnable;
    this.negativeRunnable = negativeRunnable;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Read from the arguments rather than from fields, so a recreated fragment still finds the
    // ids.
    int title = getArguments().getInt(KEY_DIALOG_TITLE);
    int message = getArguments().getInt(KEY_DIALOG_MESSAGE);

    return new AlertDialog.Builder(getActivity())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok,
            new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Runs on the UI thread; the dialog then dismisses itself after the click.
                positiveRunnable.run();
              }
            })
        .setNegativeButton(android.R.string.cancel,
            new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                // A button click dismisses the dialog rather than cancelling it, so onCancel does
                // not also fire and negativeRunnable runs only once.
                negativeRunnable.run();
              }
            })
        .create();
  }
  
  @Override
  public void onCancel(DialogInterface dialog) {
    // Back press or an outside touch also counts as a decline, so negativeRunnable runs here as
    // well as on the Cancel button.
    negativeRunnable.run();
  }
  
}
