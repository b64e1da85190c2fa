/*
 * Binds the share-illness dialog layout: a Doctor item supplies a head image and a real name, and
 * a ShareIllnessDialog receives edits of the leave-word field and clicks on the cancel and send
 * views. Setters set bit 0x1 (item) or 0x2 (dialog) in mDirtyFlags and request a rebind;
 * executeBindings takes the bits and runs only the blocks whose masks match, with bit 0x4 meaning
 * everything. Clicks pass through two OnClickListener objects that call _internalCallbackOnClick
 * with a source id, which reads the current dialog at click time. Text edits pass through one
 * reused AfterTextChangedImpl that forwards to the dialog's leaveWordChange.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.sq580.user.R;

public class ViewShareIllnessDialogBindingImpl extends ViewShareIllnessDialogBinding implements com.sq580.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_iv, 6);
        // checkIv and titleTv are found by id in slots 6 and 7 and get no bound values and no tag
        // clearing.
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // variables
    public AfterTextChangedImpl mDialogLeaveWordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    public final android.view.View.OnClickListener mCallback87;
    public final android.view.View.OnClickListener mCallback86;

    public ViewShareIllnessDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the head image, 2 the name text, 3 the leave-word field, 4
        // cancel, 5 send, and 6 and 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewShareIllnessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelTv.setTag(null);
        this.leaveWordEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.sq580.user.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 select the switch branches in _internalCallbackOnClick; these
        // listeners hold no dialog reference, so they are created once and attached only on a full
        // invalidate.
        mCallback86 = new com.sq580.user.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 only, replacing the all-ones initializer; every mask below includes it, so
        // the first pass attaches the click listeners, the watcher, the image and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 60 is the item and 26 the dialog, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.shareillness.Doctor) variable);
        }
        else if (26 == variableId) {
            setDialog((com.sq580.user.widgets.customdialog.ShareIllnessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sq580.user.entity.sq580.shareillness.Doctor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.sq580.user.widgets.customdialog.ShareIllnessDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 reaches only the watcher block through mask 0x6; click listeners are not
            // reattached because they read mDialog when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Example: setItem after the first pass leaves 0x1 here; 0x1 & 0x5 is nonzero, so the
            // image and name update, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so the watcher and
            // listeners stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRealname = null;
        com.sq580.user.entity.sq580.shareillness.Doctor item = mItem;
        com.sq580.user.widgets.customdialog.ShareIllnessDialog dialog = mDialog;
        AfterTextChangedImpl dialogLeaveWordAfterTextChangedImpl = null;
        java.lang.String itemHeaddir = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves realname and headdir null, so the name text is cleared and
                // setImage receives a null path along with the default head drawable.
                if (item != null) {
                    // read item.realname
                    itemRealname = item.getRealname();
                    // read item.headdir
                    itemHeaddir = item.getHeaddir();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null dialog leaves the watcher argument null, so no afterTextChanged callback
                // is wired; the one wrapper instance is reused whenever a dialog is present.
                if (dialog != null) {
                    // read dialog::leaveWordChange
                    dialogLeaveWordAfterTextChangedImpl = (((mDialogLeaveWordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mDialogLeaveWordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mDialogLeaveWordChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged)).setValue(dialog);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the after-text-changed slot is filled; the before-change and on-change
            // callbacks and the attribute-change listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.leaveWordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)dialogLeaveWordAfterTextChangedImpl, null);
        }
        // Runs only on a full invalidate, since these two listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelTv.setOnClickListener(mCallback86);
            this.sendTv.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the item's head image into the image view, passing a default drawable taken
            // from resources and a fixed int argument of 5 to DataBindingAdapter.setImage.
            com.sq580.user.utils.bindadapter.DataBindingAdapter.setImage(this.mboundView1, (java.lang.String)itemHeaddir, (android.graphics.drawable.Drawable)(AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.icon_default_head)), (int)(5));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRealname);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.sq580.user.widgets.customdialog.ShareIllnessDialog value;
        public AfterTextChangedImpl setValue(com.sq580.user.widgets.customdialog.ShareIllnessDialog value) {
            this.value = value;
            // Returns null for a null dialog so that no watcher is installed.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Calls leaveWordChange on the dialog that was current at the last executeBindings,
            // not on mDialog directly.
            this.value.leaveWordChange(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.sq580.user.widgets.customdialog.ShareIllnessDialog dialog = mDialog;



        // mDialog is read once into a local before the switch, and a null dialog makes either
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Passes the binding's own cancelTv rather than the clicked-view argument, so
                    // the dialog gets this field's reference.
                    dialog.onClick(cancelTv);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Likewise passes sendTv; an unknown source id matches no case and has no
                    // effect.
                    dialog.onClick(sendTv);
                }
                break;
            }
        }
    }
}
