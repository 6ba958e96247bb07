/*
 * Holds the lit or unlit state of one seven-segment digit and a separate colon, and paints them as
 * filled polygons on an Android Canvas. initFND must run first: it sets the position, segment
 * lengths, thickness and colors, and it clears every flag. displayNumber then turns a digit into
 * segment flags. drawNumber paints all seven segments on every call, lit ones in onColor and unlit
 * ones in dark gray, so the full digit outline always shows. Each segment path is built at the
 * origin and then shifted by posX/posY plus multiples of SpaceFromEdge, which leave gaps between
 * neighbouring segments.
 */
package prirevia.android.product.routeraqua.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class DisplayFND {
	private int posX;
	private int	posY;
	
	/**
	 * Length of the top, middle and bottom bars before mitring.
	 */
	private int	HorizontalSegmentLength;
	/**
	 * Always twice the horizontal length and covers the whole digit height; each vertical segment
	 * takes half of it.
	 */
	private int	VerticalSegmentLength;
	
	/**
	 * Bar thickness, derived in initFND; for example, a length of 12 at rate 3.5 gives 12/3.5 =
	 * 3.43, truncated to 3.
	 */
	private int SegmentWidth;
	
	private int onColor;
	private int offColor;
	
	/**
	 * Gap between adjacent segments, added in growing multiples (1 to 4 times) as segments sit
	 * lower or further right.
	 */
	private int SpaceFromEdge;
	
	// フラグ
	private boolean segmentA;
	private	boolean	segmentB;
	private	boolean	segmentC;
	private	boolean	segmentD;
	private	boolean	segmentE;
	private	boolean	segmentF;
	private	boolean	segmentG;
	
	private boolean	segmentColon;
	
	/**
	 * segmentWidthRate divides the horizontal length, so a larger rate gives thinner bars; a rate
	 * of 0 makes the float division infinite, and the int cast then clamps it.
	 */
	public void initFND(int _posX, int _posY, int _horizontalSegmentLength, int _onColor, float segmentWidthRate, int spaceFromEdge) {
		posX					=	_posX;
		posY					=	_posY;
		HorizontalSegmentLength	= 	_horizontalSegmentLength;
		// With a horizontal length of 12, the digit is 24 tall, so each vertical segment is 12.
		VerticalSegmentLength	= 	_horizontalSegmentLength*2;
		
		SegmentWidth			= (int)(HorizontalSegmentLength/segmentWidthRate);
		SpaceFromEdge			= spaceFromEdge;
		onColor					= _onColor;
		offColor				= Color.DKGRAY;
		
		// Blanks both the digit and the colon, so a reused instance starts with nothing lit.
		displayNumberClear();
		displayColon(false);
	}
	
	/**
	 * Draws two square dots, SegmentWidth on a side, at 1/6 and 5/6 of the digit height, in one
	 * colour from the colon flag. For example, with height 24 and width 3, the dots span y 4..7
	 * and y 17..20.
	 */
	public void drawColon(Canvas canvas, Paint paint) {
		paint.setColor(segmentColon ? onColor : offColor);
		
		// コロン (上下の点)
		Rect rect	= new Rect(0, 0, SegmentWidth, VerticalSegmentLength);
		Path	mPath = new Path();
		
		int y = rect.height()/6;
		mPath.moveTo(0,y);
		mPath.lineTo(rect.width(),y);
		mPath.lineTo(rect.width(),y+SegmentWidth);
		mPath.lineTo(0,y+SegmentWidth);
		mPath.close();

		// Subtracting SegmentWidth puts the lower dot's bottom edge, not its top edge, at 5/6 so
		// the two dots are symmetric.
		y = rect.height()*5/6 - SegmentWidth;
		mPath.moveTo(0,y);
		mPath.lineTo(rect.width(),y);
		mPath.lineTo(rect.width(),y+SegmentWidth);
		mPath.lineTo(0,y+SegmentWidth);
		mPath.close();
		
		// Both dots are built in one Path, so one offset and one drawPath place them together.
		mPath.offset(posX, posY);
		canvas.drawPath(mPath, paint);		
	}
	
	
	/**
	 * Draws every segment whatever its flag, because each one picks its own on or off colour.
	 */
	public void drawNumber(Canvas canvas, Paint paint) {
		drawSegmentA(canvas, paint);
		drawSegmentB(canvas, paint);
		drawSegmentC(canvas, paint);
		drawSegmentD(canvas, paint);
		drawSegmentE(canvas, paint);
		drawSegmentF(canvas, paint);
		drawSegmentG(canvas, paint);
	}
	
	/**
	 * Top bar: a trapezoid with the wide edge on top and the lower edge pulled in by SegmentWidth
	 * at each end, so its corners meet the slanted tops of F and B.
	 */
	private void drawSegmentA(Canvas canvas, Paint paint) {
		paint.setColor(segmentA ? onColor : offColor);
		
		Rect rect = new Rect(0,0,HorizontalSegmentLength, SegmentWidth);
		
		Path mPath = new Path();
		mPath.moveTo(0,0);
		mPath.lineTo(rect.width(), 0);
		mPath.lineTo(rect.width()-SegmentWidth, rect.height());
		mPath.lineTo(SegmentWidth, rect.height());
		mPath.close();
		// The shift by SpaceFromEdge leaves a gap between A and the left column.
		mPath.offset(posX+SpaceFromEdge, posY);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Upper right column: a pentagon with a point on its lower inner side where it meets G and C.
	 */
	private void drawSegmentB(Canvas canvas, Paint paint) {
		paint.setColor(segmentB ? onColor : offColor);
		Rect rect = new Rect(0,0, SegmentWidth, VerticalSegmentLength/2);
		
		Path mPath = new Path();
		mPath.moveTo(rect.width(),0);
		mPath.lineTo(rect.width(), rect.height()-SegmentWidth);
		mPath.lineTo(rect.width()-SegmentWidth/2, rect.height()-SegmentWidth/2);
		mPath.lineTo(0,rect.height()-SegmentWidth);
		mPath.lineTo(0,SegmentWidth);
		mPath.close();
		// With length 12, width 3 and space 1, x = posX + 12 - 3 + 2 = posX + 11, so the column
		// sits past A's right end by the gaps.
		mPath.offset(posX+HorizontalSegmentLength-SegmentWidth+SpaceFromEdge*2, posY+SpaceFromEdge);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Lower right column, mirrored from B, with its point on top toward G.
	 */
	private void drawSegmentC(Canvas canvas, Paint paint) {
		paint.setColor(segmentC ? onColor : offColor);
		Rect rect = new Rect(0,0, SegmentWidth, VerticalSegmentLength/2);
		
		Path mPath = new Path();
		mPath.moveTo(rect.width(),rect.height());
		mPath.lineTo(0,rect.height()-SegmentWidth);
		mPath.lineTo(0,SegmentWidth);
		mPath.lineTo(SegmentWidth/2,SegmentWidth/2);
		mPath.lineTo(rect.width(),SegmentWidth);
		mPath.close();
		// Same example: y = posY + 12 - 3 + 3 = posY + 12, just below G's band.
		mPath.offset(posX+HorizontalSegmentLength-SegmentWidth+SpaceFromEdge*2, posY+VerticalSegmentLength/2-SegmentWidth+SpaceFromEdge*3);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Bottom bar, mirrored from A, with the narrow edge on top.
	 */
	private void drawSegmentD(Canvas canvas, Paint paint) {
		paint.setColor(segmentD ? onColor : offColor);
		Rect rect = new Rect(0,0,HorizontalSegmentLength, SegmentWidth);
		
		Path mPath = new Path();
		mPath.moveTo(0,rect.height());
		mPath.lineTo(rect.width(), rect.height());
		mPath.lineTo(rect.width()-SegmentWidth, rect.height()-SegmentWidth);
		mPath.lineTo(SegmentWidth, 0);
		mPath.close();
		// Same example: y = posY + 24 - 6 + 4 = posY + 22, so the bar ends at posY + 25.
		mPath.offset(posX+SpaceFromEdge, posY+VerticalSegmentLength-SegmentWidth*2+SpaceFromEdge*4);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Lower left column, mirrored from C.
	 */
	private void drawSegmentE(Canvas canvas, Paint paint) {
		paint.setColor(segmentE ? onColor : offColor);
		Rect rect = new Rect(0,0, SegmentWidth, VerticalSegmentLength/2);
		
		Path mPath = new Path();
		mPath.moveTo(0,rect.height());
		mPath.lineTo(rect.width(), rect.height()-SegmentWidth);
		mPath.lineTo(rect.width(), SegmentWidth);
		mPath.lineTo(SegmentWidth/2,SegmentWidth/2);
		mPath.lineTo(0,SegmentWidth);
		mPath.close();
		// Left columns use posX with no gap term, because they are the leftmost parts of the
		// digit.
		mPath.offset(posX, posY+VerticalSegmentLength/2-SegmentWidth+SpaceFromEdge*3);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Upper left column, mirrored from B.
	 */
	private void drawSegmentF(Canvas canvas, Paint paint) {
		paint.setColor(segmentF ? onColor : offColor);
		Rect rect = new Rect(0,0, SegmentWidth, VerticalSegmentLength/2);
		
		Path mPath = new Path();
		mPath.moveTo(0	,0);
		mPath.lineTo(0	,rect.height()-SegmentWidth);
		mPath.lineTo(SegmentWidth/2	,rect.height()-SegmentWidth/2);
		mPath.lineTo(rect.width()	,rect.height()-SegmentWidth);
		mPath.lineTo(rect.width()	,SegmentWidth);
		mPath.close();
		mPath.offset(posX, posY+SpaceFromEdge);
		
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Middle bar: a hexagon pointed at both ends so it nests between the pointed ends of the four
	 * columns.
	 */
	private void drawSegmentG(Canvas canvas, Paint paint) {
		paint.setColor(segmentG ? onColor : offColor);
		
		// セグメントG (中央)
		Rect rect	= new Rect(0, 0, HorizontalSegmentLength, SegmentWidth);
		Path	mPath = new Path();
		mPath.moveTo(SegmentWidth,0);
		mPath.lineTo(rect.width()-SegmentWidth,0);
		mPath.lineTo(rect.width()-SegmentWidth/2,rect.height()-SegmentWidth/2);
		mPath.lineTo(rect.width()-SegmentWidth,rect.height());
		mPath.lineTo(SegmentWidth,rect.height());
		mPath.lineTo(SegmentWidth/2,SegmentWidth/2);
		mPath.close();
		// Same example: y = posY + 12 - 3 + 2 = posY + 11.
		mPath.offset(posX+SpaceFromEdge, posY+VerticalSegmentLength/2-SegmentWidth+SpaceFromEdge*2);
		canvas.drawPath(mPath, paint);		
	}
	
	public boolean isDisplayColon() {
		return segmentColon;
	}
	
	public void displayColon(boolean _flag) {
		segmentColon = _flag;
	}
	
	/**
	 * Clears first so only the new digit's segments stay lit; a value outside 0 to 9 matches no
	 * case and leaves the digit blank.
	 */
	public void displayNumber(int number) {
		displayNumberClear();
		
		switch(number) {
		case 0:
			segmentA = true;
			segmentB = true;
			segmentC = true;
			segmentD = true;
			segmentE = true;
			segmentF = true;
			break;
		case 1:
			segmentB = true;
			segmentC = true;
			break;
		case 2:
			segmentA = true;
			segmentB = true;
			segmentD = true;
			segmentE = true;
			segmentG = true;
			break;
		case 3:
			segmentA = true;
			segmentB = true;
			segmentC = true;
			segmentD = true;
			segmentG = true;
			break;
		case 4:
			segmentB = true;
			segmentC = true;
			segmentF = true;
			segmentG = true;
			break;
		case 5:
			segmentA = true;
			segmentC = true;
			segmentD = true;
			segmentF = true;
			segmentG = true;
			break;
		case 6:
			segmentA = true;
			segmentC = true;
			segmentD = true;
			segmentE = true;
			segmentF = true;
			segmentG = true;
			break;
		case 7:
			segmentA = true;
			segmentB = true;
			segmentC = true;
			segmentF = true;
			break;
		case 8:
			segmentA = true;
			segmentB = true;
			segmentC = true;
			segmentD = true;
			segmentE = true;
			segmentF = true;
			segmentG = true;
			break;
		case 9:
			segmentA = true;
			segmentB = true;
			segmentC = true;
			segmentD = true;
			segmentF = true;
			segmentG = true;
			break;
		}
	}
	/**
	 * Leaves the colon flag untouched.
	 */
	private void displayNumberClear() {
		segmentA = false;
		segmentB = false;
		segmentC = false;
		segmentD = false;
		segmentE = false;
		segmentF = false;
		segmentG = false;
	}
	
}
