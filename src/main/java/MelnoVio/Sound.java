package MelnoVio;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The machine-gun sound. The animation timer calls play or stop every 50 ms, so each does nothing
 * when there is nothing to change.
 */
public class Sound {

	Player machineGun;

	/**
	 * A phone that can't make the player stays silent.
	 */
	public Sound() {
		try {
			machineGun = Manager.createPlayer(getClass().getResourceAsStream("/res/sound/machinegun.wav"), "audio/x-wav");
			machineGun.setLoopCount(-1);
		} catch (Exception e) {
			System.out.println("no machine gun sound " + e);
		}
	}

	/**
	 * Starts the looping sound unless it plays already or the descriptor turned sound off.
	 */
	public void playMusicMachineGun() {
		if (machineGun != null && ApplicationMidlet.instance.isSoundOn
				&& machineGun.getState() != Player.STARTED) {
			try {
				machineGun.start();
			} catch (Exception e) {
			}
		}
	}

	public void stopMusicMachineGun() {
		if (machineGun != null && machineGun.getState() == Player.STARTED) {
			try {
				machineGun.stop();
			} catch (Exception e) {
			}
		}
	}
}
