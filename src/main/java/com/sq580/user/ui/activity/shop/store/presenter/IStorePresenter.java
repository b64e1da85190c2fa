/*
 * Single call through which a store screen asks for a list page.
 */
package com.sq580.user.ui.activity.shop.store.presenter;

public interface IStorePresenter {
    void loadData(String id, boolean isFirst);
}
