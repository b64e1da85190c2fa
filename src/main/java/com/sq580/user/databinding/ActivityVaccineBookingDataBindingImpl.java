/*
 * Binds the vaccine booking screen: the booking body's children and vaccineStr texts go into two
 * text views, and one click listener goes onto the book button and both vaccine rows. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock, then updates just the views whose bits are set.
 * The constructor marks everything dirty, so the first pass fills every view.
 */
package com.sq580.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.VaccineBespeakBody;
import com.sq580.user.ui.activity.reservation.vaccine.book.VaccineBookActivity;

public class ActivityVaccineBookingDataBindingImpl extends ActivityVaccineBookingDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These are views with an id but no binding expression: common_actionbar and time_tv land
        // in slots 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes, guarded by synchronized(this). It starts at -1 until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityVaccineBookingDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array. Slots 0 to 5 come from the
        // layout's binding tags and slots 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityVaccineBookingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the booking body in slot 0. Slots 5, 6, 7, 3 and 1 become
        // the base-class view fields in that order.
        super(bindingComponent, root, 1, (UltimaTextView) bindings[5], (CustomHead) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[1]);
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other uses.
        bookButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        vaccineLl.setTag(null);
        vaccineNameLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with just the rebind-all bit 0x20, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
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
        // Only ids 4, 114 and 17 are accepted; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setAct((VaccineBookActivity) variable);
        }
        else if (114 == variableId) {
            setVaccine((VaccineBespeakBody) variable);
        }
        else if (17 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mAct.
     */
    public void setAct(@Nullable VaccineBookActivity Act) {
        this.mAct = Act;
    }
    public void setVaccine(@Nullable VaccineBespeakBody Vaccine) {
        // Moves the change listener from the previous body to the new one as local field 0, so
        // later property changes arrive in onFieldChange.
        updateRegistration(0, Vaccine);
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVaccine((VaccineBespeakBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVaccine(VaccineBespeakBody Vaccine, int fieldId) {
        // Field id 0 means the whole object changed and maps to the vaccine bit 0x1. Ids 15 and
        // 115 map to 0x8 and 0x10. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change made while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vaccineVaccineStr = null;
        com.sq580.user.entity.netbody.sq580.VaccineBespeakBody Vaccine = mVaccine;
        android.view.View.OnClickListener Click = mClick;
        java.lang.String vaccineChildren = null;
        OnClickListenerImpl clickListener = null;

        // 0x39 is 0x1, 0x8, 0x10 and 0x20 combined, and each text is read only when its own field
        // bit, the whole-body bit or rebind-all is set. For example, a change to field 115 sets
        // 0x10, so 0x31 matches and 0x29 does not, and only mboundView4 is updated.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && Vaccine != null) {
                // read vaccine.vaccineStr
                vaccineVaccineStr = Vaccine.getVaccineStr();
            }
            if ((dirtyFlags & 0x29L) != 0 && Vaccine != null) {
                // read vaccine.children
                vaccineChildren = Vaccine.getChildren();
            }
        }
        // 0x24 is the click bit 0x4 plus rebind-all 0x20. The wrapper is created once and reused,
        // and setValue swaps its target.
        if ((dirtyFlags & 0x24L) != 0 && Click != null) {
            if(mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
        }
        // This runs even when Click is null, so clearing the variable removes the listener from
        // all three views.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bookButton.setOnClickListener(clickListener);
            this.vaccineLl.setOnClickListener(clickListener);
            this.vaccineNameLl.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vaccineChildren);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vaccineVaccineStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller detach the listener rather than
            // install a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the wrapped listener; the same
            // wrapper is set on every bound view.
            this.value.onClick(arg0); 
        }
    }
    /* dirty flags
        0x1L: vaccine
        0x4L: click
        0x8L: vaccine field 15 (children text)
        0x10L: vaccine field 115 (vaccineStr text)
        0x20L: rebind all
    */
}
