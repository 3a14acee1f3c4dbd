/*
 * Builder collects the sources and settings. launch submits one task per source to a shared pool
 * of daemon threads, and each task reports start, then success or failure, by posting to the main
 * looper. The worker threads read the settings while they run, so they should be set before
 * launch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses image files off the main thread: files above leastCompressSize KB are decoded with a
 * sample size that brings the long side to at most MAX_SIDE and written as JPEG into targetDir at
 * decreasing quality until they fit in leastCompressSize KB (or the lowest quality is reached).
 * The listener hears each source on the main thread.
 */
public final class ImageCompressor {
    static final int MAX_SIDE = 1600;
    /**
     * Keeps output names distinct when two files are written in the same millisecond.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ImageCompressor");
        // Daemon threads do not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    public static final class Builder {
        public final Context context;
        public final List<StreamSource> sources = new ArrayList<>();
        public int leastCompressSize = 100;
        public String targetDir;
        public CompressPolicy filter;
        public FileCallback listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Builder(Context context) {
            this.context = context;
        }

        public void launch() {
            for (StreamSource source : sources) {
                WORKERS.execute(() -> {
                    // onStart and the result go through the same main handler, so they arrive in
                    // order for one source. Sources run in parallel, so callbacks of different
                    // sources may interleave.
                    post(() -> listener.onStart());
                    try {
                        File result = compress(source);
                        post(() -> listener.onSuccess(result));
                    } catch (Throwable e) {
                        post(() -> listener.onError(e));
                    }
                });
            }
        }

        private void post(Runnable call) {
            // Without a listener the callbacks are dropped, but compression still runs.
            if (listener != null) {
                mainHandler.post(call);
            }
        }

        private File compress(StreamSource source) throws IOException {
            String path = source.getPath();
            File original = new File(path);
            if (filter != null && !filter.apply(path)) {
                return original;
            }
            // With the default of 100, a file of 102400 bytes or less is returned as it is.
            if (original.length() <= leastCompressSize * 1024L) {
                return original;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the source is opened twice.
            options.inJustDecodeBounds = true;
            try (InputStream in = source.open()) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Sample sizes are powers of two. For a 4000-pixel long side: 4000 > 1600 gives 2,
            // 2000 > 1600 gives 4, and 1000 stops.
            while (longSide / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = source.open()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            // Quality drops by 10 from 90 and stops at 10, even if the output is still larger than
            // the limit.
            while (bytes.size() > leastCompressSize * 1024L && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            bitmap.recycle();
            // Without targetDir the output goes to an image_compressor folder in the app cache.
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "image_compressor");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (FileOutputStream output = new FileOutputStream(out)) {
                bytes.writeTo(output);
            }
            return out;
        }
    }
}
