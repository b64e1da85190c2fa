/*
 * Carries the server's ErrExt display instructions alongside the error code and message, so
 * Sq580Observer can choose how to present the failure.
 */
package com.sq580.lib.frame.net.base;

import com.sq580.lib.frame.net.SqException;

public class SqErrExtException extends SqException
{

    private ErrExt mErrExt;
    public SqErrExtException(int errorCode, String errorMessage,ErrExt errExt)
    {
        super(errorCode, errorMessage);
        mErrExt = errExt;
    }

    public ErrExt getErrExt()
    {
        return mErrExt;
    }

    public void setErrExt(ErrExt errExt)
    {
        mErrExt = errExt;
    }
}
