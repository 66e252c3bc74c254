/*
 * Player state: position, frame, life bar, and five collision flags that OtherPlayers reads to
 * decide which enemies to draw. Each draw builds the sprite picked on the character menu once per
 * reset, paints it, moves it diagonally while gc's boolTwo or boolEight holds, and drains life
 * over time. getCollision picks the enemy in the player's vertical band, plays its hit frames
 * through getEffects and counts hits; recycle then sends a flagged enemy back to its start.
 * spriteLoadState becomes 1 only in resetValues, so the sprite is built only after a reset.
 */
package LormeLia;

import MelnoVio.CharacterScreen;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.LoadingCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MyPlayer {

    public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    concept con;

    public MyPlayer(concept con) {
        this.con = con;
        // One flag per enemy slot, 0 for clear and 1 for hit; the five slots match the five in
        // OtherPlayers.
        maxLimit = 5;
        collision = new int[maxLimit];
        for (int i = 0; i < maxLimit; i++) {
            collision[i] = 0;
        }
    }
    int startX, startY, frameNo;
    int playerLife, maxLimit;
    int hits, Maxkilled;
    Sprite SpritePlayer;
    Sprite SpritePlayerTunk;
    Sprite SpritePlayerPlane;
    int[] collision;int spriteLoadState;
    int frameNumber;

    public void resetValues() {
        hits = 0;
        spriteLoadState=1;
        Maxkilled = 600;
        maxLimit = 5;
        // playerLife is the green bar's width in pixels and starts at the outline's full width;
        // with screenW 240 that is 60 + 15 = 75.
        playerLife = screenW / 4 + screenW / 16;
        frameNo = 0;
        startX = screenW / 16;
        // Starts a twelfth of the height above the middle; with screenH 320 that is 160 - 26 =
        // 134.
        startY = (screenH / 2 - screenH / 12);
    }
/*
* Loading the Image of Tunk
*/
    void loadTunk() {
        int tempX = 0;
        int tempY = 0;
        try {
            // The sheet holds eight frames side by side, so one frame is 30*8/1024 of the screen
            // width; with screenW 240, (int) 56.25 = 56, times 8 gives 448 for the sheet.
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            Image Player = (LoadingCanvas.scaleImage((Image.createImage("/res/item/gameObjects/tunk.png")), tempX, tempY));
            // Cut into eight equal frames across one row, so frame indices run 0 to 7.
            SpritePlayer = new Sprite(Player, Player.getWidth() / 8, Player.getHeight());
            Player = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
/*
* Loading the image of Hero
*/
    void loadHero() {
        int tempX = 0;
        int tempY = 0;
        try {
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            Image Player = (LoadingCanvas.scaleImage((Image.createImage("/res/item/gameObjects/hero_pistol1.png")), tempX, tempY));
            // Like loadTunk, this replaces SpritePlayer, so only the last loader called decides
            // the look.
            SpritePlayer = new Sprite(Player, Player.getWidth() / 8, Player.getHeight());
            Player = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
/*
* Loading the image of Plane
*/
    void loadPlane() {
        int tempX = 0;
        int tempY = 0;
        try {
            tempX = (int) (30 * 8 / 1024.0 * screenW);
            tempX *= 8;
            tempY = (int) (39 / 144.0 * screenH);
            Image Player = (LoadingCanvas.scaleImage((Image.createImage("/res/item/gameObjects/plane.png")), tempX, tempY));
            SpritePlayer = new Sprite(Player, Player.getWidth() / 8, Player.getHeight());
            Player = null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Counts draw calls between life drains.
     */
    int counter = 1;

    protected void drawPlayer(Graphics g) {
        drawSprite(g);
        /*
         * Reduction of Life, its time dependent
         */
        if (playerLife >= screenH / 320 && con.boolStart) {
            // Life drops by screenW/240 on every 50th call while the game is started, 1 px per 50
            // calls on the 240-wide canvas. Draining stops once life falls below screenH/320.
            if (counter % 50 == 0) {
                playerLife -= screenW / 240;
                counter = 1;
            } else {
                counter++;
            }
        }
        /*
         * Life Line
         */
        g.drawRect(screenW / 64, 50 - GameCanvas.AdsHeightDisplacement+(screenH / 24), screenW / 4 + screenW / 16, screenH / 24);
        g.setColor(0, 255, 0);
        g.fillRect(screenW / 64, 50 - GameCanvas.AdsHeightDisplacement+(screenH / 24), playerLife, screenH / 24);
        // Below 25 pixels the same fill is drawn again in red over the green.
        if (playerLife < 25) {
            g.setColor(255, 0, 0);
            g.fillRect(screenW / 64, 50 - GameCanvas.AdsHeightDisplacement+(screenH / 24), playerLife, screenH / 24);
        }
    }

    private void drawSprite(Graphics g) {
        // The sprite is built once per reset, while spriteLoadState is 1. Menu frame 0, 1 or 2
        // picks hero, tank or plane, and any other frame loads nothing.
        if(spriteLoadState==1){
            if(CharacterScreen.menuSprite.getFrame()==0){
                loadHero();
            }
            else if(CharacterScreen.menuSprite.getFrame()==1){
                loadTunk();
            }else if(CharacterScreen.menuSprite.getFrame()==2){
                loadPlane();
            }
            spriteLoadState=2;
        }
        SpritePlayer.setPosition(startX, startY);
        SpritePlayer.paint(g);
        // The frame is set after painting, so a change first shows on the next draw.
        SpritePlayer.setFrame(frameNo);

        /*
         * Move the player up or down within the allowed band
         */
        if (con.boolStart) {
            // Each step moves by screenW/160 and screenH/240. The band limit is tested before the
            // step, so y can finish one step past it; with screenH 320 the band is about 120 to
            // 213.
            if (con.gc.boolTwo && startY >= (screenH / 2 - screenH / 8)) {
                startX -= screenW / 160;
                startY -= screenH / 240;
                // Walking here wraps within frames 0 to 2, while the timer task cycles 0 to 4.
                playerFrameAnimation(0, 2);
            } else if (con.gc.boolEight && startY <= (screenH / 2 + screenH / 6)) {
                startX += screenW / 160;
                startY += screenH / 240;
                playerFrameAnimation(0, 2);
            } 
        }
    }

    /**
     * Counts up to max, then wraps to min: with (0, 2) it runs 0, 1, 2, 0. A value already above
     * max goes straight to min.
     */
    protected void playerFrameAnimation(int min, int max) {
        if (frameNo < max) {
            frameNo++;
        } else {
            frameNo = min;
        }
    }

    /**
     * Slot i only gates the test through ArrayX[i] left of screenW - 2*(screenW/10), 192 when
     * screenW is 240; the lane tested comes from the player's y. Each qualifying slot adds one
     * hit, so a call can add up to five, and recycle runs once per slot.
     */
    protected void getCollision() {
        /*
         * For the function loop is running along the array
         */

        for (int i = 0; i < con.otherplayer.maxSprite; i++) {
            /*
             * checks the lane the player is in against the enemy of that lane
             */
            if(con.otherplayer.ArrayX[i]<screenW -2*(screenW/10)){
                // With screenH 320 the lanes are y below 140 for 0, 140 to 159 for 1, 160 to 179
                // for 2, 180 to 199 for 3, and 200 up for 4. Each lane reads the sprite array
                // OtherPlayers draws that slot from, and that enemy must be left of three quarters
                // of the width.
                if (SpritePlayer.getY() < (screenH / 2 - screenH / 16)&& con.otherplayer.spriteEnemies1[0].getX() < screenW/2+screenW/4 ) {
                    getEffects(0);
                    hits++;
                }else if(SpritePlayer.getY() >= (screenH / 2 - screenH / 16)&& SpritePlayer.getY() < (screenH / 2)&&con.otherplayer.spriteEnemies[1].getX() < screenW/2+screenW/4){
                    getEffects(1);
                    hits++;
                }else if(SpritePlayer.getY() >= (screenH / 2 )&& SpritePlayer.getY() < (screenH / 2+screenH/16)&&con.otherplayer.spriteEnemies[2].getX() < screenW/2+screenW/4){
                    getEffects(2);
                    hits++;
                }else if(SpritePlayer.getY() >= (screenH / 2+screenH/16)&& SpritePlayer.getY() < (screenH / 2+screenH/8)&&con.otherplayer.spriteEnemies2[3].getX() < screenW/2+screenW/4){
                    getEffects(3);
                    hits++;
                }else if(SpritePlayer.getY() >= (screenH / 2+screenH/8)&&con.otherplayer.spriteEnemies[4].getX() < screenW/2+screenW/4){
                    getEffects(4);
                    hits++;
                }
            }
            recycle();
        }
    }

    /**
     * Once hits reach Maxkilled, hit enemies are no longer put back. Each call resets only
     * the first flagged slot, to its starting position: startX + i*screenW/16, startY +
     * i*screenH/12.
     */
    private void recycle() {
        // From then on flagged slots stay at 1, so OtherPlayers no longer draws them.
        if(hits<Maxkilled){
            if (collision[0] == 1) {
                con.otherplayer.ArrayX[0] = con.otherplayer.startX;
                con.otherplayer.ArrayY[0] = con.otherplayer.startY;
                collision[0] = 0;
            } else if (collision[1] == 1) {
                con.otherplayer.ArrayX[1] = con.otherplayer.startX + screenW / 16;
                con.otherplayer.ArrayY[1] = con.otherplayer.startY + screenH / 12;
                collision[1] = 0;
            } else if (collision[2] == 1) {
                con.otherplayer.ArrayX[2] = con.otherplayer.startX + screenW / 8;
                con.otherplayer.ArrayY[2] = con.otherplayer.startY + screenH / 6;
                collision[2] = 0;
            } else if (collision[3] == 1) {
                con.otherplayer.ArrayX[3] = con.otherplayer.startX + screenW / 8 + screenW / 16;
                con.otherplayer.ArrayY[3] = con.otherplayer.startY + screenH / 12 + screenH / 6;
                collision[3] = 0;
            } else if (collision[4] == 1) {
                con.otherplayer.ArrayX[4] = con.otherplayer.startX + screenW / 4;
                con.otherplayer.ArrayY[4] = con.otherplayer.startY + screenH / 3;
                collision[4] = 0;
            }
        }
        
    }
    /**
     * Shared by all five lanes, so hits on different lanes advance one count.
     */
    int variableCount = 1;

    /*
         * Plays the hit animation of enemy i and marks it as collided on every tenth call
         */
    private void getEffects(int i) {
        int x, y;
        y = 7;
        x = 5;
        // Starting at 1, nine calls play frames 5 to 7 of that lane's enemy and raise the count to
        // 10; the tenth call flags the lane and resets the count. Once flagged, a lane is skipped
        // until recycle clears it.
        if (variableCount % 10 == 0) {
            collision[i] = 1;
            variableCount = 1;
        }else if(collision[i]==0){
            variableCount++;
            if (i == 0) {
                con.otherplayer.playerFrameAnimation(x, y);
            } else if (i == 1) {
                con.otherplayer.playerFrameAnimation2(x, y);
            }
            if (i == 2) {
                con.otherplayer.playerFrameAnimation3(x, y);
            } else if (i == 3) {
                con.otherplayer.playerFrameAnimation4(x, y);
            } else if (i == 4) {
                con.otherplayer.playerFrameAnimation5(x, y);
            }
        }
        
    }
}
