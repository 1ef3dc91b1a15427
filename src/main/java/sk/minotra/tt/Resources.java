/*
 * Holds the game's screen size, loaded images and sprites, HUD layout positions and small
 * animation counters as static fields, and loads and releases them in phases. loadInitialResources
 * must run first because it reads the screen size that every image path and layout below uses;
 * loadSplashResources, loadMenuResources (which also loads all object sprites through
 * loadGameObjects) and loadGameResources follow. The splash, menu and game phases have release
 * methods that null fields and call System.gc(). Layout methods such as prepareStatusBar and
 * prepareRightAndLeftButtons compute positions once, and the paint and update methods read them
 * each frame. A small stepper (setDda, dda, getDdaPosX/Y) moves a point towards a target through
 * shared private state.
 */
package sk.minotra.tt;

import android.graphics.Bitmap;

import inlogic.android.app.InlogicSimpleActivity;

import java.util.Vector;

import simple.core.Application;
import simple.core.Device;
import simple.debug.DebugOutput;
import simple.scene.Sprite;
import simple.video.Graphics;
import simple.video.Image;

public class Resources {
    /**
     * List slide offset: prepareListScrolling sets it to 0, resetListAnimation to -iPosYShiftList,
     * and updateList subtracts iListSpeed while entering and adds it while leaving.
     */
    public static int angleFinishMovement;
    /**
     * Screen size in pixels, read in loadInitialResources; every image path and layout method
     * below depends on it.
     */
    public static int iScreenW, iScreenH;
    /**
     * Scratch buffer shared by createImage and createSizeImage; each call clears it first, so a
     * path built in it is only valid until the next image load.
     */
    public static StringBuffer pStringBuffer = new StringBuffer();
    public static boolean bTouchActivated = true;
    //resources
    public static boolean animationRun = true;
    public static Image pImgLogo = null;
    public static Image pImgSplash = null;
    /**
     * Width threshold: screens at least this wide load the opaque sheets as RGB_565, narrower ones
     * as ARGB_8888.
     */
    public static int WSIZEBUFFER = 800;
    public static Image pImgBck = null;
    public static int xCountBck;
    public static int yCountBck;
    public static Sprite pSprStars = null;
    /**
     * Move counter as a zero-padded string of at least three digits, rebuilt by intToStringMove.
     */
    public static String sCountMove = "000";
    /**
     * Time text drawn in challenge mode; convertTime overwrites it with only the seconds part of
     * lTime.
     */
    public static String sTime = "00-00";
    public static int iCountMove = 0;
    /**
     * Remaining time in milliseconds; decrementTime, incrementTime and setTime change it and each
     * calls convertTime afterwards.
     */
    public static long lTime = 0;
    public static long lSaveTime;
    public static long lNewTime;
    /**
     * Lives drawn by paintLifes, which has three slots, so values from 0 to 3 fit.
     */
    public static int iPlayerLife = 0;
    public static final int EASY = 0;
    public static final int MEDIUM = 1;
    public static final int HARD = 2;
    /**
     * Set by prepareStatusBar to a quarter of the screen height.
     */
    public static int iKeySlice;
    public static int iDifficulty;
    public static int iRoundNum;
    /**
     * First object type loaded by loadGameObjects and createZoomedObjects; loadGameObjects resets
     * it to 0.
     */
    public static int iStartObject;
    /**
     * Type values double as indices into objectFile and sprGameObject; TYPE_BOMB is the last
     * index, which has no split halves.
     */
    public static final int TYPE_PINAPPLE = 0;
    public static final int TYPE_FROZEN_PINAPPLE = 11;
    public static final int TYPE_BOMB = 12;
    public static final int TYPE_PIZZA = 14;
    public static String sScore;
    public static String sBestScore;
    public static String sSliceCount;
    public static int iPosXGameLiveText;
    public static int iPosYGameLiveText;
    public static int iPosYList;
    public static int iPosXInstr;
    public static int iPosYInstr;
    public static int iPosXShiftRightButton;
    public static int iPosXShiftLeftButton;
    public static boolean bButtonOut;
    public static boolean bListOut;
    public static Image pImgFlashScreen = null;
    //sprites
    public static Sprite pSprLives = null;
    public static Image pImgMenuFont = null;
    public static Sprite pSprTable = null, pSprCupsIcon = null, pSprScoreStarsMini, pSprScoreStars = null;
    public static Image pImgBoard = null;
    public static Image pImgCombo = null;
    public static Sprite pSprComboValue = null;
    public static Image pImgBoardShort = null;
    public static Sprite pSprMenuIcons = null;
    public static Sprite pSprStatusIcons = null;
    public static Sprite pSprButtonIcons = null;
    public static Image pImgScreenButtons = null;
    public static Image pImgPauseButton = null;
    public static Image pImgTransparency = null;
    public static Sprite pSprPizzaSlice = null;
    public static Sprite pSprBaloons = null, pSprBaloonsOff = null;
    public static Sprite pSprWindows = null;
    public static Image pImgNewLife = null;
    public static Image pImgSlowdown = null;
    public static Image pImgSpeedup = null;
    /**
     * One sheet per type, plus two halves per type at indices 2*i and 2*i+1; the last type loads
     * no halves, so its two slots stay null.
     */
    public static Sprite sprGameObject[] = null,  sprGameObjectPart[] = null;
    /**
     * Zoomed copies, created only on screens wider than 1024 pixels outside the two
     * package-name-marked builds; null otherwise.
     */
    public static Sprite sprGameObjectMin[] = null,  sprGameObjectMax[] = null,
                         sprGameObjectPartMax[] = null;
    public static Sprite sprSplash = null;
    public static Sprite sprExplosion = null, sprExplosionMax = null;
    public static Sprite sprSliceEffect = null;
    public static Sprite sprParticles[] = null;
    public static Sprite pSprChalengeIcons = null;
    public static Image pImgScore = null;
    public static Image pImgBonus = null;
    public static Image pImgPerfect = null;
    public static Sprite pSprCups = null;
    public static int iGameType;
    public static final int GT_ARCADE = 0;
    public static final int GT_CHALLENGE = 1;
    public static final int GT_MEMORY = 2;
    public static int iHCupsIcon, iWCupsIcon;
    /**
     * Menu table size in skin tiles, read by paintMenuTableBackground.
     */
    public static int hCountMenuTable, wCountMenuTable;
    public static Sprite pSprBonusIcons = null;
    public static Sprite pSprBonus[] = null;
    public static Image pImgLuigi = null;
    public static int BUTTON_OK = 0;
    public static int BUTTON_FALSE = 1;
    public static int BUTTON_SOUND_OFF = 2;
    public static int BUTTON_SOUND_ONN = 3;
    public static int BUTTON_PLAY = 6;
    public static int BUTTON_QUIT = 5;
    public static int BUTTON_BACK = 4;
    public static int BUTTON_ACHIEVEMENT = 7;
    public static int BUTTON_LOCK = 8;
    public static int BUTTON_PAUSE = 9;
    public static int BUTTON_SPACE = 10;
    public static int iWPizzaSlice, iHPizzaSlice;
    public static int iHBaloons = 0, iWBaloons = 0;
    public static int iHBaloonsOff = 0, iWBaloonsOff = 0;
    public static int iWWindows = 0, iHWindows = 0;
    public static int iHTable, iWTable;
    public static int iWBoard, iHBoard;
    public static int iGameLiveY;
    public static int iMenuTableX, iMenuTableY;
    public static int iMenuUpTableX, iMenuUpTableY;
    public static int iHCups, iWCups;
    public static int iHChalengeIcons, iWChalengeIcons;
    static int ddaStarSpeed = 5;
    private static int startX, startY;
    public static int iPosYStatusBoard, iPosXStatusBoard;
    public static int iPosYStatusBoardShort, iPosXStatusBoardShort;
    public static int iPosYBoardShift, iPosYBoardShortShift;
    public static int iWBoardShort, iHBoardShort;
    /**
     * Margin in pixels between the screen edge and the menu buttons and the lives row.
     */
    public static int BUTTON_OFFSET = 3;
    public static int iPosXBoard, iPosXBoardShort, iPosYStatusIcons;
    public static int iPosXStatusLeftIcon, iPosYStatusText;
    public static int iPosXStatusRightIcon;
    public static int iPosXStatusTimeText, iPosXStatusSlicedText;
    public static int iHStatusIcons, iWStatusIcons;
    public static int iHMenuIcons, iWMenuIcons;
    public static int iPosXCupIcon, iPosXBoardIcon;
    public static int iPosYShiftCupIcon, iPosYShiftBoardIcon;
    public static int iPosXUpTable, iPosYUpTable, iPosXMenuText;
    /**
     * Number of object types; the load loops index objectFile up to it, so it must not exceed
     * objectFile.length.
     */
    public static int TYPE_COUNT = 13;
    public static int iPosYShiftList;
    public static int START_MENU_ICON_LEFT = 0;
    public static int START_MENU_ICON_RIGHT = 1;
    /**
     * Wrapped lines from prepareMultiLineText and prepareMultiLineTitleText.
     */
    static Vector vecMultipleLines = new Vector();
    public static Vector vecMultipleLinesDescription = new Vector();
    /**
     * Base file names, one per type index; the loaders append .png, _A.png and _B.png.
     */
    public static String[] objectFile = {"ananas", "brokolica", "cesnak", "cibula", "huba",
                                         "kukurica", "oliva", "paprika", "paradajka", "salama",
                                         "syr", "ananas_bonus", "bomba"};
    public static int iLeftButtonX, iLeftButtonY;
    public static int iRightButtonX, iRightButtonY;
    public static int iRightButtonIconX, iRightButtonIconY;
    public static int iLeftButtonIconX, iLeftButtonIconY;
    /**
     * OBJECTS_IN_ROW times OBJECTS_IN_COL gives this count (5 × 3 = 15), the grid each object
     * sheet is cut into.
     */
    public static int OBJECT_FRAMES = 15;
    public static int OBJECTS_IN_ROW = 5;
    public static int OBJECTS_IN_COL = 3;
    public static int iRightGameButtonX , iRightGameButtonY;
    /**
     * Zoom ratios where 1000 means unscaled; initObjectsZoom replaces both.
     */
    public static int zoomMin = 1000;
    public static int zoomMax = 1000;
    public static int iListCenterY = 0;
    public static int iHList = 0;
    /**
     * Pixels added to the button and list offsets on each update() call.
     */
    public static int iButtonSpeed = 50;
    public static int iListSpeed = 50;
    public static int iWSplash, iHSplash;
    public static int iMemoryTrophy;

