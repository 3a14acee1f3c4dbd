package com.library.common.utils.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.library.base.app.BaseApp

/**
 * Intents of the system screens: this app's settings and permissions, all-files access, the file
 * picker.
 */
object IntentUtil {

    private fun packageUri(): Uri = Uri.fromParts("package", BaseApp.app().packageName, null)

    /**
     * 应用权限设置页 (the app's details page, where its permissions are switched)
     */
    @JvmStatic
    fun getSysPermissionIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())
    }

    /**
     * 系统设置页
     */
    @JvmStatic
    fun getSysSettingIntent(): Intent {
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Android 11 所有文件访问权限页
     */
    @JvmStatic
    fun getSysManageExternalIntent(): Intent {
        return Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri())
    }

    /**
     * 系统文件选择
     */
    @JvmStatic
    fun getSysFileIntent(multiple: Boolean): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
    }
}
