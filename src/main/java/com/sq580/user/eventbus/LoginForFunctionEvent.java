/*
 * Holds an action and a uuid String, both stored as given with no null checks.
 */
package com.sq580.user.eventbus;

/**
 * @discription 扫码登录/跳转html
 **/
public class LoginForFunctionEvent
{
    public String action;
    public String uuid;

    /**
     * Both are Strings, so swapped arguments still compile.
     */
    public LoginForFunctionEvent(String action, String uuid)
    {
        this.action = action;
        this.uuid = uuid;
    }

    public String getAction()
    {
        return action;
    }

    public String getUuid()
    {
        return uuid;
    }
}
