/*
 * Loads the game's shared bitmaps, colour tables and background tile patterns into static fields,
 * then draws panels, board outlines, pads and routes onto an Android Canvas using them. Building a
 * Painter fills that static state, so it must happen before the getters and tile-drawing paths are
 * used. Grid positions are turned into screen coordinates through the Panel conversions, and plain
 * lines go through one helper. Whether gradients, tiles and rounded strokes are drawn depends on
 * Property.getGraphicQuality() at the moment of each call.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import java.util.Vector;

import prirevia.android.product.routeraqua.pcb.Board;
import prirevia.android.product.routeraqua.pcb.Panel;
import prirevia.android.product.routeraqua.util.ColorUtil;
import prirevia.android.product.routeraqua.util.Dot;

/**
 * Every field and drawing method is static, so an instance matters only for its constructor. Until
 * one has been built, ROUTE_COLORS is null and both Vectors are empty.
 */
public class Painter {

	/**
	 * Holds the score_2 to score_30 drawables in ascending order, fifteen entries, so position i
	 * holds the resource named score_(2*i+2).
	 */
	public static Bitmap[] scoreBitmaps;
	public static Bitmap chapterStarScoreBitmapBig;
	public static Bitmap chapterStarScoreBitmapSmall;
	public static Bitmap chapterStarScoreBitmapGreenBig;
	public static Bitmap chapterStarScoreBitmapGreenSmall;
	/**
	 * Holds three star images whose resource names end in 0, 45 and 90, in that order.
	 */
	public static Bitmap[] starBitmapsForPlay;
	public static Bitmap amazingCharacterBitmap;
	public static Bitmap perfectBitmap;
	public static Bitmap starPointBitmap;
	public static Bitmap lockBitmap;
	/**
	 * Lists particle resources that rise from particle_4 to particle_18 and then fall back in
	 * reverse, giving a symmetric thirteen-entry sequence.
	 */
	public static Bitmap[] particleBitmaps;

	/**
	 * Holds the eleven bubble drawings repeated in order, returned by
	 * getBackgroundTileGalaxyBitmaps and cycled over by drawPanel for cells outside the board.
	 */
	public static Bitmap[] backgroundTileGalaxyBitmaps;
	public static Paint selectedChapterStagePaint;

	/**
	 * Indexed by chapter - 1 through getChapterPanelColor, which falls back to the first entry for
	 * chapters outside 1 to the array length.
	 */
	private static final int[] CHAPTER_PANEL_COLOURS = { Color.rgb(40, 75, 100), Color.rgb(150, 100, 0), Color.rgb(55, 85, 10), Color.rgb(54, 53, 136),
			Color.rgb(77, 80, 84), Color.rgb(78, 50, 80), Color.rgb(74, 84, 130), Color.rgb(156, 96, 27), Color.rgb(156, 96, 27), };
	private static final int[] CHAPTER_BOARD_COLOURS = { Color.argb(255, 140, 180, 200), Color.argb(255, 210, 180, 100), Color.argb(255, 180, 220, 180),
			Color.argb(255, 180, 182, 222), Color.argb(255, 187, 194, 207), Color.argb(255, 200, 140, 180), Color.argb(255, 144, 154, 200),
			Color.argb(255, 255, 196, 127), Color.argb(255, 182, 197, 184), };
	public static final int HOLE_COLOR = Color.rgb(100, 100, 100);
	/**
	 * Filled by the constructor with one whitened version of each PAD_COLORS entry, at the same
	 * index. It is null before any Painter exists, in which case getRouteColor returns 0.
	 */
	public static int[] ROUTE_COLORS;

	/**
	 * Holds one six-bitmap tile set per chapter, in the order the constructor adds them.
	 * getBackgroundTileBitmaps(n) returns entry n - 1, and drawPanel indexes a set with
	 * tile-pattern values.
	 */
	private static Vector<Bitmap[]> backgroundTileBitmaps = new Vector<Bitmap[]>();
	/**
	 * Each grid holds values from 0 to 5, used as indexes into a six-bitmap tile set. drawPanel
	 * stretches a grid over the panel by scaling cell positions to the grid's row and column
	 * counts, so rows must share the first row's length.
	 */
	private static Vector<int[][]> tilePatterns = new Vector<int[][]>();

	/**
	 * Pad numbers start at 1, so pad n uses entry n - 1 through getPadColor.
	 */
	public final static int[] PAD_COLORS = { Color.rgb(88, 162, 255), Color.rgb(218, 68, 217), Color.rgb(100, 200, 50), Color.rgb(220, 170, 0), Color.rgb(130, 100, 200),
			Color.rgb(230, 100, 0), Color.rgb(169, 108, 50), Color.rgb(150, 50, 100), Color.rgb(50, 150, 100) };

