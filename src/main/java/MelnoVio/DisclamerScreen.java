/*
 * Shows a disclaimer screen: the fixed text is wrapped to the canvas width by getTextRows and
 * drawn in white rows under the top ad band, then come the yellow ad bars and the back icon. Input
 * goes through keyPressed: OK opens MC.addURL1, and the right soft key or a tap on the back icon
 * sets MC.Currentscreen to MC.MScreen. It reads shared state from MC and the static
 * LoadingCanvas.back image, which must be loaded before draw or pointerReleased runs.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

 public class  DisclamerScreen
 {
 public MenuCanvas MC;
 int screenH =  Constants.CANVAS_HEIGHT;
 int screenW =   Constants.CANVAS_WIDTH;
  
 int Disclaimerj, Disclaimery;
 String DisclaimerText = "The results are for entertainment purposes only," +
 		" and as such, they come with no guarantee of accuracy" +
 		" or usability of the information and advice contained within.";
 String[] Disclaimerarray;
 Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);

 public DisclamerScreen(MenuCanvas MC)
 {
 this.MC = MC;
 }

 void draw(Graphics g)
 {
	 g.setColor(255, 255, 255);
	 
	 // Rows are rebuilt on every draw, although the text and width do not change between calls.
	 Disclaimerarray = getTextRows(DisclaimerText,DisclaimerFont,screenW);
	 
	 // Rows start 5 pixels below the top bar at 50 minus the same displacement; with no
	 // displacement and a font height of 12, three rows sit at 55, 67 and 79.
	 Disclaimery = 55 -MC.AdsHeightDisplacement;
	 Disclaimerj = 0;
	 
	 g.setFont(DisclaimerFont);
	 while(Disclaimerj < Disclaimerarray.length)
	 {
		 g.drawString(Disclaimerarray[Disclaimerj],2,Disclaimery,0);
		 Disclaimery+=DisclaimerFont.getHeight();
		 Disclaimerj++;
	 }
	 drawAdd(g);
	 drawBack(g);
 }
 
 /**
  * A 2-pixel yellow bar is drawn under the top 50-pixel band or above the bottom one only when
  * that ad image exists; any exception here is swallowed.
  */
 private void drawAdd(Graphics g) {
		try {
			if (MC.addImg != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
			}
			if (MC.addImg1 != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50 - 2+MC.AdsHeightDisplacement, screenW, 2);
			}
		} catch (Exception e) {
		}
	}

	void drawBack(Graphics g)
	{
		// Anchored TOP|LEFT, so subtracting the image size pins the icon to the bottom-right corner.
		g.drawImage(LoadingCanvas.back,screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
	}
 
 void loadImage()
 {

 }

 protected void keyPressed(int keyCode)
 {
 switch (keyCode) 
 {
      case Constants.UP_KEY:
	    	  HandleUp();
	    	  break;
      case Constants.DOWN_KEY:
   		   HandleDown();
    	   break;
  case Constants.LEFT_SOFT_KEY:
	     HandleLeft();
		 break;
  case Constants.RIGHT_SOFT_KEY:
       	 HandleRight();
         break;
  case Constants.OK_KEY:
       	 HandelOKKey();
         break;
     }
 }
	
 private void HandleUp()
 {

 
 }
 
 private void HandleDown()
 {

 }
 
 private void HandelOKKey()
 {
	 try {
			MC.AppMidlet.platformRequest(MC.addURL1);
		} catch (Exception ee) {
			System.out.println("Add");
		}
 }
 
 private void HandleLeft()
 {
 }
 
 private void HandleRight()
 {
	 MC.Currentscreen = MC.MScreen;
 
 }
	
  /**
   * Only logs which 50-pixel ad band was touched; x is unused.
   */
  void calculateSelectionitem(int x,int y)
 {
 if(y<50)
 {
	 System.out.println("Top ADS");
 }
 else if(y>=screenH-50)
 {
	 System.out.println("Bottum ADS");
 }
	 
 }

  protected void pointerPressed(int x,int y)
 {
   calculateSelectionitem(x,y);
 }

 protected void pointerReleased(int x,int y)
 { 
 // The first test covers the bottom 50-pixel strip minus the back-icon corner. On a 240x320 screen
 // with a 30x30 icon, (10, 300) opens the ad, while (230, 300) fails both clauses and reaches the
 // back-icon branch.
 if(((x>0 && x<screenW)
					&&(y>screenH-50 && y<screenH-LoadingCanvas.back.getHeight()))
					||((x>0 && x<screenW-LoadingCanvas.back.getWidth())
            		    &&(y>screenH-50 && y<screenH)))
	{
	 keyPressed(Constants.OK_KEY);
	}
 else if((x>0 && x<screenW) && (y>0 && y<50))
	{
     keyPressed(Constants.OK_KEY);
	}
 else if(x>screenW-LoadingCanvas.back.getWidth()
	            		    && y>screenH-LoadingCanvas.back.getHeight())
	{
	     MC.Currentscreen = MC.MScreen;
	}
 }

 protected void pointerDragged(int x,int y)
 {
	 
 }
 
 
 /**
  * Splits a String into rows at white space so that each row fits the given width.
  * 
  * @param text
  *            the String to extract sub-strings from
  * @param font
  *            the Font
  * @param width
  *            the constant width in pixels
  * 
  * @return a String array of the text rows
  */
 public static String[] getTextRows(final String text, final Font font,
		final int width)
 {
 final char spaceChar = ' ';
 String charAfterSpace = "";
 // A space followed by this marker ends the row after the token before it, and the marker itself
 // is skipped.
 String rowBreak = "!";
 
 final Vector rowsVector = new Vector();
 final StringBuffer currentRowText = new StringBuffer();
 int prevIndex = 0;
 int currIndex = text.indexOf(spaceChar);


 // With no space the whole text is one token; for empty text that token is empty, nothing is
 // stored and an empty array is returned.
 if (currIndex == -1)
    currIndex = text.length();

	int rowWidth = 0;
	int tokenWidth = 0;
	final int whitespaceWidth = font.stringWidth(" ");
	String currentToken = null;


 while (currIndex != -1)
 {

    currentToken = text.substring(prevIndex, currIndex);
   
 	// The "!" marker is looked for only while at least three characters remain after the space.
 	// Otherwise charAfterSpace keeps the value from the previous token.
 	if(currIndex<text.length()-3)
 	{
 	  charAfterSpace = text.substring(currIndex+1,currIndex+2);  		
 	}

 	tokenWidth = font.stringWidth(currentToken);

    rowWidth += tokenWidth;

    if (currentRowText.length() > 0)
    {
        rowWidth += whitespaceWidth;
    }

    // An empty row never breaks on width, so a token wider than width gets a row of its own.
    if (  ( (currentRowText.length() > 0) &&   (rowWidth > width) )||rowBreak.equalsIgnoreCase(charAfterSpace))
    {
       // On a marker the token ends the closed row; on a width overflow it starts the next one.
       if(rowBreak.equalsIgnoreCase(charAfterSpace))
       {
           currentRowText.append(currentToken);
       }
                    
        rowsVector.addElement(currentRowText.toString());

        currentRowText.setLength(0);
        
        if(!rowBreak.equalsIgnoreCase(charAfterSpace))
        {
           currentRowText.append(currentToken);
        }

        rowWidth = tokenWidth;
    }
    else
    {
        if (currentRowText.length() > 0)
        {
            currentRowText.append(spaceChar);
        }

        currentRowText.append(currentToken);
    }

    // This is the only exit, since currIndex becomes text.length() once no space is left.
    if (currIndex == text.length())
    {
        break;
    }
    
  	// Stepping two places skips the space and the marker: "aa !bb cc dd" gives rows "aa" and "bb
  	// cc dd".
  	if(rowBreak.equalsIgnoreCase(charAfterSpace))
  	{
  		prevIndex = currIndex + 2;	
  	}
  	else
  	{
  		prevIndex = currIndex + 1;
  	}
   

    currIndex = text.indexOf(spaceChar, prevIndex);
 
   
    if (currIndex == -1)
    {
        currIndex = text.length();
     
    }
  }

 // The last open row is not added inside the loop.
 if (currentRowText.length() > 0)
 {
     rowsVector.addElement(currentRowText.toString());
 }

	final String[] rowsArray = new String[rowsVector.size()];

	rowsVector.copyInto(rowsArray);

	return rowsArray;
 }

	
}
