package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import java.util.Vector;
import prirevia.android.product.routeraqua.pcb.Pcb;
import prirevia.android.product.routeraqua.util.Dot;
import prirevia.android.product.routeraqua.util.FileIO;
import prirevia.android.product.routeraqua.util.XHashMap;

/**
 * This holds the settings and play progress as static state shared across the process. Each part
 * is saved with FileIO under a fixed file name and loaded back by the matching load method.
 */
public class Property {
	/*
	 * チャプターはステージをまとめたグループ之事。
	 */	
	// １、設定
	private static boolean isSoundOn = true;
	private static boolean isBGMOn = true;
	private static int     bgmVolumeRate = 30;
	private static boolean isMaintainStageRoute;
	private static boolean isAutoMoveToChapterOn = true;
	private static int     routeWidthRate = 50;
	
	private static int graphicQuality = Property.GRAPHIC_QUALITY_HIGH;	// 画像品質
	private static boolean isHiddenChapterLine = false;
	private static String applicationUniqueID = null;
	
	// チャプター毎のルート保存ファイル名。
	private static final String[] FILE_NAME_ROUTES = {"ch1r110803.ini", "ch2r110802.ini", "ch3r110802.ini",
			"ch4r110802.ini", "ch5r110802.ini", "ch6r110802.ini", "ch7r110802.ini", "ch8r110802.ini"};
	
	//ステージクリアおめでとうは、該当チャプター内、初回ステージクリア時、１回きりもうす。
	private static Vector<Integer> onceApplaudChapters;	// ステージクリアおめでとう再生チャプター一覧。

	// 次のチャプターに入場できる許可チャプター。
	private static Vector<Integer> enterancePermittedChapters;	// チャプター一覧。
	
	// 1. pcbs
	private static Vector<Pcb[]>      pcbs;					// ステージ情報。
														  	// チャプター毎にステージの配列を持つ。
	
	private static Vector<Integer> passedStages;			// 通過ステージコード情報。
															// ステージコードの詳細のメソッド「generateStageCode」をご参照。
	private static Vector<Integer> perfectStages;			// パーフェクトクリアされたステージコード情報。
														    // ステージコードの詳細のメソッド「generateStageCode」をご参照。
	
