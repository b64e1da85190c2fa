/*
 * Sets up a PictureSelector camera for images only, with a permission intercept listener. Photos
 * are written to the app's external "image" files directory. The sandbox engine copies each path
 * into the app sandbox and passes the source and the copy to the callback. The method returns the
 * model without launching it.
 */
package com.sq580.user.utils;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public abstract class PictureUtil {
    public static PictureSelectionCameraModel openCamera(Context context) {
        return PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).setPermissionsInterceptListener(new PicturePermissionsInterceptListener()).setOutputCameraDir(context.getExternalFilesDir("image").getAbsolutePath()).setSandboxFileEngine((context1, srcPath, mineType, call) -> {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context1, srcPath, mineType));
            }
        });
    }
}
