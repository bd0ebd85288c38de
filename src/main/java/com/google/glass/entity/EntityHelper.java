package com.google.glass.entity;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.collect.Lists;
import com.google.glass.auth.AuthUtils;
import com.google.glass.auth.AuthUtilsProvider;
import com.google.glass.boutique.BoutiqueQueryHelper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.ArrayUtils;
import com.google.glass.util.PhoneNumberUtils;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.MessagingPersona;
import com.google.protobuf.nano.MessageNano;

import java.util.List;
import java.util.Set;

/**
 * Utility class for getting entities from the entity provider.
 */
public class EntityHelper {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * This stays null until setSharedInstance is called, and getSharedInstance returns whatever was
   * last set.
   */
  private static EntityHelper sharedInstance;

  private final BoutiqueQueryHelper boutiqueQueryHelper;

  public EntityHelper(BoutiqueQueryHelper boutiqueQueryHelper) {
    this.boutiqueQueryHelper = boutiqueQueryHelper;
  }

  public static void setSharedInstance(EntityHelper instance) {
    sharedInstance = instance;
  }

  /**
   * @return the global shared instance for this singleton.
   */
  public static EntityHelper getSharedInstance() {
    return sharedInstance;
  }

  /**
   * Gets the {@link Entity} associated with the accounts on this device. If the self entity
   * with id value 'SELF' is not found, then we do a fallback query using the email of the
   * current account. See {@link #getSelfEntityByEmail}.
   *
   * @param resolver the content resolver to query the entity provider with
   * @param context the context to get the current user from
   * @return the {@link Entity} associated with the logged-in user or <code>null</code> if not found
   */
  public Entity getSelfEntity(ContentResolver resolver, Context context) {
    // Provider queries block, so this must not run on the UI thread; the same rule applies to the
    // other query and update paths.
    Assert.assertNotUiThread();

    // Look up the self entity with source 'api:SELF' and id 'SELF'.
    Cursor cursor = null;
    try {
      cursor = resolver.query(EntityProviderConstants.URI,
          new String[] { "protobuf_blob" },
          "source=? AND _id=?",
          new String[] { "api:SELF", "SELF" }, null);
      // Only the first matching row is used.
      if (cursor != null && cursor.moveToNext()) {
        return EntityUtils.fromCursor(cursor);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    // Reaching here means the row with id 'SELF' was missing, so the account email is used
    // instead.
    logger.d("Did not find self entity with id value 'SELF', fallback to email.");
    return getSelfEntityByEmail(resolver, context);
  }

  /**
   * Gets the {@link Entity} associated with the account on this device by querying on email.
   *
   * @param resolver the content resolver to query the entity provider with
   * @return the {@link Entity} associated with the logged-in user or <code>null</code> if not found
   */
  private Entity getSelfEntityByEmail(ContentResolver resolver, Context context) {
    Assert.assertNotUiThread();

    String emailForUser = EntityUtils.sanitizeEmail(getFirstEmailForUser(context), true);
    // Without an email the fallback query has no key, so null is returned.
    if (TextUtils.isEmpty(emailForUser)) {
      logger.w("Email is empty; returning a null self entity!");
      return null;
    }

    Entity selfEntity = null;
    Cursor cursor = null;
    try {
      cursor = resolver.query(EntityProviderConstants.URI,
          new String[] { "protobuf_blob" },
          "email=?",
          new String[] { emailForUser }, null);

      if (cursor != null) {
        Entity entity = null;
        // Rows are taken in cursor order. A G+ row ends the search right away and must also be a
        // share target. Otherwise each share target or focus row replaces the earlier pick, so the
        // last such row wins. Rows that are neither never clear an earlier pick.
        while (cursor.moveToNext()) {
          entity = EntityUtils.fromCursor(cursor);
          if (EntityUtils.isPlusEntity(entity)) {
            // G+ entity takes highest priority.
            Assert.assertTrue(EntityUtils.isShareTarget(entity));
            return entity;
          }
          // Otherwise fall back to the last share target or focus entity found.
          if (EntityUtils.isShareTarget(entity)) {
            selfEntity = entity;
          }
          if (EntityUtils.isFocusEntity(entity)) {
            selfEntity = entity;
          }
        }
      }
      if (selfEntity == null) {
        logger.w("Could not find self entity; returning null.");
      }
      return selfEntity;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * @return the name of the current Google account, or <code>null</code> if not found
   */
  public static String getFirstEmailForUser(Context context) {
    AuthUtils authUtils = AuthUtilsProvider.getInstance().get();
    Account account = authUtils.getGoogleAccount();
    // An account with an empty name is treated the same as no account.
    if (account != null && !TextUtils.isEmpty(account.name)) {
      return account.name;
    } else {
      return null;
    }
  }

  /**
   * Gets the first {@link Entity} that contains a particular phone number from the
   * {@link ContentResolver}. This helper method allows us to keep the ugly bit about searching
   * against columns as an array in one place.
   *
   * @param resolver the {@link ContentResolver} to use to access
   * @param phoneNumber the phone number to query on
   * @return the first {@link Entity} with the phone number
   */
  public Entity getFirstEntityForPhoneNumber(ContentResolver resolver,
      String phoneNumber) {
    if (TextUtils.isEmpty(phoneNumber)) {
      return null;
    }
    // The number is put in display format before querying. It is matched exactly against
    // phone_number and as a pattern against secondary_phone_numbers.
    String formattedPhoneNumber = PhoneNumberUtils.formatPhoneNumberForDisplay(phoneNumber);
    return executeQueryForFirstResult(resolver,
        "phone_number = ? OR secondary_phone_numbers LIKE ?",
        formattedPhoneNumber, "%" + formattedPhoneNumber + "%");
  }

  public String getPictureUrlViaPhoneNumber(ContentResolver resolver, Entity entity) {
    // Without a phone number there is nothing to look up, and null is returned without a query.
    if (!entity.hasPhoneNumber()) {
      return null;
    }

    Entity firstEntity = getFirstEntityForPhoneNumber(resolver, entity.getPhoneNumber());
    return EntityUtils.getFirstImageUrl(firstEntity);
  }

  public String getPictureUrlViaEmail(ContentResolver resolver, Entity entity) {
    // With neither an id nor an email there is nothing to query on, so no provider call is made.
    if (!(entity.hasId() || entity.hasEmail())) {
      return null;
    }

    // See if we can find the entity referenced by id or email.
    Entity foundEntity = entity.hasId() ? getFirstEntityForEmail(resolver, entity.getId()) : null;
    if (foundEntity == null && entity.hasEmail()) {
      foundEntity = getFirstEntityForEmail(resolver, entity.getEmail());
    }

    return EntityUtils.getFirstImageUrl(foundEntity);
  }

  /**
   * Gets an {@link Entity} that contains a particular email from the {@link ContentResolver},
   * preferring a G+ entity, then the last focus entity, then the first match. This helper method
   * allows us to keep the ugly bit about searching against columns as an array in one place.
   *
   * @param resolver the {@link ContentResolver} to use to access
   * @param email the email to query on
   * @return the matching {@link Entity} or <code>null</code> if none is found
   */
  public Entity getFirstEntityForEmail(ContentResolver resolver, String email) {
    if (TextUtils.isEmpty(email)) {
      return null;
    }
    String sanitizedEmail = EntityUtils.sanitizeEmail(email, true);
    // All matches are fetched rather than just the first, because the choice below depends on the
    // kind of each entity.
    List<Entity> results = executeQueryForList(resolver,
        "email= ? OR messaging_persona_source_ids LIKE ?",
        sanitizedEmail, "%" + sanitizedEmail + "%");
    Entity candidate = null;
    // A G+ entity wins at once. Otherwise a focus entity always replaces the candidate, so the
    // last focus entity wins, and a plain match is kept only if it came first. For rows [plain A,
    // focus B, plain C, focus D], D is returned; for [plain A, plain C], A is returned.
    for (Entity entity : results) {
      if (EntityUtils.isPlusEntity(entity)) {
        candidate = entity;
        break;
      }
      if (EntityUtils.isFocusEntity(entity) || candidate == null) {
        candidate = entity;
      }
    }
    return candidate;
  }

  /**
   * Query the entity provider using source and id and return an {@link Entity} object.
   *
   * @param resolver the {@link ContentResolver} to use to access
   * @param entityGuid a unique identifier for the entity
   * @return a new {@link Entity} object, or <code>null</code> an entity is not found
   */
  public Entity getEntityByGuid(ContentResolver resolver, String entityGuid) {
    Pair<String, String> sourceAndId = EntityUtils.parseSourceAndIdFromEntityGuid(entityGuid);
    // A GUID that cannot be split into source and id gives null without querying.
    if (sourceAndId == null) {
      return null;
    }
    String source = sourceAndId.first;
    String entityId = sourceAndId.second;
    Entity result =
        executeQueryForFirstResult(resolver, "source=? AND _id=?", source, entityId);
    if (result == null) {
      logger.i("No entity found for GUID [entityGuid=%s, source=%s, entityId=%s", entityGuid, source,
          entityId);
    }
    return result;
  }

  /**
   * Queries the entity provider with a messaging persona source and persona id to find and return
   * an {@link Entity} object.
   *
   * @param resolver the {@link ContentResolver} to use to access the entity provider
   * @param personaSource a messaging source associated with an entity
   * @param personaId a messaging id within a source associated with an entity
   * @return a new {@link Entity} object, or <code>null</code> an entity is not found
   */
  public Entity getEntityByMessagingPersonaId(ContentResolver resolver, String personaSource,
      String personaId) {
    String sourceId = EntityUtils.getMessagingPersonaGuid(personaSource, personaId);
    Entity result =
        executeQueryForFirstResult(resolver, "messaging_persona_source_ids LIKE ?",
            "%" + sourceId + "%");
    if (result == null) {
      logger.i(
          "No entity found with messaging persona [personaSource=%s, personaId=%s].",
          personaSource, personaId);
    }
    return result;
  }

  /**
   * Queries the entity provider for an {@link Entity} with the given email, after sanitizing it.
   * If the entity is not found, then <code>null</code> will be returned.
   *
   * @param resolver the {@link ContentResolver} to use to access the entity provider
   * @param email the email of the desired {@link Entity}
   * @return an {@link Entity} instance
   */
  public Entity queryByEmail(ContentResolver resolver, String email) {
    if (TextUtils.isEmpty(email)) {
      return null;
    }
    return executeQueryForFirstResult(resolver, "email=?",
        EntityUtils.sanitizeEmail(email, true));
  }

  /**
   * Queries the entity provider for an {@link Entity} with the given phone number. If the entity is
   * not found, then <code>null</code> will be returned.
   *
   * @param resolver the {@link ContentResolver} to use to access the entity provider
   * @param phoneNumber the phone number of the desired {@link Entity}
   * @return an {@link Entity} instance
   */
  public Entity queryByPhoneNumber(ContentResolver resolver, String phoneNumber) {
    if (TextUtils.isEmpty(phoneNumber)) {
      return null;
    }
    phoneNumber = PhoneNumberUtils.formatPhoneNumberForDisplay(phoneNumber);
    // This goes through the shared instance rather than this one, so setSharedInstance must have
    // been called before this method runs.
    return EntityHelper.getSharedInstance().executeQueryForFirstResult(resolver,
        "phone_number=?", phoneNumber);
  }

  /**
   * Queries the entity provider for an {@link Entity} with the secondary phone
   * number. If the entity is not found, then <code>null</code> will be returned.
   *
   * @param resolver the {@link ContentResolver} to use to access the entity provider
   * @param phoneNumber the phone number of the desired {@link Entity}
   * @return an {@link Entity} instance
   */
  public Entity queryBySecondaryPhoneNumber(ContentResolver resolver, String phoneNumber) {
    if (TextUtils.isEmpty(phoneNumber)) {
      return null;
    }
    phoneNumber = PhoneNumberUtils.formatPhoneNumberForDisplay(phoneNumber);
    // This also uses the shared instance. The number is wrapped in % so it matches anywhere in the
    // secondary numbers column.
    return EntityHelper.getSharedInstance().executeQueryForFirstResult(resolver,
        "secondary_phone_numbers LIKE ?", "%" + phoneNumber + "%");
  }

  /**
   * Returns the first {@link Entity} it finds for the given query and selection arguments.
   */
  private Entity executeQueryForFirstResult(
      ContentResolver resolver, String selection, String... selectionArguments) {
    Cursor cursor = constructQuery(resolver, selection, selectionArguments);
    // The enabled sources are read once per call and applied to every row returned. This means
    // callers always get entities already stripped of disabled personas.
    Set<String> enabledSources = boutiqueQueryHelper.queryEnabledMirrorSources(resolver);
    try {
      if (cursor != null && cursor.moveToNext()) {
        // The entity is filtered in place before it is returned.
        return removeDisabledPersonas(EntityUtils.fromCursor(cursor), enabledSources);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Runs a query and returns all the results for the given query parameters.
   *
   * @return a list of {@link Entity} objects, or the empty list if none are found.
   */
  private List<Entity> executeQueryForList(ContentResolver resolver, String selection,
      String... selectionArguments) {
    Cursor cursor = constructQuery(resolver, selection, selectionArguments);
    Set<String> enabledSources = boutiqueQueryHelper.queryEnabledMirrorSources(resolver);
    List<Entity> results = Lists.newArrayList();
    try {
      while (cursor != null && cursor.moveToNext()) {
        results.add(removeDisabledPersonas(EntityUtils.fromCursor(cursor), enabledSources));
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Constructs and runs a query against the entity provider.
   */
  private static Cursor constructQuery(ContentResolver resolver, String selection,
      String... selectionArguments) {
    Assert.assertNotUiThread();
    // A null or empty argument list skips the placeholder check.
    if (selectionArguments != null && selectionArguments.length != 0) {
      // When arguments are given, the selection must hold a placeholder. The check also needs the
      // first '?' to come after position 0, which every selection in this class does.
      Assert.assertTrue(selection.indexOf('?') > 0);
    }
    return resolver.query(
        EntityProviderConstants.URI,
        new String[] { "protobuf_blob" },
        selection,
        selectionArguments,
        null /* order */);
  }

  /**
   * Keeps only the phone number personas and the personas whose source is enabled; all other
   * personas are removed from the entity.
   */
  public static Entity removeDisabledPersonas(Entity entity, Set<String> enabledSources) {
    List<MessagingPersona> allowedPersonas = Lists.newArrayList();
    if (!ArrayUtils.isEmpty(entity.messagingPersona)) {
      for (int i = 0; i < entity.messagingPersona.length; i++) {
        MessagingPersona persona = entity.messagingPersona[i];
        // Phone number personas are kept whatever their source. Any other persona needs a source
        // that is in the enabled set, so one without a source is dropped.
        if (persona.phoneNumberPersona != null
            || (persona.hasSource() && enabledSources.contains(persona.getSource()))) {
          allowedPersonas.add(persona);
        }
      }
    }
    // The array is always replaced, so an entity that had no personas leaves with an empty array
    // rather than null. The entity passed in is changed in place and the same object is returned.
    entity.messagingPersona = allowedPersonas.toArray(new MessagingPersona[] {});
    return entity;
  }

  /**
   * Update usage for a given {@link Entity}
   *
   * @param resolver the content resolver to upsert the entity with
   * @param entity The Entity to update Usage for.
   */
  public int updateEntityUsage(ContentResolver resolver, Entity entity) {
    // A single entity is wrapped in a one-element list so both overloads share one path.
    return updateEntityUsage(resolver, Lists.newArrayList(entity));
  }

  /**
   * Update usage for a list of given {@link Entity}s
   *
   * @param resolver the content resolver to upsert the entity with
   * @param entities The list of Entities to update Usage for.
   */
  public int updateEntityUsage(ContentResolver resolver, List<Entity> entities) {
    Assert.assertNotUiThread();

    // One ContentValues is built per entity, in list order. An empty list sends an empty array to
    // bulkInsert.
    ContentValues[] contentValues = new ContentValues[entities.size()];
    for (int i = 0; i < entities.size(); ++i) {
      contentValues[i] = getContentValuesForUpdatingUsage(entities.get(i));
    }

    logger.d("EntityProvider updating entity usage for %d entities.",
        entities.size());
    // Usage updates go to the updateUsage path under the base URI, not the query URI. The value
    // returned is bulkInsert's count.
    return resolver.bulkInsert(
        EntityProviderConstants.BASE_URI.buildUpon().appendPath("updateUsage").build(),
        contentValues);
  }

  /**
   * Returns a {@link ContentValues} associated with an {@link Entity} which has all the relevant
   * values for the usage update api.
   *
   * @param entity the {@link Entity} to convert into {@link ContentValues}
   * @return the ContentValues
   */
  public ContentValues getContentValuesForUpdatingUsage(Entity entity) {
    ContentValues values = new ContentValues();
    values.put("_id", entity.getId());
    values.put("source", entity.getSource());
    // The whole entity is serialized alongside the _id and source keys.
    values.put("protobuf_blob", MessageNano.toByteArray(entity));
    return values;
  }
}