	private static Vector<Activity> activities = new Vector<Activity>();;
	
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
		// This is null until stages are loaded.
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
		if (chapterID <= 0 || chapterID > pcbs.size()){
			chapterID = 1;
		}
		return STAGE_SCORES[chapterID - 1];
	}
	
	// チャプターにある、ステージ総数を返す。
	public static final int getTotalStageNumber(int chapterID){
		Pcb[] pcbs = getPcbs(chapterID <= 0 || chapterID > Property.pcbs.size() ? 1 : chapterID);
		return pcbs == null ? 0 : pcbs.length;
	}
	
	// チャプター内まだクリアしていないステージがない場合は０、
	// ある場合は、最初のクリアしていないステージのステージ番号を返す。
	public static int getNotCompletedFirstStageNumber(int chapterID){
		Pcb[] pcbs = getPcbs(chapterID <= 0 || chapterID > Property.pcbs.size() ? 1 : chapterID);

		if(pcbs != null){
			for(int i = 0 ; i < pcbs.length; i++){
				// Stage numbers are 1-based, so 0 can mean all stages are cleared.
				if (pcbs[i].isAllRouted() == false){
					return i + 1;
				}
			}
		}
		return 0;
	}
		
	// 最後のチャプター番号を返す。
	public static int getLastChapterNumber(){
		// Before stages are loaded this reports 8, the number of route files.
		return pcbs != null ? pcbs.size() : 8;
	}
	
	// チャプター内で、もしステージクリアしていないステージがまだある場合は、まだ制覇していないと判断して、
	// false を返す。
	// 逆に、全部クリアした場合は true を返す。
	public static boolean isAllPcbsRouted(int chapterID){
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
		// A rate outside 0..100 plays silently. A rate of 30 gives a volume of 0.3.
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
	
	
	private static int usedStarPoint;
	private static int purchasedStarPoint;
	
	private static int bonusStarPoint;
	
	private static boolean hasBeenNotifedAvailableStarPoint; // 告知済み？
	
	// ステージコード：チャプター番号×100 ＋ ステージ番号。
	// 該当ステージを特定することができる。
	public static int generateStageCode(int chapterID, int stageID){
		// An out-of-range chapter is not rejected; it is treated as chapter 1, so chapter 0 or 9
		// reads and writes chapter 1's data. This relies on pcbs being set, as do the similar
		// clamps elsewhere.
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		// Stage numbers must stay below 100 for codes to be unique. Chapter 3, stage 7 gives 307,
		// but stage 100 of chapter 2 would give 300, the same code as chapter 3, stage 0.
		return chapterID * 100 + stageID;
	}
	
	public static void loadPassedStages(Context context){
		passedStages = (Vector<Integer>)FileIO.loadObjectFromFile(context, "ps110802.ini");
		if (passedStages == null){
			passedStages = new Vector<Integer>();
		}		
	}
	
	public static void savePassedStages(Context context){
		if (passedStages != null){
			FileIO.saveObjectToFile(context, "ps110802.ini", passedStages);
		}
	}
		
	public static boolean isPassedStage(Context context, int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		return passedStages.contains(generateStageCode(chapterID, stageID));
	}
	
	// 既に通過しているかの判断をしてから通過処理へ。
	public static boolean addPassedStage(int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		int stageCode = generateStageCode(chapterID, stageID);
		// Codes are never stored twice. true means the stage was newly recorded.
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
		int len = getMaxHintSize(chapterID, stageID);
		// order is 1-based. null is returned when the stage has no hints or order exceeds the hint
		// count.
		if (len >= 1 && order <= len){
			int chapterIndex = chapterID - 1;
			int stageIndex = stageID - 1;
			int orderIndex = order - 1;
			Vector<Dot> hints = new Vector<Dot>();
			int pointLength = HINTS[chapterIndex][stageIndex][orderIndex].length;
			// Each hint is a flat list of x, y pairs. A length of 6 gives 3 dots, and an odd
			// trailing value is ignored.
			for(int j = 0; j < pointLength / 2; j++){
				int x = HINTS[chapterIndex][stageIndex][orderIndex][j * 2];
				int y = HINTS[chapterIndex][stageIndex][orderIndex][j * 2 + 1];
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
			// An index outside HINTS is caught and reported as zero hints.
			length = HINTS[chapterIndex][stageIndex].length;
		} catch(Exception e){
			Log.w("getMaxHintSize error", "" + e);
			length = 0;
		}
		return length;
	}
	
	public static int generateBonusStarPoints(){
		return 10;
	}
	
	// 利用可能なスター数（パーフェクトクリア数 － 使用済み ＋ ボーナス）を返す。
	public static int getAvailableStarPoint(){
		// The ternary covers the whole sum, so while perfectStages is null the result is 0 and the
		// bonus is ignored. With 12 perfect stages, 5 used and 10 bonus the result is 17. A
		// negative total is reported as 0.
		int s = perfectStages == null ? 0 : perfectStages.size() - usedStarPoint + bonusStarPoint;
		return s < 0 ? 0 : s;
	}
	
	public static boolean increaseUsedStarPoint(int usedStarPoint){
		// Points are only spent if enough are available. The spent count never goes past the
		// available total this way, though decreaseUsedStarPoint can lower it without a check.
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
		Property.usedStarPoint -= point;
	}
	
	public static int getTotalRouteScore(){
		int totalRouteScore = 0;
		for(int i = 0; i < pcbs.size(); i++){
			Pcb[] pcbs = Property.pcbs.get(i);
			for(int j = 0; j < pcbs.length; j++){
				if(pcbs[j].isAllRouted()){
					// Only fully routed stages score. The score is the full score minus the route
					// length, so a full score of 120 with a route length of 95 adds 25.
					totalRouteScore += getStageScores(i + 1)[j] - pcbs[j].getTotalRouteLength();
				}
			}
		}
		return totalRouteScore;
	}
	
	public static int getStageScore(int chapterID, int stageID){
		if (chapterID < 1 || chapterID > pcbs.size()){
			return 0;
		}
		Pcb[] pcbs = Property.pcbs.get(chapterID - 1);
		// Unlike most methods here, an out-of-range chapter or stage gives 0 instead of falling
		// back to chapter 1.
		if (stageID < 1 || stageID > pcbs.length){
			return 0;
		}
		
		stageID--;
		int score = 0;
		if (pcbs[stageID].isAllRouted()){
			score = getStageScores(chapterID)[stageID] - pcbs[stageID].getTotalRouteLength();
		}

		return score;
	}
	
	public static void saveLatestPlayChapterAndStage(Context context, int chapterID, int stageID){
		if (pcbs != null){
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1: chapterID;
			int[] latest = {chapterID, stageID};
			FileIO.saveObjectToFile(context, "latest110802.ini", latest);
		}
	}
	
	public static int[] loadLatestPlayChapterAndStage(Context context){
		return (int[])FileIO.loadObjectFromFile(context, "latest110802.ini");		
	}
	
	
	public static boolean loadPerfectStages(Context context){
		perfectStages = (Vector<Integer>)FileIO.loadObjectFromFile(context, "fs110802.ini");		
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
						// When there is no saved file, a stage counts as perfect if it is fully
						// routed and scores at least 5 stars against its full score.
						if (pcb.isAllRouted() && pcb.getRouteStarScore(scores[j]) >= 5){
							perfectStages.add(generateStageCode(chapterID, j + 1));
						}
					}
				}
			} catch(Exception e){
				Log.w("loadPerfectStages error", "" + e);
			}
			// Any failure while rebuilding is logged. Stages added before the failure stay in the
			// list.
			return false;			
		} 		
		return true;
	}
	
	public static void savePerfectStages(Context context){
		if (perfectStages != null){			
			FileIO.saveObjectToFile(context, "fs110802.ini", perfectStages);
		}
	}
	
	public static boolean isPerfectStage(Context context, int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		return perfectStages != null && perfectStages.contains(generateStageCode(chapterID, stageID));
	}
	
	// 既にパーフェクトクリアしているかの判断をしてから追加処理へ。
	public static boolean addPerfectStage(int chapterID, int stageID){
		chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
		int stageCode = generateStageCode(chapterID, stageID);
		// Duplicates are skipped. true is returned only on a first perfect clear.
		if(perfectStages.contains(stageCode) == false){
			perfectStages.add(stageCode);			
			return true;
		}
		return false;
	}
	
	public static void loadStarPoints(Context context){
		Vector<Integer> starPoints = (Vector<Integer>)FileIO.loadObjectFromFile(context, "point110802.ini");
		if (starPoints != null){
			int index = 0;
			try{
				usedStarPoint = starPoints.get(index++);
				// A file holding only one element keeps the current purchasedStarPoint.
				if (starPoints.size() >= 2){
					purchasedStarPoint = starPoints.get(index++);
				}
			} catch(Exception e){
				Log.w("loadStarPoints error", "" + e.toString());
			}
		} else {
			usedStarPoint = purchasedStarPoint = 0;
		}		
	}
		
	public static void saveStarPoints(Context context){
		Vector<Integer> starPoints = new Vector<Integer>();
		starPoints.add(usedStarPoint);
		starPoints.add(purchasedStarPoint);
		FileIO.saveObjectToFile(context, "point110802.ini", starPoints);		
	}
	
	public static boolean loadBonusStarPoints(Context context){
		try{
			// If the file is absent, or on any exception, false is returned, and loadAll then
			// saves the default bonus.
			Integer bonusStarPoint = (Integer)FileIO.loadObjectFromFile(context, "bonuspoint120216.ini");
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
		// This always writes the generated value, currently 10, not the current bonusStarPoint.
		FileIO.saveObjectToFile(context, "bonuspoint120216.ini", new Integer(generateBonusStarPoints()));
	}
	
	public static void saveHasBeenNotificationOfAvailableStarPoint(Context context){
		Vector<Boolean> hasBeenNotifed = new Vector<Boolean>();
		hasBeenNotifed.add(hasBeenNotifedAvailableStarPoint);
		FileIO.saveObjectToFile(context, "alarmsp110802.ini", hasBeenNotifed);
	}
	
	public static void loadNotificationOfAvailableStarPoint(Context context){
		Vector<Boolean> hasBeenNotifed = 
			(Vector<Boolean>)FileIO.loadObjectFromFile(context, "alarmsp110802.ini");
		if (hasBeenNotifed != null){
			int index = 0;
			try{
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
		// Only the file's existence matters; isNotifiedNewAppReleased ignores its content.
		FileIO.saveObjectToFile(context, "newreleased120401.ini", new Integer(0));
	}
	
	public static boolean isNotifiedNewAppReleased(Context context){
		Object notified = FileIO.loadObjectFromFile(context, "newreleased120401.ini");
		return notified != null;
	}
	
	public static void saveRankingInformation(Context context){
		Vector<String> rankingInformation = new Vector<String>();
		// The ranking file holds only the unique ID, read back by loadRankingInformation.
		rankingInformation.add(applicationUniqueID);
		FileIO.saveObjectToFile(context, "rank110802.ini", rankingInformation);
	}
	
	public static void loadRankingInformation(Context context){
		Vector<String> rankingInformation = (Vector<String>)FileIO.loadObjectFromFile(context, "rank110802.ini");
		if (rankingInformation != null){
			int index = 0;
			try{
				applicationUniqueID = rankingInformation.get(index++);
			} catch (Exception e){
				Log.w("loadRankingInformation error", "" + e.toString());
			}
		}
	}
	
	public static void saveSetting(Context context){
		Vector<Object> settings = new Vector<Object>();			
		// This order is the file format read back by loadSetting.
		settings.add(Property.isSoundOn);
		settings.add(Property.isBGMOn);
		settings.add(Property.bgmVolumeRate);			
		settings.add(Property.isMaintainStageRoute);
		settings.add(Property.isAutoMoveToChapterOn);
		settings.add(Property.routeWidthRate);
		settings.add(Property.graphicQuality);
		settings.add(Property.isHiddenChapterLine);
		FileIO.saveObjectToFile(context, "set111213.ini", settings);
	}	
	
	public static void loadSetting(Context context){
		Vector<Object> settings = 
			(Vector<Object>)FileIO.loadObjectFromFile(context, "set111213.ini");
		if (settings != null){
			try{
				int len = 0;
				// Fields are read by position and must follow the same order as saveSetting. New
				// settings belong at the end. If the file is shorter, the fields read before the
				// exception keep their loaded values and the rest keep their defaults.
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
		onceApplaudChapters = (Vector<Integer>)FileIO.loadObjectFromFile(context, "ac110802.ini");
		if (onceApplaudChapters == null){
			onceApplaudChapters = new Vector<Integer>();
		}
	}
	
	public static void saveOnceApplaudChapters(Context context){
		if (onceApplaudChapters != null){
			FileIO.saveObjectToFile(context, "ac110802.ini", onceApplaudChapters);
		}
	}
	
	public static boolean isOnceApplaudChapter(Context context, int chapterID){
		boolean isOncedApplaudChapter = false;
		if (pcbs != null){
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;		
			// This reports false while stages are not loaded.
			isOncedApplaudChapter = onceApplaudChapters.contains(chapterID);
		}
		return isOncedApplaudChapter;
	}
	
	public static void addOnceApplaudChapter(int chapterID){
		if (pcbs != null){
			chapterID = chapterID <= 0 || chapterID > pcbs.size() ? 1 : chapterID;
			if (onceApplaudChapters.contains(chapterID) == false){
				onceApplaudChapters.add(chapterID);
			}
		}
	}
	
	
	// 次のチャプターに入場できる許可チャプター。
	public static void loadEnterancePermittedChapters(Context context){
		enterancePermittedChapters = 
			(Vector<Integer>)FileIO.loadObjectFromFile(context, "ec110802.ini");
		if (enterancePermittedChapters == null){
			enterancePermittedChapters = new Vector<Integer>();
		}
	}
	
	public static void saveEnterancePermittedChapters(Context context){
		if (enterancePermittedChapters != null){
			FileIO.saveObjectToFile(context, "ec110802.ini", enterancePermittedChapters);
		}
	}
	
	public static boolean isEnterancePermittedChapter(Context context, int chapterID){
		// Unlike the other clamps, this one also accepts a null pcbs by falling back to chapter 1.
		chapterID = chapterID <= 0 || pcbs == null || chapterID > pcbs.size() ? 1 : chapterID;
		return enterancePermittedChapters != null && enterancePermittedChapters.contains(chapterID);
	}
	
	public static boolean addEntrancePermittedChapter(int chapterID){
		chapterID = chapterID <= 0 || pcbs == null || chapterID > pcbs.size() ? 1 : chapterID;
		// This returns false while the list is not loaded or already has the chapter.
		if (enterancePermittedChapters != null && enterancePermittedChapters.contains(chapterID) == false){
			enterancePermittedChapters.add(chapterID);
			return true;
		}
		return false;
	}
	
	public static void saveRoutes(Context context, int chapterID){		
		if (pcbs != null){
			// Chapter numbers here are 1-based while the list and FILE_NAME_ROUTES are 0-based, so
			// chapter 1 is saved to the first file name.
			chapterID = chapterID - 1; // パラメータのチャプター番号は配列の番号と違うので－１。
			if (chapterID >= 0 && chapterID < pcbs.size()){
				Pcb[] chapterPCBs = pcbs.get(chapterID);
				Vector<XHashMap<Integer, Vector<Dot>>> chapterPCBRoutes = 
							new Vector<XHashMap<Integer, Vector<Dot>>>();				
				for(int i = 0; i < chapterPCBs.length; i++){
					XHashMap<Integer, Vector<Dot>> pcbRoutes = chapterPCBs[i].getRouteByPadNumber();
					chapterPCBRoutes.add(pcbRoutes);
				}
				// There is one route file per chapter, taken by list index. Any chapter past the
				// eighth entry needs a new file name added here.
				FileIO.saveObjectToFile(context, FILE_NAME_ROUTES[chapterID], chapterPCBRoutes);
			}
		}
	}
	
	public static void loadRoutes(Context context){
		try{
			String fileName = "";
			Vector<XHashMap<Integer, Vector<Dot>>> chapterPCBRoutes = null;
			for(int i = 0; i < FILE_NAME_ROUTES.length; i++){
				fileName = FILE_NAME_ROUTES[i];
				if((chapterPCBRoutes = (Vector<XHashMap<Integer, Vector<Dot>>>) 
						FileIO.loadObjectFromFile(context, fileName)) != null && chapterPCBRoutes.isEmpty() == false){
					// Saved entries are matched to stages by position. One try covers every
					// chapter, so an exception in one chapter stops loading the chapters after it.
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
		// Routes must load first, because rebuilding perfect stages reads each stage's routed
		// state. pcbs must already hold every chapter before this runs.
		loadRoutes(context);
		loadPassedStages(context);
		loadOnceApplaudChapters(context);
		loadEnterancePermittedChapters(context);
		loadSetting(context);
		loadRankingInformation(context);
		// A false result means the list was rebuilt rather than read, so it is written out at once
		// and later starts read it from the file.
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
		// Before adding, the oldest activities are finished until one remains, so at most two are
		// ever tracked.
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
		// The BGM is stopped and its player released before the activities finish.
		RouterResource.pauseBGMForcely();
		RouterResource.stopBGM();

		RouterResource.releaseMediaPlayer();
		if (activities.isEmpty() == false){
			for(Activity a : activities){
				a.finish();
			}
		}
	}
	
	/**
	 * The store page opens through the launch intent of a fixed package. Nothing happens if the
	 * package manager is null or the package is not installed.
	 */
	public static void gotoTStoreKambuIntroductionPage(Activity activity){
		
		Context applicationContext = activity.getBaseContext();
		PackageManager pm = applicationContext.getPackageManager();
		if (pm != null){
			String packageRequester = "A000Z00040";
			
			// 自社アプリのＩＤです。
			String packageProductName = "TSTORE_PRODUCT_ID";
			Intent intent = pm.getLaunchIntentForPackage("com.skt.skaf." + packageRequester);
			if (intent != null){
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
