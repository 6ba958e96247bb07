/*
 * Runs one stage of a grid puzzle: the player drags from a coloured pad toward its matching pad,
 * and the drag is snapped to the grid and stored as a route of horizontal and vertical segments.
 * Each new segment is checked against board holes, the board outline, other pads and existing
 * routes, and the route is cut back where it loops onto itself. When every pad pair is routed, a
 * background thread runs a ball animation, a score count-down and a star-score effect, then moves
 * to the next stage. The threads and onDraw share counter fields: threads set and wait on them,
 * and each drawn frame steps or reads them. Handlers built with the view carry the resulting view
 * updates back to the thread that created them.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import prirevia.android.product.routeraqua.pcb.Board;
import prirevia.android.product.routeraqua.pcb.Pad;
import prirevia.android.product.routeraqua.pcb.Panel;
import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.ColorUtil;
import prirevia.android.product.routeraqua.util.Computer;
import prirevia.android.product.routeraqua.util.Dot;
import prirevia.android.product.routeraqua.util.FNDView;
import prirevia.android.product.routeraqua.util.Particle;

/**
 * The panel stays null until the first onDraw, which calls setup once the view has its real width
 * and height; toX, toY and the touch handlers depend on that panel.
 */
public class PlayCanvas extends IAPCanvasEntity {

	/**
	 * Multiplies the vertical pixel offsets of the star-score bitmaps; at 1.0 the perfect and
	 * second bitmaps sit 60 and 120 pixels below the first star.
	 */
	public static float marginScaleFactor = 1.0f;
	
	private Panel panel;
	/**
	 * Set by the finishing thread and cleared by threadHandlerNextStage only after nextStage has
	 * run, so undo and hint stay blocked until the next stage is built.
	 */
	private boolean isAllRouteFinishingThreadRunning;
	private Paint boardPaint;
	private Paint holePaint;
	/**
	 * These paint arrays are indexed by colour number minus one, sized to
	 * Painter.PAD_COLORS.length, and rebuilt by generatePaints on every initStage because widths
	 * follow the panel's route width.
	 */
	private Paint[] padPaints;
	private Paint[] padOutlinePaints;
	private Paint panelPaint;
	private Paint[] routePaints;
	private Paint[] animationPaints;
	private Paint forbiddenMarkPaintLine;
	private Paint forbiddenMarkPaintCircle;
	private final int forbiddenMarkColor = Color.rgb(250, 50, 10);
	private Paint forbiddenRoutePaint;
	private final int forbiddenRouteColor = Color.rgb(255, 255, 255);
	private Canvas canvas;
	/**
	 * Non-null while a route is being dragged from this pad (or while a hint plays); mouseDown
	 * ignores new touches and draw highlights the pad while it is set.
	 */
	private Pad selectedFirstPad;
	/**
	 * Board grid points of the hint being animated; drawHintEffectThread draws them a little
	 * further each frame.
	 */
	private Vector<Dot> tempHintRoutes;
	private boolean isHintThreadRunning;
	private boolean isIncreasedStarPoint;
	/**
	 * Counts down from the hint route's length, one step per drawn frame in drawHintEffectThread;
	 * the hint thread keeps requesting redraws until it reaches zero, so the animation advances
	 * only as frames are drawn.
	 */
	private int threadTempCountForHintAnimation;
	/**
	 * Points still to move from the stage score to the total during the finishing count-down;
	 * shown on the stage display by threadHandlerApplyTotalScore.
	 */
	private int threadTempCountForScoreAnimation;
	/**
	 * Zero means the star effect is off; the finishing thread sets it to 1, each drawn frame adds
	 * one, and it is reset to zero just before the next stage.
	 */
	private int threadTempCountForStarScoreAnimation;
	/**
	 * Non-zero while the purchase animation is stepping, which makes isThreadRunning true and
	 * blocks undo and hint.
	 */
	private int threadTempCountForPurchasedStarPoint;
	/**
	 * -1 means the end-of-stage ball animation is off; otherwise it is the step each ball has
	 * reached along its route.
	 */
	private int threadTempCountForBallMovingAnimation = -1;
	private Paint[] routeStartEndPointPaints;
	private Paint tempPaint;
	/**
	 * Results of addPointByBoardXY; only ADD_FAIL_BY_COLLISION places the forbidden mark in
	 * mouseMove.
	 */
	private static final int ADD_OK = 0;
	private static final int ADD_FAIL_BY_SAME_LOCATION = 1;
	private static final int ADD_FAIL_BY_COLLISION = 2;
	/**
	 * The thirteen finishing effects 0..12; initStage picks one with nextInt(13) and
	 * getStarScoreXY uses it to choose the path the stars fly along.
	 */
	private final int FINISH_EFFECT_COMMON_WAVE_1 = 0;
	private final int FINISH_EFFECT_COMMON_WAVE_2 = 1;
	private final int FINISH_EFFECT_COMMON_WAVE_3 = 2;
	private final int FINISH_EFFECT_COMMON_WAVE_4 = 3;
	private final int FINISH_EFFECT_UP_DONW_APPEAR = 4;
	private final int FINISH_EFFECT_DIAGONAL_APPEAR_1 = 5;
	private final int FINISH_EFFECT_DIAGONAL_APPEAR_2 = 6;
	private final int FINISH_EFFECT_DIAGONAL_APPEAR_3 = 7;
	private final int FINISH_EFFECT_DIAGONAL_APPEAR_4 = 8;
	private final int FINISH_EFFECT_LEFT_UPPER_WAVE = 9;
	private final int FINISH_EFFECT_LEFT_DOWN_WAVE = 10;
	private final int FINISH_EFFECT_RIGHT_UPPER_WAVE = 11;
	private final int FINISH_EFFECT_RIGHT_DOWN_WAVE = 12;
	private Bitmap[] scaledBackgroundTileBitmaps;
	private Bitmap[] scaledBackgroundTileGalaxyBitmaps;
	private int finishEffectType;
	private int totalScore;
	private Dot forbiddenMarkGridLocation;
	private final int excellentColor = Color.rgb(230, 225, 50);
	private TextView textStage;
	private FNDView fndViewStageScore;
	private FNDView fndViewTotalScore;
	private TextView textStarPoint;
	private ImageButton imageButtonUndo;
	private ImageButton imageButtonHint;
	private TextView textDescription;
	/**
	 * The star effect counts toward this value; drawStarScoreEffectThread declares it finished
	 * once the counter reaches 21 on a frame whose star bitmap index is 0.
	 */
	private final int threadMaxCountForStarScore = 21;
	private int currentStage = 1;
	/**
	 * The route being dragged, in board grid coordinates; each consecutive pair shares an x or a
	 * y, so every segment is horizontal or vertical.
	 */
	private Vector<Dot> points = new Vector<Dot>();
	/**
	 * Particles spawned beside each star while it still moves fast; a particle is drawn and moved
	 * only while its life is zero or more.
	 */
	private Vector<Particle> starParticles = new Vector<Particle>();
	private boolean isFinishedStarScoreAnimation;
	/**
	 * Set when the player leaves for the chapter screen; every loop of the background threads
	 * checks it and returns at once.
	 */
	private boolean isCurrentActivityEnded;

