/*
 * Adds a tap-to-clear icon to the right compound drawable slot of a text field. init picks the
 * icon, sizes it, hides it and registers the field as its own focus and text listener. Those
 * callbacks show the icon only while there is text, and onTouchEvent empties the text when a
 * finger lifts over the icon.
 */
package com.sq580.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sq580.library.R;

/**
 * 自带清除键的EditText
 */
public class ClearEditText extends EditText implements
		TextWatcher, View.OnFocusChangeListener
{

	private Drawable clearIcon;

	public ClearEditText(Context context)
	{
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null)
		{
			clearIcon = getResources().getDrawable(R.drawable.search_clear);
		}
		// setCompoundDrawables draws with the drawable's own bounds, so without this
		// intrinsic-size rectangle the icon would have zero size and not appear.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);

		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 -
	 * 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The right slot is null while the icon is hidden, so a tap only clears the text when the
		// icon is showing.
		if (getCompoundDrawables()[2] != null)
		{

			boolean tapIOnDrawbleClear = false;

			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// Only the x position is checked. With width 400, right padding 20 and a 40-pixel
				// icon, a lift at x strictly between 340 and 380 clears the text. The event still
				// goes to super, so cursor and focus handling are kept.
				tapIOnDrawbleClear = event.getX() > (getWidth()
						- getPaddingRight() - clearIcon.getIntrinsicWidth())
						&& (event.getX() < ((getWidth() - getPaddingRight())));
				if (tapIOnDrawbleClear)
				{
					this.setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
		{
			setClearIconVisible(getText().length() > 0);
		}
		else
		{
			setClearIconVisible(false);
		}

	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 *
	 * @param visible 是否显示清除图标
	 */
	protected void setClearIconVisible(boolean visible)
	{
		Drawable clearIcon = visible ? this.clearIcon : null;
		
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], clearIcon, getCompoundDrawables()[3]);
	}

	// 当 TextView 的文本被更改前调用。
	@Override
	public void beforeTextChanged(CharSequence text, int start, int lengthBefore,
			int lengthAfter)
	{

	}

	// 当 TextView 的文本被修改时调用。
	@Override
	public void onTextChanged(CharSequence text, int start, int before,
			int count)
	{
		setClearIconVisible(text.length() > 0);
	}

	// 当 TextView 的文本更改完毕后调用。
	@Override
	public void afterTextChanged(Editable s)
	{

	}
}
