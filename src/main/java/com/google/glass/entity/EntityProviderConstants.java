package com.google.glass.entity;

import android.net.Uri;

/**
 * The addresses of the device's entity (contacts) content provider.
 */
final class EntityProviderConstants {

  /** The authority of the entity provider. */
  static final String AUTHORITY = "com.google.glass.entity";

  /** The root of the provider; operations append their path to it. */
  static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

  /** The table of entities. */
  static final Uri URI = BASE_URI.buildUpon().appendPath("entities").build();

  private EntityProviderConstants() {}
}
