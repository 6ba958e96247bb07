/*
 * Draws one chapter's stages as a grid of panels, each with its board outline, pads, optional
 * route lines and star score, or a lock icon when the stage is locked. The layout and paints are
 * built on the first onDraw by setup, because they need the view width. Until then panels stays
 * null, and both touch handling and drawing check for that. A tap inside an unlocked panel opens
 * that stage. The arrow, setting and top-score buttons move between chapters, settings and
 * ranking, and setup also shows the chapter's total score and records the chapter as entered.
 */
package prirevia.android.product.routeraqua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Vector;

import prirevia.android.product.routeraqua.pcb.Board;
import prirevia.android.product.routeraqua.pcb.Pad;
import prirevia.android.product.routeraqua.pcb.Panel;
import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.Dot;
import prirevia.android.product.routeraqua.util.FNDView;

public class ChapterCanvas extends CanvasEntity {

	/**
	 * Scales every margin in setup; being static it is shared by all instances and only affects
	 * layouts built after it is set.
	 */
	public static float marginScaleFactor = 1.0f;
	/**
	 * One-based stage last tapped, used by draw to choose the highlighted board paint; 0 until a
	 * stage is tapped.
	 */
	private int selectedStage;
	
	/**
	 * Kept from onDraw so draw can paint on it; draw is only called from onDraw here.
	 */
	private Canvas canvas;
	private Panel[] panels;
	private Paint panelPaint;
	private Paint boardPaint;
	/**
	 * Indexed [panel index][color number - 1]; each panel gets its own set because stroke widths
	 * come from that panel's pad radius and route width.
	 */
	private Paint[][] padPaints, routePaints;
	
	private FNDView fndViewTotalScore;
	private TextView textScore, textDescription;
	private ImageButton buttonLeftArrow;
	private ImageButton buttonRightArrow;
	
	public ChapterCanvas(ChapterActivity parent, ImageButton buttonTopScore, TextView textScore, ImageButton buttonSetting, FNDView fndViewTotalScore, ImageButton buttonLeftArrow, TextView textDescription, ImageButton buttonRightArrow) {
		super(parent);
		this.textScore = textScore;
		this.fndViewTotalScore = fndViewTotalScore;
		this.buttonLeftArrow = buttonLeftArrow;
		this.textDescription = textDescription;
		this.buttonRightArrow = buttonRightArrow;
		
		textScore.setTypeface(RouterResource.typefaceFontDroidSansBold);
		textScore.setTextSize(22.0f);
		textDescription.setTextSize(16.0f);
		
		OnClickListener topScoreListener = new OnClickListener() {
			public void onClick(View v) {
				showupRankActivity();
				RouterResource.soundButtonClick();
			}
		};
		buttonTopScore.setOnClickListener(topScoreListener);
		
		OnClickListener settingListener = new OnClickListener() {
			public void onClick(View v) {
				showupSettingActivity(getCurrentChapter());
				RouterResource.soundButtonClick();
			}
		};
		buttonSetting.setOnClickListener(settingListener);

		OnClickListener leftArrowListener = new OnClickListener() {
			public void onClick(View v) {
				showupChapterActivity(false);
				RouterResource.soundButtonClick();
			}
		};
		buttonLeftArrow.setOnClickListener(leftArrowListener);
		
		// Branch order matters: -1 goes straight to chapter 1 and chapter 1 always advances. The
		// last chapter opens the ranking before the chapter>=2 test, so it never advances. Any
		// other chapter advances only if the next one is already permitted or this chapter scores
		// at least 130. Chapter 0 and other negatives only play the click.
		OnClickListener rightArrowListener = new OnClickListener() {
			public void onClick(View v) {
				int chapter = getCurrentChapter();
				if (chapter == -1) {
					showupChapterActivity(1, 0);
				} else if (chapter == 1) {
					showupChapterActivity(true);
				} else if (chapter == Property.getLastChapterNumber()) {
					showupRankActivity();
				} else if (chapter>=2) {
					if (Property.isEnterancePermittedChapter(getContext(),chapter+1)==true) {
						showupChapterActivity(true);
					} else {
						if (getCurrentChapterScore()>=130) {
							showupChapterActivity(true);
						} else {
							showToast(v.getContext().getString(R.string.CURRENT_CHAPTER_SHOULD_BE_MORE_THAN_130));
						}
					}
				}
				RouterResource.soundButtonClick();
			}
		};
		buttonRightArrow.setOnClickListener(rightArrowListener);
	}
	
