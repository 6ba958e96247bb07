/*
 * Fits a board's grid into a view rectangle and converts between view pixels, panel grid cells and
 * board grid cells. The constructor picks the largest square cell that fits the board on both
 * axes, then centres the grid. Every conversion reads the fields it computes. When the Pcb reports
 * no maximum size, those fields all stay zero.
 */
package prirevia.android.product.routeraqua.pcb;

import java.io.Serializable;

import prirevia.android.product.routeraqua.util.Dot;

public class Panel extends PcbEntity implements Serializable {
	public static final long serialVersionUID = 20101025L;
	// start position
	private int startX, startY;
	// number of grids on the panel
	private int gridXSize, gridYSize;
	// size of each grid square
	private int gridSize;
	private int padRadius;
	private int boardGridXSize;
	private int boardGridYSize;
	// board offset in grids
	private int boardStartGridX;
	private int boardStartGridY;
	// subtracted from the view size
	private static final int margin = 1;
	public Panel(final int x, final int y, final int width, final int height,
			final Pcb pcb) {

		final Dot boardMaxSize = pcb.getBoardMaxGridSize();
		if (boardMaxSize != null) {
			boardGridXSize = boardMaxSize.x;
			boardGridYSize = boardMaxSize.y;
			//adjust size
			int w = width - margin;
			int h = height - margin;
			
			// Cell size is the smaller per-axis fit: a 601x321 view with a 12x8 board gives w=600
			// and h=320, steps 50 and 40, so gridSize is 40. Width-1 and height-1 must be at least
			// the board's cell counts, or gridSize becomes 0 and the division below throws
			// ArithmeticException.
			int wstep = (w / boardGridXSize);
			int hstep = (h / boardGridYSize);
			gridSize = (wstep < hstep) ? wstep : hstep;
			// The pad radius is just under half a cell, so pads stay slightly smaller than a cell:
			// 40 gives (int)19.6, which is 19.
			padRadius = (int) (gridSize / 2f * 0.98f);
			gridXSize = w / gridSize;
			gridYSize = h / gridSize;
			startX = ((width - (gridSize * gridXSize)) / 2) + x;
			startY = ((height - (gridSize * gridYSize)) / 2) + y;

			// In the example gridXSize is 15, more than the board's 12, so it is cut to 12 and
			// startX becomes (601-480)/2 = 60 plus x. Because gridSize never exceeds
			// w/boardGridXSize, gridXSize is never smaller than the board, and after these clamps
			// both board offsets below are 0.
			if (gridXSize > boardGridXSize) {
				startX = ((width - (gridSize * boardGridXSize)) / 2) + x;
				gridXSize = boardGridXSize;
			}
			if (gridYSize > boardGridYSize) {
				startY = ((height - (gridSize * boardGridYSize)) / 2) + y;
				gridYSize = boardGridYSize;
			}
			boardStartGridX = (gridXSize - boardGridXSize) / 2;
			boardStartGridY = (gridYSize - boardGridYSize) / 2;
		}
	}

	// route width relative to the pad radius
	public int getRouteWidth() {
		// With padRadius 19 the route is (int)22.8, which is 22 pixels.
		final int padr = getPadRadius();
		return (int) (padr * 1.2f);
	}

	public int getStartX() {
		return startX;
	}

	public int getStartY() {
		return startY;
	}
	
	public int getGridXSize() {
		return gridXSize;
	}
	
	public int getGridYSize() {
		return gridYSize;
	}

	public int getWidth() {
		return gridXSize * gridSize;
	}

	public int getHeight() {
		return gridYSize * gridSize;
	}

	public int getGridSize() {
		return gridSize;
	}
	
	public int getPadRadius() {
		return padRadius;
	}

	public int getBoardStartGridX() {
		return boardStartGridX;
	}

	public int getBoardStartGridY() {
		return boardStartGridY;
	}

	/**
	 * Unlike toXFromGridX, the argument is a board cell, so the board offset is added before
	 * scaling.
	 */
	public int toX(final int x) {
		return startX + ((boardStartGridX + x) * gridSize);
	}

	public int toY(final int y) {
		return startY + ((boardStartGridY + y) * gridSize);
	}

	public int toXFromGridX(final int gridX) {
		return startX + (gridSize * gridX);
	}

	public int toYFromGridY(final int gridY) {
		return startY + (gridSize * gridY);
	}

	public int toXFromBoardGridX(final int boardGridX) {
		return toXFromGridX(toGridXFromBoardGridX(boardGridX));
	}

	public int toYFromBoardGridY(final int boardGridY) {
		return toYFromGridY(toGridYFromBoardGridY(boardGridY));
	}

	/**
	 * Floor division turns a pixel into a panel cell index: with gridSize 40 and startX 60, x=139
	 * gives 1.975, which floors to cell 1.
	 */
	public int toGridX(final int x) {
		// Rounds down, so points just left of or above the start map to grid -1.
		return (int) Math.floor((float) (x - startX) / gridSize);
	}
	
	public int toGridY(final int y) {
		return (int) Math.floor((float) (y - startY) / gridSize);
	}

	public int toBoardGridXFromGridX(final int gridX) {
		return gridX - boardStartGridX;
	}

	public int toBoardGridYFromGridY(final int gridY) {
		return gridY - boardStartGridY;
	}

	public int toGridXFromBoardGridX(final int boardGridX) {
		return boardGridX + boardStartGridX;
	}

	public int toGridYFromBoardGridY(final int boardGridY) {
		return boardGridY + boardStartGridY;
	}

	/**
	 * Chains pixel to panel cell to board cell, subtracting the board offset.
	 */
	public int toBoardGridX(final int x) {
		return toBoardGridXFromGridX(toGridX(x));
	}

	public int toBoardGridY(final int y) {
		return toBoardGridYFromGridY(toGridY(y));
	}

	/**
	 * Rounds to the nearest grid line: with startX 60 and gridSize 40, x=85 gives 0.625+0.5, which
	 * floors to 1 and so maps to 100, while x=79 gives 0.975, which floors to 0 and maps to 60.
	 */
	public int snapToXOfGrid(final int x) {
		return startX
				+ ((int) Math.floor(((x - startX) / (float) gridSize) + 0.5f) * gridSize);
	}

	public int snapToYOfGrid(final int y) {
		return startY
				+ ((int) Math.floor(((y - startY) / (float) gridSize) + 0.5f) * gridSize);
	}
}
