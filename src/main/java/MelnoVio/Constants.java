/*
 * Holds shared settings: the default canvas size, the key codes the screens switch on, some fixed
 * strings, and a helper that measures text in the platform default font. Its fields are static, so
 * any class reads them without an instance. The store and app id strings are copied from
 * ApplicationMidlet when this class is first initialised.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;

public class Constants {
	
	
	

	public static boolean isTouch = false;

	/**
	 * CharacterScreen copies these into its own static ints when it loads, so later changes here
	 * do not reach those copies.
	 */
	public static int CANVAS_WIDTH = 240;
	public static int CANVAS_HEIGHT = 320;

	/**
	 * Navigation and soft keys use negative codes, unlike the character-code keys below, so the
	 * two groups cannot clash in one switch.
	 */
	public static final int UP_KEY = -1; 
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	

	/**
	 * Each value is the character code of the key's symbol: '0' to '9' are 48 to 57, '*' is 42 and
	 * '#' is 35.
	 */
	public static final int ZERO_KEY  = 48;
	public static final int ONE_KEY   = 49;
	public static final int TWO_KEY   = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY  = 52;
	public static final int FIVE_KEY  = 53;
	public static final int SIX_KEY  = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
 	public static final int NINE_KEY = 57;
 	public static final int ASTERIC_KEY = 42;
 	public static final int HASH_KEY = 35;
 	public static final int CLEAR_KEY = -8 ;
 	
 	/**
 	 * These are character codes of lowercase letters; for example 114 is 'r' and 109 is 'm'.
 	 */
 	public static final int ONEASR_KEY = 114;
	public static final int TWOAST_KEY = 116;
	public static final int THREEASY_KEY = 121;
	public static final int FOURASF_KEY = 102;
	public static final int FIVEASG_KEY = 103;
	public static final int SIXASH_KEY = 104;
	public static final int SEVENASV_KEY = 118;
	public static final int EIGHTASB_KEY = 98;
	public static final int NINEASN_KEY = 110;
	public static final int ASTERICASU_KEY = 117;
	public static final int HASHASJ_KEY = 106;
	public static final int ZEROASM_KEY = 109;
	
 	public static final String MENU = "MENU";
 	public static final String PROFILE = "PROFILE";
 	public static final String PROFILE_NAME = "Name";
 	public static final String CONFERENCE_NUMBER = "Number";
 	public static final String CONFERENCE_CODE = "Code";
 	public static final String LEADER_PIN = "Pin";
 	public static final String NOTES = "Notes";
	public static final String CompanyURL = "www.appmaker.example";
	public static final String ApplicationName = "Country Flags";
 	
	
	public static final int[] CHARACTER_POSITION_ARRAY = { 0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76 };

	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	/**
	 * Measures in the platform default font, not in the bitmap fonts drawn by CustomFont.
	 */
	public static int getStringWidth(String str) {
		Font font = Font.getDefaultFont();
		int strWidth = font.stringWidth(str);
		return strWidth;
	}
	
	public static final String AppStore = ApplicationMidlet.App_Store;
	public static final String HyperLink = "http://www.appmaker.example/privacy-policy.html";
	public static final String MLID = ApplicationMidlet.App_ID;

	public static final String help = "Help ! ";
	public static final String disclamer = "Disclaimer ! ";
	
}