	private void setup() {
		setCurrentChapter(((ChapterActivity)getParentActivity()).getCurrentIntentChapter());
		
		int chapter = getCurrentChapter();
		// Chapters 0 and below are labelled as the secret chapter in green.
		if (chapter > 0) {
			textScore.setText("CHAPTER "+chapter+" SCORE");
		} else {
			textScore.setTextColor(Color.rgb(0x63, 0xB5, 0x37));
			textScore.setText("SECRET CHAPTER SCORE");
		}
		Pcb[] pcbs = getCurrentChapterPcbs();
		if (pcbs != null) {
			int plen = pcbs.length;
			panels = new Panel[plen];

			int realWidth = getWidth();
			int xcount, INTER_PCB_MARGIN_X, INTER_PCB_MARGIN_Y, MARGIN_X, MARGIN_Y, width, height;
			float heightRatio = 1.1f;
			// Sixteen stages form a 4-column grid with tighter margins; any other count uses 3
			// columns.
			if (plen == 16) xcount = 4;
			else xcount = 3;
			// Margins depend on the grid layout (4 columns for 16 stages, otherwise 3)
			INTER_PCB_MARGIN_X = (int)(plen==16 ? 8.0f*marginScaleFactor : 10.0f*marginScaleFactor);
			INTER_PCB_MARGIN_Y = (int)(plen==16 ? 44.0f*marginScaleFactor : 48.0f*marginScaleFactor);
			MARGIN_X = (int)(plen==16 ? 3.0f*marginScaleFactor : 5.0f*marginScaleFactor);
			MARGIN_Y = (int)(plen==16 ? 10.0f*marginScaleFactor : 10.0f*marginScaleFactor);
			// Example with width 480, 12 stages and factor 1: (480 - 2*10 - 2*5)/3 = 150 wide and
			// 165 high. Panel 4 has gx=1 and gy=1, so it starts at x = 5+150+10 = 165 and y =
			// 10+165+48 = 223.
			width = (realWidth - (xcount-1)*INTER_PCB_MARGIN_X - MARGIN_X*2)/xcount;
			height = (int)(width*heightRatio);
			int score = 0;
			for (int i = 0; i < plen; i++) {
				int gx = i%xcount;
				int gy = i/xcount;
				int sx = MARGIN_X + gx*width + INTER_PCB_MARGIN_X*gx;
				int sy = MARGIN_Y + gy*height + INTER_PCB_MARGIN_Y*gy;
				panels[i] = new Panel(sx, sy, width, height, pcbs[i]);
				// The total is the sum of every stage's score, passing one-based stage numbers.
				score += getCurrentChapterStageScore(pcbs[i], i+1);
			}
			fndViewTotalScore.showNumber(score);
			
			Context con = getContext();
			// On the last chapter the right arrow stays hidden until the chapter has been
			// applauded once.
			if (chapter==Property.getLastChapterNumber() && Property.isOnceApplaudChapter(con,chapter)==false) buttonRightArrow.setVisibility(View.INVISIBLE);
			else buttonRightArrow.setVisibility(View.VISIBLE);
			if (chapter == 1) buttonLeftArrow.setVisibility(View.INVISIBLE);
			
			// Must follow panel creation, since the paint widths are read from the panels.
			generatePaints();
			if (Property.isEnterancePermittedChapter(con, chapter)==false) {
				// Marks the chapter as entered, writing storage only when the add reports a
				// change.
				if (Property.addEntrancePermittedChapter(chapter) == true) {
					Property.saveEnterancePermittedChapters(con);
				}
			}
		} else {
			// With no stages for this chapter, every activity is closed.
			Property.finishAllActivities();
		}
	}
	
	private void generatePaints() {
		panelPaint = Painter.generatePaint();
		panelPaint.setColor(getPanelColor());
		panelPaint.setStrokeWidth(1.0f);
		
		boardPaint = Painter.generatePaint();
		boardPaint.setColor(getBoardColor());
		boardPaint.setStrokeWidth(2.0f);
		
		int chapter = getCurrentChapter();
		// Rows come from the chapter's total stage number, not panels.length, so that count must
		// not exceed the number of panels built.
		int plen = Property.getTotalStageNumber(chapter);
		padPaints = new Paint[plen][Painter.PAD_COLORS.length];
		routePaints = new Paint[plen][Painter.PAD_COLORS.length];
		for (int j=0; j<plen; j++) {
			for (int i=0;i<Painter.PAD_COLORS.length;i++) {
				int rw = panels[j].getRouteWidth();
				int padnumber = i+1;
				padPaints[j][i] = Painter.generatePaint();
				padPaints[j][i].setColor(Painter.getPadColor(padnumber));
				padPaints[j][i].setStrokeWidth(panels[j].getPadRadius());
				routePaints[j][i] = Painter.generatePaint();
				routePaints[j][i].setColor(Painter.getRouteColor(padnumber));
				routePaints[j][i].setStrokeWidth(rw);
			}
		}
	}

