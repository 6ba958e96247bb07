/*
 * Converts rows of integers into a Vector of Dot points in row order, taking x and y from each
 * row's first two entries.
 */
package prirevia.android.product.routeraqua.util;

import java.util.Vector;

/**
 * データに関するユーティリティのクラス。
 */
public class DataUtil {
	/**
	  * 配列からDotのベクトルを構築する。
	  * @param arrays 座標をxｙの順番で持つ配列のリスト
	  */
	public static Vector<Dot> generateDotVectorFromArrays(int[][] arrays) {
		Vector<Dot> ret = new Vector<Dot>();
		for (int i = 0;i < arrays.length;i++){
			int[] coords = arrays[i];
			ret.add(new Dot(coords[0], coords[1]));
		}
		return ret;
	}
}
