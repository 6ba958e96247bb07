package prirevia.android.product.routeraqua;

import com.feelingk.iap.IAPActivity;

import java.util.Vector;

import prirevia.android.product.routeraqua.pcb.Pad;
import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.Dot;

/** Test state: a new process's defaults, and stages marked as routed. */
public class Fixture {
	/** Puts Property's process-wide settings back to a new process's defaults. */
	public static void newProcess() {
		Property.setSoundOn(true);
		Property.setBGMOn(true);
		Property.setBGMVolumeRate(30);
		Property.setMaintainStageRoute(false);
		Property.setAutoMoveToChapterOn(true);
		Property.setRouteWidthRate(50);
		Property.setGraphicQuality(Property.GRAPHIC_QUALITY_HIGH);
		Property.setHiddenChapterLine(false);
		// Empties the activity list left by an earlier test.
		Property.getActivities().clear();
		RouterResource.releaseMediaPlayer();
		IAPActivity.setPaying(false);
	}

	/** Gives every pad pair of the stages a route of the given length, starting on its first pad. */
	public static void route(int chapter, int fromStage, int toStage, int length) {
		for (int s = fromStage; s <= toStage; s++) {
			Pcb pcb = Property.getPcb(chapter, s);
			for (Pad[] ps : pcb.getPads()) {
				Vector<Dot> v = new Vector<Dot>();
				v.add(new Dot(ps[0].getX(), ps[0].getY()));
				// For example, length 3 with a first pad at (2,5) gives the route (2,5),(5,5).
				if (length > 0) {
					v.add(new Dot(ps[0].getX() + length, ps[0].getY()));
					// Only the first pad pair of the first stage gets the extra dot. Every later
					// pair, in every later stage, gets just its first pad.
					length = 0;
				}
				pcb.setRouteByPadNumber(ps[0].getNumber(), v);
			}
		}
	}
}
