/*
 * Binds one doctor entry of a list to its row views and forwards taps to a listener. The avatar,
 * the name line, the vote count, the signed count and the specialty come from a MyDoctorMember.
 * Taps on the consultation button or the info block go to an OnItemClickListener. Each setter
 * stores its variable, sets a bit in mDirtyFlags and asks for a rebind; executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Click handling reads the current item, position and listener when the tap happens.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.mydoctor.MyDoctorMember;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.utils.MyDoctorUtil;
import com.sq580.user.utils.bindadapter.DataBindingAdapter;

public class ItemDbMyDoctorBindingImpl extends ItemDbMyDoctorBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe container has a plain id, and it is put in slot 8 after the tagged views
        // in slots 0 to 7, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.swipe, 8);
    }

    public final LinearLayout mboundView0;
    public final ImageView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;

    /**
     * Bit 1 marks the item, 2 the position, 4 the click listener and 8 a full refresh;
     * executeBindings reads this and zeroes it under the object lock.
     */
    public long mDirtyFlags = -1L;

    public ItemDbMyDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemDbMyDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 8 go to the base class as the consultation text, the doctor info block
        // and the swipe layout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (SwipeLayout) bindings[8]);
        // Clearing the tag removes the binding marker that mapBindings matched on to find this
        // view.
        consultationTv.setTag(null);
        doctorInfoLl.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Schedules the first bind with only the full-refresh bit set, so both listeners are
        // attached and the item views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 8, which
            // executeBindings treats as covering the item views as well.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((MyDoctorMember) variable);
        } else if (77 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyDoctorMember Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * The position bit 2 and the listener bit 4 trigger no view update in executeBindings, because
     * these values are only read when a click is handled.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // leaves its bit for the next pass and the bit is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDoctorMember item = mItem;

        int itemVotes = 0;
        boolean itemVotesEqualsZero = false;
        String itemRealname = null;
        String itemVotesString = null;
        int itemSigneds = 0;
        int itemTeamleader = 0;
        String itemSignedsString = null;
        String itemSpecialty = null;
        String itemNewHeadDir = null;
        String teamLeaderStr = null;
        int itemVotesVisibility = 0;

        // Mask 9 means the item changed or a full refresh is due. With a null item the defaults
        // stay: 0 votes, null texts and a signed count of 0.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                // read item.votes
                itemVotes = item.getVotes();
                // read item.realname
                itemRealname = item.getRealname();
                // read item.signeds
                itemSigneds = item.getSigneds();
                // read item.teamleader
                itemTeamleader = item.getTeamleader();
                // read item.specialty
                itemSpecialty = item.getSpecialty();
                // read item.newHeadDir
                itemNewHeadDir = item.getNewHeadDir();
            }

            // Example: 0 votes gives the text "0", but the view is hidden; 12 votes gives "12" and
            // the view is shown.
            itemVotesEqualsZero = itemVotes == 0;
            itemVotesString = Integer.toString(itemVotes);
            // Formats the signed count into the my_doctor_sign resource string; with a null item
            // the count is 0.
            itemSignedsString = mboundView6.getResources().getString(R.string.my_doctor_sign, itemSigneds);
            // The name line comes from MyDoctorUtil, which combines realname with teamleader
            // instead of showing realname alone.
            teamLeaderStr = MyDoctorUtil.getTeamLeaderStr(itemRealname, itemTeamleader);

            if ((dirtyFlags & 9) != 0) {
                if (itemVotesEqualsZero) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // votes are hidden when there are none
            itemVotesVisibility = itemVotesEqualsZero ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full refresh because they never change; they look up
        // the listener variable when fired.
        if ((dirtyFlags & 8) != 0) {
            this.consultationTv.setOnClickListener(mCallback33);
            this.doctorInfoLl.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 9) != 0) {
            // Loads the avatar from newHeadDir and passes icon_default_head as the fallback
            // drawable.
            DataBindingAdapter.setImage(this.mboundView3, itemNewHeadDir, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_default_head), 0);
            TextViewBindingAdapter.setText(this.mboundView4, teamLeaderStr);
            TextViewBindingAdapter.setText(this.mboundView5, itemVotesString);
            this.mboundView5.setVisibility(itemVotesVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemSignedsString);
            TextViewBindingAdapter.setText(this.mboundView7, itemSpecialty);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        MyDoctorMember item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;

        // Each source id picks the view passed to the listener, so one OnItemClickListener can
        // tell the two taps apart; nothing happens while no listener is set.
        switch (sourceId) {
            case 1:
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    itemClick.onItemClick(consultationTv, position, item);
                }
                break;
            case 2:
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    itemClick.onItemClick(doctorInfoLl, position, item);
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
}
