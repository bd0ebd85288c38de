package com.google.glass.entity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.primitives.Ints;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.sync.MirrorProjectIds;
import com.google.glass.util.ArrayUtils;
import com.google.glass.util.PhoneNumberUtils;
import com.google.glass.util.SelectionBuilder;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.MessagingPersona;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utilities for working with {@link Entity}.
 */
public final class EntityUtils {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final String CONTACT_GAIA_DELIMITER = "_";

  /**
   * Separates the phone numbers if {@link Entity#secondaryPhoneNumber} was converted to a string
   */
  public static final String PHONE_NUMBER_SEPARATOR = ",";

  /**
   * Source prefix for retrieving entities created by a Glassware with PROJECT_ID.
   */
  public static final String FOCUS_GLASSWARE_SOURCE = "api:" + MirrorProjectIds.getFocusProjectId();

  /**
   * Source prefix for retrieving entities created by a Hangouts Glassware with PROJECT_ID.
   */
  public static final String HANGOUTS_GLASSWARE_SOURCE = "api:"
      + MirrorProjectIds.getHangoutsProjectId();

  /**
   * Source prefix for identifying Plus entities
   */
  public static final String PLUS_GLASSWARE_SOURCE = "api:" + MirrorProjectIds.getPlusProjectId();

  /**
   * Prefix for GMail glass projects
   */
  public static final String GMAIL_GLASSWARE_SOURCE = "api:" + MirrorProjectIds.getGmailProjectId();

  static final String ENTITY_GUID_PREFIX = "entity_guid:";

  static final String ENTITY_GUID_SEPARATOR = "/";

  public static final String SELF_ENTITY_SOURCE = "api:SELF";

  public static final String SELF_ENTITY_ID = "SELF";

  private static final Pattern EMAIL_PATTERN = Pattern
      .compile("^([^+]+)(\\+[^@]+)?(@[^.]+)(\\..+)$");
  
  /**
   * Entries carry the "@" and are lower-case because they are compared against groups 3 and 4
   * joined and lower-cased.
   */
  private static final List GMAIL_DOMAINS;
  static {
    GMAIL_DOMAINS = new ArrayList<String>();
    GMAIL_DOMAINS.add("@gmail.com");
    GMAIL_DOMAINS.add("@googlemail.com");
    GMAIL_DOMAINS.add("@google.com");
  }
  
  private static final Splitter CONTACT_GAIA_SPLITTER = Splitter.on(CONTACT_GAIA_DELIMITER);
  
  /**
   * Each cache is bounded to 128 entries, and the least recently used entry is evicted first.
   */
  private static final LruCache<String, String> sanitizedStrippedEmailCache =
      new LruCache<String, String>(128);
  private static final LruCache<String, String> sanitizedEmailCache =
      new LruCache<String, String>(128);

  private EntityUtils() {
  }

  /**
   * Returns true if the source string of the given entity corresponds to a Plus project.
   */
  public static boolean isPlusEntity(Entity entity) {
    return PLUS_GLASSWARE_SOURCE.equals(entity.getSource());
  }

  public static boolean isPlusIndividualEntity(Entity entity) {
    return isPlusEntity(entity) && 1 == entity.getType();
  }

  /**
   * Returns true if the source string of the given entity corresponds to a Focus project.
   */
  public static boolean isFocusEntity(Entity entity) {
    return FOCUS_GLASSWARE_SOURCE.equals(entity.getSource());
  }

  public static boolean isHangoutEntity(Entity entity) {
    return HANGOUTS_GLASSWARE_SOURCE.equals(entity.getSource());
  }

