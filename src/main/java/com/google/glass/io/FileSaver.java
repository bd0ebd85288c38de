package com.google.glass.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the content of a file that {@link CachedFilesManager} saves.
 */
public abstract class FileSaver {

  /**
   * Writes the content to {@code out}.
   */
  public abstract void save(OutputStream out) throws IOException;

  /**
   * Returns a saver that writes {@code bytes}.
   */
  public static FileSaver newSaver(final byte[] bytes) {
    return new FileSaver() {
      @Override
      public void save(OutputStream out) throws IOException {
        out.write(bytes);
      }
    };
  }
}
