package prirevia.android.product.routeraqua;
import java.util.Vector;

/**
 * Classe contenant les grilles jouables.
 * 
 */
public class Property {

	// ==========================================================
	// Chapitre 3
	// ==========================================================
	private Vector<int[][]> generateChapter3Boards(){
		// Each entry is a 2-row array whose rows have the same even length, and column i pairs row
		// 0 with row 1. Around the columns, row 1 keeps its value from column 0 to 1, row 0 from
		// column 1 to 2, and so on. The last and first columns share row 0. For example,
		// {0,8,8,0},{0,0,12,12} gives (0,0),(8,0),(8,12),(0,12). Position i here matches position
		// i in the pad and hole lists, and each of the three lists holds 16 entries.
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{0,8,8,0,0,1,1,0},
				{0,0,12,12,7,7,3,3}});
		result.add(new int[][]{
				{0,8,8,0,0,2,2,0},
				{0,0,12,12,8,8,5,5}});
		result.add(new int[][]{
				{0,1,1,9,9,0},
				{4,4,0,0,13,13}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,9,9,0},
				{0,0,13,13}});
		result.add(new int[][]{
				{0,8,8,2,2,0},
				{0,0,12,12,8,8}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,9,9,3,3,0},
				{0,0,13,13,10,10}});
		result.add(new int[][]{
				{0,9,9,3,3,0},
				{0,0,13,13,11,11}});
		result.add(new int[][]{
				{0,9,9,0,0,3,3,0},
				{0,0,13,13,6,6,5,5}});
		result.add(new int[][]{
				{0,1,1,10,10,0},
				{9,9,0,0,14,14}});
		result.add(new int[][]{
				{0,8,8,5,5,3,3,0},
				{0,0,12,12,9,9,12,12}});
		result.add(new int[][]{
				{0,9,9,0},
				{0,0,13,13}});
		result.add(new int[][]{
				{0,7,7,8,8,4,4,0},
				{0,0,3,3,12,12,11,11}});
		result.add(new int[][]{
				{0,10,10,2,2,0},
				{0,0,14,14,8,8}});
		// This is the longest entry, with 12 columns. Column counts differ between entries (4 to
		// 12).
		result.add(new int[][]{
				{0,10,10,6,6,4,4,0,0,1,1,0},
				{0,0,14,14,12,12,14,14,8,8,5,5}});
		return result;
	}
	
	private Vector<int[][]> generateChapter3Pads(){
		Vector<int[][]> result = new Vector<int[][]>();
		// Each inner row has exactly 4 values. The number of rows per entry varies, with 4 or 5 in
		// this chapter.
		result.add(new int[][]{
				{ 4, 5, 6, 9 }, { 4, 3, 4, 9 }, { 4, 1, 2, 9 }, { 2, 3, 4, 7 }});
		result.add(new int[][]{
				{ 1, 3, 3, 7 }, { 1, 9, 5, 5 }, { 5, 3, 4, 9 }, { 3, 3, 6, 9 }});
		result.add(new int[][]{
				{ 2, 4, 6, 8 }, { 1, 9, 7, 3 }, { 3, 7, 8, 6 }, { 5, 5, 4, 10 }});
		result.add(new int[][]{
				{ 2, 3, 6, 9 }, { 3, 5, 4, 9 }, { 4, 3, 5, 7 }, { 2, 9, 6, 3 }});
		result.add(new int[][]{
				{ 2, 3, 5, 6 }, { 4, 2, 6, 7 }, { 6, 3, 4, 10 }, { 2, 9, 6, 5 }, { 3, 6, 6, 9 }});
		result.add(new int[][]{
				{ 1, 7, 5, 7 }, { 3, 7, 5, 2 }, { 3, 4, 5, 9 }, { 5, 4, 7, 7 }});
		result.add(new int[][]{
				{ 2, 2, 4, 5 }, { 4, 2, 6, 7 }, { 2, 9, 6, 2 }, { 2, 5, 4, 9 }});
		result.add(new int[][]{
				{ 3, 2, 6, 11 }, { 5, 10, 4, 3 }, { 5, 4, 3, 8 }, { 2, 7, 6, 5 }});
		result.add(new int[][]{
				{ 6, 3, 4, 6 }, { 4, 2, 4, 11 }, { 2, 3, 6, 10 }, { 2, 5, 6, 7 }, { 2, 7, 2, 10 }});
		result.add(new int[][]{
				{ 2, 2, 6, 4 }, { 4, 2, 5, 6 }, { 6, 2, 4, 8 }, { 2, 4, 3, 10 }});
		result.add(new int[][]{
				{ 2, 5, 6, 7 }, { 4, 3, 8, 9 }, { 2, 9, 6, 3 }, { 4, 11, 8, 5 }, { 4, 7, 6, 11 }});
		result.add(new int[][]{
				{ 3, 4, 3, 8 }, { 5, 2, 5, 8 }, { 1, 4, 4, 6 }, { 2, 6, 7, 6 }});
		result.add(new int[][]{
				{ 4, 5, 8, 9 }, { 2, 7, 8, 5 }, { 2, 3, 6, 7 }, { 4, 9, 6, 3 }});
		result.add(new int[][]{
				{ 2, 2, 4, 10 }, { 2, 4, 4, 1 }, { 2, 9, 6, 4 }, { 4, 5, 6, 7 }, { 6, 2, 6, 9 }});
		result.add(new int[][]{
				{ 5, 3, 3, 8 }, { 3, 4, 7, 8 }, { 1, 6, 9, 6 }, { 5, 9, 7, 4 }, { 5, 6, 5, 11 }});
		result.add(new int[][]{
				{ 5, 5, 8, 8 }, { 5, 8, 8, 5 }, { 7, 3, 2, 9 }, { 2, 4, 7, 10 }, { 4, 2, 4, 11 }});
		return result;
	}

	/**
	 * This list also has 16 positions, and only indices 2, 3, 6, 12 and 14 hold an array. The rest
	 * are null.
	 */
	private Vector<int[][]> generateChapter3Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		// null marks a position with no array. Keeping the nulls holds the list at 16 entries
		// aligned by index with the boards, so removing one shifts every later entry. Readers of
		// this list must accept null.
		result.add(null);
		result.add(null);
		// This entry uses the same column pattern as the boards, with 4 columns.
		// {6,7,7,6},{5,5,6,6} gives (6,5),(7,5),(7,6),(6,6).
		result.add(new int[][]{
				{6,7,7,6},
				{5,5,6,6}});
		result.add(new int[][]{
				{3,4,4,3},
				{7,7,8,8}});
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{5,6,6,5},
				{4,4,6,6}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{3,4,4,3},
				{6,6,8,8}});
		result.add(null);
		result.add(new int[][]{
				{4,5,5,4},
				{4,4,5,5}});
		result.add(null);
		return result;
	}

	// ==========================================================
	// Chapitre 4
	// ==========================================================
	private Vector<int[][]> generateChapter4Boards(){
		// These boards use the same layout and column alternation as chapter 3, also with 16
		// entries.
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{0,4,4,8,8,0},
				{2,2,0,0,12,12}});
		result.add(new int[][]{
				{0,8,8,9,9,0},
				{0,0,7,7,13,13}});
		result.add(new int[][]{
				{0,9,9,6,6,9,9,0},
				{0,0,4,4,8,8,13,13}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,8,8,4,4,0},
				{0,0,10,10,12,12}});
		result.add(new int[][]{
				{0,9,9,0,0,1,1,0},
				{0,0,13,13,8,8,4,4}});
		result.add(new int[][]{
				{0,4,4,8,8,4,4,0},
				{0,0,2,2,10,10,12,12}});
		result.add(new int[][]{
				{0,2,2,8,8,6,6,8,8,0},
				{2,2,0,0,4,4,8,8,12,12}});
		result.add(new int[][]{
				{0,8,8,4,4,0},
				{0,0,10,10,12,12}});
		result.add(new int[][]{
				{0,8,8,6,6,8,8,0,0,1,1,0},
				{0,0,4,4,7,7,12,12,7,7,5,5}});
		result.add(new int[][]{
				{0,10,10,6,6,1,1,0},
				{0,0,11,11,14,14,9,9}});
		result.add(new int[][]{
				{0,3,3,10,10,5,5,0},
				{1,1,0,0,13,13,14,14}});
		result.add(new int[][]{
				{0,11,11,0},
				{0,0,16,16}});
		result.add(new int[][]{
				{0,4,4,8,8,10,10,8,8,0},
				{0,0,3,3,0,0,6,6,14,14}});
		result.add(new int[][]{
				{0,2,2,7,7,9,9,7,7,2,2,0},
				{2,2,0,0,2,2,10,10,13,13,10,10}});
		result.add(new int[][]{
				{0,11,11,0,0,3,3,0},
				{0,0,16,16,9,9,6,6}});
		return result;
	}
	
	/**
	 * Entries here hold 4 to 6 rows of 4 values each. The last entry is the only one with 6 rows.
	 */
	private Vector<int[][]> generateChapter4Pads(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{ 5, 5, 1, 9 }, { 4, 3, 4, 7 }, { 3, 5, 6, 7 }, { 2, 7, 7, 9 }});
		result.add(new int[][]{
				{ 2, 2, 5, 10 }, { 2, 6, 5, 2 }, { 2, 10, 6, 4 }, { 5, 6, 6, 8 }});
		result.add(new int[][]{
				{ 7, 3, 2, 7 }, { 5, 2, 3, 9 }, { 3, 3, 5, 10 }, { 2, 5, 7, 9 }});
		result.add(new int[][]{
				{ 2, 5, 6, 7 }, { 2, 3, 4, 9 }, { 2, 7, 4, 3 },{ 2, 9, 6, 5 }});
		result.add(new int[][]{
				{ 2, 3, 4, 6 }, { 2, 5, 6, 3 }, { 2, 7, 6, 9 }, { 2, 9, 6, 6 }, { 4, 3, 4, 9 }});
		result.add(new int[][]{
				{ 2, 4, 2, 10 }, { 2, 2, 5, 6 }, { 4, 2, 2, 6 }, { 6, 2, 2, 8 }});
		result.add(new int[][]{
				{ 2, 8, 6, 8 }, { 2, 4, 4, 9 }, { 4, 3, 4, 7 }, { 1, 6, 6, 4 }});
		result.add(new int[][]{
				{ 2, 3, 4, 9 }, { 4, 3, 4, 7 }, { 2, 9, 6, 3 }, { 4, 5, 6, 9 }});
		result.add(new int[][]{
				{ 4, 5, 2, 9 }, { 2, 3, 4, 7 }, { 4, 3, 4, 9 }, { 3, 10, 6, 3 }});
		result.add(new int[][]{
				{ 2, 3, 6, 9 }, { 4, 5, 6, 3 }, { 2, 7, 4, 7 }, { 2, 5, 2, 9 }});
		result.add(new int[][]{
				{ 2, 2, 2, 10 }, { 2, 5, 4, 10 }, { 4, 2, 6, 10 }, { 2, 8, 8, 10 }});
		result.add(new int[][]{
				{ 1, 2, 9, 2 }, { 3, 2, 5, 7 }, { 5, 2, 5, 9 }, { 5, 6, 5, 10 }, { 7, 2, 5, 12 }});
		result.add(new int[][]{
				{ 5, 11, 10, 6 }, { 3, 10, 10, 4 }, { 2, 4, 10, 8 }, { 2, 6, 9, 10 }, { 2, 8, 7, 11 }});
		result.add(new int[][]{
				{ 1, 2, 6, 8 }, { 2, 4, 7, 6 }, { 4, 8, 8, 4 }, { 3, 6, 9, 2 }});
		result.add(new int[][]{
				{ 1, 3, 7, 9 }, { 3, 5, 5, 5 }, { 3, 7, 7, 3 }, { 1, 9, 5, 7 }});
		result.add(new int[][]{
				{ 5, 9, 8, 3 }, { 7, 4, 5, 13 }, { 5, 11, 9, 2 }, { 3, 4, 5, 8 }, { 2, 3, 5, 7 }, { 1, 2, 5, 12 }});
		return result;
	}

	/**
	 * Of the 16 positions, only indices 1, 10 and 15 are non-null. The nulls keep the index
	 * alignment with the chapter 4 boards and pads.
	 */
	private Vector<int[][]> generateChapter4Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(null);
		result.add(new int[][]{
				{2,5,5,2},
				{4,4,5,5}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{6,8,8,6},
				{2,2,7,7}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{3,5,5,3},
				{2,2,3,3}});
		return result;
	}

}
