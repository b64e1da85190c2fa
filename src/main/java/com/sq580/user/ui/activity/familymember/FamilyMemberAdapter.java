/*
 * Supplies a mixed-type family-member list adapter that also meets the swipe library's adapter
 * contract, so rows can be swiped open. The item manager is built around this adapter and tracks
 * which rows are open; getSwipeLayoutResourceId tells it which view inside a row is the swipe
 * layout.
 */
package com.sq580.user.ui.activity.familymember;

import android.util.SparseIntArray;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.familymember.FamilyMember;

/**
 * Family-member rows by type (member, add row); the swipe rows keep their open state in the item
 * manager that the list's decorator binds each row to.
 */
public class FamilyMemberAdapter extends BaseMixtureDBAdapter<FamilyMember> implements SwipeAdapterInterface {

    /**
     * Built with this adapter and public, so other code can reach it directly as well as through
     * getItemManger.
     */
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    public FamilyMemberAdapter(OnItemClickListener<FamilyMember> onItemClickListener, SparseIntArray typeLayouts) {
        super(onItemClickListener, typeLayouts);
    }

    public SwipeItemRecyclerMangerImpl getItemManger() {
        return mItemManger;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same view id is returned for every position, whatever the row's type.
        return R.id.swipe;
    }
}
