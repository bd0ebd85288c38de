package com.google.glass.boutique;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.glass.boutique.BoutiqueContract.Columns;
import com.google.googlex.glass.common.proto.nano.InstalledGlassware;

import java.util.List;
import java.util.Set;

/**
 * Helps retrieve {@link InstalledGlassware} from the Boutique content provider.
 */
public class BoutiqueQueryHelper {

	/**
	 * Matches enabled rows that have a project id. A row without one cannot form an "api:" source.
	 */
	private static final String ENABLED_MIRROR_SOURCES_QUERY = new StringBuilder()
	.append("(")
	.append(Columns.IS_ENABLED)
	.append("=1")
	.append(" AND ")
	.append(Columns.MIRROR_PROJECT_ID)
	.append(" NOT NULL")
	.append(")")
	.toString();
	private static final String[] ENABLED_MIRROR_SOURCES_QUERY_PROJECTION = {
		Columns.MIRROR_PROJECT_ID
	};

	private static final String[] PROTOBUF_BLOB_QUERY_PROJECTION = {
		Columns.PROTOBUF_BLOB
	};
	private static final String BY_PROJECT_ID_QUERY = new StringBuilder()
	.append(Columns.MIRROR_PROJECT_ID)
	.append("=?")
	.toString();
	private static final String BY_GLASSWARE_ID_QUERY = new StringBuilder()
	.append(Columns.GLASSWARE_ID)
	.append("=?")
	.toString();

	/**
	 * Returns a list of all installed glassware, either enabled or disabled.
	 */
	public List queryAllGlassware(ContentResolver contentResolver) {
		// Declared outside the try so the finally block can close it even when the query or
		// parsing throws.
		Cursor cursor = null;
		try {
			cursor =
					contentResolver.query(
							BoutiqueContract.URI,
							PROTOBUF_BLOB_QUERY_PROJECTION,
							null /* selection */,
							null /* selectionArgs */,
							null /* sortOrder */);
			return extractInstalledGlasswaresFromCursor(cursor);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * A null or empty cursor gives an empty list. Rows whose blob is missing or unparsable are
	 * skipped. The caller owns the cursor and must close it.
	 */
	public List extractInstalledGlasswaresFromCursor(Cursor cursor) {
		List installedGlasswareList = Lists.newArrayList();

		if (cursor != null && cursor.moveToFirst()) {
			do {
				InstalledGlassware installedGlassware = BoutiqueUtils.fromCursor(cursor);
				if (installedGlassware != null) {
					installedGlasswareList.add(installedGlassware);
				}
			} while (cursor.moveToNext());
		}

		return installedGlasswareList;
	}

	/**
	 * Returns the {@link InstalledGlassware} corresponding to a Boutique mirror source string, or
	 * null if none is found (possibly because it has not yet been installed).
	 *
	 * <p>The specified source must be an API source, i.e., it must begin with "api:".
	 */
	public InstalledGlassware queryGlasswareBySource(
			ContentResolver contentResolver, String mirrorSource) {
		Cursor cursor = null;
		try {
			// Removes every occurrence of "api:", so "api:123" becomes the project id "123".
			String projectId = mirrorSource.replace("api:", "");
			cursor =
					contentResolver.query(
							BoutiqueContract.URI,
							PROTOBUF_BLOB_QUERY_PROJECTION,
							BY_PROJECT_ID_QUERY,
							new String[] {projectId},
							null);
			if (cursor != null) {
				// A new cursor sits before the first row, so one moveToNext lands on row 0. If
				// several rows match, only the first is used.
				if (cursor.getCount() > 0) {
					cursor.moveToNext();
					return BoutiqueUtils.fromCursor(cursor);
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Returns the {@link InstalledGlassware} corresponding to the given Glassware Id. Returns null
	 * if none is found.
	 */
	public InstalledGlassware queryInstalledGlasswareByGlasswareId(
			ContentResolver contentResolver, Long glasswareId) {
		Cursor cursor = null;
		try {
			cursor =
					contentResolver.query(
							BoutiqueContract.URI,
							PROTOBUF_BLOB_QUERY_PROJECTION,
							BY_GLASSWARE_ID_QUERY,
							new String[] {Long.toString(glasswareId)},
							null /* sortOrder */);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToNext();
					return BoutiqueUtils.fromCursor(cursor);
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Returns the mirror sources ("api:" followed by the project id) of all enabled glassware
	 * that has a mirror project id.
	 */
	public Set queryEnabledMirrorSources(ContentResolver contentResolver) {
		Set mirrorSources = Sets.newHashSet();
		Cursor cursor = null;
		try {
			cursor =
					contentResolver.query(
							BoutiqueContract.URI,
							ENABLED_MIRROR_SOURCES_QUERY_PROJECTION,
							ENABLED_MIRROR_SOURCES_QUERY,
							null /* selectionArgs */,
							null /* sortOrder */);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					// The loop starts from before the first row, so no moveToFirst call is needed.
					while (cursor.moveToNext()) {
						// Adds the "api:" prefix back, so each entry is in the form
						// queryGlasswareBySource accepts.
						String mirrorSource =
								"api:" + cursor.getString(cursor.getColumnIndex(Columns.MIRROR_PROJECT_ID));
						mirrorSources.add(mirrorSource);
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return mirrorSources;
	}
}
