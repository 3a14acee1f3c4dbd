package unnamed;

import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;

/**
 * A WebSocket client connection that reads frames on its own thread.
 */
public final class WebSocketClient {

  /**
   * Shared by all instances; the first connection gets id 1. The id names both the log prefix and
   * the reader thread.
   */
  public static final AtomicInteger connectionCounter = new AtomicInteger(0);
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public static ThreadFactory threadFactory = Executors.defaultThreadFactory();
  public static ThreadInitializer lock = new ThreadInitializer() {};

  /**
   * States seen here: 1 is new (connect requires it), 2 is set by connect, sendFrame requires 3, 4
   * is closing and 5 is closed. The field is volatile, so the reader thread sees updates without
   * taking the lock.
   */
  public volatile int readyState = 1;
  public volatile Socket socket = null;

  // Receives errors and close notifications.
  public SocketEventListener listener = null;

  public final int connectionId = connectionCounter.incrementAndGet();
  /**
   * Created at construction, but started only by connect().
   */
  public final Thread readerThread = threadFactory.newThread(new ReaderRunnable(this));

  public final URI uri;
  @Nullable public final String sessionCacheDir;

  public final Logger2 logger;
  public final HandshakeRequest handshake;
  public final FrameReceiver reader;
  public final FrameWriter writer;

  public WebSocketClient(ServiceConfig config, URI uri, HashMap extraHeaders) {
    this.uri = uri;
    // A null authority means the SSL socket is created without a session cache.
    this.sessionCacheDir = config.authority;
    this.logger = new Logger2(
        config.handler,
        "WebSocket",
         "sk_" + connectionId);
    this.handshake = new HandshakeRequest(uri, extraHeaders);
    this.reader = new FrameReceiver(this);
    this.writer = new FrameWriter(this, connectionId);
  }

  /**
   * Initiates closing handshake.
   * <p>
   * This method does not block; the close notification arrives later.
   * </p>
   */
  public synchronized void close() {
    // Case 2 stops the writer, sends an empty close frame (opcode 8) and waits for the peer. Case
    // 1 tears down at once, case 0 only marks the state closed, and cases 3 and 4 do nothing.
    switch (PathUtils.ordinal(readyState)) {
    case 0:
      readyState = 5;
      break;
    case 1:
      forceClose();
      break;
    case 2:
      try {
        readyState = 4;
        writer.stopped = true;
        writer.send((byte) 8, new byte[]{});
      } catch (IOException e) {
        ((WebSocketConnection.ClientCallbacks) listener).onError(
            new ConfigurationException("Failed to send close frame", e));
      }
      break;
    case 3:
    case 4:
    }
  }

  /**
   * Closes the socket if it is open and marks this instance as closed.
   * <p>
   * Use this method if for some reason {@link #close()} doesn't work
   * as expected (i.e. doesn't call the close callback within a reasonable period).
   * </p>
   * After this method is called, calling any other method on this instance
   * (other than another call to this method) is undefined behavior.
   */
  public synchronized void forceClose() {
    // The early return means a second call neither closes the socket again nor queues another
    // ClosedCallback.
    if (readyState == 5) {
      // Already closed. Calling close() again has no effect.
      return;
    }

    // Both stop flags are set before the socket is closed.
    reader.stopped = true;
    writer.stopped = true;

    // The socket is null if no connection was made. A failed close is reported, but the state
    // still becomes 5.
    if (socket != null) {
      try {
        socket.close();
      } catch (Exception e) {
        ((WebSocketConnection.ClientCallbacks) listener).onError(
            new ConfigurationException("Failed to close", e));
      }
    }

    readyState = 5;
    WebSocketConnection.ClientCallbacks callbacks = (WebSocketConnection.ClientCallbacks) listener;
    // The closed notification goes through logger.execute rather than being called directly from
    // inside this lock.
    callbacks.outer.logger.execute(
        new ClosedCallback(callbacks));
  }

  /**
   * Connects socket and open underlying streams.
   * <p>
   * This method does not block; it only starts the reader thread.
   * </p>
   * This method can only be called once. The client cannot be reused once this method is called.
   */
  public synchronized void connect() {
    // A second call reports an error and closes this instance, so a client is never reused.
    if (readyState != 1) {
      ((WebSocketConnection.ClientCallbacks) listener).onError(
          new ConfigurationException("connect() already called"));
      close();
      return;
    }

    readerThread.setName("TubeSockReader-" + connectionId);
    readyState = 2;

    readerThread.start();
  }

  /**
   * Creates a TCP socket connection. If the URI's scheme is "wss", an SSL socket is created.
   */
  public Socket createSocket() {
    String scheme = this.uri.getScheme();
    String host = this.uri.getHost();
    int port = this.uri.getPort();

    if (scheme != null && scheme.equals("ws")) {
      // If the schema is ws (WebSocket), we create a normal unencrypted socket.
      // The default port for WebSocket is 80. If the port is not specified, we apply
      // this default.
      if (port == -1) port = 80;
      try {
        return new Socket(host, port);
      } catch (UnknownHostException e) {
        throw new ConfigurationException("unknown host: " + host, e);
      } catch (IOException e) {
        throw new ConfigurationException("error while creating socket to " + this.uri, e);
      }
    } else if (scheme != null && scheme.equals("wss")) {
      // If the schema is wss (WebSocket Secure), we create a secure SSL socket.
      // The default port for WebSocket Secure is 443. If the port is not specified,
      // we apply this default.
      if (port == -1) port = 443;

      // Before we create the SSL socket, we prepare a session cache.
      SSLSessionCache sessionCache = null;
      try {
        // Failing to create the cache is only logged; the connection continues without it.
        if (this.sessionCacheDir != null) {
          sessionCache = new SSLSessionCache(new File(this.sessionCacheDir));
        }
      } catch (IOException e) {
        logger.debug("Failed to initialize SSL session cache", e);
      }

      try {
        // 60000 is the SSL handshake timeout in milliseconds.
        Socket rawSocket = SSLCertificateSocketFactory.getDefault(60000, sessionCache)
            .createSocket(host, port);
        SSLSocket sslSocket = (SSLSocket) rawSocket;
        // The host name is checked explicitly against the session's certificate; a mismatch throws
        // instead of returning the socket.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
          try {
            sslSocket.close();
          } catch (IOException ignored) {
            // The verification failure below is the error that is reported.
          }
          throw new ConfigurationException("Error while verifying secure socket to " + this.uri);
        }
        return rawSocket;
      } catch (UnknownHostException e) {
        throw new ConfigurationException("unknown host: " + host, e);
      } catch (IOException e) {
        throw new ConfigurationException("error while creating secure socket to " + this.uri, e);
      }
    } else {
      // If the schema is not "ws" or "wss", the URL is unsupported.
      throw new ConfigurationException("unsupported protocol: " + scheme);
    }
  }

  /**
   * Sends a single frame with the given opcode and payload.
   */
  public synchronized void sendFrame(byte opcode, byte[] data) {
    // Outside state 3 the frame is dropped and an error is reported; nothing is thrown to the
    // caller.
    if (readyState != 3) {
      ((WebSocketConnection.ClientCallbacks) listener).onError(
          new ConfigurationException("error while sending data: not connected"));
      return;
    }

    try {
      writer.send(opcode, data);
    } catch (IOException e) {
      ((WebSocketConnection.ClientCallbacks) listener).onError(
          new ConfigurationException("Failed to send frame", e));
      // A failed write also starts the closing handshake.
      close();
    }
  }
}
