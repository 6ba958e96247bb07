package prirevia.android.product.routeraqua;

import android.app.Activity;
import java.util.Vector;
import prirevia.android.product.routeraqua.pcb.Pcb;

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
	/**
	 * BUILD_FOR_STORE is not final and starts at 0, the same value as BUILD_SK.
	 */
	public static final int BUILD_SK=0;
	public static final int BUILD_KT=1;
	public static final int BUILD_LG=2;
	public static final int BUILD_GOOGLE=3;
	public static final int BUILD_AMAZON=4;
	public static final int BUILD_SAMSUNG=5;
	public static final int BUILD_NABI=6;
	public static final int BUILD_SLIDEME=7;
	/**
	 * At 20, this leaves 8 to 19 unused, so build ids are not contiguous.
	 */
	public static final int BUILD_SK_QIIP=20;

	public static int GRAPHIC_QUALITY_HIGH=0;
	public static int GRAPHIC_QUALITY_LOW=1;
	
	// file name
	private final static String FILE_NAME_BONUS_POINT       ="bonuspoint120216.ini";
	/**
	 * Renaming any of these files makes reads look in a new file, so data saved under the old name
	 * is no longer found.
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
	 * One route file for each index 0 to 7; keep this length equal to the number of STAGE_SCORES
	 * rows.
	 */
	private final static String FILE_NAME_ROUTES[]={"ch1r110803.ini","ch2r110802.ini","ch3r110802.ini","ch4r110802.ini","ch5r110802.ini","ch6r110802.ini","ch7r110802.ini","ch8r110802.ini"};

	// Variables
	private static boolean isSoundOn=true;
	private static boolean isBGMOn=true;
	private static int     bgmVolumeRate=30;
	private static boolean isHiddenChapterLine;
	private static boolean isMaintainStageRoute;
	private static boolean isAutoMoveToChapterOn=true;
	private static int     purchasedStarPoint;
	private static int     usedStarPoint;
	private static int     bonusStarPoint;
	private static int     routeWidthRate=50;
	/**
	 * Copied once at class load, so later reassigning the non-final GRAPHIC_QUALITY_HIGH does not
	 * change this.
	 */
	private static int   graphicQuality=Property.GRAPHIC_QUALITY_HIGH;
	private static boolean hasBeenNotifedAvailableStarPoint;
	/**
	 * Only activities is created here; these vectors and the ID stay null until assigned.
	 */
	private static Vector<Pcb[]> pcbs;
	private static Vector<Integer> enterancePermittedChapters;
	private static Vector<Integer> passedStages;
	private static Vector<Integer> perfectStages;
	private static Vector<Integer> onceApplaudChapters;
	private static String applicationUniqueID;
	private static Vector<Activity> activities=new Vector<Activity>();
	
	/**
	 * Eight rows of sixteen scores each, matching the eight route files. A sum such as 26+4 is
	 * folded to 30 at compile time.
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
}