    /**
     * Picks Texts.iLanguage from the locale prefix: en gives 0, fr 1, de 2, es 3, pt 4; a null
     * locale or any other prefix leaves 0. The chain stops at the first match, so a value starting
     * with "de" sets 2 and the later tests never run.
     */
    private static void setLang() {
        MyApplication.getSingleton().getDevice();
        String strDefaultLanguage = Device.getSingleton().getPropertyAsString("locale");
        Texts.iLanguage = 0;
        if (strDefaultLanguage != null) {
            boolean bSupported = false;

            bSupported |= strDefaultLanguage.startsWith("en");
            if (bSupported) {
                Texts.iLanguage = 0;
            } else {
                bSupported |= strDefaultLanguage.startsWith("de");
                if (bSupported) {
                    Texts.iLanguage = 2;
                } else {
                    bSupported |= strDefaultLanguage.startsWith("fr");
                    if (bSupported) {
                        Texts.iLanguage = 1;
                    } else {
                        bSupported |= strDefaultLanguage.startsWith("es");
                        if (bSupported) {
                            Texts.iLanguage = 3;
                        }
                        else {
                            bSupported |= strDefaultLanguage.startsWith("pt");
                            if (bSupported) {
                                Texts.iLanguage = 4;
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds the screen width down to the nearest supported folder and reads the image from it;
     * e.g. a 1024×600 screen reads "/800x480" + strResName. Screens narrower than 320 use their
     * own size as the folder. The name is appended straight after the folder, so callers pass it
     * with a leading slash.
     */
    public static Image createImage(String strResName) {
        int iWCreate = iScreenW;
        int iHCreate = iScreenH;

        if (iScreenW >= 1920) {
            iWCreate = 1920;
            iHCreate = 1080;
        } else if (iScreenW >= 1280) {
            iWCreate = 1280;
            iHCreate = 720;
        } else if (iScreenW >= 800) {
            iWCreate = 800;
            iHCreate = 480;
        } else if (iScreenW >= 640) {
            iWCreate = 640;
            iHCreate = 360;
        } else if (iScreenW >= 320) {
            iWCreate = 320;
            iHCreate = 240;
        }

        pStringBuffer.setLength(0);
        pStringBuffer.append("/");
        pStringBuffer.append(iWCreate);
        pStringBuffer.append("x");
        pStringBuffer.append(iHCreate);
        pStringBuffer.append(strResName);

        return new Image(pStringBuffer.toString());
    }

    /**
     * Builds the folder from the exact screen width and the height capped at 600, e.g. 1024×768
     * gives "/1024x600"; callers check isLoaded() and fall back to createImage when that folder
     * has no such file.
     */
    public static Image createSizeImage(String strResName) {
        pStringBuffer.setLength(0);
        pStringBuffer.append("/");
        pStringBuffer.append(iScreenW);
        pStringBuffer.append("x");
        // Nook builds 1440 wide use the 900 high images
        if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") && iScreenW == 1440) {
            pStringBuffer.append(900);
        } else if (iScreenH >= 600) {
            pStringBuffer.append(600);
        } else {
            pStringBuffer.append(iScreenH);
        }
        pStringBuffer.append(strResName);
        return new Image(pStringBuffer.toString());
    }

    /**
     * Sets iScreenW and iScreenH, which every later path and layout needs. The menu font loads
     * under the wide or narrow config, then ARGB_4444 is restored so later images default to it.
     */
    public static void loadInitialResources() {
        DebugOutput.traceIn(100, "Resources", "loadInitialResources()");
        iScreenW = Application.getSingleton().getDevice().getScreen().getWidth();
        iScreenH = Application.getSingleton().getDevice().getScreen().getHeight();
        if (iScreenW >= WSIZEBUFFER) {
            Image.setImageConfig(Bitmap.Config.RGB_565);
        } else {
            Image.setImageConfig(Bitmap.Config.ARGB_8888);
        }
        pImgMenuFont = createImage("/font_menu.png");
        Image.setImageConfig(Bitmap.Config.ARGB_4444);

        FontDef.loadFonts();

        setLang();

        DebugOutput.traceOut(100, "Resources", "loadInitialResources()");
    }

    /**
     * Tries the size-exact splash first, then the rounded folder; the background loads under the
     * same opaque config before ARGB_4444 is restored.
     */
    public static void loadSplashResources() {
        DebugOutput.traceIn(100, "Resources", "loadSplashResources()");
        if (iScreenW >= WSIZEBUFFER) {
            Image.setImageConfig(Bitmap.Config.RGB_565);
        } else {
            Image.setImageConfig(Bitmap.Config.ARGB_8888);
        }
        pImgSplash = createSizeImage("/splash.png");
        if (!pImgSplash.isLoaded()) {
            pImgSplash = createImage("/splash.png");
        }
        pImgBck = createImage("/bg.png");
        Image.setImageConfig(Bitmap.Config.ARGB_4444);
        DebugOutput.traceOut(100, "Resources", "loadSplashResources()");
    }

    public static void releaseSplashResources() {
        DebugOutput.traceIn(100, "Resources", "releaseSplashResources()");
        pImgSplash = null;
        System.gc();
        DebugOutput.traceOut(100, "Resources", "releaseSplashResources()");
    }

    /**
     * Loads the menu skin, icons and board, centres the board, and then loads every object sprite,
     * so those are in memory before play starts. Runs after loadInitialResources, since the board
     * offset reads Texts.getFontHeight().
     */
    public static void loadMenuResources() {
        DebugOutput.traceIn(100, "Resources", "loadMenuResources()");
        Image img = createSizeImage("/dcSkin.png");
        if (img.isLoaded()) {
            // Three frames, used as top, middle and bottom pieces by paintListAnimation2.
            pSprTable = new Sprite(img, 1, 3);
        } else {
            pSprTable = new Sprite(createImage("/dcSkin.png"), 1, 3);
        }

        iHTable = pSprTable.getHeight();
        iWTable = pSprTable.getWidth();
        pImgLogo = createImage("/I.png");
        pSprButtonIcons = new Sprite(createImage("/icons.png"), 13, 1);
        pImgScreenButtons = createImage("/buton.png");
        pSprCupsIcon = new Sprite(createImage("/menu_cups.png"), 3, 1);
        iHCupsIcon = pSprCupsIcon.getHeight();
        iWCupsIcon = pSprCupsIcon.getWidth();
        pSprScoreStarsMini = new Sprite(createImage("/score_stars_mini.png"), 2, 1);
        pImgBoard = createImage("/board.png");
        // Centres the board: e.g. a screen 800 wide and a board 500 wide give x = 150;
        // iPosYBoardShift centres one text line inside the board's height.
        iPosXBoard = (iScreenW - pImgBoard.getWidth()) >> 1;
        iPosYBoardShift = (pImgBoard.getHeight() - Texts.getFontHeight()) >> 1;
        pSprMenuIcons = new Sprite(createImage("/menu_icons.png"), 7, 1);
        iHMenuIcons = pSprMenuIcons.getHeight();
        iWMenuIcons = pSprMenuIcons.getWidth();

        iWBoard = pImgBoard.getWidth();
        iHBoard = pImgBoard.getHeight();

        loadGameObjects();
        DebugOutput.traceOut(100, "Resources", "loadMenuResources()");
    }

    public static void releaseMenuResources() {
        DebugOutput.traceIn(100, "Resources", "releaseMenuResources()");
        pImgLogo = null;
        pSprCupsIcon = null;
        pSprScoreStarsMini = null;
        System.gc();
        DebugOutput.traceOut(100, "Resources", "releaseMenuResources()");
    }

    /**
     * Loads each status-bar image only while its field is still null, so repeated calls reuse what
     * is loaded. iGameLiveX is reallocated each time, and prepareStatusBar needs pSprLives and
     * pImgPauseButton, both ensured above.
     */
    public static void loadStatusBarResources() {
        if (pSprStatusIcons == null) {
            pSprStatusIcons = new Sprite(createImage("/game_icons.png"), 3, 1);
            iWStatusIcons = pSprStatusIcons.getWidth();
            iHStatusIcons = pSprStatusIcons.getHeight();
        }
        if (pImgPauseButton == null) {
            pImgPauseButton = createImage("/pause.png");
        }
        if (pImgScreenButtons == null) {
            pImgScreenButtons = createImage("/buton.png");
        }
        if (pSprLives == null) {
            pSprLives = new Sprite(createImage("/lives.png"), 2, 1);
        }
        if (pImgBoard == null) {
            pImgBoard = createImage("/board.png");
            iWBoard = pImgBoard.getWidth();
            iHBoard = pImgBoard.getHeight();
            iPosXBoard = (iScreenW - iWBoard) >> 1;
            iPosYBoardShift = (pImgBoard.getHeight() - Texts.getFontHeight()) >> 1;
        }
        if (pImgBoardShort == null) {
            pImgBoardShort = createImage("/board_2.png");
            iWBoardShort = pImgBoardShort.getWidth();
            iHBoardShort = pImgBoardShort.getHeight();
            // The short board sits 1/64 of its own width from the left edge; paintStatusBar2
            // mirrors it at the same distance from the right.
            iPosXBoardShort = iWBoardShort >> 6;
            iPosYBoardShortShift = (pImgBoardShort.getHeight() - Texts.getFontHeight()) >> 1;
        }
        iGameLiveX = new int[3];
        prepareStatusBar();
    }

    public static void releaseStatusBarResources() {
    }

    /**
     * Builds the object sheets and their split halves, the splash, slice-effect and explosion
     * sprites, particles and bonus sprites, then the zoomed copies. The halves and their array are
     * skipped on one package-name-marked build, where sprGameObjectPart keeps whatever it held
     * before.
     */
    public static void loadGameObjects() {
        sprGameObject = new Sprite[TYPE_COUNT];
        if (!InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle")) {
            sprGameObjectPart = new Sprite[TYPE_COUNT << 1];
        }
        sprParticles = new Sprite[4];
        String tmpStr;
        iStartObject = 0;
        if (iScreenW >= WSIZEBUFFER) {
            Image.setImageConfig(Bitmap.Config.RGB_565);
        } else {
            Image.setImageConfig(Bitmap.Config.ARGB_8888);
        }
        // Object sheets use the config chosen above; ARGB_4444 is only restored after the
        // explosion sheet, so particles and bonus sprites load as ARGB_4444.
        for (int i = iStartObject; i < TYPE_COUNT; i++) {
            tmpStr = "/" + objectFile[i] + ".png";
            sprGameObject[i] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
            if (!InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle")) {
                // The last type (index 12) loads no _A/_B files, so slots 24 and 25 stay null.
                if (i < TYPE_COUNT - 1) {
                    tmpStr = "/" + objectFile[i] + "_A.png";
                    sprGameObjectPart[i * 2] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
                    tmpStr = "/" + objectFile[i] + "_B.png";
                    sprGameObjectPart[i * 2 + 1] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
                }
            }
        }

        sprSplash = new Sprite(createImage("/splash_color.png"), 3, 1);
        iWSplash = sprSplash.getWidth();
        iHSplash = sprSplash.getHeight();
        sprSliceEffect = new Sprite(createImage("/sek_efekt.png"), 1, 1);
        sprExplosion = new Sprite(createImage("/explosion.png"), 10, 1);
        Image.setImageConfig(Bitmap.Config.ARGB_4444);

        sprParticles[0] = new Sprite(createImage("/partikle1.png"), 13, 1);
        sprParticles[1] = new Sprite(createImage("/partikle2.png"), 13, 1);
        sprParticles[2] = new Sprite(createImage("/partikle3.png"), 13, 1);
        sprParticles[3] = new Sprite(createImage("/partikle4.png"), 13, 1);

        pSprBonusIcons = new Sprite(createImage("/bonus_icons.png"), 4, 1);
        pSprBonus = new Sprite[4];
        pSprBonus[0] = new Sprite(createImage("/bonus1.png"), 5, 1);
        pSprBonus[1] = new Sprite(createImage("/bonus2.png"), 5, 1);
        pSprBonus[2] = new Sprite(createImage("/bonus3.png"), 5, 1);
        pSprBonus[3] = new Sprite(createImage("/bonus4.png"), 5, 1);

        // initObjectsZoom must run before createZoomedObjects, which applies zoomMax and zoomMin.
        initObjectsZoom();
        createZoomedObjects();
    }

    /**
     * Picks an asset height from the screen width and scales both zoom ratios by how many whole
     * times the screen height holds it. Integer division means e.g. 2560×1600 uses 1080, and
     * 1600/1080 = 1, giving zoomMax 1500 and zoomMin 720; only a screen at least twice that height
     * gets factor 2.
     */
    public static void initObjectsZoom() { // pre zväčšené obrázky
        int iHFile = 0, iZoomFactor;
        if (iScreenW >= 1920) {
            iHFile = 1080;
        } else if (iScreenW >= 1280) {
            iHFile = 720;
        } else if (iScreenW >= 1024) {
            iHFile = 600;
        } else if (iScreenW >= 800) {
            iHFile = 480;
        } else if (iScreenW >= 640) {
            iHFile = 360;
        } else if (iScreenW >= 320) {
            iHFile = 240;
        } else {
            iHFile = iScreenH;
        }

        iZoomFactor = iScreenH / iHFile;
        // A screen shorter than the chosen height gives 0, e.g. 1920×1000 gives 1000/1080 = 0,
        // which is raised to 1 so the ratios are never zero.
        if (iZoomFactor < 1) {
            iZoomFactor = 1;
        }
        zoomMax = iZoomFactor * 1500; //1.5
        zoomMin = iZoomFactor * 720; //0.72
    }

    /**
     * On the marked builds and on screens up to 1024 wide it returns at once, leaving the Max/Min
     * arrays untouched. Elsewhere it loads a second and third copy of each sheet so one can be
     * drawn at zoomMax and one at zoomMin without changing the zoom of sprGameObject. The bonus
     * sprites are not copied; their own zoom is set to zoomMax.
     */
    public static void createZoomedObjects() { // pre zväčšené obrázky
        if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") || InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle") || iScreenW <= 1024) {
            return;
        }

        sprGameObjectMax = new Sprite[TYPE_COUNT];
        sprGameObjectMin = new Sprite[TYPE_COUNT];
        sprGameObjectPartMax = new Sprite[TYPE_COUNT << 1];
        String tmpStr;
        if (iScreenW >= WSIZEBUFFER) {
            Image.setImageConfig(Bitmap.Config.RGB_565);
        } else {
            Image.setImageConfig(Bitmap.Config.ARGB_8888);
        }

        for (int i = iStartObject; i < TYPE_COUNT; i++) {
            tmpStr = "/" + objectFile[i] + ".png";
            sprGameObjectMax[i] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
            sprGameObjectMin[i] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);

            if (i < TYPE_COUNT - 1) {
                tmpStr = "/" + objectFile[i] + "_A.png";
                sprGameObjectPartMax[i * 2] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
                tmpStr = "/" + objectFile[i] + "_B.png";
                sprGameObjectPartMax[i * 2 + 1] = new Sprite(createImage(tmpStr), OBJECTS_IN_ROW, OBJECTS_IN_COL);
            }
        }
        sprExplosionMax = new Sprite(createImage("/explosion.png"), 10, 1);
        if (sprExplosionMax != null) {
            sprExplosionMax.setZoomRatio(zoomMax);
        }
        // pSprBonus was filled by loadGameObjects just before this call.
        for (int i = 0; i < pSprBonus.length; i++) {
            if (pSprBonus[i] != null) {
                pSprBonus[i].setZoomRatio(zoomMax);
            }
        }
        for (int i = iStartObject; i < TYPE_COUNT; i++) {
            if (sprGameObjectMax[i] != null) {
                sprGameObjectMax[i].setZoomRatio(zoomMax);
            }
            if (sprGameObjectMin[i] != null) {
                sprGameObjectMin[i].setZoomRatio(zoomMin);
            }

            if (i < TYPE_COUNT - 1) {
                if (sprGameObjectPartMax[i * 2] != null) {
                    sprGameObjectPartMax[i * 2].setZoomRatio(zoomMax);
                }
                if (sprGameObjectPartMax[i * 2 + 1] != null) {
                    sprGameObjectPartMax[i * 2 + 1].setZoomRatio(zoomMax);
                }
            }
        }
    }

    /**
     * Repeats the load conditions so it only indexes arrays that were allocated, which assumes
     * loadGameObjects ran since the last release.
     */
    public static void releaseGameObjects() {
        for (int i = 0; i < TYPE_COUNT; i++) {
            sprGameObject[i] = null;
            // véčši zoom - vacsi nez 1024 a nie nook a kindle
            if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") || InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle") || iScreenW <= 1024) {
            } else {
                sprGameObjectMax[i] = null;
                sprGameObjectMin[i] = null;
            }
            if (!InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle")) {
                sprGameObjectPart[i * 2] = null;
                sprGameObjectPart[i * 2 + 1] = null;
            }
            if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") || InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle") || iScreenW <= 1024) {
            } else {
                sprGameObjectPartMax[i * 2] = null;
                sprGameObjectPartMax[i * 2 + 1] = null;
            }
        }
        sprSplash = null;
        sprSliceEffect = null;
        sprExplosion = null;
        sprExplosionMax = null;

