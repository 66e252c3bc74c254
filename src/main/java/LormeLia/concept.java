/*
 * Runs one level of the game. The constructor builds the background, player and enemy helpers,
 * each holding this object, and reads the stored level. loadSprites must run before draw, because
 * draw paints the images and sprites that loadSprites loads. resetValues restarts the frame
 * counters before play. Each draw call paints the scene, then checks the player's hits and life to
 * show a win or lose image for a set number of frames before handing control back to GameCanvas.
 */
package LormeLia;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.LoadingCanvas;
import MelnoVio.Sound;
import MelnoVio.rms_counter;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class concept {
	GameCanvas gc;
	ApplicationMidlet midlet;
	Sound Obj_Sound;
	Timer animationTimer;
	public int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;

	BackGround background;
	MyPlayer player;
	OtherPlayers otherplayer;
	public Image  youWin,youLose,startGame,imgBoost,imgWorn,imgWin,imgSound, imgUp,imgDown,gamewin;	
	public Sprite spriteBoost,spriteSound;
	public boolean boolStart,boolWin;
	/**
	 * Static, so it is shared by all instances; GetLevel reads it from the record store and
	 * setLevel writes it back on every draw.
	 */
	public static int	 Level;
	boolean EnableSound;
	int frameNo,count,imgCounter;



	public concept(GameCanvas GC, ApplicationMidlet Mildet) {
		gc = GC;
		midlet = Mildet;
		background =new BackGround(this);
		player =new MyPlayer(this);
		otherplayer =new OtherPlayers(this);
		Obj_Sound = new Sound();
		GetLevel();
	}
	public void resetValues()
	{
		imgCounter=1;count=1;
		frameNo=0;
		EnableSound=true;
		boolWin=false;
		boolStart=true;
		background.resetValues();
		player.resetValues();
		otherplayer.resetValues();
	}
	public void setLevel()
	{
		rms_counter.Set("Level",""+Level);
	}
    /**
     * An empty stored value gives level 0; otherwise the stored text is parsed and written
     * straight back unchanged.
     */
    public void GetLevel() {
    	String currentLevel=rms_counter.Get("Level");
    	if(currentLevel.length()==0){
    		Level=0;
    	}
    	else{
			Level = Integer.parseInt(currentLevel);
			rms_counter.Set("Level",""+Level);
    	}
    }

	public void startTimer() {
		// The null check keeps a second timer from starting. The task first fires after 50 ms and
		// then every 50 ms, and EndTimer clears the field so a later call can start a fresh timer.
		if (animationTimer == null) {
			animationTimer = new Timer();
			animationTimer.schedule(new AnimiationCotroller(this), 50, 50);
		}
	}

	public void EndTimer() {
		if (animationTimer != null) {
			animationTimer.cancel();
			animationTimer = null;
		}
	}

	/**
	 * Each image is scaled to a fixed fraction of the canvas size. A failed load skips the
	 * remaining images, leaving them null, and the error is only printed.
	 */
	public void LoadImages() {
		try {
			imgWorn = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/decorator/"+"nextlevel.png"),(int) (screenW * 0.8333333333333334), (int) (screenH * 0.3125));
			imgWin = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/decorator/"+"levelfinish.png"),(int) (screenW * 0.8333333333333334), (int) (screenH * 0.3125));
			imgBoost = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/gameObjects/"+"ok.png"),(int) (0.15625 * screenW), (int) (screenH * 0.20833333333333337));
			gamewin = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/decorator/win.png"),(int) (0.625 * screenW), (int) (0.4166666666666667 * screenH));
			youLose = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/decorator/youdie.png"),(int) (0.625 * screenW), (int) (0.4166666666666667 * screenH));
			imgUp = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/gameObjects/up.png"),(int) (0.15625 * screenW), (int) (screenH * 0.20833333333333337));
			imgDown = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/gameObjects/down.png"),(int) (0.15625 * screenW), (int) (screenH * 0.20833333333333337));
		} catch (Exception e) {
			System.out.println("exception in image loading" + e);
		}
	}

	public void loadSprites() {
		LoadImages();
		background.loadSprites();
		player.loadHero();
		otherplayer.loadEnimes();
		player.loadTunk();
		otherplayer.loadTunkEnimes();
		player.loadPlane();
		otherplayer.loadPlaneEnimes();
		loadSound();
	}

	void loadSound() {
		int tempX=0, tempY=0;
		try {
			// For a 240-pixel-wide canvas, one frame is (int)19.5 = 19 pixels, so the image is
			// scaled to 38 pixels wide and split into two 19-pixel frames.
			tempX = (int)(0.08125*screenW);
			// two frames side by side in the sound image
			tempX *= 2;
			tempY = (int)(0.10416666666666669*screenH);
			Image imgMusic = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/"+"sound.png"),tempX, tempY);
			spriteSound = new Sprite(imgMusic, imgMusic.getWidth() / 2,imgMusic.getHeight() );
			imgMusic=null;
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	public void draw(Graphics g) {
		player.drawPlayer(g);	
		otherplayer.drawEnemies(g);
		g.drawImage(background.CentralLine,0,0,Graphics.TOP|Graphics.LEFT);
		drawSprite(g);
		if(boolWin)
		{
			if(gc.char_screen_object.menuSprite.getFrame()==2)
			g.drawImage(gamewin,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
			else
			g.drawImage(imgWin,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
			// count starts at 1 and grows once per draw, so the win image shows for 100 frames.
			// Then the score is set to 1000 and play returns to the level screen, or to the
			// full-screen ad screen when an ad image is loaded.
			if(count>100)
			{
				boolWin=false;
				gc.score=1000;
				gc.SetInitialValue();
				gc.CurrentScreen=gc.LevelScreen;
				if(gc.fsa.addImg!=null)
					gc.CurrentScreen=gc.FSAScreen;
				gc.AppMidlet.gameResume();
				count=1;
			}
			else
			{
			    count++;
			}			
		}
		// A win needs enough hits while life remains. Menu frame 0 stores level 1 and frame 1
		// stores level 2; any other frame keeps the current level, and the next draw enters the
		// win branch above.
		if(player.hits>=player.Maxkilled && player.playerLife>0) {
			if(gc.char_screen_object.menuSprite.getFrame() == 0){
			Level =1;
			}
			else if(gc.char_screen_object.menuSprite.getFrame() == 1){
				Level =2;
				}
			boolWin=true;
			boolStart=false;
		}	
		if(player.playerLife<=0 && player.hits<player.Maxkilled)
		{
			boolStart=false;
			// imgCounter runs from 1 to 39 while the lose image shows; on the 40th frame the score
			// is cleared and gameOver is called.
			if(imgCounter<40)
			{
				g.drawImage(youLose,screenW/2,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
				imgCounter++;
			}
			else
			{
				gc.score=0;
				gc.CurrentScreen=gc.LevelScreen;
				if(gc.fsa.addImg!=null)
					gc.CurrentScreen=gc.FSAScreen;
				gc.AppMidlet.gameResume();
				gc.gameOver();
				imgCounter=1;
			}
		}
		setLevel();
	}
	private void drawSprite(Graphics g) {
		g.drawImage(imgBoost,screenW/16,((screenH/2)+screenH/4-screenH/24),Graphics.HCENTER|Graphics.VCENTER);
		g.drawImage(imgUp,screenW-screenW/16,screenH/2,Graphics.HCENTER|Graphics.VCENTER);
		g.drawImage(imgDown,screenW-screenW/16,(screenH/2)+screenH/4,Graphics.HCENTER|Graphics.VCENTER);
		spriteSound.setPosition((screenW/2)+(screenW/4)+(screenW/8),screenH/6);
		spriteSound.paint(g);

	}

}
