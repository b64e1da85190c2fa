/*
 * Named int identifiers kept as static fields of an abstract class that is read but never
 * instantiated. Each is a compile-time constant, so its value is copied into every class that uses
 * it, and changing one needs those classes rebuilt.
 */
package com.sq580.lib.qrcode;

public abstract class R$id {
    public static final int capture_container = 2131296529;
    public static final int capture_crop_view = 2131296530;
    public static final int capture_error_mask = 2131296531;
    public static final int capture_light_btn = 2131296532;
    public static final int capture_picture_btn = 2131296537;
    public static final int capture_preview = 2131296538;
    public static final int capture_scan_mask = 2131296539;
    public static final int capture_scan_tips = 2131296540;
    public static final int common_toolbar = 2131296607;
    public static final int result_content = 2131297584;
    public static final int result_image = 2131297585;
    public static final int result_type = 2131297588;
}
