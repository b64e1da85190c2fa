/*
 * Presenter contract with hooks for resume, finish, key-down and error display;
 * DefaultBasePresenter makes each a no-op, and its showErrorMsg returns false.
 */
package com.sq580.user.ui.base.presenter;

public interface IBasePresenter {

    void onResume();

    void onFinish();

    boolean showErrorMsg(int code, String errorMsg);

    void onKeyDown();

    class DefaultBasePresenter implements IBasePresenter {
        @Override
        public void onResume() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public boolean showErrorMsg(int code, String errorMsg) {
            return false;
        }

        @Override
        public void onKeyDown() {

        }
    }
}
