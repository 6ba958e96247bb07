/*
 * Holds a board's pads, kept in numbered pairs, and the routes drawn between them, keyed by pad
 * number, and answers queries about both. Pads come in through addPads and routes through
 * setRouteByPadNumber, and a null or empty collection counts as no pads or no routes throughout.
 * Route lengths are summed in grid steps and feed the star rating. A Panel converts between screen
 * positions and board grid cells, both for picking a pad and for locating a point a given distance
 * along a route.
 */
package prirevia.android.product.routeraqua.pcb;

import java.io.Serializable;
import java.util.Vector;

import prirevia.android.product.routeraqua.util.Computer;
import prirevia.android.product.routeraqua.util.Dot;
import prirevia.android.product.routeraqua.util.XHashMap;

public class Pcb extends PcbEntity implements Serializable{
	public static final long	serialVersionUID	= 20101025L;
	/**
	 * Each element is one pair of pads that share a number and are to be joined by a route.
	 */
	private Vector<Pad[]>		pads;
	private Board				board;
	/**
	 * Ordered board grid corner points per pad number; null until the first route is set or after
	 * initRoute.
	 */
	private XHashMap<Integer, Vector<Dot>>	routeByPadNumber;

	public boolean isEmptyPad() {
		return pads == null || pads.isEmpty();
	}
	public boolean isEmptyRoute() {
		return routeByPadNumber == null || routeByPadNumber.isEmpty();
	}
	public boolean isEmptyRoute(int padnumber) {
		// A pad number with no entry and one with an empty point list both count as unrouted.
		if(routeByPadNumber == null || routeByPadNumber.isEmpty() || routeByPadNumber.get(padnumber) == null || routeByPadNumber.get(padnumber).isEmpty()){
			return true;
		}
		return false;
	}
	public int getMaxPadNumber() {
		return pads != null && !pads.isEmpty() ? pads.size() : 0;
	}
	public int getRoutedMaxPadNumber() {
		// Counts routed pad numbers, which is not necessarily the largest routed key.
		return routeByPadNumber != null && !routeByPadNumber.isEmpty() ? routeByPadNumber.size() : 0;
	}
	public boolean isAllRouted() {
		// Counts alone decide completeness: one route per pad pair.
		return(!isEmptyPad() && !isEmptyRoute() && pads.size() == routeByPadNumber.size());
	}
	public boolean hasRoute() {
		return(!isEmptyPad() && !isEmptyRoute());
	}
	public boolean isSameRoute(int padnumber, Vector<Dot> routes) {
		if(isEmptyRoute() || routes == null || routes.isEmpty())return false;
		Vector<Dot> rs = routeByPadNumber.get(padnumber);
		int size = routes.size();
		if(rs == null || rs.size() != size)return false;
		Dot d1 = routes.get(0);
		Dot d2 = rs.get(0);
		// The first points decide the direction: if they match, the routes are compared in order,
		// otherwise routes is compared against the stored list reversed, so [A,B,C] matches a
		// stored [C,B,A].
		boolean equals = d1.equals(d2);
		if(size == 1)return equals;
		for (int i = 0; i < size; i++) {
			d1 = routes.get(i);
			if(equals){
				d2 = rs.get(i);
			}else{
				d2 = rs.get(size - i - 1);
			}
			if(!d1.equals(d2))return false;
		}
		return true;
	}
	public boolean isConnectedPadNumber(int padnumber) {
		boolean contains = false;
		if(!isEmptyRoute()){
			// Having a route key is what marks a pad pair as connected.
			Vector<Integer> padnumbers = new Vector(routeByPadNumber.keySet());
			contains = padnumbers.contains(new Integer(padnumber));
		}
		return contains;
	}
	public Vector<Pad[]> getPads() {
		return pads;
	}
	public Board getBoard() {
		return board;
	}
	public int getTotalRouteLength() {
		int ret = 0;
		if(isEmptyRoute())return ret;
		for (Vector<Dot> v : routeByPadNumber.values()) {
			ret += Pcb.getRouteLength(v);
		}
		return ret;
	}
	public int getMaxRouteLength() {
		int ret = 0;
		if(isEmptyRoute())return ret;
		for (Vector<Dot> v : routeByPadNumber.values()) {
			int len = Pcb.getRouteLength(v);
			if(ret < len)ret = len;
		}
		return ret;
	}
	public static int getRouteLength(Vector<Dot> v) {
		int ret = 0;
		if(v == null || v.size() < 2)return ret;
		Dot prv = null;
		for (Dot p : v) {
			if(prv != null){
				// Manhattan length per segment: (0,0),(3,0),(3,2) gives 3 + 2 = 5.
				ret += Math.abs(prv.x - p.x) + Math.abs(prv.y - p.y);
			}
			prv = p;
		}
		return ret;
	}
	public Dot getRoutedBoardGridXYFromStartByPadNumber(Panel panel, int padnumber, int length) {
		Dot routedBoardGridXYFromStart = null;
		if(!isEmptyRoute()) {
			Vector<Dot> dots = routeByPadNumber.get(padnumber);
			routedBoardGridXYFromStart = Pcb.getRoutedBoardGridXYFromStart(panel, dots, length);
		}
		return routedBoardGridXYFromStart;
	}
	public static Dot getRoutedBoardGridXYFromStart(Panel panel, Vector<Dot> dots, int length) {
		int size = dots == null ? 0 : dots.size();
		// A null list, fewer than two points or a negative length gives null, while length 0 gives
		// a copy of the start point.
		if((dots == null) || (size < 2) || (length < 0))return null;
		if(length == 0){
			Dot dot = dots.get(0);
			return new Dot(dot.x, dot.y);
		}
		Dot p1, p2;
		int bgx, bgy;
		int len = 0;
		for (int i = 1; i < size; i++) {
			p1 = dots.get(i - 1);
			p2 = dots.get(i);
			int distance = Computer.getDistance(p1.x, p1.y, p2.x, p2.y);
			// Segment lengths come from Computer.getDistance, and the result lies on the first
			// segment whose end reaches length, moved extend steps from p1 along each changing
			// axis. For (0,0),(4,0),(4,3) and length 6, the first segment leaves len at 4, and the
			// second gives extend 2 and returns (4,2).
			if(length <= len + distance){
				int extend = length - len;
				if(p1.x == p2.x){
					bgx = p1.x;
				}else if(p1.x < p2.x){
					bgx = p1.x + extend;
				}else{
					bgx = p1.x - extend;
				}
				if(p1.y == p2.y){
					bgy = p1.y;
				}else if(p1.y < p2.y){
					bgy = p1.y + extend;
				}else{
					bgy = p1.y - extend;
				}
				return new Dot(bgx, bgy);
			}else{
				len += distance;
			}
		}
		// A length beyond the route's total yields null.
		return null;
	}
	public static Dot getRoutedXYFromStart(Panel panel, Vector<Dot> dots, int length) {
		Dot ret;
		ret = Pcb.getRoutedBoardGridXYFromStart(panel, dots, length);
		if(ret != null){
			// The board grid result is always a new Dot, so converting it in place leaves the
			// stored route unchanged.
			ret.x = panel.toX(ret.x);
			ret.y = panel.toY(ret.y);
		}
		return ret;
	}
	public Dot getRoutedXYFromStartByPadNumber(Panel panel, int padnumber, int length) {
		Dot ret;
		ret = this.getRoutedBoardGridXYFromStartByPadNumber(panel, padnumber, length);
		if(ret != null){
			ret.x = panel.toX(ret.x);
			ret.y = panel.toY(ret.y);
		}
		return ret;
	}
	public void removeLastRoute() {
		if(!isEmptyRoute()){
			routeByPadNumber.removeLast();
		}
	}
	public void initRoute() {
		// Later setRouteByPadNumber calls start a fresh map.
		this.routeByPadNumber = null;
	}
	public void addPads(int[][] padarray) {
		if(padarray == null)return;
		if(pads == null){
			pads = new Vector<Pad[]>();
		}
		for (int i = 0; i < padarray.length; i++) {
			int[] ints = padarray[i];
			// Each row holds x1, y1, x2, y2, and both pads get number i+1, so numbers follow row
			// order from 1.
			Pad[] ps = new Pad[]{new Pad(i+1, ints[0], ints[1]), new Pad(i+1, ints[2], ints[3])};
			pads.add(ps);
		}
	}
	public void setBoard(Board newBoard) {
		this.board = newBoard;
	}
	public XHashMap<Integer, Vector<Dot>> getRouteByPadNumber() {
		return routeByPadNumber;
	}
	public void setRouteByPadNumber(int number, Vector<Dot> points) {
		if(points == null)return;
		if(this.routeByPadNumber == null){
			this.routeByPadNumber = new XHashMap<Integer, Vector<Dot>>();
		}
		this.routeByPadNumber.put(number, points);
	}
	public void setRouteByPadNumber(XHashMap<Integer, Vector<Dot>> routeByPadNumber) {
		this.routeByPadNumber = routeByPadNumber;
	}
	public Dot getBoardMaxGridSize() {
		// Requires setBoard to have been called.
		return board.getMaxGridSize();
	}
	public Pad getAliasPad(Pad pad) {
		if(!isEmptyPad()){
			for (Pad[] ps : pads) {
				// Matching is by reference, so pad must be the object held in pads; the other pad
				// of its pair is returned.
				if(ps[0] == pad)return ps[1];
				if(ps[1] == pad)return ps[0];
			}
		}
		return null;
	}

