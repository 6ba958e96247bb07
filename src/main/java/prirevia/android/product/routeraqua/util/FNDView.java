package prirevia.android.product.routeraqua.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * FND(数字表示部分)を扱うWidget
 * @see FNDView#showNumber(int)
 */
public class FNDView extends TextView {
	/**
	 * Widget showing up to three digits; the digit array length is fixed at construction.
	 */
	private Paint mPaint;
	private DisplayFND[] fnd;
	
	private Canvas canvas;
	/**
	 * Static, so changing them affects every FNDView created afterwards but not ones already
	 * built.
	 */
	public static float locationScaleFactor	= 1;
	public static float sizeScaleFactor		= 1;
	
	/**
	 *	コンストラクタ
	 */
	public FNDView(Context context) {
		super(context);
		fnd	= new DisplayFND[3];
		init();
	}
	
	/**
	 * コンストラクタ
	 * @param context	コンテキスト
	 * @param startx	スタート位置(x軸)
	 * @param starty	スタート位置(y軸)
	 * @param term		各桁間の隔たり
	 * @param height	高さ
	 * @param fndCount	桁数
	 */
	public FNDView(Context context, int startx, int starty, int term, int height, int fndCount) {
		super(context);
		// setNumber always writes fnd[0] and fnd[1], so fndCount below 2 makes it fail with an
		// index error.
		fnd	= new DisplayFND[fndCount];
		init(startx,starty,term,height);
	}
	
	/**
	 * コンストラクタ
	 * @param context	コンテキスト
	 * @param attrs		属性
	 */
	public FNDView(Context context, AttributeSet attrs) {
		super(context,attrs);
		fnd	= new DisplayFND[3];
		init();
	}

	private void init() {
		int startx	= 6;		// 表示位置x
		int starty	= 10;		// 数値の始まるy座標
		int segmentSize	= 20;	// 各桁間の隔たり(x)
		int height		= 12;	// 数値の(横の)長さ
		init(startx,starty,segmentSize,height);
	}
	
	private void init(int startx, int starty, int segmentSize, int height) {
		// Location scale moves the start point, so a factor of 2 doubles both x and y.
		startx	= applyLocationScale(startx);
		starty	= applyLocationScale(starty);
		segmentSize	= applySizeScale(segmentSize);
		height	= applySizeScale(height);
		
		int space	= 1;	// セグメント間の隙間
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.FILL);
		for (int i=0 ; i<fnd.length ; i++) {
			fnd[i] = new DisplayFND();
			// Digits are spaced segmentSize apart in x; the 3.5 rate with the default height 12
			// gives segments 3 pixels wide.
			fnd[i].initFND(startx+i*segmentSize, starty, height, Color.rgb(240, 237, 60), 3.5f, space);
		}
	}
	
	/**
	 * 画面の解像度などにあわせた位置関係の補正
	 * @param value	補正値
	 * @return 補正に基づいて算出した値
	 */
	private int applyLocationScale(int value) {
		Log.d("->","-a:"+locationScaleFactor+","+sizeScaleFactor);
		return (int) (value * locationScaleFactor);
	}
	
	/**
	 * 画面の解像度などにあわせた大きさの補正
	 * @param value	補正値
	 * @return 補正に基づいて算出した値
	 */
	private int applySizeScale(int value) {
		return (int) (value * sizeScaleFactor);
	}
	
	/**
	 * 表す数値を設定する
	 * @param number	数値
	 * @return	設定されればTRUE, 0～999以外の数値ならFALSEを返す
	 */
	public boolean setNumber(int number) {
		boolean result	= true;
		if (number>=0 && number<=999) {
			// 742 splits into 7, 4 and 2; leading zeros are shown, so 5 appears as 005.
			int num0 = number / 100;
			int num1 = (number-num0*100)/10;
			int num2 = number-num0*100-num1*10;
			
			fnd[0].displayNumber(num0);
			fnd[1].displayNumber(num1);
			// With two digits only the hundreds and tens are shown, not the last two digits.
			if (fnd.length>=3)
				fnd[2].displayNumber(num2);
		} else {
			result	= false;
		}
		return result;
	}
	
	/**
	 * 数値を再描画によって表示する
	 * @param number	数値
	 */
	public void showNumber(int number) {
		// Out-of-range numbers neither change the digits nor trigger a redraw.
		if (setNumber(number)) {
			invalidate();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The canvas is kept so draw() can repaint later without one; draw() before any onDraw or
		// drawManually passes null.
		this.canvas	= canvas;
		for (int i=0 ; i<fnd.length ; i++) {
			fnd[i].drawNumber(canvas, mPaint);
		}
	}
	
	public void draw() {
		for (int i=0 ; i<fnd.length ; i++) {
			fnd[i].drawNumber(canvas, mPaint);
		}
	}
	
	public void drawManually(Canvas canvas) {
		this.canvas	= canvas;
		for (int i=0 ; i<fnd.length ; i++) {
			fnd[i].drawNumber(canvas, mPaint);
		}
	}
}
