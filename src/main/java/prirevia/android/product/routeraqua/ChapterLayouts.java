/*
 * Provides the fixed level data for eight chapters as static factory methods, three per chapter:
 * outlines for boards, rows of four ints for pads, and optional hole outlines. Each method returns
 * a new Vector of sixteen int[][] entries in level order. Entry i of a chapter's boards, pads and
 * holes lists describes the same level, so adding, removing or reordering one entry in one list
 * shifts the pairing in the others. Board and hole entries use two parallel rows, x values then y
 * values, and a hole entry is null when its level has none. The methods share no state and may be
 * called in any order.
 */
package prirevia.android.product.routeraqua;

import java.util.Vector;

/**
 * Holds the fixed layouts of every chapter: the board, pad and hole tables, as lists of int arrays.
 * Every call builds new arrays, so a caller may change what it gets without affecting a later call.
 */
public class ChapterLayouts {

    /**
     * Returns sixteen outlines. Point k of an outline is (board[0][k], board[1][k]), so both rows
     * of one outline always have the same length. The first entry gives (0,0), (7,0), (7,10),
     * (0,10), the corners of a 7 by 10 rectangle.
     */
    static Vector<int[][]> generateChapter1Boards() {
        // A Vector keeps insertion order, so the order of the add calls below sets each outline's
        // level index.
        Vector<int[][]> boards = new Vector<int[][]>();
        // each board outline: x coordinates, then y coordinates
        int[][] board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        // The variable gets a new array before each add, so every Vector entry is a distinct
        // array. Changing one array in place and adding it again would make several entries share
        // one object.
        board = new int[][]{
                {0, 8, 8, 0, 0, 3, 3, 5, 5, 3, 3, 0},
                {0, 0, 12, 12, 7, 7, 9, 9, 3, 3, 5, 5}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        // Here the right edge steps in: (7,3) goes to (5,3) and (5,4), then back out to (7,4),
        // which leaves a notch 2 wide and 1 tall.
        board = new int[][]{
                {0, 7, 7, 5, 5, 7, 7, 0},
                {0, 0, 3, 3, 4, 4, 11, 11}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 6, 6, 7, 7, 0},
                {0, 0, 2, 2, 6, 6, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        // Not every outline starts at the origin. This one begins at (0,5) and runs (2,5), (2,0),
        // (8,0), (8,8), (5,8), (5,12), (0,12). Code that reads the first point as a corner at
        // (0,0) would be wrong here.
        board = new int[][]{
                {0, 2, 2, 8, 8, 5, 5, 0},
                {5, 5, 0, 0, 8, 8, 12, 12}
        };
        boards.add(board);
        // The points (0,10), (0,4), (2,4), (2,3), (0,3) cut a notch 2 deep and 1 tall into the
        // left side of a 7 by 10 rectangle.
        board = new int[][]{
                {0, 7, 7, 0, 0, 2, 2, 0},
                {0, 0, 10, 10, 4, 4, 3, 3}
        };
        boards.add(board);
        // The trace runs (0,9), (1,9), (1,0), (9,0), (9,9), (10,9), (10,14), (6,14), (6,7), (4,7),
        // (4,14), (0,14). The part from (6,14) to (4,14) is a slot open at the top, between x 4
        // and 6, reaching down to y 7.
        board = new int[][]{
                {0, 1, 1, 9, 9, 10, 10, 6, 6, 4, 4, 0},
                {9, 9, 0, 0, 9, 9, 14, 14, 7, 7, 14, 14}
        };
        boards.add(board);
        // Six points: (0,0), (4,0), (4,2), (8,2), (8,12), (0,12). The bottom right corner is
        // missing, 4 wide and 2 tall.
        board = new int[][]{
                {0, 4, 4, 8, 8, 0},
                {0, 0, 2, 2, 12, 12}
        };
        boards.add(board);
        // This is the last board of the chapter, at index 15. It is the only chapter 1 level whose
        // hole entry is not null. Its outline covers x 0 to 9 for every y from 7 to 13.
        board = new int[][]{
                {0, 9, 9, 5, 5, 4, 4, 9, 9, 0},
                {0, 0, 6, 6, 5, 5, 7, 7, 13, 13}
        };
        boards.add(board);
        return boards;
    }

    /**
     * Each level's entry is an array of rows of four ints. In this chapter a level has one to four
     * rows: the first two levels have one each, levels 2 and 3 have two, and the longest, at
     * indexes 9 and 14, have four.
     */
    static Vector<int[][]> generateChapter1Pads() {
        Vector<int[][]> pads = new Vector<int[][]>();
        // The trailing comma inside the initializer is legal Java and adds no element, so this
        // array has exactly one row.
        int[][] pad = new int[][]{{1, 5, 6, 5},};
        pads.add(pad);
        pad = new int[][]{{2, 4, 2, 8},};
        pads.add(pad);
        // Two rows for level 2, where the board is an 8 by 12 rectangle.
        pad = new int[][]{{1, 5, 7, 5}, {4, 2, 4, 10},};
        pads.add(pad);
        pad = new int[][]{{2, 2, 5, 8}, {5, 2, 2, 8},};
        pads.add(pad);
        pad = new int[][]{{2, 3, 6, 5}, {2, 5, 6, 7}, {2, 7, 6, 3}};
        pads.add(pad);
        pad = new int[][]{{4, 3, 4, 6}, {4, 4, 4, 7}, {4, 5, 4, 8}};
        pads.add(pad);
        pad = new int[][]{{3, 2, 3, 8}, {1, 6, 5, 4}, {1, 4, 5, 6}};
        pads.add(pad);
        pad = new int[][]{{2, 1, 4, 7}, {4, 3, 2, 9}, {2, 5, 6, 5}};
        pads.add(pad);
        pad = new int[][]{{5, 2, 3, 6}, {3, 4, 1, 8}, {1, 2, 5, 8}};
        pads.add(pad);
        // Level 9 is the first level in this chapter with four rows. The row order here is the
        // order a reader of the array sees.
        pad = new int[][]{{2, 5, 6, 7}, {2, 7, 6, 3}, {2, 3, 6, 5}, {4, 3, 4, 5}};
        pads.add(pad);
        pad = new int[][]{{7, 8, 3, 4}, {6, 7, 2, 3}, {5, 6, 1, 2}};
        pads.add(pad);
        pad = new int[][]{{5, 2, 3, 8}, {3, 4, 5, 6}, {1, 6, 7, 4}};
        pads.add(pad);
        pad = new int[][]{{2, 2, 3, 5}, {3, 3, 3, 6}, {3, 4, 4, 7}};
        pads.add(pad);
        pad = new int[][]{{1, 10, 6, 4}, {2, 9, 9, 10}, {4, 4, 8, 9}};
        pads.add(pad);
        // Level 14 has four rows. Its board, at the same index, is the six-point outline that
        // lacks a 4 by 2 corner.
        pad = new int[][]{{4, 3, 5, 7}, {3, 5, 7, 6}, {5, 5, 4, 9}, {1, 6, 3, 7}};
        pads.add(pad);
        pad = new int[][]{{5, 4, 7, 10}, {7, 4, 5, 10}, {4, 4, 4, 10}};
        pads.add(pad);
        return pads;
    }

    /**
     * Returns sixteen entries, so that index i matches board i. Fifteen nulls come first, so the
     * one hole lands at index 15. One null more or less would move it to a different level or off
     * the end of the list.
     */
    static Vector<int[][]> generateChapter1Holes() {
        Vector<int[][]> ret = new Vector<int[][]>();
        // null: the board at this index has no hole
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        // A hole has the same two-row layout as a board. Its points (2,10), (3,10), (3,11), (2,11)
        // form a 1 by 1 square that lies inside board 15, which spans x 0 to 9 between y 7 and 13.
        int[][] hole = new int[][]{{2, 3, 3, 2},
                {10, 10, 11, 11}};
        ret.add(hole);
        return ret;
    }

    /**
     * Returns sixteen outlines with the same x row and y row layout. Most are plain rectangles of
     * 7 by 10, 8 by 12 or 9 by 13.
     */
    static Vector<int[][]> generateChapter2Boards() {
        Vector<int[][]> boards = new Vector<int[][]>();
        int[][] board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        // The trace (0,0), (8,0), (8,5), (5,5), (5,12), (0,12) leaves out the top right block 3
        // wide and 7 tall.
        board = new int[][]{
                {0, 8, 8, 5, 5, 0},
                {0, 0, 5, 5, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);

        // The top edge is stepped: y is 12 from x 8 to 4, then 11 from x 4 to 0.
        board = new int[][]{
                {0, 8, 8, 4, 4, 0},
                {0, 0, 12, 12, 11, 11}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        // The right edge steps in to x 6 between y 4 and 7, which leaves a notch 2 deep.
        board = new int[][]{
                {0, 8, 8, 6, 6, 8, 8, 0},
                {0, 0, 4, 4, 7, 7, 12, 12}
        };
        boards.add(board);
        // The points (9,13), (2,13), (2,11), (0,11) cut the top left corner, 2 wide and 2 tall.
        board = new int[][]{
                {0, 9, 9, 2, 2, 0},
                {0, 0, 13, 13, 11, 11}
        };
        boards.add(board);
        // Ten points starting at (0,3): (2,3), (2,0), (9,0), (9,4), (7,4), (7,5), (9,5), (9,13),
        // (0,13). The result has a lower left cut 2 by 3 and a right notch 2 deep between y 4 and
        // 5.
        board = new int[][]{
                {0, 2, 2, 9, 9, 7, 7, 9, 9, 0},
                {3, 3, 0, 0, 4, 4, 5, 5, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);

        return boards;
    }

    /**
     * Each level has three to five rows of four ints. Level 1 alone has three, and levels 6, 8, 9,
     * 10, 11 and 15 have five.
     */
    static Vector<int[][]> generateChapter2Pads() {
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] pad = new int[][]{
                {1, 5, 7, 5},
                {2, 7, 6, 3},
                {4, 2, 4, 8},
                {2, 3, 6, 7}};
        pads.add(pad);
        // Three rows, the fewest in this chapter. The matching board is the 8 by 12 outline that
        // lacks its top right block.
        pad = new int[][]{
                {2, 8, 4, 4},
                {2, 6, 6, 4},
                {4, 6, 6, 2}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 4, 9},
                {2, 7, 6, 3},
                {1, 5, 7, 5},
                {4, 5, 6, 7}};
        pads.add(pad);
        pad = new int[][]{
                {1, 6, 5, 6},
                {3, 6, 7, 6},
                {3, 3, 5, 9},
                {5, 3, 3, 9}};
        pads.add(pad);
        pad = new int[][]{
                {4, 2, 3, 8},
                {2, 6, 6, 6},
                {3, 4, 5, 8},
                {5, 4, 4, 10}};
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 4, 7},
                {2, 7, 5, 2},
                {4, 4, 3, 9},
                {2, 4, 5, 9}};
        pads.add(pad);
        pad = new int[][]{
                {4, 5, 6, 9},
                {6, 3, 2, 7},
                {1, 5, 2, 9},
                {4, 2, 6, 7},
                {2, 3, 7, 5}};
        // Level 6 is the first with five rows. Its board is the six-point outline with the cut top
        // left corner.
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 7, 7},
                {7, 2, 3, 7},
                {2, 4, 6, 9},
                {2, 9, 6, 4}};
        pads.add(pad);
        pad = new int[][]{
                {2, 2, 6, 9},
                {6, 2, 4, 7},
                {2, 4, 4, 4},
                {2, 9, 6, 4},
                {2, 7, 6, 7}};
        pads.add(pad);
        pad = new int[][]{
                {5, 1, 5, 7},
                {5, 3, 3, 7},
                {3, 5, 7, 7},
                {5, 5, 5, 9},
                {7, 5, 5, 11}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 4, 9},
                {2, 5, 6, 3},
                {4, 3, 6, 9},
                {2, 9, 6, 7},
                {2, 7, 6, 5}};
        pads.add(pad);
        pad = new int[][]{
                {1, 2, 3, 8},
                {3, 6, 7, 10},
                {5, 4, 5, 8},
                {1, 10, 5, 6},
                {3, 4, 7, 2}};
        pads.add(pad);
        pad = new int[][]{
                {1, 1, 3, 6},
                {1, 5, 3, 2},
                {5, 3, 3, 8},
                {3, 4, 5, 7}};
        pads.add(pad);
        pad = new int[][]{
                {2, 2, 6, 4},
                {2, 8, 5, 6},
                {2, 10, 6, 2},
                {3, 6, 6, 10}};
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 6, 6},
                {5, 2, 3, 10},
                {4, 4, 5, 10},
                {2, 6, 4, 8}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 6, 6},
                {2, 6, 6, 3},
                {4, 3, 4, 9},
                {4, 6, 6, 9},
                {4, 1, 2, 9}};
        pads.add(pad);
        return pads;
    }

    /**
     * Returns sixteen entries. Non-null holes sit at indexes 4, 13 and 14, so the count of nulls
     * between them fixes which level each hole belongs to.
     */
    static Vector<int[][]> generateChapter2Holes() {
        Vector<int[][]> ret = new Vector<int[][]>();
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        // Index 4 pairs with an 8 by 12 rectangle. The hole is the 1 by 1 square from (5,2) to
        // (6,3).
        int[][] hole = new int[][]{{5, 6, 6, 5},
                {2, 2, 3, 3}};
        ret.add(hole);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        // Index 13 also pairs with an 8 by 12 rectangle. This hole is the unit square from (4,3)
        // to (5,4).
        hole = new int[][]{{4, 5, 5, 4},
                {3, 3, 4, 4}};
        ret.add(hole);
        // This hole is 2 by 2, from (3,5) to (5,7), inside the 9 by 13 board at index 14.
        hole = new int[][]{{3, 5, 5, 3},
                {5, 5, 7, 7}};
        ret.add(hole);
        ret.add(null);
        return ret;
    }



	// ==========================================================
	// Chapitre 3
	// ==========================================================
	static Vector<int[][]> generateChapter3Boards(){
		// The outlines are added as inline literals, with no local variable. Each new int[][]
		// expression makes a separate array, so no two entries share storage.
		Vector<int[][]> result = new Vector<int[][]>();
		// Eight points: the left edge steps in to x 1 between y 3 and 7, which leaves a notch 1
		// deep.
		result.add(new int[][]{
				{0,8,8,0,0,1,1,0},
				{0,0,12,12,7,7,3,3}});
		result.add(new int[][]{
				{0,8,8,0,0,2,2,0},
				{0,0,12,12,8,8,5,5}});
		// The first point is (0,4). From there the outline runs (1,4), (1,0), (9,0), (9,13),
		// (0,13), which removes a 1 by 4 block at the bottom left.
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
		// The top edge has a dip: (5,12), (5,9), (3,9), (3,12) make a notch 2 wide down to y 9.
		result.add(new int[][]{
				{0,8,8,5,5,3,3,0},
				{0,0,12,12,9,9,12,12}});
		result.add(new int[][]{
				{0,9,9,0},
				{0,0,13,13}});
		// The right side bulges out: (7,0), (7,3), (8,3), (8,12). The top steps from y 12 to 11 at
		// x 4.
		result.add(new int[][]{
				{0,7,7,8,8,4,4,0},
				{0,0,3,3,12,12,11,11}});
		result.add(new int[][]{
				{0,10,10,2,2,0},
				{0,0,14,14,8,8}});
		// Twelve points: (0,0), (10,0), (10,14), (6,14), (6,12), (4,12), (4,14), (0,14), (0,8),
		// (1,8), (1,5), (0,5). This gives a top notch 2 wide and 2 deep and a left notch 1 deep.
		result.add(new int[][]{
				{0,10,10,6,6,4,4,0,0,1,1,0},
				{0,0,14,14,12,12,14,14,8,8,5,5}});
		return result;
	}
	
	/**
	 * Each level has four or five rows. Levels 4, 8, 10, 13, 14 and 15 have five.
	 */
	static Vector<int[][]> generateChapter3Pads(){
		Vector<int[][]> result = new Vector<int[][]>();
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
	 * Returns sixteen entries, with holes at indexes 2, 3, 6, 12 and 14 and null elsewhere.
	 */
	static Vector<int[][]> generateChapter3Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(null);
		result.add(null);
		// This is the unit square from (6,5) to (7,6). Board 2 runs (0,4), (1,4), (1,0), (9,0),
		// (9,13), (0,13), so the hole lies inside it.
		result.add(new int[][]{
				{6,7,7,6},
				{5,5,6,6}});
		result.add(new int[][]{
				{3,4,4,3},
				{7,7,8,8}});
		result.add(null);
		result.add(null);
		// This hole is 1 wide and 2 tall, from (5,4) to (6,6), on the 8 by 12 rectangle at index
		// 6.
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
		// Board 14 covers x 0 to 2 only up to y 8 but spans the full width of 10 below that. This
		// unit hole at (4,4) to (5,5) lies in the full-width part.
		result.add(new int[][]{
				{4,5,5,4},
				{4,4,5,5}});
		result.add(null);
		return result;
	}

	// ==========================================================
	// Chapitre 4
	// ==========================================================
	static Vector<int[][]> generateChapter4Boards(){
		// Returns sixteen outlines, built inline like chapter 3.
		Vector<int[][]> result = new Vector<int[][]>();
		// The outline starts at (0,2) and runs (4,2), (4,0), (8,0), (8,12), (0,12), which removes
		// a 4 by 2 block at the bottom left.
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
		// Eight points: (0,0), (4,0), (4,2), (8,2), (8,10), (4,10), (4,12), (0,12). The right part
		// spans only y 2 to 10.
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
		// This is the largest plain rectangle in this chapter, 11 by 16.
		result.add(new int[][]{
				{0,11,11,0},
				{0,0,16,16}});
		// Ten points: (0,0), (4,0), (4,3), (8,3), (8,0), (10,0), (10,6), (8,6), (8,14), (0,14).
		// This makes a slot in the bottom edge and a 2 wide tab on the right up to y 6.
		result.add(new int[][]{
				{0,4,4,8,8,10,10,8,8,0},
				{0,0,3,3,0,0,6,6,14,14}});
		// Twelve points: (0,2), (2,2), (2,0), (7,0), (7,2), (9,2), (9,10), (7,10), (7,13), (2,13),
		// (2,10), (0,10). All four corners are cut, so the middle spans x 2 to 7 over the full
		// height.
		result.add(new int[][]{
				{0,2,2,7,7,9,9,7,7,2,2,0},
				{2,2,0,0,2,2,10,10,13,13,10,10}});
		result.add(new int[][]{
				{0,11,11,0,0,3,3,0},
				{0,0,16,16,9,9,6,6}});
		return result;
	}
	
	/**
	 * Each level has four to six rows. Levels 4, 11 and 12 have five, and level 15 has six.
	 */
	static Vector<int[][]> generateChapter4Pads(){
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
		// Six rows, the most in this chapter. The matching board at index 15 is the 11 by 16
		// outline with a left notch.
		result.add(new int[][]{
				{ 5, 9, 8, 3 }, { 7, 4, 5, 13 }, { 5, 11, 9, 2 }, { 3, 4, 5, 8 }, { 2, 3, 5, 7 }, { 1, 2, 5, 12 }});
		return result;
	}

	/**
	 * Returns sixteen entries, with holes at indexes 1, 10 and 15.
	 */
	static Vector<int[][]> generateChapter4Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(null);
		// This hole is 3 wide and 1 tall, from (2,4) to (5,5). Board 1 is 8 wide up to y 7 and 9
		// wide above that.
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
		// This hole is 2 by 5, from (6,2) to (8,7). Board 10 is 10 wide up to y 11, so the hole
		// lies inside it.
		result.add(new int[][]{
				{6,8,8,6},
				{2,2,7,7}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		// The last entry is non-null. If the Vector were one entry shorter, a lookup for level 15
		// would throw ArrayIndexOutOfBoundsException.
		result.add(new int[][]{
				{3,5,5,3},
				{2,2,3,3}});
		return result;
	}



    /**
     * Each row starts as new int[n], which Java fills with zeros. Only the non-zero slots are
     * assigned, so every unset slot reads as 0.
     */
    static Vector<int[][]> generateChapter5Boards(){
        Vector<int[][]> boards = new Vector<int[][]>();

        // Each new int[2][] holds two null rows until slot 0 gets the x row and slot 1 gets the y
        // row. Both are set before each add below.
        int[][] board1 = new int[2][], board2 = new int[2][], board3 = new int[2][],
                board4 = new int[2][], board5 = new int[2][], board6 = new int[2][],
                board7 = new int[2][], board8 = new int[2][], board9 = new int[2][],
                board10 = new int[2][], board11 = new int[2][], board12 = new int[2][],
                board13 = new int[2][], board14 = new int[2][], board15 = new int[2][], board16 = new int[2][];

        // Slots 0 and 5 stay 0, so the x row is {0, 1, 1, 8, 8, 0}.
        int[] board1R1 = new int[6];
        board1R1[1] = 1; board1R1[2] = 1; board1R1[3] = 8; board1R1[4] = 8;
        board1[0] = board1R1;
        int[] board1R2 = new int[6];
        // Slots 2 and 3 stay 0, so the y row is {7, 7, 0, 0, 12, 12}. This gives points (0,7),
        // (1,7), (1,0), (8,0), (8,12), (0,12).
        board1R2[0] = 7; board1R2[1] = 7; board1R2[4] = 12; board1R2[5] = 12;
        board1[1] = board1R2;
        boards.add(board1);

        int[] board2R1 = new int[6];
        board2R1[1] = 1; board2R1[2] = 1; board2R1[3] = 9; board2R1[4] = 9;
        board2[0] = board2R1;
        int[] board2R2 = new int[6];
        board2R2[0] = 4; board2R2[1] = 4; board2R2[4] = 13; board2R2[5] = 13;
        board2[1] = board2R2;
        boards.add(board2);


        // Fourteen slots. The x row reads {0, 9, 9, 5, 5, 0, 0, 2, 2, 0, 0, 2, 2, 0}.
        int[] board3R1 = new int[14];
        board3R1[1] = 9; board3R1[2] = 9; board3R1[3] = 5; board3R1[4] = 5;
        board3R1[7] = 2; board3R1[8] = 2; board3R1[11] = 2; board3R1[12] = 2;
        board3[0] = board3R1;
        // With the y row {0, 0, 12, 12, 13, 13, 10, 10, 8, 8, 6, 6, 4, 4}, the outline runs
        // (9,12), (5,12), (5,13), (0,13). It then cuts two tabs into the left side, between y 8
        // and 10 and between y 4 and 6.
        int[] board3R2 = new int[14];
        board3R2[2] = 12; board3R2[3] = 12; board3R2[4] = 13; board3R2[5] = 13;
        board3R2[6] = 10; board3R2[7] = 10; board3R2[8] = 8; board3R2[9] = 8;
        board3R2[10] = 6; board3R2[11] = 6; board3R2[12] = 4; board3R2[13] = 4;
        board3[1] = board3R2;
        boards.add(board3);

        // The rows become {0, 9, 9, 7, 7, 9, 9, 0} and {0, 0, 5, 5, 7, 7, 13, 13}: a right notch 2
        // deep between y 5 and 7.
        int[] board4R1 = new int[8];
        board4R1[1] = 9; board4R1[2] = 9; board4R1[3] = 7; board4R1[4] = 7;
        board4R1[5] = 9; board4R1[6] = 9;
        board4[0] = board4R1;
        int[] board4R2 = new int[8];
        board4R2[2] = 5; board4R2[3] = 5; board4R2[4] = 7; board4R2[5] = 7;
        board4R2[6] = 13; board4R2[7] = 13;
        board4[1] = board4R2;
        boards.add(board4);

        // The outline reads (0,4), (2,4), (2,2), (4,2), (4,0), (9,0), (9,10), (5,10), (5,13),
        // (0,13). This gives a two-step staircase at the bottom left and a cut at the top right.
        int[] board5R1 = new int[10];
        board5R1[1] = 2; board5R1[2] = 2; board5R1[3] = 4; board5R1[4] = 4;
        board5R1[5] = 9; board5R1[6] = 9; board5R1[7] = 5; board5R1[8] = 5;
        board5[0] = board5R1;
        int[] board5R2 = new int[10];
        board5R2[0] = 4; board5R2[1] = 4; board5R2[2] = 2; board5R2[3] = 2;
        board5R2[6] = 10; board5R2[7] = 10; board5R2[8] = 13; board5R2[9] = 13;
        board5[1] = board5R2;
        boards.add(board5);

        int[] board6R1 = new int[8];
        board6R1[1] = 9; board6R1[2] = 9; board6R1[3] = 7; board6R1[4] = 7;
        board6R1[5] = 9; board6R1[6] = 9;
        board6[0] = board6R1;
        int[] board6R2 = new int[8];
        board6R2[2] = 6; board6R2[3] = 6; board6R2[4] = 7; board6R2[5] = 7;
        board6R2[6] = 13; board6R2[7] = 13;
        board6[1] = board6R2;
        boards.add(board6);

        int[] board7R1 = new int[8];
        board7R1[1] = 5; board7R1[2] = 5; board7R1[3] = 8; board7R1[4] = 8;
        board7R1[5] = 3; board7R1[6] = 3;
        board7[0] = board7R1;
        int[] board7R2 = new int[8];
        board7R2[2] = 1; board7R2[3] = 1; board7R2[4] = 12; board7R2[5] = 12;
        board7R2[6] = 11; board7R2[7] = 11;
        board7[1] = board7R2;
        boards.add(board7);

        // This is board 8 at index 7, read as (0,0), (10,0), (10,13), (5,13), (5,14), (0,14). The
        // hole list below pairs it with the entry named hole7.
        int[] board8R1 = new int[6];
        board8R1[1] = 10; board8R1[2] = 10; board8R1[3] = 5; board8R1[4] = 5;
        board8[0] = board8R1;
        int[] board8R2 = new int[6];
        board8R2[2] = 13; board8R2[3] = 13; board8R2[4] = 14; board8R2[5] = 14;
        board8[1] = board8R2;
        boards.add(board8);

        int[] board9R1 = new int[8];
        board9R1[1] = 5; board9R1[2] = 5; board9R1[3] = 8; board9R1[4] = 8;
        board9R1[5] = 3; board9R1[6] = 3;
        board9[0] = board9R1;
        int[] board9R2 = new int[8];
        board9R2[2] = 1; board9R2[3] = 1; board9R2[4] = 11; board9R2[5] = 11;
        board9R2[6] = 12; board9R2[7] = 12;
        board9[1] = board9R2;
        boards.add(board9);

        int[] board10R1 = new int[8];
        board10R1[1] = 2; board10R1[2] = 2; board10R1[3] = 9; board10R1[4] = 9;
        board10R1[5] = 4; board10R1[6] = 4;
        board10[0] = board10R1;
        int[] board10R2 = new int[8];
        board10R2[0] = 1; board10R2[1] = 1; board10R2[4] = 11; board10R2[5] = 11;
        board10R2[6] = 13; board10R2[7] = 13;
        board10[1] = board10R2;
        boards.add(board10);

        // With four slots and only slots 1 and 2 set, the rows are {0, 9, 9, 0} and {0, 0, 13,
        // 13}, a 9 by 13 rectangle.
        int[] board11R1 = new int[4];
        board11R1[1] = 9; board11R1[2] = 9;
        board11[0] = board11R1;
        int[] board11R2 = new int[4];
        board11R2[2] = 13; board11R2[3] = 13;
        board11[1] = board11R2;
        boards.add(board11);

        // The outline reads (0,1), (2,1), (2,0), (9,0), (9,4), (6,4), (6,7), (9,7), (9,12),
        // (3,12), (3,13), (0,13). It has corner cuts and a right notch 3 deep.
        int[] board12R1 = new int[12];
        board12R1[1] = 2; board12R1[2] = 2; board12R1[3] = 9; board12R1[4] = 9;
        board12R1[5] = 6; board12R1[6] = 6; board12R1[7] = 9; board12R1[8] = 9;
        board12R1[9] = 3; board12R1[10] = 3;
        board12[0] = board12R1;
        int[] board12R2 = new int[12];
        board12R2[0] = 1; board12R2[1] = 1; board12R2[4] = 4; board12R2[5] = 4;
        board12R2[6] = 7; board12R2[7] = 7; board12R2[8] = 12; board12R2[9] = 12;
        board12R2[10] = 13; board12R2[11] = 13;
        board12[1] = board12R2;
        boards.add(board12);

        // The rows become {0, 2, 2, 7, 7, 9, 9, 7, 7, 2, 2, 0} and {2, 2, 0, 0, 2, 2, 11, 11, 13,
        // 13, 11, 11}. All four corners are cut, the same pattern as chapter 4's index 14.
        int[] board13R1 = new int[12];
        board13R1[1] = 2; board13R1[2] = 2; board13R1[3] = 7; board13R1[4] = 7;
        board13R1[5] = 9; board13R1[6] = 9; board13R1[7] = 7; board13R1[8] = 7;
        board13R1[9] = 2; board13R1[10] = 2;
        board13[0] = board13R1;
        int[] board13R2 = new int[12];
        board13R2[0] = 2; board13R2[1] = 2; board13R2[4] = 2; board13R2[5] = 2;
        board13R2[6] = 11; board13R2[7] = 11; board13R2[8] = 13; board13R2[9] = 13;
        board13R2[10] = 11; board13R2[11] = 11;
        board13[1] = board13R2;
        boards.add(board13);

        int[] board14R1 = new int[8];
        board14R1[1] = 9; board14R1[2] = 9; board14R1[3] = 7; board14R1[4] = 7;
        board14R1[5] = 2; board14R1[6] = 2;
        board14[0] = board14R1;
        int[] board14R2 = new int[8];
        board14R2[2] = 11; board14R2[3] = 11; board14R2[4] = 13; board14R2[5] = 13;
        board14R2[6] = 11; board14R2[7] = 11;
        board14[1] = board14R2;
        boards.add(board14);

        int[] board15R1 = new int[4];
        board15R1[1] = 9; board15R1[2] = 9;
        board15[0] = board15R1;
        int[] board15R2 = new int[4];
        board15R2[2] = 13; board15R2[3] = 13;
        board15[1] = board15R2;
        boards.add(board15);

        // This is a 10 by 14 rectangle, the last level of the chapter.
        int[] board16R1 = new int[4];
        board16R1[1] = 10; board16R1[2] = 10;
        board16[0] = board16R1;
        int[] board16R2 = new int[4];
        board16R2[2] = 14; board16R2[3] = 14;
        board16[1] = board16R2;
        boards.add(board16);

        return boards;
    }

    /**
     * Each caseN literal is added in order, so caseN sits at index N. Levels have four to six
     * rows, with five at indexes 5, 7, 9, 12, 13 and 14 and six at 15.
     */
    static Vector<int[][]> generateChapter5Pads(){
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] case0 = {{2, 4, 5, 9}, {2, 7, 3, 2}, {5, 3, 6, 7}, {3, 10, 6, 5}};
        pads.add(case0);

        int[][] case1 = {{2, 6, 6, 1}, {4, 3, 6, 7}, {4, 8, 6, 4}, {2, 5, 6, 10}};
        pads.add(case1);

        int[][] case2 = {{6, 4, 7, 11}, {6, 9, 4, 5}, {3, 2, 3, 9}, {2, 7, 7, 6}};
        pads.add(case2);

        int[][] case3 = {{1, 3, 4, 8}, {1, 9, 7, 3}, {4, 4, 7, 9}, {2, 6, 6, 6}};
        pads.add(case3);

        int[][] case4 = {{5, 9, 4, 3}, {3, 9, 4, 5}, {1, 5, 6, 7}, {7, 5, 2, 7}};
        pads.add(case4);

        int[][] case5 = {{3, 2, 7, 8}, {5, 3, 7, 10}, {7, 2, 5, 9}, {3, 8, 7, 4}, {3, 4, 3, 10}};
        pads.add(case5);

        int[][] case6 = {{2, 4, 6, 4}, {1, 2, 7, 6}, {5, 2, 3, 8}, {3, 6, 7, 8}};
        pads.add(case6);

        int[][] case7 = {{5, 1, 7, 6}, {5, 2, 9, 6}, {5, 4, 5, 10}, {3, 6, 5, 12}, {1, 6, 5, 9}};
        pads.add(case7);

        int[][] case8 = {{2, 2, 6, 10}, {5, 2, 5, 8}, {2, 8, 6, 5}, {3, 5, 3, 10}};
        pads.add(case8);

        int[][] case9 = {{3, 8, 5, 4}, {2, 10, 7, 4}, {5, 8, 8, 2}, {3, 4, 7, 8}, {2, 2, 8, 10}};
        pads.add(case9);

        int[][] case10 = {{3, 9, 6, 3}, {2, 8, 7, 4}, {2, 4,7 , 8}, {3, 3, 6, 9}};
        pads.add(case10);

        int[][] case11 = {{3, 1, 4, 8}, {6, 2, 3, 11}, {2, 8, 4, 4}, {2, 4, 6, 10}};
        pads.add(case11);

        int[][] case12 = {{4, 1, 4, 7}, {2, 3, 4, 9}, {4, 3, 6, 9}, {6, 3, 4, 11}, {2, 9, 4, 5}};
        pads.add(case12);

        int[][] case13 = {{5, 2, 3, 8}, {5, 4, 2, 10}, {3, 2, 7, 8}, {4, 6, 7, 2}, {6, 6, 8, 10}};
        pads.add(case13);

        int[][] case14 = {{2, 2, 8, 5}, {2, 5, 7, 8}, {4, 4, 8, 11}, {3, 8, 6, 4}, {2, 11, 8, 2}};
        pads.add(case14);

        // Six rows, the most in this chapter.
        int[][] case15 = {{7, 7, 7, 2}, {4, 2, 9, 11}, {7, 11, 2, 2}, {4, 8, 7, 5}, {4, 6, 4, 11}, {2, 11, 9, 2}};
        pads.add(case15);

        return pads;
    }

    /**
     * Each holeN sits at index N. The boards above are named from board1 at index 0, so holeN
     * pairs with board N+1. For example, hole7 goes with board8.
     */
    static Vector<int[][]> generateChapter5Holes(){
        Vector<int[][]> ret = new Vector<int[][]>();
        ret.add(null);

        // hole1 is 2 by 1, from (4,5) to (6,6). Its board, board2, is 9 wide above y 4, so the
        // hole lies inside it.
        int[][] hole1 = {{4, 6, 6, 4}, {5, 5, 6, 6}};
        ret.add(hole1);

        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);

        // This hole is 2 by 2, from (4,5) to (6,7), inside board8, which is 10 wide up to y 13.
        int[][] hole7 = {{4, 6, 6, 4}, {5, 5, 7, 7}};
        ret.add(hole7);

        // This is the unit square from (4,5) to (5,6). It pairs with board9, which is 8 wide from
        // y 1 to 11.
        int[][] hole8 = {{4, 5, 5, 4}, {5, 5, 6, 6}};
        ret.add(hole8);

        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);

        // This hole is 2 by 4, from (4,6) to (6,10), inside the 9 by 13 rectangle board15.
        int[][] hole14 = {{4, 6, 6, 4}, {6, 6, 10, 10}};
        ret.add(hole14);

        ret.add(null);
        return ret;
    }

    /**
     * The outlines are built the same way as in chapter 5: zero-filled rows with only the non-zero
     * slots assigned.
     */
    static Vector<int[][]> generateChapter6Boards(){
        Vector<int[][]> boards = new Vector<int[][]>();

        int[][] board1 = new int[2][], board2 = new int[2][], board3 = new int[2][],
                board4 = new int[2][], board5 = new int[2][], board6 = new int[2][],
                board7 = new int[2][], board8 = new int[2][], board9 = new int[2][],
                board10 = new int[2][], board11 = new int[2][], board12 = new int[2][],
                board13 = new int[2][], board14 = new int[2][], board15 = new int[2][], board16 = new int[2][];

        // The rows become {0, 4, 4, 5, 5, 8, 8, 1, 1, 0} and {0, 0, 3, 3, 0, 0, 12, 12, 9, 9}.
        // This gives a slot 1 wide in the bottom edge up to y 3 and a cut top left corner 1 by 3.
        int[] board1R1 = new int[10];
        board1R1[1] = 4; board1R1[2] = 4; board1R1[3] = 5; board1R1[4] = 5;
        board1R1[5] = 8; board1R1[6] = 8; board1R1[7] = 1; board1R1[8] = 1;
        board1[0] = board1R1;
        int[] board1R2 = new int[10];
        board1R2[2] = 3; board1R2[3] = 3; board1R2[6] = 12; board1R2[7] = 12;
        board1R2[8] = 9; board1R2[9] = 9;
        board1[1] = board1R2;
        boards.add(board1);


        int[] board2R1 = new int[6];
        board2R1[1] = 5; board2R1[2] = 5; board2R1[3] = 9; board2R1[4] = 9;
        board2[0] = board2R1;
        int[] board2R2 = new int[6];
        board2R2[2] = 2; board2R2[3] = 2; board2R2[4] = 13; board2R2[5] = 13;
        board2[1] = board2R2;
        boards.add(board2);

        // The outline reads (0,3), (4,3), (4,0), (10,0), (10,14), (4,14), (4,10), (0,10). The left
        // part spans only y 3 to 10.
        int[] board3R1 = new int[8];
        board3R1[1] = 4; board3R1[2] = 4; board3R1[3] = 10; board3R1[4] = 10;
        board3R1[5] = 4; board3R1[6] = 4;
        board3[0] = board3R1;
        int[] board3R2 = new int[8];
        board3R2[0] = 3; board3R2[1] = 3; board3R2[4] = 14; board3R2[5] = 14;
        board3R2[6] = 10; board3R2[7] = 10;
        board3[1] = board3R2;
        boards.add(board3);

        int[] board4R1 = new int[8];
        board4R1[1] = 8; board4R1[2] = 8; board4R1[3] = 5; board4R1[4] = 5;
        board4R1[5] = 3; board4R1[6] = 3;
        board4[0] = board4R1;
        int[] board4R2 = new int[8];
        board4R2[2] = 12; board4R2[3] = 12; board4R2[4] = 11; board4R2[5] = 11;
        board4R2[6] = 12; board4R2[7] = 12;
        board4[1] = board4R2;
        boards.add(board4);

        // This is board5 at index 4, read as (0,0), (8,0), (8,7), (10,7), (10,14), (0,14). It is
        // one of the two chapter 6 levels with a hole.
        int[] board5R1 = new int[6];
        board5R1[1] = 8; board5R1[2] = 8; board5R1[3] = 10; board5R1[4] = 10;
        board5[0] = board5R1;
        int[] board5R2 = new int[6];
        board5R2[2] = 7; board5R2[3] = 7; board5R2[4] = 14; board5R2[5] = 14;
        board5[1] = board5R2;
        boards.add(board5);

        int[] board6R1 = new int[8];
        board6R1[1] = 9; board6R1[2] = 9; board6R1[3] = 5; board6R1[4] = 5;
        board6R1[5] = 3; board6R1[6] = 3;
        board6[0] = board6R1;
        int[] board6R2 = new int[8];
        board6R2[2] = 13; board6R2[3] = 13; board6R2[4] = 11; board6R2[5] = 11;
        board6R2[6] = 13; board6R2[7] = 13;
        board6[1] = board6R2;
        boards.add(board6);

        int[] board7R1 = new int[8];
        board7R1[1] = 9; board7R1[2] = 9; board7R1[3] = 6; board7R1[4] = 6;
        board7R1[5] = 3; board7R1[6] = 3;
        board7[0] = board7R1;
        int[] board7R2 = new int[8];
        board7R2[2] = 11; board7R2[3] = 11; board7R2[4] = 13; board7R2[5] = 13;
        board7R2[6] = 11; board7R2[7] = 11;
        board7[1] = board7R2;
        boards.add(board7);

        int[] board8R1 = new int[6];
        board8R1[1] = 2; board8R1[2] = 2; board8R1[3] = 9; board8R1[4] = 9;
        board8[0] = board8R1;
        int[] board8R2 = new int[6];
        board8R2[0] = 6; board8R2[1] = 6; board8R2[4] = 13; board8R2[5] = 13;
        board8[1] = board8R2;
        boards.add(board8);

        int[] board9R1 = new int[4];
        board9R1[1] = 9; board9R1[2] = 9;
        board9[0] = board9R1;
        int[] board9R2 = new int[4];
        board9R2[2] = 13; board9R2[3] = 13;
        board9[1] = board9R2;
        boards.add(board9);

        // The rows become {0, 2, 2, 7, 7, 10, 10, 7, 7, 2, 2, 0} and {4, 4, 0, 0, 4, 4, 11, 11,
        // 14, 14, 11, 11}, which cut all four corners.
        int[] board10R1 = new int[12];
        board10R1[1] = 2; board10R1[2] = 2; board10R1[3] = 7; board10R1[4] = 7;
        board10R1[5] = 10; board10R1[6] = 10; board10R1[7] = 7; board10R1[8] = 7;
        board10R1[9] = 2; board10R1[10] = 2;
        board10[0] = board10R1;
        int[] board10R2 = new int[12];
        board10R2[0] = 4; board10R2[1] = 4; board10R2[4] = 4; board10R2[5] = 4;
        board10R2[6] = 11; board10R2[7] = 11; board10R2[8] = 14; board10R2[9] = 14;
        board10R2[10] = 11; board10R2[11] = 11;
        board10[1] = board10R2;
        boards.add(board10);

        int[] board11R1 = new int[6];
        board11R1[1] = 9; board11R1[2] = 9; board11R1[3] = 6; board11R1[4] = 6;
        board11[0] = board11R1;
        int[] board11R2 = new int[6];
        board11R2[2] = 11; board11R2[3] = 11; board11R2[4] = 13; board11R2[5] = 13;
        board11[1] = board11R2;
        boards.add(board11);

        int[] board12R1 = new int[6];
        board12R1[1] = 6; board12R1[2] = 6; board12R1[3] = 8; board12R1[4] = 8;
        board12[0] = board12R1;
        int[] board12R2 = new int[6];
        board12R2[2] = 3; board12R2[3] = 3; board12R2[4] = 12; board12R2[5] = 12;
        board12[1] = board12R2;
        boards.add(board12);

        // This is board13 at index 12, an 8 by 12 rectangle. It is paired with the second hole
        // below.
        int[] board13R1 = new int[4];
        board13R1[1] = 8; board13R1[2] = 8;
        board13[0] = board13R1;
        int[] board13R2 = new int[4];
        board13R2[2] = 12; board13R2[3] = 12;
        board13[1] = board13R2;
        boards.add(board13);

        int[] board14R1 = new int[10];
        board14R1[1] = 2; board14R1[2] = 2; board14R1[3] = 7; board14R1[4] = 7;
        board14R1[5] = 9; board14R1[6] = 9; board14R1[7] = 5; board14R1[8] = 5;
        board14[0] = board14R1;
        int[] board14R2 = new int[10];
        board14R2[0] = 1; board14R2[1] = 1; board14R2[4] = 1; board14R2[5] = 1;
        board14R2[6] = 11; board14R2[7] = 11; board14R2[8] = 13; board14R2[9] = 13;
        board14[1] = board14R2;
        boards.add(board14);

        int[] board15R1 = new int[8];
        board15R1[1] = 8; board15R1[2] = 8; board15R1[3] = 10; board15R1[4] = 10;
        board15R1[5] = 5; board15R1[6] = 5;
        board15[0] = board15R1;
        int[] board15R2 = new int[8];
        board15R2[2] = 7; board15R2[3] = 7; board15R2[4] = 14; board15R2[5] = 14;
        board15R2[6] = 12; board15R2[7] = 12;
        board15[1] = board15R2;
        boards.add(board15);

        int[] board16R1 = new int[6];
        board16R1[1] = 10; board16R1[2] = 10; board16R1[3] = 7; board16R1[4] = 7;
        board16[0] = board16R1;
        int[] board16R2 = new int[6];
        board16R2[2] = 11; board16R2[3] = 11; board16R2[4] = 14; board16R2[5] = 14;
        board16[1] = board16R2;
        boards.add(board16);

        return boards;
    }

    /**
     * Each level has four or five rows. Levels 1, 5, 6, 7, 8, 13, 14 and 15 have five.
     */
    static Vector<int[][]> generateChapter6Pads(){
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] case0 = {{2, 2, 6, 6}, {6, 2, 4, 8}, {2, 6, 6, 10}, {2, 10, 4, 4}};
        pads.add(case0);

        int[][] case1 = {{3, 4, 7, 8}, {2, 6, 6, 6}, {1, 8, 5, 4}, {4, 6, 4, 10}, {4, 2, 4, 8}};
        pads.add(case1);

        int[][] case2 = {{2, 5, 5, 11}, {3, 7, 8, 9}, {5, 3, 7, 7}, {4, 9, 6, 5}};
        pads.add(case2);

        int[][] case3 = {{3, 7, 5, 3}, {4, 1, 4, 10}, {3, 3, 7, 5}, {1, 5, 5, 7}};
        pads.add(case3);

        int[][] case4 = {{5, 3, 4, 9}, {3, 2, 5, 7}, {3, 5, 7, 12}, {6, 5, 5, 11}};
        pads.add(case4);

        int[][] case5 = {{1, 8, 5, 3}, {3, 10, 7, 1}, {3, 3, 7, 8}, {1, 1, 6, 6}, {3, 6, 5, 10}};
        pads.add(case5);

        int[][] case6 = {{6, 4, 5, 10}, {3, 10, 7, 6}, {1, 6, 3, 2}, {2, 8, 5, 2}, {2, 4, 6, 8}};
        pads.add(case6);

        int[][] case7 = {{2, 9, 7, 5}, {4, 9, 6, 3}, {4, 3, 6, 9}, {3, 5, 7, 7}, {3, 7, 8, 9}};
        pads.add(case7);

        int[][] case8 = {{3, 11, 7, 6}, {2, 9, 7, 4}, {2, 6, 6, 2}, {2, 4, 7, 9}, {3, 2, 6, 11}};
        pads.add(case8);

        int[][] case9 = {{2, 7, 7, 8}, {2, 8, 5, 3}, {4, 3, 5, 12}, {7, 7, 4, 12}};
        pads.add(case9);

        int[][] case10 = {{5, 3, 3, 10}, {3, 3, 7, 8}, {1, 5, 5, 10}, {1, 8, 7, 5}};
        pads.add(case10);

        int[][] case11 = {{1, 4, 4, 6}, {2, 6, 6, 4}, {3, 2, 7, 6}, {4, 4, 5, 8}};
        pads.add(case11);

        int[][] case12 = {{2, 2, 6, 7}, {2, 4, 6, 9}, {6, 2, 2, 9}, {6, 4, 2, 7}};
        pads.add(case12);

        int[][] case13 = {{1, 2, 4, 8}, {2, 7, 4, 11}, {4, 5, 6, 7}, {4, 2, 7, 5}, {1, 5, 7, 2}};
        pads.add(case13);

        int[][] case14 = {{4, 5, 7, 11}, {3, 11, 8, 9}, {2, 9, 9, 11}, {5, 3, 5, 8}, {1, 11, 6, 5}};
        pads.add(case14);

        int[][] case15 = {{4, 2, 6, 11}, {4, 4, 7, 9}, {2, 6, 8, 6}, {3, 9, 6, 4}, {4, 11, 6, 2}};
        pads.add(case15);

        return pads;
    }

	
	/**
	 * Returns sixteen entries, with holes only at indexes 4 and 12.
	 */
	static Vector<int[][]> generateChapter6Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		// This hole is 1 by 2, from (4,4) to (5,6). It lies in the lower part of board5, which is
		// 8 wide up to y 7.
		ret.add(new int[][] {{4, 5, 5, 4}, {4, 4, 6, 6}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		// This is the unit square from (6,6) to (5,7) in the other corner order: x 4 to 5, y 6 to
		// 7. It lies inside the 8 by 12 board13.
		ret.add(new int[][] {{4, 5, 5, 4}, {6, 6, 7, 7}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	/**
	 * Returns sixteen outlines, added inline in level order.
	 */
	static Vector<int[][]> generateChapter7Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		boards.add(new int[][] {
				{0, 5, 5, 8, 8, 0},
				{2, 2, 0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0, 0, 1, 1, 0},
				{0, 0, 13, 13, 8, 8, 4, 4}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 7, 7, 9, 9, 0},
				{0, 0, 2, 2, 13, 13}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 10, 10, 6, 6, 0},
				{0, 0, 12, 12, 14, 14}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		// Ten points: (0,1), (4,1), (4,0), (9,0), (9,8), (7,8), (7,12), (1,12), (1,6), (0,6). The
		// left part spans only y 1 to 6.
		boards.add(new int[][] {
				{0, 4, 4, 9, 9, 7, 7, 1, 1, 0},
				{1, 1, 0, 0, 8, 8, 12, 12, 6, 6}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0},
				{0, 0, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 3, 3, 0},
				{0, 0, 14, 14, 11, 11}
				});
		boards.add(new int[][] {
				{0, 2, 2, 9, 9, 2, 2, 0},
				{1, 1, 0, 0, 14, 14, 13, 13}
				});
		boards.add(new int[][] {
				{0, 11, 11, 2, 2, 0},
				{0, 0, 15, 15, 11, 11}
				});
		boards.add(new int[][] {
				{0, 10, 10, 3, 3, 0},
				{0, 0, 14, 14, 12, 12}
				});
		// The outline reads (0,0), (8,0), (8,3), (10,3), (10,15), (0,15). Above y 3 it is 10 wide.
		boards.add(new int[][] {
				{0, 8, 8, 10, 10, 0},
				{0, 0, 3, 3, 15, 15}
				});
		
		return boards;
	}
	
	/**
	 * Levels in this chapter have four to seven rows. The last three levels have seven rows each.
	 */
	static Vector<int[][]> generateChapter7Pads() {
		Vector<int[][]> pads = new Vector<int[][]>();
		pads.add(new int[][] {
				{6, 1, 2, 11},
				{4, 3, 4, 10},
				{2, 4, 5, 8},
				{4, 6, 7, 10}
				});
		pads.add(new int[][] {
				{2, 2, 6, 6},
				{6, 2, 3, 8},
				{2, 10, 4, 3},
				{5, 8, 4, 5},
				{2, 6, 6, 10}
				});
		pads.add(new int[][] {
				{2, 2, 8, 12},
				{4, 2, 5, 10},
				{9, 7, 6, 12},
				{1, 7, 5, 6},
				{3, 7, 7, 7},
				{5, 8, 5, 4}
				});
		pads.add(new int[][] {
				{4, 2, 2, 9},
				{2, 3, 6, 9},
				{6, 6, 4, 8},
				{1, 6, 6, 3},
				{4, 10, 4, 4}
				});
		pads.add(new int[][] {
				{4, 2, 2, 10},
				{2, 2, 6, 10},
				{2, 5, 6, 5},
				{2, 7, 6, 2},
				{4, 4, 6, 7}
				});
		pads.add(new int[][] {
				{4, 1, 2, 5},
				{5, 3, 1, 11},
				{2, 9, 6, 5},
				{6, 7, 4, 11},
				{3, 3, 6, 9},
				{2, 7, 7, 11}
				});
		pads.add(new int[][] {
				{2, 3, 2, 10},
				{2, 5, 4, 11},
				{6, 4, 6, 10},
				{3, 7, 7, 8},
				{1, 8, 9, 7},
				{5, 8, 6, 6}
				});
		pads.add(new int[][] {
                {3, 3, 9, 6},
                {1, 4, 7, 9},
                {1, 6, 5, 4},
                {3, 9, 7, 3},
                {5, 11, 9, 4}
                });
		pads.add(new int[][] {
				{7, 2, 2, 6},
				{4, 2, 4, 8},
				{2, 4, 7, 7},
				{5, 5, 6, 10}
				});
		pads.add(new int[][] {
				{4, 4, 4, 8},
				{3, 10, 6, 3},
				{5, 10, 7, 6},
				{5, 6, 8, 8},
				{3, 6, 7, 10},
				{2, 8, 6, 8}
				});
		pads.add(new int[][] {
				{2, 2, 6, 7},
				{2, 4, 6, 9},
				{4, 9, 6, 2},
				{2, 7, 6, 4},
				{2, 9, 4, 5}
				});
		pads.add(new int[][] {
				{4, 3, 5, 8},
				{6, 3, 7, 9},
				{3, 5, 8, 7},
				{2, 7, 7, 5},
				{3, 9, 6, 11},
				{5, 6, 4, 11}
				});
		pads.add(new int[][] {
				{5, 3, 7, 11},
				{6, 5, 5, 9},
				{3, 7, 3, 11},
				{4, 5, 8, 9},
				{3, 3, 7, 7},
				{2, 9, 7, 3}
				});
		// Level 13 is the first with seven rows.
		pads.add(new int[][] {
				{4, 11, 8, 4},
				{2, 10, 6, 3},
				{4, 3, 9, 8},
				{2, 3, 4, 8},
				{4, 6, 6, 11},
				{7, 7, 8, 10},
				{2, 7, 9, 6}
				});
		pads.add(new int[][] {
				{4, 2, 2, 11},
				{2, 4, 6, 8},
				{2, 7, 5, 7},
				{2, 9, 8, 9},
				{4, 8, 8, 4},
				{4, 5, 8, 11},
				{6, 2, 8, 7}
				});
		pads.add(new int[][] {
				{8, 7, 7, 9},
				{2, 4, 8, 11},
				{2, 7, 6, 2},
				{2, 11, 5, 6},
				{4, 2, 3, 9},
				{8, 4, 5, 9},
				{4, 5, 5, 12}
				});
		return pads;
	}
	
	/**
	 * All sixteen entries are null, so no level in this chapter has a hole. The list still holds
	 * sixteen entries, so a lookup at any level index from 0 to 15 stays in range.
	 */
	static Vector<int[][]> generateChapter7Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	/**
	 * Returns sixteen outlines, added inline in level order.
	 */
	static Vector<int[][]> generateChapter8Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 10, 10}
				});
		// A 7 by 11 rectangle, one unit taller than the first.
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 11, 11}
				});
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 10, 10}
				});
		boards.add(new int[][] {
				{0, 1, 1, 8, 8, 0},
				{2, 2, 0, 0, 12, 12}
				});
		// Eight points: (0,2), (1,2), (1,0), (7,0), (7,2), (8,2), (8,12), (0,12). Both bottom
		// corners are cut, each 1 by 2.
		boards.add(new int[][] {
				{0, 1, 1, 7, 7, 8, 8, 0},
				{2, 2, 0, 0, 2, 2, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 2, 2, 0},
				{0, 0, 13, 13, 10, 10}
				});
		boards.add(new int[][] {
				{0, 8, 8, 7, 7, 8, 8, 0},
				{0, 0, 4, 4, 7, 7, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 10, 10, 0},
				{0, 0, 2, 2, 14, 14}
				});
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 12, 12}
				});
		boards.add(new int[][] {
				{0, 7, 7, 10, 10, 0},
				{0, 0, 3, 3, 14, 14}
				});
		boards.add(new int[][] {
				{0, 6, 6, 9, 9, 0},
				{0, 0, 2, 2, 13, 13}
				});
		boards.add(new int[][] {
				{0, 2, 2, 10, 10, 8, 8, 0},
				{2, 2, 0, 0, 13, 13, 15, 15}
				});
		// The outline reads (0,4), (2,4), (2,0), (12,0), (12,17), (0,17). Its 12 by 17 extent is
		// the largest in this class.
		boards.add(new int[][] {
				{0, 2, 2, 12, 12, 0},
				{4, 4, 0, 0, 17, 17}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		// This last outline reads (0,0), (9,0), (9,2), (11,2), (11,16), (2,16), (2,14), (0,14). It
		// widens to 11 above y 2 and cuts the top left corner.
		boards.add(new int[][] {
				{0, 9, 9, 11, 11, 2, 2, 0},
				{0, 0, 2, 2, 16, 16, 14, 14}
				});
		return boards;
	}
	
	/**
	 * Levels have four to seven rows, and the count grows through the chapter: four for levels 0
	 * to 2, seven for levels 13 to 15.
	 */
	static Vector<int[][]> generateChapter8Pads() {
		Vector<int[][]> pads = new Vector<int[][]>();
		pads.add(new int[][] {
				{2, 2, 5, 6},
				{2, 8, 4, 4},
				{6, 8, 4, 5},
				{6, 2, 3, 6}
				});
		pads.add(new int[][] {
				{2, 3, 4, 8},
				{1, 4, 2, 8},
				{1, 6, 3, 4},
				{2, 1, 3, 6}
				});
		pads.add(new int[][] {
				{4, 1, 5, 5},
				{4, 8, 4, 2},
				{6, 8, 3, 5},
				{2, 8, 4, 3}
				});
		pads.add(new int[][] {
				{3, 2, 3, 8},
				{6, 2, 3, 5},
				{3, 3, 5, 7},
				{6, 9, 3, 7},
				{4, 10, 4, 5}
				});
		pads.add(new int[][] {
				{6, 4, 3, 7},
				{6, 9, 3, 5},
				{5, 7, 3, 2},
				{1, 4, 4, 9},
				{2, 9, 3, 4}
				});
		pads.add(new int[][] {
				{6, 4, 3, 7},
				{4, 5, 2, 9},
				{5, 6, 3, 10},
				{6, 10, 4, 8},
				{7, 9, 5, 3}
				});
		pads.add(new int[][] {
				{7, 3, 5, 7},
				{5, 9, 5, 5},
				{5, 6, 5, 2},
				{3, 3, 4, 9},
				{6, 9, 5, 4}
				});
		pads.add(new int[][] {
                {2, 8, 6, 3},
                {6, 10, 4, 5},
                {4, 3, 4, 8},
                {6, 8, 2, 3},
                {4, 11, 1, 5},
                {2, 10, 7, 5}
                });
		pads.add(new int[][] {
				{7, 7, 5, 4},
				{2, 4, 5, 7},
				{2, 3, 8, 4},
				{8, 3, 5, 6},
				{5, 3, 4, 10},
				{6, 10, 3, 7}
				});
		pads.add(new int[][] {
				{4, 4, 5, 10},
				{5, 2, 3, 8},
				{3, 6, 5, 4},
				{3, 10, 5, 6},
				{2, 10, 5, 8}
				});
		pads.add(new int[][] {
				{8, 5, 5, 7},
				{6, 5, 6, 9},
				{4, 7, 2, 11},
				{8, 7, 3, 3},
				{3, 9, 6, 3},
				{7, 11, 3, 5}
				});
		pads.add(new int[][] {
				{6, 3, 3, 8},
				{6, 7, 2, 2},
				{3, 4, 3, 10},
				{6, 5, 6, 9},
				{2, 6, 4, 2},
				{3, 6, 6, 11}
				});
		pads.add(new int[][] {
				{7, 8, 3, 9},
				{7, 10, 4, 6},
				{4, 7, 6, 4},
				{8, 11, 2, 7},
				{4, 3, 6, 7},
				{4, 10, 6, 6}
				});
		// Level 13 is the first with seven rows. The matching board is the 12 by 17 outline.
		pads.add(new int[][] {
				{5, 9, 3, 13},
				{4, 4, 8, 13},
				{4, 13, 6, 7},
				{5, 5, 7, 13},
				{9, 13, 6, 9},
				{5, 13, 6, 5},
				{7, 4, 7, 11}
				});
		pads.add(new int[][] {
				{7, 3, 5, 10},
				{6, 2, 7, 7},
				{6, 11, 4, 2},
				{3, 11, 6, 6},
				{7, 9, 3, 6},
				{8, 10, 4, 9},
				{4, 7, 4, 12}
				});
		pads.add(new int[][] {
				{5, 3, 5, 10},
				{7, 5, 5, 12},
				{5, 14, 5, 6},
				{3, 7, 7, 11},
				{3, 4, 5, 8},
				{3, 13, 7, 7},
				{3, 9, 7, 2}
				});
		return pads;
	}
	
	/**
	 * All sixteen entries are null, so no chapter 8 level has a hole. The list length still
	 * matches the sixteen boards and pad entries.
	 */
	static Vector<int[][]> generateChapter8Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
}
