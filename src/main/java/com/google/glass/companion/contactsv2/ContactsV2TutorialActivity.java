/*
 * Shows the contacts tutorial screen under the companion action bar and hosts the tip fragment in
 * its container.
 */
package com.google.glass.companion.contactsv2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.glass.companion.ActionBarUtil;
import com.google.glass.companion.R;

public class ContactsV2TutorialActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActionBarUtil.setupCompanionActionBar(this);
    setContentView(R.layout.contacts_v2_tutorial);
    getActionBar().setTitle(R.string.title_contacts);
    // Added only on first creation; after recreation the fragment manager restores the tip
    // fragment already in the container.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, new ContactsV2TipFragment()).commit();
    }
  }
}
