/*
 * Builds a header bar by inflating one header layout into this LinearLayout and adding optional
 * left and right buttons into its two containers. init inflates the header, then binds the
 * containers and the subtitle view. setHeaderStyle must run before the setTitleWith methods,
 * because those methods only configure a button that has already been added. Taps go to click
 * listener objects that are given this layout, and the static getters return the stored listeners
 * of a given layout.
 */
package com.sq580.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.library.R;
import com.sq580.library.util.PixelUtil;

import unnamed.LeftButtonClickListener;
import unnamed.RightButtonClickListener;
import unnamed.LeftButtonListener;
import unnamed.RightButtonListener;

/**
 * Inflating with a null root drops the layout parameters of each inflated root view; the
 * annotation only silences the lint warning about that.
 */
@SuppressLint("InflateParams")
public class HeaderLayout extends LinearLayout
{
	private LayoutInflater inflater;
	private View headerView;
	private LinearLayout leftContainer;
	private LinearLayout rightContainer;
	private LinearLayout leftButtonLayout;
	private TextView subtitleView;
	private LinearLayout rightButtonLayout;
	private ImageButton leftButton;
	private Button rightButton;

	public void setLeftListener(LeftButtonListener listener)
	{
		leftListener = listener;
	}

	public static LeftButtonListener getLeftListener(HeaderLayout view)
	{
		return view.leftListener;
	}

	public void setRightListener(RightButtonListener listener)
	{
		rightListener = listener;
	}

	public static RightButtonListener getRightListener(HeaderLayout view)
	{
		return view.rightListener;
	}

	private LeftButtonListener leftListener;
	private RightButtonListener rightListener;

	public HeaderLayout(Context context)
	{
		super(context);
		init(context);
	}

	public HeaderLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void clearViews()
	{
		// Removing every child of both containers lets setHeaderStyle switch styles without
		// stacking duplicate buttons.
		leftContainer.removeAllViews();
		rightContainer.removeAllViews();
	}

	private void addLeftButton()
	{
		// Each button comes from its own inflated view, so the id header_layout_imagebuttonlayout,
		// used on both sides, resolves inside that view and not across the whole header.
		View leftview = inflater.inflate(R.layout.common_header_button, null);
		leftContainer.addView(leftview);
		leftButtonLayout = (LinearLayout) leftview
				.findViewById(R.id.header_layout_imagebuttonlayout);
		leftButton = (ImageButton) leftview
				.findViewById(R.id.header_ib_imagebutton);
		leftButtonLayout
				.setOnClickListener(new LeftButtonClickListener(HeaderLayout.this));
	}

	private void addRightButton()
	{
		View rightview = inflater.inflate(R.layout.common_header_rightbutton,
				null);
		rightContainer.addView(rightview);
		rightButtonLayout = (LinearLayout) rightview
				.findViewById(R.id.header_layout_imagebuttonlayout);
		rightButton = (Button) rightview
				.findViewById(R.id.header_ib_imagebutton);
		rightButtonLayout
				.setOnClickListener(new RightButtonClickListener(HeaderLayout.this));
	}

	public View findHeaderChild(int id)
	{
		return headerView.findViewById(id);
	}

	public void bindViews()
	{
		leftContainer = (LinearLayout) findHeaderChild(R.id.header_layout_leftview_container);
		rightContainer = (LinearLayout) findHeaderChild(R.id.header_layout_rightview_container);
		subtitleView = (TextView) findHeaderChild(R.id.header_htv_subtitle);
	}

	public void init(Context context)
	{
		inflater = LayoutInflater.from(context);
		headerView = inflater.inflate(R.layout.common_header, null);
		addView(headerView);
		bindViews();
	}

	public void setHeaderStyle(HeaderStyle style)
	{
		// Every handled style clears both containers first; a null style throws from the switch.
		switch (style)
		{
			case DEFAULT_TITLE:
				clearViews();
				break;
			case TITLE_LIFT_IMAGEBUTTON:
				clearViews();
				addLeftButton();
				break;
			case TITLE_RIGHT_IMAGEBUTTON:
				clearViews();
				addRightButton();
				break;
			case TITLE_DOUBLE_IMAGEBUTTON:
				clearViews();
				addLeftButton();
				addRightButton();
				break;
			default:
				break;
		}
	}

	public void setTitle(CharSequence text)
	{
		// A null title hides the subtitle view; a non-null title only sets the text and leaves
		// visibility as it is.
		if (text != null)
		{
			subtitleView.setText(text);
		}
		else
		{
			subtitleView.setVisibility(View.GONE);
		}
	}

	public void setTitleWithLeftButton(CharSequence title, int drawableId,
			LeftButtonListener listener)
	{
		setTitle(title);
		// If drawableId is zero or below, or setHeaderStyle added no left button, the image and
		// listener are left unchanged. The right container is hidden in every case but keeps its
		// space, because INVISIBLE views still take part in layout.
		if (leftButton != null && drawableId > 0)
		{
			leftButton.setImageResource(drawableId);
			setLeftListener(listener);
		}
		rightContainer.setVisibility(View.INVISIBLE);
	}

	public void setTitleWithRightButton(CharSequence title, int drawableId,
			RightButtonListener listener)
	{
		setTitle(title);
		rightContainer.setVisibility(View.VISIBLE);
		if (rightButton != null && drawableId > 0)
		{

			// Caps the button at 45 by 40 dp, converted to pixels. The listener below is stored
			// even when no button or drawable was applied.
			rightButton.setMaxWidth(PixelUtil.dp2px(45.0F));
			rightButton.setMaxHeight(PixelUtil.dp2px(40.0F));
			rightButton.setBackgroundResource(drawableId);

		}
		setRightListener(listener);
	}

	public void setTitleWithRightText(CharSequence title, int drawableId,
			String text, RightButtonListener listener)
	{
		setTitle(title);
		rightContainer.setVisibility(View.VISIBLE);
		// Unlike setTitleWithRightButton, the text and listener are set only when a right button
		// exists and drawableId is positive.
		if (rightButton != null && drawableId > 0)
		{

			rightButton.setMaxWidth(PixelUtil.dp2px(45.0F));
			rightButton.setMaxHeight(PixelUtil.dp2px(40.0F));

			rightButton.setBackgroundResource(drawableId);
			rightButton.setText(text);
			setRightListener(listener);
		}
	}

	public enum HeaderStyle
	{
		DEFAULT_TITLE,//默认标题样式
		TITLE_LIFT_IMAGEBUTTON,//标题和左imagebutton样式
		TITLE_RIGHT_IMAGEBUTTON,//标题和右imagebutton样式
		TITLE_DOUBLE_IMAGEBUTTON//标题和双imagebutton样式
	}
}
