/*
 * PictureSelector calls hasPermissions to check first and requestPermission when it needs access;
 * the request runs through AndPermission's runtime flow for the fragment, and one of the two
 * callbacks reports back.
 */
package com.sq580.user.utils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.yanzhenjie.permission.AndPermission;

/**
 * PictureSelector's permission step done with AndPermission: asks for the permissions it needs
 * and tells it whether they were granted.
 */
public class PicturePermissionsInterceptListener implements OnPermissionsInterceptListener {

    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        // Both outcomes pass back the full requested array, not the granted or denied subset, so
        // only the boolean tells them apart.
        AndPermission.with(fragment).runtime().permission(permissionArray)
                .onGranted(granted -> call.onCall(permissionArray, true))
                .onDenied(denied -> call.onCall(permissionArray, false))
                .start();
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
        return AndPermission.hasPermissions(fragment, permissionArray);
    }
}
