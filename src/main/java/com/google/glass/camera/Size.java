/*
 * Holds a fixed width and height, copied from ints, another Size or a Camera.Size, and compares by
 * value, so equal dimensions match in sets and maps.
 */
package com.google.glass.camera;

import android.hardware.Camera;

/**
 * Immutable class defining two dimensions.
 */
public class Size {
  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public Size(Size size) {
    this(size.width, size.height);
  }

  public Size(Camera.Size size) {
    this(size.width, size.height);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Size) {
      Size size = (Size) obj;
      return (width == size.width) && (height == size.height);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal sizes always hash equally; for example, 1280x720 gives 1280 * 32713 + 720 = 41873360.
    return width * 32713 + height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
