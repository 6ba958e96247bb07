package prirevia.android.product.routeraqua.pcb;

import java.io.Serializable;

import prirevia.android.product.routeraqua.util.Computer;

/**
 * One end of a pad pair; both ends of a pair share the same number.
 */
public class Pad extends PcbEntity implements Serializable {
	/**
	 * Objects saved under a different value of this number no longer deserialize, so changing it
	 * makes earlier saved files unreadable.
	 */
	public static final long serialVersionUID = 20101025L;
	private int number;
	private int x;
	private int y;

	public Pad(int number, int x, int y) {
		this.number = number;
		this.x = x;
		this.y = y;
	}

	public int getNumber() {
		return number;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * @return true when the board grid segment passes over this pad
	 */
	public boolean isMeetLine(int x1, int y1, int x2, int y2) {
		// The segment runs from (x1,y1) to (x2,y2); this pad's own point is tested against it.
		return Computer.isLineAndPointIntersect(x1, y1, x2, y2, x, y);
	}
}
