package com.sq580.user.net.retrofit;

import com.rallavel.lib.net.RallaVelException;
import com.sq580.user.net.ErrExt;

/**
 * Error that also carries the server's errExt. With a null errExt, Sq580Observer falls back to
 * ordinary error handling.
 */
public class SqErrExtException extends RallaVelException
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
