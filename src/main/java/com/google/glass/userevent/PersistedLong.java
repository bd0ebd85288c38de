package com.google.glass.userevent;

import android.content.Context;

import com.google.glass.io.CloseableUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Class for persisting a long value to the file system.
 * Persisting is optional on each set, so several updates can share one disk write.
 */
public class PersistedLong {
  private static final int LONG_BYTES = 8;

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private final Context context;
  private final String file;
  private long value;

  public PersistedLong(Context context, String file) {
    this.context = context;
    this.file = file;
    // Reading here means the constructor touches disk and must run off the UI thread.
    this.value = read();
  }

  public long get() {
    return value;
  }
  
  /**
   * Sets this value, optionally persisting it to the filesystem.
   * 
   * @param value the value
   * @param write {@code true} if we're to persist this value.
   */
  public void set(long value, boolean write) throws IOException {
    // Memory is updated first, so if write throws, get() returns the new value while the file
    // keeps the old one.
    this.value = value;
    if (write) {
      write();
    }
  }

  private long read() {
    Assert.assertNotUiThread();
    FileInputStream in = null;
    try {
      in = context.openFileInput(file);
      DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(in,
          LONG_BYTES));
      return dataInputStream.readLong();
    } catch (IOException e) {
      // A missing file, or one shorter than 8 bytes, reads as 0.
      return 0; // nothing to read 
    } finally {
      CloseableUtils.tryClose(in, logger);
    }
  }

  private void write() throws IOException {
    Assert.assertNotUiThread();
    FileOutputStream out = null;
    try {
      out = context.openFileOutput(file, Context.MODE_PRIVATE);
      DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(out,
          LONG_BYTES));
      dataOutputStream.writeLong(value);
      // Required: tryClose closes only the file stream, which would drop the buffered bytes.
      dataOutputStream.flush();
    } finally {
      CloseableUtils.tryClose(out, logger);
    }
  }
}
