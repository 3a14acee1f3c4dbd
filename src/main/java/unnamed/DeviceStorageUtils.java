/*
 * Static helpers that report storage sizes and a device identifier. External storage sizes come
 * from StatFs, with -1 when it is not mounted; volume sizes come from StorageManager methods
 * reached by reflection, getVolumeList before Android 6.0 and getVolumes from then on. Identifiers
 * come from helper classes on Android 8.0 and 9, otherwise from system properties or
 * TelephonyManager, with minNonEmpty choosing between two candidates. Checked reflection failures
 * are caught and logged, so callers get the sums gathered so far or a sentinel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresPermission;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 设备存储工具类
 */
public final class DeviceStorageUtils {

    /**
     * 外置储存已用空间
     * @return 已用字节数，未挂载时为 -1
     */
    public static long getExternalUsedSpace() {
        long totalExternalUsedSpace = 0L;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            // getBlockSize returns an int; holding it in a long makes both products below use long
            // arithmetic, so large volumes do not overflow.
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocksLong();
            long totalCount = sf.getBlockCount();
            // Used bytes are total blocks minus blocks available to apps, so reserved blocks count
            // as used; 4096-byte blocks with 1000 total and 250 available give 4,096,000 −
            // 1,024,000 = 3,072,000.
            totalExternalUsedSpace = totalCount * blockSize - availCount * blockSize;
        } else {
            // 不存在 SDCard
            totalExternalUsedSpace = -1L;
        }

