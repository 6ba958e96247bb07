package prirevia.android.product.routeraqua.util;

import java.io.Serializable;

/**
 * A point on the board grid; saved routes hold these, so it is serializable.
 */
public class Dot implements Serializable {
	public static final long serialVersionUID = 20101025L;
	public int x;
	public int y;

	public Dot() {
	}

	public Dot(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Dot)) {
			return false;
		}
		Dot d = (Dot) o;
		return d.x == x && d.y == y;
	}

	@Override
	public int hashCode() {
		// Equal dots always get equal hashes, as equals requires. (1,0) and (0,31) both hash to
		// 31, which only slows hashing.
		return x * 31 + y;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
