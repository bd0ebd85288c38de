/*
 * Screen that shows one contact. It decodes the protocol buffer bytes from the contactProto extra
 * into a Contact and places a ContactDetailsFragment for it in the root view. The home button
 * navigates to the parent activity, building a fresh back stack when the parent is not in the
 * current task.
 */
package com.google.android.apps.myglass.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;

import com.google.glass.companion.R;
import com.google.googlex.glass.frontend.api.proto.nano.Contact;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import unnamed.ActivityInjector;
import unnamed.ContactDetailsFragment;

public class ContactDetailsActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityInjector.inject(this);

		setContentView(R.layout.empty_frame_layout);

		byte[] byteContactArray = getIntent().getByteArrayExtra("contactProto");
		Contact rawContact = null;
		try {
			rawContact = (Contact) MessageNano.mergeFrom(new Contact(), byteContactArray);
		} catch (InvalidProtocolBufferNanoException e) {
			// Bytes that do not parse as a Contact stop the activity's creation with an unchecked
			// exception.
			throw new RuntimeException(e);
		}

		// After a recreate the fragment manager has restored the fragment already.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.root, ContactDetailsFragment.newInstance(rawContact)).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent upIntent = NavUtils.getParentActivityIntent(this);
			if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
				TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
			} else {
				NavUtils.navigateUpTo(this, upIntent);
			}
			// Returning true for home keeps the base class from handling the same item.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
