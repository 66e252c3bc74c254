/*
 * Repaints the game canvas on each timer tick and counts ticks in one shared counter. After 20
 * ready ticks, play begins with menu item 1 selected. After 20 game-over ticks, it shows the
 * full-screen ad if one is loaded, or changes screen otherwise.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationGame extends TimerTask {
	int count=0, count1=0, count2=0,jumpCount=0;
	int scoreCounter,readyTime,gameOverTime,nextLevel,youWon;
	GameCanvas gc;

	public AnimationGame(GameCanvas GC) {
		gc = GC;
		readyTime=20;
		gameOverTime=20;
		nextLevel=20;
		youWon=20;
	}

	public void run() {
		gc.mypaint();
			if(GameCanvas.boolready){
				count++;
				if(count==readyTime){
					count=0;
					GameCanvas.boolready = false;
					gc.selectedMenu = 1;
					GameCanvas.beginGame = true;
				}
			}
			if(GameCanvas.boolGameOver){
			count++;
				if(count==gameOverTime){
					count=0;
					
					if(FullScreenAd.addImg != null){
						gc.CurrentScreen = gc.FSAScreen;
					}else{
						GameCanvas.boolGameOver = false;
						gc.changeScreen();
					}
				}
			}
	}

}
