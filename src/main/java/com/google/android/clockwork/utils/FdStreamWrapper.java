package com.google.android.clockwork.utils;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Takes an InputStream and makes it available for reading by another process via a file descriptor.
 */
public class FdStreamWrapper {
    final static String TAG = "FdStreamWrapper";

    /**
     * The size of the buffer in {@link PipeWriterThread#run} that contains bytes read from
     * {@link #mStream} before they are written to {@link #mWriteDescriptor}.
     */
    static final int READ_BUFFER_SIZE = 4096;

    final InputStream mStream;

    /**
     * Used by {@link #getFd()}.
     */
    private final ParcelFileDescriptor mReadDescriptor;

    /**
     * Used to reference the descriptor in the inner class
     * @see {@link PipeWriterThread#run()}
     */
    final ParcelFileDescriptor mWriteDescriptor;

    /**
     * If the pipe cannot be created, the error is only logged. Both descriptors are then null, and
     * getFd returns null.
     */
    public FdStreamWrapper(InputStream inputStream) {
        mStream = inputStream;

        ParcelFileDescriptor[] pair = null;
        try {
            pair = ParcelFileDescriptor.createPipe();
        } catch (IOException e) {
            Log.e(TAG, "Could not create a pipe.", e);
        }

        if (pair == null) {
            mReadDescriptor = null;
            mWriteDescriptor = null;
        } else {
            // createPipe returns the read end first and the write end second.
            mReadDescriptor = pair[0];
            mWriteDescriptor = pair[1];
        }
    }

    /**
     * Each call starts a new writer thread, and the stream can only be drained once. Writing
     * happens off the caller's thread because a full pipe blocks until the reader consumes it.
     */
    public ParcelFileDescriptor getFd() {
        PipeWriterThread writerThread = new PipeWriterThread(this);
        writerThread.start();
        return mReadDescriptor;
    }
}
