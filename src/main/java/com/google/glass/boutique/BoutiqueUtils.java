package com.google.glass.boutique;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.glass.boutique.BoutiqueContract.Columns;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.googlex.glass.common.proto.nano.InstalledGlassware;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Helper methods for Boutique clients.
 */
public final class BoutiqueUtils {

	/**
	 * The type of card used to indicate various changes in the installation state of the glassware.
	 */
	public enum CardType {
		INSTALL_COMPLETE,
		INSTALL_PENDING,
		INSTALL_RETRYING,
		UNINSTALL_COMPLETE,
	}

	private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

	/**
	 * Given an {@link InstalledGlassware} object, convert it into the corresponding
	 * {@link ContentValues} object.
	 */
	public static ContentValues toContentValues(InstalledGlassware glassware) {
		ContentValues values = new ContentValues();
		// The id, enabled flag, project id and package name are copied into their own columns so
		// rows can be selected without parsing the blob.
		values.put(Columns.GLASSWARE_ID, glassware.getGlasswareId());
		values.put(Columns.IS_ENABLED, glassware.getIsEnabled());
		// The stored blob has its APK download URL cleared. Records read back from the table never
		// carry it.
		values.put(Columns.PROTOBUF_BLOB, MessageNano.toByteArray(cleanForStorage(glassware)));
		// A proto without mirror or APK metadata leaves that column unset, so it stays null and
		// the enabled-sources query skips the row.
		if (glassware.mirrorMetadata != null) {
			values.put(Columns.MIRROR_PROJECT_ID, glassware.mirrorMetadata.getProjectId());
		}
		if (glassware.apkMetadata != null) {
			values.put(Columns.APK_PACKAGE_NAME, glassware.apkMetadata.getPackageName());
		}
		return values;
	}

	/**
	 * Convert a cursor moved to an appropriate row into an {@link InstalledGlassware} object.
	 * @return An {@link InstalledGlassware} object, or null if the stored record is missing or
	 *     could not be parsed.
	 */
	public static InstalledGlassware fromCursor(Cursor cursor) {
		int blobIndex = cursor.getColumnIndex(Columns.PROTOBUF_BLOB);
		byte[] protobufBytes = cursor.getBlob(blobIndex);
		return fromProtoByteArray(protobufBytes);
	}

	/**
	 * Null input, or bytes that fail to parse, give null instead of throwing. Parse failures are
	 * logged.
	 */
	public static InstalledGlassware fromProtoByteArray(byte[] protobufBytes) {
		InstalledGlassware installedGlassware = null;
		if (protobufBytes != null) {
			try {
				installedGlassware = InstalledGlassware.parseFrom(protobufBytes);
			} catch (InvalidProtocolBufferNanoException e) {
				logger.w(e, "Unable to parse stored InstalledGlassware record.");
			}
		}
		return installedGlassware;
	}

	/**
	 * Creates a copy of an {@link InstalledGlassware} object.
	 */
	public static InstalledGlassware clone(InstalledGlassware other) {
		try {
			// Since InstalledGlassware is a proto, we can use the MessageNano library to
			// convert it to a byte array and back.
			return other != null ? InstalledGlassware.parseFrom(MessageNano.toByteArray(other)) : null;
		} catch (InvalidProtocolBufferNanoException e) {
			// Bytes that were just serialized are expected to parse, so a failure here is treated
			// as unrecoverable.
			throw new RuntimeException("Couldn't clone glassware");
		}
	}

	/**
	 * Cleans an {@link InstalledGlassware} object for storage by removing the APK download URL
	 * from a copy of it.
	 */
	static InstalledGlassware cleanForStorage(InstalledGlassware installedGlassware) {
		// Clears the URL on a clone so the caller's object keeps it. Without APK metadata, the
		// same instance is returned unchanged.
		if (installedGlassware.apkMetadata != null) {
			installedGlassware = BoutiqueUtils.clone(installedGlassware);
			installedGlassware.apkMetadata.clearDownloadUrl();
		}
		return installedGlassware;
	}
}
