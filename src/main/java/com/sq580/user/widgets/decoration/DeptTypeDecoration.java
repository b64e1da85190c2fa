/*
 * A TitleItemDecoration with an empty prefix, so each band shows the tag text alone.
 */
package com.sq580.user.widgets.decoration;

import android.content.Context;

import java.util.List;

/**
 * Groups the booking department list under its kinds (the DepartmentType tags).
 */
public class DeptTypeDecoration extends TitleItemDecoration<ItemDecorationTag> {

    public DeptTypeDecoration(Context context, List datas) {
        super(context, datas, "");
    }
}
