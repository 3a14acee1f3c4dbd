package com.telsanex.kta.pintar.loan.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/**
 * The photos a picker returned: every item of the result's clip data, else its single Uri.
 */
fun obtainResult(context: Context, data: Intent?): List<Uri> {
    data ?: return emptyList()
    val clip = data.clipData
    if (clip != null) {
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }
    return listOfNotNull(data.data)
}

/**
 * The picked photos as files: a file Uri gives its path, any other is copied into the cache
 * directory. A photo that cannot be read is left out.
 */
fun obtainPathResult(context: Context, data: Intent?): List<String> {
    return obtainResult(context, data).mapIndexedNotNull { index, uri ->
        if (uri.scheme == "file") {
            uri.path
        } else {
            runCatching {
                val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}_$index.jpg")
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                file.path
            }.getOrNull()
        }
    }
}
