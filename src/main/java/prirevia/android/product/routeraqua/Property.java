/*
 * Keeps the game's shared state in static fields and saves each piece to its own file through
 * FileIO. That state covers the stage boards of eight chapters built from layout tables, sets of
 * passed and perfect stages and of chapters, star-point counters, settings and a unique id.
 * Persisted stage sets use a code of chapter × 100 + stage, and many methods clamp an out-of-range
 * chapter to 1 before using it. A Property must be constructed before any method that reads the
 * board list, and loadAll must come after it: setup builds fresh boards and loadRoutes then
 * restores saved routes onto them, which loadPerfectStages in turn relies on. It also holds up to
 * two open activities so they can be finished together.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import java.util.UUID;
import java.util.Vector;
import prirevia.android.product.routeraqua.pcb.Board;
import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.Dot;
import prirevia.android.product.routeraqua.util.FileIO;
import prirevia.android.product.routeraqua.util.XHashMap;

/**
 * Holds build identifiers, storage file names, saved progress and settings state,
 * and the per-stage score table.
 */
public class Property
{
	/**
	 * TEST build is used for development purpose
	 * Make it true when you develop this game
	 */
	public final static boolean TEST=false;
	
	// build environment
	public static int BUILD_FOR_STORE=0;
	public static final int BUILD_SK=0;
	public static final int BUILD_KT=1;
	public static final int BUILD_LG=2;
	public static final int BUILD_GOOGLE=3;
	public static final int BUILD_AMAZON=4;
	public static final int BUILD_SAMSUNG=5;
	public static final int BUILD_NABI=6;
	public static final int BUILD_SLIDEME=7;
	public static final int BUILD_SK_QIIP=20;

	/**
	 * Values stored in graphicQuality, which saveSetting persists as an Integer.
	 */
	public static int GRAPHIC_QUALITY_HIGH=0;
	public static int GRAPHIC_QUALITY_LOW=1;
	
	// file name
	private final static String FILE_NAME_BONUS_POINT       ="bonuspoint120216.ini";
	/**
	 * Each name is the file used by one load/save pair below, and the loaders treat a missing file
	 * as no saved data, so renaming a constant makes earlier saves unreadable to its loader.
	 */
	private final static String FILE_NAME_SETTING            ="set111213.ini";
	private final static String FILE_NAME_POINT              ="point110802.ini";
	private final static String FILE_NAME_PLAY_LATEST_CHAPTER_AND_STAGE ="latest110802.ini";
	private final static String FILE_NAME_RANKING_INFORMATION ="rank110802.ini";
	private final static String FILE_NAME_NOTIFICATION_OF_AVAILABEL_STAR_POINT ="alarmsp110802.ini";
	private final static String FILE_NAME_NOTIFICATION_OF_NEW_APP_RELEASED     ="newreleased120401.ini";
	private final static String FILE_NAME_PASSED_STAGES      ="ps110802.ini";
	private final static String FILE_NAME_PERFECT_STAGES     ="fs110802.ini";
	private final static String FILE_NAME_ONCE_APPLAUD_CHAPTERS  = "ac110802.ini";
	private final static String FILE_NAME_ENTERANCE_PERMITTED_CHAPTERS  = "ec110802.ini";
	/**
	 * Indexed by chapter − 1 in saveRoutes and loadRoutes; its eight entries match the eight
	 * chapters built in setup.
	 */
	private final static String FILE_NAME_ROUTES[]={"ch1r110803.ini","ch2r110802.ini","ch3r110802.ini","ch4r110802.ini","ch5r110802.ini","ch6r110802.ini","ch7r110802.ini","ch8r110802.ini"};

	// Variables
	private static boolean isSoundOn=true;
	private static boolean isBGMOn=true;
	/**
	 * Percentage from 0 to 100; getExecutableBGMVolume turns it into a player volume.
	 */
	private static int     bgmVolumeRate=30;
	private static boolean isHiddenChapterLine;
	private static boolean isMaintainStageRoute;
	private static boolean isAutoMoveToChapterOn=true;
	/**
	 * purchasedStarPoint is saved and loaded with usedStarPoint but takes no part in
	 * getAvailableStarPoint.
	 */
	private static int     purchasedStarPoint;
	private static int     usedStarPoint;
	private static int     bonusStarPoint;
	private static int     routeWidthRate=50;
	private static int   graphicQuality=Property.GRAPHIC_QUALITY_HIGH;
	private static boolean hasBeenNotifedAvailableStarPoint;
	/**
	 * Index i holds the stages of chapter i + 1. Many static methods call pcbs.size() without a
	 * null check, so they need setup to have run first.
	 */
	private static Vector<Pcb[]> pcbs;
	/**
	 * Chapter numbers loaded from their files; each stays null until its load method runs.
	 */
	private static Vector<Integer> enterancePermittedChapters;
	/**
	 * Stage codes, for example 305 for chapter 3 stage 5.
	 */
	private static Vector<Integer> passedStages;
	private static Vector<Integer> perfectStages;
	private static Vector<Integer> onceApplaudChapters;
	/**
	 * Created as a random UUID by the constructor when none is set; loadRankingInformation
	 * replaces it with the saved value if one exists.
	 */
	private static String applicationUniqueID;
	/**
	 * Capped at two entries by addActivity.
	 */
	private static Vector<Activity> activities=new Vector<Activity>();
	
