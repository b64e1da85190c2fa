/*
 * Connects the wallet screen's layout to the activity by finding sixteen views by id and storing
 * them in the activity's fields. Seven of those views also get debounced click listeners, and
 * every one of them forwards to the single onClick(View) method. unbind reverses both steps: it
 * nulls the sixteen fields, then detaches each listener through the binder's own references and
 * drops those references.
 */
package com.sq580.user.ui.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;
import com.sq580.user.widgets.Sq580EmptyLayout;

public class WalletMainActivity_ViewBinding implements Unbinder {
  public WalletMainActivity target;

  /**
   * There is one reference per clickable view, held by the binder so unbind can reach each
   * listener after the activity fields are nulled. Each is assigned once in the constructor.
   */
  public View bountyView;

  public View safeSettingView;

  public View walletDetailView;

  public View contactUsView;

  public View bindBankCardView;

  public View bankCardView;

  public View emptyStatusView;

  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is fetched untyped, cast into its activity field,
    // recorded in its binder field, and then given a listener.
    View view;
    target.mBankCardIv = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'mBankCardIv'", ImageView.class);
    target.mBankCardNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'mBankCardNameTv'", TextView.class);
    target.mBankCardNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'mBankCardNumberTv'", TextView.class);
    // The description names both the field and the method, so a missing tv_bounty makes the
    // exception message point at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_bounty, "field 'mBountyTv' and method 'onClick'");
    target.mBountyTv = Utils.castView(view, R.id.tv_bounty, "field 'mBountyTv'", TextView.class);
    bountyView = view;
    // Debouncing collapses a rapid double tap into one onClick call. The tapped view is passed
    // along, so onClick receives which of the seven sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_setting, "field 'mSafeSettingTv' and method 'onClick'");
    target.mSafeSettingTv = Utils.castView(view, R.id.tv_safe_setting, "field 'mSafeSettingTv'", TextView.class);
    safeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_detail, "field 'mWalletDetailTv' and method 'onClick'");
    target.mWalletDetailTv = Utils.castView(view, R.id.tv_wallet_detail, "field 'mWalletDetailTv'", TextView.class);
    walletDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'mContactUsTv' and method 'onClick'");
    target.mContactUsTv = Utils.castView(view, R.id.tv_contact_us, "field 'mContactUsTv'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These lookups have no listener. A missing id or wrong type fails the whole bind with an
    // exception instead of leaving the field null.
    target.mBankCardBgIv = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_bg, "field 'mBankCardBgIv'", ImageView.class);
    target.mBankCardContentRl = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_content, "field 'mBankCardContentRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bind_bank_card, "field 'mBindBankCardIv' and method 'onClick'");
    target.mBindBankCardIv = Utils.castView(view, R.id.iv_bind_bank_card, "field 'mBindBankCardIv'", ImageView.class);
    bindBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rl_bank_card container is clickable as a whole, in addition to the iv_bind_bank_card
    // image above; both report to onClick.
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'mBankCardRl' and method 'onClick'");
    target.mBankCardRl = Utils.castView(view, R.id.rl_bank_card, "field 'mBankCardRl'", RelativeLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBankCardTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'mBankCardTypeTv'", TextView.class);
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.iv_empty_status, "field 'mEmptyStatusIv'", ImageView.class);
    // Only the empty-state text gets a listener; the mEmptyStatusIv icon bound just above has
    // none.
    view = Utils.findRequiredView(source, R.id.tv_empty_status, "field 'mEmptyStatusTv' and method 'onClick'");
    target.mEmptyStatusTv = Utils.castView(view, R.id.tv_empty_status, "field 'mEmptyStatusTv'", TextView.class);
    emptyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view at include_empty must be the app's Sq580EmptyLayout class, or the cast fails and
    // binding throws.
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.include_empty, "field 'mEmptyLl'", Sq580EmptyLayout.class);
    target.mWalletContentLl = Utils.findRequiredViewAsType(source, R.id.ll_wallet_content, "field 'mWalletContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes any second unbind
    // throw instead of running twice.
    WalletMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardIv = null;
    target.mBankCardNameTv = null;
    target.mBankCardNumberTv = null;
    target.mBountyTv = null;
    target.mSafeSettingTv = null;
    target.mWalletDetailTv = null;
    target.mContactUsTv = null;
    target.mBankCardBgIv = null;
    target.mBankCardContentRl = null;
    target.mBindBankCardIv = null;
    target.mBankCardRl = null;
    target.mBankCardTypeTv = null;
    target.mEmptyStatusIv = null;
    target.mEmptyStatusTv = null;
    target.mEmptyLl = null;
    target.mWalletContentLl = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captured the
    // activity, so a listener left attached would keep the activity reachable from a live view.
    bountyView.setOnClickListener(null);
    bountyView = null;
    safeSettingView.setOnClickListener(null);
    safeSettingView = null;
    walletDetailView.setOnClickListener(null);
    walletDetailView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    bindBankCardView.setOnClickListener(null);
    bindBankCardView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    emptyStatusView.setOnClickListener(null);
    emptyStatusView = null;
  }
}
