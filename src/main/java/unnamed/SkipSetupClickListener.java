/*
 * Click handler that leaves setup. It records the skip in CompanionState, starts
 * NativeMyGlassActivity, finishes the hosting activity, and logs a setup-success user event with
 * "s" set to true. The event is logged after finish(), still using the fragment's activity as its
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.IntentSender;

final class SkipSetupClickListener implements View.OnClickListener {

    final SkipSetupFragment fragment;

    SkipSetupClickListener(SkipSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CompanionState.getInstance().setSkipSetup(true);
        IntentSender.getInstance().startActivity(this.fragment.getActivity(), new Intent(this.fragment.getActivity(), NativeMyGlassActivity.class));
        this.fragment.getActivity().finish();
        UserEventHelperProvider.getInstance().get(this.fragment.getActivity()).log(UserEventAction.COMPANION_SETUP_SUCCESS, UserEventHelper.createEventTuple("s", Boolean.valueOf(true)));
    }
}
