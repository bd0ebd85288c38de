package com.google.android.apps.myglass.contactsv2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.glass.companion.R;

import unnamed.ActivityInjector;
import unnamed.ContactsV2TutorialFragment;

/**
 * Hosts the contacts tutorial fragment inside the contacts_v2_tutorial layout.
 */
public class ContactsV2TutorialActivity
  extends FragmentActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ActivityInjector.inject(this);
    setContentView(R.layout.contacts_v2_tutorial);
    getActionBar().setTitle(R.string.title_contacts);
    // A recreated activity keeps the restored fragment, so the user stays on the page they were on.
    if (savedInstanceState == null)
      getSupportFragmentManager().beginTransaction().replace(R.id.container, new ContactsV2TutorialFragment()).commit();
  }
}
