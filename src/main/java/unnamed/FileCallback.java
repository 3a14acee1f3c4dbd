/*
 * Callbacks for an operation that yields a File: its start, success with the file, or a failure.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onStart();
    void onSuccess(File file);
    void onError(Throwable thr);
}
