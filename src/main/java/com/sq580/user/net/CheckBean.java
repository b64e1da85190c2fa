/*
 * Immutable pair of an allow flag and a parameter map.
 */
package com.sq580.user.net;

import java.util.Map;

/**
 * Result of NetRequest's pre-checks: whether the request may go, and its parameters with the
 * common ones added.
 */
public class CheckBean {
    private final boolean allow;
    private final Map<String, String> params;

    public CheckBean(boolean allow, Map<String, String> params) {
        this.allow = allow;
        // The map is stored as given, not copied, so later changes to the caller's map show
        // through getParams.
        this.params = params;
    }

    public boolean isAllow() {
        return allow;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
