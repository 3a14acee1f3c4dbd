/*
 * Static helpers for creating, reading and deleting files under the app's external files
 * directory. Each check and outcome is logged. Most failures are caught and logged rather than
 * thrown, so create methods hand back the File whether or not creation worked. A shared instance
 * is created on the first getInstance call and exists only for the two-argument createFile.
 */
package unnamed;

import android.os.Environment;

import com.library.base.app.BaseApp;
import com.library.common.utils.klog.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {

    public static FileUtils instance;

    /**
     * Null gives false without logging.
     */
    public static boolean isExits(File path) {
        if (path == null) {
            return false;
        }
        boolean exists = path.exists();
        KLog.i("FileUtils", "isExit: " + path + "   " + exists);
        return exists;
    }

    /**
     * Null gives null. The folder is returned even if mkdirs fails, so callers must check
     * existence themselves.
     */
    public static File createDirs(File folder) {
        if (folder == null) {
            return null;
        }
        try {
            if (!isExits(folder)) {
                boolean mkdirs = folder.mkdirs();
                KLog.i("FileUtils", "createDirs: " + folder + "  " + mkdirs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("FileUtils", "createDirs: " + folder + "  " + e.getMessage());
        }

        return folder;
    }

    /**
     * The parent directory must already exist, or createNewFile throws an IOException that is only
     * logged. A null file hits the generic catch and null is returned.
     */
    public static File createFile(File file) {
        try {
            if (!isExits(file)) {
                boolean mkdirs = file.createNewFile();
                KLog.i("FileUtils", "createFile: " + file + "  " + mkdirs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("FileUtils", "createFile: " + file + "  " + e.getMessage());
        }

        return file;
    }

    /**
     * The file name inside dir, made with its folders; see createFile(File).
     */
    public File createFile(File dir, String name) {
        return createFile(new File(createDirs(dir), name));
    }

    /**
     * Depth-first: children go before their directory, since File.delete fails on a non-empty
     * directory. listFiles returns null on an I/O error, and that case is skipped.
     */
    public static void deleteRecursively(File path) {
        if (!isExits(path)) {
            return;
        }
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
        deleteFile(path);
    }

    public static void deleteFile(File path) {
        if (path == null || (!path.exists())) {
            KLog.e("FileUtils", "deleteFile: " + path + "  no exists");
            return;
        }
        boolean delete = path.delete();
        KLog.i("FileUtils", "deleteFile: " + path + "  " + delete);
    }

    public static FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * Copies in 1 KB chunks into memory. Any IOException, including a missing file, yields null
     * instead of bytes.
     */
    public static byte[] readBytes(File file) {
        byte[] buffer = new byte[1024];
        try (FileInputStream input = new FileInputStream(file)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream(buffer.length);
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            input.close();
            output.close();
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getPicturesDir() {
        // getExternalFilesDir can return null when external storage is unavailable, and createDirs
        // then returns null too.
        File picturesDir = BaseApp.Companion.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return createDirs(picturesDir);
    }

    /**
     * App-specific external files directory, made if missing.
     */
    public static File getBaseDir() {
        return createDirs(BaseApp.Companion.app().getExternalFilesDir(null));
    }

}
