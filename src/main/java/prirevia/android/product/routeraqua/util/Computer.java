package prirevia.android.product.routeraqua.util;

import java.util.Vector;

public class Computer {

	public static final float RADIAN	= 0.01745329251994329576923690768489f;

	public static int DIRECTION_COUNTER_CLOCK_WISE = -1;
	public static int DIRECTION_NONE = 0;
	public static int DIRECTION_CLOCK_WISE = 1;
	/**
	 * 2点間の距離を返す
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static int getDistance(int x1, int y1, int x2, int y2){
		int dx = x1 - x2;
		int dy = y1 - y2;
		// The result is truncated toward zero, e.g. (0,0)-(1,1) gives 1.
		return (int)(Math.sqrt(dx*dx + dy*dy));
	}

	/**
	 * 直線と点の距離を算出する。
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param px
	 * @param py
	 * @return
	 */
	public static float getLineDistance(int x1, int y1, int x2, int y2, int px, int py) {
		float x12 = x2 - x1;
		float y12 = y2 - y1;

		float L12Square = x12 * x12 + y12 * y12;

		float x1p = px - x1;
		float y1p = py - y1;
		float distSquare;
		if (x12 * x1p + y12 * y1p <= 0) {
			distSquare = x1p * x1p + y1p * y1p;
		} else {
			float x2p = px - x2;
			float y2p = py - y2;
			if (x12 * x2p + y12 * y2p >= 0) {
				distSquare = x2p * x2p + y2p * y2p;
			} else {
				distSquare = x12 * y1p - y12 * x1p;
				distSquare = distSquare * distSquare / L12Square;
			}
		}
		return (float) Math.sqrt(distSquare);
	}

	/**
	 * 直線と点の衝突判定を行う。接触すればtrueとする。
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param px
	 * @param py
	 * @return
	 */
	public static boolean isLineAndPointIntersect(int x1, int y1, int x2, int y2, int px, int py) {
		// Exact float comparison, so only points lying exactly on the segment count.
		return getLineDistance(x1, y1, x2, y2, px, py) == 0f;
	}

