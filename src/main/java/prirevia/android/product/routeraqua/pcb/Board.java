package prirevia.android.product.routeraqua.pcb;

import java.io.Serializable;
import java.util.Vector;

import prirevia.android.product.routeraqua.util.Computer;
import prirevia.android.product.routeraqua.util.Dot;

public class Board extends PcbEntity implements Serializable {
	public static final long serialVersionUID = 20101025L;

	// 電路板輪廓的點
	private Vector<Dot> points;
	// 電路板上的洞
	private Vector<Vector<Dot>> holes;
	//電路板寬高
	private int width;
	private int height;

	//沒有洞時為true
	public boolean isEmptyHole() {
		return holes == null || holes.isEmpty();
	}

	/**
	 * 取得電路板的輪廓點們
	 * @return the points
	 */
	public Vector<Dot> getPoints() {
		return points;
	}

	/**
	 * 取得電路板上的洞們
	 * @return holes'Vector
	 */
	public Vector<Vector<Dot>> getHoles() {
		return holes;
	}

	//取出電路板的寬度
	public int getWidth() {
		return width;
	}
	
	//取出電路板的高度
	public int getHeight() {
		return height;
	}

	/**
	 * 由輪廓點計算電路板的寬高
	 */
	private void setSize() {
		int w = 0, h = 0;
		if (!isEmpty()) {
			for (Dot s : points) {
				if (s.x > w) {
					w = s.x;
				}
				if (s.y > h) {
					h = s.y;
				}
			}
		}
		width = w;
		height = h;
	}

	/**
	 * 加入輪廓點並更新寬高
	 * @param point {{x,y},{x,y}...}
	 */
	public void set(final int[][] point) {
		for(int i=0; i < point.length;i++){
			final int[] ia = point[i];
			add(ia[0],ia[1]);
		}
		setSize();
	}

	/**
	 * 以X座標陣列與Y座標陣列加入輪廓點並更新寬高
	 * @param x X軸座標們
	 * @param y Y軸座標們
	 */
	public void add(final int[] x, final int[] y) {
		if (x != null && y != null && x.length == y.length) {
			for (int i = 0; i < x.length; i++) {
				add(x[i], y[i]);
			}
		}
		setSize();
	}

	/**
	 * 加上電路板的隅角點
	 * @param x X軸座標
	 * @param y Y軸座標
	 */
	public void add(final int x, final int y) {
		if (points == null) {
			points = new Vector<Dot>();
		}
		points.add(new Dot(x, y));
	}

	/**
	 * @return true if the board has no outline points
	 */
	public boolean isEmpty() {
		return points == null || points.isEmpty();
	}
	
	/**
	 * Adds holes to the board
	 * @param holes the hole positions' coordinations,{{x1,x2...},{y1,y2...}...}
	 */
	public void addHoles(final int[][] holes) {
		if (holes == null) {
			return;
		}
		if (this.holes == null) {
			this.holes = new Vector<Vector<Dot>>();
		}

		// Holes arrive as x-array, y-array pairs. An odd trailing array is ignored, and each y
		// array must be at least as long as its x array.
		final int pairsize = holes.length / 2;
		for (int i = 0; i < pairsize; i++) {
			final int[] x = holes[i * 2];
			final int[] y = holes[i * 2 + 1];
			final Vector<Dot> vs = new Vector<Dot>();
			this.holes.add(vs);
			for (int j = 0; j < x.length; j++) {
				vs.add(new Dot(x[j], y[j]));
			}
		}
	}
	
	/**
	 * @return the maximum x and y of the outline points, or null if there are none
	 */
	public Dot getMaxGridSize() {
		if (!isEmpty()) {
			// This starts below any coordinate, so unlike setSize it can return negative maxima.
			int maxx = -Integer.MAX_VALUE, maxy = -Integer.MAX_VALUE;
			for(final Dot p :points){
				if (p.x > maxx) {
					maxx = p.x;
				}
				if (p.y > maxy) {
					maxy = p.y;
				}
			}
			return new Dot(maxx, maxy);
		}
		return null;
	}

	/**
	 * 如果不想點到板外或洞上時使用
	 * @param r Panel including this board
	 * @param x x coordinate on the view
	 * @param y y coordinate on the view
	 * @return true if the point is inside the board and outside every hole
	 */
	public boolean isIncludeArea(final Panel r, final int x, final int y) {
		final boolean b = isIncludeArea(r, points, x, y);
		if (b) {
			if (!isEmptyHole()) {
				for (final Vector<Dot> hs : holes) {
					if (isIncludeArea(r, hs, x, y)) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * This finds the edge nearest the point, then tests which side of that edge the point lies on.
	 * It assumes the polygon's winding puts the inside on side -1 or 0, and the list must not be
	 * empty.
	 */
	public static boolean isIncludeArea(final Panel r, final Vector<Dot> ps,
			final int x, final int y) {
		Dot cd1 = null, cd2 = null;
		final int size = ps.size();
		for (int i = 0; i < size; i++) {
			final Dot d1 = ps.get(i);
			// The last vertex connects back to the first to close the polygon.
			final Dot d2 = (i == (size - 1)) ? ps.get(0) : ps.get(i + 1);
			if (cd1 == null && cd2 == null) {
				cd1 = d1;
				cd2 = d2;
			} 
			else {
				final int x1 = r.toXFromGridX(d1.x);
				final int y1 = r.toYFromGridY(d1.y);
				final int x2 = r.toXFromGridX(d2.x);
				final int y2 = r.toYFromGridY(d2.y);
				final int x3 = r.toXFromGridX(cd1.x);
				final int y3 = r.toYFromGridY(cd1.y);
				final int x4 = r.toXFromGridX(cd2.x);
				final int y4 = r.toYFromGridY(cd2.y);
				if (Computer.getLineDistance(x1, y1, x2, y2, x, y) < Computer
						.getLineDistance(x3, y3, x4, y4, x, y)) {
					cd1 = d1;
					cd2 = d2;
				}
			}
		}

		// 以最近的邊判斷點在哪一側
		final int x3 = r.toXFromGridX(cd1.x);
		final int y3 = r.toYFromGridY(cd1.y);
		final int x4 = r.toXFromGridX(cd2.x);
		final int y4 = r.toYFromGridY(cd2.y);
		final int sign = Computer.relativeCCW(x3, y3, x4, y4, x, y);
		return sign == 0 || sign == -1;
	}

}