	/**
	 * This single options object is shared by every getBitmap call, so the settings the
	 * constructor applies also affect any later decode.
	 */
	private static BitmapFactory.Options bitmapOption = new BitmapFactory.Options();

	/**
	 * Sets static fields from an instance constructor. Each construction replaces the eight tile
	 * sets and nine patterns in the shared vectors, so they never hold more than one run's.
	 */
	public Painter(Activity activity) {
		try {
			// Asks the runtime to collect garbage before a full set of bitmaps is decoded again.
			System.gc();
			// Clearing both Vectors first stops a second construction from appending to the first
			// one's entries, which would shift the chapter and pattern indexes.
			backgroundTileBitmaps.clear();
			tilePatterns.clear();
			ROUTE_COLORS = new int[PAD_COLORS.length];

			// Derives each route colour from the pad colour at the same index, so the two tables
			// stay parallel.
			for (int i = 0; i < PAD_COLORS.length; i++) {
				ROUTE_COLORS[i] = ColorUtil.generateWhitenColor(PAD_COLORS[i], 120, 250);
			}

			// These options must be set before the first getBitmap call below, because every
			// decode reads the shared options object.
			bitmapOption.inSampleSize = 1;
			bitmapOption.inPurgeable = true;
			bitmapOption.inDither = true;

			// Created through generatePaint, so its stroke cap and join follow the graphic quality
			// in effect at construction time.
			selectedChapterStagePaint = Painter.generatePaint();
			selectedChapterStagePaint.setColor(Color.rgb(255, 255, 255));
			selectedChapterStagePaint.setStrokeWidth(4.0F);

			final Resources res = activity.getResources();

			chapterStarScoreBitmapBig = getBitmap(res, R.drawable.score_star_16);
			chapterStarScoreBitmapSmall = getBitmap(res, R.drawable.score_star_12);
			chapterStarScoreBitmapGreenBig = getBitmap(res, R.drawable.score_star_green_16);
			chapterStarScoreBitmapGreenSmall = getBitmap(res, R.drawable.score_star_green_12);

			starBitmapsForPlay = new Bitmap[] { getBitmap(res, R.drawable.score_effect_star_0), getBitmap(res, R.drawable.score_effect_star_45),
					getBitmap(res, R.drawable.score_effect_star_90) };

			perfectBitmap = getBitmap(res, R.drawable.excellent);
			amazingCharacterBitmap = getBitmap(res, R.drawable.amazing_character);
			starPointBitmap = getBitmap(res, R.drawable.star_point);

			scoreBitmaps = new Bitmap[] { getBitmap(res, R.drawable.score_2), getBitmap(res, R.drawable.score_4), getBitmap(res, R.drawable.score_6),
					getBitmap(res, R.drawable.score_8), getBitmap(res, R.drawable.score_10), getBitmap(res, R.drawable.score_12),
					getBitmap(res, R.drawable.score_14), getBitmap(res, R.drawable.score_16), getBitmap(res, R.drawable.score_18), getBitmap(res, R.drawable.score_20),
					getBitmap(res, R.drawable.score_22), getBitmap(res, R.drawable.score_24), getBitmap(res, R.drawable.score_26), getBitmap(res, R.drawable.score_28),
					getBitmap(res, R.drawable.score_30), };

			lockBitmap = getBitmap(res, R.drawable.lock);

			particleBitmaps = new Bitmap[] { getBitmap(res, R.drawable.particle_4), getBitmap(res, R.drawable.particle_6), getBitmap(res, R.drawable.particle_8),
					getBitmap(res, R.drawable.particle_10), getBitmap(res, R.drawable.particle_12), getBitmap(res, R.drawable.particle_15),
					getBitmap(res, R.drawable.particle_18), getBitmap(res, R.drawable.particle_15), getBitmap(res, R.drawable.particle_12),
					getBitmap(res, R.drawable.particle_10), getBitmap(res, R.drawable.particle_8), getBitmap(res, R.drawable.particle_6),
					getBitmap(res, R.drawable.particle_4) };

			// The order of these add calls decides which chapter gets which set: chapter 1
			// receives the first set added, chapter 2 the second, and so on.
			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_blue1), getBitmap(res, R.drawable.background_tile_blue2),
					getBitmap(res, R.drawable.background_tile_blue3), getBitmap(res, R.drawable.background_tile_blue4),
					getBitmap(res, R.drawable.background_tile_blue5), getBitmap(res, R.drawable.background_tile_blue6), });
			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_yellow1), getBitmap(res, R.drawable.background_tile_yellow2),
					getBitmap(res, R.drawable.background_tile_yellow3), getBitmap(res, R.drawable.background_tile_yellow4),
					getBitmap(res, R.drawable.background_tile_yellow5), getBitmap(res, R.drawable.background_tile_yellow6), });

			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_green1), getBitmap(res, R.drawable.background_tile_green2),
					getBitmap(res, R.drawable.background_tile_green3), getBitmap(res, R.drawable.background_tile_green4),
					getBitmap(res, R.drawable.background_tile_green5), getBitmap(res, R.drawable.background_tile_green6), });

			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_puple1), getBitmap(res, R.drawable.background_tile_puple2),
					getBitmap(res, R.drawable.background_tile_puple3), getBitmap(res, R.drawable.background_tile_puple4),
					getBitmap(res, R.drawable.background_tile_puple5), getBitmap(res, R.drawable.background_tile_puple6), });

			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_gray1), getBitmap(res, R.drawable.background_tile_gray2),
					getBitmap(res, R.drawable.background_tile_gray3), getBitmap(res, R.drawable.background_tile_gray4),
					getBitmap(res, R.drawable.background_tile_gray5), getBitmap(res, R.drawable.background_tile_gray6), });

			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_violet1), getBitmap(res, R.drawable.background_tile_violet2),
					getBitmap(res, R.drawable.background_tile_violet3), getBitmap(res, R.drawable.background_tile_violet4),
					getBitmap(res, R.drawable.background_tile_violet5), getBitmap(res, R.drawable.background_tile_violet6), });

			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_blue_sky1), getBitmap(res, R.drawable.background_tile_blue_sky2),
					getBitmap(res, R.drawable.background_tile_blue_sky3), getBitmap(res, R.drawable.background_tile_blue_sky4),
					getBitmap(res, R.drawable.background_tile_blue_sky5), getBitmap(res, R.drawable.background_tile_blue_sky6), });

			// This is added last, so it is also the set getBackgroundTileBitmaps returns for
			// chapter -1.
			backgroundTileBitmaps.add(new Bitmap[] { getBitmap(res, R.drawable.background_tile_orange1), getBitmap(res, R.drawable.background_tile_orange2),
					getBitmap(res, R.drawable.background_tile_orange3), getBitmap(res, R.drawable.background_tile_orange4),
					getBitmap(res, R.drawable.background_tile_orange5), getBitmap(res, R.drawable.background_tile_orange6), });

			backgroundTileGalaxyBitmaps = new Bitmap[] {

			getBitmap(res, R.drawable.background_tile_buble1), getBitmap(res, R.drawable.background_tile_buble2), getBitmap(res, R.drawable.background_tile_buble3),
					getBitmap(res, R.drawable.background_tile_buble4), getBitmap(res, R.drawable.background_tile_buble5), getBitmap(res, R.drawable.background_tile_buble6),
					getBitmap(res, R.drawable.background_tile_buble7), getBitmap(res, R.drawable.background_tile_buble8), getBitmap(res, R.drawable.background_tile_buble9),
					getBitmap(res, R.drawable.background_tile_buble10), getBitmap(res, R.drawable.background_tile_buble11), getBitmap(res, R.drawable.background_tile_buble1),
					getBitmap(res, R.drawable.background_tile_buble2), getBitmap(res, R.drawable.background_tile_buble3), getBitmap(res, R.drawable.background_tile_buble4),
					getBitmap(res, R.drawable.background_tile_buble5), getBitmap(res, R.drawable.background_tile_buble6), getBitmap(res, R.drawable.background_tile_buble7),
					getBitmap(res, R.drawable.background_tile_buble8), getBitmap(res, R.drawable.background_tile_buble9), getBitmap(res, R.drawable.background_tile_buble10),
					getBitmap(res, R.drawable.background_tile_buble11), getBitmap(res, R.drawable.background_tile_buble1), getBitmap(res, R.drawable.background_tile_buble2),
					getBitmap(res, R.drawable.background_tile_buble3), getBitmap(res, R.drawable.background_tile_buble4), getBitmap(res, R.drawable.background_tile_buble5),
					getBitmap(res, R.drawable.background_tile_buble6), getBitmap(res, R.drawable.background_tile_buble7), getBitmap(res, R.drawable.background_tile_buble8),
					getBitmap(res, R.drawable.background_tile_buble9), getBitmap(res, R.drawable.background_tile_buble10), getBitmap(res, R.drawable.background_tile_buble11),
					getBitmap(res, R.drawable.background_tile_buble1), getBitmap(res, R.drawable.background_tile_buble2), getBitmap(res, R.drawable.background_tile_buble3),
					getBitmap(res, R.drawable.background_tile_buble4), getBitmap(res, R.drawable.background_tile_buble5), };

			// Pattern order matters because drawPanel selects a pattern by patternIndex modulo the
			// number of patterns.
			tilePatterns
					.add(new int[][] { { 0, 1, 2, 3, 4, 5, 5, 4, 3, 2, 1, 0 }, { 0, 1, 2, 3, 4, 5, 5, 4, 3, 2, 1, 0, } });
			tilePatterns.add(new int[][] { { 5, 5, 4, 3, 2, 1, 0, 1, 2, 3, 4, 5, 5, }, { 5, 4, 3, 2, 1, 0, 0, 0, 1, 2, 3, 4, 5, }, { 4, 3, 2, 1, 0, 0, 0, 0, 0, 1, 2, 3, 4, },
					{ 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, }, { 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, }, { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, },
					{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, },
					{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, },
					{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, },
					{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, },
					{ 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, }, { 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, }, { 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, },
					{ 4, 3, 2, 1, 0, 0, 0, 0, 0, 1, 2, 3, 4, }, { 5, 4, 3, 2, 1, 0, 0, 0, 1, 2, 3, 4, 5, }, { 5, 5, 4, 3, 2, 1, 0, 1, 2, 3, 4, 5, 5, }, });
			tilePatterns.add(new int[][] { { 0, 0, }, { 1, 1, }, { 2, 2, }, { 3, 3, }, { 4, 4, }, { 5, 5, }, { 4, 4, }, { 3, 3, }, { 2, 2, }, { 1, 1, }, { 0, 0, }, });
			tilePatterns.add(new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, }, { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 2, },
					{ 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 2, 2, }, { 0, 0, 0, 0, 0, 0, 1, 1, 1, 2, 2, 3, }, { 0, 0, 0, 0, 0, 1, 1, 1, 2, 2, 3, 3, },
					{ 0, 0, 0, 0, 1, 1, 1, 2, 2, 3, 3, 4, }, { 0, 0, 0, 1, 1, 1, 2, 2, 3, 3, 4, 4, }, { 0, 0, 1, 1, 1, 2, 2, 3, 3, 4, 4, 5, },
					{ 0, 1, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, }, { 1, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, }, { 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, },
					{ 1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, 5, }, { 2, 2, 3, 3, 4, 4, 5, 5, 5, 5, 5, 5, }, { 2, 3, 3, 4, 4, 5, 5, 5, 5, 5, 5, 5, },
					{ 3, 3, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, }, { 3, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, });
			tilePatterns.add(new int[][] { { 5, 4, 3, 2, 1, 0, 0, 1, 2, 3, 4, 5, }, { 5, 4, 3, 2, 1, 0, 0, 1, 2, 3, 4, 5, } });
			tilePatterns.add(new int[][] { { 5, 5, 4, 4, 4, 4, 4, 5, 5, }, { 5, 4, 3, 3, 3, 3, 3, 4, 5, }, { 4, 3, 2, 2, 2, 2, 2, 3, 4, }, { 4, 3, 2, 1, 1, 1, 2, 3, 4, },
					{ 4, 3, 2, 1, 0, 1, 2, 3, 4, }, { 4, 3, 2, 1, 0, 1, 2, 3, 4, }, { 4, 3, 2, 1, 0, 1, 2, 3, 4, }, { 4, 3, 2, 1, 0, 1, 2, 3, 4, },
					{ 4, 3, 2, 1, 0, 1, 2, 3, 4, }, { 4, 3, 2, 1, 1, 1, 2, 3, 4, }, { 4, 3, 2, 2, 2, 2, 2, 3, 4, }, { 4, 3, 2, 2, 2, 2, 2, 3, 4, },
					{ 5, 4, 3, 3, 3, 3, 3, 4, 5, }, { 5, 5, 4, 4, 4, 4, 4, 5, 5, }, });
			tilePatterns.add(new int[][] { { 0, 0, 0, 1, 2, 3, 4, 3, 2, 1, 0, 0, 0, }, { 0, 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 0, }, { 0, 1, 2, 3, 4, 5, 5, 5, 4, 3, 2, 1, 0, },
					{ 1, 2, 3, 4, 5, 5, 5, 5, 5, 4, 3, 2, 1, }, { 2, 3, 4, 5, 5, 5, 5, 5, 5, 5, 4, 3, 2, }, { 3, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, 3, },
					{ 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, },
					{ 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, },
					{ 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, }, { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, },
					{ 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, },
					{ 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, }, { 3, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, 3, }, { 2, 3, 4, 5, 5, 5, 5, 5, 5, 5, 4, 3, 2, },
					{ 1, 2, 3, 4, 5, 5, 5, 5, 5, 4, 3, 2, 1, }, { 0, 1, 2, 3, 4, 5, 5, 5, 4, 3, 2, 1, 0, }, { 0, 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 0, },
					{ 0, 0, 0, 1, 2, 3, 4, 3, 2, 1, 0, 0, 0, }, });
			tilePatterns.add(new int[][] { { 5, 5, }, { 4, 4, }, { 3, 3, }, { 2, 2, }, { 1, 1, }, { 0, 0, }, { 0, 0, }, { 1, 1, }, { 2, 2, }, { 3, 3, }, { 4, 4, },
					{ 5, 5, }, });
			tilePatterns.add(new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, }, { 0, 1, 2, 2, 2, 2, 2, 2, 2, 1, 0, },
					{ 0, 1, 2, 3, 3, 3, 3, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 4, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, },
					{ 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, },
					{ 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, },
					{ 0, 1, 2, 3, 4, 4, 4, 3, 2, 1, 0, }, { 0, 1, 2, 3, 3, 3, 3, 3, 2, 1, 0, },
					{ 0, 1, 2, 2, 2, 2, 2, 2, 2, 1, 0, }, { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, }, });

		} catch (Exception e) {
			// A failure part-way through is only logged. Fields assigned before the failure keep
			// their new values, and later ones keep whatever they held before, possibly null.
			Log.e("new Painter error", e.toString());
		}
	}

	/**
	 * Returns null instead of throwing when decoding raises an exception, and BitmapFactory also
	 * returns null for data it cannot decode. Callers such as drawBitmap would then receive a null
	 * bitmap.
	 */
	public static Bitmap getBitmap(final Resources res, final int id) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeResource(res, id, bitmapOption);
		} catch (Exception e) {

		}
		return bitmap;
	}

	/**
	 * Chapters 1 to the array length map to index chapter - 1, and any other value uses entry 0.
	 * For example, chapter 3 gives index 2, while chapters 0 and 10 both give index 0.
	 */
	public static int getChapterPanelColor(final int chapter) {
		return CHAPTER_PANEL_COLOURS != null ? (chapter >= 1 && chapter <= CHAPTER_PANEL_COLOURS.length ? CHAPTER_PANEL_COLOURS[(chapter - 1)
				% CHAPTER_PANEL_COLOURS.length]
				: CHAPTER_PANEL_COLOURS[0]) : 0;
	}

	/**
	 * Uses the same rule as getChapterPanelColor: chapter 9 gives the last entry, and chapter -1
	 * gives the first.
	 */
	public static int getChapterBoardColor(final int chapter) {
		return CHAPTER_BOARD_COLOURS != null ? (chapter >= 1 && chapter <= CHAPTER_BOARD_COLOURS.length ? CHAPTER_BOARD_COLOURS[(chapter - 1) % CHAPTER_BOARD_COLOURS.length]
				: CHAPTER_BOARD_COLOURS[0])
				: 0;
	}

	/**
	 * Pad 1 gives the first colour and pad 9 the last. Pad 0 or pad 12 falls back to the first.
	 */
	public static int getPadColor(final int padnumber) {
		return PAD_COLORS != null ? (padnumber >= 1 && padnumber <= PAD_COLORS.length ? PAD_COLORS[(padnumber - 1) % PAD_COLORS.length] : PAD_COLORS[0]) : 0;
	}

	/**
	 * Follows the pad-number rule of getPadColor but reads ROUTE_COLORS, and returns 0 when no
	 * Painter has filled that table yet.
	 */
	public static int getRouteColor(final int padnumber) {
		return ROUTE_COLORS != null ? (padnumber >= 1 && padnumber <= ROUTE_COLORS.length ? ROUTE_COLORS[(padnumber - 1) % ROUTE_COLORS.length] : ROUTE_COLORS[0])
				: 0;
	}

	/**
	 * Chapter -1 gives the last set added. Chapters 1 to 8 give sets 0 to 7. Any other value makes
	 * Vector.get throw, and lastElement throws on an empty Vector before construction.
	 */
	public static Bitmap[] getBackgroundTileBitmaps(final int chapter) {
		return chapter == -1 ? backgroundTileBitmaps.lastElement() : backgroundTileBitmaps.get(chapter - 1);
	}

	public static Bitmap[] getBackgroundTileGalaxyBitmaps() {
		return backgroundTileGalaxyBitmaps;
	}

	/**
	 * Anti-aliasing is on at every quality level. Only high quality uses round caps and joins;
	 * otherwise caps are square and joins bevelled.
	 */
	public static Paint generatePaint() {
		final Paint ret = new Paint();
		if (Property.getGraphicQuality() == Property.GRAPHIC_QUALITY_HIGH) {
			ret.setAntiAlias(true);
			ret.setStrokeCap(Cap.ROUND);
			ret.setStrokeJoin(Join.ROUND);
		} else {
			ret.setAntiAlias(true);
			ret.setStrokeCap(Cap.SQUARE);
			ret.setStrokeJoin(Join.BEVEL);
		}
		return ret;
	}

	/**
	 * Builds on generatePaint, so the quality-dependent caps and joins also apply to stroke
	 * paints.
	 */
	public static Paint generateStrokePaint(final float strokeWidth) {
		final Paint ret = generatePaint();
		ret.setStyle(Style.STROKE);
		ret.setStrokeWidth(strokeWidth);
		return ret;
	}

	/**
	 * Silently draws nothing when the canvas or paint is null, so the grid, outline and route
	 * drawing all skip quietly in that case.
	 */
	private static void drawLine(final Canvas canvas, final Paint paint, final int x1, final int y1, final int x2, final int y2) {
		if (canvas != null && paint != null) {
			canvas.drawLine(x1, y1, x2, y2, paint);
		}
	}

	/**
	 * Uses the given paint unchanged, so whether the circle is filled or outlined depends on that
	 * paint's style.
	 */
	public static void drawCircle(final Canvas canvas, final Paint paint, final int x, final int y, final int radius) {
		canvas.drawCircle(x, y, radius, paint);
	}

	/**
	 * Builds a fresh paint on each call and copies only the colour from the given one. The shader
	 * then supplies the pixel colours, so the caller's style and stroke width are not used.
	 */
	public static void drawGradientCircle(final Canvas canvas, final Paint paint, final int x, final int y, final int radius, final RadialGradient gradient) {
		final Paint p = Painter.generatePaint();
		p.setColor(paint.getColor());
		p.setShader(gradient);
		canvas.drawCircle(x, y, radius, p);
	}

	/**
	 * Draws the rectangle from (x1, y1) to (x2, y2) with corner radii roundx and roundy, using a
	 * fresh paint that takes only its colour from the given one.
	 */
	public static void drawGradientRoundRectangle(final Canvas canvas, final Paint paint, final int x1, final int y1, final int x2, final int y2, final int roundx,
			final int roundy, final LinearGradient gradient) {
		final Paint p = Painter.generatePaint();
		p.setColor(paint.getColor());
		p.setShader(gradient);
		canvas.drawRoundRect(new RectF(x1, y1, x2, y2), roundx, roundy, p);
	}

	/**
	 * Tiles the panel's cells with bitmaps, but only at high quality, then always draws the grid
	 * lines over them with the given paint. Cells inside the board take tiles from the chosen
	 * pattern, and the others take galaxy tiles.
	 */
	public static void drawPanel(final Canvas canvas, final Paint paint, final int patternIndex, final Bitmap[] backgroundTiles, final Bitmap[] backgroundGalaxyTiles,
			final Panel panel, final Board board, final Vector<Dot[]> holes) {
		final int pgxs = panel.getGridXSize();
		final int pgys = panel.getGridYSize();

		int index;
		Bitmap bitmap;

		int x, y, gx, gy, tx, ty;
		int count = 0;

		if (Property.getGraphicQuality() == Property.GRAPHIC_QUALITY_HIGH && backgroundTiles != null) {
			// The modulo lets any non-negative patternIndex pick a pattern. For example, with nine
			// patterns, index 11 selects pattern 2.
			final int[][] tilePattern = tilePatterns.get(patternIndex % tilePatterns.size());

			for (gx = 0; gx < pgxs; gx++) {
				x = panel.toXFromGridX(gx) + 1;
				// Scales the grid column to a pattern column. With 7 grid columns and a 12-column
				// pattern, gx = 3 gives round(3 * 11 / 6) = round(5.5) = 6. A one-column grid
				// divides 0 by 0, and Math.round turns the resulting NaN into 0.
				tx = Math.round((float) gx * (tilePattern[0].length - 1) / (pgxs - 1));

				for (gy = 0; gy < pgys; gy++) {
					y = panel.toYFromGridY(gy) + 1;
					// Uses the same scaling for rows: with 10 grid rows and a 23-row pattern, gy =
					// 9 maps to round(9 * 22 / 9) = 22, the last pattern row.
					ty = Math.round((float) gy * (tilePattern.length - 1) / (pgys - 1));

					// Tests the point one pixel inside the cell's top-left corner, the same point
					// where the tile is drawn.
					if (board.isIncludeArea(panel, x, y)) {
						index = tilePattern[ty][tx];
						bitmap = backgroundTiles[index];

						Painter.drawBitmap(canvas, bitmap, x, y);
					} else {
						// tiles outside the board cycle through the galaxy bitmaps
						index = (patternIndex + (count++)) % backgroundGalaxyTiles.length;
						// The count advances only for outside cells, in column-major order. With
						// patternIndex 2, the first three outside cells use galaxy bitmaps 2, 3
						// and 4.
						bitmap = backgroundGalaxyTiles[index];

						Painter.drawBitmap(canvas, bitmap, x, y);
					}
				}
			}
		}

		// The grid is drawn after the tiles so the lines stay on top of them.
		int psy = panel.getStartY();
		int endy = panel.toYFromGridY(pgys);

		// The loop is inclusive, giving pgxs + 1 vertical lines, so both outer edges of the panel
		// are closed.
		for (gx = 0; gx <= pgxs; gx++) {
			x = panel.toXFromGridX(gx);
			drawLine(canvas, paint, x, psy, x, endy);
		}

		int psx = panel.getStartX();
		int endx = panel.toXFromGridX(pgxs);
		for (gy = 0; gy <= pgys; gy++) {
			y = panel.toYFromGridY(gy);
			drawLine(canvas, paint, psx, y, endx, y);
		}
	}

	/**
	 * Joins the outline points in order and then back to the first, converting them with toX and
	 * toY. Holes are drawn as separate closed polygons using the grid conversions instead.
	 */
	public static void drawBoard(final Canvas canvas, final Paint paint, final Panel panel, final Vector<Dot> points, final Vector<Vector<Dot>> holes) {
		if (points == null || points.isEmpty()) {
			return;
		}

		Dot prv = null;
		int x1, y1, x2, y2;

		final int size = points.size();
		// The extra pass at i == size reuses the first point, which draws the closing edge. A
		// single point produces no line.
		for (int i = 0; i <= size; i++) {
			final Dot dot;
			if (i == size) {
				dot = points.get(0);
			} else {
				dot = points.get(i);
			}

			if (prv != null) {
				x1 = panel.toX(prv.x);
				y1 = panel.toY(prv.y);
				x2 = panel.toX(dot.x);
				y2 = panel.toY(dot.y);

				drawLine(canvas, paint, x1, y1, x2, y2);
			}

			prv = dot;

		}

		// Each hole with two or more dots is closed by wrapping from its last dot back to its
		// first. A two-dot hole therefore draws the same segment twice, and an empty hole draws
		// nothing.
		if (holes != null && !holes.isEmpty()) {
			for (final Vector<Dot> dots : holes) {
				if (dots.size() == 1) {
					continue;
				}

				int lastindex = dots.size() - 1;
				for (int i = 0; i <= lastindex; i++) {
					final Dot d1 = dots.get(i);
					final Dot d2;
					if (i == lastindex) {
						d2 = dots.get(0);
					} else {
						d2 = dots.get(i + 1);
					}

					// Hole dots use toXFromGridX and toYFromGridY, whereas the outline uses toX
					// and toY.
					x1 = panel.toXFromGridX(d1.x);
					y1 = panel.toYFromGridY(d1.y);
					x2 = panel.toXFromGridX(d2.x);
					y2 = panel.toYFromGridY(d2.y);
					drawLine(canvas, paint, x1, y1, x2, y2);
				}
			}
		}
	}

	/**
	 * Simple drawing is one circle in the given paint. Otherwise an outline circle is drawn at
	 * full radius, and at high quality a gradient disc is drawn over it.
	 */
	public static void drawPad(final Canvas canvas, final Panel panel, final Paint paint, final Paint outlinePaint, final int padColorOrder, final int gx, final int gy,
			final int padradius, final boolean isSimpleDraw, final boolean isActivated) {
		final int x = panel.toXFromGridX(gx);
		final int y = panel.toYFromGridY(gy);

		if (isSimpleDraw) {
			drawCircle(canvas, paint, x, y, padradius);
		} else {
			drawCircle(canvas, outlinePaint, x, y, padradius);
			if (Property.getGraphicQuality() == Property.GRAPHIC_QUALITY_HIGH) {
				final RadialGradient rg;
				// The gradient disc is 95% of the pad radius, so the outline circle shows around
				// it. For example, radius 20 gives r = (int) 19.0 = 19.
				final int r = (int) (padradius * .95f);
				final int col = getPadColor(padColorOrder);

				// An activated pad fades from its pad colour at the centre to white at the edge.
				// An inactive pad fades from a whitened colour at the centre to the pad colour at
				// the edge.
				if (isActivated) {
					rg = new RadialGradient(x, y, r, col, 0xFFFFFFFF, Shader.TileMode.CLAMP);
					drawGradientCircle(canvas, paint, x, y, r, rg);
				} else {
					rg = new RadialGradient(x, y, r, ColorUtil.generateWhitenColor(col, 120, 255), col, Shader.TileMode.CLAMP);
					drawGradientCircle(canvas, paint, x, y, r, rg);
				}
			}
		}
	}

	/**
	 * Converts both ends with toX and toY, the same conversion drawBoard uses for outline points,
	 * not the grid conversions.
	 */
	public static void drawRoute(final Canvas canvas, final Panel panel, final Paint linePaint, final int bgx1, final int bgy1, final int bgx2, final int bgy2) {
		int x1 = panel.toX(bgx1);
		int y1 = panel.toY(bgy1);
		int x2 = panel.toX(bgx2);
		int y2 = panel.toY(bgy2);

		drawLine(canvas, linePaint, x1, y1, x2, y2);
	}

	/**
	 * Draws a line between each consecutive pair of points. At high quality it then decorates the
	 * first point, and the last point too when the end flag is set and there are at least two
	 * points.
	 */
	public static void drawRouteWithDecoration(final Canvas canvas, final Panel panel, final Paint linePaint, final Paint decoratePaint, final boolean isDrawEndPointDecoration,
			final Vector<Dot> points, final int padnumber) {
		if (points.isEmpty()) {
			return;
		}

		Dot prv = null;
		for (final Dot p : points) {
			if (prv != null) {
				drawRoute(canvas, panel, linePaint, prv.x, prv.y, p.x, p.y);
			}
			prv = p;
		}

		if (Property.getGraphicQuality() == Property.GRAPHIC_QUALITY_HIGH) {
			// The size check keeps a single-point route from decorating the same point twice.
			drawDecorationOfRoute(canvas, panel, decoratePaint, points.get(0), isDrawEndPointDecoration && points.size() >= 2 ? points.lastElement() : null, padnumber);
		}
	}

	/**
	 * Draws a gradient dot at the start, and one at the end unless end is null. Both fade from the
	 * pad colour at the centre to the route colour at the edge.
	 */
	public static void drawDecorationOfRoute(final Canvas canvas, final Panel panel, final Paint paint, final Dot start, final Dot end, final int padnumber) {
		if (paint != null && start != null) {
			int x, y;
			final RadialGradient rg;
			// The radius scales the pad radius by the route width rate less one percentage point.
			// For example, pad radius 20 with rate 60 gives 20 * 0.59 = 11.8, which truncates to
			// 11.
			final int padr = (int) (panel.getPadRadius() * (Property.getRouteWidthRate() * .01f - .01f));
			final int col1 = getPadColor(padnumber);
			final int col2 = getRouteColor(padnumber);

			x = panel.toX(start.x);
			y = panel.toY(start.y);
			// Each gradient is centred on its own dot, which is why a second gradient is built for
			// the end point.
			rg = new RadialGradient(x, y, padr, col1, col2, Shader.TileMode.CLAMP);
			drawGradientCircle(canvas, paint, x, y, padr, rg);

			if (end != null) {
				x = panel.toX(end.x);
				y = panel.toY(end.y);
				final RadialGradient rg1 = new RadialGradient(x, y, padr, col1, col2, Shader.TileMode.CLAMP);
				drawGradientCircle(canvas, paint, x, y, padr, rg1);
			}
		}
	}

	/**
	 * Passes a null paint, so the bitmap is drawn with default settings and its top-left corner
	 * placed at (x, y).
	 */
	public static void drawBitmap(final Canvas canvas, final Bitmap bitmap, final int x, final int y) {
		canvas.drawBitmap(bitmap, x, y, null);
	}

	/**
	 * On Android, y is the text baseline, not the top of the text.
	 */
	public static void drawText(final Canvas canvas, final Paint paint, final String s, final int x, final int y) {
		canvas.drawText(s, x, y, paint);
	}
}
