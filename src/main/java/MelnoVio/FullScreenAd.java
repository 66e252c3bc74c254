/*
 * Runs a full-screen ad: the constructor starts a thread that calls getAd every 10 seconds, which
 * requests a banner while either ad slot is empty, and adsReceived moves each delivered image and
 * link into addImg and addURL. LoadImages must run before drawing or touch handling, since it
 * loads the close icons and sets the corner positions that getRandomNo chooses from. Keys and taps
 * end in OpenAd, which also launches addURL, or CancelAd; both go to the screen picked by
 * MenuCanvas.selectedMenu.
 */
package MelnoVio;

import java.util.Random;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class FullScreenAd implements AddsResponce
{
	GameCanvas gc;
	GetAddsData getAds;
	public static Image addImg = null;
	public static Image addImg1 = null;
	public static Image close,close1;
	String addURL1 = "", addURL = "";
	ApplicationMidlet aMidlet;

	int SelectedMenu = 1;
	int MaxMenuItem = 2;
	// The canvas size, set before the first poll; LoadImages sets it again.
	int ScreenW = Constants.CANVAS_WIDTH, ScreenH = Constants.CANVAS_HEIGHT;
	/**
	 * Close-icon anchor points for corners 0 to 3, indexed by mRandNo.
	 */
	private int[] mX = new int[4];
	private int[]mY = new int[4];
	
	  boolean screen_size = true;
	
	public static int GScreen = 1;
	public static int RScreen = 2;
	public static int FSAScreen = 3;

	public static int CurrentScreen = FullScreenAd.FSAScreen;

	public static Random mRand;
	public static int mRandNo;
	
	public FullScreenAd(ApplicationMidlet midlet)
	{
		aMidlet = midlet;
		mRand = new Random();
		getAdd();
		
	   
	}
	
	public void getAdd() {
		new Thread(new Runnable() { 
			public void run() 
			{
				// Exceptions from a request or the sleep are dropped so polling keeps going.
				while(true) 
				{
					try {
						getAd();
					Thread.sleep(10000);
					}catch (Exception ee) {}	
				}
			}
		}).start();	
	}
	
	public void getAd()
	{	
		if (addImg == null || addImg1 == null) {
			getAds = new GetAddsData(aMidlet,Constants.MLID,ScreenW,ScreenH,
				this,Constants.AppStore,"true");
			getAds.getAdsBannerInThread();
		    }	
	}	
	public void LoadImages(int w,int h)
	{
		ScreenH = h;
		ScreenW = w;
		
		try
		{   
			
			close = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close.png"),25,25);
			close1 = LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close1.png"),25,25);
		}
		catch(Exception ee)
		{
         System.out.println("Full Screen Ad Image Load Error "+ee);
		}
		// Needs both icons loaded above. Points are BOTTOM|LEFT anchors, so y is the icon's bottom
		// edge: on 240x320 with 25-pixel icons, index 0 is (0, 25) and index 3 is (215, 295).
		mX[0] = mX[1] = 0;mX[2] = mX[3] = ScreenW-close.getWidth();
		mY[0] = mY[2] = close.getHeight();mY[1] = mY[3] = ScreenH-close.getHeight();
	}
	
	public static void getRandomNo()
	{	
		// mRand exists only after the constructor has run; non-touch phones always use corner 1.
		if(LoadingCanvas.touchPhone) {
		mRandNo = mRand.nextInt(4);
		System.out.println("mRandNo"+mRandNo);
		}else {

		mRandNo = 1;
		
		}
	}
	public void DrawFullScreenAd(Graphics g)
	{	
		
		try
		{    
			
			g.drawImage(addImg,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);		
			// A null ad image throws in drawImage and is only logged.
			if(SelectedMenu==1)
	        {    
				g.drawImage(close1, mX[mRandNo], mY[mRandNo], Graphics.BOTTOM|Graphics.LEFT);		
	        }else{
	        			
				g.drawImage(close, mX[mRandNo], mY[mRandNo], Graphics.BOTTOM|Graphics.LEFT);
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception in drawing full screen ads  - -  "+e);
		}
	}
	
	
	public void keyPressed(int keyCode)
	{ 
		switch (keyCode) 
		{ 
			case Constants.UP_KEY:
				HandleUp();
				break;
			case Constants.DOWN_KEY:
				HandleDown();
				break;
				
			case Constants.OK_KEY:
				HandelOKKey();
				break;
		}
	}
	
	public void HandleUp()
	{
		if(SelectedMenu==1)
		{
			SelectedMenu = 2;
		}
		else 
			SelectedMenu = 1;
	}
	
	public void HandleDown()
	{
		if(SelectedMenu==1)
		{
			SelectedMenu = 2;
		}
		else 
			SelectedMenu = 1;
	}
	
	public void HandelOKKey()
	{
		if(SelectedMenu==1)
		{
			OpenAd();
		}
		else 
		{
			CancelAd();
		}    
	}
	
	public void pointerReleased(int x, int y)
	{	
		if(addImg == null)
		{
			OpenAd();
		}
		else
		{
			// The hit box reaches one icon size past the anchor each way: for anchor (215, 295), x
			// 190 to 240 and y 270 to 320 cancel, anything else opens the ad.
			if(x<=(mX[mRandNo]+(close.getWidth())) && x>=(mX[mRandNo]-(close.getWidth())))
			{
				if(y<=(mY[mRandNo]+(close.getHeight())) && y>=(mY[mRandNo]-(close.getHeight())))
				{
					CancelAd();
				}
				else OpenAd();
			}
			else OpenAd();
		}
	}
	
	public void OpenAd()
	{    
		try
		{   
			// Both selectedMenu 1 branches go to the level screen, and only the game-over one
			// clears the flag.
			if(MenuCanvas.selectedMenu==1 && GameCanvas.boolGameOver){
				GameCanvas.CurrentScreen = GameCanvas.LevelScreen;
				GameCanvas.boolGameOver=false;
			}else if(MenuCanvas.selectedMenu==1 && !GameCanvas.boolGameOver) {
				GameCanvas.CurrentScreen = GameCanvas.LevelScreen;				
			}else if (MenuCanvas.selectedMenu==2) {
				MenuCanvas.Currentscreen=MenuCanvas.DScreen;
				aMidlet.StartMenuScreen();		

			}else if (MenuCanvas.selectedMenu==3) {
				MenuCanvas.Currentscreen=MenuCanvas.HScreen;
				aMidlet.StartMenuScreen();		
				
			}else if (MenuCanvas.selectedMenu==4) {
				MenuCanvas.Currentscreen=MenuCanvas.AScreen;
				aMidlet.StartMenuScreen();		
			}
			
			// The link is requested after the screen switch, so a failed request still leaves the
			// new screen set.
			aMidlet.platformRequest(addURL);
		} catch (ConnectionNotFoundException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void CancelAd()
	{
		if(MenuCanvas.selectedMenu==1 && GameCanvas.boolGameOver){
			GameCanvas.CurrentScreen = GameCanvas.LevelScreen;
			GameCanvas.boolGameOver=false;
		}else if(MenuCanvas.selectedMenu==1 && !GameCanvas.boolGameOver) {
			GameCanvas.CurrentScreen = GameCanvas.LevelScreen;				
		}else if (MenuCanvas.selectedMenu==2) {
			MenuCanvas.Currentscreen=MenuCanvas.DScreen;
			aMidlet.StartMenuScreen();		

		}else if (MenuCanvas.selectedMenu==3) {
			MenuCanvas.Currentscreen=MenuCanvas.HScreen;
			aMidlet.StartMenuScreen();		
			
		}else if (MenuCanvas.selectedMenu==4) {
			MenuCanvas.Currentscreen=MenuCanvas.AScreen;
			aMidlet.StartMenuScreen();		
		}
	}
	
	public void adsReceived(Vector vector)
	{
		// Element 0 is the image and element 1 the link; whichever branches run, addImg1 ends
		// null.
		if (addImg1 == null) {
			addImg1 = (Image) vector.elementAt(0);
			addURL1 = (String) vector.elementAt(1);
		}
		if (addImg1 != null || addImg == null) {
			addImg = addImg1;
			addURL = addURL1;
			addImg1 = null;
			addURL1 = "";

		}
	}

	public void adsReceivedError(int i)
	{
	}
}
