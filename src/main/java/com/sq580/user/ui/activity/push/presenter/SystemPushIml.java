/*
 * Loads system push messages page by page into a SystemPushAdapter. On refresh it restarts from
 * page 1 and sends the page number in a JSON body. The response sets the total, feeds each row to
 * doAnalyzeTime, then replaces or extends the list and signals whether more pages exist. When the
 * first page is empty or fails, the adapter is cleared and an empty type is shown; when a later
 * page is empty or fails, only the load-more is finished or failed. A tapped row opens its detail
 * URL, tagged "platform", in a web view.
 */
package com.sq580.user.ui.activity.push.presenter;

import android.view.View;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.entity.netbody.sq580.GetPushMessageBody;
import com.sq580.user.entity.push.SystemPush;
import com.sq580.user.entity.push.SystemPushData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.WebUrl;
import com.sq580.user.ui.activity.push.PushActivity;
import com.sq580.user.ui.activity.push.adapter.SystemPushAdapter;
import com.sq580.user.ui.activity.webview.WebViewActivity;

import java.util.List;

import okhttp3.Call;

public class SystemPushIml extends BasePushIml implements IPushPresenter
{
    public SystemPushIml(PushActivity activity)
    {
        super(activity);
    }

    @Override
    public SystemPushAdapter getAdapter(ItemClickListener listener)
    {
        // onItemClick and the callbacks cast mAdapter to SystemPushAdapter, so the adapter must be
        // created here first.
        mAdapter = new SystemPushAdapter(listener);
        return (SystemPushAdapter) mAdapter;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // If the activity is gone, the tap does nothing.
        PushActivity pushActivity = (PushActivity) mWeakReference.get();
        if (pushActivity == null)
        {
            return;
        }
        WebViewActivity.newInstance(pushActivity, WebUrl.getPushDetailsUrl(((SystemPushAdapter) mAdapter).getItem(position).getId(), "platform"));
    }

    @Override
    public void queryData(final boolean isRefresh)
    {
        if (isRefresh)
        {
            // The page is rewound before the activity check, even if the method then returns
            // early.
            mPage = 1;
        }
        final PushActivity pushActivity = (PushActivity) mWeakReference.get();
        if (pushActivity == null)
        {
            return;
        }
        // The page number is sent as the value mPage holds when this line runs.
        InquiryController.INSTANCE.getSystemMessage(GsonUtil.toJson(new GetPushMessageBody(mPage)), pushActivity.mUUID, new GenericsCallback<SystemPushData>(pushActivity)
        {
            @Override
            public void onCallResponse(SystemPushData response)
            {
                List<SystemPush> tempNewsList = response.getRows();
                mTotal = response.getTotal();
                if (ValidateUtil.isValidate(tempNewsList))
                {
                    for (final SystemPush data : tempNewsList)
                    {
                        // Every row is entered in the time map before it reaches the adapter, so
                        // bound rows find their minute entry.
                        doAnalyzeTime(data);
                    }
                    // Refresh swaps in the new rows; load-more adds them to the end.
                    if (isRefresh)
                    {
                        ((SystemPushAdapter) mAdapter).update(tempNewsList);
                    }
                    else
                    {
                        ((SystemPushAdapter) mAdapter).addAll(tempNewsList);
                    }

                    // Example: with 30 rows loaded and mTotal 30, load-more is switched off; with
                    // 20 loaded, it stays on.
                    if (((SystemPushAdapter) mAdapter).getData().size() < mTotal)
                    {
                        pushActivity.getRecyclerView().loadMoreFinish(false, true);
                    }
                    else
                    {
                        pushActivity.getRecyclerView().loadMoreFinish(false, false);
                    }
                    // Moves to the next page only after rows arrive; an empty page is not skipped.
                    mPage++;
                }
                else
                {
                    // mPage is unchanged here, so 1 means an empty first page.
                    if (mPage == 1)
                    {
                        // This empty type is distinct from the one used on errors below.
                        pushActivity.getRecyclerView().setEmptyType(2147483646L);
                        ((SystemPushAdapter) mAdapter).clear();
                    }
                    else
                    {
                        pushActivity.getRecyclerView().loadMoreFinish(false, false);
                    }
                }

            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                // A first-page error, which includes a failed refresh, clears the rows on screen.
                if (mPage == 1)
                {
                    pushActivity.getRecyclerView().setEmptyType(2147483647L);
                    ((SystemPushAdapter) mAdapter).clear();
                }
                else
                {
                    // Later-page errors keep the rows already loaded and mark only the load-more
                    // as failed.
                    pushActivity.getRecyclerView().loadMoreError(-1, "");
                }
            }

        });
    }
}
