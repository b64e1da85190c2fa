/*
 * Builds the app's standard horizontal RecyclerView divider in #efeef3; the shorter overloads
 * default to a divider after the last item and a thickness of 1 passed through PixelUtil.dp2px.
 */
package com.sq580.user.utils;

import android.content.Context;
import android.graphics.Color;

import com.sq580.lib.frame.utils.PixelUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public abstract class DividerUtil {

	public static HorizontalDividerItemDecoration getDefaultDivider(Context context) {
		return getDefaultDivider(context, true);
	}

	public static HorizontalDividerItemDecoration getDefaultDivider(Context context, boolean isShowLastDivider) {
		return getDefaultDivider(context, isShowLastDivider, 1);
	}

	public static HorizontalDividerItemDecoration getDefaultDivider(Context context, boolean isShowLastDivider, int dp) {
		HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#efeef3")).size(PixelUtil.dp2px(dp));
		// Without showLastDivider the builder leaves out the divider below the final item.
		if (isShowLastDivider) {
			builder.showLastDivider();
		}
		return builder.build();
	}
}
