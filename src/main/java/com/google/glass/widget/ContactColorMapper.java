package com.google.glass.widget;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.glass.common.R;

import java.text.Normalizer;
import java.util.Map;
import java.util.TreeMap;

/**
 * Color mapper for contacts.
 */
public class ContactColorMapper {

  /**
   * Implementations must return an index in [0, colorCount); mapCodePoint uses it directly as an
   * index into the color array.
   */
  private static interface ColorMapper {
    /**
     * @return index of the color to use, must be within [0, colorCount)
     */
    int mapToIndex(int codePoint, int colorCount);
  }

  private static final int NOT_MAPPABLE = -1;

  private static final ColorMapper ALPHA_COLOR_MAPPER = new ColorMapper() {
    @Override
    public int mapToIndex(int codePoint, int colorCount) {
      codePoint = Character.toUpperCase(codePoint);
      // Only reached for A-Z and a-z, so after upper-casing the result is in range. With 5 colors,
      // 'g' becomes 'G' and gives 6 % 5 = 1. An empty color array makes the modulo throw
      // ArithmeticException.
      return (codePoint - 'A') % colorCount; // 0 for A, 1 for B, etc
    }
  };

  static class CodePointRangeMap {
    private TreeMap treeMap = new TreeMap();

    public CodePointRangeMap() {
      // no-op
    }

    public CodePointRangeMap put(int rangeLowerInclusive, int rangeUpperInclusive,
        ColorMapper value) {
      treeMap.put(rangeLowerInclusive, value);

      // There's no way to differentiate an exclusive entry with inclusive one so instead we'll add
      // an extra entry to indicate the last explicit entry was exclusive, see get.
      treeMap.put(rangeUpperInclusive + 1, null);
      return this;
    }

    public ColorMapper get(int codePoint) {
      // Code points below the lowest key get no entry, and code points just past a range hit its
      // null marker. For example '[' ('Z' + 1) is not mappable.
      Map.Entry entry = treeMap.floorEntry(codePoint);
      return entry != null && entry.getValue() != null ? (ColorMapper) entry.getValue() : null;
    }
  }

  private static final CodePointRangeMap COLOR_MAPPERS = new CodePointRangeMap()
      .put('A', 'Z', ALPHA_COLOR_MAPPER)
      .put('a', 'z', ALPHA_COLOR_MAPPER);

  private final int[] colors;
  private final int defaultColor;

  public ContactColorMapper(Resources resources) {
    this.colors = resources.getIntArray(R.array.contact_colors);
    this.defaultColor = resources.getColor(R.color.contact_gray);
  }

  public int getDefaultColor() {
    return defaultColor;
  }

  public int colorizeName(String name) {
    int color;
    if (TextUtils.isEmpty(name)) {
      color = defaultColor;
    } else {
      // Map based on the first code point.
      int codePoint = name.codePointAt(0);
      int index = mapCodePoint(codePoint);
      // Decomposing lets an accented letter map like its base letter: 'É' becomes 'E' followed by
      // a combining accent.
      if (index == NOT_MAPPABLE) {
        // Fallback to the decomposed version and try again.
        name = Normalizer.normalize(name, Normalizer.Form.NFD);
        codePoint = name.codePointAt(0);
        index = mapCodePoint(codePoint);
      }
      color = (index != NOT_MAPPABLE) ? colors[index] : defaultColor;
    }

    return color;
  }

  private int mapCodePoint(int codePoint) {
    // index of the color to use
    int index = NOT_MAPPABLE;

    ColorMapper colorMapper = COLOR_MAPPERS.get(codePoint);
    if (colorMapper != null) {
      index = colorMapper.mapToIndex(codePoint, colors.length);
    }

    return index;
  }
}
