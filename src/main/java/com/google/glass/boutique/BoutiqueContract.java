package com.google.glass.boutique;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/** Defines the contract between Boutique and its clients. */
public class BoutiqueContract {
	/**
	 * Holds only constants and is never instantiated.
	 */
	private BoutiqueContract() {}

	public static final String AUTHORITY = "com.google.glass.boutique";
	public static final String GLASSWARE_TABLE = "glassware";
	public static final Uri URI =
			new Uri.Builder()
			.scheme(ContentResolver.SCHEME_CONTENT)
			.authority(AUTHORITY)
			.appendPath(GLASSWARE_TABLE)
			.build();

	/**
	 * Inherits _ID and _COUNT from BaseColumns. These names must match the provider's table schema
	 * exactly.
	 */
	public static final class Columns implements BaseColumns {
		public static final String APK_PACKAGE_NAME = "apk_package_name";
		public static final String GLASSWARE_ID = "glassware_id";
		/**
		 * Queries in this package compare this column with =1, so it is stored as an integer flag.
		 */
		public static final String IS_ENABLED = "is_enabled";
		public static final String PROTOBUF_BLOB = "protobuf_blob";
		public static final String MIRROR_PROJECT_ID = "mirror_project_id";
	}

	/**
	 * Action broadcast after a new APK is installed. See {@code
	 * ACTION_PACKAGE_ADDED}.
	 */
	public static final String ACTION_APP_INSTALLED = "com.google.android.glass.APP_INSTALLED";

	/* ACTION_GLASSWARE_STATE_CHANGED is a broadcast action triggered on services
	 * to tell them when particular glassware becomes active or inactive.
	 */
	public static final String ACTION_GLASSWARE_STATE_CHANGED = "com.google.glass.action.ACTION_GLASSWARE_STATE_CHANGED";

	/** The ID of the glassware associated with this broadcast intent. */
	public static final String EXTRA_MIRROR_SOURCE_ID = "EXTRA_MIRROR_SOURCE_ID";

	/** Whether this glassware is enabled. */
	public static final String EXTRA_GLASSWARE_ENABLED = "EXTRA_GLASSWARE_ENABLED";
}
