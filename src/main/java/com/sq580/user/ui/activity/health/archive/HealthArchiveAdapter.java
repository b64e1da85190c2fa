/*
 * Adapts the health archive list so that position 0 renders the title layout and every other
 * position a swipeable row showing the record's name with a delete button. All swipe state is
 * delegated to a SwipeItemRecyclerMangerImpl, and the SwipeItemMangerInterface and
 * SwipeAdapterInterface methods simply forward to it. Clicks on a row's name or delete view reach
 * the ItemClickListener given to the constructor through the row's view holder.
 */
package com.sq580.user.ui.activity.health.archive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.user.R;
import com.sq580.user.database.HealthArchive;
import com.sq580.user.widgets.viewholder.BaseBindViewHolder;

import java.util.List;

public class HealthArchiveAdapter extends BaseMixtureAdapter<HealthArchive> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    public final int NORMAL = 0;
    public final int TITLE = 1;

    /**
     * Tracks which rows are open by position; it finds each row's SwipeLayout through
     * getSwipeLayoutResourceId and learns about rows in bindView.
     */
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    public HealthArchiveAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL:
                // getItemViewType only returns NORMAL or TITLE, so the item_null fallback is not
                // reached by this adapter's own types.
                return new ViewHolder(getView(R.layout.item_health_archive, parent), getItemClickListener());
            case TITLE:
                return new TitleViewHolder(getView(R.layout.item_health_archive_title, parent));
            default:
                return new ViewHolder(getView(R.layout.item_null, parent), getItemClickListener());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends on position alone: whatever record sits at index 0, the placeholder
        // in practice, gets the title view.
        if (position == 0) {
            return TITLE;
        }
        return NORMAL;
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Title rows are skipped here, so the blank placeholder record is never read.
        if (holder instanceof ViewHolder) {
            HealthArchive healthArchive = getItem(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mItemSl.setLeftStr(healthArchive.getName());
            // PullOut slides the delete view in next to the content instead of revealing it
            // underneath.
            viewHolder.mSwipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Ties this row's SwipeLayout to its position so open or closed state follows the row
            // when views are recycled.
            mItemManger.bindView(holder.itemView, position);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Each row layout bound above must contain a SwipeLayout with this id.
        return R.id.swipe;
    }

    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        // The activity calls this after a deletion so no row stays open at a shifted position.
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mDelTv;
        public SettingLayout mItemSl;
        public SwipeLayout mSwipe;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mDelTv = itemView.findViewById(R.id.del_tv);
            mItemSl = itemView.findViewById(R.id.item_sl);
            mSwipe = itemView.findViewById(R.id.swipe);
            // Both views use the holder as click listener; the activity tells them apart by view
            // id, del_tv or item_sl.
            mDelTv.setOnClickListener(this);
            mItemSl.setOnClickListener(this);
        }
    }

    /**
     * No click listener is passed, so the title row is not clickable.
     */
    public static class TitleViewHolder extends BaseBindViewHolder {
        public TextView mHealthArchiveTitleTv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mHealthArchiveTitleTv = itemView.findViewById(R.id.health_archive_title_tv);
        }
    }
}
