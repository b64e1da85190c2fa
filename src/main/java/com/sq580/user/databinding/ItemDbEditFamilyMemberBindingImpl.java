/*
 * Binds one FamilyMember to an editable row that shows an avatar, a name and relation text, plus
 * an image and a row click that are enabled only when the member's role is 2. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. Bit 0x1 is item, 0x2 position,
 * 0x4 haveFamilyMember and 0x8 itemClick, while 0x10 forces a full refresh. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Row clicks reach
 * _internalCallbackOnClick through mCallback1, which reads the current fields at the moment of the
 * click.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.generated.callback.OnClickListener;

public class ItemDbEditFamilyMemberBindingImpl extends ItemDbEditFamilyMemberBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layout is included, and every view here carries a binding expression, so mapBindings
        // needs no extra lookup tables.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemDbEditFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills five slots by each view's binding tag; the
        // base class keeps slot 0, the root row, and slot 3, the relation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbEditFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Once a view has been mapped its binding tag is cleared, which frees the view's tag; the
        // root instead gets this binding attached by setRootTag.
        this.familyMemberLl.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.relationTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Field initialisation has already set every dirty bit. invalidateAll narrows that to
        // 0x10, which each mask in executeBindings includes, so the first pass fills every view.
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
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not declared for this
        // layout; a value of the wrong type fails its cast with a ClassCastException.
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
        // Each setter works in the same order: store the field, mark its bit under the lock,
        // notify observers with the same id that setVariable uses, then schedule a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The click handler reads mPosition when the click happens, so a new position is reported
        // on the next click without any view being redrawn.
        this.mPosition = Position;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        java.lang.Boolean haveFamilyMember = mHaveFamilyMember;
        int RelationInt = 0;
        int itemRole = 0;
        java.lang.String itemHeadimg = null;
        java.lang.String relationStr = null;
        java.lang.String itemRealname = null;
        boolean itemRoleEq2 = false;
        int roleVisibility = 0;

        // Mask 0x15 covers item, haveFamilyMember and a full refresh, which are the inputs of the
        // relation text. Example: after only setHaveFamilyMember the flags are 0x4, so this block
        // runs, but the 0x11 block below does not, and avatar and name stay untouched.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null item the relation code stays 0, and safeUnbox turns a null
                // haveFamilyMember into false.
                if (item != null) {
                    // read item.relation
                    RelationInt = item.getRelation();
                }


                // read com.sq580.user.utils.FamilyMemberUtil.getRelationStr(item.relation, safeUnbox(haveFamilyMember))
                relationStr = com.sq580.user.utils.FamilyMemberUtil.getRelationStr(RelationInt, androidx.databinding.ViewDataBinding.safeUnbox(haveFamilyMember));
            // This block is nested inside the one above because 0x11 is a subset of 0x15. A null
            // item leaves the role at 0, so the image is hidden and the row is not clickable.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.role
                    itemRole = item.getRole();
                    // read item.realname
                    itemRealname = item.getRealname();
                    // read item.headimg
                    itemHeadimg = item.getHeadimg();
                }


                // read item.role == 2
                itemRoleEq2 = itemRole == 2;
                if(itemRoleEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: role 2 gives VISIBLE, while role 1 or 0 gives GONE.
                roleVisibility = itemRoleEq2 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // the row is only clickable for role 2
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.familyMemberLl, mCallback1, itemRoleEq2);
            // setImage gets the default head drawable alongside headimg, which is null when there
            // is no item.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.mboundView1, itemHeadimg, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_default_head), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRealname);
            this.mboundView4.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationTv, relationStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.familymember.FamilyMember item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // A row bound before setItemClick has been called ignores clicks instead of failing;
        // sourceId goes unread because mCallback1 is the only listener.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {


            // The listener gets the root row as the clicked view, the boxed position, which may be
            // null, and the item, all read at click time.
            itemClick.onItemClick(familyMemberLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so there is no field change to react to.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
