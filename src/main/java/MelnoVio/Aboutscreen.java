/*
 * Draws the about screen of the menu canvas and handles its keys and taps through one selection
 * index: 0 is the top ad, 1 is the privacy-policy link and MaxItem+1 is the bottom ad. The
 * constructor fixes the index range from isAsdOn, and up and down move within that range. OK opens
 * the selected target through the MIDlet's platformRequest, and the right soft key or the back
 * icon returns to the menu. Vertical positions shift by the canvas's AdsHeightDisplacement.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	public MenuCanvas MC;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
	Font Aboutfont =  Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	int SelectedItem=1,MaxItem=1,selectedMenuMinValue, selectedMenuMaxValue;
	boolean isAsdOn[] = {true,true};

	public Aboutscreen(MenuCanvas MC) {
		this.MC = MC;
		selectedMenuMinMaxValue();
	}
 /**
  * With both flags true the range is 0 to 2, so up from 0 wraps to 2 and down from 2 wraps to 0; a
  * false flag drops that ad from the cycle.
  */
 void selectedMenuMinMaxValue(){
	 if(isAsdOn[0]==true)
			 selectedMenuMinValue=0;
			else
			 selectedMenuMinValue=1;
			
			if(isAsdOn[1]==true)
			 selectedMenuMaxValue=MaxItem+1;
			else
			 selectedMenuMaxValue=MaxItem;
 }
	void draw(Graphics g) {
		g.setColor(255,255,255);
		g.setFont(Aboutfont);
		g.drawString("BorderOfSoldiers2",screenW/2,55-MC.AdsHeightDisplacement,Graphics.TOP|Graphics.HCENTER);
		// Rows sit at 55 plus a multiple of the font height plus 5. Row 1 is skipped, which leaves
		// a blank line under the title.
		g.drawString("Version: 1.0.0",screenW/2,55+2*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement,Graphics.TOP|Graphics.HCENTER);
		g.drawString("Developed By:",screenW/2,55+3*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement,Graphics.TOP|Graphics.HCENTER);
		g.drawString("Example Games",screenW/2,55+4*(Aboutfont.getHeight()+5)-MC.AdsHeightDisplacement,Graphics.TOP|Graphics.HCENTER);
		drawHyperLink(g);
	
		drawBack(g);
		drawAdd(g);
		drawBack(g);
	}
	private void drawHyperLink(Graphics g){
		g.setColor(255,255,255);
		g.drawString("Read Privacy policy",screenW/2,screenH-50-(Aboutfont.getHeight()+5)+MC.AdsHeightDisplacement,Graphics.TOP|Graphics.HCENTER);
	}
	private void drawAdd(Graphics g)
	{
		try{
			// A yellow bar marks a selected ad only when its image exists. In every other case,
			// including a selected ad with no image, the link is underlined in the white set by
			// drawHyperLink.
			if (MC.addImg != null && SelectedItem== 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
			}else if(MC.addImg1 != null && SelectedItem == MaxItem + 1){
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH-50-2+MC.AdsHeightDisplacement, screenW, 2);
			}else{
				g.fillRect(screenW/2-Aboutfont.stringWidth("Read Privacy policy")/2,screenH-50-5+MC.AdsHeightDisplacement,
						          Aboutfont.stringWidth("Read Privacy policy"), 2);
			}
		}catch(Exception e){
			
		}
	}
	void drawBack(Graphics g) {
		
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
				screenH - LoadingCanvas.back.getHeight(), Graphics.TOP
						| Graphics.LEFT);
	}

	void loadImage() {

	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		// The right soft key goes back to the menu screen, OK activates the selection, and up and
		// down move it. The left soft key does nothing.
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		default:
			break;
		}
	}

	private void HandleUp() {
		SelectedItem--;
		if(SelectedItem<selectedMenuMinValue){
			SelectedItem=(selectedMenuMaxValue);
		}
	}

	private void HandleDown() {
		SelectedItem++;
		if(SelectedItem>selectedMenuMaxValue){
			SelectedItem=selectedMenuMinValue;
		}
	}
	private void HandelOKKey(){
		// Failures from platformRequest are only printed, and the selection and screen stay as
		// they were.
		if (SelectedItem == 0) {
		try {
			MC.AppMidlet.platformRequest(MC.addURL);
		} catch (Exception ee) {
			System.out.println("Add");
		}
	}	else if (SelectedItem == 1) {
				try {
					MC.AppMidlet.platformRequest("http://www.examplegames.example/privacy-policy.html");
				} catch (Exception ee) {
					System.out.println("Add");
				}			
	}
		else if(SelectedItem ==  MaxItem + 1){
			try {
				MC.AppMidlet.platformRequest(MC.addURL1);
			} catch (Exception ee) {
				System.out.println("Add");
			}		
		}
	}
	private void HandleLeft() {

	}

	private void HandleRight(){
		MC.Currentscreen = MC.MScreen;
	}

	
	/**
	 * Only y is tested, and a tap outside all three bands keeps the previous selection.
	 */
	void calculateSelectionitem(int x, int y){
		// Taps above the top band pick the top ad, taps in the last 50 pixels pick the bottom ad,
		// and the font-height band just above it picks the link.
		if(y<50-MC.AdsHeightDisplacement){
			System.out.println("Top ADS");
			SelectedItem=0;
		}else if(y >= (screenH-50)){
			System.out.println("Bottum ADS");
			SelectedItem=MaxItem+1;
		}
		else if(y >= (screenH-50-(Aboutfont.getHeight()+5)) && y< (screenH-50)){		
				System.out.println("HyperLink");
			 SelectedItem = 1;			
		}
		
	}
	
	protected void pointerPressed(int x, int y) {
		 calculateSelectionitem(x,y);
	}

	protected void pointerReleased(int x, int y) {
		// Together, the first two tests cover the bottom 50-pixel band except the back icon's
		// corner, so a release there fires OK for whatever pointerPressed selected. The back icon
		// is reached only by the last test.
		if ((x > 0 && x < screenW && y > screenH-50 && y < screenH-LoadingCanvas.back.getHeight())
				|| (x > 0 && x < screenW -LoadingCanvas.back.getWidth()&& y > screenH-50 && y < screenH)) {
				keyPressed(Constants.OK_KEY);
		}
		else if (y >= (screenH-50-(Aboutfont.getHeight()+5)) && y< (screenH-50)){	//hyperlink			
			keyPressed(Constants.OK_KEY);	
		}else 	if((x > 0 && x < screenW && y > 0 && y < 50)){//top ad
			keyPressed(Constants.OK_KEY);
			}else 
		if((x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight())){
			MC.Currentscreen = MC.MScreen;
		}
	}

	protected void pointerDragged(int x, int y) {

	}

}
