/*
 * A timer task that, on each run while the game screen is current, keeps the machine-gun sound in
 * step with the game flags, runs the player's collision checks and frame animation, and advances
 * the enemy frames, all through the shared concept object. Player frames cycle over 0 to 4 on
 * every run, while the five enemy frame counters advance together only on every fifth run.
 */
package LormeLia;

import MelnoVio.GameCanvas;

import java.util.TimerTask;

class AnimiationCotroller extends TimerTask {

    concept con;
    public AnimiationCotroller(concept CON){
        con=CON;
    }
    int frameMin;
    /**
     * counter goes 1, 2, 3, 4, 5 over five runs; at 5 the enemies step one frame and it drops back
     * to 1.
     */
    int frameMax;int counter=1;int count=1;
    public void run() {
        if(GameCanvas.CurrentScreen == GameCanvas.GScreen){
            frameMin=0;
            frameMax=4;
            /**
             * Machine gun sound while the game is running
             */
            if(con.spriteSound.getFrame()==0&&con.boolStart&&GameCanvas.beginGame&&con.gc.boolFive&&con.gc.boolNine){
                // The sound plays only while the sound sprite is on frame 0 and all four flags
                // hold; in every other case it is stopped.
                if(GameCanvas.CurrentScreen==GameCanvas.GScreen)
                    con.Obj_Sound.playMusicMachineGun();
                else
                    con.Obj_Sound.stopMusicMachineGun();
                }else
                con.Obj_Sound.stopMusicMachineGun(); 
            /**
             * collision check and player animation
             */
            if(con.gc.boolFive &&con.boolStart){
                // Collisions are tested only while boolFive and boolStart both hold. Otherwise the
                // player is held on the first frame.
                con.player.getCollision();
                con.player.playerFrameAnimation(frameMin, frameMax);
            }else{
                {
                    con.player.frameNo=frameMin;}
            }
            /**
             * other player animation
             */
            if (counter % 5 == 0) {
                // All five enemy counters step in the same run, each wrapping within 0 to 4.
                con.otherplayer.playerFrameAnimation(frameMin, frameMax);
                con.otherplayer.playerFrameAnimation2(frameMin, frameMax);
                con.otherplayer.playerFrameAnimation3(frameMin, frameMax);
                con.otherplayer.playerFrameAnimation4(frameMin, frameMax);
                con.otherplayer.playerFrameAnimation5(frameMin, frameMax);
                counter = 1;
            } else {
                counter++;
            }
        }
    }
    
}
