package com.android.volley;

/** 
 * A retry policy that doesn't retry AuthFailureErrors.
 */
public class NoAuthRetryPolicy extends DefaultRetryPolicy {
  /**
   * Starts at a 2500 ms timeout, allows up to 3 retries and uses a backoff multiplier of 1.0.
   */
  public NoAuthRetryPolicy() {
    super(2500, 3, 1.0f);
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    // Rethrowing ends the retry loop, so an auth failure reaches the error listener after one
    // attempt, while other errors follow the default policy.
    if (error instanceof AuthFailureError) {
      throw error;
    }
    super.retry(error);
  }
}
