package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission (not served here): the answer for one asked permission. */
public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