	// Exclude the special case for stage 1
	public boolean isLockedPcb(Pcb[] pcbs, int stage) {
		// Stage 1 is never locked. A later stage is locked only when the stage before it and this
		// stage are both unrouted and this stage is not recorded as passed. For example, stage 3
		// unlocks once stage 2 is fully routed.
		return (stage>=2 && getCurrentChapterPcb(stage-1).isAllRouted()==false && getCurrentChapterPcb(stage).isAllRouted()==false && Property.isPassedStage(getContext(), getCurrentChapter(), stage)==false);
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) { // We only consider single touch, so it doesn't need to check getPointerCount()
			int x = (int)event.getX();
			int y = (int)event.getY();
			
			Pcb[] pcbs = getCurrentChapterPcbs();
			if (pcbs!=null && panels!=null) {
				for (int i=0;i<pcbs.length;i++) {
					Panel panel = panels[i];
					if (panel != null) {
						int stage = i+1;
						// Hit test includes the panel edges; the first matching panel consumes the
						// event, and taps outside every panel return false.
						if (x>=panel.getStartX() && x<=panel.getStartX()+panel.getWidth() && y>=panel.getStartY() && y<=panel.getStartY()+panel.getHeight()) {
							if (isLockedPcb(pcbs, stage)==true) {
								textDescription.setText(getContext().getString(R.string.CHOOSED_STAGE_IS_LOCKED));
							} else {
								selectedStage = stage;
								// Redraws first so the tapped board shows the selection paint
								// before the play screen opens.
								actionRedraw();
								RouterResource.soundToPlayActivity();
								showupPlayActivity(stage);
							}
							return true;
						}
					}
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			;
		}
		return false;
	}
	
	public void onDraw(Canvas canvas) {
		this.canvas = canvas;
		// Setup is deferred to the first draw because the layout needs getWidth. If setup found no
		// stages, panels stays null and nothing is drawn.
		if (panels == null) setup();
		if (panels != null) draw();
	}
	
	public void draw() {
		Pcb[] pcbs = getCurrentChapterPcbs();
		if (pcbs==null) Property.finishAllActivities();
		else {
			for (int i=0;i<pcbs.length;i++) {
				Pcb pcb = pcbs[i];
				
				Panel panel = panels[i];
				if (panel != null) {
					Board board = pcb.getBoard();
					int centerx = panel.getStartX() + panel.getWidth()/2;
					int stage = i+1;
					
					Painter.drawPanel(canvas, panelPaint, i, null, null, panel, null, null);
					// The tapped stage's board uses the shared selection paint instead of the
					// chapter board paint.
					Painter.drawBoard(canvas, stage==selectedStage ? Painter.selectedChapterStagePaint : boardPaint, panel, board.getPoints(), null);
					
					// Locked stages show only a centered lock bitmap, hiding their pads, routes
					// and stars.
					if (isLockedPcb(pcbs, stage)==true) {
						if (Painter.lockBitmap != null) {
							canvas.drawBitmap(Painter.lockBitmap, centerx-Painter.lockBitmap.getWidth()/2, panel.getStartY() + panel.getHeight()/2-Painter.lockBitmap.getHeight()/2, null);
						}
					} else {
						Vector<Pad[]> pads = pcb.getPads();
						if (pads!=null && pads.isEmpty()==false) {
							for (Pad[] ps:pads) {
								// Each Pad[] is a pair, and both ends are painted in the color
								// mapped from the first pad's number for this stage. The color
								// number minus one selects the paint row.
								int padnumber = ps[0].getNumber();
								int colornumber = getColorNumber(padnumber, stage);
								int colorindex = colornumber-1;
								Paint paint = padPaints[i][colorindex];
								Painter.drawPad(canvas, panel, paint, null, colornumber, ps[0].getX(), ps[0].getY(), panel.getPadRadius(), true, false);
								Painter.drawPad(canvas, panel, paint, null, colornumber, ps[1].getX(), ps[1].getY(), panel.getPadRadius(), true, false);
								Vector<Dot> vector;
								// Routes are drawn only when chapter lines are not hidden. They
								// are looked up by pad number, while their paint follows the
								// mapped color.
								if (Property.isHiddenChapterLine()==false) {
									if (pcb.isEmptyRoute()==true) vector = null;
									else vector = pcb.getRouteByPadNumber().get(padnumber);
									if (vector!=null) {
										Painter.drawRouteWithDecoration(canvas, panel, routePaints[i][colorindex], null, false, vector, colornumber);
									}
								}
							}
						}
						if (pcb.isAllRouted()==true) {
							int stagescore = getCurrentChapterStageScore(stage);
							int starscore = pcb.getRouteStarScore(stagescore);
							// At most five stars. Star j is green when starscore is at least 6+j,
							// so a star score of 7 gives five stars with the first two green.
							int count = starscore>5 ? 5 : starscore;
							// The 16-stage grid uses the small star bitmaps and other grids use
							// the big ones.
							Bitmap bitmap1 = (pcbs.length==16) ? Painter.chapterStarScoreBitmapSmall : Painter.chapterStarScoreBitmapBig;
							Bitmap bitmap2 = (pcbs.length==16) ? Painter.chapterStarScoreBitmapGreenSmall : Painter.chapterStarScoreBitmapGreenBig;
							if (bitmap1!=null && bitmap2!=null) {
								int w = bitmap1.getWidth();
								int gap = 1;
								int tw = count * (w + gap);
								// Centers the row of stars under the panel, two pixels below its
								// bottom edge.
								int startx = centerx - tw / 2;
								int starty = panel.getStartY() + panel.getHeight() + 2;
								
								for (int j=0;j<count;j++) {
									Bitmap bitmap = ((starscore-6-j)>=0) ? bitmap2 : bitmap1;
									canvas.drawBitmap(bitmap, startx+(w+gap)*j, starty, null);
								}
							}
						}
					}							
				}
			}
		}
	}
}
