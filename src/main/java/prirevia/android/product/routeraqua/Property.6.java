package prirevia.android.product.routeraqua;
import java.util.Vector;

import prirevia.android.product.routeraqua.pcb.Board;
import prirevia.android.product.routeraqua.pcb.Pcb;

/**
 * Holds the board, hole and pad tables for each chapter and turns them into Pcb arrays that getPcb
 * indexes by stage.
 */
public class Property {
	
	/**
	 * Its size is the highest chapter number getPcb accepts. It must be set before getPcb runs, or
	 * size() throws NullPointerException.
	 */
	private static Vector<Pcb[]> pcbs;
	
	/**
	 * One entry per board, in the same order as the chapter's board list. A null entry means that
	 * board has no holes. The list must be at least as long as the board list, because
	 * generatePcbs calls get(i) for every board.
	 */
	private Vector<int[][]> generateChapter6Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		// A hole is a polygon given as an x row and a y row, paired by index. Here it is (4,4),
		// (5,4), (5,6), (4,6): a rectangle one unit wide and two tall.
		ret.add(new int[][] {{4, 5, 5, 4}, {4, 4, 6, 6}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(new int[][] {{4, 5, 5, 4}, {6, 6, 7, 7}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	/**
	 * Each board is an outline polygon. Row 0 holds the x coordinates and row 1 the matching y
	 * coordinates, so both rows must be the same length. Consecutive vertices share an x or a y,
	 * so every edge is horizontal or vertical.
	 */
	private Vector<int[][]> generateChapter7Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		// Vertices (0,2), (5,2), (5,0), (8,0), (8,13), (0,13).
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
		boards.add(new int[][] {
				{0, 8, 8, 10, 10, 0},
				{0, 0, 3, 3, 15, 15}
				});
		
		return boards;
	}
	
	/**
	 * One pad array per board, in board order. Each row holds four values, and the whole array
	 * goes to Pcb.addPads. The board list sets how many Pcbs are built, so this list needs at
	 * least as many entries.
	 */
	private Vector<int[][]> generateChapter7Pads() {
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
	 * All sixteen entries are null, so no board here gets holes. The list still has to be as long
	 * as the board list.
	 */
	private Vector<int[][]> generateChapter7Holes() {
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
	
	private Vector<int[][]> generateChapter8Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 10, 10}
				});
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
		boards.add(new int[][] {
				{0, 2, 2, 12, 12, 0},
				{4, 4, 0, 0, 17, 17}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 9, 9, 11, 11, 2, 2, 0},
				{0, 0, 2, 2, 16, 16, 14, 14}
				});
		return boards;
	}
	
	private Vector<int[][]> generateChapter8Pads() {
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
	
	private Vector<int[][]> generateChapter8Holes() {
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
	 * Builds one Pcb per board, and the board count sets the array length. pads must have an entry
	 * for every index, and so must holes when it is not null, or Vector.get throws
	 * ArrayIndexOutOfBoundsException. A null holes list, or a null entry in it, leaves that board
	 * without holes.
	 */
	private Pcb[] generatePcbs(Vector<int[][]> boards, Vector<int[][]> holes, Vector<int[][]> pads) {
		Pcb[] ret = new Pcb[boards.size()];
		for (int i = 0; i < boards.size(); i++) {
			int[][] boardxy = boards.get(i);
			int[][] padxy = pads.get(i);
			Board board = new Board();
			board.add(boardxy[0], boardxy[1]);
			if (holes != null) {
				int[][] hs = holes.get(i);
				if (hs != null) board.addHoles(hs);
			}
			Pcb p = new Pcb();
			p.setBoard(board);
			p.addPads(padxy);
			ret[i] = p;
		}
		return ret;
	}
	
	/**
	 * Returns the Pcb for a 1-based stage, so stage 1 reads element 0. A chapter below 1 or above
	 * pcbs.size() falls back to chapter 1. The stage is not range-checked: 0 or a value above the
	 * stage count throws ArrayIndexOutOfBoundsException.
	 */
	public static Pcb getPcb(int chapter, int stage) {
		Pcb[]	ps = getPcbs(chapter <= 0 || chapter > pcbs.size() ? 1 : chapter);
		return ps[stage - 1];
	}
}