        // The part arrays are dropped only in the zoom case; the object, Max/Min and particle
        // arrays are dropped on every build.
        if (InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".nook") || InlogicSimpleActivity.DEFAULT_ACTIVITY.getPackageName().contains(".kindle") || iScreenW <= 1024) {
        } else {
            sprGameObjectPart = null;
            sprGameObjectPartMax = null;
        }
        sprGameObject = null;
        sprGameObjectMax = null;
        sprGameObjectMin = null;
        for (int i = 0; i < 4; i++) {
            sprParticles[i] = null;
        }
        sprParticles = null;
    }

    /**
     * Loads the per-game images; pSprButtonIcons is reloaded here, replacing the menu's copy. Runs
     * after setLang, since the bonus captions are chosen from Texts.iLanguage.
     */
    public static void loadGameResources() {

        pSprStars = new Sprite(createImage("/stars.png"), 7, 1);
        pSprButtonIcons = new Sprite(createImage("/icons.png"), 13, 1);
        pImgTransparency = createImage("/back_dark_transparent.png");
        pSprPizzaSlice = new Sprite(createImage("/pizza.png"), 4, 1);
        iHPizzaSlice = pSprPizzaSlice.getHeight();
        iWPizzaSlice = pSprPizzaSlice.getWidth();
        pSprBaloons = new Sprite(createImage("/baloons.png"), 4, 1);
        iHBaloons = pSprBaloons.getHeight();
        iWBaloons = pSprBaloons.getWidth();
        pSprBaloonsOff = new Sprite(createImage("/explosion_baloon.png"), 5, 1);
        iHBaloonsOff = pSprBaloonsOff.getHeight();
        iWBaloonsOff = pSprBaloonsOff.getWidth();
        // Same skin file as the menu table, cut as a 4 by 3 sheet; the size-exact folder is tried
        // first.
        Image img = createSizeImage("/dcSkin.png");
        if (img.isLoaded()) {
            pSprWindows = new Sprite(img, 4, 3);
        } else {
            pSprWindows = new Sprite(createImage("/dcSkin.png"), 4, 3);
        }

        iHWindows = pSprWindows.getHeight();
        iWWindows = pSprWindows.getWidth();
        pImgCombo = createImage("/combo.png");
        pSprComboValue = new Sprite(createImage("/3456X.png"), 11, 1);
        // French has its own bonus captions
        if (Texts.iLanguage == 1) {
            pImgNewLife = createImage("/1up_fr.png");
            pImgSlowdown = createImage("/slowdown_fr.png");
            pImgSpeedup = createImage("/speedup_fr.png");
        } else {
            pImgNewLife = createImage("/1up.png");
            pImgSlowdown = createImage("/slowdown.png");
            pImgSpeedup = createImage("/speedup.png");
        }
        pImgScore = createImage("/score.png");
        pImgBonus = createImage("/bonus.png");
        pImgLuigi = createImage("/lujgi.png");
        pImgPerfect = createImage("/perfect.png");
        pSprCups = new Sprite(createImage("/cups.png"), 3, 1);
        iHCups = pSprCups.getHeight();
        iWCups = pSprCups.getWidth();

        pSprChalengeIcons = new Sprite(createImage("/arcade_icons.png"), 7, 1);
        iHChalengeIcons = pSprChalengeIcons.getHeight();
        iWChalengeIcons = pSprChalengeIcons.getWidth();
        pSprScoreStars = new Sprite(createImage("/score_stars.png"), 2, 1);

    }

    /**
     * Nulls the per-game images and, through releaseGameObjects, the object sprites. pSprBonus
     * stays an array of nulls, and the button, pause, lives, board and status icon images remain
     * loaded.
     */
    public static void releaseGameResources() {
        DebugOutput.traceIn(100, "Resources", "releaseCommonGameResources()");
        pSprScoreStars = null;
        pSprStars = null;
        pImgTransparency = null;
        pSprPizzaSlice = null;
        pSprBaloons = null;
        pSprBaloonsOff = null;
        pSprWindows = null;
        pImgCombo = null;
        pSprComboValue = null;
        pImgNewLife = null;
        pImgSlowdown = null;
        pImgSpeedup = null;
        pImgScore = null;
        pImgBonus = null;
        pImgPerfect = null;
        pSprCups = null;
        pSprChalengeIcons = null;
        pSprBonusIcons = null;
        for (int i = 0; i < pSprBonus.length; i++) {
            pSprBonus[i] = null;
        }
        pImgLuigi = null;
        releaseGameObjects();
        System.gc();
        DebugOutput.traceOut(100, "Resources", "releaseCommonGameResources()");
    }

    /**
     * Centres a list of height iHObject on the screen middle plus iShiftY; e.g. a 480-high screen,
     * shift 20 and height 300 give centre 260 and top 110.
     */
    public static void countingForScrolling(int iHObject, int iShiftY) {
        iListCenterY = iScreenH >> 1;
        iListCenterY += iShiftY;

        iHList = iHObject;
        iPosYList = iListCenterY - (iHObject >> 1);
    }

    public static void prepareListScrolling() {
        // Any of these being 0 is treated as countingForScrolling not having run, and only a trace
        // is written.
        if (iPosYList == 0 || iHList == 0 || iListCenterY == 0) {
            DebugOutput.trace(100, "Resources", "can not prepareListScrolling(), try use countingForScrolling before");
            return;
        }
        angleFinishMovement = 0;
        bListOut = false; // vstup
    }

    /**
     * Top y that centres a block of iHeight on the list centre; e.g. centre 260 and height 40 give
     * 240.
     */
    public static int getTextPosition(int iHeight) {
        return iListCenterY - (iHeight >> 1);
    }

    public static void resetListAnimation() {
        bListOut = true; // odchod
        angleFinishMovement = -iPosYShiftList;
    }

    /**
     * Draws a vertical strip from the skin: top frame, then count middle frames, then the bottom
     * frame. E.g. iHList 300 and iHTable 40 give count (300 - 80) / 40 + 1 = 6, so middles fill
     * y+40 to y+280.
     */
    public static void paintListAnimation2(Graphics g) {
        int iTmpX = (iScreenW >> 1) - (iWTable >> 1);
        int iTmpY = iPosYList;

        int count = (iHList - (iHTable << 1)) / iHTable + 1;
        paintSprite(g, pSprTable, 0, iTmpX, iTmpY);
        iTmpY += iHTable;
        for (int i = 0; i < count; i++) {
            paintSprite(g, pSprTable, 1, iTmpX, iTmpY);
            iTmpY += iHTable;
        }
        // The bottom piece is placed flush with the list end, covering the last middle piece, so
        // the strip ends exactly at iPosYList + iHList.
        iTmpY = iPosYList + iHList - iHTable;
        paintSprite(g, pSprTable, 2, iTmpX, iTmpY);
    }

    /**
     * Fills the bottom-left two fifths of the screen, one font line high, in colour 0xff, and
     * centres the caption; integer division makes a 799-wide screen give (799/5)*2 = 318.
     */
    public static void paintLeftButton(Graphics g, String strCaption) {
        int iW = (iScreenW / 5) * 2;
        int iH = Texts.getFontHeight();
        int iX = 0;
        int iY = iScreenH - iH;

        g.setColor(0xff);
        g.fillRect(iX, iY, iW, iH);
        int iTextW = Texts.getTextWidth(strCaption);
        int iDspX = (iW - iTextW) / 2;

        Texts.drawTextAtPos(g, iX + iDspX, iY, strCaption);
    }

    /**
     * Same box mirrored to the right edge, starting at iScreenW - iW.
     */
    public static void paintRightButton(Graphics g, String strCaption) {
        int iW = (iScreenW / 5) * 2;
        int iH = Texts.getFontHeight();
        int iX = iScreenW - iW;
        int iY = iScreenH - iH;

        g.setColor(0xff);
        g.fillRect(iX, iY, iW, iH);
        int iTextW = Texts.getTextWidth(strCaption);
        int iDspX = (iW - iTextW) / 2;

        Texts.drawTextAtPos(g, iX + iDspX, iY, strCaption);
    }

    /**
     * Hit box is the button image plus 10 pixels, anchored at the bottom-left corner; edges count
     * as hits. E.g. a 100×60 image on a 480-high screen accepts x 0..110 and y 420..480. Needs
     * pImgScreenButtons loaded.
     */
    public static boolean pressedLeftButton(int iPointerX, int iPointerY) {
        int offset = 10;
        int iW = pImgScreenButtons.getWidth() + offset;
        int iH = pImgScreenButtons.getHeight() + offset;

        int iY = iScreenH - iH;
        return (iPointerY < iY || iPointerX > iW || iPointerY > iScreenH || iPointerX < 0) ?
        false : true;
    }

    /**
     * Same box size as the left button, anchored at the bottom-right corner.
     */
    public static boolean pressedRightButton(int iPointerX, int iPointerY) {
        int offset = 10;
        int iW = pImgScreenButtons.getWidth() + offset;
        int iH = pImgScreenButtons.getHeight() + offset;
        int iX = iScreenW - iW;
        int iY = iScreenH - iH;

        return (iPointerY < iY || iPointerX < iX || iPointerY > iScreenH || iPointerX > iScreenW) ?
        false : true;
    }

    /**
     * Bottom-right box sized from the pause image plus 10 pixels; needs pImgPauseButton loaded.
     */
    public static boolean pressedPauseButton(int iPointerX, int iPointerY) {
        int offset = 10;
        int iW = pImgPauseButton.getWidth() + offset;
        int iH = pImgPauseButton.getHeight() + offset;
        int iX = iScreenW - iW;
        int iY = iScreenH - iH;

        return (iPointerY < iY || iPointerX < iX || iPointerY > iScreenH || iPointerX > iScreenW) ?
        false : true;
    }

    public static void prepareInstruction() {
        // Text starts one skin piece below the list top, below the top frame drawn by
        // paintListAnimation2.
        iPosYInstr = iPosYList + iHTable;
        iPosXInstr = 0;
    }

    /**
     * Sets frame and position on the shared sprite before painting, so one Sprite can be drawn at
     * many places in a frame; the last frame and position stay set afterwards.
     */
    public static void paintSprite(Graphics g, Sprite spr, int iFrame, int x, int y) {
        spr.setFrame(iFrame);
        spr.setPosition(x, y);
        spr.paint(g);
    }

    /**
     * The flags go to the sprite's flip setters as shown, and both flips are cleared after
     * painting, so the shared sprite is not left flipped for other callers.
     */
    public static void paintSpriteWithRotation(Graphics g, Sprite spr,
                                               int iFrame, int x, int y,
                                               boolean horizontal, boolean vertical) {
        spr.setFrame(iFrame);
        spr.setPosition(x, y);
        spr.setVerticalFlip(horizontal);
        spr.setHorizontalFlip(vertical);
        spr.paint(g);
        spr.setVerticalFlip(false);
        spr.setHorizontalFlip(false);
    }

    /**
     * Tiles a 3×3 frame grid: the first row uses frames 0–2, the last row 6–8 and the rows between
     * 3–5. With iHCount 1 only the top row is drawn; with 2, top and bottom.
     */
    public static void paintSpriteLayer(Graphics g, Sprite spr, int x, int y, int iWCount, int iHCount) {
        for (int i = 0; i < iHCount; i++) {
            if (i == 0) {
                paintLongSprite(g, spr, x, y, iWCount, 0);
            } else if (i == iHCount - 1) {
                paintLongSprite(g, spr, x, y, iWCount, 6);
            } else {
                paintLongSprite(g, spr, x, y, iWCount, 3);
            }
            y += spr.getHeight();
        }
    }

    /**
     * Draws Count tiles left to right: StartLayer at the left end, StartLayer+2 at the right end,
     * StartLayer+1 between. Count 1 draws only the left piece; 0 draws nothing.
     */
    public static void paintLongSprite(Graphics g, Sprite spr, int x, int y, int Count, int StartLayer) {
        for (int j = 0; j < Count; j++) {
            if (j == 0) {
                paintSprite(g, spr, StartLayer, x, y);
            } else if (j == Count - 1) {
                paintSprite(g, spr, StartLayer + 2, x, y);
            } else {
                paintSprite(g, spr, StartLayer + 1, x, y);
            }
            x += spr.getWidth();
        }
    }

    /**
     * State 1 drops the table in from above: it starts fully above the screen and moves down by
     * shift; once that y passes iMenuTableY the state is reset to 0 and the table is drawn at
     * rest. E.g. 4 rows of 40 and iMenuTableY 100: shift 200 gives y 40, shift 300 gives 140, so
     * rest. State 2 lifts it by shift.
     */
    public static void paintMenuTableBackground(Graphics g, int shift) {
        int actPositionY = iMenuTableY;

        if (MenuAnimation.iState == 1) {
            actPositionY = -(hCountMenuTable * iHTable) + shift;
        }
        if (MenuAnimation.iState == 2) {
            actPositionY = iMenuTableY - shift;
        }

        if (iMenuTableY >= actPositionY) {
            paintSpriteLayer(g, pSprTable, iMenuTableX, actPositionY, wCountMenuTable, hCountMenuTable);
        } else {
            MenuAnimation.iState = 0;
            paintSpriteLayer(g, pSprTable, iMenuTableX, iMenuTableY, wCountMenuTable, hCountMenuTable);
        }
    }

    /**
     * Needs loadStatusBarResources first, since it reads pSprLives, iGameLiveX, the board sizes
     * and, through prepareRightGameButton, pImgPauseButton. It also reads iGameType and ScreenGame
     * values, so those must be set before the call; sScore is reset to "0".
     */
    public static void prepareStatusBar() {
        DebugOutput.traceIn(100, "Resources", "prepareStatusBar");

        // draw Board
        iPosXStatusBoard = (iScreenW - iWBoard) >> 1;
        iPosYStatusBoard = iHBoard >> 2;
        iPosXStatusBoardShort = iPosXBoardShort;
        iPosYStatusBoardShort = iHBoardShort >> 4;

        int iGap = 3;
        iGameLiveY = iScreenH - pSprLives.getHeight() - BUTTON_OFFSET;

        // E.g. a 60-wide lives sprite on an 800-wide screen gives x 307, 370, 433 centred, or 30,
        // 93, 156 from the left in arcade.
        if (iGameType != GT_ARCADE) {
            // set the first life on the center
            iGameLiveX[1] = (iScreenW - pSprLives.getWidth()) >> 1; // 1/2
            iGameLiveX[0] = iGameLiveX[1] - pSprLives.getWidth() - iGap; // posun doľava
            iGameLiveX[2] = iGameLiveX[1] + pSprLives.getWidth() + iGap; // posun doprava

        } else {
            // lives start from the left edge
            iGameLiveX[0] = pSprLives.getWidth() >> 1; // 1/2
            iGameLiveX[1] = iGameLiveX[0] + pSprLives.getWidth() + iGap; // posun doprava
            iGameLiveX[2] = iGameLiveX[1] + pSprLives.getWidth() + iGap; // posun doprava
        }

        // pixel where pinapple is sliced
        iKeySlice = iScreenH >> 2;
        //sprite place
        int iShiftXIcon = iWStatusIcons >> 2;
        iPosYStatusIcons = iPosYStatusBoardShort + ((iHBoardShort - iHStatusIcons) >> 1);
        iPosXStatusLeftIcon = iPosXStatusBoardShort + iShiftXIcon;
        // The right icon mirrors the left one, measured from the right screen edge.
        iPosXStatusRightIcon = iScreenW - iPosXStatusBoardShort - iWStatusIcons - iShiftXIcon;

        iPosYStatusText = iPosYStatusBoardShort + ((iHBoardShort - Texts.getFontHeight()) >> 1);
        iPosXStatusTimeText = iPosXStatusLeftIcon + iWStatusIcons + iShiftXIcon;

        if (iGameType == GT_ARCADE) {
            sBestScore = Integer.toString(ScreenGame.iBestScore);
            // The right-hand text is right-aligned against the right icon by subtracting its own
            // width.
            iPosXStatusSlicedText = iPosXStatusRightIcon - iShiftXIcon - Texts.getTextWidth(sBestScore);
        } else if (iGameType == GT_CHALLENGE) {
            iPosXStatusSlicedText = iPosXStatusRightIcon - iShiftXIcon - Texts.getTextWidth(Integer.toString(ScreenGame.iChallengeRoundCount));
            // In challenge type 8 the width of sSliceCount is used instead of the round count, so
            // sSliceCount must already be set.
            if (ScreenGame.iChallengeType == 8) {
                iPosXStatusSlicedText = iPosXStatusRightIcon - (iWStatusIcons >> 2) - Texts.getTextWidth(sSliceCount);
            }
        } else if (iGameType == GT_MEMORY) {
            sBestScore = Integer.toString(ScreenGame.iBestScore);
            iPosXStatusSlicedText = iPosXStatusRightIcon - iShiftXIcon - Texts.getTextWidth(sBestScore);
        }

        sScore = Integer.toString(0);

        prepareRightGameButton();

        DebugOutput.traceOut(100, "Resources", "prepareStatusBar");
    }

    /**
     * The memory type draws no boards, icons or texts here, only the pause button and lives.
     * Arcade shows score and best score; challenge shows time and slice count, at positions from
     * prepareStatusBar.
     */
    public static void paintStatusBar2(Graphics g) {
        if (iGameType != GT_MEMORY) {
            // draw Board
            pImgBoardShort.drawAtPoint(g, iPosXStatusBoardShort, iPosYStatusBoardShort);
            pImgBoardShort.drawAtPoint(g, iScreenW - iPosXStatusBoardShort - iWBoardShort, iPosYStatusBoardShort);
        }

        if (iGameType == GT_ARCADE) {
            paintSprite(g, pSprStatusIcons, 2, iPosXStatusLeftIcon, iPosYStatusIcons);
            paintSprite(g, pSprStatusIcons, 1, iPosXStatusRightIcon, iPosYStatusIcons);
            Texts.drawTextAtPos(g, iPosXStatusTimeText, iPosYStatusText, sScore);
            Texts.drawTextAtPos(g, iPosXStatusSlicedText, iPosYStatusText, sBestScore);

        } else if (iGameType == GT_CHALLENGE) {
            paintSprite(g, pSprStatusIcons, 0, iPosXStatusLeftIcon, iPosYStatusIcons);
            paintSprite(g, pSprStatusIcons, 2, iPosXStatusRightIcon, iPosYStatusIcons);
            Texts.drawTextAtPos(g, iPosXStatusTimeText, iPosYStatusText, sTime);
            Texts.drawTextAtPos(g, iPosXStatusSlicedText, iPosYStatusText, sSliceCount);

        }
        if (ScreenGame.iMode == ScreenGame.MODE_PLAY || ScreenGame.iMode == 28 ||
                ScreenGame.iMode == 19) {
            paintRightGameButton(g, 0);
        }

        paintLifes(g);
    }


    /**
     * Tiles the dark transparent image over the screen from the top-left, stepping by its size;
     * the last row and column may run past the edge.
     */
    public static void paintFlashScreen(Graphics g, boolean allArea) {
        for (int y = 0; y < Resources.iScreenH; y += pImgTransparency.getHeight()) {
            for (int x = 0; x < Resources.iScreenW; x += pImgTransparency.getWidth()) {
                pImgTransparency.drawAtPoint(g, x, y);
            }
        }
    }

    public static void incrementMove() {
        iCountMove++;
        intToStringMove();
    }

    /**
     * Takes one second off and clamps at 0; returns true once time is used up. E.g. 500 ms becomes
     * -500, is clamped to 0, and returns true.
     */
    public static boolean decrementTime() {
        lTime = lTime - 1000L;
        if (lTime < 0) {
            lTime = 0;
        }
        convertTime();

        if (lTime <= 0) {
            return true;
        }
        return false;
    }

    public static void incrementTime() {
        lTime += 10000; // 10 sec
        convertTime();
    }

    public static void setTime(long dTime) {
        lTime = dTime;
        convertTime();
    }

    /**
     * Keeps only the seconds within the current minute, without padding: 75000 ms gives 15, and
     * 5000 ms gives "5".
     */
    public static void convertTime() {
        long lRest = (lTime % (60 * 1000)) / 1000;
        sTime = Long.toString(lRest);
    }

    /**
     * Pads to three digits: 7 gives "007", 42 gives "042", and 1234 stays "1234".
     */
    public static void intToStringMove() {
        String sTmp = Integer.toString(iCountMove);
        StringBuffer sBuff = new StringBuffer();
        switch (sTmp.length()) {
            case 1: {
                sBuff.append("00").append(sTmp);
                break;
            }
            case 2: {
                sBuff.append("0").append(sTmp);
                break;
            }
            default: {
                sBuff.append(sTmp);
                break;
            }
        }
        sCountMove = sBuff.toString();
    }

    /**
     * Centres the background; an image larger than the screen gets negative offsets and is cropped
     * equally on both sides.
     */
    public static void paintBackground(Graphics g) {
        pImgBck.drawAtPoint(g, (iScreenW >> 1) - (pImgBck.getWidth() >> 1), (iScreenH >> 1) - (pImgBck.getHeight() >> 1));
    }

    /**
     * Three x positions for the lives, filled by prepareStatusBar.
     */
    public static int iGameLiveX[];

    /**
     * Draws frame 0 for the first iPlayerLife slots and frame 1 for the rest up to three, so all
     * three slots are always drawn.
     */
    public static void paintLifes(Graphics g) {
        int i = 0;

        for (i = 0; i < iPlayerLife; i++) {
            paintSprite(g, pSprLives, 0, iGameLiveX[i], iGameLiveY);

        }
        for (i = iPlayerLife; i < 3; i++) {
            paintSprite(g, pSprLives, 1, iGameLiveX[i], iGameLiveY);
        }

    }

    /**
     * Both animations move by fixed pixel amounts per call, so their speed depends on how often
     * this is called.
     */
    public static void update() {
        updateButtons();
        updateList();
    }

    /**
     * Leaving pushes both buttons outward without limit. Entering brings both shifts towards 0 and
     * clamps them; e.g. starting at 103 and -103 with speed 50: 53/-53, 3/-3, then 0/0. Once the
     * right shift is 0 the left one is no longer changed.
     */
    public static void updateButtons() {//spracuj posunutie movement left right buttons
        if (bButtonOut) { //animaciu na odchode
            iPosXShiftRightButton += iButtonSpeed;
            iPosXShiftLeftButton -= iButtonSpeed;

        } else { // vstupna animacia
            if (iPosXShiftRightButton > 0) {
                iPosXShiftRightButton -= iButtonSpeed;
                if (iPosXShiftRightButton < 0) {
                    iPosXShiftRightButton = 0;
                }
                if (iPosXShiftLeftButton < 0) {
                    iPosXShiftLeftButton += iButtonSpeed;
                    if (iPosXShiftLeftButton > 0) {
                        iPosXShiftLeftButton = 0;
                    }
                } else {
                    iPosXShiftLeftButton = 0;
                }
            } else {
                iPosXShiftRightButton = 0;
            }
        }
    }

    public static void updateList() {
        //spracuj posunutie zoznamu
        if (bListOut) { //animaciu na odchode
            angleFinishMovement += iListSpeed;
        } else { // vstupna animacia
            // No limit is applied here in either direction.
            angleFinishMovement -= iListSpeed;
        }
    }


    /**
     * Places the pause image flush in the bottom-right corner with no margin, unlike the menu
     * buttons.
     */
    public static void prepareRightGameButton() {
        DebugOutput.traceIn(100, "Resources", "prepareRightGameButton");

        iRightGameButtonX = iScreenW - pImgPauseButton.getWidth();
        iRightGameButtonY = iScreenH - pImgPauseButton.getHeight();
        DebugOutput.traceOut(100, "Resources", "prepareRightGameButton");
    }

    public static void preparePQButtons() {
    }

    /**
     * Places both menu buttons BUTTON_OFFSET from the bottom corners and centres each icon on its
     * button; e.g. a 100×60 button and a 40×40 icon give an icon offset of 30, 10.
     */
    public static void prepareRightAndLeftButtons() {
        int wButton = pImgScreenButtons.getWidth();
        int hButton = pImgScreenButtons.getHeight();
        int wIcon = pSprButtonIcons.getWidth();
        int hIcon = pSprButtonIcons.getHeight();
        //set right button
        iRightButtonX = iScreenW - wButton - BUTTON_OFFSET;
        iRightButtonY = iScreenH - hButton - BUTTON_OFFSET;
        iLeftButtonX = 0 + BUTTON_OFFSET;
        iLeftButtonY = iScreenH - hButton - BUTTON_OFFSET;
        iRightButtonIconX = iRightButtonX + ((wButton - wIcon) >> 1); //center x
        iRightButtonIconY = iRightButtonY + ((hButton - hIcon) >> 1); // center y
        iLeftButtonIconX = iLeftButtonX + ((wButton - wIcon) >> 1); //center x
        iLeftButtonIconY = iLeftButtonY + ((hButton - hIcon) >> 1); // center y

        // Each button starts shifted by its width plus margin, fully off screen, and updateButtons
        // slides it in.
        iPosXShiftRightButton = BUTTON_OFFSET + wButton;
        iPosXShiftLeftButton = -iPosXShiftRightButton;
        bButtonOut = false; //init animation
    }

    public static void paintRightGameButton(Graphics g, int ibutSprite) {
        pImgPauseButton.drawAtPoint(g, iRightGameButtonX, iRightGameButtonY);
    }

    /**
     * Draws button and icon at their rest position plus the slide offset from updateButtons;
     * ibutSprite selects the icon frame.
     */
    public static void paintRightMenuButton(Graphics g, int ibutSprite) {
        pImgScreenButtons.drawAtPoint(g, iRightButtonX + iPosXShiftRightButton, iRightButtonY);
        paintSprite(g, pSprButtonIcons, ibutSprite, iRightButtonIconX + iPosXShiftRightButton, iRightButtonIconY);
    }

    public static void paintLeftMenuButton(Graphics g, int ibutSprite) {
        pImgScreenButtons.drawAtPoint(g, iLeftButtonX + iPosXShiftLeftButton, iLeftButtonY);
        paintSprite(g, pSprButtonIcons, ibutSprite, iLeftButtonIconX + iPosXShiftLeftButton, iLeftButtonIconY);
    }

    public static void prepareMultiLineText(String strText) {
        // Wraps to the screen width minus 14 pixels, replacing any previous lines.
        int iPageWidth = iScreenW - 14;
        vecMultipleLines = Texts.separateText(strText, iPageWidth);
    }

    public static void prepareMultiLineTitleText(String strText, int width) {
        vecMultipleLines = Texts.separateText(strText, width);
    }

    public static void prepareMultiLineDescriptionText(String strText, int width) {
        // Lines are drawn later by paintMultilineTextInTable.
        vecMultipleLinesDescription = TextsDescription.separateText(strText, width);
    }

    /**
     * Centres the lines as a block: the start y works out to (screen - (n+2)·h)/2 + h. E.g. h 20,
     * 3 lines, screen 480 give lines at 210, 230 and 250, a block from 210 to 270 around 240.
     * Heights come from TextsDescription, widths from Texts.
     */
    public static void paintMultilineTextInTable(Graphics g) {
        int iLineItemH = TextsDescription.getFontHeight();
        int iSize = vecMultipleLinesDescription.size();
        int iHeight = iLineItemH * (iSize + 2);
        int iPosY = (iScreenH - iHeight) / 2;
        iPosY += (iHeight - (iSize * iLineItemH)) / 2;

        for (int i = 0; i < iSize; i++) {
            String strText = (String)vecMultipleLinesDescription.elementAt(i);
            int iItemW = Texts.getTextWidth(strText);
            int iPosX = (iScreenW - iItemW) / 2;
            Texts.drawTextAtPos(g, iPosX, iPosY, strText);
            iPosY += iLineItemH;
        }
    }


    /**
     * Sets the point that dda moves; call before stepping.
     */
    public static void setDda(int iPosXStart, int iPosYStart) {
        startX = iPosXStart;
        startY = iPosYStart;
    }

    public static int getDdaPosX() {
        return startX;
    }

    public static int getDdaPosY() {
        return startY;
    }

    /**
     * Moves the current position one step towards the destination.
     *
     * @param destX  - point where we are going
     * @param destY  - point where we are going
     * @param shift  - change speed and line drawing
     */
    public static void dda(int destX, int destY, int shift) {
        // Moves the point 2^shift pixels along the longer axis and proportionally along the
        // shorter one, truncated toward zero. E.g. from (0,0) to (100,40) with shift 2: count 100,
        // xAdd 1600/400 = 4, yAdd 640/400 = 1.
        int deltaX = destX - startX;
        int deltaY = destY - startY;
        int xAdd = 0, yAdd = 0;

        int count = (Math.abs(deltaX) > Math.abs(deltaY)) ? Math.abs(deltaX) : Math.abs(deltaY);
        // Skipped at the target, where count would be 0 and the division would fail.
        if (startX != destX || startY != destY) {
            xAdd = (deltaX << shift << shift) / (count << shift);
            yAdd = (deltaY << shift << shift) / (count << shift);
        }

        // navigate to next position
        startX = startX + xAdd;
        startY = startY + yAdd;
        // Snaps once the remaining distance on both axes is no larger than the step, so e.g. 3
        // pixels short with a 4-pixel step lands exactly on the target.
        if (Math.abs(deltaX) <= Math.abs(xAdd) && Math.abs(deltaY) <= Math.abs(yAdd)) {
            // make sure the line is not over destination position
            startX = destX;
            startY = destY;

        }
    }
}
