/*
 * Copies a wrapper's input stream into the write end of its pipe on its own thread, so whoever
 * holds the read end receives the stream's bytes; FdStreamWrapper.getFd starts one such thread per
 * call.
 */
package com.google.android.clockwork.utils;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

/**
 * Writes data from a {@link FdStreamWrapper}'s InputStream to its {@link ParcelFileDescriptor}.
 */
class PipeWriterThread extends Thread {
    final FdStreamWrapper wrapper;

    PipeWriterThread(FdStreamWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (wrapper.mWriteDescriptor == null) {
            return;
        }

        try (
                ParcelFileDescriptor.AutoCloseOutputStream out =
                        new ParcelFileDescriptor.AutoCloseOutputStream(wrapper.mWriteDescriptor)) {
            byte[]   buffer = new byte[FdStreamWrapper.READ_BUFFER_SIZE];

            while (true) {
                int numRead = wrapper.mStream.read(buffer, 0, buffer.length);
                // read returns -1 only at end of stream; a zero-byte read writes nothing and
                // loops.
                if (numRead == -1) {
                    break;
                }

                out.write(buffer, 0, numRead);
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e(FdStreamWrapper.TAG, "Could not write to pipe", e);
        } finally {
            try {
                // Reached after normal end of stream or an IOException, so the source stream is
                // closed in both cases.
                wrapper.mStream.close();
            } catch (IOException ignored) {}
        }
    }
}
