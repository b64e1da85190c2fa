/*
 * Pushes an activity and a selected-tab index into the my-record views. The activity becomes the
 * click target of both tab rows, and the index sets the label colors and underline visibility.
 * Setters OR a bit into mDirtyFlags under this object's lock and request a rebind. executeBindings
 * then copies and zeroes the mask, and writes only the groups whose bits are set: 0x1 for the
 * activity, 0x2 for the tab, and 0x4 for the full refresh set by invalidateAll. Neither variable
 * is observed for its own changes, so views update only through the setters.
 */
package com.sq580.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.user.R;

public class ActMyRecordBindingImpl extends ActMyRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the action bar and pager have ids without expressions, so they take slots 7 and 8;
        // the bound views occupy 0 through 6.
        sViewsWithIds.put(R.id.common_actionbar, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActMyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 9 is the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActMyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (com.rallavel.lib.baseui.NoSlideViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDoc.setTag(null);
        this.rlEpi.setTag(null);
        this.tvDoc.setTag(null);
        this.tvEpi.setTag(null);
        this.viewDoc.setTag(null);
        this.viewEpi.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Forces a first full pass, so the tabs start with tab 0 highlighted even before selectTab
        // is set, because a null tab unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone, which satisfies both the 0x5 and 0x6 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last pass zeroed the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by id for generic callers; undeclared ids return false, and a value of
        // the wrong type under ids 4 or 83 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 4: act
        if (4 == variableId) {
            setAct((com.sq580.user.ui.activity.reservation.record.MyRecordActivity) variable);
        }
        // 83: selectTab
        else if (83 == variableId) {
            setSelectTab((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.user.ui.activity.reservation.record.MyRecordActivity Act) {
        // No observer is registered, so later state changes inside the activity never trigger a
        // rebind here.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelectTab(@Nullable java.lang.Integer SelectTab) {
        // Storing the boxed Integer keeps null distinct from 0 until executeBindings unboxes it.
        this.mSelectTab = SelectTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change notification is ignored and no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during binding set a bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.user.ui.activity.reservation.record.MyRecordActivity act = mAct;
        java.lang.Integer selectTab = mSelectTab;
        int autoUnboxSelectTab = 0;
        boolean selectTabInt0 = false;
        boolean selectTabInt1 = false;
        int tvDocTextColor = 0;
        int tvEpiTextColor = 0;
        int viewDocVisibility = 0;
        int viewEpiVisibility = 0;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Runs when the activity changed (0x1) or everything is stale (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // The wrapper is created once and reused; with a null activity the local stays null,
            // and both rows lose their listener.
            if (act != null) {
                // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // Runs when the tab changed (0x2) or everything is stale (0x4). safeUnbox turns null into
        // 0, so a null tab behaves like tab 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectTab)
                autoUnboxSelectTab = androidx.databinding.ViewDataBinding.safeUnbox(selectTab);
                // read safeUnbox(selectTab) == 0
                selectTabInt0 = (autoUnboxSelectTab == 0);
                // read safeUnbox(selectTab) == 1
                selectTabInt1 = (autoUnboxSelectTab == 1);
            // Records in the local mask which side of "tab is 0" was taken: 0x40 and 0x400 for
            // true, 0x20 and 0x200 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectTabInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Records "tab is 1" the same way: 0x10 and 0x100 for true, 0x8 and 0x80 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(selectTabInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read (safeUnbox(selectTab) == 0) ? default_theme_color : default_content_tv_color
                tvEpiTextColor = ((selectTabInt0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvEpi, R.color.default_theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvEpi, R.color.default_content_tv_color)));
                // read (safeUnbox(selectTab) == 0) ? (View.VISIBLE) : (View.INVISIBLE)
                viewEpiVisibility = ((selectTabInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (safeUnbox(selectTab) == 1) ? default_theme_color : default_content_tv_color
                tvDocTextColor = ((selectTabInt1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDoc, R.color.default_theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDoc, R.color.default_content_tv_color)));
                // read (safeUnbox(selectTab) == 1) ? (View.VISIBLE) : (View.INVISIBLE)
                viewDocVisibility = ((selectTabInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Tab 0 highlights the epi row and tab 1 the doc row. For selectTab 1, tvDoc gets
        // default_theme_color and viewDoc is VISIBLE, while tvEpi gets default_content_tv_color
        // and viewEpi is INVISIBLE. Any other value, such as 2, leaves both rows unhighlighted.
        // INVISIBLE rather than GONE keeps the underline's space, so the layout does not shift.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDoc.setTextColor(tvDocTextColor);
            this.tvEpi.setTextColor(tvEpiTextColor);
            this.viewDoc.setVisibility(viewDocVisibility);
            this.viewEpi.setVisibility(viewEpiVisibility);
        }
        // Both rows share one wrapper, so the activity's onClick must tell them apart by the View
        // it receives.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlDoc.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.rlEpi.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.user.ui.activity.reservation.record.MyRecordActivity value;
        public OnClickListenerImpl setValue(com.sq580.user.ui.activity.reservation.record.MyRecordActivity value) {
            this.value = value;
            // A null activity yields a null listener instead of a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the wrapper is installed only from a setValue call
            // with a non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): selectTab
        flag 2 (0x4L): null
        flags 3, 7 (0x8L, 0x80L): safeUnbox(selectTab) == 1 (false)
        flags 4, 8 (0x10L, 0x100L): safeUnbox(selectTab) == 1 (true)
        flags 5, 9 (0x20L, 0x200L): safeUnbox(selectTab) == 0 (false)
        flags 6, 10 (0x40L, 0x400L): safeUnbox(selectTab) == 0 (true)
    flag mapping end*/
}