	/**
	 * Maximum route score per stage, one row per chapter and sixteen entries per row in stage
	 * order. A routed stage scores its entry minus its total route length.
	 */
	private static final int STAGE_SCORES[][]=
		{
		{15,26+4,28+4,30+2,34,33,40+2,44,36,40,34,44,45,54,36,72},
		{54+4,38+4,40+4,54+4,48+4,46+2,51,56+2,57,64,48+4,52,40,48,50,61},
		{50,42+4,62+4,52+4,58+4,49+2,45,54,58,62,66+2,48,62,57,71,77},
		{40+2,63,60+2,50,62+2,67,42,46+2,48,48,69,84,92,70,42+2,90},
		{51+2,56,61,66,48+2,74,58+2,62+2,62,70,64,70,56,58,70+2,86},
		{52,62+2,56,53+2,66,69+2,60,74+2,73,58,74,60,58,60,75,82},
		{55+2,60,82,61+2,82,88,90,93,61,83+4,66,78,82,96,87,97},
		{43,62,38+2,62+2,62,74,77,73,78,62+2,79,67+2,91,134+4,91,111}
		};

    /**
     * Compares the DEFAULT_LANGUAGE string resource with a fixed code; a null context gives false.
     * The methods below follow the same pattern with other codes.
     */
    public static boolean isKorean(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("KOR")) {
                ret = true;
            }
        }
        return ret;
    }


    public static boolean isJapanese(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("JPN")) {
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isChinese(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("CHN")) {
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isGermany(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("DE")) {
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isSpanish(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("ESP")) {
                ret = true;
            }
        }
        return ret;
    }

    public static boolean isArab(Context c) {
        boolean ret = false;
        if (c != null) {
            String defaultLanguage = c.getString(R.string.DEFAULT_LANGUAGE);
            if (defaultLanguage != null && defaultLanguage.equals("SAU")) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Because the id is static, a second construction rebuilds the boards but keeps the existing
     * id.
     */
    public Property(Activity activity) {
        setup(activity);
        if (Property.applicationUniqueID == null) {
            Property.applicationUniqueID = UUID.randomUUID().toString();
        }

    }

    /**
     * Replaces the whole board list, so any routes restored earlier are lost; loadRoutes has to
     * run again after this.
     */
    public void setup(Activity activity) {

        Property.pcbs = new Vector<Pcb[]>();
        Vector<int[][]> boards = ChapterLayouts.generateChapter1Boards();
        Vector<int[][]> pads = ChapterLayouts.generateChapter1Pads();
        Vector<int[][]> holes = ChapterLayouts.generateChapter1Holes();
        Pcb[] pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter2Boards();
        pads = ChapterLayouts.generateChapter2Pads();
        holes = ChapterLayouts.generateChapter2Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter3Boards();
        pads = ChapterLayouts.generateChapter3Pads();
        holes = ChapterLayouts.generateChapter3Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter4Boards();
        pads = ChapterLayouts.generateChapter4Pads();
        holes = ChapterLayouts.generateChapter4Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter5Boards();
        pads = ChapterLayouts.generateChapter5Pads();
        holes = ChapterLayouts.generateChapter5Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter6Boards();
        pads = ChapterLayouts.generateChapter6Pads();
        holes = ChapterLayouts.generateChapter6Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter7Boards();
        pads = ChapterLayouts.generateChapter7Pads();
        holes = ChapterLayouts.generateChapter7Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = ChapterLayouts.generateChapter8Boards();
        pads = ChapterLayouts.generateChapter8Pads();
        holes = ChapterLayouts.generateChapter8Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);


    }

	
	/**
	 * The three vectors are read in parallel by stage index. Holes may be null as a whole or per
	 * stage, but pads must have an entry for every board. The first two rows of each board array
	 * go to Board.add.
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
	
	public static Pcb getPcb(int chapter, int stage) {
		// Chapter is clamped to 1 when out of range; stage is 1-based, so stage 1 reads index 0.
		Pcb[]	ps = getPcbs(chapter <= 0 || chapter > pcbs.size() ? 1 : chapter);
		return ps[stage - 1];
	}

	
	public static Vector<Pcb[]> getPcbs(){
		return pcbs;
	}
	
	public static Vector<Integer> getPassedStages(){
		return passedStages;
	}
	
	public static Vector<Integer> getPerfectStages(){
		return perfectStages;
	}

	// 指定チャプターIDのステージ一覧を返す。
	public static Pcb[] getPcbs(int chapterID){		
		// Returns null only when the board list has not been built yet.
		Pcb[] pcbs = null;
		if (Property.pcbs != null){
			if (chapterID <= 0 || chapterID > Property.pcbs.size()){
				chapterID = 1;
			}
			if (Property.pcbs != null){
				pcbs = Property.pcbs.get(chapterID - 1);
			}
		}
		return pcbs;
	}
	
	// ステージルート満点を返す。
	public static int[] getStageScores(int chapterID){
		// An out-of-range chapter such as 9 returns chapter 1's row.
		if (chapterID <= 0 || chapterID > pcbs.size()){
			chapterID = 1;
		}
		return STAGE_SCORES[chapterID - 1];
	}
	
	// チャプターにある、ステージ総数を返す。
	public static final int getTotalStageNumber(int chapterID){
		Pcb[] pcbs = getPcbs(chapterID <= 0 || chapterID > Property.pcbs.size() ? 1 : chapterID);
		// Gives 0 when the board list is not built.
		return pcbs == null ? 0 : pcbs.length;
	}
	
	// チャプター内まだクリアしていないステージがない場合は０、
	// ある場合は、最初のクリアしていないステージのステージ番号を返す。
	public static int getNotCompletedFirstStageNumber(int chapterID){
		Pcb[] pcbs = getPcbs(chapterID <= 0 || chapterID > Property.pcbs.size() ? 1 : chapterID);

		if(pcbs != null){
			// Scans in stage order: if stages 1 and 2 are fully routed but stage 3 is not, it
			// returns 3.
			for(int i = 0 ; i < pcbs.length; i++){
				if (pcbs[i].isAllRouted() == false){
					return i + 1;
				}
			}
		}
		return 0;
	}
		
	// 最後のチャプター番号を返す。
	public static int getLastChapterNumber(){
		// Falls back to 8, the number of chapters setup builds.
		return pcbs != null ? pcbs.size() : 8;
	}
	
	// チャプター内で、もしステージクリアしていないステージがまだある場合は、まだ制覇していないと判断して、
	// false を返す。
	// 逆に、全部クリアした場合は true を返す。
	public static boolean isAllPcbsRouted(int chapterID){
		// The clamp means chapter 0 reports on chapter 1.
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		return getNotCompletedFirstStageNumber(chapterID) == 0;
	}
	
	public static boolean isSoundOn(){
		return isSoundOn;
	}
	
	public static void setSoundOn(boolean isSoundOn){
		Property.isSoundOn = isSoundOn;
	}
	
	public static boolean isBGMOn(){
		return isBGMOn;
	}
	
	public static void setBGMOn(boolean isBGMOn){
		Property.isBGMOn = isBGMOn;
	}
	
	public static int getBGMVolumeRate(){
		return bgmVolumeRate;
	}

	public static float getExecutableBGMVolume(){
		// 30 gives 0.3, while any value outside 0 to 100, such as 150, gives 0.
		return bgmVolumeRate >= 0 && bgmVolumeRate <= 100 ? (bgmVolumeRate / 100f) : 0;
	}

	public static void setBGMVolumeRate(int bgmVolumeRate){
		Property.bgmVolumeRate = bgmVolumeRate;
	}
	
	public static boolean isMaintainStageRoute(){
		return Property.isMaintainStageRoute;
	}

	public static void setMaintainStageRoute(boolean isEnable){
		Property.isMaintainStageRoute = isEnable;
	}

	
	public static boolean isAutoMoveToChapterOn(){
		return Property.isAutoMoveToChapterOn;
	}
	
	public static void setAutoMoveToChapterOn(boolean isEnable){
		Property.isAutoMoveToChapterOn = isEnable;
	}
	
	
		
	public static int getRouteWidthRate(){
		return routeWidthRate;
	}
	
	public static void setRouteWidthRate(int width){
		Property.routeWidthRate = width;
	}
	
	public static int getGraphicQuality(){
		return Property.graphicQuality;
	}
	
	public static void setGraphicQuality(int graphicQuality){
		Property.graphicQuality = graphicQuality; 
	}
	
	public static boolean isHiddenChapterLine(){
		return Property.isHiddenChapterLine;
	}
	
	public static void setHiddenChapterLine(boolean isHiddenChapterLine){
		Property.isHiddenChapterLine = isHiddenChapterLine;
	}
	
	public static String getApplicationUniqueID(){
		return applicationUniqueID;
	}
	
	public static void setApplicationUniqueID(String uniqueID){
		applicationUniqueID = uniqueID;
	}
	
	
	// ステージコード：チャプター番号×100 ＋ ステージ番号。
	// 該当ステージを特定することができる。
	public static int generateStageCode(int chapterID, int stageID){
		// Example: (3, 5) gives 305, and (0, 5) gives 105 after clamping. Stage numbers of 100 or
		// more would collide with the next chapter's codes.
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		return chapterID * 100 + stageID;
	}
	
	public static void loadPassedStages(Context context){
		// An unchecked cast of whatever FileIO returns; a missing file leaves an empty set rather
		// than null.
		passedStages = (Vector<Integer>)FileIO.loadObjectFromFile(context, FILE_NAME_PASSED_STAGES);
		if (passedStages == null){
			passedStages = new Vector<Integer>();
		}		
	}
	
	public static void savePassedStages(Context context){
		if (passedStages != null){
			FileIO.saveObjectToFile(context, FILE_NAME_PASSED_STAGES, passedStages);
		}
	}
		
	public static boolean isPassedStage(Context context, int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		// Needs loadPassedStages to have run, since passedStages is read without a null check.
		return passedStages.contains(generateStageCode(chapterID, stageID));
	}
	
	// 既に通過しているかの判断をしてから通過処理へ。
	public static boolean addPassedStage(int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		int stageCode = generateStageCode(chapterID, stageID);
		// A stage already in the set returns false and leaves the set unchanged.
		if(passedStages.contains(stageCode) == false){
			passedStages.add(stageCode);
			return true;
		}
		return false;
	}
	
	public static int getUsedStarPoint(){
		return usedStarPoint;
	}
	
	public static int getPurchasedStarPoint(){
		return purchasedStarPoint;
	}
	
	public static void setHasBeenNotifedAvailableStarPoint(){
		Property.hasBeenNotifedAvailableStarPoint = true;
	}
	
	public static boolean hasBeenNotifedAvailableStarPoint(){
		return Property.hasBeenNotifedAvailableStarPoint;
	}
	
	// 指定ステージの order 番目のヒント（x, y の組）を返す。ヒントがない場合は null。
	public static Vector<Dot> getHints(int chapterID, int stageID, int order){
		// Both order and stage are 1-based; an order beyond the hint count, or a stage with no
		// hints, returns null.
		int len = getMaxHintSize(chapterID, stageID);
		if (len >= 1 && order <= len){
			int chapterIndex = chapterID - 1;
			int stageIndex = stageID - 1;
			int orderIndex = order - 1;
			Vector<Dot> hints = new Vector<Dot>();
			int pointLength = HintTable.HINTS[chapterIndex][stageIndex][orderIndex].length;
			// Each hint row is a flat list of x, y pairs: {3, 4, 7, 4} becomes Dot(3, 4) and
			// Dot(7, 4). An odd trailing value is dropped by the integer halving.
			for(int j = 0; j < pointLength / 2; j++){
				int x = HintTable.HINTS[chapterIndex][stageIndex][orderIndex][j * 2];
				int y = HintTable.HINTS[chapterIndex][stageIndex][orderIndex][j * 2 + 1];
				hints.add(new Dot(x, y));
			}
			return hints;
		}
		return null;
	}
	
	// 指定ステージのヒント数を返す。
	public static int getMaxHintSize(int chapterID, int stageID){
		int chapterIndex = chapterID - 1;
		int stageIndex = stageID - 1;
		int length;
		try{
			// An index outside HintTable, such as chapter 0 or a stage it has no row for, is
			// caught here, logged and counted as 0 hints. This method does not clamp the chapter.
			length = HintTable.HINTS[chapterIndex][stageIndex].length;
		} catch(Exception e){
			Log.w("getMaxHintSize error", "" + e);
			length = 0;
		}
		return length;
	}
	
	public static int generateBonusStarPoints(){
		// Fixed grant, used both when no bonus file exists and when saving the bonus file.
		return 10;
	}
	
	// 利用可能なスター数（パーフェクトクリア数 － 使用済み ＋ ボーナス）を返す。
	public static int getAvailableStarPoint(){
		// Perfect stages minus used plus bonus, never below 0: 20 − 25 + 10 gives 5, and 20 − 40 +
		// 10 gives 0. If perfectStages has not been loaded, the result is 0 whatever the bonus.
		int s = perfectStages == null ? 0 : perfectStages.size() - usedStarPoint + bonusStarPoint;
		return s < 0 ? 0 : s;
	}
	
	public static boolean increaseUsedStarPoint(int usedStarPoint){
		// Spends only what is available: with 5 available, spending 3 succeeds and spending 6
		// returns false with nothing changed.
		if (getAvailableStarPoint() - usedStarPoint >= 0){
			Property.usedStarPoint += usedStarPoint;
			return true;
		}
		return false;
	}
	
	public static void increasePurchasedStarPoint(int starPoint){
		purchasedStarPoint += starPoint;
	}
	
	public static void decreaseUsedStarPoint(int point){
		// Applies no lower bound; lowering usedStarPoint raises getAvailableStarPoint by the same
		// amount.
		Property.usedStarPoint -= point;
	}
	
	public static int getTotalRouteScore(){
		int totalRouteScore = 0;
		// Adds the score of every fully routed stage in every chapter; unrouted stages add
		// nothing.
		for(int i = 0; i < pcbs.size(); i++){
			Pcb[] pcbs = Property.pcbs.get(i);
			for(int j = 0; j < pcbs.length; j++){
				if(pcbs[j].isAllRouted()){
					totalRouteScore += getStageScores(i + 1)[j] - pcbs[j].getTotalRouteLength();
				}
			}
		}
		return totalRouteScore;
	}
	
	public static int getStageScore(int chapterID, int stageID){
		// Out-of-range chapter or stage gives 0 here instead of being clamped.
		if (chapterID < 1 || chapterID > pcbs.size()){
			return 0;
		}
		Pcb[] pcbs = Property.pcbs.get(chapterID - 1);
		if (stageID < 1 || stageID > pcbs.length){
			return 0;
		}
		
		// Converts the 1-based stage number into an array index.
		stageID--;
		int score = 0;
		if (pcbs[stageID].isAllRouted()){
			// For example, a maximum of 15 and a route length of 12 give 3; an unrouted stage
			// stays at 0.
			score = getStageScores(chapterID)[stageID] - pcbs[stageID].getTotalRouteLength();
		}

		return score;
	}
	
	public static void saveLatestPlayChapterAndStage(Context context, int chapterID, int stageID){
		if (pcbs != null){
			// Only the chapter is clamped; the stage is saved as given, and nothing is written if
			// the boards are not built.
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1: chapterID;
			int[] latest = {chapterID, stageID};
			FileIO.saveObjectToFile(context, FILE_NAME_PLAY_LATEST_CHAPTER_AND_STAGE, latest);
		}
	}
	
	public static int[] loadLatestPlayChapterAndStage(Context context){
		// Returns null when nothing has been saved; otherwise it returns {chapter, stage} as
		// written by the save method above.
		return (int[])FileIO.loadObjectFromFile(context, FILE_NAME_PLAY_LATEST_CHAPTER_AND_STAGE);		
	}
	
	
	public static boolean loadPerfectStages(Context context){
		// Returns true when a saved set was found. Returns false when the set had to be rebuilt,
		// and loadAll then saves the rebuilt set.
		perfectStages = (Vector<Integer>)FileIO.loadObjectFromFile(context, FILE_NAME_PERFECT_STAGES);		
		if (perfectStages == null){
			// 保存がない場合は、ルート済みステージからパーフェクトクリア情報を作り直す。
			perfectStages = new Vector<Integer>();
			try{
				for(int i = 0; i < pcbs.size(); i++){
					Pcb[] pcbs = Property.pcbs.get(i);
					int chapterID = i + 1;
					int[] scores = getStageScores(chapterID);
					for(int j = 0; j < pcbs.length; j++){
						Pcb pcb = pcbs[j];
						// The rebuild counts a stage as perfect when it is fully routed and
						// getRouteStarScore, given the stage's maximum, returns 5 or more. This
						// needs the saved routes to be restored first.
						if (pcb.isAllRouted() && pcb.getRouteStarScore(scores[j]) >= 5){
							perfectStages.add(generateStageCode(chapterID, j + 1));
						}
					}
				}
			} catch(Exception e){
				Log.w("loadPerfectStages error", "" + e);
			}
			return false;			
		} 		
		return true;
	}
	
	public static void savePerfectStages(Context context){
		if (perfectStages != null){			
			FileIO.saveObjectToFile(context, FILE_NAME_PERFECT_STAGES, perfectStages);
		}
	}
	
	public static boolean isPerfectStage(Context context, int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		// Unlike isPassedStage, this tolerates a set that has not been loaded.
		return perfectStages != null && perfectStages.contains(generateStageCode(chapterID, stageID));
	}
	
	// 既にパーフェクトクリアしているかの判断をしてから追加処理へ。
	public static boolean addPerfectStage(int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		int stageCode = generateStageCode(chapterID, stageID);
		if(perfectStages.contains(stageCode) == false){
			perfectStages.add(stageCode);			
			return true;
		}
		return false;
	}
	
	public static void loadStarPoints(Context context){
		Vector<Integer> starPoints = (Vector<Integer>)FileIO.loadObjectFromFile(context, FILE_NAME_POINT);
		if (starPoints != null){
			int index = 0;
			try{
				// Reads in the order saveStarPoints writes: used, then purchased. A one-element
				// file sets only the used count and leaves purchased unchanged.
				usedStarPoint = starPoints.get(index++);
				if (starPoints.size() >= 2){
					purchasedStarPoint = starPoints.get(index++);
				}
			} catch(Exception e){
				Log.w("loadStarPoints error", "" + e.toString());
			}
		} else {
			// No file resets both counters.
			usedStarPoint = purchasedStarPoint = 0;
		}		
	}
		
	public static void saveStarPoints(Context context){
		Vector<Integer> starPoints = new Vector<Integer>();
		// The order must match loadStarPoints.
		starPoints.add(usedStarPoint);
		starPoints.add(purchasedStarPoint);
		FileIO.saveObjectToFile(context, FILE_NAME_POINT, starPoints);		
	}
	
	public static boolean loadBonusStarPoints(Context context){
		try{
			// A missing file grants the fixed bonus and returns false, so loadAll writes the bonus
			// file. If the file holds something other than an Integer, the cast fails and the
			// method logs and returns false without changing the bonus.
			Integer bonusStarPoint = (Integer)FileIO.loadObjectFromFile(context, FILE_NAME_BONUS_POINT);
			if (bonusStarPoint != null){
				Property.bonusStarPoint = bonusStarPoint;
			} else {
				Property.bonusStarPoint = generateBonusStarPoints();
			}
			return bonusStarPoint != null;
		} catch (Exception e){
			Log.w("loadBonusStarPoints error", "" + e.toString());
		}		
		return false;
	}
	
	public static void saveBonusStarPoints(Context context){
		// Writes the fixed grant rather than the current bonusStarPoint field.
		FileIO.saveObjectToFile(context, FILE_NAME_BONUS_POINT, new Integer(generateBonusStarPoints()));
	}
	
	public static void saveHasBeenNotificationOfAvailableStarPoint(Context context){
		Vector<Boolean> hasBeenNotifed = new Vector<Boolean>();
		// Wrapped in a one-element Vector that loadNotificationOfAvailableStarPoint reads back at
		// index 0.
		hasBeenNotifed.add(hasBeenNotifedAvailableStarPoint);
		FileIO.saveObjectToFile(context, FILE_NAME_NOTIFICATION_OF_AVAILABEL_STAR_POINT, hasBeenNotifed);
	}
	
	public static void loadNotificationOfAvailableStarPoint(Context context){
		Vector<Boolean> hasBeenNotifed = 
			(Vector<Boolean>)FileIO.loadObjectFromFile(context, FILE_NAME_NOTIFICATION_OF_AVAILABEL_STAR_POINT);
		if (hasBeenNotifed != null){
			int index = 0;
			try{
				// An empty saved vector throws here and is logged, leaving the flag as it was.
				hasBeenNotifedAvailableStarPoint = hasBeenNotifed.get(index++);
			} catch(Exception e){
				Log.w("loadNotificationOfAvailableStarPoint error", "" + e);
			}
		} else {
			hasBeenNotifedAvailableStarPoint = false;
		}
	}
	
	// 新アプリリリースの告知済みを記録する。
	public static void saveNotificationNewAppReleased(Context context){
		// Only the file's existence is checked later; its content is never read.
		FileIO.saveObjectToFile(context, FILE_NAME_NOTIFICATION_OF_NEW_APP_RELEASED, new Integer(0));
	}
	
	public static boolean isNotifiedNewAppReleased(Context context){
		Object notified = FileIO.loadObjectFromFile(context, FILE_NAME_NOTIFICATION_OF_NEW_APP_RELEASED);
		// True once saveNotificationNewAppReleased has written its file, whatever the file holds.
		return notified != null;
	}
	
	public static void saveRankingInformation(Context context){
		Vector<String> rankingInformation = new Vector<String>();
		rankingInformation.add(applicationUniqueID);
		FileIO.saveObjectToFile(context, FILE_NAME_RANKING_INFORMATION, rankingInformation);
	}
	
	public static void loadRankingInformation(Context context){
		Vector<String> rankingInformation = (Vector<String>)FileIO.loadObjectFromFile(context, FILE_NAME_RANKING_INFORMATION);
		if (rankingInformation != null){
			int index = 0;
			try{
				// An empty saved vector leaves the id the constructor generated.
				applicationUniqueID = rankingInformation.get(index++);
			} catch (Exception e){
				Log.w("loadRankingInformation error", "" + e.toString());
			}
		}
	}
	
	public static void saveSetting(Context context){
		// Positional list; loadSetting reads it back in exactly this order with matching Boolean
		// and Integer casts.
		Vector<Object> settings = new Vector<Object>();			
		settings.add(Property.isSoundOn);
		settings.add(Property.isBGMOn);
		settings.add(Property.bgmVolumeRate);			
		settings.add(Property.isMaintainStageRoute);
		settings.add(Property.isAutoMoveToChapterOn);
		settings.add(Property.routeWidthRate);
		settings.add(Property.graphicQuality);
		settings.add(Property.isHiddenChapterLine);
		FileIO.saveObjectToFile(context, FILE_NAME_SETTING, settings);
	}	
	
	public static void loadSetting(Context context){
		Vector<Object> settings = 
			(Vector<Object>)FileIO.loadObjectFromFile(context, FILE_NAME_SETTING);
		if (settings != null){
			try{
				// If the saved list is shorter or holds a different type, the exception stops
				// reading partway. Fields already read keep their loaded values and the rest keep
				// their current ones.
				int len = 0;
				Property.isSoundOn = (Boolean)settings.get(len++);
				Property.isBGMOn = (Boolean)settings.get(len++);
				Property.bgmVolumeRate = (Integer)settings.get(len++);
				Property.isMaintainStageRoute = (Boolean)settings.get(len++);
				Property.isAutoMoveToChapterOn = (Boolean)settings.get(len++);
				Property.routeWidthRate = (Integer)settings.get(len++);
				Property.graphicQuality = (Integer)settings.get(len++);
				Property.isHiddenChapterLine = (Boolean)settings.get(len++);
			} catch(Exception e){
				Log.w("loadSetting error", "" + e);
			}
		}
	}
	
	// 該当チャプター内、初回ステージクリア時、１回きりもうす。
	public static void loadOnceApplaudChapters(Context context){
		// Missing file gives an empty set, so later contains calls are not on null.
		onceApplaudChapters = (Vector<Integer>)FileIO.loadObjectFromFile(context, FILE_NAME_ONCE_APPLAUD_CHAPTERS);
		if (onceApplaudChapters == null){
			onceApplaudChapters = new Vector<Integer>();
		}
	}
	
	public static void saveOnceApplaudChapters(Context context){
		if (onceApplaudChapters != null){
			FileIO.saveObjectToFile(context, FILE_NAME_ONCE_APPLAUD_CHAPTERS, onceApplaudChapters);
		}
	}
	
	public static boolean isOnceApplaudChapter(Context context, int chapterID){
		boolean isOncedApplaudChapter = false;
		if (pcbs != null){
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;		
			// Returns false while the boards are not built, because the clamp needs their count.
			isOncedApplaudChapter = onceApplaudChapters.contains(chapterID);
		}
		return isOncedApplaudChapter;
	}
	
	public static void addOnceApplaudChapter(int chapterID){
		if (pcbs != null){
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
			// Adds each chapter at most once; nothing is recorded while the boards are not built.
			if (onceApplaudChapters.contains(chapterID) == false){
				onceApplaudChapters.add(chapterID);
			}
		}
	}
	
	
	// 次のチャプターに入場できる許可チャプター。
	public static void loadEnterancePermittedChapters(Context context){
		enterancePermittedChapters = 
			(Vector<Integer>)FileIO.loadObjectFromFile(context, FILE_NAME_ENTERANCE_PERMITTED_CHAPTERS);
		if (enterancePermittedChapters == null){
			enterancePermittedChapters = new Vector<Integer>();
		}
	}
	
	public static void saveEnterancePermittedChapters(Context context){
		if (enterancePermittedChapters != null){
			FileIO.saveObjectToFile(context, FILE_NAME_ENTERANCE_PERMITTED_CHAPTERS, enterancePermittedChapters);
		}
	}
	
	public static boolean isEnterancePermittedChapter(Context context, int chapterID){
		// Unlike the applaud methods, this clamps to chapter 1 even when the boards are not built.
		chapterID = chapterID <= 0 || pcbs == null || chapterID > pcbs.size() ? 1 : chapterID;
		return enterancePermittedChapters != null && enterancePermittedChapters.contains(chapterID);
	}
	
	public static boolean addEntrancePermittedChapter(int chapterID){
		chapterID = chapterID <= 0 || pcbs == null || chapterID > pcbs.size() ? 1 : chapterID;
		// Returns false for a duplicate or when the set has not been loaded.
		if (enterancePermittedChapters != null && enterancePermittedChapters.contains(chapterID) == false){
			enterancePermittedChapters.add(chapterID);
			return true;
		}
		return false;
	}
	
	public static void saveRoutes(Context context, int chapterID){		
		if (pcbs != null){
			// Chapter 0 or one above the count saves nothing, because there is no clamp here.
			chapterID = chapterID - 1; // パラメータのチャプター番号は配列の番号と違うので－１。
			if (chapterID >= 0 && chapterID < pcbs.size()){
				Pcb[] chapterPCBs = pcbs.get(chapterID);
				Vector<XHashMap<Integer, Vector<Dot>>> chapterPCBRoutes = 
							new Vector<XHashMap<Integer, Vector<Dot>>>();				
				for(int i = 0; i < chapterPCBs.length; i++){
					// One map per stage in stage order, keyed by pad number; loadRoutes puts
					// element k back onto stage k + 1.
					XHashMap<Integer, Vector<Dot>> pcbRoutes = chapterPCBs[i].getRouteByPadNumber();
					chapterPCBRoutes.add(pcbRoutes);
				}
				FileIO.saveObjectToFile(context, FILE_NAME_ROUTES[chapterID], chapterPCBRoutes);
			}
		}
	}
	
	public static void loadRoutes(Context context){
		try{
			String fileName = "";
			Vector<XHashMap<Integer, Vector<Dot>>> chapterPCBRoutes = null;
			// File index i is chapter i + 1. A missing or empty file skips that chapter, and a
			// null stage entry skips that stage.
			for(int i = 0; i < FILE_NAME_ROUTES.length; i++){
				fileName = FILE_NAME_ROUTES[i];
				if((chapterPCBRoutes = (Vector<XHashMap<Integer, Vector<Dot>>>) 
						FileIO.loadObjectFromFile(context, fileName)) != null && chapterPCBRoutes.isEmpty() == false){
					// Because the try wraps the whole loop, an exception in one chapter's file
					// also stops loading of the later chapters.
					Pcb[] pcbs = getPcbs(i + 1); 					
					for(int k = 0; k < chapterPCBRoutes.size(); k++){
						XHashMap<Integer, Vector<Dot>> pcbRoutes = chapterPCBRoutes.get(k);
						if(pcbRoutes != null ){
							pcbs[k].setRouteByPadNumber(pcbRoutes);
						}
					}
				}
			}
		} catch(Exception e){
			Log.w("loadRoutes error", "" + e);
		}
	}

	/**
	 * True as soon as any stage of any chapter reports a route, scanning chapters and then stages
	 * in order.
	 */
	public static boolean hasRoutes(){
		Vector<Pcb[]> pcbs = getPcbs();
		if (pcbs != null && pcbs.isEmpty() == false){
			for(int i = 0; i < pcbs.size(); i++){
				Pcb[] pc = pcbs.get(i);
				if (pc != null && pc.length > 0){
					for(int j = 0; j < pc.length; j++){
						if (pc[j].hasRoute()){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public static void loadAll(Context context){
		// Routes are restored before loadPerfectStages, which may rebuild its set from them. A
		// failed perfect-stage or bonus load is followed by a save so the file exists on the next
		// run.
		loadRoutes(context);
		loadPassedStages(context);
		loadOnceApplaudChapters(context);
		loadEnterancePermittedChapters(context);
		loadSetting(context);
		loadRankingInformation(context);
		if (loadPerfectStages(context) == false){
			savePerfectStages(context);
		}
		loadStarPoints(context);
		if (loadBonusStarPoints(context) == false){
			saveBonusStarPoints(context);
		}
		loadNotificationOfAvailableStarPoint(context);
	}
	
	public static void addActivity(Activity a){		
		// Finishes and drops the oldest entries until one remains, then appends. Adding a third
		// activity therefore finishes the first, keeping at most two.
		while(activities.size() >= 2){
			Activity pa = activities.remove(0);
			pa.finish();
		}
		activities.add(a);
	}

	public static Vector<Activity> getActivities(){
		return activities;
	}
	
	public static void finishAllActivities(){
		// Music is paused, stopped and its player released before the activities are finished.
		RouterResource.pauseBGMForcely();
		RouterResource.stopBGM();

		RouterResource.releaseMediaPlayer();
		if (activities.isEmpty() == false){
			for(Activity a : activities){
				a.finish();
			}
			activities.clear();
		}
	}
	
	public static void gotoTStoreKambuIntroductionPage(Activity activity){
		
		// Asks PackageManager for the launch intent of a fixed external package; if that package
		// is not installed, the intent is null and nothing happens.
		Context applicationContext = activity.getBaseContext();
		PackageManager pm = applicationContext.getPackageManager();
		if (pm != null){
			String packageRequester = "A000Z00040";
			
			// 自社アプリのＩＤです。
			String packageProductName = "TSTORE_PRODUCT_ID";
			Intent intent = pm.getLaunchIntentForPackage("com.skt.skaf." + packageRequester);
			if (intent != null){
				// Reuses that intent with an explicit class, a custom action and two extras: a
				// product-view URI sent as bytes and the requester id.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.setClassName("com.skt.skaf." + packageRequester, "com.skt.skaf." + packageRequester + "." +  packageRequester);
				intent.setAction("COLLAB_ACTION");
				intent.putExtra("com.skt.skaf.COL.URI", ("PRODUCT_VIEW/" + packageProductName + "/0").getBytes());
				intent.putExtra("com.skt.skaf.COL.REQUESTER", packageRequester);
				activity.startActivity(intent);
			}
		}
	}
	
}
