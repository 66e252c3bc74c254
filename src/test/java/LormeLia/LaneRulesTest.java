/*
 * Tests how MyPlayer.getCollision counts hits and recycles enemies, and how
 * OtherPlayers.drawEnemies moves them, on the round object that the game canvas holds. The setup
 * runs before each test: it moves every enemy to x 100 and clears the player's hits and collision
 * flags, so each test depends only on the values it changes.
 */
package LormeLia;

import MelnoVio.Phone;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The lane rules of a round, on the character screen where no round runs.
 */
public class LaneRulesTest {

	MyPlayer player;
	OtherPlayers enemies;

	/**
	 * The player's y of 150 puts it in lane 1, and x 20 keeps every enemy at x 100 ahead of it.
	 */
	@Before
	public void placeThePlayerInLaneOne() throws Exception {
		Phone.atCharacterScreen();
		concept con = (concept) Phone.round();
		player = con.player;
		enemies = con.otherplayer;
		// Lane 1 lies between y 140 and 160 on the 240x320 canvas.
		player.SpritePlayer.setPosition(20, 150);
		player.hits = 0;
		for (int i = 0; i < enemies.maxSprite; i++) {
			enemies.spriteEnemies[i].setPosition(100, 0);
			enemies.ArrayX[i] = 100;
			player.collision[i] = 0;
		}
	}

	@Test
	public void eachNearEnemyCountsAHitAndTheTenthEffectRecyclesTheLanesEnemy() {
		// With variableCount at 9, this call is the tenth effect that the test name refers to.
		player.variableCount = 9;
		enemies.ArrayX[1] = 100;
		player.getCollision();
		assertEquals(5, player.hits);
		// The lane-1 enemy is moved to 240 + 240 / 16 = 255, past the right edge of the 240 px
		// canvas.
		assertEquals(240 + 240 / 16, enemies.ArrayX[1]);
		assertEquals(0, player.collision[1]);
	}

	@Test
	public void farEnemiesCountNothingAndAWonRoundRecyclesNothing() {
		for (int i = 0; i < enemies.maxSprite; i++) {
			enemies.spriteEnemies[i].setPosition(200, 0);
			enemies.ArrayX[i] = 200;
		}
		player.getCollision();
		assertEquals(0, player.hits);

		enemies.spriteEnemies[1].setPosition(100, 0);
		// Hits at Maxkilled make the round a win: the enemy at x 100 still sets its collision flag
		// but stays where it is.
		player.hits = player.Maxkilled;
		player.variableCount = 10;
		enemies.ArrayX[1] = 100;
		player.getCollision();
		assertEquals(1, player.collision[1]);
		assertEquals(100, enemies.ArrayX[1]);
	}

	@Test
	public void enemiesAdvanceToTheirStopLineAndStay() {
		// Enemies only advance once boolStart is set; starting 2 px past the stop line, ten draws
		// must leave the enemy at 240 / 3 = 80.
		enemies.con.boolStart = true;
		enemies.ArrayX[0] = 82;
		for (int i = 0; i < 10; i++) {
			enemies.drawEnemies(Image.createImage(240, 320).getGraphics());
		}
		assertEquals(240 / 3, enemies.ArrayX[0]);
	}
}
