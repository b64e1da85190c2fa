/*
 * Bundles a signed flag and an integer status, which only the constructor sets; the class has no
 * accessors.
 */
package com.sq580.user.entity.sq580.child;

public class ChildData {
    private boolean signed;
    private int status;

    public ChildData(boolean signed, int status) {
        this.signed = signed;
        this.status = status;
    }
}
