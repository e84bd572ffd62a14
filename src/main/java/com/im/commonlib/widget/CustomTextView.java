/*
 * Draws one string as wrapped lines with its own TextPaint, breaking at whichever character would
 * overflow the width inside the padding, with no regard for word boundaries. calculateLines does
 * the split. onMeasure uses its line count for the height, and onDraw draws the same split line by
 * line. Setters that change font metrics rerun initParams to recompute the line pitch, then
 * request a new layout and redraw.
 */
package com.im.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 自定义文本View，按可用宽度逐行绘制文本
 */
public class CustomTextView extends View {
	private TextPaint mPaint = null;
	private String content = "";
	private float lineSpace = 0;
	private Paint.FontMetrics fm;
	/**
	 * Distance between successive baselines: glyph height plus leading.
	 */
	private float offset;

	/**
	 * Reused by every calculateLines call and returned as is, so each call clears what the
	 * previous caller received.
	 */
	private ArrayList<String> list = new ArrayList<String>(0);

	public CustomTextView(Context context) {
		super(context);
		init();
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		init();
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		mPaint = new TextPaint();
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setAntiAlias(true);

		initParams();
	}

	/**
	 * With ascent -28, descent 7 and a 3px leading, offset is 7 + 28 + 3 = 38. A lineSpace of 0 or
	 * less falls back to 1dp.
	 */
	private void initParams() {
		fm = mPaint.getFontMetrics();
		if (lineSpace > 0)
			fm.leading = lineSpace;
		else
			fm.leading = dip2px(1);
		offset = fm.descent - fm.ascent + fm.leading;
	}

	/**
	 * Rounds half up: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
	 */
	public int dip2px(float dpValue) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);


		// An EXACTLY width is kept. AT_MOST shrinks to the one-line text width plus padding when
		// that fits. UNSPECIFIED always takes the text width plus padding.
		if (widthMode != MeasureSpec.EXACTLY) {
			if (widthMode == MeasureSpec.AT_MOST) {
				int tv = (int) mPaint.measureText(content) + getPaddingLeft() + getPaddingRight();
				if (tv <= width) {
					width = tv;
				}
			} else {
				int tv = (int) mPaint.measureText(content);
				width = tv + getPaddingLeft() + getPaddingRight();
			}
		}

		if (heightMode != MeasureSpec.EXACTLY) {
			if (heightMode == MeasureSpec.AT_MOST) {
				int lines = calculateLines(content, width - getPaddingLeft() - getPaddingRight()).size();
				// offset is cast before multiplying, so an offset of 38.6 over 3 lines adds 38 × 3
				// = 114, plus fm.bottom for the last line's descent.
				int th = getPaddingTop() + getPaddingBottom() + (int) offset * lines + (int) fm.bottom;
				if (th <= height) {
					height = th;
				}
			} else {
				int lines = calculateLines(content, width - getPaddingLeft() - getPaddingRight()).size();
				int th = getPaddingTop() + getPaddingBottom() + (int) offset * lines;
				height = th + (int) fm.bottom;
			}
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float wt = getPaddingLeft();
		// The first baseline sits -fm.top below the top padding, so the tallest glyph touches the
		// padding edge.
		float ht = -fm.top + getPaddingTop();

		for (String s : calculateLines(content, getWidth() - getPaddingLeft() - getPaddingRight())) {
			canvas.drawText(s, wt, ht, mPaint);
			ht += offset;
		}
	}

	/**
	 * Text that fits, including the empty string, yields a single line. Otherwise end grows one
	 * character at a time. For "abcd" in a width that holds two characters, the split gives "ab"
	 * and "cd".
	 */
	private ArrayList<String> calculateLines(String content, int nw) {
		list.clear();
		int len = content.length();
		float wchars = mPaint.measureText(content);
		if (wchars <= nw) {
			list.add(content);
		} else {
			int start = 0;
			int end = 1;

			while (start < len) {
				float wt = mPaint.measureText(content, start, end);
				// A character wider than the line on its own takes a line alone.
				if (wt > nw && end - 1 > start) {
					list.add(content.substring(start, end - 1));
					start = end - 1;
				} else {
					if (end < len)
						end++;
				}

				if (end == len) {
					list.add(content.subSequence(start, end).toString());
					break;
				}
			}
		}

		return list;
	}


	public void setText(String txt) {
		// Null or whitespace-only text is stored as "", which draws one empty line.
		if (txt != null && txt.trim().length() != 0)
			this.content = txt;
		else
			this.content = "";

		requestLayout();
		invalidate();
	}

	/**
	 * Takes a color resource id, not a color value.
	 */
	public void setTextColor(int colorId) {
		mPaint.setColor(getResources().getColor(colorId));
		invalidate();
	}

	/**
	 * The size is given in dp and converted with dip2px; new metrics change the line pitch, hence
	 * initParams.
	 */
	public void setTextSize(int txtSize) {
		mPaint.setTextSize(dip2px(txtSize));
		initParams();
		requestLayout();
		invalidate();
	}

	public void setLineSpacingExtra(int lineSpacing) {
		this.lineSpace = dip2px(lineSpacing);
		initParams();
		requestLayout();
		invalidate();
	}


	public void setTextBold() {
		Typeface typeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
		mPaint.setTypeface(typeFace);
		initParams();
		requestLayout();
		invalidate();
	}

	public void setTextTypeNormal() {
		mPaint.setTypeface(Typeface.DEFAULT);
		initParams();
		requestLayout();
		invalidate();

	}

}
