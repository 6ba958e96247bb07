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

    /**
     * Hint point data, indexed as HINTS[board][stage][path], with a flat int array at the
     * innermost level.
     */
    private static final int[][][][] HINTS = {
        //Board1
        {
            //No. 1
            {
                //Path 1
                new int[] {}
            },
            //No. 2
            {
                //Path 1
                new int[] {}
            },
            //No. 3
            {
                //Path 1
                new int[] {1,5,1,1,7,1,7,5}
            },
            //No. 4
            {
                //Path 1
                new int[] {2,2,2,1,6,1,6,8,5,8}
            },
            //No. 5
            {
                //Path 1
                new int[] {6,3,6,2,1,2,1,7,2,7},
                //Path 2
                new int[] {2,3,5,3,5,5,6,5}
            },
            //No. 6
            {
                //Path 1
                new int[] {4,3,3,3,3,6,4,6},
                //Path 2
                new int[] {4,4,5,4,5,2,2,2,2,7,4,7}
            },
            //No. 7
            {
                //Path 1
                new int[] {3,2,3,8},
                //Path 2
                new int[] {1,4,1,1,6,1,6,6,5,6}
            },
            //No. 8
            {
                //Path 1
                new int[] {4,3,4,6,5,6,5,9,2,9},
                //Path 2
                new int[] {4,7,3,7,3,1,2,1}
            },
            //No. 9
            {
                //Path 1
                new int[] {1,8,1,4,3,4},
                //Path 2
                new int[] {5,2,5,6,3,6}
            },
            //No. 10
            {
                //Path 1
                new int[] {6,7,3,7,3,5,2,5},
                //Path 2
                new int[] {2,7,1,7,1,1,6,1,6,3},
                //Path 3
                new int[] {2,3,2,2,5,2,5,5,6,5}
            },
            //No. 11
            {
                //Path 1
                new int[] {1,2,1,6,5,6},
                //Path 2
                new int[] {2,3,2,5,6,5,6,7}
            },
            //No. 12
            {
                //Path 1
                new int[] {3,4,3,1,6,1,6,3,5,3,5,6},
                //Path 2
                new int[] {5,2,4,2,4,5,3,5,3,8}
            },
            //No. 13
            {
                //Path 1
                new int[] {3,4,4,4,4,7},
                //Path 2
                new int[] {3,3,5,3,5,8,3,8,3,6}
            },
            //No. 14
            {
                //Path 1
                new int[] {9,10,7,10,7,3,5,3,5,5,2,5,2,9},
                //Path 2
                new int[] {1,10,3,10,3,6,6,6,6,4}
            },
            //No. 15
            {
                //Path 1
                new int[] {3,5,3,4,7,4,7,6},
                //Path 2
                new int[] {4,3,2,3,2,6,5,6,5,7},
                //Path 3
                new int[] {5,5,6,5,6,9,4,9}
            },
            //No. 16
            {
                //Path 1
                new int[] {4,4,3,4,3,8,6,8,6,11,4,11,4,10},
                //Path 2
                new int[] {5,10,5,9,2,9,2,3,7,3,7,4}
            }
        },
        //Board2
        {
            //No. 1
            {
                //Path 1
                new int[] {2,3,2,1,7,1,7,4,6,4,6,7},
                //Path 2
                new int[] {7,5,7,10,1,10,1,5},
                //Path 3
                new int[] {6,3,5,3,5,9,2,9,2,7}
            },
            //No. 2
            {
                //Path 1
                new int[] {4,4,3,4,3,8,2,8},
                //Path 2
                new int[] {2,6,2,3,6,3,6,4}
            },
            //No. 3
            {
                //Path 1
                new int[] {1,5,1,2,7,2,7,5},
                //Path 2
                new int[] {2,3,2,6,1,6,1,9,4,9},
                //Path 3
                new int[] {2,7,3,7,3,3,6,3}
            },
            //No. 4
            {
                //Path 1
                new int[] {5,3,5,2,2,2,2,9,3,9},
                //Path 2
                new int[] {5,6,5,4,6,4,6,1,1,1,1,6},
                //Path 3
                new int[] {3,6,3,8,4,8,4,10,7,10,7,6}
            },
            //No. 5
            {
                //Path 1
                new int[] {6,6,7,6,7,1,2,1,2,6},
                //Path 2
                new int[] {3,4,3,7,2,7,2,9,5,9,5,8},
                //Path 3
                new int[] {3,8,4,8,4,2}
            },
            //No. 6
            {
                //Path 1
                new int[] {5,2,5,1,1,1,1,7,2,7},
                //Path 2
                new int[] {2,4,2,6,3,6,3,8,2,8,2,10,5,10,5,9},
                //Path 3
                new int[] {3,9,4,9,4,8,5,8,5,4,4,4}
            },
            //No. 7
            {
                //Path 1
                new int[] {2,3,2,1,8,1,8,5,7,5},
                //Path 2
                new int[] {4,2,7,2,7,4,6,4,6,7},
                //Path 3
                new int[] {6,3,3,3,3,7,2,7},
                //Path 4
                new int[] {1,5,1,9,2,9}
            },
            //No. 8
            {
                //Path 1
                new int[] {7,2,4,2,4,6,3,6,3,7},
                //Path 2
                new int[] {3,2,3,5,2,5,2,8,4,8,4,7,7,7},
                //Path 3
                new int[] {6,4,6,6,8,6,8,8,5,8,5,9,2,9}
            },
            //No. 9
            {
                //Path 1
                new int[] {2,2,2,1,8,1,8,9,6,9},
                //Path 2
                new int[] {6,2,7,2,7,8,4,8,4,7},
                //Path 3
                new int[] {6,7,6,6,2,6,2,7},
                //Path 4
                new int[] {6,4,6,5,1,5,1,9,2,9}
            },
            //No. 10
            {
                //Path 1
                new int[] {5,5,5,6,4,6,4,9,5,9},
                //Path 2
                new int[] {3,5,4,5,4,4,6,4,6,7,7,7},
                //Path 3
                new int[] {5,1,1,1,1,10,6,10,6,8,5,8,5,7},
                //Path 4
                new int[] {7,5,8,5,8,11,5,11}
            },
            //No. 11
            {
                //Path 1
                new int[] {2,3,1,3,1,10,4,10,4,9},
                //Path 2
                new int[] {4,3,4,2,7,2,7,9,6,9},
                //Path 3
                new int[] {6,3,5,3,5,4,2,4,2,5},
                //Path 4
                new int[] {6,5,3,5,3,6,2,6,2,7}
            },
            //No. 12
            {
                //Path 1
                new int[] {5,6,5,7,4,7,4,10,1,10},
                //Path 2
                new int[] {3,6,4,6,4,3,7,3,7,10},
                //Path 3
                new int[] {3,4,3,2,7,2},
                //Path 4
                new int[] {1,2,1,8,3,8}
            },
            //No. 13
            {
                //Path 1
                new int[] {5,3,6,3,6,8,3,8},
                //Path 2
                new int[] {1,1,4,1,4,3,2,3,2,6,3,6},
                //Path 3
                new int[] {3,4,5,4,5,7}
            },
            //No. 14
            {
                //Path 1
                new int[] {2,2,2,1,7,1,7,4,6,4},
                //Path 2
                new int[] {6,2,3,2,3,3,1,3,1,10,2,10},
                //Path 3
                new int[] {2,8,2,5,5,5,5,6}
            },
            //No. 15
            {
                //Path 1
                new int[] {4,4,1,4,1,9,5,9,5,10},
                //Path 2
                new int[] {5,2,7,2,7,11,3,11,3,10},
                //Path 3
                new int[] {3,2,3,3,6,3,6,6}
            },
            //No. 16
            {
                //Path 1
                new int[] {4,3,4,5,3,5,3,7,4,7,4,9},
                //Path 2
                new int[] {4,1,1,1,1,9,2,9},
                //Path 3
                new int[] {2,6,2,8,3,8,3,10,7,10,7,3,6,3},
                //Path 4
                new int[] {6,6,6,4,5,4,5,2,2,2,2,3}
            }
        },
        //Board3
        {
            //No. 1
            {
                //Path 1
                new int[] {4,3,7,3,7,10,4,10,4,9},
                //Path 2
                new int[] {2,3,2,7,4,7},
                //Path 3
                new int[] {4,1,3,1,3,6,5,6,5,8,2,8,2,9}
            },
            //No. 2
            {
                //Path 1
                new int[] {5,3,7,3,7,10,4,10,4,9},
                //Path 2
                new int[] {3,3,4,3,4,4,6,4,6,9},
                //Path 3
                new int[] {1,3,1,4,3,4,3,7}
            },
            //No. 3
            {
                //Path 1
                new int[] {7,3,3,3,3,5,1,5,1,9},
                //Path 2
                new int[] {2,4,2,2,8,2,8,4,4,4,4,8,6,8},
                //Path 3
                new int[] {3,7,3,11,8,11,8,6}
            },
            //No. 4
            {
                //Path 1
                new int[] {2,3,2,1,7,1,7,9,6,9},
                //Path 2
                new int[] {6,3,6,2,3,2,3,4,4,4,4,6,2,6,2,9},
                //Path 3
                new int[] {3,5,1,5,1,10,4,10,4,9}
            },
            //No. 5
            {
                //Path 1
                new int[] {4,2,8,2,8,7,6,7},
                //Path 2
                new int[] {5,6,7,6,7,4,2,4,2,3},
                //Path 3
                new int[] {6,3,3,3,3,2,1,2,1,10,4,10},
                //Path 4
                new int[] {2,9,2,5,6,5}
            },
            //No. 6
            {
                //Path 1
                new int[] {5,2,2,2,2,7,3,7},
                //Path 2
                new int[] {1,7,1,1,6,1,6,3,4,3,4,5,5,5,5,7},
                //Path 3
                new int[] {3,4,3,6,4,6,4,9,5,9}
            },
            //No. 7
            {
                //Path 1
                new int[] {6,2,6,1,1,1,1,9,2,9},
                //Path 2
                new int[] {4,2,4,3,7,3,7,7,6,7},
                //Path 3
                new int[] {2,5,2,8,4,8,4,9}
            },
            //No. 8
            {
                //Path 1
                new int[] {3,2,8,2,8,11,6,11},
                //Path 2
                new int[] {5,10,7,10,7,3,4,3},
                //Path 3
                new int[] {6,5,2,5,2,7}
            },
            //No. 9
            {
                //Path 1
                new int[] {4,2,4,1,8,1,8,11,4,11},
                //Path 2
                new int[] {2,3,5,3,5,2,7,2,7,10,6,10},
                //Path 3
                new int[] {6,7,3,7,3,5,2,5},
                //Path 4
                new int[] {4,6,6,6,6,3}
            },
            //No. 10
            {
                //Path 1
                new int[] {2,4,1,4,1,1,8,1,8,10,3,10},
                //Path 2
                new int[] {6,2,7,2,7,8,4,8},
                //Path 3
                new int[] {4,2,5,2,5,6}
            },
            //No. 11
            {
                //Path 1
                new int[] {4,3,4,1,9,1,9,9,8,9},
                //Path 2
                new int[] {8,5,8,8,7,8,7,12,4,12,4,11},
                //Path 3
                new int[] {2,5,5,5,5,2,7,2,7,7,6,7},
                //Path 4
                new int[] {6,3,6,6,2,6,2,9}
            },
            //No. 12
            {
                //Path 1
                new int[] {2,6,2,1,7,1,7,6},
                //Path 2
                new int[] {3,8,4,8,4,7,5,7,5,5,3,5,3,4},
                //Path 3
                new int[] {4,6,3,6,3,7,1,7,1,4}
            },
            //No. 13
            {
                //Path 1
                new int[] {4,5,1,5,1,11,8,11,8,9},
                //Path 2
                new int[] {2,7,2,10,7,10,7,5,8,5},
                //Path 3
                new int[] {4,9,5,9,5,3,6,3}
            },
            //No. 14
            {
                //Path 1
                new int[] {6,4,7,4,7,10,5,10,5,9,2,9},
                //Path 2
                new int[] {6,2,6,3,5,3,5,4,3,4,3,8,6,8,6,9},
                //Path 3
                new int[] {4,1,4,3,2,3,2,4},
                //Path 4
                new int[] {2,2,1,2,1,10,4,10}
            },
            //No. 15
            {
                //Path 1
                new int[] {3,4,3,6,4,6,4,10,7,10,7,8},
                //Path 2
                new int[] {5,9,6,9,6,7,7,7,7,4},
                //Path 3
                new int[] {5,6,6,6,6,3,8,3,8,11,5,11},
                //Path 4
                new int[] {3,8,3,7,2,7,2,3,5,3}
            },
            //No. 16
            {
                //Path 1
                new int[] {2,4,2,1,9,1,9,10,7,10},
                //Path 2
                new int[] {7,3,3,3,3,5,2,5,2,9},
                //Path 3
                new int[] {4,2,8,2,8,4,4,4,4,6,3,6,3,11,4,11},
                //Path 4
                new int[] {5,5,5,7,4,7,4,9,8,9,8,8}
            }
        },
        //Board4
        {
            //No. 1
            {
                //Path 1
                new int[] {4,3,6,3,6,6,4,6,4,7},
                //Path 2
                new int[] {5,5,5,4,1,4,1,9},
                //Path 3
                new int[] {2,7,2,9,7,9}
            },
            //No. 2
            {
                //Path 1
                new int[] {2,2,2,1,7,1,7,10,5,10},
                //Path 2
                new int[] {6,4,6,7,4,7,4,8,3,8,3,9,2,9,2,10},
                //Path 3
                new int[] {6,8,5,8,5,9,4,9,4,10,3,10,3,11,1,11,1,7,3,7,3,6,5,6}
            },
            //No. 3
            {
                //Path 1
                new int[] {7,3,7,1,2,1,2,4,3,4,3,7,2,7},
                //Path 2
                new int[] {2,5,1,5,1,11,7,11,7,9},
                //Path 3
                new int[] {5,10,2,10,2,8,4,8,4,3,3,3}
            },
            //No. 4
            {
                //Path 1
                new int[] {2,3,1,3,1,10,4,10,4,9},
                //Path 2
                new int[] {2,9,2,8,7,8,7,5,6,5},
                //Path 3
                new int[] {2,7,4,7,4,3}
            },
            //No. 5
            {
                //Path 1
                new int[] {6,3,6,1,1,1,1,5,2,5},
                //Path 2
                new int[] {2,3,2,2,5,2,5,4,4,4,4,6},
                //Path 3
                new int[] {4,3,3,3,3,6,1,6,1,10,3,10,3,9,4,9},
                //Path 4
                new int[] {2,9,2,8,6,8,6,6}
            },
            //No. 6
            {
                //Path 1
                new int[] {2,4,2,3,1,3,1,1,8,1,8,10,2,10},
                //Path 2
                new int[] {2,2,3,2,3,5,5,5,5,6},
                //Path 3
                new int[] {4,2,4,4,6,4,6,7,2,7,2,6}
            },
            //No. 7
            {
                //Path 1
                new int[] {1,6,1,3,3,3,3,4,6,4},
                //Path 2
                new int[] {2,4,2,7,1,7,1,9,4,9},
                //Path 3
                new int[] {4,7,7,7,7,3,4,3}
            },
            //No. 8
            {
                //Path 1
                new int[] {2,3,1,3,1,10,4,10,4,9},
                //Path 2
                new int[] {6,3,6,2,3,2,3,4,2,4,2,9},
                //Path 3
                new int[] {4,5,3,5,3,8,5,8,5,9,6,9}
            },
            //No. 9
            {
                //Path 1
                new int[] {4,3,4,2,7,2,7,9,4,9},
                //Path 2
                new int[] {3,10,3,8,6,8,6,3},
                //Path 3
                new int[] {4,7,5,7,5,4,2,4,2,3}
            },
            //No. 10
            {
                //Path 1
                new int[] {2,3,5,3,5,8,6,8,6,9},
                //Path 2
                new int[] {4,5,4,4,1,4,1,2,6,2,6,3},
                //Path 3
                new int[] {2,5,3,5,3,9,2,9}
            },
            //No. 11
            {
                //Path 1
                new int[] {2,8,1,8,1,1,9,1,9,10,8,10},
                //Path 2
                new int[] {4,2,5,2,5,8,6,8,6,10},
                //Path 3
                new int[] {2,5,3,5,3,10,4,10}
            },
            //No. 12
            {
                //Path 1
                new int[] {7,2,7,3,9,3,9,12,5,12},
                //Path 2
                new int[] {9,2,9,1,6,1,6,4,8,4,8,11,1,11,1,2},
                //Path 3
                new int[] {5,2,5,5,7,5,7,9,5,9},
                //Path 4
                new int[] {5,6,6,6,6,8,4,8,4,10,5,10}
            },
            //No. 13
            {
                //Path 1
                new int[] {2,6,1,6,1,14,9,14,9,10},
                //Path 2
                new int[] {7,11,7,13,2,13,2,8},
                //Path 3
                new int[] {10,8,6,8,6,12,4,12,4,4,2,4},
                //Path 4
                new int[] {3,10,3,5,1,5,1,3,10,3,10,4}
            },
            //No. 14
            {
                //Path 1
                new int[] {2,4,1,4,1,11,7,11,7,6},
                //Path 2
                new int[] {1,2,3,2,3,5,2,5,2,10,6,10,6,8},
                //Path 3
                new int[] {3,6,3,9,5,9,5,5,9,5,9,2}
            },
            //No. 15
            {
                //Path 1
                new int[] {1,3,1,8,4,8,4,6,7,6,7,9},
                //Path 2
                new int[] {5,7,5,9,1,9},
                //Path 3
                new int[] {3,7,2,7,2,3,7,3}
            },
            //No. 16
            {
                //Path 1
                new int[] {1,2,1,1,10,1,10,12,5,12},
                //Path 2
                new int[] {7,4,8,4,8,10,4,10,4,13,5,13},
                //Path 3
                new int[] {8,3,6,3,6,5,7,5,7,9,5,9},
                //Path 4
                new int[] {3,4,5,4,5,6,6,6,6,8,5,8},
                //Path 5
                new int[] {5,7,4,7,4,5,2,5,2,3}
            }
        },
        //Board5
        {
            //No. 1
            {
                //Path 1
                new int[] {2,4,2,1,7,1,7,9,5,9},
                //Path 2
                new int[] {3,10,4,10,4,2,6,2,6,5},
                //Path 3
                new int[] {5,3,5,7,6,7}
            },
            //No. 2
            {
                //Path 1
                new int[] {6,1,8,1,8,9,2,9,2,6},
                //Path 2
                new int[] {6,4,3,4,3,8,4,8},
                //Path 3
                new int[] {6,7,7,7,7,3,4,3}
            },
            //No. 3
            {
                //Path 1
                new int[] {2,7,3,7,3,3,2,3,2,1,7,1,7,6},
                //Path 2
                new int[] {3,2,5,2,5,8,7,8,7,10,3,10,3,9},
                //Path 3
                new int[] {4,5,4,9,6,9}
            },
            //No. 4
            {
                //Path 1
                new int[] {7,3,2,3,2,4,1,4,1,9},
                //Path 2
                new int[] {1,3,1,2,8,2,8,4,5,4,5,5,4,5,4,8},
                //Path 3
                new int[] {4,4,3,4,3,9,7,9}
            },
            //No. 5
            {
                //Path 1
                new int[] {1,5,1,10,4,10,4,7,6,7},
                //Path 2
                new int[] {3,9,3,6,4,6,4,5},
                //Path 3
                new int[] {2,7,2,5,3,5,3,4,7,4,7,5}
            },
            //No. 6
            {
                //Path 1
                new int[] {3,2,1,2,1,11,8,11,8,8,7,8},
                //Path 2
                new int[] {7,2,8,2,8,5,6,5,6,9,5,9},
                //Path 3
                new int[] {7,4,6,4,6,2,4,2,4,5,3,5,3,8},
                //Path 4
                new int[] {7,10,4,10,4,6,5,6,5,3}
            },
            //No. 7
            {
                //Path 1
                new int[] {5,2,7,2,7,5,5,5,5,8,3,8},
                //Path 2
                new int[] {7,6,6,6,6,9,2,9,2,7,4,7,4,5,1,5,1,2},
                //Path 3
                new int[] {3,6,1,6,1,10,7,10,7,8}
            },
            //No. 8
            {
                //Path 1
                new int[] {5,4,2,4,2,10,5,10},
                //Path 2
                new int[] {5,9,6,9,6,11,1,11,1,6},
                //Path 3
                new int[] {3,6,3,8,7,8,7,12,5,12},
                //Path 4
                new int[] {5,1,4,1,4,3,7,3,7,6}
            },
            //No. 9
            {
                //Path 1
                new int[] {2,2,2,3,7,3,7,10,6,10},
                //Path 2
                new int[] {5,2,3,2,3,1,1,1,1,9,3,9,3,8,5,8},
                //Path 3
                new int[] {2,8,2,4,6,4,6,5}
            },
            //No. 10
            {
                //Path 1
                new int[] {2,2,1,2,1,11,3,11,3,10,8,10},
                //Path 2
                new int[] {2,10,2,3,3,3,3,2,7,2,7,4},
                //Path 3
                new int[] {8,2,8,9,5,9,5,8},
                //Path 4
                new int[] {7,8,6,8,6,3,4,3,4,4,3,4}
            },
            //No. 11
            {
                //Path 1
                new int[] {3,3,3,1,8,1,8,9,6,9},
                //Path 2
                new int[] {7,4,7,2,4,2,4,4,3,4,3,8,2,8},
                //Path 3
                new int[] {6,3,5,3,5,5,4,5,4,9,3,9}
            },
            //No. 12
            {
                //Path 1
                new int[] {6,2,1,2,1,11,3,11},
                //Path 2
                new int[] {3,1,7,1,7,3,3,3,3,5,4,5,4,8},
                //Path 3
                new int[] {6,10,6,9,3,9,3,6,2,6,2,4}
            },
            //No. 13
            {
                //Path 1
                new int[] {6,3,7,3,7,10,6,10,6,11,4,11},
                //Path 2
                new int[] {4,1,3,1,3,7,4,7},
                //Path 3
                new int[] {2,3,2,8,4,8,4,9},
                //Path 4
                new int[] {2,9,2,10,5,10,5,5,4,5}
            },
            //No. 14
            {
                //Path 1
                new int[] {3,2,3,1,8,1,8,8,7,8},
                //Path 2
                new int[] {5,2,5,3,2,3,2,8,3,8},
                //Path 3
                new int[] {5,4,3,4,3,7,4,7,4,10,2,10},
                //Path 4
                new int[] {7,2,7,5,4,5,4,6}
            },
            //No. 15
            {
                //Path 1
                new int[] {8,2,8,1,1,1,1,11,2,11},
                //Path 2
                new int[] {2,5,2,10,3,10,3,11,7,11,7,8},
                //Path 3
                new int[] {8,11,8,7,7,7,7,5,4,5,4,4},
                //Path 4
                new int[] {6,4,6,3,3,3,3,8}
            },
            //No. 16
            {
                //Path 1
                new int[] {2,2,1,2,1,12,7,12,7,11},
                //Path 2
                new int[] {2,11,2,3,3,3,3,1,9,1,9,2},
                //Path 3
                new int[] {4,2,4,4,8,4,8,6,6,6,6,8,9,8,9,11},
                //Path 4
                new int[] {4,6,3,6,3,11,4,11},
                //Path 5
                new int[] {7,5,5,5,5,8,4,8}
            }
        },
        //Board6
        {
            //No. 1
            {
                //Path 1
                new int[] {2,2,2,5,6,5,6,6},
                //Path 2
                new int[] {4,4,3,4,3,1,1,1,1,8,2,8,2,10},
                //Path 3
                new int[] {4,8,7,8,7,2,6,2}
            },
            //No. 2
            {
                //Path 1
                new int[] {4,2,1,2,1,7,2,7,2,8,4,8},
                //Path 2
                new int[] {4,6,4,7,5,7,5,9,4,9,4,10},
                //Path 3
                new int[] {2,6,3,6,3,5,5,5,5,6,6,6},
                //Path 4
                new int[] {3,4,3,3,8,3,8,8,7,8}
            },
            //No. 3
            {
                //Path 1
                new int[] {6,5,3,5,3,6,2,6,2,9,4,9},
                //Path 2
                new int[] {2,5,2,4,7,4,7,6,6,6,6,8,9,8,9,11,5,11},
                //Path 3
                new int[] {3,7,5,7,5,9,8,9}
            },
            //No. 4
            {
                //Path 1
                new int[] {5,7,5,9,1,9,1,5},
                //Path 2
                new int[] {4,1,2,1,2,8,4,8,4,6,6,6,6,10,4,10},
                //Path 3
                new int[] {3,3,3,2,7,2,7,5}
            },
            //No. 5
            {
                //Path 1
                new int[] {3,2,2,2,2,7,5,7},
                //Path 2
                new int[] {3,5,3,3,4,3,4,1,1,1,1,12,7,12},
                //Path 3
                new int[] {5,3,7,3,7,9,4,9}
            },
            //No. 6
            {
                //Path 1
                new int[] {5,3,5,2,1,2,1,8},
                //Path 2
                new int[] {7,1,7,6,8,6,8,9,6,9,6,8,4,8,4,5,2,5,2,10,3,10},
                //Path 3
                new int[] {3,3,3,4,5,4,5,7,7,7,7,8},
                //Path 4
                new int[] {6,6,6,1,1,1}
            },
            //No. 7
            {
                //Path 1
                new int[] {5,2,4,2,4,7,2,7,2,8},
                //Path 2
                new int[] {2,4,2,1,6,1,6,3,5,3,5,5,6,5,6,8},
                //Path 3
                new int[] {6,4,8,4,8,10,5,10},
                //Path 4
                new int[] {7,6,7,9,3,9,3,10}
            },
            //No. 8
            {
                //Path 1
                new int[] {3,5,3,1,8,1,8,7,7,7},
                //Path 2
                new int[] {4,3,4,2,7,2,7,4,6,4,6,5,5,5,5,9,6,9},
                //Path 3
                new int[] {7,5,7,6,6,6,6,8,7,8,7,10,2,10,2,9},
                //Path 4
                new int[] {8,9,8,11,1,11,1,7,3,7}
            },
            //No. 9
            {
                //Path 1
                new int[] {3,2,1,2,1,12,6,12,6,11},
                //Path 2
                new int[] {2,4,2,3,4,3,4,1,8,1,8,9,7,9},
                //Path 3
                new int[] {7,6,7,8,6,8,6,10,3,10,3,11},
                //Path 4
                new int[] {2,9,5,9,5,6,6,6,6,4,7,4}
            },
            //No. 10
            {
                //Path 1
                new int[] {2,7,1,7,1,9,4,9,4,8,7,8},
                //Path 2
                new int[] {2,8,3,8,3,2,5,2,5,3},
                //Path 3
                new int[] {7,7,8,7,8,9,5,9,5,10,4,10,4,12}
            },
            //No. 11
            {
                //Path 1
                new int[] {1,5,1,1,8,1,8,10,5,10},
                //Path 2
                new int[] {1,8,1,6,2,6,2,2,7,2,7,5},
                //Path 3
                new int[] {3,3,3,7,2,7,2,11,4,11,4,9,7,9,7,8}
            },
            //No. 12
            {
                //Path 1
                new int[] {6,4,6,9,2,9,2,6},
                //Path 2
                new int[] {7,6,7,10,1,10,1,5,2,5,2,2,3,2},
                //Path 3
                new int[] {1,4,1,1,4,1,4,3,3,3,3,6,4,6}
            },
            //No. 13
            {
                //Path 1
                new int[] {6,2,7,2,7,10,2,10,2,9},
                //Path 2
                new int[] {6,4,6,3,5,3,5,1,1,1,1,7,2,7},
                //Path 3
                new int[] {2,4,2,6,3,6,3,9,6,9}
            },
            //No. 14
            {
                //Path 1
                new int[] {2,7,2,11,4,11},
                //Path 2
                new int[] {1,5,3,5,3,9,8,9,8,2,7,2},
                //Path 3
                new int[] {4,8,7,8,7,6,5,6,5,4,1,4,1,2},
                //Path 4
                new int[] {4,5,4,7,6,7}
            },
            //No. 15
            {
                //Path 1
                new int[] {2,9,2,1,7,1,7,8,9,8,9,11},
                //Path 2
                new int[] {1,11,1,10,3,10,3,2,6,2,6,5},
                //Path 3
                new int[] {3,11,6,11,6,12,8,12,8,9},
                //Path 4
                new int[] {4,5,4,10,7,10,7,11}
            },
            //No. 16
            {
                //Path 1
                new int[] {6,11,6,12,1,12,1,2,4,2},
                //Path 2
                new int[] {2,6,2,3,5,3,5,1,8,1,8,6},
                //Path 3
                new int[] {4,11,5,11,5,10,8,10,8,7,7,7,7,2,6,2},
                //Path 4
                new int[] {7,9,4,9,4,10,2,10,2,7,3,7,3,4,4,4}
            }
        },
        //Board7
        {
            //No. 1
            {
                //Path 1
                new int[] {4,3,1,3,1,10,4,10},
                //Path 2
                new int[] {2,11,6,11,6,7,3,7,3,5,6,5,6,1},
                //Path 3
                new int[] {2,4,2,8,5,8}
            },
            //No. 2
            {
                //Path 1
                new int[] {2,6,2,9,1,9,1,11,6,11,6,10},
                //Path 2
                new int[] {2,2,2,1,7,1,7,6,6,6},
                //Path 3
                new int[] {2,10,5,10,5,9,6,9,6,7,5,7,5,3,4,3},
                //Path 4
                new int[] {3,8,3,2,6,2}
            },
            //No. 3
            {
                //Path 1
                new int[] {2,2,2,13,8,13,8,12},
                //Path 2
                new int[] {1,7,1,1,5,1,5,3,4,3,4,5,5,5,5,6},
                //Path 3
                new int[] {4,2,3,2,3,6,4,6,4,10,5,10},
                //Path 4
                new int[] {3,7,3,11,6,11,6,8,7,8,7,7},
                //Path 5
                new int[] {6,12,7,12,7,9,9,9,9,7}
            },
            //No. 4
            {
                //Path 1
                new int[] {1,6,1,1,6,1,6,3},
                //Path 2
                new int[] {2,3,2,7,1,7,1,11,6,11,6,9},
                //Path 3
                new int[] {4,4,7,4,7,7,5,7,5,10,4,10},
                //Path 4
                new int[] {4,2,3,2,3,9,2,9}
            },
            //No. 5
            {
                //Path 1
                new int[] {4,2,4,1,1,1,1,10,2,10},
                //Path 2
                new int[] {2,7,2,9,3,9,3,12,8,12,8,3,6,3,6,2},
                //Path 3
                new int[] {2,5,2,6,3,6,3,8,4,8,4,11,7,11,7,5,6,5},
                //Path 4
                new int[] {2,2,2,4,3,4,3,5,4,5,4,7,5,7,5,10,6,10}
            },
            //No. 6
            {
                //Path 1
                new int[] {4,1,1,1,1,5,2,5},
                //Path 2
                new int[] {5,3,5,2,2,2,2,4,3,4,3,6,1,6,1,11},
                //Path 3
                new int[] {3,3,4,3,4,4,8,4,8,9,6,9},
                //Path 4
                new int[] {2,9,2,13,8,13,8,10,5,10,5,8,7,8,7,5,6,5},
                //Path 5
                new int[] {7,11,7,12,3,12,3,7,2,7}
            },
            //No. 7
            {
                //Path 1
                new int[] {1,8,1,1,9,1,9,7},
                //Path 2
                new int[] {2,10,5,10,5,11,8,11,8,2,2,2,2,3},
                //Path 3
                new int[] {3,7,3,3,7,3,7,8},
                //Path 4
                new int[] {2,5,2,9,1,9,1,11,4,11},
                //Path 5
                new int[] {6,10,6,9,4,9,4,4,6,4}
            },
            //No. 8
            {
                //Path 1
                new int[] {1,6,1,5,2,5,2,2,4,2,4,4,5,4},
                //Path 2
                new int[] {3,3,3,6,2,6,2,7,1,7,1,12,9,12,9,6},
                //Path 3
                new int[] {1,4,1,1,5,1,5,3,6,3,6,5,4,5,4,7,3,7,3,8,2,8,2,10,7,10,7,9},
                //Path 4
                new int[] {7,3,7,8,4,8,4,9,3,9}
            },
            //No. 9
            {
                //Path 1
                new int[] {4,8,3,8,3,5,1,5,1,2,4,2},
                //Path 2
                new int[] {2,4,2,3,5,3,5,1,8,1,8,7,7,7},
                //Path 3
                new int[] {2,6,2,9,5,9,5,7,4,7,4,4,7,4,7,2}
            },
            //No. 10
            {
                //Path 1
                new int[] {6,3,6,2,2,2,2,7,3,7,3,10},
                //Path 2
                new int[] {2,8,2,11,4,11,4,9,5,9,5,8,6,8},
                //Path 3
                new int[] {3,6,3,3,5,3,5,4,7,4,7,1,1,1,1,12,7,12,7,10},
                //Path 4
                new int[] {5,10,6,10,6,9,7,9,7,6},
                //Path 5
                new int[] {8,8,8,5,5,5,5,6}
            },
            //No. 11
            {
                //Path 1
                new int[] {2,4,1,4,1,10,6,10,6,9},
                //Path 2
                new int[] {2,7,2,5,3,5,3,3,1,3,1,1,5,1,5,3,6,3,6,4},
                //Path 3
                new int[] {4,9,5,9,5,8,7,8,7,2,6,2},
                //Path 4
                new int[] {6,7,6,5,5,5,5,4,4,4,4,2,2,2}
            },
            //No. 12
            {
                //Path 1
                new int[] {2,7,2,2,7,2,7,5},
                //Path 2
                new int[] {3,5,3,8,1,8,1,1,8,1,8,6,8,7},
                //Path 3
                new int[] {5,6,5,7,6,7,6,10,7,10,7,12,4,12,4,11},
                //Path 4
                new int[] {3,9,5,9,5,11,6,11},
                //Path 5
                new int[] {4,3,4,8,5,8}
            },
            //No. 13
            {
                //Path 1
                new int[] {3,3,3,1,8,1,8,7,7,7},
                //Path 2
                new int[] {7,3,7,2,4,2,4,4,1,4,1,9,2,9},
                //Path 3
                new int[] {5,3,5,4,7,4,7,6,6,6,6,8,7,8,7,11},
                //Path 4
                new int[] {4,5,2,5,2,8,3,8,3,10,2,10,2,12,8,12,8,9},
                //Path 5
                new int[] {3,7,4,7,4,11,3,11}
            },
            //No. 14
            {
                //Path 1
                new int[] {6,3,5,3,5,4,3,4,3,2,1,2,1,10,2,10},
                //Path 2
                new int[] {2,7,2,9,3,9,3,13,10,13,10,6,9,6},
                //Path 3
                new int[] {4,6,4,7,5,7,5,11,6,11},
                //Path 4
                new int[] {4,11,4,12,7,12,7,10,6,10,6,6,7,6,7,4,8,4},
                //Path 5
                new int[] {9,8,9,7,8,7,8,5,9,5,9,2,4,2,4,3},
                //Path 6
                new int[] {4,8,3,8,3,5,2,5,2,3}
            },
            //No. 15
            {
                //Path 1
                new int[] {4,2,1,2,1,11,2,11},
                //Path 2
                new int[] {8,9,9,9,9,12,4,12,4,11,3,11,3,10,2,10,2,9},
                //Path 3
                new int[] {4,5,4,7,3,7,3,9,4,9,4,10,8,10,8,11},
                //Path 4
                new int[] {4,8,5,8,5,9,7,9,7,4,8,4},
                //Path 5
                new int[] {2,7,2,5,3,5,3,4,5,4,5,7},
                //Path 6
                new int[] {2,4,2,3,6,3,6,8}
            },
            //No. 16
            {
                //Path 1
                new int[] {2,11,2,8,3,8,3,6,5,6},
                //Path 2
                new int[] {2,7,2,5,3,5,3,4,6,4,6,2},
                //Path 3
                new int[] {2,4,2,3,5,3,5,1,7,1,7,8,6,8,6,10,8,10,8,11},
                //Path 4
                new int[] {8,7,8,9,7,9},
                //Path 5
                new int[] {3,9,3,12,1,12,1,2,4,2},
                //Path 6
                new int[] {4,5,6,5,6,7,4,7,4,12,5,12}
            }
        },
        //Board8
        {
            //No. 1
            {
                //Path 1
                new int[] {3,6,4,6,4,7,6,7,6,2},
                //Path 2
                new int[] {4,5,2,5,2,7,3,7,3,8,6,8},
                //Path 3
                new int[] {4,4,1,4,1,8,2,8}
            },
            //No. 2
            {
                //Path 1
                new int[] {2,3,4,3,4,8},
                //Path 2
                new int[] {3,4,2,4,2,6,1,6},
                //Path 3
                new int[] {3,6,3,7,1,7,1,10,6,10,6,1,2,1}
            },
            //No. 3
            {
                //Path 1
                new int[] {4,1,6,1,6,5,5,5},
                //Path 2
                new int[] {4,2,5,2,5,4,4,4,4,8},
                //Path 3
                new int[] {3,5,3,9,6,9,6,8}
            },
            //No. 4
            {
                //Path 1
                new int[] {4,5,4,6,2,6,2,10,4,10},
                //Path 2
                new int[] {3,8,3,9,5,9,5,11,1,11,1,3,2,3,2,2,3,2},
                //Path 3
                new int[] {3,5,3,4,6,4,6,2},
                //Path 4
                new int[] {3,3,5,3,5,1,7,1,7,7,5,7}
            },
            //No. 5
            {
                //Path 1
                new int[] {3,7,3,8,6,8,6,4},
                //Path 2
                new int[] {3,2,5,2,5,7},
                //Path 3
                new int[] {3,5,4,5,4,3,2,3,2,1,6,1,6,3,7,3,7,9,6,9},
                //Path 4
                new int[] {3,4,2,4,2,9}
            },
            //No. 6
            {
                //Path 1
                new int[] {3,10,3,12,8,12,8,6,5,6},
                //Path 2
                new int[] {5,3,2,3,2,8,3,8,3,9,4,9,4,11,7,11,7,9},
                //Path 3
                new int[] {4,5,7,5,7,2,1,2,1,9,2,9},
                //Path 4
                new int[] {4,8,6,8,6,10}
            },
            //No. 7
            {
                //Path 1
                new int[] {5,2,6,2,6,6,5,6},
                //Path 2
                new int[] {5,5,4,5,4,8,5,8,5,9},
                //Path 3
                new int[] {5,4,4,4,4,2,2,2,2,10,6,10,6,9},
                //Path 4
                new int[] {5,7,6,7,6,8,7,8,7,11,1,11,1,1,7,1,7,3}
            },
            //No. 8
            {
                //Path 1
                new int[] {1,5,1,11,4,11},
                //Path 2
                new int[] {2,10,5,10,5,11,8,11,8,5,7,5},
                //Path 3
                new int[] {2,8,2,4,1,4,1,1,6,1,6,3},
                //Path 4
                new int[] {2,3,2,2,5,2,5,4,6,4,6,8},
                //Path 5
                new int[] {4,3,4,4,3,4,3,8,4,8}
            },
            //No. 9
            {
                //Path 1
                new int[] {8,4,7,4,7,2,2,2,2,3},
                //Path 2
                new int[] {8,3,9,3,9,5,5,5,5,6},
                //Path 3
                new int[] {5,4,4,4,4,8,7,8,7,7},
                //Path 4
                new int[] {3,7,3,9,6,9,6,10},
                //Path 5
                new int[] {5,3,3,3,3,6,2,6,2,10,4,10}
            },
            //No. 10
            {
                //Path 1
                new int[] {2,10,2,9,5,9,5,8},
                //Path 2
                new int[] {4,4,4,7,6,7,6,10,5,10},
                //Path 3
                new int[] {5,6,6,6,6,1,1,1,1,11,3,11,3,10},
                //Path 4
                new int[] {3,8,2,8,2,2,5,2}
            },
            //No. 11
            {
                //Path 1
                new int[] {3,5,3,8,4,8,4,11,7,11},
                //Path 2
                new int[] {4,7,4,4,2,4,2,11},
                //Path 3
                new int[] {3,9,3,12,1,12,1,2,6,2,6,3},
                //Path 4
                new int[] {3,3,5,3,5,4,9,4,9,7,8,7},
                //Path 5
                new int[] {8,5,7,5,7,10,5,10,5,7}
            },
            //No. 12
            {
                //Path 1
                new int[] {2,6,2,5,4,5,4,2},
                //Path 2
                new int[] {3,4,1,4,1,10,3,10},
                //Path 3
                new int[] {2,2,2,1,5,1,5,7,6,7},
                //Path 4
                new int[] {3,8,5,8,5,10,8,10,8,3,6,3},
                //Path 5
                new int[] {3,6,3,7,2,7,2,9,4,9,4,11,6,11}
            },
            //No. 13
            {
                //Path 1
                new int[] {6,4,6,5,5,5,5,7,4,7},
                //Path 2
                new int[] {6,7,8,7,8,2,4,2,4,3},
                //Path 3
                new int[] {6,6,7,6,7,3,5,3,5,4,3,4,3,1,9,1,9,9,6,9,6,10,4,10},
                //Path 4
                new int[] {7,8,5,8,5,9,3,9},
                //Path 5
                new int[] {7,10,7,11,2,11,2,8,3,8,3,6,4,6}
            },
            //No. 14
            {
                //Path 1
                new int[] {5,9,3,9,3,13},
                //Path 2
                new int[] {4,13,4,14,2,14,2,8,6,8,6,7},
                //Path 3
                new int[] {5,13,5,10,8,10,8,5,6,5},
                //Path 4
                new int[] {6,9,7,9,7,6,1,6,1,15,6,15,6,12,9,12,9,13},
                //Path 5
                new int[] {7,4,9,4,9,11,7,11},
                //Path 6
                new int[] {8,13,8,14,10,14,10,3,4,3,4,4}
            },
            //No. 15
            {
                //Path 1
                new int[] {6,6,6,5,2,5,2,11,3,11},
                //Path 2
                new int[] {4,7,4,8,3,8,3,10,4,10,4,12},
                //Path 3
                new int[] {3,6,5,6,5,8,7,8,7,9},
                //Path 4
                new int[] {7,3,1,3,1,13,5,13,5,10},
                //Path 5
                new int[] {4,9,6,9,6,10,8,10},
                //Path 6
                new int[] {6,11,9,11,9,1,4,1,4,2}
            },
            //No. 16
            {
                //Path 1
                new int[] {7,2,2,2,2,9,3,9},
                //Path 2
                new int[] {5,3,8,3,8,1,1,1,1,10,5,10},
                //Path 3
                new int[] {3,13,9,13,9,7,7,7},
                //Path 4
                new int[] {5,12,8,12,8,8,6,8,6,5,7,5},
                //Path 5
                new int[] {5,14,10,14,10,4,5,4,5,6},
                //Path 6
                new int[] {3,7,3,8,4,8,4,9,6,9,6,10,7,10,7,11}
            }
        }
    };




    /**
     * Returns true only for a non-null context whose DEFAULT_LANGUAGE resource equals "KOR"
     * exactly and case-sensitively. A null context gives false instead of throwing.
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


    /**
     * Same rule as isKorean, matching "JPN". Each check below matches its own code, so at most one
     * of them is true for a given resource value.
     */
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
     * Chapter data is rebuilt on every construction. The ID is set only by the first instance in
     * the process, and later instances keep that value.
     */
    public Property(Activity activity) {
        setup(activity);
        if (Property.applicationUniqueID == null) {
            Property.applicationUniqueID = UUID.randomUUID().toString();
        }

    }

    /**
     * Assigns a fresh static list, so data from an earlier call is dropped. A reference taken
     * before the call still points at the old list. Chapters are appended in order, so index 0 is
     * chapter 1 and index 7 is chapter 8. Reordering these blocks shifts which data a chapter
     * index finds.
     */
    public void setup(Activity activity) {

        Property.pcbs = new Vector<Pcb[]>();
        Vector<int[][]> boards = generateChapter1Boards();
        Vector<int[][]> pads = generateChapter1Pads();
        Vector<int[][]> holes = generateChapter1Holes();
        // Holes are passed before pads here, unlike the order the locals are built. The three
        // vectors are index-aligned: entry i of each describes the same board. They must therefore
        // have equal length, which is 16 in chapters 1 and 2.
        Pcb[] pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter2Boards();
        pads = generateChapter2Pads();
        holes = generateChapter2Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter3Boards();
        pads = generateChapter3Pads();
        holes = generateChapter3Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter4Boards();
        pads = generateChapter4Pads();
        holes = generateChapter4Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter5Boards();
        pads = generateChapter5Pads();
        holes = generateChapter5Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter6Boards();
        pads = generateChapter6Pads();
        holes = generateChapter6Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter7Boards();
        pads = generateChapter7Pads();
        holes = generateChapter7Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);

        boards = generateChapter8Boards();
        pads = generateChapter8Pads();
        holes = generateChapter8Holes();
        pcb = generatePcbs(boards, holes, pads);
        Property.pcbs.add(pcb);


    }

    /**
     * Column k of the two rows is vertex k, so both rows must have the same length. For example,
     * the first board gives (0,0),(7,0),(7,10),(0,10), a 7 by 10 rectangle.
     */
    private Vector<int[][]> generateChapter1Boards() {
        Vector<int[][]> boards = new Vector<int[][]>();
        // each board outline: x coordinates, then y coordinates
        int[][] board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        // Vertices run in order, and the last one, (0,5), joins back to the first, (0,0). The run
        // from (0,7) to (3,5) cuts a notch into the left edge, so the vertex order matters.
        board = new int[][]{
                {0, 8, 8, 0, 0, 3, 3, 5, 5, 3, 3, 0},
                {0, 0, 12, 12, 7, 7, 9, 9, 3, 3, 5, 5}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 5, 5, 7, 7, 0},
                {0, 0, 3, 3, 4, 4, 11, 11}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 6, 6, 7, 7, 0},
                {0, 0, 2, 2, 6, 6, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 2, 2, 8, 8, 5, 5, 0},
                {5, 5, 0, 0, 8, 8, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0, 0, 2, 2, 0},
                {0, 0, 10, 10, 4, 4, 3, 3}
        };
        boards.add(board);
        board = new int[][]{
                {0, 1, 1, 9, 9, 10, 10, 6, 6, 4, 4, 0},
                {9, 9, 0, 0, 9, 9, 14, 14, 7, 7, 14, 14}
        };
        boards.add(board);
        board = new int[][]{
                {0, 4, 4, 8, 8, 0},
                {0, 0, 2, 2, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 5, 5, 4, 4, 9, 9, 0},
                {0, 0, 6, 6, 5, 5, 7, 7, 13, 13}
        };
        boards.add(board);
        return boards;
    }

    /**
     * Entry i is the pad set of board i in this chapter. A set holds one or more rows of exactly
     * four ints. In this chapter, sets range from one row to four.
     */
    private Vector<int[][]> generateChapter1Pads() {
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] pad = new int[][]{{1, 5, 6, 5},};
        pads.add(pad);
        pad = new int[][]{{2, 4, 2, 8},};
        pads.add(pad);
        pad = new int[][]{{1, 5, 7, 5}, {4, 2, 4, 10},};
        pads.add(pad);
        pad = new int[][]{{2, 2, 5, 8}, {5, 2, 2, 8},};
        pads.add(pad);
        pad = new int[][]{{2, 3, 6, 5}, {2, 5, 6, 7}, {2, 7, 6, 3}};
        pads.add(pad);
        pad = new int[][]{{4, 3, 4, 6}, {4, 4, 4, 7}, {4, 5, 4, 8}};
        pads.add(pad);
        pad = new int[][]{{3, 2, 3, 8}, {1, 6, 5, 4}, {1, 4, 5, 6}};
        pads.add(pad);
        pad = new int[][]{{2, 1, 4, 7}, {4, 3, 2, 9}, {2, 5, 6, 5}};
        pads.add(pad);
        pad = new int[][]{{5, 2, 3, 6}, {3, 4, 1, 8}, {1, 2, 5, 8}};
        pads.add(pad);
        pad = new int[][]{{2, 5, 6, 7}, {2, 7, 6, 3}, {2, 3, 6, 5}, {4, 3, 4, 5}};
        pads.add(pad);
        pad = new int[][]{{7, 8, 3, 4}, {6, 7, 2, 3}, {5, 6, 1, 2}};
        pads.add(pad);
        pad = new int[][]{{5, 2, 3, 8}, {3, 4, 5, 6}, {1, 6, 7, 4}};
        pads.add(pad);
        pad = new int[][]{{2, 2, 3, 5}, {3, 3, 3, 6}, {3, 4, 4, 7}};
        pads.add(pad);
        pad = new int[][]{{1, 10, 6, 4}, {2, 9, 9, 10}, {4, 4, 8, 9}};
        pads.add(pad);
        pad = new int[][]{{4, 3, 5, 7}, {3, 5, 7, 6}, {5, 5, 4, 9}, {1, 6, 3, 7}};
        pads.add(pad);
        pad = new int[][]{{5, 4, 7, 10}, {7, 4, 5, 10}, {4, 4, 4, 10}};
        pads.add(pad);
        return pads;
    }

    /**
     * Holes use the same two-row layout as board outlines. A null still takes a slot, so the list
     * keeps one entry per board.
     */
    private Vector<int[][]> generateChapter1Holes() {
        Vector<int[][]> ret = new Vector<int[][]>();
        // null: the board at this index has no hole
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        // Only board 16 (index 15) has a hole here. It is the unit square from (2,10) to (3,11),
        // inside that board's 9 by 13 bounds.
        int[][] hole = new int[][]{{2, 3, 3, 2},
                {10, 10, 11, 11}};
        ret.add(hole);
        return ret;
    }

    /**
     * Chapter 2 has 16 boards in the same layout, index-aligned with the pads and holes below.
     */
    private Vector<int[][]> generateChapter2Boards() {
        Vector<int[][]> boards = new Vector<int[][]>();
        int[][] board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 5, 5, 0},
                {0, 0, 5, 5, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);

        board = new int[][]{
                {0, 8, 8, 4, 4, 0},
                {0, 0, 12, 12, 11, 11}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 6, 6, 8, 8, 0},
                {0, 0, 4, 4, 7, 7, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 2, 2, 0},
                {0, 0, 13, 13, 11, 11}
        };
        boards.add(board);
        board = new int[][]{
                {0, 2, 2, 9, 9, 7, 7, 9, 9, 0},
                {3, 3, 0, 0, 4, 4, 5, 5, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 7, 7, 0},
                {0, 0, 10, 10}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);
        board = new int[][]{
                {0, 9, 9, 0},
                {0, 0, 13, 13}
        };
        boards.add(board);
        board = new int[][]{
                {0, 8, 8, 0},
                {0, 0, 12, 12}
        };
        boards.add(board);

        return boards;
    }

    /**
     * Each chapter 2 set has four or five rows.
     */
    private Vector<int[][]> generateChapter2Pads() {
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] pad = new int[][]{
                {1, 5, 7, 5},
                {2, 7, 6, 3},
                {4, 2, 4, 8},
                {2, 3, 6, 7}};
        pads.add(pad);
        pad = new int[][]{
                {2, 8, 4, 4},
                {2, 6, 6, 4},
                {4, 6, 6, 2}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 4, 9},
                {2, 7, 6, 3},
                {1, 5, 7, 5},
                {4, 5, 6, 7}};
        pads.add(pad);
        pad = new int[][]{
                {1, 6, 5, 6},
                {3, 6, 7, 6},
                {3, 3, 5, 9},
                {5, 3, 3, 9}};
        pads.add(pad);
        pad = new int[][]{
                {4, 2, 3, 8},
                {2, 6, 6, 6},
                {3, 4, 5, 8},
                {5, 4, 4, 10}};
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 4, 7},
                {2, 7, 5, 2},
                {4, 4, 3, 9},
                {2, 4, 5, 9}};
        pads.add(pad);
        pad = new int[][]{
                {4, 5, 6, 9},
                {6, 3, 2, 7},
                {1, 5, 2, 9},
                {4, 2, 6, 7},
                {2, 3, 7, 5}};
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 7, 7},
                {7, 2, 3, 7},
                {2, 4, 6, 9},
                {2, 9, 6, 4}};
        pads.add(pad);
        pad = new int[][]{
                {2, 2, 6, 9},
                {6, 2, 4, 7},
                {2, 4, 4, 4},
                {2, 9, 6, 4},
                {2, 7, 6, 7}};
        pads.add(pad);
        pad = new int[][]{
                {5, 1, 5, 7},
                {5, 3, 3, 7},
                {3, 5, 7, 7},
                {5, 5, 5, 9},
                {7, 5, 5, 11}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 4, 9},
                {2, 5, 6, 3},
                {4, 3, 6, 9},
                {2, 9, 6, 7},
                {2, 7, 6, 5}};
        pads.add(pad);
        pad = new int[][]{
                {1, 2, 3, 8},
                {3, 6, 7, 10},
                {5, 4, 5, 8},
                {1, 10, 5, 6},
                {3, 4, 7, 2}};
        pads.add(pad);
        pad = new int[][]{
                {1, 1, 3, 6},
                {1, 5, 3, 2},
                {5, 3, 3, 8},
                {3, 4, 5, 7}};
        pads.add(pad);
        pad = new int[][]{
                {2, 2, 6, 4},
                {2, 8, 5, 6},
                {2, 10, 6, 2},
                {3, 6, 6, 10}};
        pads.add(pad);
        pad = new int[][]{
                {3, 2, 6, 6},
                {5, 2, 3, 10},
                {4, 4, 5, 10},
                {2, 6, 4, 8}};
        pads.add(pad);
        pad = new int[][]{
                {2, 3, 6, 6},
                {2, 6, 6, 3},
                {4, 3, 4, 9},
                {4, 6, 6, 9},
                {4, 1, 2, 9}};
        pads.add(pad);
        return pads;
    }

    /**
     * Only indices 4, 13 and 14 get a hole. Every other slot stays null so the list keeps its
     * length of 16.
     */
    private Vector<int[][]> generateChapter2Holes() {
        Vector<int[][]> ret = new Vector<int[][]>();
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        // Hole for board index 4, the 8 by 12 rectangle: the unit square from (5,2) to (6,3).
        int[][] hole = new int[][]{{5, 6, 6, 5},
                {2, 2, 3, 3}};
        ret.add(hole);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        hole = new int[][]{{4, 5, 5, 4},
                {3, 3, 4, 4}};
        ret.add(hole);
        // Hole for board index 14: a 2 by 2 square from (3,5) to (5,7), inside that board's 9 by
        // 13 outline.
        hole = new int[][]{{3, 5, 5, 3},
                {5, 5, 7, 7}};
        ret.add(hole);
        ret.add(null);
        return ret;
    }



	// ==========================================================
	// Chapitre 3
	// ==========================================================
	private Vector<int[][]> generateChapter3Boards(){
		// Each entry is a 2-row array whose rows have the same even length, and column i pairs row
		// 0 with row 1. Around the columns, row 1 keeps its value from column 0 to 1, row 0 from
		// column 1 to 2, and so on. The last and first columns share row 0. For example,
		// {0,8,8,0},{0,0,12,12} gives (0,0),(8,0),(8,12),(0,12). Position i here matches position
		// i in the pad and hole lists, and each of the three lists holds 16 entries.
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{0,8,8,0,0,1,1,0},
				{0,0,12,12,7,7,3,3}});
		result.add(new int[][]{
				{0,8,8,0,0,2,2,0},
				{0,0,12,12,8,8,5,5}});
		result.add(new int[][]{
				{0,1,1,9,9,0},
				{4,4,0,0,13,13}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,9,9,0},
				{0,0,13,13}});
		result.add(new int[][]{
				{0,8,8,2,2,0},
				{0,0,12,12,8,8}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,9,9,3,3,0},
				{0,0,13,13,10,10}});
		result.add(new int[][]{
				{0,9,9,3,3,0},
				{0,0,13,13,11,11}});
		result.add(new int[][]{
				{0,9,9,0,0,3,3,0},
				{0,0,13,13,6,6,5,5}});
		result.add(new int[][]{
				{0,1,1,10,10,0},
				{9,9,0,0,14,14}});
		result.add(new int[][]{
				{0,8,8,5,5,3,3,0},
				{0,0,12,12,9,9,12,12}});
		result.add(new int[][]{
				{0,9,9,0},
				{0,0,13,13}});
		result.add(new int[][]{
				{0,7,7,8,8,4,4,0},
				{0,0,3,3,12,12,11,11}});
		result.add(new int[][]{
				{0,10,10,2,2,0},
				{0,0,14,14,8,8}});
		// This is the longest entry, with 12 columns. Column counts differ between entries (4 to
		// 12).
		result.add(new int[][]{
				{0,10,10,6,6,4,4,0,0,1,1,0},
				{0,0,14,14,12,12,14,14,8,8,5,5}});
		return result;
	}
	
	private Vector<int[][]> generateChapter3Pads(){
		Vector<int[][]> result = new Vector<int[][]>();
		// Each inner row has exactly 4 values. The number of rows per entry varies, with 4 or 5 in
		// this chapter.
		result.add(new int[][]{
				{ 4, 5, 6, 9 }, { 4, 3, 4, 9 }, { 4, 1, 2, 9 }, { 2, 3, 4, 7 }});
		result.add(new int[][]{
				{ 1, 3, 3, 7 }, { 1, 9, 5, 5 }, { 5, 3, 4, 9 }, { 3, 3, 6, 9 }});
		result.add(new int[][]{
				{ 2, 4, 6, 8 }, { 1, 9, 7, 3 }, { 3, 7, 8, 6 }, { 5, 5, 4, 10 }});
		result.add(new int[][]{
				{ 2, 3, 6, 9 }, { 3, 5, 4, 9 }, { 4, 3, 5, 7 }, { 2, 9, 6, 3 }});
		result.add(new int[][]{
				{ 2, 3, 5, 6 }, { 4, 2, 6, 7 }, { 6, 3, 4, 10 }, { 2, 9, 6, 5 }, { 3, 6, 6, 9 }});
		result.add(new int[][]{
				{ 1, 7, 5, 7 }, { 3, 7, 5, 2 }, { 3, 4, 5, 9 }, { 5, 4, 7, 7 }});
		result.add(new int[][]{
				{ 2, 2, 4, 5 }, { 4, 2, 6, 7 }, { 2, 9, 6, 2 }, { 2, 5, 4, 9 }});
		result.add(new int[][]{
				{ 3, 2, 6, 11 }, { 5, 10, 4, 3 }, { 5, 4, 3, 8 }, { 2, 7, 6, 5 }});
		result.add(new int[][]{
				{ 6, 3, 4, 6 }, { 4, 2, 4, 11 }, { 2, 3, 6, 10 }, { 2, 5, 6, 7 }, { 2, 7, 2, 10 }});
		result.add(new int[][]{
				{ 2, 2, 6, 4 }, { 4, 2, 5, 6 }, { 6, 2, 4, 8 }, { 2, 4, 3, 10 }});
		result.add(new int[][]{
				{ 2, 5, 6, 7 }, { 4, 3, 8, 9 }, { 2, 9, 6, 3 }, { 4, 11, 8, 5 }, { 4, 7, 6, 11 }});
		result.add(new int[][]{
				{ 3, 4, 3, 8 }, { 5, 2, 5, 8 }, { 1, 4, 4, 6 }, { 2, 6, 7, 6 }});
		result.add(new int[][]{
				{ 4, 5, 8, 9 }, { 2, 7, 8, 5 }, { 2, 3, 6, 7 }, { 4, 9, 6, 3 }});
		result.add(new int[][]{
				{ 2, 2, 4, 10 }, { 2, 4, 4, 1 }, { 2, 9, 6, 4 }, { 4, 5, 6, 7 }, { 6, 2, 6, 9 }});
		result.add(new int[][]{
				{ 5, 3, 3, 8 }, { 3, 4, 7, 8 }, { 1, 6, 9, 6 }, { 5, 9, 7, 4 }, { 5, 6, 5, 11 }});
		result.add(new int[][]{
				{ 5, 5, 8, 8 }, { 5, 8, 8, 5 }, { 7, 3, 2, 9 }, { 2, 4, 7, 10 }, { 4, 2, 4, 11 }});
		return result;
	}

	/**
	 * This list also has 16 positions, and only indices 2, 3, 6, 12 and 14 hold an array. The rest
	 * are null.
	 */
	private Vector<int[][]> generateChapter3Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		// null marks a position with no array. Keeping the nulls holds the list at 16 entries
		// aligned by index with the boards, so removing one shifts every later entry. Readers of
		// this list must accept null.
		result.add(null);
		result.add(null);
		// This entry uses the same column pattern as the boards, with 4 columns.
		// {6,7,7,6},{5,5,6,6} gives (6,5),(7,5),(7,6),(6,6).
		result.add(new int[][]{
				{6,7,7,6},
				{5,5,6,6}});
		result.add(new int[][]{
				{3,4,4,3},
				{7,7,8,8}});
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{5,6,6,5},
				{4,4,6,6}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{3,4,4,3},
				{6,6,8,8}});
		result.add(null);
		result.add(new int[][]{
				{4,5,5,4},
				{4,4,5,5}});
		result.add(null);
		return result;
	}

	// ==========================================================
	// Chapitre 4
	// ==========================================================
	private Vector<int[][]> generateChapter4Boards(){
		// These boards use the same layout and column alternation as chapter 3, also with 16
		// entries.
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{0,4,4,8,8,0},
				{2,2,0,0,12,12}});
		result.add(new int[][]{
				{0,8,8,9,9,0},
				{0,0,7,7,13,13}});
		result.add(new int[][]{
				{0,9,9,6,6,9,9,0},
				{0,0,4,4,8,8,13,13}});
		result.add(new int[][]{
				{0,8,8,0},
				{0,0,12,12}});
		result.add(new int[][]{
				{0,8,8,4,4,0},
				{0,0,10,10,12,12}});
		result.add(new int[][]{
				{0,9,9,0,0,1,1,0},
				{0,0,13,13,8,8,4,4}});
		result.add(new int[][]{
				{0,4,4,8,8,4,4,0},
				{0,0,2,2,10,10,12,12}});
		result.add(new int[][]{
				{0,2,2,8,8,6,6,8,8,0},
				{2,2,0,0,4,4,8,8,12,12}});
		result.add(new int[][]{
				{0,8,8,4,4,0},
				{0,0,10,10,12,12}});
		result.add(new int[][]{
				{0,8,8,6,6,8,8,0,0,1,1,0},
				{0,0,4,4,7,7,12,12,7,7,5,5}});
		result.add(new int[][]{
				{0,10,10,6,6,1,1,0},
				{0,0,11,11,14,14,9,9}});
		result.add(new int[][]{
				{0,3,3,10,10,5,5,0},
				{1,1,0,0,13,13,14,14}});
		result.add(new int[][]{
				{0,11,11,0},
				{0,0,16,16}});
		result.add(new int[][]{
				{0,4,4,8,8,10,10,8,8,0},
				{0,0,3,3,0,0,6,6,14,14}});
		result.add(new int[][]{
				{0,2,2,7,7,9,9,7,7,2,2,0},
				{2,2,0,0,2,2,10,10,13,13,10,10}});
		result.add(new int[][]{
				{0,11,11,0,0,3,3,0},
				{0,0,16,16,9,9,6,6}});
		return result;
	}
	
	/**
	 * Entries here hold 4 to 6 rows of 4 values each. The last entry is the only one with 6 rows.
	 */
	private Vector<int[][]> generateChapter4Pads(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(new int[][]{
				{ 5, 5, 1, 9 }, { 4, 3, 4, 7 }, { 3, 5, 6, 7 }, { 2, 7, 7, 9 }});
		result.add(new int[][]{
				{ 2, 2, 5, 10 }, { 2, 6, 5, 2 }, { 2, 10, 6, 4 }, { 5, 6, 6, 8 }});
		result.add(new int[][]{
				{ 7, 3, 2, 7 }, { 5, 2, 3, 9 }, { 3, 3, 5, 10 }, { 2, 5, 7, 9 }});
		result.add(new int[][]{
				{ 2, 5, 6, 7 }, { 2, 3, 4, 9 }, { 2, 7, 4, 3 },{ 2, 9, 6, 5 }});
		result.add(new int[][]{
				{ 2, 3, 4, 6 }, { 2, 5, 6, 3 }, { 2, 7, 6, 9 }, { 2, 9, 6, 6 }, { 4, 3, 4, 9 }});
		result.add(new int[][]{
				{ 2, 4, 2, 10 }, { 2, 2, 5, 6 }, { 4, 2, 2, 6 }, { 6, 2, 2, 8 }});
		result.add(new int[][]{
				{ 2, 8, 6, 8 }, { 2, 4, 4, 9 }, { 4, 3, 4, 7 }, { 1, 6, 6, 4 }});
		result.add(new int[][]{
				{ 2, 3, 4, 9 }, { 4, 3, 4, 7 }, { 2, 9, 6, 3 }, { 4, 5, 6, 9 }});
		result.add(new int[][]{
				{ 4, 5, 2, 9 }, { 2, 3, 4, 7 }, { 4, 3, 4, 9 }, { 3, 10, 6, 3 }});
		result.add(new int[][]{
				{ 2, 3, 6, 9 }, { 4, 5, 6, 3 }, { 2, 7, 4, 7 }, { 2, 5, 2, 9 }});
		result.add(new int[][]{
				{ 2, 2, 2, 10 }, { 2, 5, 4, 10 }, { 4, 2, 6, 10 }, { 2, 8, 8, 10 }});
		result.add(new int[][]{
				{ 1, 2, 9, 2 }, { 3, 2, 5, 7 }, { 5, 2, 5, 9 }, { 5, 6, 5, 10 }, { 7, 2, 5, 12 }});
		result.add(new int[][]{
				{ 5, 11, 10, 6 }, { 3, 10, 10, 4 }, { 2, 4, 10, 8 }, { 2, 6, 9, 10 }, { 2, 8, 7, 11 }});
		result.add(new int[][]{
				{ 1, 2, 6, 8 }, { 2, 4, 7, 6 }, { 4, 8, 8, 4 }, { 3, 6, 9, 2 }});
		result.add(new int[][]{
				{ 1, 3, 7, 9 }, { 3, 5, 5, 5 }, { 3, 7, 7, 3 }, { 1, 9, 5, 7 }});
		result.add(new int[][]{
				{ 5, 9, 8, 3 }, { 7, 4, 5, 13 }, { 5, 11, 9, 2 }, { 3, 4, 5, 8 }, { 2, 3, 5, 7 }, { 1, 2, 5, 12 }});
		return result;
	}

	/**
	 * Of the 16 positions, only indices 1, 10 and 15 are non-null. The nulls keep the index
	 * alignment with the chapter 4 boards and pads.
	 */
	private Vector<int[][]> generateChapter4Holes(){
		Vector<int[][]> result = new Vector<int[][]>();
		result.add(null);
		result.add(new int[][]{
				{2,5,5,2},
				{4,4,5,5}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{6,8,8,6},
				{2,2,7,7}});
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(null);
		result.add(new int[][]{
				{3,5,5,3},
				{2,2,3,3}});
		return result;
	}



    /**
     * Returns 16 boards, each made of two rows of equal, even length. Unassigned cells stay 0
     * because Java zero-fills new int arrays, so only nonzero cells are written out.
     */
    private Vector<int[][]> generateChapter5Boards(){
        Vector<int[][]> boards = new Vector<int[][]>();

        // Each board has exactly two row slots. Both are filled before the board is added, so no
        // board in the returned list has a null row.
        int[][] board1 = new int[2][], board2 = new int[2][], board3 = new int[2][],
                board4 = new int[2][], board5 = new int[2][], board6 = new int[2][],
                board7 = new int[2][], board8 = new int[2][], board9 = new int[2][],
                board10 = new int[2][], board11 = new int[2][], board12 = new int[2][],
                board13 = new int[2][], board14 = new int[2][], board15 = new int[2][], board16 = new int[2][];

        // Values always come as equal pairs on adjacent cells. In the first row the pairs start at
        // odd indices, so index 0 and the last index stay 0. In the second row they start at even
        // indices. For a width of 6, the first row's pairs sit at 1–2 and 3–4 and the second row's
        // at 0–1 and 4–5.
        int[] board1R1 = new int[6];
        board1R1[1] = 1; board1R1[2] = 1; board1R1[3] = 8; board1R1[4] = 8;
        board1[0] = board1R1;
        int[] board1R2 = new int[6];
        board1R2[0] = 7; board1R2[1] = 7; board1R2[4] = 12; board1R2[5] = 12;
        board1[1] = board1R2;
        boards.add(board1);

        int[] board2R1 = new int[6];
        board2R1[1] = 1; board2R1[2] = 1; board2R1[3] = 9; board2R1[4] = 9;
        board2[0] = board2R1;
        int[] board2R2 = new int[6];
        board2R2[0] = 4; board2R2[1] = 4; board2R2[4] = 13; board2R2[5] = 13;
        board2[1] = board2R2;
        boards.add(board2);


        // At 14 cells this is the widest board here. Widths in this list run from 4 to 14, so code
        // reading a board has to take the width from the row rather than assume one.
        int[] board3R1 = new int[14];
        board3R1[1] = 9; board3R1[2] = 9; board3R1[3] = 5; board3R1[4] = 5;
        board3R1[7] = 2; board3R1[8] = 2; board3R1[11] = 2; board3R1[12] = 2;
        board3[0] = board3R1;
        int[] board3R2 = new int[14];
        board3R2[2] = 12; board3R2[3] = 12; board3R2[4] = 13; board3R2[5] = 13;
        board3R2[6] = 10; board3R2[7] = 10; board3R2[8] = 8; board3R2[9] = 8;
        board3R2[10] = 6; board3R2[11] = 6; board3R2[12] = 4; board3R2[13] = 4;
        board3[1] = board3R2;
        boards.add(board3);

        int[] board4R1 = new int[8];
        board4R1[1] = 9; board4R1[2] = 9; board4R1[3] = 7; board4R1[4] = 7;
        board4R1[5] = 9; board4R1[6] = 9;
        board4[0] = board4R1;
        int[] board4R2 = new int[8];
        board4R2[2] = 5; board4R2[3] = 5; board4R2[4] = 7; board4R2[5] = 7;
        board4R2[6] = 13; board4R2[7] = 13;
        board4[1] = board4R2;
        boards.add(board4);

        int[] board5R1 = new int[10];
        board5R1[1] = 2; board5R1[2] = 2; board5R1[3] = 4; board5R1[4] = 4;
        board5R1[5] = 9; board5R1[6] = 9; board5R1[7] = 5; board5R1[8] = 5;
        board5[0] = board5R1;
        int[] board5R2 = new int[10];
        board5R2[0] = 4; board5R2[1] = 4; board5R2[2] = 2; board5R2[3] = 2;
        board5R2[6] = 10; board5R2[7] = 10; board5R2[8] = 13; board5R2[9] = 13;
        board5[1] = board5R2;
        boards.add(board5);

        int[] board6R1 = new int[8];
        board6R1[1] = 9; board6R1[2] = 9; board6R1[3] = 7; board6R1[4] = 7;
        board6R1[5] = 9; board6R1[6] = 9;
        board6[0] = board6R1;
        int[] board6R2 = new int[8];
        board6R2[2] = 6; board6R2[3] = 6; board6R2[4] = 7; board6R2[5] = 7;
        board6R2[6] = 13; board6R2[7] = 13;
        board6[1] = board6R2;
        boards.add(board6);

        int[] board7R1 = new int[8];
        board7R1[1] = 5; board7R1[2] = 5; board7R1[3] = 8; board7R1[4] = 8;
        board7R1[5] = 3; board7R1[6] = 3;
        board7[0] = board7R1;
        int[] board7R2 = new int[8];
        board7R2[2] = 1; board7R2[3] = 1; board7R2[4] = 12; board7R2[5] = 12;
        board7R2[6] = 11; board7R2[7] = 11;
        board7[1] = board7R2;
        boards.add(board7);

        int[] board8R1 = new int[6];
        board8R1[1] = 10; board8R1[2] = 10; board8R1[3] = 5; board8R1[4] = 5;
        board8[0] = board8R1;
        int[] board8R2 = new int[6];
        board8R2[2] = 13; board8R2[3] = 13; board8R2[4] = 14; board8R2[5] = 14;
        board8[1] = board8R2;
        boards.add(board8);

        int[] board9R1 = new int[8];
        board9R1[1] = 5; board9R1[2] = 5; board9R1[3] = 8; board9R1[4] = 8;
        board9R1[5] = 3; board9R1[6] = 3;
        board9[0] = board9R1;
        int[] board9R2 = new int[8];
        board9R2[2] = 1; board9R2[3] = 1; board9R2[4] = 11; board9R2[5] = 11;
        board9R2[6] = 12; board9R2[7] = 12;
        board9[1] = board9R2;
        boards.add(board9);

        int[] board10R1 = new int[8];
        board10R1[1] = 2; board10R1[2] = 2; board10R1[3] = 9; board10R1[4] = 9;
        board10R1[5] = 4; board10R1[6] = 4;
        board10[0] = board10R1;
        int[] board10R2 = new int[8];
        board10R2[0] = 1; board10R2[1] = 1; board10R2[4] = 11; board10R2[5] = 11;
        board10R2[6] = 13; board10R2[7] = 13;
        board10[1] = board10R2;
        boards.add(board10);

        // Narrowest width, with a single pair in each row.
        int[] board11R1 = new int[4];
        board11R1[1] = 9; board11R1[2] = 9;
        board11[0] = board11R1;
        int[] board11R2 = new int[4];
        board11R2[2] = 13; board11R2[3] = 13;
        board11[1] = board11R2;
        boards.add(board11);

        int[] board12R1 = new int[12];
        board12R1[1] = 2; board12R1[2] = 2; board12R1[3] = 9; board12R1[4] = 9;
        board12R1[5] = 6; board12R1[6] = 6; board12R1[7] = 9; board12R1[8] = 9;
        board12R1[9] = 3; board12R1[10] = 3;
        board12[0] = board12R1;
        int[] board12R2 = new int[12];
        board12R2[0] = 1; board12R2[1] = 1; board12R2[4] = 4; board12R2[5] = 4;
        board12R2[6] = 7; board12R2[7] = 7; board12R2[8] = 12; board12R2[9] = 12;
        board12R2[10] = 13; board12R2[11] = 13;
        board12[1] = board12R2;
        boards.add(board12);

        int[] board13R1 = new int[12];
        board13R1[1] = 2; board13R1[2] = 2; board13R1[3] = 7; board13R1[4] = 7;
        board13R1[5] = 9; board13R1[6] = 9; board13R1[7] = 7; board13R1[8] = 7;
        board13R1[9] = 2; board13R1[10] = 2;
        board13[0] = board13R1;
        int[] board13R2 = new int[12];
        board13R2[0] = 2; board13R2[1] = 2; board13R2[4] = 2; board13R2[5] = 2;
        board13R2[6] = 11; board13R2[7] = 11; board13R2[8] = 13; board13R2[9] = 13;
        board13R2[10] = 11; board13R2[11] = 11;
        board13[1] = board13R2;
        boards.add(board13);

        int[] board14R1 = new int[8];
        board14R1[1] = 9; board14R1[2] = 9; board14R1[3] = 7; board14R1[4] = 7;
        board14R1[5] = 2; board14R1[6] = 2;
        board14[0] = board14R1;
        int[] board14R2 = new int[8];
        board14R2[2] = 11; board14R2[3] = 11; board14R2[4] = 13; board14R2[5] = 13;
        board14R2[6] = 11; board14R2[7] = 11;
        board14[1] = board14R2;
        boards.add(board14);

        int[] board15R1 = new int[4];
        board15R1[1] = 9; board15R1[2] = 9;
        board15[0] = board15R1;
        int[] board15R2 = new int[4];
        board15R2[2] = 13; board15R2[3] = 13;
        board15[1] = board15R2;
        boards.add(board15);

        int[] board16R1 = new int[4];
        board16R1[1] = 10; board16R1[2] = 10;
        board16[0] = board16R1;
        int[] board16R2 = new int[4];
        board16R2[2] = 14; board16R2[3] = 14;
        board16[1] = board16R2;
        boards.add(board16);

        return boards;
    }

    /**
     * Returns 16 cases made of four-int rows. A case has four to six rows, so the row count has to
     * be read from each case.
     */
    private Vector<int[][]> generateChapter5Pads(){
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] case0 = {{2, 4, 5, 9}, {2, 7, 3, 2}, {5, 3, 6, 7}, {3, 10, 6, 5}};
        pads.add(case0);

        int[][] case1 = {{2, 6, 6, 1}, {4, 3, 6, 7}, {4, 8, 6, 4}, {2, 5, 6, 10}};
        pads.add(case1);

        int[][] case2 = {{6, 4, 7, 11}, {6, 9, 4, 5}, {3, 2, 3, 9}, {2, 7, 7, 6}};
        pads.add(case2);

        int[][] case3 = {{1, 3, 4, 8}, {1, 9, 7, 3}, {4, 4, 7, 9}, {2, 6, 6, 6}};
        pads.add(case3);

        int[][] case4 = {{5, 9, 4, 3}, {3, 9, 4, 5}, {1, 5, 6, 7}, {7, 5, 2, 7}};
        pads.add(case4);

        // Five rows here, against four in case0.
        int[][] case5 = {{3, 2, 7, 8}, {5, 3, 7, 10}, {7, 2, 5, 9}, {3, 8, 7, 4}, {3, 4, 3, 10}};
        pads.add(case5);

        int[][] case6 = {{2, 4, 6, 4}, {1, 2, 7, 6}, {5, 2, 3, 8}, {3, 6, 7, 8}};
        pads.add(case6);

        int[][] case7 = {{5, 1, 7, 6}, {5, 2, 9, 6}, {5, 4, 5, 10}, {3, 6, 5, 12}, {1, 6, 5, 9}};
        pads.add(case7);

        int[][] case8 = {{2, 2, 6, 10}, {5, 2, 5, 8}, {2, 8, 6, 5}, {3, 5, 3, 10}};
        pads.add(case8);

        int[][] case9 = {{3, 8, 5, 4}, {2, 10, 7, 4}, {5, 8, 8, 2}, {3, 4, 7, 8}, {2, 2, 8, 10}};
        pads.add(case9);

        int[][] case10 = {{3, 9, 6, 3}, {2, 8, 7, 4}, {2, 4,7 , 8}, {3, 3, 6, 9}};
        pads.add(case10);

        int[][] case11 = {{3, 1, 4, 8}, {6, 2, 3, 11}, {2, 8, 4, 4}, {2, 4, 6, 10}};
        pads.add(case11);

        int[][] case12 = {{4, 1, 4, 7}, {2, 3, 4, 9}, {4, 3, 6, 9}, {6, 3, 4, 11}, {2, 9, 4, 5}};
        pads.add(case12);

        int[][] case13 = {{5, 2, 3, 8}, {5, 4, 2, 10}, {3, 2, 7, 8}, {4, 6, 7, 2}, {6, 6, 8, 10}};
        pads.add(case13);

        int[][] case14 = {{2, 2, 8, 5}, {2, 5, 7, 8}, {4, 4, 8, 11}, {3, 8, 6, 4}, {2, 11, 8, 2}};
        pads.add(case14);

        // Six rows, the most in this list.
        int[][] case15 = {{7, 7, 7, 2}, {4, 2, 9, 11}, {7, 11, 2, 2}, {4, 8, 7, 5}, {4, 6, 4, 11}, {2, 11, 9, 2}};
        pads.add(case15);

        return pads;
    }

    /**
     * Returns exactly 16 entries, most of them null. Only indices 1, 7, 8 and 14 hold arrays, each
     * two rows of four ints. A caller must check an entry for null before reading it.
     */
    private Vector<int[][]> generateChapter5Holes(){
        Vector<int[][]> ret = new Vector<int[][]>();
        // Each null holds a place so that later entries keep their index. Dropping this one would
        // move hole1 to index 0 and shift every later entry down by one.
        ret.add(null);

        int[][] hole1 = {{4, 6, 6, 4}, {5, 5, 6, 6}};
        ret.add(hole1);

        // Indices 2 to 6 are empty.
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);

        int[][] hole7 = {{4, 6, 6, 4}, {5, 5, 7, 7}};
        ret.add(hole7);

        int[][] hole8 = {{4, 5, 5, 4}, {5, 5, 6, 6}};
        ret.add(hole8);

        // Indices 9 to 13 are empty.
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);
        ret.add(null);

        int[][] hole14 = {{4, 6, 6, 4}, {6, 6, 10, 10}};
        ret.add(hole14);

        // Index 15 is empty. It brings the list to 16 entries, the same count as the board and pad
        // lists.
        ret.add(null);
        return ret;
    }

    /**
     * Follows the same layout rules as generateChapter5Boards. There are 16 boards of two equal,
     * even-length rows, with pairs on adjacent cells. The first row's pairs start at odd indices
     * and the second row's at even ones.
     */
    private Vector<int[][]> generateChapter6Boards(){
        Vector<int[][]> boards = new Vector<int[][]>();

        int[][] board1 = new int[2][], board2 = new int[2][], board3 = new int[2][],
                board4 = new int[2][], board5 = new int[2][], board6 = new int[2][],
                board7 = new int[2][], board8 = new int[2][], board9 = new int[2][],
                board10 = new int[2][], board11 = new int[2][], board12 = new int[2][],
                board13 = new int[2][], board14 = new int[2][], board15 = new int[2][], board16 = new int[2][];

        // Widths in this list run from 4 to 12 cells.
        int[] board1R1 = new int[10];
        board1R1[1] = 4; board1R1[2] = 4; board1R1[3] = 5; board1R1[4] = 5;
        board1R1[5] = 8; board1R1[6] = 8; board1R1[7] = 1; board1R1[8] = 1;
        board1[0] = board1R1;
        int[] board1R2 = new int[10];
        board1R2[2] = 3; board1R2[3] = 3; board1R2[6] = 12; board1R2[7] = 12;
        board1R2[8] = 9; board1R2[9] = 9;
        board1[1] = board1R2;
        boards.add(board1);


        int[] board2R1 = new int[6];
        board2R1[1] = 5; board2R1[2] = 5; board2R1[3] = 9; board2R1[4] = 9;
        board2[0] = board2R1;
        int[] board2R2 = new int[6];
        board2R2[2] = 2; board2R2[3] = 2; board2R2[4] = 13; board2R2[5] = 13;
        board2[1] = board2R2;
        boards.add(board2);

        int[] board3R1 = new int[8];
        board3R1[1] = 4; board3R1[2] = 4; board3R1[3] = 10; board3R1[4] = 10;
        board3R1[5] = 4; board3R1[6] = 4;
        board3[0] = board3R1;
        int[] board3R2 = new int[8];
        board3R2[0] = 3; board3R2[1] = 3; board3R2[4] = 14; board3R2[5] = 14;
        board3R2[6] = 10; board3R2[7] = 10;
        board3[1] = board3R2;
        boards.add(board3);

        int[] board4R1 = new int[8];
        board4R1[1] = 8; board4R1[2] = 8; board4R1[3] = 5; board4R1[4] = 5;
        board4R1[5] = 3; board4R1[6] = 3;
        board4[0] = board4R1;
        int[] board4R2 = new int[8];
        board4R2[2] = 12; board4R2[3] = 12; board4R2[4] = 11; board4R2[5] = 11;
        board4R2[6] = 12; board4R2[7] = 12;
        board4[1] = board4R2;
        boards.add(board4);

        int[] board5R1 = new int[6];
        board5R1[1] = 8; board5R1[2] = 8; board5R1[3] = 10; board5R1[4] = 10;
        board5[0] = board5R1;
        int[] board5R2 = new int[6];
        board5R2[2] = 7; board5R2[3] = 7; board5R2[4] = 14; board5R2[5] = 14;
        board5[1] = board5R2;
        boards.add(board5);

        int[] board6R1 = new int[8];
        board6R1[1] = 9; board6R1[2] = 9; board6R1[3] = 5; board6R1[4] = 5;
        board6R1[5] = 3; board6R1[6] = 3;
        board6[0] = board6R1;
        int[] board6R2 = new int[8];
        board6R2[2] = 13; board6R2[3] = 13; board6R2[4] = 11; board6R2[5] = 11;
        board6R2[6] = 13; board6R2[7] = 13;
        board6[1] = board6R2;
        boards.add(board6);

        int[] board7R1 = new int[8];
        board7R1[1] = 9; board7R1[2] = 9; board7R1[3] = 6; board7R1[4] = 6;
        board7R1[5] = 3; board7R1[6] = 3;
        board7[0] = board7R1;
        int[] board7R2 = new int[8];
        board7R2[2] = 11; board7R2[3] = 11; board7R2[4] = 13; board7R2[5] = 13;
        board7R2[6] = 11; board7R2[7] = 11;
        board7[1] = board7R2;
        boards.add(board7);

        int[] board8R1 = new int[6];
        board8R1[1] = 2; board8R1[2] = 2; board8R1[3] = 9; board8R1[4] = 9;
        board8[0] = board8R1;
        int[] board8R2 = new int[6];
        board8R2[0] = 6; board8R2[1] = 6; board8R2[4] = 13; board8R2[5] = 13;
        board8[1] = board8R2;
        boards.add(board8);

        int[] board9R1 = new int[4];
        board9R1[1] = 9; board9R1[2] = 9;
        board9[0] = board9R1;
        int[] board9R2 = new int[4];
        board9R2[2] = 13; board9R2[3] = 13;
        board9[1] = board9R2;
        boards.add(board9);

        int[] board10R1 = new int[12];
        board10R1[1] = 2; board10R1[2] = 2; board10R1[3] = 7; board10R1[4] = 7;
        board10R1[5] = 10; board10R1[6] = 10; board10R1[7] = 7; board10R1[8] = 7;
        board10R1[9] = 2; board10R1[10] = 2;
        board10[0] = board10R1;
        int[] board10R2 = new int[12];
        board10R2[0] = 4; board10R2[1] = 4; board10R2[4] = 4; board10R2[5] = 4;
        board10R2[6] = 11; board10R2[7] = 11; board10R2[8] = 14; board10R2[9] = 14;
        board10R2[10] = 11; board10R2[11] = 11;
        board10[1] = board10R2;
        boards.add(board10);

        int[] board11R1 = new int[6];
        board11R1[1] = 9; board11R1[2] = 9; board11R1[3] = 6; board11R1[4] = 6;
        board11[0] = board11R1;
        int[] board11R2 = new int[6];
        board11R2[2] = 11; board11R2[3] = 11; board11R2[4] = 13; board11R2[5] = 13;
        board11[1] = board11R2;
        boards.add(board11);

        int[] board12R1 = new int[6];
        board12R1[1] = 6; board12R1[2] = 6; board12R1[3] = 8; board12R1[4] = 8;
        board12[0] = board12R1;
        int[] board12R2 = new int[6];
        board12R2[2] = 3; board12R2[3] = 3; board12R2[4] = 12; board12R2[5] = 12;
        board12[1] = board12R2;
        boards.add(board12);

        int[] board13R1 = new int[4];
        board13R1[1] = 8; board13R1[2] = 8;
        board13[0] = board13R1;
        int[] board13R2 = new int[4];
        board13R2[2] = 12; board13R2[3] = 12;
        board13[1] = board13R2;
        boards.add(board13);

        int[] board14R1 = new int[10];
        board14R1[1] = 2; board14R1[2] = 2; board14R1[3] = 7; board14R1[4] = 7;
        board14R1[5] = 9; board14R1[6] = 9; board14R1[7] = 5; board14R1[8] = 5;
        board14[0] = board14R1;
        int[] board14R2 = new int[10];
        board14R2[0] = 1; board14R2[1] = 1; board14R2[4] = 1; board14R2[5] = 1;
        board14R2[6] = 11; board14R2[7] = 11; board14R2[8] = 13; board14R2[9] = 13;
        board14[1] = board14R2;
        boards.add(board14);

        int[] board15R1 = new int[8];
        board15R1[1] = 8; board15R1[2] = 8; board15R1[3] = 10; board15R1[4] = 10;
        board15R1[5] = 5; board15R1[6] = 5;
        board15[0] = board15R1;
        int[] board15R2 = new int[8];
        board15R2[2] = 7; board15R2[3] = 7; board15R2[4] = 14; board15R2[5] = 14;
        board15R2[6] = 12; board15R2[7] = 12;
        board15[1] = board15R2;
        boards.add(board15);

        int[] board16R1 = new int[6];
        board16R1[1] = 10; board16R1[2] = 10; board16R1[3] = 7; board16R1[4] = 7;
        board16[0] = board16R1;
        int[] board16R2 = new int[6];
        board16R2[2] = 11; board16R2[3] = 11; board16R2[4] = 14; board16R2[5] = 14;
        board16[1] = board16R2;
        boards.add(board16);

        return boards;
    }

    /**
     * Has the same shape as generateChapter5Pads: 16 cases of four-int rows. Here each case has
     * four or five rows.
     */
    private Vector<int[][]> generateChapter6Pads(){
        Vector<int[][]> pads = new Vector<int[][]>();
        int[][] case0 = {{2, 2, 6, 6}, {6, 2, 4, 8}, {2, 6, 6, 10}, {2, 10, 4, 4}};
        pads.add(case0);

        int[][] case1 = {{3, 4, 7, 8}, {2, 6, 6, 6}, {1, 8, 5, 4}, {4, 6, 4, 10}, {4, 2, 4, 8}};
        pads.add(case1);

        int[][] case2 = {{2, 5, 5, 11}, {3, 7, 8, 9}, {5, 3, 7, 7}, {4, 9, 6, 5}};
        pads.add(case2);

        int[][] case3 = {{3, 7, 5, 3}, {4, 1, 4, 10}, {3, 3, 7, 5}, {1, 5, 5, 7}};
        pads.add(case3);

        int[][] case4 = {{5, 3, 4, 9}, {3, 2, 5, 7}, {3, 5, 7, 12}, {6, 5, 5, 11}};
        pads.add(case4);

        int[][] case5 = {{1, 8, 5, 3}, {3, 10, 7, 1}, {3, 3, 7, 8}, {1, 1, 6, 6}, {3, 6, 5, 10}};
        pads.add(case5);

        int[][] case6 = {{6, 4, 5, 10}, {3, 10, 7, 6}, {1, 6, 3, 2}, {2, 8, 5, 2}, {2, 4, 6, 8}};
        pads.add(case6);

        int[][] case7 = {{2, 9, 7, 5}, {4, 9, 6, 3}, {4, 3, 6, 9}, {3, 5, 7, 7}, {3, 7, 8, 9}};
        pads.add(case7);

        int[][] case8 = {{3, 11, 7, 6}, {2, 9, 7, 4}, {2, 6, 6, 2}, {2, 4, 7, 9}, {3, 2, 6, 11}};
        pads.add(case8);

        int[][] case9 = {{2, 7, 7, 8}, {2, 8, 5, 3}, {4, 3, 5, 12}, {7, 7, 4, 12}};
        pads.add(case9);

        int[][] case10 = {{5, 3, 3, 10}, {3, 3, 7, 8}, {1, 5, 5, 10}, {1, 8, 7, 5}};
        pads.add(case10);

        int[][] case11 = {{1, 4, 4, 6}, {2, 6, 6, 4}, {3, 2, 7, 6}, {4, 4, 5, 8}};
        pads.add(case11);

        int[][] case12 = {{2, 2, 6, 7}, {2, 4, 6, 9}, {6, 2, 2, 9}, {6, 4, 2, 7}};
        pads.add(case12);

        int[][] case13 = {{1, 2, 4, 8}, {2, 7, 4, 11}, {4, 5, 6, 7}, {4, 2, 7, 5}, {1, 5, 7, 2}};
        pads.add(case13);

        int[][] case14 = {{4, 5, 7, 11}, {3, 11, 8, 9}, {2, 9, 9, 11}, {5, 3, 5, 8}, {1, 11, 6, 5}};
        pads.add(case14);

        int[][] case15 = {{4, 2, 6, 11}, {4, 4, 7, 9}, {2, 6, 8, 6}, {3, 9, 6, 4}, {4, 11, 6, 2}};
        pads.add(case15);

        return pads;
    }

	
	/**
	 * One entry per board, in the same order as the chapter's board list. A null entry means that
	 * board has no holes. The list must be at least as long as the board list, because
	 * generatePcbs calls get(i) for every board.
	 */
	private Vector<int[][]> generateChapter6Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		// A hole is a polygon given as an x row and a y row, paired by index. Here it is (4,4),
		// (5,4), (5,6), (4,6): a rectangle one unit wide and two tall.
		ret.add(new int[][] {{4, 5, 5, 4}, {4, 4, 6, 6}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(new int[][] {{4, 5, 5, 4}, {6, 6, 7, 7}});
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	/**
	 * Each board is an outline polygon. Row 0 holds the x coordinates and row 1 the matching y
	 * coordinates, so both rows must be the same length. Consecutive vertices share an x or a y,
	 * so every edge is horizontal or vertical.
	 */
	private Vector<int[][]> generateChapter7Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		// Vertices (0,2), (5,2), (5,0), (8,0), (8,13), (0,13).
		boards.add(new int[][] {
				{0, 5, 5, 8, 8, 0},
				{2, 2, 0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0, 0, 1, 1, 0},
				{0, 0, 13, 13, 8, 8, 4, 4}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 7, 7, 9, 9, 0},
				{0, 0, 2, 2, 13, 13}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 10, 10, 6, 6, 0},
				{0, 0, 12, 12, 14, 14}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 4, 4, 9, 9, 7, 7, 1, 1, 0},
				{1, 1, 0, 0, 8, 8, 12, 12, 6, 6}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 0},
				{0, 0, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 3, 3, 0},
				{0, 0, 14, 14, 11, 11}
				});
		boards.add(new int[][] {
				{0, 2, 2, 9, 9, 2, 2, 0},
				{1, 1, 0, 0, 14, 14, 13, 13}
				});
		boards.add(new int[][] {
				{0, 11, 11, 2, 2, 0},
				{0, 0, 15, 15, 11, 11}
				});
		boards.add(new int[][] {
				{0, 10, 10, 3, 3, 0},
				{0, 0, 14, 14, 12, 12}
				});
		boards.add(new int[][] {
				{0, 8, 8, 10, 10, 0},
				{0, 0, 3, 3, 15, 15}
				});
		
		return boards;
	}
	
	/**
	 * One pad array per board, in board order. Each row holds four values, and the whole array
	 * goes to Pcb.addPads. The board list sets how many Pcbs are built, so this list needs at
	 * least as many entries.
	 */
	private Vector<int[][]> generateChapter7Pads() {
		Vector<int[][]> pads = new Vector<int[][]>();
		pads.add(new int[][] {
				{6, 1, 2, 11},
				{4, 3, 4, 10},
				{2, 4, 5, 8},
				{4, 6, 7, 10}
				});
		pads.add(new int[][] {
				{2, 2, 6, 6},
				{6, 2, 3, 8},
				{2, 10, 4, 3},
				{5, 8, 4, 5},
				{2, 6, 6, 10}
				});
		pads.add(new int[][] {
				{2, 2, 8, 12},
				{4, 2, 5, 10},
				{9, 7, 6, 12},
				{1, 7, 5, 6},
				{3, 7, 7, 7},
				{5, 8, 5, 4}
				});
		pads.add(new int[][] {
				{4, 2, 2, 9},
				{2, 3, 6, 9},
				{6, 6, 4, 8},
				{1, 6, 6, 3},
				{4, 10, 4, 4}
				});
		pads.add(new int[][] {
				{4, 2, 2, 10},
				{2, 2, 6, 10},
				{2, 5, 6, 5},
				{2, 7, 6, 2},
				{4, 4, 6, 7}
				});
		pads.add(new int[][] {
				{4, 1, 2, 5},
				{5, 3, 1, 11},
				{2, 9, 6, 5},
				{6, 7, 4, 11},
				{3, 3, 6, 9},
				{2, 7, 7, 11}
				});
		pads.add(new int[][] {
				{2, 3, 2, 10},
				{2, 5, 4, 11},
				{6, 4, 6, 10},
				{3, 7, 7, 8},
				{1, 8, 9, 7},
				{5, 8, 6, 6}
				});
		pads.add(new int[][] {
                {3, 3, 9, 6},
                {1, 4, 7, 9},
                {1, 6, 5, 4},
                {3, 9, 7, 3},
                {5, 11, 9, 4}
                });
		pads.add(new int[][] {
				{7, 2, 2, 6},
				{4, 2, 4, 8},
				{2, 4, 7, 7},
				{5, 5, 6, 10}
				});
		pads.add(new int[][] {
				{4, 4, 4, 8},
				{3, 10, 6, 3},
				{5, 10, 7, 6},
				{5, 6, 8, 8},
				{3, 6, 7, 10},
				{2, 8, 6, 8}
				});
		pads.add(new int[][] {
				{2, 2, 6, 7},
				{2, 4, 6, 9},
				{4, 9, 6, 2},
				{2, 7, 6, 4},
				{2, 9, 4, 5}
				});
		pads.add(new int[][] {
				{4, 3, 5, 8},
				{6, 3, 7, 9},
				{3, 5, 8, 7},
				{2, 7, 7, 5},
				{3, 9, 6, 11},
				{5, 6, 4, 11}
				});
		pads.add(new int[][] {
				{5, 3, 7, 11},
				{6, 5, 5, 9},
				{3, 7, 3, 11},
				{4, 5, 8, 9},
				{3, 3, 7, 7},
				{2, 9, 7, 3}
				});
		pads.add(new int[][] {
				{4, 11, 8, 4},
				{2, 10, 6, 3},
				{4, 3, 9, 8},
				{2, 3, 4, 8},
				{4, 6, 6, 11},
				{7, 7, 8, 10},
				{2, 7, 9, 6}
				});
		pads.add(new int[][] {
				{4, 2, 2, 11},
				{2, 4, 6, 8},
				{2, 7, 5, 7},
				{2, 9, 8, 9},
				{4, 8, 8, 4},
				{4, 5, 8, 11},
				{6, 2, 8, 7}
				});
		pads.add(new int[][] {
				{8, 7, 7, 9},
				{2, 4, 8, 11},
				{2, 7, 6, 2},
				{2, 11, 5, 6},
				{4, 2, 3, 9},
				{8, 4, 5, 9},
				{4, 5, 5, 12}
				});
		return pads;
	}
	
	/**
	 * All sixteen entries are null, so no board here gets holes. The list still has to be as long
	 * as the board list.
	 */
	private Vector<int[][]> generateChapter7Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	private Vector<int[][]> generateChapter8Boards() {
		Vector<int[][]> boards = new Vector<int[][]>();
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 10, 10}
				});
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 11, 11}
				});
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 10, 10}
				});
		boards.add(new int[][] {
				{0, 1, 1, 8, 8, 0},
				{2, 2, 0, 0, 12, 12}
				});
		boards.add(new int[][] {
				{0, 1, 1, 7, 7, 8, 8, 0},
				{2, 2, 0, 0, 2, 2, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 2, 2, 0},
				{0, 0, 13, 13, 10, 10}
				});
		boards.add(new int[][] {
				{0, 8, 8, 7, 7, 8, 8, 0},
				{0, 0, 4, 4, 7, 7, 12, 12}
				});
		boards.add(new int[][] {
				{0, 9, 9, 0},
				{0, 0, 13, 13}
				});
		boards.add(new int[][] {
				{0, 8, 8, 10, 10, 0},
				{0, 0, 2, 2, 14, 14}
				});
		boards.add(new int[][] {
				{0, 7, 7, 0},
				{0, 0, 12, 12}
				});
		boards.add(new int[][] {
				{0, 7, 7, 10, 10, 0},
				{0, 0, 3, 3, 14, 14}
				});
		boards.add(new int[][] {
				{0, 6, 6, 9, 9, 0},
				{0, 0, 2, 2, 13, 13}
				});
		boards.add(new int[][] {
				{0, 2, 2, 10, 10, 8, 8, 0},
				{2, 2, 0, 0, 13, 13, 15, 15}
				});
		boards.add(new int[][] {
				{0, 2, 2, 12, 12, 0},
				{4, 4, 0, 0, 17, 17}
				});
		boards.add(new int[][] {
				{0, 10, 10, 0},
				{0, 0, 14, 14}
				});
		boards.add(new int[][] {
				{0, 9, 9, 11, 11, 2, 2, 0},
				{0, 0, 2, 2, 16, 16, 14, 14}
				});
		return boards;
	}
	
	private Vector<int[][]> generateChapter8Pads() {
		Vector<int[][]> pads = new Vector<int[][]>();
		pads.add(new int[][] {
				{2, 2, 5, 6},
				{2, 8, 4, 4},
				{6, 8, 4, 5},
				{6, 2, 3, 6}
				});
		pads.add(new int[][] {
				{2, 3, 4, 8},
				{1, 4, 2, 8},
				{1, 6, 3, 4},
				{2, 1, 3, 6}
				});
		pads.add(new int[][] {
				{4, 1, 5, 5},
				{4, 8, 4, 2},
				{6, 8, 3, 5},
				{2, 8, 4, 3}
				});
		pads.add(new int[][] {
				{3, 2, 3, 8},
				{6, 2, 3, 5},
				{3, 3, 5, 7},
				{6, 9, 3, 7},
				{4, 10, 4, 5}
				});
		pads.add(new int[][] {
				{6, 4, 3, 7},
				{6, 9, 3, 5},
				{5, 7, 3, 2},
				{1, 4, 4, 9},
				{2, 9, 3, 4}
				});
		pads.add(new int[][] {
				{6, 4, 3, 7},
				{4, 5, 2, 9},
				{5, 6, 3, 10},
				{6, 10, 4, 8},
				{7, 9, 5, 3}
				});
		pads.add(new int[][] {
				{7, 3, 5, 7},
				{5, 9, 5, 5},
				{5, 6, 5, 2},
				{3, 3, 4, 9},
				{6, 9, 5, 4}
				});
		pads.add(new int[][] {
                {2, 8, 6, 3},
                {6, 10, 4, 5},
                {4, 3, 4, 8},
                {6, 8, 2, 3},
                {4, 11, 1, 5},
                {2, 10, 7, 5}
                });
		pads.add(new int[][] {
				{7, 7, 5, 4},
				{2, 4, 5, 7},
				{2, 3, 8, 4},
				{8, 3, 5, 6},
				{5, 3, 4, 10},
				{6, 10, 3, 7}
				});
		pads.add(new int[][] {
				{4, 4, 5, 10},
				{5, 2, 3, 8},
				{3, 6, 5, 4},
				{3, 10, 5, 6},
				{2, 10, 5, 8}
				});
		pads.add(new int[][] {
				{8, 5, 5, 7},
				{6, 5, 6, 9},
				{4, 7, 2, 11},
				{8, 7, 3, 3},
				{3, 9, 6, 3},
				{7, 11, 3, 5}
				});
		pads.add(new int[][] {
				{6, 3, 3, 8},
				{6, 7, 2, 2},
				{3, 4, 3, 10},
				{6, 5, 6, 9},
				{2, 6, 4, 2},
				{3, 6, 6, 11}
				});
		pads.add(new int[][] {
				{7, 8, 3, 9},
				{7, 10, 4, 6},
				{4, 7, 6, 4},
				{8, 11, 2, 7},
				{4, 3, 6, 7},
				{4, 10, 6, 6}
				});
		pads.add(new int[][] {
				{5, 9, 3, 13},
				{4, 4, 8, 13},
				{4, 13, 6, 7},
				{5, 5, 7, 13},
				{9, 13, 6, 9},
				{5, 13, 6, 5},
				{7, 4, 7, 11}
				});
		pads.add(new int[][] {
				{7, 3, 5, 10},
				{6, 2, 7, 7},
				{6, 11, 4, 2},
				{3, 11, 6, 6},
				{7, 9, 3, 6},
				{8, 10, 4, 9},
				{4, 7, 4, 12}
				});
		pads.add(new int[][] {
				{5, 3, 5, 10},
				{7, 5, 5, 12},
				{5, 14, 5, 6},
				{3, 7, 7, 11},
				{3, 4, 5, 8},
				{3, 13, 7, 7},
				{3, 9, 7, 2}
				});
		return pads;
	}
	
	private Vector<int[][]> generateChapter8Holes() {
		Vector<int[][]> ret = new Vector<int[][]>();
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		ret.add(null);
		return ret;
	}
	
	/**
	 * Builds one Pcb per board, and the board count sets the array length. pads must have an entry
	 * for every index, and so must holes when it is not null, or Vector.get throws
	 * ArrayIndexOutOfBoundsException. A null holes list, or a null entry in it, leaves that board
	 * without holes.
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
	
	/**
	 * Returns the Pcb for a 1-based stage, so stage 1 reads element 0. A chapter below 1 or above
	 * pcbs.size() falls back to chapter 1. The stage is not range-checked: 0 or a value above the
	 * stage count throws ArrayIndexOutOfBoundsException.
	 */
	public static Pcb getPcb(int chapter, int stage) {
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
			activities.clear();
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
