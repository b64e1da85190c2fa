/*
 * Fills the waiting layout from an inquiry doctor and sends back-button clicks to the waiting
 * activity. Setters store a variable, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and writes hospital, head image, real name and title into
 * four views. It attaches the back-button callback on the first pass, and that callback looks up
 * the activity only when the click happens.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.R;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.ui.activity.telemedicine.TelemedicineWaitingActivity;

public class ActTelemedicineWaitingBindingImpl extends ActTelemedicineWaitingBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the vague image view has no binding expression and is found by id into slot 6;
        // slots 0 to 5 are found by layout tags, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.vague_iv, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActTelemedicineWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActTelemedicineWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared once the views are located, and setRootTag stores this binding on the
        // root view.
        this.backIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; since the item mask 0x6 includes it, the first pass writes
                // the doctor views, with nulls while no item is set, and attaches the back
                // listener.
                mDirtyFlags = 0x4L;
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
        // The two declared variable ids go to their setters; any other id returns false.
        if (118 == variableId) {
            setWaitAct((TelemedicineWaitingActivity) variable);
        }
        else if (60 == variableId) {
            setItem((InquiryDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitAct(@Nullable TelemedicineWaitingActivity WaitAct) {
        this.mWaitAct = WaitAct;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new activity changes no view;
            // it is used through mWaitAct when the back image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setItem(@Nullable InquiryDoctor Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new item rewrites the four doctor views but
            // leaves the attached click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter racing this pass sets its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.sq580.telemedicine.InquiryDoctor item = mItem;
        java.lang.String titleStr = null;
        java.lang.String headdir = null;
        java.lang.String realnameStr = null;
        java.lang.String hospitalStr = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all four strings stay null, which clears the three text views
                // and hands a null headdir to setRoundImage.
                if (item != null) {
                    // read item.title
                    titleStr = item.getTitle();
                    // read item.headdir
                    headdir = item.getHeaddir();
                    // read item.realname
                    realnameStr = item.getRealname();
                    // read item.hospital
                    hospitalStr = item.getHospital();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIv.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hospitalStr);
            // The head image view receives the headdir value together with the icon_default_head
            // drawable, resolved through AppCompatResources against the view's context.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setRoundImage(this.mboundView3, headdir, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_default_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realnameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.sq580.user.ui.activity.telemedicine.TelemedicineWaitingActivity waitAct = mWaitAct;
        // waitAct != null
        boolean waitActJavaLangObjectNull = false;



        // Reading mWaitAct into a local before the null check keeps the checked and called
        // references the same; with no activity set, the click does nothing. backIv is passed on
        // because it is the only view this callback is attached to.
        waitActJavaLangObjectNull = (waitAct) != (null);
        if (waitActJavaLangObjectNull) {




            waitAct.onClick(backIv);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitAct
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