  public static boolean canHangout(Entity entity) {
    // An entity can hangout through its own source or through any of its personas.
    if (isHangoutEntity(entity)) {
      return true;
    } else {
      if (!ArrayUtils.isEmpty(entity.messagingPersona)) {
        for (int i = 0; i < entity.messagingPersona.length; i++) {
          MessagingPersona persona = entity.messagingPersona[i];
          if (HANGOUTS_GLASSWARE_SOURCE.equals(persona.getSource())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static String getFirstImageUrl(Entity entity) {
    if (entity != null && !ArrayUtils.isEmpty(entity.imageUrl)) {
      return entity.imageUrl[0];
    } else {
      return null;
    }
  }

  /**
   * Given a source and the id associated with the entity, return a string that represents this
   * entity for internal use.
   *
   * @param source The source of the entity.
   * @param id The ID of the entity.
   * @return A String representing an Entity GUID.
   */
  public static String getEntityGuid(String source, String id) {
    // getEntityGuid(SELF_ENTITY_SOURCE, SELF_ENTITY_ID) gives "entity_guid:api:SELF/SELF".
    return ENTITY_GUID_PREFIX + source + ENTITY_GUID_SEPARATOR + id;
  }

  public static String getEntityGuid(Entity entity) {
    return getEntityGuid(entity.getSource(), entity.getId());
  }

  /**
   * Parses the source and ID field from an Entity GUID back into something that can be used by
   * other parts of the Entity API.
   *
   * @param entityGuid The entity GUID to parse.
   * @return Pair containing the source in .first and the id in .second. null if this guid is
   *     malformed.
   */
  public static Pair parseSourceAndIdFromEntityGuid(String entityGuid) {
    Pair result = null;
    String source = null;
    String id = null;
    if (entityGuid != null && entityGuid.startsWith(ENTITY_GUID_PREFIX)) {
      int sourceStart = ENTITY_GUID_PREFIX.length();
      // The search starts after the prefix, so the first "/" ends the source and any later "/"
      // stays in the id. "entity_guid:api:1/a/b" gives source "api:1" and id "a/b". A source that
      // itself holds "/" does not round-trip through getEntityGuid.
      int idStart = entityGuid.indexOf(ENTITY_GUID_SEPARATOR, sourceStart);
      if (idStart >= 0) {
        source = entityGuid.substring(sourceStart, idStart);
        id = entityGuid.substring(idStart + 1);
      }
    }

    // A missing prefix, a missing separator, or an empty source or id all yield null.
    if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(id)) {
      result = Pair.create(source, id);
    } else {
      logger.i("Unrecognized entity GUID format [entityGuid=%s].", entityGuid);
    }
    return result;
  }

  public static String getMessagingPersonaGuid(String source, String personaId) {
    // Null parts become empty, so (null, "x") gives "/x".
    return (source == null ? "" : source) + "/" + (personaId == null ? "" : personaId);
  }

  /**
   * Returns whether two Entity protos matches when considering both their id and email ids.
   *
   * @param entity1 the first entity.
   * @param entity2 the second entity.
   * @return true if the entities match, false otherwise.
   */
  public static boolean doEntitiesMatch(Entity entity1, Entity entity2) {
    if ((entity1 == null) && (entity2 == null)) {
      return true;
    }
    if ((entity1 == null) || (entity2 == null)) {
      return false;
    }
    // Ids and emails are compared crosswise with "+tags" stripped, so an id on one entity may
    // match an email on the other. Empty values on entity1 never match.
    String sanitizedEmail2Id = sanitizeEmail(entity2.getId(), true);
    String sanitizedEmail2Email = sanitizeEmail(entity2.getEmail(), true);

    String sanitizedEmail1Id = sanitizeEmail(entity1.getId(), true);
    if (!TextUtils.isEmpty(sanitizedEmail1Id) && ((sanitizedEmail1Id.equals(sanitizedEmail2Id))
        || sanitizedEmail1Id.equals(sanitizedEmail2Email))) {
      return true;
    }

    String sanitizedEmail1Email = sanitizeEmail(entity1.getEmail(), true);
    if (!TextUtils.isEmpty(sanitizedEmail1Email) && ((sanitizedEmail1Email.equals(sanitizedEmail2Id))
        || sanitizedEmail1Email.equals(sanitizedEmail2Email))) {
      return true;
    }

    return false;
  }

  /****
   * Returns an array of the contents stored in the id and email fields for entity.
   *
   * @param entity the entity to extract the values from.
   * @return an array contain the email and id field or null if the value does not exist.
   */
  public static String[] getIds(Entity entity) {
    if (entity == null) {
      return null;
    }

    String[] ids = null;

    String id = sanitizeEmail(entity.getId(), true);
    String email = sanitizeEmail(entity.getEmail(), true);
    // Empty values are turned into null so the array holds only present values. If both are absent
    // the result is null rather than an empty array. An id equal to the email still appears twice.
    if (TextUtils.isEmpty(id)) {
      id = null;
    }
    if (TextUtils.isEmpty(email)) {
      email = null;
    }

    if (id != null && email != null) {
      ids = new String[] {
          id, email
      };
    } else if (id != null) {
      ids = new String[] {
        id
      };
    } else if (email != null) {
      ids = new String[] {
        email
      };
    }

    return ids;
  }

  public static String getProjectId(Entity entity) {
    Preconditions.checkNotNull(entity);

    String source = entity.getSource();
    // The "api:" prefix is removed, e.g. "api:123" gives "123". Any other source, or null, gives
    // "".
    return ((source != null) && source.startsWith("api:"))
        ? source.substring("api:".length()) : "";
  }

  /**
   * Returns true iff the specified {@link Entity} is marked as a share target.
   */
  static boolean isShareTarget(Entity entity) {
    return entity.getShouldSync();
  }

  /**
   * Determines if the specified {@link Entity} is in the starred group once it is de-serialized and
   * returns the result.
   */
  public static boolean isStarred(Entity entity) {
    return entity.contactGroup != null
        && Ints.contains(entity.contactGroup, 1);
  }

  /**
   * Determines if the specified entity is an entity available in the send target list on the
   * companion. Entities are valid targets if they are in the starred group and have a non-empty
   * email address, sms enabled with a non-empty phone number, or a Hangouts messaging persona.
   */
  public static boolean isSendTarget(Entity entity, boolean smsTargetsEnabled) {
    // The entity must be starred and also reachable by at least one of email, SMS, or a Hangouts
    // persona.
    return isStarred(entity)
        && (!TextUtils.isEmpty(entity.getEmail()) || isSmsEnabled(entity, smsTargetsEnabled)
            || getMessagingPersona(entity) != null);
  }

  private static boolean isSmsEnabled(Entity entity, boolean smsTargetsEnabled) {
    // Requires the caller's flag, messaging option 2 and a non-empty phone number together.
    return smsTargetsEnabled && entity.getMessagingOption() == 2
        && !TextUtils.isEmpty(entity.getPhoneNumber());
  }

  public static Map createIdToEntityMap(Collection entities) {
    // A later entity with the same id replaces the earlier one.
    Map idsToEntities = Maps.newHashMapWithExpectedSize(entities.size());
    for (Entity entity : (Collection<Entity>) entities) {
      idsToEntities.put(entity.getId(), entity);
    }
    return idsToEntities;
  }

  /**
   * Returns the entity's displayName or email, or {@code null} if neither field is present.
   */
  public static String getDisplayName(Entity entity) {
    String showFrom;
    if (!TextUtils.isEmpty(entity.getDisplayName())) {
      logger.v("Showing entity %s as displayName", entity.getDisplayName());
      showFrom = entity.getDisplayName();
    } else if (!TextUtils.isEmpty(entity.getEmail())) {
      logger.v("Showing entity without displayName as email %s", entity.getEmail());
      showFrom = entity.getEmail();
    } else {
      logger.v("Entity has nothing to display.");
      showFrom = null;
    }
    return showFrom;
  }

  /**
   * Returns the entity's speakableName, or the display name if none is present.
   */
  public static String getSpeakableName(Entity entity) {
    return entity.hasSpeakableName() ? entity.getSpeakableName() : getDisplayName(entity);
  }

  public static String getFirstName(Entity entity) {
    if (entity != null) {
      String fullName = entity.getFullName();
      if (!TextUtils.isEmpty(fullName)) {
        int firstSpace = fullName.indexOf(' ');
        // When there is no space, or the name starts with one, the whole name is returned. "Ann
        // Lee" gives "Ann".
        return firstSpace <= 0 ? fullName : fullName.substring(0, firstSpace);
      }
    }
    return null;
  }

  public static MessagingPersona getMessagingPersona(Entity entity) {
    List<MessagingPersona> hangoutsPersonas = getHangoutsPersonas(entity);
    // getHangoutsPersonas returns null rather than an empty list, so get(0) only runs on a
    // non-empty list.
    return hangoutsPersonas == null ? null : hangoutsPersonas.get(0);
  }

  public static MessagingPersona getDefaultMessagingPersona(Entity entity) {
    if (!ArrayUtils.isEmpty(entity.messagingPersona)) {
      for (MessagingPersona persona : entity.messagingPersona) {
        // Returns the first default persona, in array order, that has a non-empty id.
        if (persona.getIsDefault() && !TextUtils.isEmpty(persona.getPersonaId())) {
          return persona;
        }
      }
    }
    return null;
  }

  /**
   * @param entity the entity to check
   * @return a list of Hangouts MessagingPersonas, or null
   */
  public static List<MessagingPersona> getHangoutsPersonas(Entity entity) {
    // The list is created on first hit, so the result is null when there are no Hangouts personas.
    List<MessagingPersona> store = null;
    if (!ArrayUtils.isEmpty(entity.messagingPersona)) {
      for (MessagingPersona persona : entity.messagingPersona) {
        if (isHangoutPersona(persona)) {
          if (null == store) {
            store = new ArrayList<MessagingPersona>();
          }
          store.add(persona);
        }
      }
    }
    return store;
  }

  /**
   * Returns true iff the given persona is from the Hangouts project.
   */
  public static boolean isHangoutPersona(MessagingPersona persona) {
    return HANGOUTS_GLASSWARE_SOURCE.equals(persona.getSource());
  }

  /**
   * Returns the sanitized, lower-cased version of email if it is not null.
   */
  public static String sanitizeEmail(String email, boolean stripSecondaryIdentifier) {
    if (email == null) {
      return null;
    }

    // Separate caches are needed because the same input gives different results depending on the
    // strip flag. Keys are the raw input, so case variants of one address take separate entries.
    LruCache<String, String> cache = stripSecondaryIdentifier ?
        sanitizedStrippedEmailCache : sanitizedEmailCache;

    String result = cache.get(email);
    if (result != null) {
      return result;
    }

    Matcher matcher = EMAIL_PATTERN.matcher(email);
    // Input that does not match is cached and returned as given, not lower-cased.
    if (!matcher.matches()) {
      cache.put(email, email);
      return email;
    }
    StringBuilder sb = new StringBuilder();

    sb.append(matcher.group(1));

    // Compared lower-cased, so "@GMail.COM" counts. Only these exact domains match, not their
    // subdomains.
    boolean isGmail = GMAIL_DOMAINS.contains(
        (matcher.group(3) + matcher.group(4)).toLowerCase(Locale.US));
    if (!(stripSecondaryIdentifier && isGmail)) {
      if (!TextUtils.isEmpty(matcher.group(2))) {
        sb.append(matcher.group(2));
      }
    }

    sb.append(matcher.group(3));
    sb.append(matcher.group(4));
        
    result = sb.toString().toLowerCase(Locale.US);
    cache.put(email, result);
    return result;
  }

  public static boolean isCompanionSmsEntity(Entity entity) {
    boolean isSmsEntity = false;

    if (entity != null) {
      // The MMS component is also listed here, so an MMS entity counts as an SMS entity too.
      String entityComponent = getComponentFromSource(entity);
      // Check component name.
      if (!TextUtils.isEmpty(entityComponent)
          && (componentMatch(entityComponent, "com.google.android.apps.googlevoice")
              || componentMatch(entityComponent, "com.android.mms")
              || componentMatch(entityComponent, "com.android.multimediamessage")
              || componentMatch(entityComponent, "com.google.glass.companion.sms"))) {
        isSmsEntity = true;
      }
    }

    return isSmsEntity;
  }

  /**
   * @param entity the entity to check
   * @return true if the entity is from an MMS contact.
   */
  public static boolean isCompanionMmsEntity(Entity entity) {
    boolean isMmsEntity = false;

    if (entity == null) {
      logger.d("Entity was null.");
    } else {
      String entityComponent = getComponentFromSource(entity);
      if (TextUtils.isEmpty(entityComponent)) {
        logger.d("Entity component was empty.");
      } else {
        isMmsEntity = componentMatch(entityComponent, "com.android.multimediamessage");
      }
    }

    return isMmsEntity;
  }

  private static boolean componentMatch(String entityComponent, String matchingComponent) {
    // Matches the exact component or the component followed by ':'. "com.android.mms:x" matches
    // "com.android.mms", but "com.android.mmsx" does not.
    return matchingComponent.equals(entityComponent)
        || entityComponent.startsWith(matchingComponent + ":");
  }

  public static String getComponentFromSource(Entity entity) {
    String entitySource = entity.getSource();
    // This is null for any source not starting with "companion:".
    return ((entitySource != null) && entitySource.startsWith("companion:"))
        ? entitySource.substring("companion:".length()) : null;
  }

  public static Entity fromCursor(Cursor cursor) {
    return fromProtoByteArray(cursor.getBlob(cursor.getColumnIndex("protobuf_blob")));
  }

  public static Entity fromProtoByteArray(byte[] bytes) {
    Entity entity = null;
    if (bytes != null) {
      try {
        // A parse failure is logged and null is returned, the same as for null bytes.
        entity = Entity.parseFrom(bytes);
      } catch (InvalidProtocolBufferNanoException e) {
        logger.e(e, "Error deserializing protobuf");
      }
    }
    return entity;
  }

  public static ContentValues toContentValues(Entity entity) {
    ContentValues result = new ContentValues();
    result.put("_id", entity.getId());
    result.put("source", entity.getSource());
    result.put("is_communication_target", entity.getIsCommunicationTarget() ? 1 : 0);
    result.put("phone_number",
        PhoneNumberUtils.formatPhoneNumberForDisplay(entity.getPhoneNumber()));
    // The email is stored lower-cased but with its "+tag" kept.
    result.put("email", sanitizeEmail(entity.getEmail(), false));
    String displayName = entity.getDisplayName();
    // Display names that are only whitespace are left out of the row.
    if (displayName != null && !TextUtils.isEmpty(displayName.trim())) {
      result.put("display_name", displayName);
    }
    result.put("image_url", getFirstImageUrl(entity));
    result.put("protobuf_blob", MessageNano.toByteArray(entity));
    // The type column is written only when the type is set. A type other than 0 or 1 makes
    // convertToDBType throw, which aborts the whole conversion.
    if (entity.hasType()) {
      result.put("type", convertToDBType(entity.getType()));
    }
    result.put("can_hangout", canHangout(entity) ? 1 : 0);
    
    // Plus entities use their id as is. Other ids yield their second "_"-separated part, e.g.
    // "abc_123_x" gives "123". An id with no "_" gives null, and the column is then omitted.
    String obfuscatedGaiaId =
        PLUS_GLASSWARE_SOURCE.equals(entity.getSource())
        ? entity.getId() : getObfuscatedGaiaIdFromContactEntity(entity.getId());
    if (obfuscatedGaiaId != null) {
      result.put("obfuscated_gaia_id", obfuscatedGaiaId);
    }
    result.put("is_in_my_contacts",
        (entity.contactGroup != null
            && Ints.contains(entity.contactGroup, 0))
            ? 1 : 0);
    
    // Only the first Hangouts persona's source is stored.
    MessagingPersona messagingPersona = getMessagingPersona(entity);
    if (messagingPersona != null && messagingPersona.getSource() != null) {
      result.put("messaging_persona_source", messagingPersona.getSource());
    }
    if (entity.priority != null) {
      result.put("share_priority", entity.priority.getGlasswareAffinity());
    }
    result.put("is_share_target", isShareTarget(entity) ? 1 : 0);

    // Numbers are joined with PHONE_NUMBER_SEPARATOR. A number that formats to null adds no text,
    // but the separator before it is still written unless nothing precedes it.
    int secondaryPhoneNumbersCount = ArrayUtils.length(entity.secondaryPhoneNumber);
    if (secondaryPhoneNumbersCount > 0) {
      StringBuilder phoneNumbersStore = new StringBuilder();
      for (int i = 0; i < secondaryPhoneNumbersCount; i++) {
        if (phoneNumbersStore.length() > 0) {
          phoneNumbersStore.append(PHONE_NUMBER_SEPARATOR);
        }
        String phoneNumber = PhoneNumberUtils.formatPhoneNumberForDisplay(
            entity.secondaryPhoneNumber[i]);
        if (phoneNumber != null) {
          phoneNumbersStore.append(phoneNumber);
        }
      }
      result.put("secondary_phone_numbers", phoneNumbersStore.toString());
    }

    int personaCount = ArrayUtils.length(entity.messagingPersona);
    if (personaCount > 0) {
      StringBuilder personaSources = new StringBuilder();
      for (int i = 0; i < personaCount; i++) {
        MessagingPersona persona = entity.messagingPersona[i];
        // A persona is listed when it has an id or a source. Each entry is "source/id" with a
        // trailing separator that is cut off below, e.g. "api:x/a,api:y/b". Gmail persona ids keep
        // their "+tag" here.
        if (!TextUtils.isEmpty(persona.getPersonaId()) || !TextUtils.isEmpty(persona.getSource())) {
          String id = persona.getPersonaId();
          if (GMAIL_GLASSWARE_SOURCE.equals(persona.getSource())) {
            id = sanitizeEmail(id, false); // Make sure that we store sanitized Gmail addresses.
          }
          personaSources.append(getMessagingPersonaGuid(persona.getSource(), id));
          personaSources.append(PHONE_NUMBER_SEPARATOR);
        }
      }
      String personaSourceString = personaSources.toString();
      // This is empty when no persona qualified, and the column is then left out.
      if (!personaSourceString.isEmpty()) {
        result.put("messaging_persona_source_ids",
            personaSourceString.substring(0, personaSourceString.length() - 1));
      }
    }
    
    return result;
  }
  
  /**
   * Returns the obfuscated Gaia account id contained in the given contact entity id, or
   * {@code null} if it can't be determined.
   */
  public static String getObfuscatedGaiaIdFromContactEntity(String id) {
    String obfuscatedGid = null;
    List<String> gidList = getContactGaiaParts(id);
    if (gidList != null && gidList.size() >= 2) {
      obfuscatedGid = gidList.get(1);
    }
    return obfuscatedGid;
  }

  private static List<String> getContactGaiaParts(String entityId) {
    return entityId == null ? null : Lists.newArrayList(CONTACT_GAIA_SPLITTER.split(entityId));
  }
  
  /**
   * @param original the entity to clone
   * @return the cloned entity, or null if the original is null
   */
  public static Entity clone(Entity original) {
    try {
      // Serializing and re-parsing yields a copy that shares no nested messages with the original.
      // A parse failure is rethrown unchecked.
      return original != null ? Entity.parseFrom(MessageNano.toByteArray(original)) : null;
    } catch (InvalidProtocolBufferNanoException e) {
      logger.e(e, "Couldn't clone entity");
      throw new RuntimeException("Couldn't clone entity");
    }
  }

  /**
   * Returns an {@link Entity} if one has been extracted from the {@link Intent}'s extras and parsed
   * into a serialized {@link Entity} protocol buffer.
   *
   * @return The {@link Entity} extracted; will return {@code null} if no entity can be obtained
   */
  public static Entity getFromIntent(Intent intent, String key) {
    if (intent.hasExtra(key)) {
      try {
        byte[] entityData = intent.getByteArrayExtra(key);
        // An empty byte array is treated as absent rather than parsed.
        if (entityData != null && entityData.length > 0) {
          return Entity.parseFrom(entityData);
        }
      } catch (InvalidProtocolBufferNanoException e) {
        logger.e(e, "Unable to parse entity from intent %s", intent.toString());
      }
    }
    return null;
  }
  
  /**
   * Only types 0 and 1 are accepted. Any other value throws IllegalArgumentException.
   */
  static int convertToDBType(int entityType) {
    switch (entityType) {
      case 0:
        return 0;
      case 1:
        return 1;
      default:
        throw new IllegalArgumentException("Unknown type: " + entityType);
    }
  }
  
  public static void updateContentUsageInEntity(Entity entity) {
    // Priority must exist before it is read. Both update methods increment the same usage count.
    ensurePriority(entity);
    entity.priority.setContentUsageTimestampMs(System.currentTimeMillis());
    entity.priority.setUsageCount(entity.priority.getUsageCount() + 1);
  }

  public static void updatePhoneCallUsageInEntity(Entity entity) {
    ensurePriority(entity);
    entity.priority.setUsageCount(entity.priority.getUsageCount() + 1);
    entity.priority.setPhoneUsageTimestampMs(System.currentTimeMillis());
  }
  
  private static void ensurePriority(Entity entity) {
    if (entity.priority == null) {
      entity.priority = new Entity.Priority();
    }
  }

  public static void selectMessagingContacts(SelectionBuilder selection, int targetType) {
    // Every messaging selection is limited to the Focus source. Types 1, 2 and 3 add email, phone
    // or hangout filters, and any other type adds only the source filter.
    selection.addSelection("source=?", FOCUS_GLASSWARE_SOURCE);
    switch (targetType) {
      case 1:
        // Both null and empty values are excluded.
        selection.addSelection("email is not null", null);
        selection.addSelection("email!=?", "");
        break;
      case 2:
        selection.addSelection("phone_number is not null", null);
        selection.addSelection("phone_number!=?", "");
        break;
      case 3:
        selection.addSelection("can_hangout=?", "1");
        break;
      default:
        break;
    }
  }
  
  public static void selectSendTargets(SelectionBuilder selection) {
    selection.addSelection("source=?", FOCUS_GLASSWARE_SOURCE);
    // can_hangout is the column that toContentValues fills from canHangout.
    selection.addSelection("can_hangout=?", "1");
  }

  public static void selectVideoCallTargets(SelectionBuilder selection) {
    selectSendTargets(selection);
  }
  
  public static void selectShareTargets(SelectionBuilder selection) {
    // Always-false selection: no entity is selected as a share target.
    selection.addSelection("0 = 1", null);
  }
}
