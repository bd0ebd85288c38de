// Stand-in for the Play services wearable library's com.google.android.gms.wearable.DataMap: a
// typed key/value map that serializes to bytes (data items, messages) and converts to a Bundle.
package com.google.android.gms.wearable;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map of typed values: booleans, ints, longs, strings, byte/long/string arrays, string lists,
 * nested maps, lists of maps and assets. {@link #toByteArray} and {@link #fromByteArray} carry it
 * across the data layer; assets travel by digest only.
 */
public class DataMap {
  private static final int T_NULL = 0;
  private static final int T_BOOLEAN = 1;
  private static final int T_INT = 2;
  private static final int T_LONG = 3;
  private static final int T_STRING = 4;
  private static final int T_BYTES = 5;
  private static final int T_LONGS = 6;
  private static final int T_STRINGS = 7;
  private static final int T_STRING_LIST = 8;
  private static final int T_MAP = 9;
  private static final int T_MAP_LIST = 10;
  private static final int T_ASSET = 11;

  /**
   * Backed by a TreeMap, so keySet and the byte form list keys in sorted order, and a null key
   * throws NullPointerException on put; the Play services DataMap keeps a HashMap, which takes a
   * null key and has no set key order.
   */
  private final TreeMap<String, Object> values = new TreeMap<String, Object>();

  /** Reads a map written by {@link #toByteArray}. */
  public static DataMap fromByteArray(byte[] bytes) {
    try {
      return read(new DataInputStream(new ByteArrayInputStream(bytes)));
    } catch (IOException e) {
      throw new IllegalArgumentException("Unable to convert data", e);
    }
  }

  /** Serializes this map. */
  public byte[] toByteArray() {
    // The bytes use this class's own layout of key, type tag and value, not the Play services
    // encoding, so only bytes made here read back; writeUTF also caps each key at 65535 encoded
    // bytes, and a longer key ends in IllegalStateException.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      DataOutputStream out = new DataOutputStream(bytes);
      write(out);
      out.flush();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /**
   * Converts to a Bundle: nested maps become Bundles, lists of maps ArrayLists of Bundles, assets
   * stay Parcelable assets.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      if (value instanceof Boolean) {
        bundle.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        bundle.putLong(key, (Long) value);
      } else if (value instanceof String) {
        bundle.putString(key, (String) value);
      } else if (value instanceof byte[]) {
        bundle.putByteArray(key, (byte[]) value);
      } else if (value instanceof long[]) {
        bundle.putLongArray(key, (long[]) value);
      } else if (value instanceof String[]) {
        bundle.putStringArray(key, (String[]) value);
      } else if (value instanceof DataMap) {
        bundle.putBundle(key, ((DataMap) value).toBundle());
      } else if (value instanceof Asset) {
        bundle.putParcelable(key, (Asset) value);
      } else if (value instanceof ArrayList) {
        ArrayList<?> list = (ArrayList<?>) value;
        if (!list.isEmpty() && list.get(0) instanceof DataMap) {
          ArrayList<Bundle> bundles = new ArrayList<Bundle>();
          for (Object map : list) {
            bundles.add(((DataMap) map).toBundle());
          }
          bundle.putParcelableArrayList(key, bundles);
        } else {
          @SuppressWarnings("unchecked")
          ArrayList<String> strings = (ArrayList<String>) list;
          bundle.putStringArrayList(key, strings);
        }
      }
    }
    return bundle;
  }

  /** @return the keys of this map */
  public Set<String> keySet() {
    return values.keySet();
  }

  public boolean containsKey(String key) {
    return values.containsKey(key);
  }

  public void putBoolean(String key, boolean value) {
    values.put(key, value);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = values.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public void putInt(String key, int value) {
    values.put(key, value);
  }

  public int getInt(String key) {
    return getInt(key, 0);
  }

  public int getInt(String key, int defaultValue) {
    Object value = values.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  public void putLong(String key, long value) {
    values.put(key, value);
  }

  public long getLong(String key) {
    return getLong(key, 0L);
  }

  public long getLong(String key, long defaultValue) {
    Object value = values.get(key);
    return value instanceof Long ? (Long) value : defaultValue;
  }

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public String getString(String key) {
    Object value = values.get(key);
    return value instanceof String ? (String) value : null;
  }

  public void putByteArray(String key, byte[] value) {
    values.put(key, value);
  }

  public byte[] getByteArray(String key) {
    Object value = values.get(key);
    return value instanceof byte[] ? (byte[]) value : null;
  }

  public void putLongArray(String key, long[] value) {
    values.put(key, value);
  }

  public void putStringArray(String key, String[] value) {
    values.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public ArrayList<String> getStringArrayList(String key) {
    Object value = values.get(key);
    if (value instanceof ArrayList) {
      ArrayList<?> list = (ArrayList<?>) value;
      if (list.isEmpty() || list.get(0) instanceof String) {
        return (ArrayList<String>) list;
      }
    }
    return null;
  }

  public void putDataMap(String key, DataMap value) {
    values.put(key, value);
  }

  public DataMap getDataMap(String key) {
    Object value = values.get(key);
    return value instanceof DataMap ? (DataMap) value : null;
  }

  public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
    values.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public ArrayList<DataMap> getDataMapArrayList(String key) {
    Object value = values.get(key);
    if (value instanceof ArrayList) {
      ArrayList<?> list = (ArrayList<?>) value;
      if (list.isEmpty() || list.get(0) instanceof DataMap) {
        return (ArrayList<DataMap>) list;
      }
    }
    return null;
  }

  public void putAsset(String key, Asset value) {
    values.put(key, value);
  }

  public Asset getAsset(String key) {
    Object value = values.get(key);
    return value instanceof Asset ? (Asset) value : null;
  }

  /** Collects every asset of this map and its nested maps, keyed by its path of keys. */
  void collectAssets(String prefix, Map<String, Asset> assets) {
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      String key = prefix + entry.getKey();
      Object value = entry.getValue();
      if (value instanceof Asset) {
        assets.put(key, (Asset) value);
      } else if (value instanceof DataMap) {
        ((DataMap) value).collectAssets(key + "/", assets);
      } else if (value instanceof ArrayList) {
        ArrayList<?> list = (ArrayList<?>) value;
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i) instanceof DataMap) {
            ((DataMap) list.get(i)).collectAssets(key + "/" + i + "/", assets);
          }
        }
      }
    }
  }

  private void write(DataOutputStream out) throws IOException {
    out.writeInt(values.size());
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      out.writeUTF(entry.getKey());
      Object value = entry.getValue();
      if (value == null) {
        out.writeByte(T_NULL);
      } else if (value instanceof Boolean) {
        out.writeByte(T_BOOLEAN);
        out.writeBoolean((Boolean) value);
      } else if (value instanceof Integer) {
        out.writeByte(T_INT);
        out.writeInt((Integer) value);
      } else if (value instanceof Long) {
        out.writeByte(T_LONG);
        out.writeLong((Long) value);
      } else if (value instanceof String) {
        out.writeByte(T_STRING);
        writeString(out, (String) value);
      } else if (value instanceof byte[]) {
        out.writeByte(T_BYTES);
        out.writeInt(((byte[]) value).length);
        out.write((byte[]) value);
      } else if (value instanceof long[]) {
        out.writeByte(T_LONGS);
        out.writeInt(((long[]) value).length);
        for (long l : (long[]) value) {
          out.writeLong(l);
        }
      } else if (value instanceof String[]) {
        out.writeByte(T_STRINGS);
        out.writeInt(((String[]) value).length);
        for (String s : (String[]) value) {
          writeNullableString(out, s);
        }
      } else if (value instanceof DataMap) {
        out.writeByte(T_MAP);
        ((DataMap) value).write(out);
      } else if (value instanceof Asset) {
        out.writeByte(T_ASSET);
        writeString(out, ((Asset) value).getDigest());
      } else if (value instanceof ArrayList) {
        ArrayList<?> list = (ArrayList<?>) value;
        boolean maps = !list.isEmpty() && list.get(0) instanceof DataMap;
        out.writeByte(maps ? T_MAP_LIST : T_STRING_LIST);
        out.writeInt(list.size());
        for (Object item : list) {
          if (maps) {
            ((DataMap) item).write(out);
          } else {
            writeNullableString(out, (String) item);
          }
        }
      } else {
        throw new IllegalArgumentException("Unsupported value for key " + entry.getKey());
      }
    }
  }

  private static DataMap read(DataInputStream in) throws IOException {
    DataMap map = new DataMap();
    int count = in.readInt();
    for (int i = 0; i < count; i++) {
      String key = in.readUTF();
      int type = in.readByte();
      Object value;
      int n;
      switch (type) {
        case T_NULL:
          value = null;
          break;
        case T_BOOLEAN:
          value = in.readBoolean();
          break;
        case T_INT:
          value = in.readInt();
          break;
        case T_LONG:
          value = in.readLong();
          break;
        case T_STRING:
          value = readString(in);
          break;
        case T_BYTES:
          byte[] bytes = new byte[in.readInt()];
          in.readFully(bytes);
          value = bytes;
          break;
        case T_LONGS:
          long[] longs = new long[in.readInt()];
          for (int j = 0; j < longs.length; j++) {
            longs[j] = in.readLong();
          }
          value = longs;
          break;
        case T_STRINGS:
          String[] strings = new String[in.readInt()];
          for (int j = 0; j < strings.length; j++) {
            strings[j] = readNullableString(in);
          }
          value = strings;
          break;
        case T_STRING_LIST:
          n = in.readInt();
          ArrayList<String> stringList = new ArrayList<String>(n);
          for (int j = 0; j < n; j++) {
            stringList.add(readNullableString(in));
          }
          value = stringList;
          break;
        case T_MAP:
          value = read(in);
          break;
        case T_MAP_LIST:
          n = in.readInt();
          ArrayList<DataMap> maps = new ArrayList<DataMap>(n);
          for (int j = 0; j < n; j++) {
            maps.add(read(in));
          }
          value = maps;
          break;
        case T_ASSET:
          value = Asset.createFromRef(readString(in));
          break;
        default:
          throw new IOException("Unknown type " + type);
      }
      map.values.put(key, value);
    }
    return map;
  }

  private static void writeString(DataOutputStream out, String s) throws IOException {
    byte[] bytes = s.getBytes("UTF-8");
    out.writeInt(bytes.length);
    out.write(bytes);
  }

  private static String readString(DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    return new String(bytes, "UTF-8");
  }

  private static void writeNullableString(DataOutputStream out, String s) throws IOException {
    out.writeBoolean(s != null);
    if (s != null) {
      writeString(out, s);
    }
  }

  private static String readNullableString(DataInputStream in) throws IOException {
    return in.readBoolean() ? readString(in) : null;
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
