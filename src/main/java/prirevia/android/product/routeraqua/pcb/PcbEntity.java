/*
 * Serializable base type with an empty draw hook taking a PlayCanvas, which Pcb extends.
 */
package prirevia.android.product.routeraqua.pcb;

import java.io.Serializable;

import prirevia.android.product.routeraqua.PlayCanvas;

public class PcbEntity implements Serializable{
	public static final long serialVersionUID = 20101025L;
	public PcbEntity() {
	}
	public void draw(PlayCanvas canvas){
	}
}
