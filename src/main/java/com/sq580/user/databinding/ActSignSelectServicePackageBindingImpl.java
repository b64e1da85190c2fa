/*
 * Concrete binding for act_sign_select_service_package that turns its variables into view state.
 * The setters for the click listener and the Boolean flag store the value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under lock and updates only the
 * views whose inputs changed. Bit 0x2 marks the listener, 0x4 marks the flag and 0x8 marks a full
 * invalidation.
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

import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.ui.activity.sign.SignSelectServicePackageActivity;

public class ActSignSelectServicePackageBindingImpl extends ActSignSelectServicePackageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the action bar and the menu are found by id, as slots 3 and 4; totalTv and selectTv
    // fill slots 1 and 2 without id entries.
    sViewsWithIds.put(R.id.common_actionbar, 3);
    sViewsWithIds.put(R.id.drop_down_menu, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Cached wrapper reused across rebinds, so the listener object is created only once.
   */
  public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public ActSignSelectServicePackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActSignSelectServicePackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomHead) bindings[3]
        , (SlideDropDownMenu) bindings[4]
        , (UltimaTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectTv.setTag(null);
    this.totalTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are replaced by the
        // full-invalidation bit, which both masks 0xa and 0xc include.
        mDirtyFlags = 0x8L;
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
    if (4 == variableId) {
      setAct((SignSelectServicePackageActivity) variable);
    }
    else if (17 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else if (33 == variableId) {
      setGetTagSuccess((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity only; no dirty bit is set, so no rebind follows.
   */
  public void setAct(@Nullable SignSelectServicePackageActivity Act) {
    this.mAct = Act;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setGetTagSuccess(@Nullable Boolean GetTagSuccess) {
    this.mGetTagSuccess = GetTagSuccess;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and resets the flags inside the lock, so a setter running meanwhile leaves its bit
    // for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener click = mClick;
    Boolean getTagSuccess = mGetTagSuccess;
    int getTagSuccessViewVISIBLEViewGONE = 0;
    OnClickListenerImpl clickViewOnClickListener = null;

    // Mask 0xa is the listener bit plus the full bit. After setClick alone the flags are 0x2, so
    // 0x2 & 0xa is nonzero here, while 0x2 & 0xc is zero and visibility is left as it is.
    if ((dirtyFlags & 0xaL) != 0) {
      if (click != null) {
        // read click, reusing the cached listener wrapper
        if (mClickOnClickAndroidViewViewOnClickListener == null) {
          mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        clickViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read getTagSuccess
        boolean getTagSuccessUnboxed = ViewDataBinding.safeUnbox(getTagSuccess);
    // Sets extra bits only in the local copy, which the writes below do not test.
    if((dirtyFlags & 0xcL) != 0) {
        if(getTagSuccessUnboxed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }


        // read getTagSuccess ? View.VISIBLE : View.GONE
        getTagSuccessViewVISIBLEViewGONE = ((getTagSuccessUnboxed) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // When click is null the local stays null, so any earlier listener is removed from selectTv.
      this.selectTv.setOnClickListener(clickViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Both text views share one visibility: true gives VISIBLE, while false or null gives GONE,
      // because safeUnbox turned null into false.
      this.selectTv.setVisibility(getTagSuccessViewVISIBLEViewGONE);
      this.totalTv.setVisibility(getTagSuccessViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Forwards clicks to the listener held in value; setValue returns null for a null listener, so
   * no wrapper is installed in that case.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
