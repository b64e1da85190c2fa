package com.sq580.user.entity.zlsoft;

public class ZlSoftLoginInfo {
}
