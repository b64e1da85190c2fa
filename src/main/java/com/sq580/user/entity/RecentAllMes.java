/*
 * Paged response for recent messages, holding total, page, pages and a rows list of
 * RecentAllMes$RecentMsg. page is a String while pages is an int, so comparing the current page to
 * the page count requires parsing page first.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecentAllMes implements Serializable{

	/**
	 * A fixed serialVersionUID keeps streams readable across recompiles as long as the fields stay
	 * compatible. The row and data classes it holds implement Serializable as well.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("total")
	private int total;
	@SerializedName("page")
	private String page;
	@SerializedName("pages")
	private int pages;
	/**
	 * Null when rows is absent, and returned by reference from getRows.
	 */
	@SerializedName("rows")
	private List<RecentAllMes$RecentMsg> rows;

	public String getPage() {
		return page;
	}

	public int getPages() {
		return pages;
	}

	public List<RecentAllMes$RecentMsg> getRows() {
		return rows;
	}

	public int getTotal() {
		return total;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public void setRows(List<RecentAllMes$RecentMsg> rows) {
		this.rows = rows;
	}

	public void setTotal(int total) {
			this.total = total;
		}

}