	public Pad getConnectedPad(int boardX, int boardY) {
		if(!isEmptyPad()){
			for (Pad[] ps : pads) {
				for (int i = 0; i <= 1; i++) {
					if(ps[i].getX() == boardX && ps[i].getY() == boardY)return ps[i];
				}
			}
		}
		return null;
	}
	public int getConnectedPadNumber(int boardX, int boardY) {
		Pad pad = getConnectedPad(boardX, boardY);
		// 0 signals that no pad sits on that cell.
		return pad == null ? 0 : pad.getNumber();
	}
	public Pad getSelectedPad(Panel panel, int x, int y) {
		// A screen position goes to a panel grid cell, then to a board grid cell, which must match
		// a pad exactly.
		int gx = panel.toGridX(x);
		int gy = panel.toGridY(y);
		int bx = panel.toBoardGridXFromGridX(gx);
		int by = panel.toBoardGridYFromGridY(gy);
		return getConnectedPad(bx, by);
	}
	public Pad getSelectedNonRoutedNearbyPad(Panel panel, int x, int y) {
		if(isEmptyPad())return null;
		int gx = panel.toGridX(x);
		int gy = panel.toGridY(y);
		int bx = panel.toBoardGridXFromGridX(gx);
		int by = panel.toBoardGridYFromGridY(gy);
		Pad ret = null;

		for (Pad[] ps : pads) {
			// Pairs that already have a route are skipped for both of their pads.
			if(isConnectedPadNumber(ps[0].getNumber()))continue; // 既に接続済みのものは選択の対象外
			for (int i = 0; i <= 1; i++) {
				// Only pads one orthogonal step from the touched cell count; a pad on the cell
				// itself does not.
				if(Math.abs(ps[i].getX() - bx) + Math.abs(ps[i].getY() - by) == 1){
					// A second candidate makes the choice ambiguous, so nothing is returned.
					if(ret != null)return null;
					ret = ps[i];
				}
			}
		}
		return ret;
	}

