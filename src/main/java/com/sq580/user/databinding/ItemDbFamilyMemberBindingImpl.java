/*
 * Binds one FamilyMember to a swipeable list row that shows an avatar, a name, a formatted
 * relation label and a sign-status badge. A tap on the row and a tap on delete are both reported
 * to one OnItemClickListener. Each setter stores its variable, sets its dirty bit (0x1 item, 0x2
 * position, 0x4 haveFamilyMember, 0x8 itemClick) and requests a rebind. executeBindings takes and
 * clears those bits and updates only the views those inputs feed, and 0x10 forces all of them. The
 * row's position chooses its margin and whether mboundView1 is shown, and the two fixed listeners
 * carry ids that select the reported view.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbFamilyMemberBindingImpl extends ItemDbFamilyMemberBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe layout and goActionIv have ids but no binding expression, so they take slots 8
        // and 9, after the bound views, and mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.go_action_iv, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public ItemDbFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 to 7 are views carrying binding tags, and 8 and 9 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDbFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the avatar, delete text, row layout, action image and swipe layout;
        // the other views stay in this class's mboundView fields.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.daimajia.swipe.SwipeLayout) bindings[8]
            );
        // Each view's binding tag is cleared once it has been mapped, which frees the view's tag;
        // the root gets this binding attached by setRootTag instead.
        this.avatarIv.setTag(null);
        this.delTv.setTag(null);
        this.familyMemberLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x10, so the first pass sets
        // every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false, which tells the caller the layout declares no such
        // variable.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.familymember.FamilyMember) variable);
        }
        else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setHaveFamilyMember((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.user.entity.sq580.familymember.FamilyMember Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is marked under the lock before requestRebind, so the scheduled pass sees
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds the margin and the mboundView1 visibility, and both are tested with
            // mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setHaveFamilyMember(@Nullable java.lang.Boolean HaveFamilyMember) {
        this.mHaveFamilyMember = HaveFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        // No view reads this listener; the click handler reads mItemClick at the moment of a tap,
        // so replacing it needs no redraw.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Boolean haveFamilyMember = mHaveFamilyMember;
        int RelationInt = 0;
        float mboundView0OzmDimenFamilyMemberNoHouseholderMargin = 0f;
        int SignStatus = 0;
        java.lang.String SignStatusStr = null;
        java.lang.String ItemHeadimg = null;
        java.lang.String relationStr = null;
        java.lang.String ItemRealname = null;
        java.lang.String mboundView6AndroidStringFamilyMemberNameFormatRelationStr = null;
        int positionSafeUnbox = 0;
        boolean positionEq0 = false;
        boolean positionLt2 = false;
        int positionVisibility = 0;

        // The relation label depends on item and haveFamilyMember, so it is rebuilt for bit 0x1,
        // 0x4 or 0x10; relationStr is then passed as the argument of
        // R.string.family_member_name_format.
        if ((dirtyFlags & 0x15L) != 0) {



                // A null item leaves the relation code at 0, and safeUnbox treats a null
                // haveFamilyMember as false.
                if (item != null) {
                    // read item.relation
                    RelationInt = item.getRelation();
                }


                // read com.sq580.user.utils.FamilyMemberUtil.getRelationStr(item.relation, safeUnbox(haveFamilyMember))
                relationStr = com.sq580.user.utils.FamilyMemberUtil.getRelationStr(RelationInt, androidx.databinding.ViewDataBinding.safeUnbox(haveFamilyMember));


                // read @string/family_member_name_format
                mboundView6AndroidStringFamilyMemberNameFormatRelationStr = mboundView6.getResources().getString(R.string.family_member_name_format, relationStr);
            // This block is nested here because 0x11 is a subset of 0x15. With a null item the
            // sign status stays 0 and the name and avatar stay null, and getSignStatus(0) still
            // supplies the badge text.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.signStatus
                    SignStatus = item.getSignStatus();
                    // read item.realname
                    ItemRealname = item.getRealname();
                    // read item.headimg
                    ItemHeadimg = item.getHeadimg();
                }


                // read com.sq580.user.utils.FamilyMemberUtil.getSignStatus(SignStatus)
                SignStatusStr = com.sq580.user.utils.FamilyMemberUtil.getSignStatus(SignStatus);
            }
        }
        // Position is read only for bit 0x2 or 0x10, and safeUnbox maps a null position to 0, so
        // an unset position is laid out as the first row.
        if ((dirtyFlags & 0x12L) != 0) {



                // read safeUnbox(position)
                positionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(position);
                positionEq0 = positionSafeUnbox == 0;
                positionLt2 = positionSafeUnbox < 2;
            if((dirtyFlags & 0x12L) != 0) {
                if(positionEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(positionLt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read position == 0 ? R.dimen.family_member_is_householder_margin : R.dimen.family_member_no_householder_margin
                mboundView0OzmDimenFamilyMemberNoHouseholderMargin= mboundView0.getResources().getDimension(positionEq0 ? R.dimen.family_member_is_householder_margin : R.dimen.family_member_no_householder_margin);


                // read position < 2 ? View.VISIBLE : View.GONE
                positionVisibility = positionLt2 ? View.VISIBLE : View.GONE;
        }
        // The avatar, name, status text and status background are all driven by the item, so they
        // change together.
        if ((dirtyFlags & 0x11L) != 0) {

            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.avatarIv, ItemHeadimg, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.icon_default_head), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, SignStatusStr);
            // The background is chosen from the raw SignStatus code and the text above from its
            // string form, so both follow the same value.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setFamilyMemberSignBg(this.mboundView7, SignStatus);
        }
        // Both listeners are fixed objects, so they are attached only on a full refresh; later
        // changes to item or position never need to reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.delTv.setOnClickListener(mCallback31);
            this.familyMemberLl.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The same dimension goes into the second and fourth margin arguments, with 0 for the
            // first and third.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setViewMargin(this.mboundView0, 0f, mboundView0OzmDimenFamilyMemberNoHouseholderMargin, 0f, mboundView0OzmDimenFamilyMemberNoHouseholderMargin);
            this.mboundView1.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringFamilyMemberNameFormatRelationStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch uses the ids given in the constructor. Both cases read the fields at click
        // time and skip the call when no listener is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {


                    // Reports the row layout as the clicked view, which lets the listener tell a
                    // row tap from a delete.
                    itemClick.onItemClick(familyMemberLl, position, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {


                    // Reports delTv, so the same listener handles delete and receives the same
                    // position and item.
                    itemClick.onItemClick(delTv, position, item);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so no field change needs handling.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
