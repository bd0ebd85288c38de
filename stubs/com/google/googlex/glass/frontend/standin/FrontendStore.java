// Stand-in for the web frontend's data (the user's glassware, devices, settings, contacts,
// experiments and locales): an in-memory store seeded from a data file.
package com.google.googlex.glass.frontend.standin;

import com.google.googlex.glass.frontend.api.proto.nano.Contact;
import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.ContactMessagingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;
import com.google.googlex.glass.frontend.api.proto.nano.GlassLocale;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The frontend's data. Each line of the data file is a record: {@code kind|field|field...}; blank
 * lines and lines starting with {@code #} are skipped. Kinds (fields in order):
 * <ul>
 * <li>{@code glassware|id|name|developer|description|enabled|published|tags|cardImageUrl|
 *     settingsUrl|supportUrl} (tags: comma separated numbers)
 * <li>{@code device|deviceId|name|softwareVersion|lockCode} (lockCode may be empty)
 * <li>{@code settings|locale|photoSync|photoSyncNotification}
 * <li>{@code locale|locale|nativeDisplayName|localDisplayName}
 * <li>{@code contact|contactId|source|name|photoUrl}
 * <li>{@code calling|contactId|label|phoneNumber|primary} (a calling persona of the contact)
 * <li>{@code messaging|contactId|label|useSms|email|source|personaId|primary}
 * <li>{@code experiment|id}
 * </ul>
 * All methods are synchronized: the server's threads and a test read and change it.
 */
public final class FrontendStore {

  final List<Glassware> glassware = new ArrayList<>();
  final List<GlassDevice> devices = new ArrayList<>();
  final List<GlassLocale> locales = new ArrayList<>();
  final List<Contact> contacts = new ArrayList<>();
  final List<Integer> experiments = new ArrayList<>();
  Settings settings = new Settings();

  /** Returns a store holding the records of {@code dataFile}. */
  public static FrontendStore load(Path dataFile) throws IOException {
    FrontendStore store = new FrontendStore();
    for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
      line = line.trim();
      if (!line.isEmpty() && !line.startsWith("#")) {
        store.addRecord(line.split("\\|", -1));
      }
    }
    return store;
  }

  private void addRecord(String[] f) {
    switch (f[0]) {
      case "glassware": {
        Glassware g = new Glassware();
        g.setId(Long.parseLong(f[1]));
        g.setName(f[2]);
        g.setDeveloperDisplayName(f[3]);
        g.setDescription(f[4]);
        g.setIsEnabled(Boolean.parseBoolean(f[5]));
        g.setIsPublished(Boolean.parseBoolean(f[6]));
        List<Integer> tags = new ArrayList<>();
        for (String tag : f[7].split(",")) {
          if (!tag.isEmpty()) {
            tags.add(Integer.parseInt(tag.trim()));
          }
        }
        g.tag = tags.stream().mapToInt(Integer::intValue).toArray();
        if (!f[8].isEmpty()) {
          g.setCardImageUrl(f[8]);
        }
        if (!f[9].isEmpty()) {
          g.setSettingsUrl(f[9]);
        }
        if (!f[10].isEmpty()) {
          g.setSupportUrl(f[10]);
        }
        glassware.add(g);
        break;
      }
      case "device": {
        GlassDevice d = new GlassDevice().setDeviceId(f[1]).setName(f[2]).setSoftwareVersion(f[3]);
        if (!f[4].isEmpty()) {
          d.setLockCode(Long.parseLong(f[4]));
        }
        devices.add(d);
        break;
      }
      case "settings":
        settings = new Settings().setLocale(f[1])
            .setCompanionAppPhotoSync(Boolean.parseBoolean(f[2]))
            .setCompanionAppPhotoSyncNotification(Boolean.parseBoolean(f[3]));
        break;
      case "locale":
        locales.add(new GlassLocale().setLocale(f[1]).setNativeDisplayName(f[2])
            .setLocalDisplayName(f[3]));
        break;
      case "contact": {
        Contact c = new Contact().setContactId(f[1]).setSource(f[2]).setName(f[3]);
        c.photoUrl = f[4].isEmpty() ? new String[0] : new String[] {f[4]};
        contacts.add(c);
        break;
      }
      case "calling": {
        Contact c = contact(f[1]);
        ContactCallingPersona p = new ContactCallingPersona().setLabel(f[2]).setPhoneNumber(f[3])
            .setPrimary(Boolean.parseBoolean(f[4]));
        c.callingPersona = append(c.callingPersona, p, ContactCallingPersona[]::new);
        break;
      }
      case "messaging": {
        Contact c = contact(f[1]);
        ContactMessagingPersona p = new ContactMessagingPersona().setLabel(f[2])
            .setUseSms(Boolean.parseBoolean(f[3]));
        if (!f[4].isEmpty()) {
          p.setEmail(f[4]);
        }
        if (!f[5].isEmpty()) {
          p.setSource(f[5]).setPersonaId(f[6]);
        }
        p.setPrimary(Boolean.parseBoolean(f[7]));
        c.messagingPersona = append(c.messagingPersona, p, ContactMessagingPersona[]::new);
        break;
      }
      case "experiment":
        experiments.add(Integer.parseInt(f[1]));
        break;
      default:
        throw new IllegalArgumentException("Unknown record: " + f[0]);
    }
  }

  private static <T> T[] append(T[] array, T item, java.util.function.IntFunction<T[]> maker) {
    T[] result = maker.apply((array == null ? 0 : array.length) + 1);
    if (array != null) {
      System.arraycopy(array, 0, result, 0, array.length);
    }
    result[result.length - 1] = item;
    return result;
  }

  /** Returns the glassware with {@code id}, or null. */
  public synchronized Glassware glassware(long id) {
    for (Glassware g : glassware) {
      if (g.getId() == id) {
        return g;
      }
    }
    return null;
  }

  /** Returns the contact with {@code contactId}, or null. */
  public synchronized Contact contact(String contactId) {
    for (Contact c : contacts) {
      if (c.getContactId().equals(contactId)) {
        return c;
      }
    }
    return null;
  }

  /** Returns the stored settings. */
  public synchronized Settings settings() {
    return settings;
  }

  /** Returns the device with {@code deviceId}, or null. */
  public synchronized GlassDevice device(String deviceId) {
    for (GlassDevice d : devices) {
      if (d.getDeviceId().equals(deviceId)) {
        return d;
      }
    }
    return null;
  }
}
