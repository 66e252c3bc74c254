/*
 * Holds one background image scaled from a resource to the full canvas size; loadSprites only runs
 * LoadImages, and resetValues has nothing to restore.
 */
package LormeLia;

import MelnoVio.Constants;
import MelnoVio.LoadingCanvas;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BackGround {

    public int screenH = Constants.CANVAS_HEIGHT;
    public int screenW = Constants.CANVAS_WIDTH;
    concept con;

    public BackGround(concept con) {
        this.con = con;
    }
    Sprite spriteLine;
    Image CentralLine;

    public void LoadImages() {
        try {
            /*
             *Background image scaled to the full screen
             */
            CentralLine = LoadingCanvas.scaleImage((Image.createImage("/res/item/background/05.png")), screenW, screenH);
        } catch (Exception e) {
            // A failed load is only printed, so CentralLine stays null or keeps any earlier image.
            System.out.println("exeception in image loading" + e);
        }
    }

    public void loadSprites() {
        LoadImages();
    }

    public void resetValues() {
    }
}
