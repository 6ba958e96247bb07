package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;
import java.util.Vector;
import prirevia.android.product.routeraqua.pcb.Pcb;

/**
 * Shared state lives in static fields, so every instance sees the same generated ID and the same
 * chapter data.
 */
public class Property {
    private static String applicationUniqueID = null;
    private static Vector<Pcb[]> pcbs;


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

}
