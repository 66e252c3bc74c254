/*
 * Five enemy slots, with positions in ArrayX and ArrayY, three sprite arrays and one frame counter
 * per slot. drawEnemies builds every sprite once after a reset, then, while the game is started,
 * draws each slot not flagged in the player's collision array and slides slots leftward toward
 * fixed stopping columns. The timer task and MyPlayer's hit effects advance the frame counters,
 * and MyPlayer rewrites positions when it recycles a slot.
 */
package LormeLia;

import MelnoVio.Constants;
import MelnoVio.LoadingCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class OtherPlayers {

    public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    concept con;

    public OtherPlayers(concept con) {
        maxSprite = 5;
        this.con = con;
        // Field initializers have already run, so slots start on a diagonal from the right edge:
        // slot i at (startX + i*incX, startY + i*incY). With 240 by 320 that gives (240, 45),
        // (255, 71), (270, 97) and so on.
        ArrayX = new int[maxSprite];
        ArrayY = new int[maxSprite];
        for (int i = 0; i < maxSprite; i++) {
            if (i == 0) {
                ArrayX[i] = startX;
                ArrayY[i] = startY;
            } else {
                ArrayX[i] = ArrayX[i - 1] + incX;
                ArrayY[i] = ArrayY[i - 1] + incY;
            }
        }
        spriteEnemies = new Sprite[maxSprite];
        spriteEnemies1 = new Sprite[maxSprite];
        spriteEnemies2 = new Sprite[maxSprite];
        Finish = new int[maxSprite];
    }
    Sprite spriteEnemies[];
    Sprite spriteEnemies1[];
    Sprite spriteEnemies2[];
    Image enemies;
    int startX = screenW;
    int startY = (screenH / 8) + (screenH / 64);
    int incX = (screenW / 16);
    int incY = (screenH / 12);
    int maxSprite = 5;
    int counter;
    int frameNo, frameNo2, frameNo3, frameNo4, frameNo5;
    public int[] ArrayX, ArrayY, Finish;int spriteLoadState;

    /**
     * ArrayX and ArrayY are not touched here; only counters, steps and start values are restored.
     */
    public void resetValues() {
        spriteLoadState=1;
        counter = 1;
        maxSprite = 5;
        incX = (screenW / 16);
        incY = (screenH / 12);
        frameNo5 = frameNo4 = frameNo3 = frameNo2 = frameNo = 0;
        startX = screenW;
        startY = (screenH / 8) + (screenH / 64);
    }

    /*
    loading for the Hero
    */
    void loadEnimes() {
        int tempX = 0;
        int tempY = 0;
        try {
            // Sized as in MyPlayer: an eight-frame strip scaled to the screen.
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            enemies = LoadingCanvas.scaleImage(((Image.createImage("/res/item/gameObjects/hero_pistol.png"))), tempX, tempY);
            for (int i = 0; i < maxSprite; i++) {
                // The five sprites share one scaled image but each keeps its own position and
                // frame.
                spriteEnemies[i] = new Sprite(enemies, enemies.getWidth() / 8, enemies.getHeight());
            }
            enemies = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    /*
    loading for the tunk
    */
    void loadTunkEnimes() {
        int tempX = 0;
        int tempY = 0;
        try {
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            enemies = LoadingCanvas.scaleImage((Image.createImage("/res/item/gameObjects/tunk2.png")), tempX, tempY);
            for (int i = 0; i < maxSprite; i++) {
                spriteEnemies1[i] = new Sprite(enemies, enemies.getWidth() / 8, enemies.getHeight());
            }
            enemies = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    /*
    loading for the Plane
    */
    void loadPlaneEnimes() {
        int tempX = 0;
        int tempY = 0;
        try {
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            enemies = LoadingCanvas.scaleImage((Image.createImage("/res/item/gameObjects/plane2.png")), tempX, tempY);
            for (int i = 0; i < maxSprite; i++) {
                spriteEnemies2[i] = new Sprite(enemies, enemies.getWidth() / 8, enemies.getHeight());
            }
            enemies = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void drawEnemies(Graphics g) {
        // Sprites are built on the first draw after resetValues sets spriteLoadState to 1.
        if(spriteLoadState==1){
            loadEnimes();
            loadTunkEnimes();
            loadPlaneEnimes();
            spriteLoadState=2;
        }
        if (con.boolStart) {
            // While boolStart is false nothing is drawn or moved.
            playerMovement(g);
        }
    }

    private void playerMovement(Graphics g) {
        for (int i = 0; i < maxSprite; i++) {
            //drawing
            if (con.player.collision[i] == 0) {
                // Slot 0 uses spriteEnemies1, slot 3 spriteEnemies2 and the others spriteEnemies,
                // each slot with its own counter from frameNo to frameNo5; getCollision reads the
                // same arrays per lane.
                if (i == 1) {
                    spriteEnemies[i].setPosition(ArrayX[i], ArrayY[i]);
                    spriteEnemies[i].paint(g);
                    spriteEnemies[i].setFrame(frameNo2);
                } else if (i == 2) {
                    spriteEnemies[i].setPosition(ArrayX[i], ArrayY[i]);
                    spriteEnemies[i].paint(g);
                    spriteEnemies[i].setFrame(frameNo3);
                } else if (i == 4) {
                    spriteEnemies[i].setPosition(ArrayX[i], ArrayY[i]);
                    spriteEnemies[i].paint(g);
                    spriteEnemies[i].setFrame(frameNo5);
                } else if (i == 0) {
                    spriteEnemies1[i].setPosition(ArrayX[i], ArrayY[i]);
                    spriteEnemies1[i].paint(g);
                    spriteEnemies1[i].setFrame(frameNo);
                } else if (i == 3) {
                    spriteEnemies2[i].setPosition(ArrayX[i], ArrayY[i]);
                    spriteEnemies2[i].paint(g);
                    spriteEnemies2[i].setFrame(frameNo4);
                }
            }
            //driving
            if (counter % 5 == 0) {
                if (ArrayX[0] > (screenW / 3)) {
                    ArrayX[0]--;
                }
                if (ArrayX[1] > (screenW / 3 + 2 * screenW / 32)) {
                    ArrayX[1]--;
                }
                if (ArrayX[2] > (screenW / 3 + 4 * screenW / 32)) {
                    ArrayX[2]--;
                }
                if (ArrayX[3] > (screenW / 3 + 6 * screenW / 32)) {
                    ArrayX[3]--;
                }
                if (ArrayX[4] > (screenW / 3 + 8 * screenW / 32)) {
                    ArrayX[4]--;
                }
                counter = 1;
            } else {
                counter++;
            }
        }
    }

    /**
     * Each of the five methods wraps one slot's counter like MyPlayer's: frameNo for slot 0
     * through frameNo5 for slot 4. Hit effects cycle 5 to 7, and a counter left at 7 falls back to
     * 0 on the timer's (0, 4) call.
     */
    void playerFrameAnimation(int min, int max) {
        if (frameNo < max) {
            frameNo++;
        } else {
            frameNo = min;
        }
    }

    void playerFrameAnimation2(int min, int max) {
        if (frameNo2 < max) {
            frameNo2++;
        } else {
            frameNo2 = min;
        }
    }

    void playerFrameAnimation3(int min, int max) {
        if (frameNo3 < max) {
            frameNo3++;
        } else {
            frameNo3 = min;
        }
    }

    void playerFrameAnimation4(int min, int max) {
        if (frameNo4 < max) {
            frameNo4++;
        } else {
            frameNo4 = min;
        }
    }

    void playerFrameAnimation5(int min, int max) {
        if (frameNo5 < max) {
            frameNo5++;
        } else {
            frameNo5 = min;
        }
    }
}
