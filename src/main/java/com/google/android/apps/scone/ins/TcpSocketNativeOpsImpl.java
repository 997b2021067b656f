/*
 * Reads a socket's TCP round-trip time through a native call and loads the JNI library lazily on
 * first use. A null socket, a missing library or a descriptor error each yield -1 instead of an
 * exception.
 */
package com.google.android.apps.scone.ins;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.Socket;

import unnamed.Logger;

/** Retrieves TCP socket metrics using direct JNI calls. */
public final class TcpSocketNativeOpsImpl {

  private static final Logger LOGGER =
      Logger.forClassName("com/google/android/apps/scone/ins/TcpSocketNativeOpsImpl");

  private final Object lock = new Object();

  /**
   * Volatile, so the check in ensureLibraryLoaded can skip the lock once loading has succeeded.
   */
  private volatile boolean loaded = false;

  /**
   * Guarded by lock; once set, a failed load is never retried.
   */
  private boolean loadAttempted = false;

  private void ensureLibraryLoaded() {
    if (loaded) {
      return;
    }
    synchronized (lock) {
      if (loaded || loadAttempted) {
        return;
      }
      loadAttempted = true;
      try {
        System.loadLibrary("scone_ins_jni");
        loaded = true;
      } catch (UnsatisfiedLinkError e) {
        LOGGER.atWarning().withCause(e).log("Failed to load JNI library scone_ins_jni");
      }
    }
  }

  static native int getTcpRttNative(int fd);

  public final int getTcpRttMicros(Socket socket) {
    if (socket == null) {
      return -1;
    }
    ensureLibraryLoaded();
    // fromSocket hands back a duplicate of the socket's descriptor, which try-with-resources
    // closes without closing the socket itself.
    try (ParcelFileDescriptor pfd = ParcelFileDescriptor.fromSocket(socket)) {
      if (pfd != null) {
        return getTcpRttNative(pfd.getFd());
      }
    } catch (IOException | UnsatisfiedLinkError e) {
      LOGGER.atWarning().withCause(e).log("Failed to get TCP RTT via JNI");
    }
    return -1;
  }
}
