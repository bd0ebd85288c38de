/*
 * Builds the first contacts tutorial page. It inflates the tip layout and picks the existing-user
 * or new-user title and body from the contacts state in CompanionState. The continue button swaps
 * ContactsV2StarFragment into the same container. The state is read only when the view is created,
 * so a change while the page is shown appears only after the view is rebuilt.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.R;

/**
 * First tutorial page. Its title and body depend on the shared contacts state.
 */
public class ContactsV2TutorialFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.contacts_v2_tip_fragment, container, false);
    TextView title = (TextView) rootView.findViewById(R.id.contacts_v2_tip_title);
    TextView body = (TextView) rootView.findViewById(R.id.contacts_v2_tip_body);
    // Only state 1 gets the existing-user text. Every other value gets the new-user text.
    if (CompanionState.getInstance().getContactsV2State() == 1) {
      title.setText(R.string.contacts_v2_existing_user_tip_title);
      body.setText(R.string.contacts_v2_existing_user_tip_body);
    } else {
      title.setText(R.string.contacts_v2_new_user_tip_title);
      body.setText(R.string.contacts_v2_new_user_tip_body);
    }
    rootView.findViewById(R.id.continueButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Added to the back stack so Back from the star page returns here. commitAllowingStateLoss
        // lets the click go through even after state has been saved, but then the transaction is
        // not restored.
        getFragmentManager().beginTransaction().replace(R.id.container, new ContactsV2StarFragment())
            .addToBackStack(null).commitAllowingStateLoss();
      }
    });
    return rootView;
  }
}