	public static boolean isLinesIntersect(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
		int relativeCCW1 = relativeCCW(x1,y1,x2,y2,x3,y3);
		int relativeCCW2 = relativeCCW(x1,y1,x2,y2,x4,y4);
		// Segments intersect when each one's endpoints straddle or touch the other's line; a
		// product of 0 counts touching and collinear overlap.
		if(relativeCCW1 * relativeCCW2 <= 0){
			relativeCCW1 = relativeCCW(x3,y3,x4,y4,x1,y1);
			relativeCCW2 = relativeCCW(x3,y3,x4,y4,x2,y2);
			if(relativeCCW1 * relativeCCW2 <= 0){
				return true;
			}
		}
		return false;
	}
	/**
	 * ルートとの点線との衝突判定を行う。
	 * @param isClosedPoint ルートの終端を閉じる場合はtrueを設定する。
	 * @return 衝突していればtrueを返す。
	 */
	public static boolean isLinesIntersectWithRoutes(Vector<Dot> ps, int x1, int y1, int x2, int y2, boolean isClosedPoint) {
		Dot prv = null;
		for(Dot p : ps){
			if(prv != null){
				if(Computer.isLinesIntersect(prv.x, prv.y, p.x, p.y, x1, y1, x2, y2))return true;
			}
			prv = p;
		}
		// Also tests the closing edge from the last dot back to the first. This needs a non-empty
		// ps.
		if(isClosedPoint){
			Dot p1 = ps.get(0);
			Dot p2 = ps.lastElement();
			return Computer.isLinesIntersect(p1.x, p1.y, p2.x, p2.y, x1, y1, x2, y2);
		}
		return false;
	}
	public static int relativeCCW(int x1, int y1, int x2, int y2, int px, int py) {
		x2 -= x1;
		y2 -= y1;
		px -= x1;
		py -= y1;
		// Sign of the cross product gives the side; collinear points outside the segment get ±1,
		// and points on it get 0.
		int ccw = px * y2 - py * x2;
		if (ccw == 0) {
			// The point is colinear, classify based on which side of
			// the segment the point falls on. We can calculate a
			// relative value using the projection of px,py onto the
			// segment - a negative value indicates the point projects
			// outside of the segment in the direction of the particular
			// endpoint used as the origin for the projection.
			ccw = px * x2 + py * y2;
			if (ccw > 0) {
				// Reverse the projection to be relative to the original x2,y2
				// x2 and y2 are simply negated.
				// px and py need to have (x2 - x1) or (y2 - y1) subtracted
				// from them (based on the original values)
				// Since we really want to get a positive answer when the
				// point is "beyond (x2,y2)", then we want to calculate
				// the inverse anyway - thus we leave x2 & y2 negated.
				px -= x2;
				py -= y2;
				ccw = px * x2 + py * y2;
				if (ccw < 0) {
					ccw = 0;
				}
			}
		}
		return(ccw < 0 ? -1 : ccw > 0 ? 1 : 0);
	}
	/**
	 * 線分の交点を取得する。
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param x3
	 * @param y3
	 * @param x4
	 * @param y4
	 * @return Dot 線分同士が交わっていない場合はnullを返す。
	 */
	public static Dot getIntersectedPoint(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
		Dot dot = null;
		if(Computer.isLinesIntersect(x1, y1, x2, y2, x3, y3, x4, y4)){
			if(!(x1 == x2 && x3 == x4)){ //両方とも垂直な線同士は交点は計算できない。

				if(x1 == x2 && x3 != x4){//線１が垂直な場合
					// Slopes use integer division, so the point is exact only for slopes that
					// divide evenly, such as the axis-aligned and 45-degree lines on a grid.
					int m2 = (y4 - y3)/(x4 - x3);
					int y = m2 * (x1 - x3) + y3;
					dot = new Dot(x1, y);
				}else if(x1 != x2 && x3 == x4){//線２が垂直な場合
					int m1 = (y2 - y1)/(x2 - x1);
					int y = m1 * (x3 - x1) + y1;
					dot = new Dot(x3, y);
				}else{//どちらの線も垂直でない場合
					int m1 = (y2 - y1)/(x2 - x1);
					int m2 = (y4 - y3)/(x4 - x3);
					// Equal integer slopes, parallel or overlapping, give no single point, so the
					// result stays null.
					if(m1 == m2){//傾きが同じ場合は交点を一つに決められない
					}else{
						int x = (-m2 * x3 + y3 + m1 * x1 - y1)/ (m1 - m2);
						int y = m1 * (x - x1) + y1;
						dot = new Dot(x, y);
					}
				}

			}
		}
		return dot;
	}

	/** 線を重ねて二重線での移動の場合、コーナーの点に対して二重線の隙間の点を示す。 */
	public static Dot tempDot = new Dot();
	/**
	 * d2 is the corner between d1 and d3; the result is d2 shifted one cell diagonally off the
	 * corner.
	 */
	public static void getExtendedCornerDot(Dot d1, Dot d2, Dot d3) {
		if(d1.x - d2.x == 0){
			tempDot.x = d1.y < d2.y ? d2.x + 1 : d2.x - 1;  //①d1.x - d2.x == 0&&d1.y<d2.y > ②d1.x - d2.x == 0&&d1.y>d2.y // ●
			tempDot.y = d3.x>d2.x ? d2.y-1 : d2.y+1; //③d2.x<d3.x > ④d2.x>d3.x // ◆
		}else{
			tempDot.x = d2.y>d3.y ? d2.x-1 : d2.x+1; //①d1.y - d2.y == 0&&d2.y>d3.y > ②d1.y - d2.y == 0&&d2.y<d3.y // ●
			tempDot.y = d1.x<d2.x ? d2.y-1 : d2.y+1; //③d1.x<d2.x > ④d1.x>d2.x // ◆
		}
	}

}