        return totalExternalUsedSpace;
    }

    /**
     * 可用存储已用空间
     * @param context 上下文
     * @return long
     */
    public static long getVolumesUsedSpace(Context context) {
        // Despite its name, totalUsedSpace sums each counted volume's total size, and the result
        // is that total minus the summed free space.
        long totalUsedSpace = 0;
        long totalFreeSpace = 0;
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class<?> storageVolumeClazz = StorageManager.class;
                Method method = storageVolumeClazz.getDeclaredMethod("getVolumeList");
                StorageVolume[] storageVolumes = (StorageVolume[]) method.invoke(mStorageManager);
                // A null reflected list returns 0 − 0 = 0.
                if (storageVolumes == null)
                    return totalUsedSpace - totalFreeSpace;

                Method getPathFileMethod = null;
                for (StorageVolume v : storageVolumes) {

                    // getPathFile is looked up once from the first volume's class and reused,
                    // which relies on every volume having that class.
                    if (getPathFileMethod == null)
                        getPathFileMethod = v.getClass().getDeclaredMethod("getPathFile");

                    File file = (File) getPathFileMethod.invoke(v);
                    totalUsedSpace += file.getTotalSpace();
                    // This branch measures free space with getUsableSpace while the newer branch
                    // uses getFreeSpace, so the two can differ for the same volume.
                    totalFreeSpace += file.getUsableSpace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            try {

                Method getVolumes = StorageManager.class
                        .getDeclaredMethod("getVolumes");
                // If getVolumes returns null, the loop throws NullPointerException, which the
                // Exception catch absorbs, leaving the result 0.
                List<Object> volumes = (List<Object>) getVolumes.invoke(mStorageManager);
                for (Object volume : volumes) {

                    //检查获得的所有Volume的类型
                    Field type = volume
                            .getClass().getField("type");
                    int index = type.getInt(volume);
                    Log.d("ContentValues","type: "+index);

                    // Only volumes whose public type field is 0 are counted; every other type is
                    // logged and skipped.
                    if (index != 0)
                        continue;
                    Method isMountedReadable = volume
                            .getClass().getDeclaredMethod("isMountedReadable");
                    //只统计已挂载且可读的 volume
                    boolean isReadable = (Boolean)isMountedReadable.invoke(volume);
                    if (isReadable) {
                        Method getPath = volume
                                .getClass().getDeclaredMethod("getPath");
                        File file = (File)getPath.invoke(volume);
                        totalFreeSpace += file.getFreeSpace();
                        totalUsedSpace += file.getTotalSpace();


                    }
                }
            } catch (SecurityException e) {
                // After a SecurityException, or any other exception below, the sums gathered
                // before the failure are still returned.
                Log.e("ContentValues", "Permission denied: permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }



        // For example, readable type-0 volumes of 64,000 and 32,000 bytes with 20,000 and 2,000
        // free give 96,000 − 22,000 = 74,000.
        return totalUsedSpace - totalFreeSpace;
    }

    /**
     * 设备IMEI - 串号
     * @param context 上下文
     * @param isSlot0 为 true 时读取 IMEI（GSM），为 false 时读取 MEID（CDMA）
     * @return 取不到时返回空字符串 ""，Android 10 及以上始终为空
     */
    @SuppressLint("HardwareIds")
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getDeviceImei(Context context,boolean isSlot0) {
        // From Android 10 the empty string is returned before any system service is fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }


        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0 及以上
            Object imei = isSlot0 ? ImeiCompat.getImei(tm) : SystemApiHelper.readMeid(tm);
            Object meid = isSlot0 ? CompatColorTelephony.getImei(tm) : MeidCompat.getMeid(tm);
            return minNonEmpty((String) imei, (String) meid);
        } else {
            // android 8.0 以下
            String deviceId = "";
            try {
                String property = isSlot0 ? "ril.gsm.imei" : "ril.cdma.meid";
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class, String.class);
                // SystemProperties.get is static, so the class passed as receiver is ignored; the
                // "" default makes an unset property read as empty.
                deviceId = (String) method.invoke(clazz, property, "");
            } catch (Exception e) {
                // 读取失败时按未设置处理
            }

            if (!TextUtils.isEmpty(deviceId)) {
                // With exactly two comma-separated parts the smaller non-empty one wins, otherwise
                // the first part is returned: "B,A" gives "A", "A,B,C" gives "A", and ",X" splits
                // into "" and "X" and gives "X".
                String[] splits = deviceId.split(",");
                if (splits.length == 2) {
                    return minNonEmpty(splits[0], splits[1]);
                } else {
                    return splits[0];
                }
            }

            // Only reached when the property is empty; slot 0 comes from getDeviceId() and slot 1
            // from getDeviceId(int) called by reflection.
            String deviceId0 = tm.getDeviceId();
            String deviceId1 = "";
            try {
                // Slot index is 1, the second slot. If reflection fails, deviceId1
                // stays "".
                deviceId1 = (String) tm.getClass().getMethod("getDeviceId", int.class).invoke(tm, 1);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            String imei = "";
            String meid = "";

            // For IMEI, ids shorter than 15 characters are discarded. For MEID, ids not of
            // exactly 14 characters are discarded.
            if (isSlot0) {
                //noinspection ConstantConditions
                if (deviceId0 != null && deviceId0.length() < 15)
                    deviceId0 = "";

                //noinspection ConstantConditions
                if (deviceId1 != null && deviceId1.length() < 15)
                    deviceId1 = "";

                // Despite their names, imei and meid hold the filtered slot 0 and slot 1 ids in
                // both branches.
                imei = deviceId0;
                meid = deviceId1;
                return minNonEmpty(imei, meid);
            } else {
                //noinspection ConstantConditions
                if (deviceId0 != null && deviceId0.length() != 14)
                    deviceId0 = "";
                //noinspection ConstantConditions
                if (deviceId1 != null && deviceId1.length() != 14)
                    deviceId1 = "";
                imei = deviceId0;
                meid = deviceId1;
                return minNonEmpty(imei, meid);
            }
        }
    }

    // 只有一个非空时返回它；都非空时返回字典序较小的一个
    public static String minNonEmpty(String a, String b) {
        // TextUtils.isEmpty treats null and "" alike, so the result is never null.
        boolean aIsEmpty = TextUtils.isEmpty(a);
        boolean bIsEmpty = TextUtils.isEmpty(b);

        if (aIsEmpty && bIsEmpty) {
            return "";
        } else if (aIsEmpty || bIsEmpty) {
            return aIsEmpty ? b : a;
        } else {
            // compareTo orders by UTF-16 code units, so "35" precedes "4"; equal inputs return a.
            return a.compareTo(b) <= 0 ? a : b;
        }
    }

    /**
     * 获取可用存储总空间大小
     * @param context 上下文
     * @return long
     */
    public static long getVolumesTotalSpace(Context context) {
        // Walks the volumes exactly as getVolumesUsedSpace does but returns only totalUsedSpace,
        // the summed total size of each counted volume.
        long totalUsedSpace = 0;
        long totalFreeSpace = 0;
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class<?> storageVolumeClazz = StorageManager.class;
                Method method = storageVolumeClazz.getDeclaredMethod("getVolumeList");
                StorageVolume[] storageVolumes = (StorageVolume[]) method.invoke(mStorageManager);
                if (storageVolumes == null)
                    return totalUsedSpace;

                Method getPathFileMethod = null;
                for (StorageVolume v : storageVolumes) {

                    if (getPathFileMethod == null)
                        getPathFileMethod = v.getClass().getDeclaredMethod("getPathFile");

                    File file = (File) getPathFileMethod.invoke(v);
                    totalUsedSpace += file.getTotalSpace();
                    totalFreeSpace += file.getUsableSpace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            try {

                Method getVolumes = StorageManager.class
                        .getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>) getVolumes.invoke(mStorageManager);
                for (Object volume : volumes) {

                    //检查获得的所有Volume的类型
                    Field type = volume
                            .getClass().getField("type");
                    int index = type.getInt(volume);
                    Log.d("ContentValues","type: "+index);

                    if (index != 0)
                        continue;
                    Method isMountedReadable = volume
                            .getClass().getDeclaredMethod("isMountedReadable");
                    //只统计已挂载且可读的 volume
                    boolean isReadable = (Boolean)isMountedReadable.invoke(volume);
                    if (isReadable) {
                        Method getPath = volume
                                .getClass().getDeclaredMethod("getPath");
                        File file = (File)getPath.invoke(volume);
                        totalFreeSpace += file.getFreeSpace();
                        totalUsedSpace += file.getTotalSpace();


                    }
                }
            } catch (SecurityException e) {
                Log.e("ContentValues", "Permission denied: permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // For example, counted volumes of 64,000 and 32,000 bytes return 96,000; a failure
        // part-way returns the sizes summed before it.
        return totalUsedSpace;
    }

    /**
     * 外置存储总空间
     * @return long
     */
    public static long getExternalTotalSpace() {
        long totalExternalSpace = 0L;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            System.out.println("path------->" + sdcardDir);
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            // Both factors are long, so 4096-byte blocks times 1000 blocks give 4,096,000 bytes
            // without overflow.
            totalExternalSpace = blockSize * blockCount;
        } else {
            totalExternalSpace = -1L;
        }

        return totalExternalSpace;
    }

    /**
     * 获取指定 uuid 的总存储大小
     * @param context 上下文
     * @param uuid 指定 uuid
     * @return 获取出错则返回 -1
     */
    @SuppressLint("NewApi")
    public static long getTotalBytesForUuid(Context context, String uuid) {
        long result = -1;
        try {
            // A null uuid selects StorageManager.UUID_DEFAULT; a malformed string makes
            // UUID.fromString throw IllegalArgumentException, which the catch list below does not
            // include.
            UUID storageUuid = (uuid == null) ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
            StorageStatsManager sm = context.getSystemService(StorageStatsManager.class);
            result = sm.getTotalBytes(storageUuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
