/*
 * Activity with only the empty frame layout. Its getContentResolver returns its own
 * MockContentResolver, so content lookups through this activity reach only the providers
 * registered on mockResolver.
 */
package com.google.android.apps.myglass.base;

import android.content.ContentResolver;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.test.mock.MockContentResolver;

import com.google.glass.companion.R;

public class EmptyActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empty_frame_layout);
	}
    public MockContentResolver mockResolver = new MockContentResolver();
      
    @Override
    public ContentResolver getContentResolver() {
       return mockResolver;
    }	
}
