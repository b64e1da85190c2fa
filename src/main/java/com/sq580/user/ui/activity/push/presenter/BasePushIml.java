/*
 * Holds state shared by the push presenters: the adapter they create, the next page number, the
 * server's total count, and a weak reference to PushActivity. Subclasses call doAnalyzeTime on
 * each fetched row before adding it, so the time map is ready when holders bind.
 */
package com.sq580.user.ui.activity.push.presenter;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.user.ui.activity.push.PushActivity;
import com.sq580.user.ui.activity.push.adapter.BasePushAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BasePushIml
{
    public BasePushAdapter mAdapter;

    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each non-empty page,
     * so 1 inside a callback means a first-page response.
     */
    public int mPage = 1;

    /**
     * Total count from the latest response; it is compared with loaded rows to decide whether more
     * pages exist.
     */
    public int mTotal = 0;

    /**
     * Subclasses get the activity from here and return early when it has been collected.
     */
    public WeakReference mWeakReference;

    public BasePushIml(PushActivity activity)
    {
        mWeakReference = new WeakReference(activity);
    }

    // keeps, per minute, the latest message time
    public void doAnalyzeTime(Object data)
    {
        HashMap map = mAdapter.getTimeMap();
        String messageTime = mAdapter.getMessageTime(data);
        // The minute key is built by parsing the raw time and reformatting it without seconds. Two
        // messages at seconds 10 and 40 of one minute share one key.
        String dayTime = TimeUtil.dateToStr(TimeUtil.strToDate(messageTime), "yyyy/MM/dd HH:mm");
        long contentUtcTime = TimeUtil.utcStrToLong(messageTime);
        if (!map.containsKey(dayTime))
        {
            map.put(dayTime, messageTime);
        }
        else
        {
            // A strict greater-than means an equal later time keeps the string stored first; in
            // the example, the :40 string replaces the :10 one.
            if (contentUtcTime > TimeUtil.utcStrToLong((String) map.get(dayTime)))
            {
                map.put(dayTime, messageTime);
            }
        }
    }
}
