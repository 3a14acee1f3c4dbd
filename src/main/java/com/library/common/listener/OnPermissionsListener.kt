/*
 * Reports granted or refused permissions, each call tagged with an integer type.
 */
package com.library.common.listener

interface OnPermissionsListener {
    fun onPermissionsSuccess(type: Int, permissions: Array<String>)

    fun onPermissionsFail(type: Int, permissions: Array<String>)
}
