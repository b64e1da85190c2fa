/*
 * Adds paging state: a loading flag and a page counter starting at 0.
 */
package com.sq580.library.base;

public abstract class BaseRvCompatActivity extends BaseCompatActivity {
    protected boolean loading = false;
    protected int currentPage = 0;//页数

}
