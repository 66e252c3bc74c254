/*
 * Draws text from three bitmap font images. Each image is scaled to the screen's shorter side and
 * cut into a 26-by-4 grid, and a character's frame is its index in CharLine. paint first works out
 * the starting corner into the shared fields X and Y through setXYLand or setXYPort, then one of
 * FontOne, FontTwo or FontThree draws the characters one cell apart. Font 1 uses the smaller
 * cells, while fonts 2 and 3 share a larger cell size.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class CustomFont 
{

	/**
	 * These anchor values belong to this class and differ from the Graphics anchor bits, so pass
	 * these to paint.
	 */
	public static final int TOP 		= 1;
	public static final int BOTTOM		= 2;
	public static final int LEFT 		= 3;
	public static final int RIGHT 		= 4;
	public static final int HCENTER 	= 5;
	public static final int VCENTER 	= 6;
	public static final int NONE 		= 0;
	/**
	 * Equal to Sprite.TRANS_ROT90 and TRANS_ROT270.
	 */
	public static final int ROT_90 		= 5;
	public static final int ROT_270		= 6;

	
	
	public static final int FONT1		= 1;
	public static final int FONT2		= 2;
	public static final int FONT3		= 3;
	
	/**
	 * Only defaults; the constructor overwrites them from the scaled image sizes.
	 */
	public int Font1_CELLH = 8;
	public int Font1_CELLW = 6;
	public int Font2_3_CELLH=8;
	public int Font2_3_CELLW = 6;
	/**
	 * Sprite frames count row by row, so the frame index equals the character's position in
	 * CharLine.
	 */
	public int MaxRow = 4;
	public int  MaxCol = 26;
	
	public Sprite sprite;
	public Sprite sprite1;
	public Sprite sprite2;
	
	public static Image Font_Image;
	public static Image Font_Image1;
	public static Image Font_Image2;
	/**
	 * searchchar returns the first match for repeated characters; a character not in this line gets
	 * the last frame.
	 */
	private   String CharLine = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
		
	public CustomFont() {

		try {
			int W; 
			 if (LoadingCanvas.screenH < LoadingCanvas.screenW)
				 W= LoadingCanvas.screenH;
			 else 
				 W = LoadingCanvas.screenW;
			// With a shorter side of 240, one cell is 24 / 3 = 8 px, so tempx = 208 and tempy =
			// 32, both already whole multiples of the cell size.
			int tempx =  (int) (W*0.1/3 * MaxCol);
			int tempy = (int) (W*0.1/3 * MaxRow);
			// round the image size down to whole cells
			if(tempx%MaxCol != 0)
			{
				tempx -= tempx%MaxCol;
			}
			if(tempy%MaxRow != 0)
				{
					tempy -= tempy%MaxRow;
				}
			
			Font_Image = LoadingCanvas.scaleImage(Image.createImage("/res/fonts/Text.png"), tempx,tempy);
			 // Cells here are W * 0.1 / 2 + 3 px; for W = 240 that is 15, giving a 390x60 image.
			 tempx =  (int) ((W*0.1/2+3) * MaxCol);
			 tempy = (int) ((W*0.1/2+3) * MaxRow);
			if(tempx%MaxCol!=0)
			{
				tempx -= tempx%MaxCol;
			}
			if(tempy%MaxRow !=0)
				{
				tempy -= tempy%MaxRow;
				}
			
			Font_Image1 = LoadingCanvas.scaleImage(Image.createImage("/res/fonts/Text1.png"), tempx,tempy);
			Font_Image2 = LoadingCanvas.scaleImage(Image.createImage("/res/fonts/Text2.png"), tempx,tempy);
		} catch (Exception e) {
		}
		
		// The sizes were rounded down to whole cells, so these divisions are exact.
		Font1_CELLW = Font_Image.getWidth()/MaxCol;
		Font1_CELLH = Font_Image.getHeight()/MaxRow;
		sprite = new Sprite(Font_Image, Font1_CELLW, Font1_CELLH);
		
		Font2_3_CELLW = Font_Image1.getWidth()/MaxCol;
		Font2_3_CELLH = Font_Image1.getHeight()/MaxRow;
		sprite1 = new Sprite(Font_Image1, Font2_3_CELLW, Font2_3_CELLH);
		sprite2 = new Sprite(Font_Image2, Font2_3_CELLW, Font2_3_CELLH);
	}
	/**
	 * X and Y are shared by paint, the setXY methods and the Font methods, so a setXY call must
	 * run before each drawing pass.
	 */
	int X,Y;
	
	
	/**
	 * Upright text uses the landscape placement; ROT_90 and ROT_270 use the portrait one, where
	 * the text runs along Y.
	 */
	public void paint(Graphics g,String text,int Xco,int Yco,int XANCOR,int YANCOR,int Transform,int FontChoice)
	{
		
		if(Transform == Sprite.TRANS_NONE)
		{
			if(FontChoice == FONT1)
				setXYLand(text.length(), Xco, Yco, XANCOR, YANCOR, Font1_CELLW, Font1_CELLH);
			else
				setXYLand(text.length(), Xco, Yco, XANCOR, YANCOR, Font2_3_CELLW, Font2_3_CELLH);
		}
		else if(Transform == Sprite.TRANS_ROT90 || Transform == Sprite.TRANS_ROT270)
		{
			if(FontChoice == FONT1)
				setXYPort(text.length(), Xco, Yco, XANCOR, YANCOR, Font1_CELLW, Font1_CELLH);
			else
				setXYPort(text.length(), Xco, Yco, XANCOR, YANCOR, Font2_3_CELLW, Font2_3_CELLH);
		}
		if(FontChoice == FONT1)
			FontOne(g, text, Transform);
		else if(FontChoice == FONT2)
			FontTwo(g, text, Transform);
		else if(FontChoice == FONT3)
			FontThree(g, text, Transform);
	}

	void FontOne(Graphics g,String text,int Transform)
	{
		// One sprite is moved and repainted for each character; ROT_270 places character i at
		// offset (length - i), so the string reads from bottom to top.
		for(int i = 0;i < text.length();i++)
		{
			int indexOfChar = searchchar(text.charAt(i));
			 if(Transform == Sprite.TRANS_NONE)
			sprite.setRefPixelPosition(X+i*Font1_CELLW, Y);
			 else if(Transform == ROT_90)
					sprite.setRefPixelPosition(X, Y+i*Font1_CELLW);
					else if(Transform == ROT_270)
						sprite.setRefPixelPosition(X, Y+(text.length()-i)*Font1_CELLW);
			sprite.setFrame(indexOfChar);
			sprite.setTransform(Transform);
			sprite.paint(g);
		}
	}
	void FontTwo(Graphics g,String text,int Transform)
	{
		for(int i = 0;i < text.length();i++)
		{
			int indexOfChar = searchchar(text.charAt(i));
			if(Transform == Sprite.TRANS_NONE)
				 sprite1.setRefPixelPosition(X+i*Font2_3_CELLW, Y);
				 else if(Transform == ROT_90)
					sprite1.setRefPixelPosition(X, Y+i*Font2_3_CELLW);
					else if(Transform == ROT_270)
						sprite1.setRefPixelPosition(X, Y+(text.length()-i)*Font2_3_CELLW);
			sprite1.setFrame(indexOfChar);
			sprite1.setTransform(Transform);
			sprite1.paint(g);
		}
	}
	void FontThree(Graphics g,String text,int Transform)
	{
		for(int i = 0;i < text.length();i++)
		{
			int indexOfChar = searchchar(text.charAt(i));
			if(Transform == Sprite.TRANS_NONE)
				 sprite2.setRefPixelPosition(X+i*Font2_3_CELLW, Y);
			 else if(Transform == ROT_90)
					sprite2.setRefPixelPosition(X, Y+i*Font2_3_CELLW);
					else if(Transform == ROT_270)
						sprite2.setRefPixelPosition(X, Y+(text.length()-i)*Font2_3_CELLW);
			sprite2.setFrame(indexOfChar);
			sprite2.setTransform(Transform);
			sprite2.paint(g);
		}
	}
	
	/**
	 * The loop stops before the last character of CharLine, but the fall-through returns that same
	 * index, so that character is still found.
	 */
	int searchchar(char ch)
	{
		int i;
		for( i=0;i<CharLine.length()-1;i++)
			if(CharLine.charAt(i)==ch)
				return i;
		return i;
	}
	
	/**
	 * Landscape text is len * CELLW wide; for example HCENTER with len 5, CELLW 8 and Xco 120
	 * gives X = 120 - 20 = 100.
	 */
	void setXYLand(int len,int Xco,int Yco,int XANCOR,int YANCOR,int CELLW,int CELLH)
	{
		
		if(YANCOR == TOP)
		  Y = Yco;
		else
			if(YANCOR == BOTTOM)
				 Y = (Yco+CELLH);
				else if(YANCOR==VCENTER)
					Y = Yco+CELLH/2;
		
		if(XANCOR == LEFT)
		X = Xco;
		else
			if(XANCOR == RIGHT)
				X = (Xco- len*CELLW);
			else if(XANCOR==HCENTER)
				X = Xco-len*CELLW/2;
	}
	/**
	 * In portrait, the text's length runs along Y as len * CELLW, and its thickness along X is one
	 * CELLH.
	 */
	void setXYPort(int len,int Xco,int Yco,int XANCOR,int YANCOR,int CELLW,int CELLH)
	{
		
		if(YANCOR == TOP)
		  Y = Yco;
		else
			if(YANCOR == BOTTOM)
				 Y = (Yco-len*CELLW);
				else if(YANCOR==VCENTER)
					Y = Yco-len*CELLW/2;
		
		if(XANCOR == LEFT)
		X = Xco;
		else
			if(XANCOR == RIGHT)
				X = (Xco- CELLH);
			else if(XANCOR==HCENTER)
				X = Xco-CELLH/2;
	}
}
