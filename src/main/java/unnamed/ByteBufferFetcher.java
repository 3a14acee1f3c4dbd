/*
 * Wraps a ByteBuffer as a Glide DataRewinder, and the nested factory builds one per buffer.
 * rewindAndGet hands back the same buffer each time, rewound to its start, and cleanup does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    @NonNull
    public final Object rewindAndGet() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        // Setting the position back to 0 lets a consumer that already read the buffer read it
        // again from the beginning, with the limit left unchanged.
        byteBuffer.position(0);
        return byteBuffer;
    }

    public static final class ByteBufferFactory
    implements DataRewinder.Factory {
        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final DataRewinder build(Object byteBuffer) {
            // The cast throws ClassCastException if the factory is given anything other than a
            // ByteBuffer.
            byteBuffer = (ByteBuffer)byteBuffer;
            return new ByteBufferFetcher((ByteBuffer)byteBuffer);
        }
    }
}
