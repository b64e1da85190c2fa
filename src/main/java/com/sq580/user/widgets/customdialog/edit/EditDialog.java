/*
 * Non-cancelable dialog with an edit field that is configured by an EditDialogOption. initData
 * must be called before confirm, since confirm reads the type back from the bound option. Confirm
 * checks the text against mContentStrCanNull and hands the option type and the text to
 * IEditSureClick. Cancel notifies the optional click listener and closes the dialog. The
 * constructors chain: the base one sets up the view, then the listener is added, then the
 * empty-text flag.
 */
package com.sq580.user.widgets.customdialog.edit;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.DiaEditBinding;

public class EditDialog extends Dialog {

    public View mView;
    public BaseCompatActivity mBaseCompatActivity;
    public DiaEditBinding mBinding;
    public View.OnClickListener mClickListener;
    public IEditSureClick mEditSureClick;
    /**
     * When false, confirming with empty text shows a toast and keeps the dialog open.
     */
    public boolean mContentStrCanNull = false;//不限制内容为空

    public EditDialog(BaseCompatActivity baseCompatActivity, IEditSureClick sureClick) {
        super(baseCompatActivity, R.style.alert_dialog);
        mBaseCompatActivity = baseCompatActivity;
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dia_edit, null);
        setContentView(mView);
        setCancelable(false);
        mBinding = DataBindingUtil.bind(mView);
        mEditSureClick = sureClick;
        mBinding.setDia(this);
    }

    public EditDialog(BaseCompatActivity baseCompatActivity, IEditSureClick sureClick, View.OnClickListener listener, boolean canNull) {
        this(baseCompatActivity, sureClick, listener);
        mContentStrCanNull = canNull;
    }

    public EditDialog(BaseCompatActivity baseCompatActivity, IEditSureClick sureClick, View.OnClickListener listener) {
        this(baseCompatActivity, sureClick);
        mClickListener = listener;
    }


    public void initData(EditDialogOption option) {
        // Prefills the field with the option's content, then binds the option itself to the
        // layout.
        mBinding.diaEditEt.setText(option.getContent());
        mBinding.setData(option);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_tip_dialog_confirm:
                String content = mBinding.diaEditEt.getText().toString();
                // TextUtils.isEmpty treats both null and "" as empty, so whitespace-only text
                // passes this check.
                if (TextUtils.isEmpty(content) && !mContentStrCanNull) {
                    mBaseCompatActivity.showToast("请输入内容");
                    return;
                }
                if (mEditSureClick != null) {
                    // Needs initData to have run first, because the type comes from the bound
                    // option.
                    mEditSureClick.onClick(mBinding.getData().getType(), content);//回调给外部处理
                    dismiss();
                }
                break;
            case R.id.view_tips_dialog_cancel:
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the field so callers can change its settings, such as input type or focus.
     */
    public EditText getDialogEdit() {
        return mBinding.diaEditEt;
    }
}
