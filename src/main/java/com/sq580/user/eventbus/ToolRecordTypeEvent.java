/*
 * The constructor takes from before type, the opposite of the field order; both are ints, so
 * swapped arguments compile.
 */
package com.sq580.user.eventbus;

/**
 * 点击工具类型
 */
public class ToolRecordTypeEvent
{
    //当前点击的类型
    public int type;
    //哪个类上传的
    public int from;

    public ToolRecordTypeEvent(int from, int type)
    {
        this.from = from;
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public int getFrom()
    {
        return from;
    }
}