	/**
	 * 現在の配線での出来栄えをランク評価する。
	 * @param stagescore このステージで乗りプレイした時に得られるベースとなるスコア（この得点を減点方式で獲得する）
	 * @return 評価
	 */
	public int getRouteStarScore(int stagescore) {
		// Uses the lengths of all routes stored so far.
		int len = this.getTotalRouteLength();
		return getRouteStarScore(stagescore, len);
	}

	public int getRouteStarScore(int stagescore, Vector<Dot> points) {
		// Rates as if points were added as one more route, without storing it.
		int len = this.getTotalRouteLength() + Pcb.getRouteLength(points);
		return getRouteStarScore(stagescore, len);
	}

	public int getRouteStarScore(int stagescore, int routelength) {
		int star = 2;
		// Each unit of route length costs one point of stagescore.
		int score = stagescore - routelength;
		// Stars by remaining score: 10 or more gives score/2 (stagescore 30 with length 18 leaves
		// 12, so 6), 8 to 9 gives 4, 6 to 7 gives 3, 2 to 5 keeps 2, and below 2 gives 1.
		if(score >= 10){
			star = score / 2;
		}else if(score >= 8){
			star = 4;
		}else if(score >= 6){
			star = 3;
		}else if(score < 2){
			star = 1;
		}
		return star;
	}

}
