/*
 * Draws a TextView's text along one straight line segment, so it reads downward, upward, or
 * horizontally in either direction, as chosen by setDirection. onMeasure stores the text bounds in
 * textBounds and sizes the view from them. onDraw reuses those bounds to centre the segment, so
 * drawing relies on a measure pass having run for the current text.
 */
package com.sq580.verticaltextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/*
 * Only draw text vertical
 *
 */
public class VerticalTextView extends TextView {
	
	//左 -> 右
	static final int LEFT_TO_RIGHT = 0;
	//右 -> 左
	static final int RIGHT_TO_LEFT = 1;
	//正向 
	static final int TOP_DOWN = 2;
	//反向 
	static final int BOTTOM_UP = 3;
	
	/**
	 * Filled in onMeasure and read again in onDraw; its width is the run length along the baseline
	 * and its height is the glyph extent across it.
	 */
	Rect textBounds = new Rect();
	
	private int direction;

	
	/**
	 * set text direction, use static final int name this class
	 * @param direction
	 */
	public void setDirection(int direction) {
		// The measured size swaps between the vertical and horizontal modes, so a layout pass is
		// requested as well as a redraw.
		this.direction = direction;
		this.requestLayout();
		this.invalidate();
	}
	
	protected VerticalTextView() {
		super(null);
	}
	
	public VerticalTextView(Context context) {
		super(context);
	}
	
	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
		// Horizontal modes take their width from measureHeight (text width plus side padding), and
		// vertical modes take it from measureWidth (text height plus top and bottom padding).
		if (direction == TOP_DOWN || direction == BOTTOM_UP) {
			setMeasuredDimension(measureHeight (widthMeasureSpec), measureWidth (heightMeasureSpec));
		} else if (direction == LEFT_TO_RIGHT || direction == RIGHT_TO_LEFT) {
			setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
		}
	}
	
	/**
	 * EXACTLY keeps the spec size. Otherwise the size is the text height plus vertical padding,
	 * capped under AT_MOST: 20 px text, 5 px padding on each side and AT_MOST 25 give 25.
	 */
	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = textBounds.height() + getPaddingTop() + getPaddingBottom();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = textBounds.width() + getPaddingLeft() + getPaddingRight();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		
		// The path is one segment as long as the text and centred in the view. drawTextOnPath puts
		// the baseline on the segment, so it is shifted by half the text height to centre the
		// glyphs. For LEFT_TO_RIGHT in a 100 x 300 view with 200 x 20 bounds, x = 40 and the
		// segment runs from y = 50 down to y = 250.
		Path path = new Path();
		int x = 0, y = 0;
		int startX = 0, startY = 0;
		if (direction == LEFT_TO_RIGHT) {//左 -> 右
			startX = (getWidth() - textBounds.height()) >> 1; 
			startY = (getHeight() - textBounds.width()) >> 1;
			x = (getWidth() - textBounds.height()) >> 1;
			y = (getHeight() + textBounds.width()) >> 1;
			path.moveTo(startX, startY);
			path.lineTo(x, y);
		} else if (direction == RIGHT_TO_LEFT) {//右 -> 左
			startX = (getWidth() + textBounds.height()) >> 1;
			startY = (getHeight() + textBounds.width()) >> 1;
			x = (getWidth() + textBounds.height()) >> 1;
			y = (getHeight() - textBounds.width()) >> 1;
			path.moveTo(startX, startY);
			path.lineTo(x, y);
		} else if (direction == TOP_DOWN) {//正向 
			startX = (getWidth() - textBounds.width()) >> 1;
			startY = (getHeight()+ textBounds.height()) >> 1;
			x = (getWidth() + textBounds.width()) >> 1;
			y = (getHeight() + textBounds.height()) >> 1;
			path.moveTo(startX, startY);
			path.lineTo(x, y);
		} else if (direction == BOTTOM_UP) {//反向 
			startX = (getWidth() + textBounds.width()) >> 1;
			startY = (getHeight()- textBounds.height()) >> 1;
			x = (getWidth()- textBounds.width()) >> 1;
			y = (getHeight() - textBounds.height()) >> 1;
			path.moveTo(startX, startY);
			path.lineTo(x, y);
		}
		
		getPaint().setColor(getCurrentTextColor());
		canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
		
		canvas.restore();
	}
	
}
