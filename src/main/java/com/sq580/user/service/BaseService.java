/*
 * Base for the app's services that registers with the default EventBus in onCreate and unregisters
 * in onDestroy, but only when a subclass makes isRegisterEvent return true. The empty @Subscribe
 * method gives every subclass at least one subscriber method, which EventBus requires for register
 * to succeed.
 */
package com.sq580.user.service;

import android.app.Service;

import com.sq580.lib.frame.event.DefaultEvent;
import com.sq580.user.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void defaultEvent(DefaultEvent defaultEvent) {

    }

    /**
     * Must return the same value in onCreate and onDestroy, or registration and unregistration get
     * out of step.
     */
    public boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering or from the ref watcher is printed and swallowed, so
        // onDestroy always completes.
        try {
            if (isRegisterEvent()) {
                EventBus.getDefault().unregister(this);
            }
            AppContext.getRefWatcher(this).watch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
