/*
 * Empty subclass of JPush's JCommonService with no behaviour of its own.
 */
package com.sq580.user.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
