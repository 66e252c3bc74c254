/*
 * Runs a full-screen game canvas that switches between a game screen, a full-screen ad and a
 * character screen according to the static CurrentScreen, and forwards paint, key and pointer
 * events to whichever screen is active. On the game screen it draws a background, the round drawn
 * by con, one overlay (help, ready, pause or game over), ad banners and a back icon, while key and
 * touch input set public boolean flags such as boolLeft and boolFive. The static flags
 * boolDrawHelp, boolready, beginGame and boolGameOver form the round's phase: SetInitialValue
 * resets them, loads the best score through rms_counter and starts both timers, OK or a tap moves
 * from help to ready to running, and gameOver stops play and saves a higher best score. Ad
 * callbacks fill the static banner images and URLs of MenuCanvas, which drawAdd paints and the OK
 * key opens. A canvas size other than the Constants size blocks all painting and input except an
 * orientation notice.
 */
package MelnoVio;

import LormeLia.concept;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;

public class GameCanvas extends Canvas implements AddsResponce {

    /**
     * Replaced in the constructor by a bold small or bold large font, depending on screenH.
     */
    public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_ITALIC, Font.SIZE_SMALL);
    String str_score="";
    /**
     * Taken from Constants rather than from getWidth and getHeight, so the layout assumes the
     * canvas keeps that size; sizeChanged flags any other size.
     */
    public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    /**
     * Screen ids compared with the shared static CurrentScreen in paint and in the input handlers;
     * a value matching none of them leaves only the background painted.
     */
    public static int GScreen = 1;
    public static int FSAScreen = 3;
    public static int LevelScreen = 4;
    public static int CurrentScreen;
    /**
     * selectedMenu runs from selectedMenuMinValue to selectedMenuMaxValue, where 0 is the top ad
     * slot and MaxMenuItem + 1 is the bottom one; with MaxMenuItem 1 and both ads on, the range is
     * 0 to 2.
     */
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Index 0 enables the top banner and index 1 the bottom one, both for drawing and for the
     * selection range.
     */
    public static boolean isAsdOn[] = {true, true};
    /**
     * False while the canvas size differs from the Constants size; paint and every input handler
     * check it first.
     */
    boolean screen_size = true;
    public static boolean boolready = false;
    public static boolean boolGameOver = false;
    public static boolean boolDrawHelp = false;
    public static boolean beginGame = false;
    Image iFScreen, fallbackAdImg;
    public Image background;
    public static Image imgReady, imgGameOver, imgPause, imgBackground_1, imgBackground_2;
    /**
     * Pixels by which the ad bands shrink on screens 320 high or less: the offset is 15 there, so
     * the top band ends at y 35 instead of 50 and the bottom band starts at screenH - 35.
     */
    public static int AdsHeightDisplacement = 0;
    /**
     * Kept as doubles; MAXscore is persisted in its string form under the key "MAXscore".
     */
    public static double score = 0;
    public static double MAXscore = 0;
    Timer AnimationTimer;
    MenuCanvas MC;
    public FullScreenAd fsa;
    public ApplicationMidlet AppMidlet;
    public CharacterScreen char_screen_object;
    /**
     * The screen dimensions reordered so the smaller one is the width: 320 by 240 gives
     * tempScreenW 240 and tempScreenH 320.
     */
    int tempScreenW = 0, tempScreenH = 0;
    public static int gameTimerSpeed = 50;
    public static Image imghelp;
    concept con;
    /**
     * The direction flags and the 5, 2 and 8 flags are true while their key or touch control is
     * held; boolNine follows the sound toggle.
     */
    public boolean boolLeft, boolRight, boolUp, boolDown, boolNine, boolFive, boolTwo, boolEight;

    /**
     * Only an exact match with the Constants size counts as valid; any rotation or other resize
     * sets screen_size false until the size returns.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    /**
     * Font and banner offset depend on screenH from Constants; for example, 240 by 320 gives a
     * small bold font and an offset of 15. con and fsa are created before LoadImage, because
     * LoadImage asks both of them to load their images.
     */
    public GameCanvas(ApplicationMidlet appMidlet) {

        setFullScreenMode(true);
        if (screenH <= 320) {
            ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
            AdsHeightDisplacement = 15;
        } else {
            ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            AdsHeightDisplacement = 0;
        }
        if (screenW < screenH) {
            tempScreenW = screenW;
            tempScreenH = screenH;
        } else {
            tempScreenW = screenH;
            tempScreenH = screenW;
        }
        AppMidlet = appMidlet;
        con = new concept(this,appMidlet);
        fsa = new FullScreenAd(appMidlet);
        char_screen_object = new CharacterScreen(this);
        LoadImage();
        createSprite();
        // Forces screen_size back to true, whatever a sizeChanged call during construction set it
        // to.
        screen_size = true;
        // Computes the selection range from the current isAsdOn switches; if isAsdOn changes
        // later, this must run again for the range to follow.
        selectedMenuMinMaxValue();

    }

    /**
     * Prepares a new round: play is stopped and the help overlay shows first. score and con are
     * reset before the timers are started.
     */
    public void SetInitialValue() {

        char_screen_object.count = 1;
        char_screen_object.boolWorn = false;
        boolNine = true;
        boolFive = false;
        boolUp = false;
        boolDown = false;
        boolLeft = false;
        boolTwo = false;
        boolRight = false;
        boolEight = false;

        boolGameOver = false;
        boolready = false;
        selectedMenu = 1;
        boolDrawHelp = true;
        beginGame = false;

        // read the best score from rms
        str_score = rms_counter.Get("MAXscore");
        if (str_score.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Double.parseDouble(str_score);
            } catch (Exception e) {
                System.out.println("exception " + e);

            }
            rms_counter.Set("MAXscore", MAXscore + "");

        }



        score = 0;
        con.resetValues();
        // startTimer only creates a timer when none exists, so calling SetInitialValue again does
        // not add a second animation timer.
        startTimer();
        con.startTimer();

    }

    /**
     * Stops play when the canvas is hidden, so the next paint of the game screen shows the pause
     * or ready overlay instead of the running round.
     */
    protected void hideNotify() {
        super.hideNotify();
        beginGame = false;

    }

    /**
     * Each image loads in its own try block, so a missing or unreadable resource leaves just that
     * static field null while the rest still load. The ready, game over and pause images are
     * requested at 5/6 of the width and a quarter of the height, such as 200 by 80 on a 240 by 320
     * screen; the fallback ad is requested at the 50-pixel banner height.
     */
    void LoadImage() {
        try {
            imgBackground_1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), screenW, screenH);
        } catch (Exception w) {
        }
        try {
            imgBackground_2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), screenW, screenH);
        } catch (Exception w) {
        }

        try {
            imghelp = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/help.png"), screenW, screenH);
        } catch (Exception e) {
        }
        try {

            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception e) {
        }
        try {
            imgGameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception e) {
        }
        try {
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (screenW * 0.8333333333333334), (int) (screenH * 0.25));
        } catch (Exception e) {
        }

        try {
            fallbackAdImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (Exception e) {
        }

        try {
            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg.png"), screenW, screenH);
        } catch (Exception w) {
        }

        // fsa and con load their own images for the same screen size.
        fsa.LoadImages(screenW, screenH);

        con.loadSprites();
    }

    void createSprite() {
    }

    /**
     * Turning the top ad on lowers the minimum to 0, and turning the bottom ad on raises the
     * maximum to MaxMenuItem + 1; with isAsdOn {false, true} and MaxMenuItem 1, the range is 1 to
     * 2.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * The orientation check comes first and also stops play. Otherwise the background is drawn
     * under every screen, and the content of the current screen goes on top.
     */
    public void paint(Graphics g) {

        if (!screen_size) {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }

        drawBackground(g);  // draw the background of game screen

        if (CurrentScreen == GScreen) {
            drawGamesection(g);//main game screen components are drawn here
            drawAdd(g);          // for drawing adds from top to bottom
            drawBack(g);          // draw back commnad(rightsoft)
           
        } else if (CurrentScreen == FSAScreen && fsa.addImg != null) {
            fsa.DrawFullScreenAd(g);

        } else if (CurrentScreen == LevelScreen) {
            char_screen_object.draw(g);
        }

    }

    /**
     * Uses the real canvas size from getWidth and getHeight, because this runs exactly when that
     * size differs from the Constants size.
     */
    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);

        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    void drawHelp(Graphics g) {
        g.drawImage(imghelp, 0, 0, g.TOP | g.LEFT);
    }

    /**
     * While play runs, the background is drawn again and con draws the round over it. One overlay
     * follows, in priority order help, ready, pause, game over; pause shows whenever play is
     * stopped without ready or game over, and the game over branch also clears beginGame.
     */
    void drawGamesection(Graphics g) {

        if (beginGame) {
            drawBackground(g);
            con.draw(g);
        }

        if (boolDrawHelp) {
            drawHelp(g);

        } else if (boolready) {
            drawReady(g);
        } else if (!boolready && !beginGame && !boolGameOver) {
            drawPause(g);
        } else if (boolGameOver) {

            drawGameOver(g);
            beginGame = false;

        }

        g.setColor(255, 255, 255);
       

    }

    public void drawScore(Graphics g) {
        g.setFont(ScreenFont);
        g.setColor(0, 255, 0);

    }

    public void drawReady(Graphics g) {

        g.drawImage(imgReady, screenW / 2, screenH / 2 - imgGameOver.getHeight() / 2, g.VCENTER | g.HCENTER);


    }

    /**
     * The anchor is the image centre at screenH / 2 minus half the image height, so the image sits
     * just above the middle: an 80-pixel image on a 320-pixel screen spans y 80 to 160.
     */
    public void drawPause(Graphics g) {

        g.drawImage(imgPause, screenW / 2, screenH / 2 - imgPause.getHeight() / 2, g.VCENTER | g.HCENTER);


    }

    public void drawGameOver(Graphics g) {

    }

    public void drawControls(Graphics g) {

    }

    /**
     * iFScreen is requested at full screen size, so centring it lines it up with the whole canvas.
     */
    private void drawBackground(Graphics g) {//on game screens

         g.drawImage(iFScreen, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);
        
    }

    /**
     * Vibrates for 1000 ms and stops play. The best score is saved only when strictly beaten: a
     * score of 15 over a stored 12 writes "15.0", while a tie writes nothing.
     */
    public void gameOver() {
        Display.getDisplay(AppMidlet).vibrate(1000);
        boolGameOver = true;
        AppMidlet.checkRateMe();

        beginGame = false;
        if (score > MAXscore) {
            MAXscore = score;
            rms_counter.Set("MAXscore", MAXscore + "");

        }

    }

    void changeScreen() {
        // Without a full-screen ad the game over leads straight back to the character screen.
        CurrentScreen = LevelScreen;
    }

    void drawBack(Graphics g) {
        // One image width from the right edge, so the back icon sits in the bottom-right corner.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH, Graphics.BOTTOM | Graphics.LEFT);
    }

    /**
     * serviceRepaints blocks until the pending paint has run, so the calling input handler's state
     * change is on screen before the handler returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();

    }

    /**
     * Each game key matches both its Canvas number code and a Constants alias, and codes with no
     * case are ignored. The 9, 8, 5, 2, left and right handlers act only while beginGame is true;
     * up and down move the ad selection at any time.
     */
    public void keyPresssedMenu(int keyCode) {

        switch (keyCode) {
            case Canvas.KEY_NUM9:
            case Constants.NINEASN_KEY:
                HandleNine();
                break;
            case Canvas.KEY_NUM8:
            case Constants.EIGHTASB_KEY:
                HandleEight();
                break;
            case Canvas.KEY_NUM5:
            case Constants.FIVEASG_KEY:
                HandleFive();
                break;
            case Canvas.KEY_NUM2:
            case Constants.TWOAST_KEY:
                HandleTwo();
                break;

            case Constants.LEFT_KEY:
                HandleLeft();
                break;

            case Constants.DOWN_KEY:
                HandleDown();
                break;

            case Constants.RIGHT_KEY:
                HandleRight();
                break;

            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRightSoft();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeftSoft();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
        }

    }

    /**
     * Routes the key to the current screen, sending it to the ad screen only once that screen's
     * image exists, then repaints even when the key matched nothing.
     */
    protected void keyPressed(int keyCode) {
        if (!screen_size) {
            return;
        }
        if (CurrentScreen == GScreen) {
            keyPresssedMenu(keyCode);


        } else if (CurrentScreen == FSAScreen && fsa.addImg != null) {
            fsa.keyPressed(keyCode);

        } else if (CurrentScreen == LevelScreen) {
            char_screen_object.keyPresssedMenu(keyCode);
        }

        mypaint();

    }

    /**
     * While the round runs, releasing any key clears all four direction flags at once, while 8, 5
     * and 2 clear only their own flag; boolNine is a toggle and is left alone.
     */
    protected void keyReleased(int keyCode) {
        if (!screen_size) {
            return;
        }

        if (beginGame && CurrentScreen == GScreen) {
            boolLeft = false;
            boolRight = false;
            boolUp = false;
            boolDown = false;
            switch (keyCode) {
                case Canvas.KEY_NUM8:
                case Constants.EIGHTASB_KEY:
                    boolEight = false;
                    break;
                case Canvas.KEY_NUM5:
                case Constants.FIVEASG_KEY:
                    boolFive = false;
                    break;

                case Canvas.KEY_NUM2:
                case Constants.TWOAST_KEY:
                    boolTwo = false;
                    break;
            }

        } else if (CurrentScreen == LevelScreen) {
            char_screen_object.keyReleaseMenu(keyCode);
        }
    }

    /**
     * The first two checks together cover every value, so any press of up stops play. Below the
     * minimum, the selection wraps to the maximum: with a range of 0 to 2, up from 0 gives -1 and
     * wraps to 2.
     */
    private void HandleUp() {

        selectedMenu--;
        if (selectedMenu != MaxMenuItem) {

            beginGame = false;
        }

        if (selectedMenu == MaxMenuItem) {

            beginGame = false;
        }

        if (selectedMenu < selectedMenuMinValue) {

            beginGame = false;
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Works like HandleUp: any press stops play, and passing the maximum wraps to the minimum, so
     * down from 2 in a range of 0 to 2 gives 3 and wraps to 0.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu != MaxMenuItem) {

            beginGame = false;
        }

        if (selectedMenu == MaxMenuItem) {

            beginGame = false;
        }
        if (selectedMenu > selectedMenuMaxValue) {

            beginGame = false;
            selectedMenu = selectedMenuMinValue;
        }
    }

    /**
     * Like the 2, 8, left and right handlers, this sets its held flag only while the round runs;
     * presses while play is stopped are ignored.
     */
    private void HandleFive() {
        if (beginGame) {
            boolFive = true;
        }
    }

    private void HandleTwo() {
        if (beginGame) {
            boolTwo = true;
        }
    }

    private void HandleEight() {
        if (beginGame) {
            boolEight = true;
        }
    }

    /**
     * Toggles the sound sprite: frame 0 becomes frame 1 with boolNine false, and any other frame
     * becomes 0 with boolNine true, so boolNine true goes with frame 0.
     */
    private void HandleNine() {
        if (beginGame) {
            if (con.spriteSound.getFrame() == 0) {
                con.spriteSound.setFrame(1);
                boolNine = false;
            } else {
                con.spriteSound.setFrame(0);
                boolNine = true;
            }
        }
    }

    private void HandleLeft() {
        if (beginGame) {
            boolLeft = true;
        }
    }

    private void HandleRight() {
        if (beginGame) {
            boolRight = true;
        }
    }

    /**
     * Selecting an ad slot (0 or MaxMenuItem + 1) stops play and hands the ad URL to the platform.
     * Otherwise OK advances the phase: the first press on the help overlay hides it and sets
     * ready, and a later press starts play.
     */
    private void HandelOKKey() {

       // for topAds        *********************************
        if (selectedMenu == 0) {
            beginGame = false;
            openTopURl();

            // for bottomAds       *************************
        } else if (selectedMenu == MaxMenuItem + 1) {
            beginGame = false;
            openTopURl();


          // for help/game starting   **************************        
        } else if (boolDrawHelp) {
            boolDrawHelp = false;
            boolready = true;
        } else {
            beginGame = true;
        }
    }

    void HandleLeftSoft() {

    }

    /**
     * Stops play before handing control to the menu screen.
     */
    void HandleRightSoft() {
        beginGame = false;
        AppMidlet.StartMenuScreen();
    }

    /**
     * Runs an AnimationGame task every 10 ms after a 10 ms delay; the null check keeps it to one
     * timer per canvas.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 10, 10);

        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared to let startTimer
     * create a new one.
     */
    void endTimer() {
        if (AnimationTimer != null) {
            AnimationTimer.cancel();
            AnimationTimer = null;

        }
    }

    /**
     * Each touch control is a box around a centre, with strict bounds. On a 240 by 320 screen, the
     * boost box centres at (15, 227) because 320 / 24 rounds down to 13, up centres at (225, 160)
     * and down at (225, 240). Only the first matching box of these three counts, while the sound
     * toggle is tested separately: its box starts at x 210 and y 53, spans the sprite's size, and
     * flips the frame and boolNine like HandleNine.
     */
    void pointerControlpreesed(int x, int y) {
        if (x > screenW / 16 - con.imgBoost.getWidth() / 2 && x < screenW / 16 + con.imgBoost.getWidth() / 2
                && y > screenH / 2 + screenH / 4 - screenH / 24 - con.imgBoost.getHeight() / 2
                && y < screenH / 2 + screenH / 4 - screenH / 24 + con.imgBoost.getHeight() / 2) {
            boolFive = true;

        } else if (x > screenW - screenW / 16 - con.imgUp.getWidth() / 2 && x < screenW - screenW / 16 + con.imgUp.getWidth() / 2
                && y > screenH / 2 - con.imgUp.getHeight() / 2 && y < screenH / 2 + con.imgUp.getHeight() / 2) {
            boolTwo = true;

        } else if (x > screenW - screenW / 16 - con.imgDown.getWidth() / 2 && x < screenW - screenW / 16 + con.imgDown.getWidth() / 2
                && y > screenH / 2 + screenH / 4 - con.imgDown.getHeight() / 2 && y < screenH / 2 + screenH / 4 + con.imgDown.getHeight() / 2) {
            boolEight = true;

        }
        if (x > screenW / 2 + screenW / 4 + screenW / 8
                && x < screenW / 2 + screenW / 4 + screenW / 8 + con.spriteSound.getWidth()
                && y > screenH / 6 && y < screenH / 6 + con.spriteSound.getHeight()) {
            if (con.spriteSound.getFrame() == 0) {
                con.spriteSound.setFrame(1);
                boolNine = false;
            } else {
                con.spriteSound.setFrame(0);
                boolNine = true;
            }

        }



    }

    /**
     * Uses the same three boxes as pointerControlpreesed to clear the flag the press set; the
     * sound toggle reacts to presses only.
     */
    void pointerControlrelesed(int x, int y) {
        if (x > screenW / 16 - con.imgBoost.getWidth() / 2 && x < screenW / 16 + con.imgBoost.getWidth() / 2
                && y > screenH / 2 + screenH / 4 - screenH / 24 - con.imgBoost.getHeight() / 2
                && y < screenH / 2 + screenH / 4 - screenH / 24 + con.imgBoost.getHeight() / 2) {
            boolFive = false;

        } else if (x > screenW - screenW / 16 - con.imgUp.getWidth() / 2 && x < screenW - screenW / 16 + con.imgUp.getWidth() / 2
                && y > screenH / 2 - con.imgUp.getHeight() / 2 && y < screenH / 2 + con.imgUp.getHeight() / 2) {
            boolTwo = false;

        } else if (x > screenW - screenW / 16 - con.imgDown.getWidth() / 2 && x < screenW - screenW / 16 + con.imgDown.getWidth() / 2
                && y > screenH / 2 + screenH / 4 - con.imgDown.getHeight() / 2 && y < screenH / 2 + screenH / 4 + con.imgDown.getHeight() / 2) {
            boolEight = false;

        }
    }

    /**
     * While play runs, the touch controls are checked first. The top and bottom ad bands stop
     * short of the back icon column, and a tap in a band selects that slot and opens it as OK
     * would. Any other tap starts play; on the help overlay, a single tap hides help, sets ready
     * and, because boolDrawHelp is then false, also sets beginGame, where OK needs two presses.
     */
    void calculateSelectionitem(int x, int y) {
        if (beginGame) {
            pointerControlpreesed(x, y);

        }

        // for top ad
        if (x < screenW - LoadingCanvas.back.getWidth()
                && y < 50 - AdsHeightDisplacement) {

            System.out.println("Top ADS");
            selectedMenu = 0;
            HandelOKKey();

            //for bottom ad            
        } else if (x < screenW - LoadingCanvas.back.getWidth()
                && y > screenH - 50 + AdsHeightDisplacement) {

            System.out.println("Bottom ADS");
            selectedMenu = MaxMenuItem + 1;
            HandelOKKey();

            // for strart game /help        
        } else {

            if (boolDrawHelp) {

                boolDrawHelp = false;
                boolready = true;

            }
            if (!boolDrawHelp) {
                beginGame = true;
            }
        }
        mypaint();
    }

    /**
     * Presses reach only the game and character screens; the ad screen reacts to releases instead.
     */
    protected void pointerPressed(int x, int y) {

        if (!screen_size) {
            return;
        }
        if (CurrentScreen == GScreen) {
            calculateSelectionitem(x, y);

        } else if (CurrentScreen == LevelScreen) {
            char_screen_object.pointerPressed(x, y);
        }
    }

    /**
     * After the current screen handles the release, a release in the bottom-right corner stops
     * play and opens the menu, whatever the screen. With a 40-pixel back icon on a 240 by 320
     * screen and an offset of 15, that corner is x above 200 and y above 285.
     */
    protected void pointerReleased(int x, int y) {
        if (!screen_size) {
            return;
        }

        if (CurrentScreen == GScreen) {
            pointerControlrelesed(x, y);

        } else if (CurrentScreen == FSAScreen && fsa.addImg != null) {
            fsa.pointerReleased(x, y);


        } else if (CurrentScreen == LevelScreen) {
            char_screen_object.pointerReleasedMenu(x, y);
        }
        if (x > screenW - LoadingCanvas.back.getWidth()
                && y > screenH - 50 + AdsHeightDisplacement) {
            beginGame = false;
            AppMidlet.StartMenuScreen();
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Element 0 is the image and element 1 the URL. Both ad slots get the same ad, and a null
     * image falls back to fallbackAdImg and the default URL.
     */
    public void adsReceived(Vector ads) {

        // ads needs at least two elements, an Image at index 0 and a String at index 1. A shorter
        // vector throws ArrayIndexOutOfBoundsException and wrong types throw ClassCastException,
        // both before any repaint.
        MenuCanvas.addImg = (Image) ads.elementAt(0);
        MenuCanvas.addURL = (String) ads.elementAt(1);
        MenuCanvas.addImg1 = (Image) ads.elementAt(0);
        MenuCanvas.addURL1 = (String) ads.elementAt(1);
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = fallbackAdImg;
            MenuCanvas.addURL = "http://www.gamesite.example";

        }

        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = fallbackAdImg;
            MenuCanvas.addURL1 = "http://www.gamesite.example";

        }
        // Repaints at once so the new banners show.
        mypaint();
    }

    /**
     * On error both slots show fallbackAdImg with the default URL.
     */
    public void adsReceivedError(int errorCode) {
        try {

            MenuCanvas.addImg1 = MenuCanvas.addImg = fallbackAdImg;
            MenuCanvas.addURL = "http://www.gamesite.example";
            MenuCanvas.addURL1 = "http://www.gamesite.example";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Highlights the selected slot before the banners are drawn. The top slot gets a 2-pixel
     * yellow bar along the top band's lower edge; the bottom slot gets a yellow box starting 2
     * pixels above the bottom band, which the banner then covers except for its top strip. Any
     * exception, such as one from a banner image that is still null, skips the rest of the ad
     * drawing without affecting the rest of the frame.
     */
    public void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }

            if (isAsdOn[0]) {
                // Anchored by its bottom edge at the top band's limit, so on a small screen the
                // banner ends at y 35.
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, g.BOTTOM | g.LEFT);

            }

            if (isAsdOn[1]) {
                // Anchored by its top edge at the bottom band's limit, which is screenH - 35 on a
                // small screen.
                g.drawImage(MenuCanvas.addImg, 0, screenH - 50 + AdsHeightDisplacement, g.TOP | g.LEFT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * platformRequest hands the URL to the device, which may open it in a browser; any exception,
     * for example for a null or unsupported URL, is ignored.
     */
    void openBottumURl() {
        try {

            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }


    }

    /**
     * Same handling as openBottumURl, applied to addURL.
     */
    void openTopURl() {
        try {

            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }

    }
}
