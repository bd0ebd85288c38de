/*
 * Stores and reads named files in one cache directory. load checks that the file exists and hands
 * its path to a caller's Loader. save writes through a FileSaver into a side file and then renames
 * it over the target. The shared instance is created lazily under the class lock.
 */
package com.google.glass.io;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps files, such as downloaded icons, in the app's cache directory. A file is named by its
 * {@link FileType}'s prefix followed by its name.
 */
public class CachedFilesManager {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** The folder of the cache inside the temporary directory. */
  private static final String CACHE_FOLDER = "cached_files";

  /**
   * Reads a cached file.
   *
   * @param <T> what the file is read into
   */
  public interface Loader<T> {
    /** Returns what the file at {@code path} holds, or null if it can't be read. */
    T load(String path);
  }

  private static CachedFilesManager sharedInstance;

  private final File directory;

  CachedFilesManager(File directory) {
    this.directory = directory;
  }

  /**
   * Returns the manager of the app's cache. Its files are kept in the temporary directory, which
   * Android sets to the app's cache directory.
   */
  public static synchronized CachedFilesManager getSharedInstance() {
    if (sharedInstance == null) {
      sharedInstance = new CachedFilesManager(
          new File(System.getProperty("java.io.tmpdir"), CACHE_FOLDER));
    }
    return sharedInstance;
  }

  /**
   * Reads the file {@code name} of {@code type} with {@code loader}.
   *
   * @return what the loader read, or null if the file is not cached
   */
  public <T> T load(FileType type, String name, Loader<T> loader) {
    File file = getFile(type, name);
    // A missing file, or a directory with that name, gives null without calling the loader; the
    // loader may also return null itself.
    return file.isFile() ? loader.load(file.getPath()) : null;
  }

  /**
   * Saves the file {@code name} of {@code type} with the content {@code saver} writes, replacing
   * any earlier file of that name.
   *
   * @return whether the file was saved
   */
  public boolean save(FileType type, String name, FileSaver saver) {
    File file = getFile(type, name);
    // With a prefix "icon_" and the name "42.png", the target is icon_42.png and the side file is
    // icon_42.png.partial.
    File partial = new File(directory, file.getName() + ".partial");
    // The directory is created on the first save only; load doesn't need it, since a missing
    // directory just means no file.
    if (!directory.isDirectory() && !directory.mkdirs()) {
      logger.w("Cannot create the cache directory %s", directory);
      return false;
    }
    // try-with-resources closes the stream before the rename runs.
    try (FileOutputStream out = new FileOutputStream(partial)) {
      saver.save(out);
    } catch (IOException e) {
      logger.w(e, "Failed to write %s", file);
      // The half-written side file is removed, so a failed save leaves nothing behind.
      partial.delete();
      return false;
    }
    // Written to a side file first, so a reader never sees half a file.
    return partial.renameTo(file);
  }

  private File getFile(FileType type, String name) {
    return new File(directory, type.prefix + name);
  }
}
