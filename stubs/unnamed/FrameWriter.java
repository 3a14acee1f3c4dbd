// Stand-in: a websocket's frame writer (no served package holds it); only the members WebSocketClient calls.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the frames sent, each as its opcode followed by its payload; nothing is written to the
 * socket. The client sets stopped when it closes.
 */
public final class FrameWriter {

    public final WebSocketClient client;
    public final int connectionId;
    public final List<byte[]> frames = new ArrayList<>();
    public volatile boolean stopped;

    public FrameWriter(WebSocketClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    public synchronized void send(byte opcode, byte[] data) throws IOException {
        byte[] frame = new byte[data.length + 1];
        frame[0] = opcode;
        System.arraycopy(data, 0, frame, 1, data.length);
        frames.add(frame);
    }
}
