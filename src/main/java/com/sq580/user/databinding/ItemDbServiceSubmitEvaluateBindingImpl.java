/*
 * Binds one review row: five star animation views and a submit view forward clicks to the item
 * click listener, and a remark EditText mirrors the body's evaluateRemark in both directions. Each
 * setter stores its variable, sets a bit in mDirtyFlags under a lock on this and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * The body is also observed through local slot 0, so property changes it announces flip bits
 * through onFieldChange without any setter call. Text edits go two ways: each change is passed to
 * the activity, and the finished text is written back into the body.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;
import com.sq580.user.generated.callback.OnClickListener;
import com.sq580.user.generated.callback.OnTextChanged;
import com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity;

public class ItemDbServiceSubmitEvaluateBindingImpl extends ItemDbServiceSubmitEvaluateBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two TextViews that have ids but no binding expressions to slots 8 and 9, so
     * mapBindings still puts them in the array handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback48;
    /**
     * Bitmask of pending work, decoded in the flag mapping at the end of the class; every read and
     * write happens inside synchronized (this). The constructor's invalidateAll replaces the
     * initial -1 with 0x40.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluation_content_tv, 8);
        sViewsWithIds.put(R.id.count_tv, 9);
    }

    public ItemDbServiceSubmitEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array: slots 0 to 7 come from
        // binding tags in the layout, slots 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemDbServiceSubmitEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one observable slot that setBody registers the body
        // in as slot 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.EditText) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[1], (com.airbnb.lottie.LottieAnimationView) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[5], (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags carry no
        // value once the views are mapped.
        mboundView0.setTag(null);
        remarkEd.setTag(null);
        submitEvaluateStart1.setTag(null);
        submitEvaluateStart2.setTag(null);
        submitEvaluateStart3.setTag(null);
        submitEvaluateStart4.setTag(null);
        submitEvaluateStart5.setTag(null);
        submitEvaluationUtv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 7);
        mCallback44 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback47 = new OnClickListener(this, 5);
        mCallback48 = new OnTextChanged(this, 6);
        // Queues the first binding pass, which is the only pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x40; executeBindings
            // tests 0x40 in both of its masks, so one full pass both sets the remark text and
            // installs every listener.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id; an unknown id changes nothing and returns false so the caller
        // knows this binding does not hold that variable.
        if (60 == variableId) {
            setItem((com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo) variable);
        } else if (77 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (12 == variableId) {
            setBody((com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody) variable);
        } else if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity) variable);
        } else if (61 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ServiceEvaluateInfo Item) {
        mItem = Item;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so a new item only schedules a pass; the
            // click handler reads mItem when the click happens.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setBody(@Nullable ServiceRecordEvaluationBody Body) {
        // Moves observation of local slot 0 onto the new body before storing it, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, Body);
        mBody = Body;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAct(@Nullable ServiceItemEvaluateActivity Act) {
        mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so every other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBody((ServiceRecordEvaluationBody) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBody(ServiceRecordEvaluationBody Body, int fieldId) {
        // Field id 0 marks the whole body as changed (bit 0x1); id 30 is mapped to evaluateRemark
        // (bit 0x20). Other properties of the body return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody body = mBody;
        java.lang.String bodyEvaluateRemark = null;

        // 0x61 is body (0x1), evaluateRemark (0x20) and invalidate (0x40). Example: the body
        // announces field 30, onChangeBody sets 0x20, and this pass rereads the remark; a null
        // body sets the text to null.
        if ((dirtyFlags & 0x61L) != 0) {
                if (body != null) {
                    // read body.evaluateRemark
                    bodyEvaluateRemark = body.getEvaluateRemark();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // This adapter leaves the view alone when the new text equals what it already shows,
            // so text written back by the inverse listener does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEd, bodyEvaluateRemark);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once: mCallback48 gets each onTextChanged, and the inverse listener gets
            // afterTextChanged to push the text into the body.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback48, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEdandroidTextAttrChanged);
            this.submitEvaluateStart1.setOnClickListener(mCallback43);
            this.submitEvaluateStart2.setOnClickListener(mCallback44);
            this.submitEvaluateStart3.setOnClickListener(mCallback45);
            this.submitEvaluateStart4.setOnClickListener(mCallback46);
            this.submitEvaluateStart5.setOnClickListener(mCallback47);
            this.submitEvaluationUtv.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        // The source id picks which view is passed to the listener; tapping the third star runs
        // mCallback45 (id 3) and passes submitEvaluateStart3. A null itemClick drops the click.
        switch (sourceId) {
            case 1:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluateStart1, position, item);
                }
                break;
            case 2:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluateStart2, position, item);
                }
                break;
            case 3:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluateStart3, position, item);
                }
                break;
            case 4:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluateStart4, position, item);
                }
                break;
            case 5:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluateStart5, position, item);
                }
                break;
            case 7:
                if (itemClick != null) {
                    itemClick.onItemClick(submitEvaluationUtv, position, item);
                }
                break;
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int start, int before, int count) {
        // localize variables for thread safety
        // act
        com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity act = mAct;

        if (act != null) {
            act.onTextChanged(callbackArg_0);
        }
    }
    // writes the edited remark back into the body
    public InverseBindingListener remarkEdandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text and stores it in the body; if the body then announces field 30,
        // the resulting setText finds equal text and does nothing.
        @Override
        public void onChange() {
            // Inverse of body.evaluateRemark
            //         is body.setEvaluateRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEd);
            // localize variables for thread safety
            // body
            com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody body = mBody;

            if (body != null) {
                body.setEvaluateRemark(callbackArg_0);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): act
        flag 4 (0x10L): itemClick
        flag 5 (0x20L): body.evaluateRemark
        flag 6 (0x40L): null
    flag mapping end*/
}