	public PlayCanvas(Activity parent, TextView myTextStage,
			TextView myTextScore, FNDView myFndViewStageScore,
			FNDView myFndViewTotalScore,
			ImageButton myImageButtonHint, 
			TextView myTextStarPoint, ImageButton myImageButtonUndo,
			TextView myTextDescription, ImageButton myImageButtonStageChoice) {
		// The constructor only stores the views and wires the buttons; stage data is loaded later
		// by setup, because the view size is not known yet.
		super(parent);
		this.textStage = myTextStage;
		this.fndViewStageScore = myFndViewStageScore;
		this.fndViewTotalScore = myFndViewTotalScore;
		this.textStarPoint = myTextStarPoint;
		this.imageButtonUndo = myImageButtonUndo;
		this.imageButtonHint = myImageButtonHint;
		this.textDescription = myTextDescription;

		myTextStage.setTypeface(RouterResource.typefaceFontDroidSansBold);
		myTextStage.setTextSize(18);
		
		myTextScore.setTypeface(RouterResource.typefaceFontDroidSansBold);
		myTextScore.setTextSize(18);
		
		myTextStarPoint.setTypeface(RouterResource.typefaceFontDroidSansBold);
		myTextStarPoint.setTextSize(18);

		// Shows the available star points straight away, before any stage is loaded.
		this.showStarPointText();
			 
		View.OnClickListener cl1 = new View.OnClickListener() {
			public void onClick(View v) {
				undo();
			}
		};
		myImageButtonUndo.setOnClickListener(cl1);
		
		View.OnClickListener cl2 = new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is set before leaving so any finishing, hint or purchase thread still
				// running stops at its next check.
				isCurrentActivityEnded = true; 
				showupChapterActivity(); 
				RouterResource.soundButtonClick();
			}
		};
		myImageButtonStageChoice.setOnClickListener(cl2);
		
		View.OnClickListener cl3 = new View.OnClickListener() {
			public void onClick(View v) {
				useHint();
			}
		};
		myImageButtonHint.setOnClickListener(cl3);
	}
	
	/**
	 * Reads chapter, stage and an optional assigned stage from the launching intent; the assigned
	 * stage, when present, replaces the stage read just before it.
	 */
	private void setup() {
		// setup using intent data
		Intent myIntent = getParentActivity().getIntent();
		
		// Chapter and stage both default to 1 when the intent does not carry them.
		setCurrentChapter( myIntent.getIntExtra("chapter", 1));
		
		currentStage = myIntent.getIntExtra("stage", 1 );
		Pcb pcb = getCurrentPcb();
		if ( pcb != null ) {
			int assignedStage = myIntent.getIntExtra("assignedstage", -1);
			if( assignedStage != -1 ){
				currentStage = assignedStage;
				pcb = getCurrentPcb();
				if( pcb != null ){
					// Passing isAllRouted means a finished assigned stage has its routes reset
					// (unless the maintain setting is on), while an unfinished one resumes with
					// its saved routes.
					initStage(pcb.isAllRouted());
				}
			}else{
				// Without an assigned stage the saved routes are always kept.
				initStage(false);
			}
			// A stage that is already complete shows its rating instead of the usual prompt.
			if( pcb.isAllRouted() ){
				showScoreDescription();
			}else{
				showDescriptionText();
			}
		}
	}
	
	/**
	 * True while the finishing sequence, a hint animation or a star purchase animation runs; undo
	 * and useHint do nothing during any of them.
	 */
	private boolean isThreadRunning(){
		return (isAllRouteFinishingThreadRunning || isHintThreadRunning || threadTempCountForPurchasedStarPoint != 0);
	}
	
	public int getCurrentStage(){
		return this.currentStage;
	}
	
	/**
	 * Handlers created with the no-argument constructor run handleMessage on the thread that built
	 * them, so the background threads post here instead of touching views directly.
	 */
	private Handler threadHandlerPadSelected = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			RouterResource.soundPadSelected();
			showDescriptionText();
		}
	};
	/**
	 * Called from mouseDown; the sound and prompt update go through the handler.
	 */
	private void actionPadSelected(){
		threadHandlerPadSelected.sendMessage(threadHandlerPadSelected.obtainMessage());		
	}

	
	/**
	 * Refreshes the stage display with the points still to move and the total score, once per
	 * count-down step.
	 */
	private Handler threadHandlerApplyTotalScore = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showStageScore(threadTempCountForScoreAnimation);
			showTotalScore();
		}
	};
	
	/**
	 * Shows a long toast with a custom congratulation layout and plays the stage-ended sound.
	 */
	private Handler threadHandlerSendAllStageEndMessage = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Activity parent = getParentActivity();
			Toast toast = new Toast(parent);
			View toastview = parent.getLayoutInflater().inflate(R.layout.toast_congratulation, null);
			toast.setView(toastview);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.show();
			RouterResource.soundStageEnded();
		}
	};
	
	/**
	 * Shows the one-time long toast that tells the player enough star points are available.
	 */
	private Handler threadHandlerNotifyAvailableStarPoint = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Activity parent = getParentActivity();
			Toast toast = new Toast(parent);
			View toastview = parent.getLayoutInflater().inflate(R.layout.toast_acquire_5_star, null);
			toast.setView(toastview);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.show();
		}
	};
	
	/**
	 * The flag is cleared only after nextStage, so touches on undo and hint stay ignored while the
	 * next stage is being built.
	 */
	private Handler threadHandlerNextStage = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			nextStage();
			isAllRouteFinishingThreadRunning = false;
		}
	};
	
	private Handler threadHandlerShowStarPointText = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			showStarPointText(); 
		}
	};
	/**
	 * Lets a background thread refresh the star point label through its handler.
	 */
	private void actionShowStarPointText(){
		threadHandlerShowStarPointText.sendMessage(threadHandlerShowStarPointText.obtainMessage());		
	}
	
	/**
	 * Runs the whole end-of-stage sequence on a new thread, in order: record the passed and
	 * perfect stage, ball animation, score count-down, star effect, star point notice, chapter
	 * applause and finally the next stage. Each phase sleeps between steps and returns if the
	 * activity has ended.
	 */
	private void actionFinishAllRoute() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				isAllRouteFinishingThreadRunning = true; 
				int chapter = getCurrentChapter();
				Context context = getContext();
				// The passed list is saved only when the stage was newly added to it.
				boolean isAddPassedStage = Property.addPassedStage(chapter, currentStage); 
				if( isAddPassedStage ){
					Property.savePassedStages(context);
				}
				int starscore = getCurrentStageStarScore();
				// A star score of 5 or more marks the stage perfect; isIncreasedStarPoint is set
				// only the first time, which later shows the star point bitmap.
				if( starscore >= 5 ){
					boolean isAddPerfectStage = Property.addPerfectStage(chapter, currentStage);
					if( isAddPerfectStage ){
						Property.savePerfectStages(context);
						isIncreasedStarPoint = true; // for congratulation for acquiring the star point
					}
				}
				Pcb pcb = getCurrentPcb();
				if (pcb != null) {
					threadTempCountForBallMovingAnimation = 0; 
					// The loop runs until the counter passes count + 1, that is count + 2 frames
					// of 100 ms; with a longest route of 10 that is 13 frames, about 1.3 seconds.
					int count = pcb.getMaxRouteLength() + 1;
					while (true) {
						if (threadTempCountForBallMovingAnimation > count + 1) // +1 means more count for last color paint for looks and feels
							break;
						actionRedraw();
						SystemClock.sleep(80+20);
						threadTempCountForBallMovingAnimation++;
						if( isCurrentActivityEnded ){
							return;
						}
					}
					// Setting -1 stops drawStageFinishThread from drawing the balls.
					threadTempCountForBallMovingAnimation = -1; 
					
					int myScore = pcb.getTotalRouteLength();
					int routelen = Pcb.getRouteLength(points);
					myScore += routelen;
					// The leftover stage score, the stage value minus the length of all routes, is
					// what moves into the total; if it is zero or less the count-down is skipped.
					threadTempCountForScoreAnimation = getCurrentStageScore() - myScore;

					int soundCount = 0;
					while( threadTempCountForScoreAnimation > 0 ){
						// The sound plays on the first step and then on every second step while
						// more than 2 points remain; with 7 left it plays at 7, 5 and 3.
						if( soundCount == 0 || (soundCount%2 == 0 && threadTempCountForScoreAnimation > 2 ) ){
							RouterResource.soundScoreChanged();
						}
						soundCount++;
						threadTempCountForScoreAnimation--;
						totalScore++;
						threadHandlerApplyTotalScore.sendMessage(threadHandlerApplyTotalScore.obtainMessage());
						if( isCurrentActivityEnded ){
							return;
						}
						// Each point takes 300 ms, so 10 leftover points take about 3 seconds.
						SystemClock.sleep((80+20)*3);
					}
					
					// Starting at 1 turns the star effect on; the loop below keeps asking for
					// frames every 95 ms until a drawn frame sets isFinishedStarScoreAnimation.
					threadTempCountForStarScoreAnimation = 1; 
					// show scoring animation
					isFinishedStarScoreAnimation = false;
					for(  ; isFinishedStarScoreAnimation == false ; ){
						if( isCurrentActivityEnded ){
							return;
						}
						actionRedraw();
						SystemClock.sleep(95);
					}
					
					if( starscore >= 5 ){
						RouterResource.soundAcquireExcellentScore();
					}
					SystemClock.sleep(1500);
					
					// show available star point
					actionShowStarPointText();
					// The notice is skipped on chapter 1 stage 1 and appears at most once, since
					// the shown flag is stored and saved right away.
					if( !(chapter == 1 && currentStage == 1) && !Property.hasBeenNotifedAvailableStarPoint() ){
						int availableStarPoint = Property.getAvailableStarPoint();
						if( availableStarPoint >= 5 ){
							RouterResource.soundNotifyStarPoint();
							threadHandlerNotifyAvailableStarPoint.sendMessage(threadHandlerNotifyAvailableStarPoint.obtainMessage());
							Property.setHasBeenNotifedAvailableStarPoint();
							Property.saveHasBeenNotificationOfAvailableStarPoint(context);
							SystemClock.sleep((80+20)*30);
						}
					}
					
					// if chapther is available to show up, show applause
					if( !Property.isOnceApplaudChapter(context, chapter) ){
						if( isAllRoutedCurrentChapter() ){
							Property.addOnceApplaudChapter(chapter);
							Property.saveOnceApplaudChapters(context);
							threadHandlerSendAllStageEndMessage.sendMessage(threadHandlerSendAllStageEndMessage.obtainMessage());
							SystemClock.sleep((80+20)*70);
							
							if( chapter != Property.getLastChapterNumber() ){
								// The true variant is used only when this is not the last chapter
								// and the chapter score is at least 130, or for chapter 1.
								if( getCurrentChapterScore() >= 130 || chapter == 1 ){
									showupChapterActivity(true);
									return;
								}				
							}
							showupChapterActivity();
							return;
						}
					}			
					
					if( isCurrentActivityEnded ){
						return;
					}
					// After a 2 second pause the star effect is switched off before the handler
					// builds the next stage on the handler's thread.
					SystemClock.sleep((80+20)*20);
					threadTempCountForStarScoreAnimation = 0; 
					//for stage clear animation
					threadHandlerNextStage.sendMessage(threadHandlerNextStage.obtainMessage());		
				}
			}
		});

		thread.start();
	}

	/**
	 * Maps the route width setting to a multiplier: a setting of 50 gives 1.0 and a setting of 0
	 * gives 0.5.
	 */
	private float translateRouteWidthRate() {
		return (float) (Property.getRouteWidthRate() + 50) / 100;
	}

	/**
	 * The stroke width is the panel's route width scaled by the setting and cut to an int; width
	 * 12 with a setting of 100 gives 18.
	 */
	private Paint generateRoutePaint(Panel panel, int padnumber) {
		Paint ret = Painter.generatePaint();
		ret.setColor(Painter.getRouteColor(padnumber));
		int rw = panel.getRouteWidth();
		ret.setStrokeWidth((int) (rw * translateRouteWidthRate()));
		return ret;
	}
	
	/**
	 * Builds one set of paints per pad colour, where index i serves pad number i + 1, plus the
	 * shared board, hole, forbidden and scratch paints.
	 */
	private void generatePaints() {
		int rw = panel.getRouteWidth();
		animationPaints = new Paint[Painter.PAD_COLORS.length];
		routePaints = new Paint[Painter.PAD_COLORS.length];
		routeStartEndPointPaints = new Paint[Painter.PAD_COLORS.length]; 
		padPaints = new Paint[Painter.PAD_COLORS.length];
		padOutlinePaints = new Paint[Painter.PAD_COLORS.length];
		for (int i = 0; i < Painter.PAD_COLORS.length; i++) {
			animationPaints[i] = Painter.generatePaint();
			// The end-of-stage balls use half the route width as stroke.
			int w = rw / 2;
			animationPaints[i].setStrokeWidth(w);
			int padnumber = i + 1;
			int col = Painter.getPadColor(padnumber);
			
			padPaints[i] = Painter.generatePaint();
			padPaints[i].setColor(Painter.getPadColor(padnumber));
			
			padOutlinePaints[i] = Painter.generatePaint();
			padOutlinePaints[i].setColor( ColorUtil.generateWhitenColor(col, 50, 250) );
			
			animationPaints[i].setColor(col);

			routePaints[i] = this.generateRoutePaint(panel, i + 1);			
			routeStartEndPointPaints[i] = Painter.generatePaint();
			routeStartEndPointPaints[i].setColor(Painter.getRouteColor(padnumber));
			routeStartEndPointPaints[i].setStrokeWidth(rw);
			
		}
		panelPaint = new Paint();
		panelPaint.setAntiAlias(false);
		panelPaint.setStrokeWidth(2);
		panelPaint.setColor(getPanelColor());

		boardPaint = Painter.generatePaint();
		boardPaint.setColor(getBoardColor());
		boardPaint.setStrokeWidth(3);

		holePaint = Painter.generatePaint();
		// Holes are drawn in the panel colour.
		holePaint.setColor(getPanelColor());
		holePaint.setStrokeWidth(5);

		forbiddenRoutePaint =Painter.generatePaint();
		forbiddenRoutePaint.setColor(forbiddenRouteColor);
		forbiddenRoutePaint.setStrokeWidth(rw);

		forbiddenMarkPaintCircle = Painter.generatePaint();
		forbiddenMarkPaintCircle.setColor(Color.argb(200, 250, 50, 10));
		forbiddenMarkPaintCircle.setStrokeWidth(1);

		forbiddenMarkPaintLine = Painter.generatePaint();
		forbiddenMarkPaintLine.setColor(Color.rgb(250, 250, 250));
		// The forbidden mark's cross lines are a quarter of the route width.
		forbiddenMarkPaintLine.setStrokeWidth(rw / 4);

		// tempPaint has its colour reset on every star-effect frame to carry the fading alpha of
		// the score bitmap.
		tempPaint = Painter.generatePaint();
		
	}
	/**
	 * With 1-based stages, pcbs[currentStage] is the next stage; when the auto-move setting is on
	 * and that stage is already routed, or no stage is left, the player goes to the chapter screen
	 * instead.
	 */
	private void nextStage(){
		Pcb[] pcbs = getCurrentChapterPcbs();
		if( currentStage < pcbs.length ){
			if( !Property.isAutoMoveToChapterOn()  || ( Property.isAutoMoveToChapterOn() && !pcbs[currentStage].isAllRouted() ) ){
				currentStage++;
				// initStage(true) clears the next stage's routes unless the maintain setting is
				// on.
				initStage(true);
				requestDraw();
				return;
			}
		}
		showupChapterActivity();
	}

	/**
	 * Builds the stage over the whole view, from the origin to the current width and height.
	 */
	private void initStage(boolean isInitCurrentRoute) {
		int realWidth = getWidth();
		int realHeight = getHeight();
		initStage(0, 0, realWidth, realHeight, isInitCurrentRoute);
	}

	/**
	 * Rebuilds everything for currentStage: prompt texts, scores, buttons, panel geometry, paints
	 * and scaled tile bitmaps.
	 */
	private void initStage(int panelStartX, int panelStartY, int viewWidth,
			int viewHeight, boolean isInitCurrentRoute) {
		Pcb pcbs[] = getCurrentChapterPcbs();
		// With no stages, or with currentStage outside 1..length, only the stage score display is
		// refreshed; the play status is still saved below.
		if ( ( pcbs == null ) || (pcbs != null && (currentStage < 1 || currentStage > pcbs.length) ) ) { 
			showStageScore(); // failed to init , show empty number
		}else{
			SecureRandom sr = new SecureRandom();
			// Picks one of the thirteen finishing effects at random for this stage.
			finishEffectType = sr.nextInt(13);
			
			this.isIncreasedStarPoint = false;

			String s = getContext().getString(R.string.STAGE);
			textStage.setText(s + " " + currentStage);

			// The route in progress and the old panel are dropped before the new stage is built.
			selectedFirstPad = null;
			points.clear();

			this.panel = null;

			Pcb pcb = getCurrentPcb();

			if ( isInitCurrentRoute && Property.isMaintainStageRoute() == false ) {
				pcb.initRoute();
			}

			showDescriptionText();

			// The panel is built after the routes are settled; generatePaints below reads its
			// route width, so it must come later.
			panel = new Panel(panelStartX, panelStartY, viewWidth, viewHeight, pcb);
								
			showStageScore();
			
			updateTotalScore();
			showTotalScore();

			this.setUndoButtonEnable();
			this.setHintButtonEnable();

			generatePaints();
			
			int gridsize = panel.getGridSize();
			// Chapter tiles are scaled to the grid size minus 2 and galaxy tiles to the full grid
			// size; on any exception the array is set to null and the error is logged, so drawing
			// still goes on.
			try {
				System.gc();
				Bitmap[] bitmaps = Painter.getBackgroundTileBitmaps(getCurrentChapter());
				scaledBackgroundTileBitmaps = new Bitmap[bitmaps.length];
				int size = gridsize - 2;
				for(int i = 0; i < bitmaps.length; i ++ ){
					scaledBackgroundTileBitmaps[i] = Bitmap.createScaledBitmap(bitmaps[i], size, size, false);
				}
			} catch (Exception e) {
				scaledBackgroundTileBitmaps = null;
				Log.e("ERR1:",e.toString() );
			}
			try {
				Bitmap[] bitmaps = Painter.getBackgroundTileGalaxyBitmaps();
				scaledBackgroundTileGalaxyBitmaps = new Bitmap[bitmaps.length];
				for(int i = 0; i < bitmaps.length; i ++ ){
					scaledBackgroundTileGalaxyBitmaps[i] = Bitmap.createScaledBitmap(bitmaps[i], gridsize, gridsize, false);				
				}
			} catch (Exception e) {
				scaledBackgroundTileGalaxyBitmaps = null;
				Log.e("ERR2:",e.toString() );
			}
			
		} 
		// Saves the chapter, the stage and the routes even when the stage could not be built.
		saveCurrentPlayStatus();
	}
	/**
	 * Converts with the panel, so it needs the first onDraw to have built the panel.
	 */
	public int toX(int bgx){
		return this.panel.toX(bgx);
	}
	public int toY(int bgy){
		return this.panel.toY(bgy);
	}
	/**
	 * Stages are 1-based; a stage past the end falls back to the first one, and null comes back
	 * only when the chapter has no stages.
	 */
	public Pcb getCurrentPcb(){
		Pcb pcbs[] = getCurrentChapterPcbs();
		if( pcbs == null ){
			return null;
		}
		if( currentStage <= pcbs.length ){
			return pcbs[currentStage-1];
		}
		return pcbs[0];
	}
	/**
	 * Indexed the same way as getCurrentPcb; a stage past the end uses the first score.
	 */
	private int getCurrentStageScore(){
		int[] sc = getCurrentChapterStageScores();
		if( currentStage <= sc.length){
			return sc[currentStage-1];
		}
		return sc[0];		
	}
	/**
	 * The star score comes from the stage score together with the finished routes and the route
	 * still being dragged.
	 */
	private int getCurrentStageStarScore(){
		int stagescore = this.getCurrentStageScore();
		Pcb pcb = this.getCurrentPcb();
		return pcb.getRouteStarScore(stagescore, points);
		
	}
	/**
	 * The first press discards a route in progress; once none is in progress, each press removes
	 * the last finished route.
	 */
	private void undo() {
		Pcb pcb = getCurrentPcb();
		if ( ! this.isThreadRunning() && pcb != null) {
			RouterResource.soundUndo();
			if (points != null && !points.isEmpty()) {
				this.clearCurrentRoute();
			} else {
				pcb.removeLastRoute();
			}

			setUndoButtonEnable();
			setHintButtonEnable();
			showStageScore();
			requestDraw();
		}
	}
	
	/**
	 * Walks the hint orders 1..max and returns the first usable one, or 0. A hint whose start pad
	 * is already connected must match the player's route exactly to move on to the next order, so
	 * hints have to be followed in order. The first hint with an unconnected pad is usable only if
	 * none of its segments crosses an existing route. For example, with the route for hint 1
	 * matched and hint 2 clear, the result is 2.
	 */
	private int getAvailableHintOrder(){
		int chapter = getCurrentChapter();
		int maxhintsize = Property.getMaxHintSize(chapter, this.currentStage);
		if( maxhintsize >= 1 ){
			Pcb pcb = this.getCurrentPcb();
			Vector<Dot> ps;
			for(int i = 1; i <= maxhintsize; i++){
				ps = Property.getHints(chapter, this.currentStage, i);
				// Missing or empty hint entries are skipped.
				if( ps == null || ps.size() < 1 ){
					continue;
				}
				Dot d = ps.get(0);
				int padnumber = pcb.getConnectedPadNumber(d.x, d.y);
				if( ! pcb.isConnectedPadNumber(padnumber)){ 
					// the hint is unusable when one of its segments crosses an existing route
					boolean isThruByRoute = false;
					Dot prv = null;
					if( ! pcb.isEmptyRoute() ){
						// Tests each consecutive pair of hint points as a segment against every
						// route.
						for( Dot dr : ps ){
							if( prv != null ){
								for(Vector<Dot> routes : pcb.getRouteByPadNumber().values() ){
									if( Computer.isLinesIntersectWithRoutes(routes, prv.x, prv.y, dr.x, dr.y, false) ){
										isThruByRoute = true;
										break;
									}
								}
								if( isThruByRoute ){
									break;
								}
							}
							prv = dr;
						}
						if( isThruByRoute ){
							return 0;
						}
					}
					return i;
				}else{
					if( ! pcb.isSameRoute(padnumber, ps) ){
						return 0;
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Spends 5 star points up front; if they cannot be spent, the lack sound plays and the
	 * purchase dialog opens. Otherwise a thread animates the hint route and then commits it as the
	 * pad's route.
	 */
	private void useHint(){
		if( this.isThreadRunning() ){
			return;
		}
		boolean isUsedStarPoint = Property.increaseUsedStarPoint(5);
		if( isUsedStarPoint ){
			this.isHintThreadRunning = true; 
			RouterResource.soundUseHint();
			Property.saveStarPoints(getContext());
			this.showStarPointText();
			this.setHintButtonEnable();
			
			Thread thread = new Thread(new Runnable() {// show the hint
						public void run() {
							int chapter = getCurrentChapter();
							int order = getAvailableHintOrder();
							Dot d;
							if( order >= 1 ){
								Pcb pcb = getCurrentPcb();
								Vector<Dot> ps = Property.getHints(chapter, currentStage, order);
								d = ps.get(0);
								// Setting selectedFirstPad highlights the pad during the
								// animation; touches are ignored meanwhile because
								// isHintThreadRunning is true.
								selectedFirstPad = pcb.getConnectedPad(d.x, d.y);								
								if( selectedFirstPad != null ){
									tempHintRoutes = ps;
									// The counter starts at the hint route's length and is stepped
									// down by drawHintEffectThread on each frame.
									threadTempCountForHintAnimation = Pcb.getRouteLength(tempHintRoutes);
									while(true){
										if( threadTempCountForHintAnimation > 0 ){
											actionRedraw();
											SystemClock.sleep(80);
											if( isCurrentActivityEnded ){
												return;
											}
										}else{
											break;
										}
									}
									// The route is stored only after the animation has finished.
									pcb.setRouteByPadNumber(selectedFirstPad.getNumber(), ps);
									selectedFirstPad = null;
									threadHandlerAfterUseHint.sendMessage(threadHandlerAfterUseHint.obtainMessage());
									RouterResource.soundPadSelected();								
									// Every path out of the thread clears isHintThreadRunning, so
									// touches and buttons work again, except the early return
									// taken when the activity ends.
									isHintThreadRunning = false;									
								}else{
									isHintThreadRunning = false;
								}
							}else{
								isHintThreadRunning = false;
							}
						}
					});
			thread.start();
		}else{
			RouterResource.soundLackOfStarPoint();
			showStarPointPurchaseDialog();
		}
	}
	/**
	 * Refreshes the buttons, the board, the score and the prompt after a hint has been committed.
	 */
	private Handler threadHandlerAfterUseHint = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			setUndoButtonEnable();
			setHintButtonEnable();
			requestDraw();
			showStageScore();
			showDescriptionText();					
		}
	};

	/**
	 * Undo is enabled only when at least one finished route exists.
	 */
	private void setUndoButtonEnable() {
		Pcb pcb = getCurrentPcb();
		this.imageButtonUndo.setEnabled( !pcb.isEmptyRoute() );
	}
	/**
	 * The hint button needs a usable hint and also isReadyToIAP.
	 */
	protected void setHintButtonEnable() {
		boolean b = isHintAvailable();
		this.imageButtonHint.setEnabled( b && isReadyToIAP() );		
	}
	
	private boolean isHintAvailable(){
		// A hint needs a usable hint order and a routed maximum pad number below the pad count
		// minus one.
		boolean b = (this.getAvailableHintOrder() >= 1 && this.getCurrentPcb().getRoutedMaxPadNumber() < this.getCurrentPcb().getMaxPadNumber() - 1 );
		// For the build values 6 and 7 a hint additionally needs at least 5 available star points.
		if( Property.BUILD_FOR_STORE == 6 
				|| Property.BUILD_FOR_STORE == 7 ){
			if( b && Property.getAvailableStarPoint() >= 5 ){
				b = true;
			}else{
				b = false;
			}
		}
		return b;
	}
	
	/**
	 * Takes a segment in board grid coordinates and tells whether it hits a hole edge, a pad of
	 * another pair, the board outline or any finished route. selectedFirstPad must be set, since
	 * its number is read.
	 */
	private boolean isPcbCollesionLine(int bgx1, int bgy1, int bgx2, int bgy2) {
		Pcb pcb = getCurrentPcb();
		if (!pcb.getBoard().isEmptyHole()) {
			Vector<Vector<Dot>> holes = pcb.getBoard().getHoles();
			for (Vector<Dot> hs : holes) {
				int size = hs.size();
				// A single-point hole has no edges to test.
				if (size == 1) {
					continue;
				}
				for (int i = 0; i < size - 1; i++) {
					Dot d1 = hs.get(i);
					Dot d2 = hs.get(i + 1);
					if (Computer.isLinesIntersect(bgx1, bgy1, bgx2, bgy2, d1.x,
							d1.y, d2.x, d2.y)) {
						return true;
					}
				}
				// Closes the hole polygon with the edge from its last point back to its first.
				Dot d1 = hs.get(size - 1);
				Dot d2 = hs.get(0);
				if (Computer.isLinesIntersect(bgx1, bgy1, bgx2, bgy2, d1.x,
						d1.y, d2.x, d2.y)) {
					return true;
				}
			}
		}
		Iterator<Pad[]> padsIte = pcb.getPads().iterator();
		while (padsIte.hasNext()) {
			Pad[] pads = padsIte.next();
			// The selected pair is skipped so the route may start from and end on its own pads.
			if (pads[0].getNumber() == selectedFirstPad.getNumber()) {
			} else {
				if (pads[0].isMeetLine(bgx1, bgy1, bgx2, bgy2)
						|| pads[1].isMeetLine(bgx1, bgy1, bgx2, bgy2)) {
					return true;
				}
			}
		}
		Vector<Dot> vb = pcb.getBoard().getPoints();
		if (Computer.isLinesIntersectWithRoutes(vb, bgx1, bgy1, bgx2, bgy2,
				true)) {
			return true;
		}
		if (!pcb.isEmptyRoute()) {
			for (Vector<Dot> vv : pcb.getRouteByPadNumber().values()) {
				if (Computer.isLinesIntersectWithRoutes(vv, bgx1, bgy1, bgx2,
						bgy2, false)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Converts screen pixels to board grid cells and reports whether the point was accepted.
	 */
	private boolean addPoint(int x, int y) {
		int bgx = panel.toBoardGridX(x);
		int bgy = panel.toBoardGridY(y);
		int res = this.addPointByBoardXY(bgx, bgy);
		return (res == ADD_OK);
	}

	/**
	 * The first point is always accepted and a repeat of the last point is rejected. A target in
	 * the same row or column becomes one straight segment. Otherwise an L is tried: horizontal
	 * first, then vertical the other way. From (2,3) to (5,7) the corner (5,3) is tried first and
	 * then (2,7).
	 */
	private int addPointByBoardXY(int bgx, int bgy) {
		if (points.isEmpty()) {
			this.adjustPointsAndAddPoint(bgx, bgy);
			return ADD_OK;
		}
		Dot prv = points.lastElement();
		if (prv.x == bgx && prv.y == bgy) {
			return ADD_FAIL_BY_SAME_LOCATION;
		}
		if (prv.x == bgx || prv.y == bgy) {// Line can be drawed If the
			// coordinates of previous point
			// and current point are same
			if (!isPcbCollesionLine(prv.x, prv.y, bgx, bgy)) {
				this.adjustPointsAndAddPoint(bgx, bgy);
				return ADD_OK;
			}
		} else {
			if (!isPcbCollesionLine(prv.x, prv.y, bgx, prv.y)
					&& !isPcbCollesionLine(bgx, prv.y, bgx, bgy)) {
				this.adjustPointsAndAddTwoPoints(bgx, prv.y, bgx, bgy);
				return ADD_OK;
			} else if (!isPcbCollesionLine(prv.x, prv.y, prv.x, bgy)
					&& !isPcbCollesionLine(prv.x, bgy, bgx, bgy)) {
				this.adjustPointsAndAddTwoPoints(prv.x, bgy, bgx, bgy);
				return ADD_OK;
			}
		}
		return ADD_FAIL_BY_COLLISION;
	}

	/**
	 * Skips an exact repeat of the last point. When the last point lies strictly between the one
	 * before it and the new point on the same line, the middle point is dropped: (1,1),(1,3) plus
	 * (1,5) becomes (1,1),(1,5). A reversal such as (1,2) keeps the middle point.
	 */
	private void addPointWithRemoveDuplication(int x, int y) {
		if (points.isEmpty()) {
			points.add(new Dot(x, y));
			return;
		}
		Dot last = points.lastElement();
		if (last.x == x && last.y == y) {
			return;
		}
		if (points.size() >= 2) {
			Dot last2 = points.get(points.size() - 2);
			if ((last.x == last2.x && last.x == x // for vertical line
					&& (last.y < y && last.y > last2.y || last.y > y
							&& last.y < last2.y))
					|| (last.y == last2.y && last.y == y // for horizontal line
					&& (last.x < x && last.x > last2.x || last.x > x
							&& last.x < last2.x))) {
				points.removeElementAt(points.size() - 1);
			}
		}
		points.add(new Dot(x, y));
	}

	/**
	 * Adds the point (x,y) to 'points'. If (x,y) lies on an earlier segment,
	 * or the line from the last point to (x,y) passes through or crosses an
	 * earlier part of the route, the route is cut back at that place first.
	 * 
	 * @param x
	 *            board grid x
	 * @param y
	 *            board grid y
	 * @return true if the point was simply appended, false if the route was cut back
	 */
	private boolean adjustPointsAndAddPoint(int x, int y) {
		int size = points.size();
		if( size >= 2 ){
			Dot p1, p2;
			Dot last = points.lastElement();

			// Segment i runs from point i-1 to point i. On a hit, points i onward are removed and
			// the route is rebuilt from point i-1; with (0,0),(4,0),(4,3), adding (2,0) leaves
			// (0,0),(2,0).
			for (int i = 1; i < size; i++) {
				p1 = points.get(i - 1);
				p2 = points.get(i);
				if (Computer.isLineAndPointIntersect(p1.x, p1.y, p2.x, p2.y, x, y)
						|| Computer.isLineAndPointIntersect(x, y, last.x, last.y, p1.x, p1.y)) {
					for (int j = size - 1; j >= i; j--) {
						points.removeElementAt(j);
					}
					addPointWithRemoveDuplication(x, y);
					return false;
				}
				// The crossing test skips the last segment, which shares the new line's starting
				// point and would always meet it.
				if( size >= 4 && i < size - 1 ){ // only apply for case of total vector ps count > 3
					Dot p = Computer.getIntersectedPoint(x, y, last.x, last.y, p1.x, p1.y, p2.x, p2.y);
					if( p != null ){
						for (int j = size - 1; j >= i; j--) {
							points.removeElementAt(j);
						}
						// The route ends at the crossing point instead of at (x,y).
						addPointWithRemoveDuplication(p.x, p.y);
						return false;
					}
				}
			}
		}	
		addPointWithRemoveDuplication(x, y);
		return true;
	}

	/**
	 * Appends an L path, a corner at (x1,y1) and an end at (x2,y2), and cuts the route back
	 * wherever either leg touches or crosses the existing route.
	 */
	private void adjustPointsAndAddTwoPoints(int x1, int y1, int x2, int y2) {
		int size = points.size();
		if( size >= 2 ){
			Dot p1, p2, last = points.lastElement();
			for (int i = 0; i < size; i++) {
				p1 = points.get(i);
				// If the second leg passes through point i, every point after i is removed and
				// only the end is appended.
				if (Computer.isLineAndPointIntersect(x1, y1, x2, y2, p1.x, p1.y)) {
					for (int j = size - 1; j > i; j--) {
						points.removeElementAt(j);
					}
					points.add(new Dot(x2, y2));
					return;
				}
				if (i >= 1) {
					p2 = points.get(i - 1);
					Dot p = Computer.getIntersectedPoint(x1, y1, x2, y2, p1.x,
							p1.y, p2.x, p2.y);
					if (p != null) {
						// If the second leg crosses segment i-1..i, the route is cut to i-1 and
						// continues through the crossing point straight to the end.
						for (int j = size - 1; j >= i; j--) {
							points.removeElementAt(j);
						}
						addPointWithRemoveDuplication(p.x, p.y);
						points.add(new Dot(x2, y2));
						return;
					}
				}
				// The last point starts the first leg, so the first-leg tests skip it.
				if (i == size - 1) {
					continue;
				}
				// If the first leg passes through point i, the points after i are removed and the
				// corner and end are appended.
				if (Computer.isLineAndPointIntersect(x1, y1, last.x, last.y,
						p1.x, p1.y)) {
					for (int j = size - 1; j > i; j--) {
						points.removeElementAt(j);
					}
					addPointWithRemoveDuplication(x1, y1);
					points.add(new Dot(x2, y2));
					return;
				}
				if (i >= 1) {
					p2 = points.get(i - 1);
					Dot p = Computer.getIntersectedPoint(x1, y1, last.x, last.y,
							p1.x, p1.y, p2.x, p2.y);
					// If the first leg crosses segment i-1..i, the route is cut there and
					// continues through the crossing point, the corner and the end.
					if (p != null) {
						for (int j = size - 1; j >= i; j--) {
							points.removeElementAt(j);
						}
						addPointWithRemoveDuplication(p.x, p.y);
						points.add(new Dot(x1, y1));
						points.add(new Dot(x2, y2));
						return;
					}
				}
			}
		}
		// With fewer than two points, or with no touch or crossing, both points are appended, the
		// corner through the dedup rule.
		addPointWithRemoveDuplication(x1, y1);
		points.add(new Dot(x2, y2));
	}

	/**
	 * Shows nothing once all pads are routed: the rating set by showScoreDescription stays in
	 * place.
	 */
	private void showDescriptionText(){
		Pcb pcb = getCurrentPcb();
		if (!pcb.isAllRouted()) { // show description
			if (this.selectedFirstPad == null) {
				if( this.isHintAvailable() ){
					this.textDescription.setTextSize( this.getDescriptionTextFontSizeOfHintAvailable() );
					this.showDescriptionText( getContext().getString(R.string.HINT_IS_AVAILABLE) );
				}else{
					this.textDescription.setTextSize( this.getDescriptionTextFontSizeOfCommon() );
					this.showDescriptionText( getContext().getString(R.string.SELECT_ONE_BALL) );
				}
			} else {
				this.textDescription.setTextSize( this.getDescriptionTextFontSizeOfCommon() );
				this.showDescriptionText( getContext().getString(R.string.CONNECT_TO_THE_SAME_COLOR));
			}
		}		
	}
	
	private void showDescriptionText(String s){
		showDescriptionText(Color.WHITE, s);
	}
	private void showDescriptionText(int col, String s){
		this.textDescription.setTextColor(col);
		this.textDescription.setText(s);
	}
	
	/**
	 * Starts at 18 and is reduced for German, Spanish and Arabic.
	 */
	private int getDescriptionTextFontSizeOfCommon(){
		int fontsize = 18;
		if( Property.isGermany(this.getContext()) ){// german
			fontsize = 14;
		}else if(Property.isSpanish(this.getContext())){
			fontsize = 16;
		}else if(Property.isArab(this.getContext())){
			fontsize = 14;
		}
		return fontsize;		
	}
	/**
	 * Japanese gets 13 for the longer hint prompt; other languages use the common size.
	 */
	private int getDescriptionTextFontSizeOfHintAvailable(){
		int fontsize = 18;
		if(Property.isJapanese(this.getContext())){ // japanese
			fontsize = 13; 
		}else{
			fontsize = this.getDescriptionTextFontSizeOfCommon();
		}
		return fontsize;
	}
	
	private void showStarPointText(){
		this.textStarPoint.setText(String.valueOf( Property.getAvailableStarPoint()) );
	}
	
	/**
	 * The shown score is the stage score minus all routed length, the route being dragged
	 * included, and never less than 0; a score of 40 with 30 routed and 4 in progress shows 6.
	 */
	private void showStageScore() {
		Pcb pcb = getCurrentPcb();
		int myScore = pcb.getTotalRouteLength();
		int routelen = Pcb.getRouteLength(points);
		myScore += routelen;
		int showscore = getCurrentStageScore() - myScore;
		if( showscore < 0 ){
			showscore = 0;
		}
		this.fndViewStageScore.showNumber(showscore);		
	}
	private void showStageScore(int i){
		this.fndViewStageScore.showNumber(i);
	}
	private void showTotalScore(){
		this.fndViewTotalScore.showNumber(totalScore);
	}
	/**
	 * Sums the stored scores of the stages before the current one; for stage 3 those are stages 1
	 * and 2, and stage 1 gives 0.
	 */
	private void updateTotalScore(){
		this.totalScore = 0;
		if( this.currentStage >= 2){
			Pcb[] pcbs = this.getCurrentChapterPcbs();
			for(int i = 0 ; i < this.currentStage-1 ; i++){
				this.totalScore += this.getCurrentChapterStageScore(pcbs[i], i+1);
			}
		}	
	}
	
	/**
	 * Maps the star score to a rating: 5 or more in the excellent colour, 4, 3 and 2 in white, and
	 * anything lower in the forbidden mark colour.
	 */
	private void showScoreDescription(){ 
		this.textDescription.setTextSize( this.getDescriptionTextFontSizeOfCommon() );
		int starscore = this.getCurrentStageStarScore();
		if( starscore >= 5 ){
			this.showDescriptionText(excellentColor, getContext().getString(R.string.EXCELLENT_SHORT_CONNECTION));
		}else if(starscore == 4 ){
			this.showDescriptionText(getContext().getString(R.string.GOOD_CONNECTION));
		}else if(starscore == 3 ){
			this.showDescriptionText(getContext().getString(R.string.NOT_BAD));
		}else if(starscore == 2 ){
			this.showDescriptionText(getContext().getString(R.string.SCORE_SO_LOW));
		}else{
			this.showDescriptionText(forbiddenMarkColor, getContext().getString(R.string.NO_SCORE));
		}
	}
	
	/**
	 * Touches are ignored while a hint plays; returning true keeps the move and up events coming
	 * after a down event.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if ( isHintThreadRunning == false ) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mouseDown(event);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				mouseMove(event);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				mouseUp(event);
			}
		}
		return true;
	}

	/**
	 * Ignored while a route is already in progress or before the panel exists.
	 */
	private void mouseDown(MotionEvent event) {
		if (this.selectedFirstPad != null || panel == null) {
			return;
		}
		Pcb pcb = getCurrentPcb();
		if (pcb != null) {
			int x = panel.snapToXOfGrid((int) event.getX());
			int y = panel.snapToYOfGrid((int) event.getY());
			Pad pad = pcb.getSelectedPad(panel, x, y);
			
			//pick up the pad nearby empty spot
			if( pad == null || pcb.isConnectedPadNumber(pad.getNumber()) ){
				pad = pcb.getSelectedNonRoutedNearbyPad(panel, x, y);
				if (pad != null) {
					x = panel.toXFromBoardGridX(pad.getX());
					y = panel.toYFromBoardGridY(pad.getY());
				}
			}			
			if (pad != null) {
				this.selectedFirstPad = pad;
				points.clear();
				// With points empty, addPoint always accepts, so the route starts at the pad.
				if (this.addPoint(x, y)) {
					showStageScore();
					requestDraw();
				}
				this.actionPadSelected();
			}
		}
	}

	private void mouseMove(MotionEvent event) {
		if (this.selectedFirstPad == null || panel == null) {
			return;
		}
		Pcb pcb = getCurrentPcb();
		if (pcb == null) {
			return;
		}
		int x = panel.snapToXOfGrid((int) event.getX());
		int y = panel.snapToYOfGrid((int) event.getY());
		int bgx = panel.toBoardGridX(x);
		int bgy = panel.toBoardGridY(y);
		// The alias pad is the selected pad's partner, the end the route must reach.
		Pad aliaspad = pcb.getAliasPad(selectedFirstPad);
		if (!points.isEmpty()) {
			Dot prv = points.lastElement();
			int ax = aliaspad.getX();
			int ay = aliaspad.getY();
			// If the straight line, or either possible L leg, from the last point passes over the
			// partner pad, the target is moved onto that pad so the route ends there instead of
			// crossing it.
			if (prv.x == bgx || prv.y == bgy) {
				if (Computer.isLineAndPointIntersect(prv.x, prv.y, bgx, bgy, ax,
						ay)) {
					bgx = ax;
					bgy = ay;
				}
			} else {
				if (Computer.isLineAndPointIntersect(prv.x, prv.y, prv.x, bgy,
						ax, ay)
						|| Computer.isLineAndPointIntersect(prv.x, prv.y, bgx,
								prv.y, ax, ay)
						|| Computer.isLineAndPointIntersect(prv.x, bgy, bgx,
								bgy, ax, ay)
						|| Computer.isLineAndPointIntersect(bgx, prv.y, bgx,
								bgy, ax, ay)) {
					bgx = ax;
					bgy = ay;
				}
			}
		}
		// On reaching the partner pad the route is copied into a new vector, because points is
		// cleared right after, and is ended at the pad's centre if it does not already end there.
		if (aliaspad.getX() == bgx && aliaspad.getY() == bgy) {
			if (this.addPointByBoardXY(bgx, bgy) == ADD_OK) {
				showStageScore();
				Vector<Dot> ps = new Vector<Dot>();
				ps.addAll(points);
				points.clear();
				Dot last = ps.lastElement();
				if( last.x != aliaspad.getX() || last.y != aliaspad.getY() ){
					ps.add(new Dot(aliaspad.getX(), aliaspad.getY())); // add last pad point
				}
				pcb.setRouteByPadNumber(selectedFirstPad.getNumber(), ps);
				selectedFirstPad = null;
				this.setUndoButtonEnable();
				this.setHintButtonEnable();
				requestDraw();
				this.showDescriptionText();
				RouterResource.soundPadSelected();
			}
			// The all-routed check runs whenever the target is the partner pad, whether or not the
			// add succeeded.
			if (pcb.isAllRouted()) { // already finished all components linking
				RouterResource.soundAllPadConnected();
				this.showScoreDescription();
				this.actionFinishAllRoute();
			}
		} else {
			int res = this.addPointByBoardXY(bgx, bgy);
			if (res == ADD_OK) {
				requestDraw();
				showStageScore();
			} else if( res == ADD_FAIL_BY_COLLISION){
				// The forbidden mark goes at the route's last point, or at the pad when the route
				// is still empty.
				int xx = selectedFirstPad.getX();
				int yy = selectedFirstPad.getY();			
				if (!points.isEmpty()) {
					Dot dot = points.lastElement();
					xx = dot.x;
					yy = dot.y;
				}
				forbiddenMarkGridLocation = new Dot(xx, yy);
				requestDraw();
			}
		}
	}

	/**
	 * Lifting inside the board's border drops an unfinished route; lifting on or past the border
	 * keeps it. A finished route was already committed in mouseMove.
	 */
	private void mouseUp(MotionEvent event) {
		Pcb pcb = getCurrentPcb();
		if (pcb == null || panel == null) {
			return;
		}
		int x = panel.snapToXOfGrid((int) event.getX());
		int y = panel.snapToYOfGrid((int) event.getY());
		int bgx = panel.toBoardGridX(x);
		int bgy = panel.toBoardGridY(y);
		Board board = pcb.getBoard();
		if (bgx <= 0 || bgy <= 0 || bgx >= board.getWidth()
				|| bgy >= board.getHeight()) { // Out of the board
			return;
		} else {
			this.clearCurrentRoute();
			requestDraw();
			this.showStageScore();
			this.showDescriptionText();
		}
	}

	private void clearCurrentRoute() {
		points.clear();
		selectedFirstPad = null;
	}

	/**
	 * The canvas is stored for the helper draw methods. Layers go board, pads and routes first,
	 * then the balls, the star effect and the hint on top.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		this.canvas = canvas;
		if (panel == null) {
			setup();
		}
		if( getCurrentPcb() != null ){
			draw();
			drawStageFinishThread();
			drawStarScoreEffectThread();
			drawHintEffectThread();
		}
	}
	
	/**
	 * Draws one frame of the star effect and advances its counter. Star positions and the timing
	 * of the perfect, star point and score bitmaps all come from that counter.
	 */
	private void drawStarScoreEffectThread(){
		if( this.threadTempCountForStarScoreAnimation > 0 ){
			Pcb pcb = getCurrentPcb();
			if (pcb != null) {
				int w = getWidth();
				int h = getHeight();
				int centerx = w/2; 
				int centery = h/2;
				int starScore = getCurrentStageStarScore();
				// At most five stars are drawn.
				if( starScore > 5 ){
					starScore = 5;
				}
				
				int routelen = Pcb.getRouteLength(points);
				int myScore = pcb.getTotalRouteLength();
				myScore += routelen;
				int showscore = getCurrentStageScore() - myScore;
				
				int gap = 2;
				int time = 3;
				int countStart = 3;
				int countEnd = 10;
				// count = 21 - counter - 10, at least 1: counter 1 gives 10, counter 8 gives 3 and
				// counter 10 or more gives 1, so each star's offset shrinks as it flies into
				// place.
				int count = this.threadMaxCountForStarScore - this.threadTempCountForStarScoreAnimation - countEnd;
				if( count <= 1 ){
					count = 1;
				}
				// The star frame cycles with the counter until the effect finishes, then stays at
				// frame 0.
				int starIndex = this.isFinishedStarScoreAnimation ? 0 : (this.threadTempCountForStarScoreAnimation %Painter.starBitmapsForPlay.length);
				Bitmap starBitmap = Painter.starBitmapsForPlay[starIndex];
				w = starBitmap.getWidth();
				h = starBitmap.getHeight();
				Bitmap b;
				
				// Centres the row: five stars 40 wide with a gap of 2 start 105 pixels left of the
				// centre.
				int nx = centerx - (starScore*(w+gap))/2;
				int ny = centery - h/2;
				
				for(int i = 0 ; i < starScore ; i++){
					Dot xy = getStarScoreXY(this.finishEffectType, count, nx, ny, w, gap, i);
					canvas.drawBitmap(starBitmap, xy.x, xy.y, null);					
					if( i == 0 ){
						// cnt is counter - 18, so the perfect bitmap appears from counter 18; the
						// second bitmap is left out on chapter 1 stage 1.
						int cnt = this.threadTempCountForStarScoreAnimation + countStart - this.threadMaxCountForStarScore;
						if( starScore >= 5){
							if( cnt >= 0 ){
								b = Painter.perfectBitmap;
								if( b != null ){
									canvas.drawBitmap(b, centerx - b.getWidth()/2 + 4, xy.y + 60*marginScaleFactor , null);
								}
								if( !(this.getCurrentChapter() == 1 && this.currentStage == 1)){
									b = Painter.amazingCharacterBitmap;
									if( b != null ){
										canvas.drawBitmap(b, centerx - b.getWidth()/2 + 4, xy.y + 60*2*marginScaleFactor , null);
									}
								}
							}
							// The star point bitmap appears from counter 20, and only when this
							// stage newly earned a perfect.
							if( this.isIncreasedStarPoint && cnt >= 2 ){
								// for congratulation acquiring five star point
								b = Painter.starPointBitmap;
								if( b != null ){
									canvas.drawBitmap(b, centerx - b.getWidth()/2, centery - 70*marginScaleFactor, null);		
								}								
							}
						}
						
						// cnt is counter - 15, so the score bitmap appears from counter 15, rises
						// by 10 times the scale per frame and fades by 7 alpha per frame after cnt
						// 4, never below 1.
						cnt = this.threadTempCountForStarScoreAnimation + countStart + time - this.threadMaxCountForStarScore;
						if( showscore >= 2 && cnt >= 0 ){
							int alpha; 
							if( cnt <= 4 ){
								alpha = 255;
							}else{
								alpha = 255 - cnt*7; 
							}
							tempPaint.setColor(Color.argb(Math.max(1,alpha),255,255,255));
							int index;
							// Picks the bitmap from the leftover score: 2 or 3 gives index 0 and
							// 30 gives 14; above 30 the last bitmap is used.
							if( showscore <= 30 ){
								index = showscore/2-1;
							}else{
								index = Painter.scoreBitmaps.length - 1;								
							}
							if( index >= 0 && index < Painter.scoreBitmaps.length ){
								b = Painter.scoreBitmaps[index];
							}else{
								b = null;
							}
							if( b != null ){
								canvas.drawBitmap(b, centerx - b.getWidth()/2, xy.y - 70 - cnt*10*marginScaleFactor , tempPaint);							
							}
						}
						
					}
					// While count is 4 or more, the star's position one step earlier gives the
					// direction; ten particles spawn behind each star, and the up-down effect
					// gives them no sideways drift.
					if( count >= 4 ){
						Dot xy2 = getStarScoreXY(this.finishEffectType, count+1, nx, ny, w, gap, i);
						float signx = xy2.x > xy.x ? 1 : -1; 
						float signy = xy2.y > xy.y ? 1 : -1;
						float gx = 0;
						if( this.finishEffectType != FINISH_EFFECT_UP_DONW_APPEAR ){
							gx = signx * 2.8f;
						}
						float gy = signy * 3.4f;

						Random r = new Random();
						int maxct = 20;
						if( this.finishEffectType == FINISH_EFFECT_COMMON_WAVE_1 || this.finishEffectType == FINISH_EFFECT_COMMON_WAVE_2 
								|| this.finishEffectType == FINISH_EFFECT_COMMON_WAVE_3 || this.finishEffectType == FINISH_EFFECT_COMMON_WAVE_4 ){
							// The four wave effects pass a larger bound of 100 to the particle
							// init instead of 20.
							maxct = 100;
						}
						for(int cnt = 0 ; cnt < 10 ; cnt++){
							Particle p = new Particle(xy.x + (w/4) + 10*signx, xy.y + (h/4) + 10*signy, gx, gy );
							p.init(r, maxct);
							this.starParticles.add(p);
						}
					}					
				}

				for(Particle p : this.starParticles ){
					if( p.getLife() >= 0 ){
						b = Painter.particleBitmaps[p.getLife()];
						if( b != null ){
							canvas.drawBitmap(b, p.getX(), p.getY(), null);
						}
						p.move();
					}
				}
					
				this.threadTempCountForStarScoreAnimation++;
				// Finishing also needs frame 0 so the stars rest on the first star bitmap.
				if( this.threadTempCountForStarScoreAnimation >= this.threadMaxCountForStarScore && starIndex == 0 ){
					this.isFinishedStarScoreAnimation = true;
				}
			}
		}
	}
	
	/**
	 * Returns the top-left corner of star number index. Its resting place is nx + index * (w +
	 * gap) on row ny, plus an effect offset that scales with count. For wave 1 at count 2 the
	 * angle is 90 degrees and the radius 30, giving vx 30 and vy 0.
	 */
	private Dot getStarScoreXY(int finishEffectType, int count, int nx, int ny, int w, int gap, int index){
		Dot xy = null;
		int vx=0;
		int vy=0;
		int xx;
		if( finishEffectType == FINISH_EFFECT_COMMON_WAVE_1 ){	
			// The wave effects differ only in the angle per step, 45, 40, 35 or 30 degrees, from
			// integer halving.
			double addRadian = Math.toRadians(count*(90/2));
			double addRadian2 = Math.toRadians(count*(90/2));									
			vx += (int)(( Math.sin(addRadian) * ( count*15 ) ));
			vy += (int)(( Math.cos(addRadian2) * ( count*15 ) ));
			xx = (w + gap);
			xy = new Dot(nx+vx+xx*index, ny+vy);
		}else if(finishEffectType == FINISH_EFFECT_COMMON_WAVE_2 ){
			double addRadian = Math.toRadians(count*(80/2));
			double addRadian2 = Math.toRadians(count*(80/2));									
			vx += (int)(( Math.sin(addRadian) * ( count*15 ) ));
			vy += (int)(( Math.cos(addRadian2) * ( count*15 ) ));
			xx = (w + gap);
			xy = new Dot(nx+vx+xx*index, ny+vy);
		}else if(finishEffectType == FINISH_EFFECT_COMMON_WAVE_3 ){
			double addRadian = Math.toRadians(count*(70/2));
			double addRadian2 = Math.toRadians(count*(70/2));										
			vx += (int)(( Math.sin(addRadian) * ( count*15 ) ));
			vy += (int)(( Math.cos(addRadian2) * ( count*15 ) ));
			xx = (w + gap);
			xy = new Dot(nx+vx+xx*index, ny+vy);
		}else if(finishEffectType == FINISH_EFFECT_COMMON_WAVE_4 ){
			double addRadian = Math.toRadians(count*(60/2));
			double addRadian2 = Math.toRadians(count*(60/2));										
			vx += (int)(( Math.sin(addRadian) * ( count*15 ) ));
			vy += (int)(( Math.cos(addRadian2) * ( count*15 ) ));
			xx = (w + gap);
			xy = new Dot(nx+vx+xx*index, ny+vy);
		}else if(finishEffectType == FINISH_EFFECT_UP_DONW_APPEAR ){
			// Up-down moves stars vertically only, by 35 pixels per step above 1.
			int dy = ( ((count-1)*1)*35 );
			xx = (w + gap);
			xy = new Dot(nx+xx*index, ny-dy);
		}else if(finishEffectType == FINISH_EFFECT_DIAGONAL_APPEAR_1 ){
			// Diagonal effects alternate horizontal direction by star index; the fifth star, index
			// 4, moves only sideways.
			int dx = ( ((count-1)*1)*30 ) * (( index==0 || index==2 || index==4 ) ? -1 : 1);
			int dy = ( ((count-1)*1)*30 ) * ( index==4 ? 0 : (( index==1 || index==2 ) ? -1 : 1) );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_DIAGONAL_APPEAR_2 ){
			int dx = ( ((count-1)*1)*30 ) * (( index==0 || index==2 || index==4 ) ? 1 : -1);
			int dy = ( ((count-1)*1)*30 ) * ( index==4 ? 0 : (( index==1 || index==2 ) ? 1 : -1) );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_DIAGONAL_APPEAR_3 ){
			int dx = ( ((count-1)*1)*20 ) * (( index==0 || index==2 || index==4 ) ? -1 : 1);
			int dy = ( ((count-1)*1)*30 ) * ( index==4 ? 0 : (( index==1 || index==2 ) ? -1 : 1) );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_DIAGONAL_APPEAR_4 ){
			int dx = ( ((count-1)*1)*20 ) * (( index==0 || index==2 || index==4 ) ? 1 : -1);
			int dy = ( ((count-1)*1)*30 ) * ( index==4 ? 0 : (( index==1 || index==2 ) ? 1 : -1) );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_LEFT_UPPER_WAVE ){
			// The four corner waves move every star by the same 20 pixels per step in both axes,
			// differing only in sign.
			int dx = ( ((count-1)*1)*20 );
			int dy = ( ((count-1)*1)*20 );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_LEFT_DOWN_WAVE ){
			int dx = ( ((count-1)*1)*20 );
			int dy = ( ((count-1)*1) * -20 );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_RIGHT_UPPER_WAVE ){
			int dx = ( ((count-1)*1)*-20 );
			int dy = ( ((count-1)*1) * 20 );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}else if(finishEffectType == FINISH_EFFECT_RIGHT_DOWN_WAVE ){
			int dx = ( ((count-1)*1) * -20 );
			int dy = ( ((count-1)*1) * -20 );
			xx = (w + gap);
			xy = new Dot(nx+dx+xx*index, ny+dy);
		}
		return xy;
	}

	/**
	 * Draws the hint route up to a point len - counter along it: whole segments up to the one
	 * holding that point, then a partial one. The counter drops by one per frame; with a length of
	 * 8 the drawn length grows from 0 to 7.
	 */
	private void drawHintEffectThread() {
		if (this.threadTempCountForHintAnimation > 0) {
			if (this.tempHintRoutes != null && !this.tempHintRoutes.isEmpty()) {
				Pcb pcb = getCurrentPcb();
				Dot start = this.tempHintRoutes.get(0);
				int padnumber = pcb.getConnectedPadNumber(start.x, start.y);
				int colornumber = this.getColorNumber(padnumber, this.currentStage);
				int colorindex = colornumber - 1;
				int len = Pcb.getRouteLength(this.tempHintRoutes);
				Dot dot = Pcb.getRoutedBoardGridXYFromStart(panel, this.tempHintRoutes, len - this.threadTempCountForHintAnimation );
				Dot prv = null;
				for (Dot d : this.tempHintRoutes) {
					if (prv == null) {
						prv = d;
						continue;
					}
					if (Computer.isLineAndPointIntersect(prv.x, prv.y, d.x, d.y, dot.x, dot.y)) {
						Painter.drawRoute(canvas, panel, routePaints[colorindex], prv.x, prv.y, dot.x, dot.y);
						Painter.drawDecorationOfRoute(canvas, panel,
								routeStartEndPointPaints[colorindex],
								this.tempHintRoutes.get(0), null, padnumber);
						break;
					}
					// Zero-length segments between repeated points are not drawn.
					if( !d.equals(prv) ){
						Painter.drawRoute(canvas, panel, routePaints[colorindex],
								prv.x, prv.y, d.x, d.y);
						Painter.drawDecorationOfRoute(canvas, panel,
								routeStartEndPointPaints[colorindex],
								this.tempHintRoutes.get(0), null, padnumber);
					}
					prv = d;
				}
			}
			this.threadTempCountForHintAnimation--;
		}
	}

	/**
	 * Draws the background tiles, the board outline and holes, every pad pair with its committed
	 * route, and the route being dragged. The colour comes from getColorNumber for the pad number
	 * and stage, and the pair being routed is highlighted.
	 */
	public void draw() {
		if (panel != null) {
			Pcb pcb = getCurrentPcb();
			if (pcb != null) {
				Board board = pcb.getBoard();
				Painter.drawPanel(canvas, panelPaint, currentStage-1, scaledBackgroundTileBitmaps, 
						scaledBackgroundTileGalaxyBitmaps, panel, board, null);
				int pr = panel.getPadRadius();
				Painter.drawBoard(canvas, boardPaint, panel, board.getPoints(),
						board.getHoles());

				Vector<Pad[]> pads = pcb.getPads();
				if (pads != null && !pads.isEmpty()) {
					for (Pad[] ps : pads) {
						int padnumber = ps[0].getNumber();
						int colornumber = this.getColorNumber(padnumber, this.currentStage);
						int colorindex = colornumber - 1;
						Paint padPaint = padPaints[colorindex];
						Paint padOutlinePaint = padOutlinePaints[colorindex];
						boolean isActivated = (this.selectedFirstPad != null && this.selectedFirstPad.getNumber() == padnumber);
						Painter.drawPad(canvas, panel, padPaint, padOutlinePaint, colornumber, ps[0].getX(),
								ps[0].getY(), pr, false, isActivated);
						Painter.drawPad(canvas, panel, padPaint, padOutlinePaint, colornumber, ps[1].getX(),
								ps[1].getY(), pr, false, isActivated);						
						Vector<Dot> vector;

						if (pcb.isEmptyRoute()) {
							vector = null;
						} else {
							vector = pcb.getRouteByPadNumber().get(padnumber);
						}

						if (vector != null) {
							Painter.drawRouteWithDecoration(canvas, panel,
									routePaints[colorindex],
									routeStartEndPointPaints[colorindex], true, vector, colornumber);
						}
					}
				}
			}

			if (this.selectedFirstPad != null && !points.isEmpty()) {
				int padnumber = this.selectedFirstPad.getNumber();
				int colornumber = this.getColorNumber(padnumber, this.currentStage);
				int colorindex = colornumber - 1;
				// In a frame that carries a collision the whole route in progress is drawn with
				// the forbidden paint.
				Paint p1 = this.forbiddenMarkGridLocation == null ? routePaints[colorindex]  : forbiddenRoutePaint;
				Paint p2 = this.forbiddenMarkGridLocation == null ? routeStartEndPointPaints[colorindex]  : forbiddenRoutePaint;
				Painter.drawRouteWithDecoration(canvas, panel, p1, p2, false, points, colornumber);
			}

			if (forbiddenMarkGridLocation != null) {
				drawForbiddenMark(
						panel.toX(forbiddenMarkGridLocation.x),
						panel.toY(forbiddenMarkGridLocation.y),
						(int) (panel.getRouteWidth() * 0.7f));
				// The mark is cleared after drawing, so it shows for a single frame unless
				// mouseMove sets it again.
				forbiddenMarkGridLocation = null;
			}
		}
	}

	private void drawLine(Paint painter, int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, painter);
	}

	private void drawCircle(Paint painter, int x, int y, int radius) {
		canvas.drawCircle(x, y, radius, painter);
	}

	/**
	 * Draws the circle, then an X whose arms reach radius / 2.2 from the centre; a radius of 14
	 * gives arms of 6.
	 */
	private void drawForbiddenMark(int x, int y, int radius) {
		this.drawCircle(forbiddenMarkPaintCircle, x, y, radius);
		int len = (int) (radius / 2.2f);
		this.drawLine(forbiddenMarkPaintLine, x - len, y + len, x + len, y - len);
		this.drawLine(forbiddenMarkPaintLine, x - len, y - len, x + len, y + len);
	}

	/**
	 * Draws one ball per pad number at the current step along its route; the radius is half the
	 * route width times the width setting.
	 */
	private void drawStageFinishThread() {
		if (threadTempCountForBallMovingAnimation >= 0) {
			int w = panel.getRouteWidth() / 2;
			w = (int) (w * translateRouteWidthRate());
			Pcb pcb = getCurrentPcb();
			if (pcb.hasRoute()) {
				int max = pcb.getMaxPadNumber();
				for (int padnumber = 1; padnumber <= max; padnumber++) {
					int colornumber = this.getColorNumber(padnumber, this.currentStage);
					int colorindex = colornumber - 1;
					Dot dot = pcb.getRoutedXYFromStartByPadNumber(panel,
							padnumber, threadTempCountForBallMovingAnimation);
					if (dot != null) {
						this.drawCircle(animationPaints[colorindex], dot.x, dot.y, w);
					}
				}
			}
		}
	}
	
	/**
	 * Stores the last played chapter and stage and the current chapter's routes.
	 */
	public void saveCurrentPlayStatus(){
		int chapter = this.getCurrentChapter();
		Property.saveLatestPlayChapterAndStage(getContext(), chapter, currentStage);		
		Property.saveRoutes(getContext(), chapter);
	}
	
	/**
	 * Animates credited star points on a thread: the total is passed to increasePurchasedStarPoint
	 * at once, then in MAX_COUNT steps of 250 ms one unit is passed to decreaseUsedStarPoint and
	 * the label refreshed. Level 3 gives 20 x 10 = 200, level 2 gives 14 x 5 = 70 and any other
	 * level 10 x 3 = 30.
	 */
	public void threadAfterPurchaseStarPoint(){
		Thread thread = new Thread(new Runnable() {
			public void run() {
				int purchaseItemLevel = getPurchaseItemLevel();
				int MAX_COUNT;
				if( purchaseItemLevel == 3 ){
					MAX_COUNT = 20;
				}else if( purchaseItemLevel == 2){
					MAX_COUNT = 14;
				}else{
					MAX_COUNT = 10;
				}

				int UNIT_PER_COUNT;
				if( purchaseItemLevel == 3 ){
					UNIT_PER_COUNT = 10;
				}else if( purchaseItemLevel == 2){
					UNIT_PER_COUNT = 5;
				}else{
					UNIT_PER_COUNT = 3;
				}
				final int LAST_UNIT = 0;

				int totalCount = MAX_COUNT * UNIT_PER_COUNT + LAST_UNIT;
				Property.increasePurchasedStarPoint(totalCount);
				threadTempCountForPurchasedStarPoint = MAX_COUNT;
				while( threadTempCountForPurchasedStarPoint > 0 ){
					if( isCurrentActivityEnded ){
						// If the activity ends mid-way, the units of all remaining steps are
						// passed in one call and saved, so the same total is applied.
						Property.decreaseUsedStarPoint(threadTempCountForPurchasedStarPoint * UNIT_PER_COUNT + LAST_UNIT);
						Property.saveStarPoints(getContext()); 
						return;
					}
					// The notify sound plays on the first step, the next two steps are silent, and
					// the score sound plays from the fourth step on.
					if( threadTempCountForPurchasedStarPoint == MAX_COUNT ){
						RouterResource.soundNotifyStarPoint();						
					}else if(threadTempCountForPurchasedStarPoint <= MAX_COUNT - 3 ){
						RouterResource.soundScoreChanged();
					}
					SystemClock.sleep(250);					
					threadTempCountForPurchasedStarPoint--;
					Property.decreaseUsedStarPoint(UNIT_PER_COUNT);
					threadHandlerShowStarPointText.sendMessage(threadHandlerShowStarPointText.obtainMessage());
				}
				Property.decreaseUsedStarPoint(LAST_UNIT);
				threadHandlerShowStarPointText.sendMessage(threadHandlerShowStarPointText.obtainMessage());
				// Star points are saved once the last step is done.
				Property.saveStarPoints(getContext()); 
			}
		});
		thread.start();
	}
}
