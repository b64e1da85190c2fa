/*
 * Shared base for record presenters. It holds the adapter that subclasses create, plus a weak
 * reference to the RecordActivity, which each method resolves and stops on if the activity has
 * been collected.
 */
package com.sq580.user.ui.activity.reservation.record.persenter;

import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.reservation.record.adapter.BaseRecordAdapter;

import java.lang.ref.WeakReference;

public abstract class BaseRecordIml {

    public BaseRecordAdapter mAdapter;
    public WeakReference mWeakReference;

    public BaseRecordIml(RecordActivity activity) {
        mWeakReference = new WeakReference(activity);
    }
}
