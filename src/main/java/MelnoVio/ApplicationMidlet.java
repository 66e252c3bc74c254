package MelnoVio;

import com.nokia.example.utils.L10nResources;
import com.nokia.example.utils.RecordStoreUtils;
import com.nokia.example.utils.UINavigationStack;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet implements CommandListener{
	/**
	 * Filled from the application descriptor in the constructor.
	 */
	static String App_ID = "";
	static String App_Store = "";
	public boolean isSoundOn;
	WrapperAd wrapperAd;
	boolean game = false,menu = false;
	LoadingCanvas lc ;
	MenuCanvas MC;
	GameCanvas GC ;
	 public static int ScreenNo;
	public static ApplicationMidlet instance;
	private static  String contentNo = "";
    // Record store holding the rate-me view counter.
    private static final String RMS_NAME = "RameMyAppSuper";
    private  static String RATING_URL = "";
    // The rating prompt is shown when the view counter reaches this value.
    private static final int RATEME_FIRST_PROMPT = 4;
    private static final int RATEME_COMPLETE = 5;
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private L10nResources resources;
    private Form form1 = null;
    private int currentCounter;
    private UINavigationStack viewStack = null;

    public ApplicationMidlet() {
    	App_ID = getAppProperty("App-ID");
    	App_Store = getAppProperty("App-Store");
    	// The descriptor must define "sound". getAppProperty returns null for a missing key, and
    	// this call would then throw.
    	if(getAppProperty("sound").equals("true")){
    	isSoundOn = true;
    	}else{
    		isSoundOn = false;
    	}
    	// ScreenNo tells startApp what to show: 0 the ad wrapper, 1 the menu, 2 the game.
    	ScreenNo = 0;// for add app
         instance = this ;
         wrapperAd  = new WrapperAd(this);
        	 lc = new LoadingCanvas(this);
         
         MC = new MenuCanvas(this);
     	 GC = new GameCanvas(this);
    }
    
     protected void destroyApp(boolean arg0) {
     }
  
    void StartResultAnimation() {       
    }
    public void iOpenUrl(String URL){
    	System.out.println("oepn URL"+URL);
		try{
			platformRequest(URL);
		}catch (Exception e) {
			
		}
	}
	  void midpStop() {
	       destroyApp(false);
	       notifyDestroyed();
	   }
	 
  
	protected void pauseApp() {

	}

	protected void pauseMainApp() {

	}
		 
	 void StartMenuScreen(){
		 ScreenNo = 1;// for menu

		 Display.getDisplay(this).setCurrent(MC);
    }
	 void StartGameScreen(){
		 ScreenNo = 2;// for game
		 // When an ad image is loaded, the game starts through the full-screen ad screen with a
		 // new random pick. Otherwise it goes straight to the level screen.
		 if(FullScreenAd.addImg != null){
			 FullScreenAd.getRandomNo();
				GC.CurrentScreen = GC.FSAScreen;
			}else{
				GC.CurrentScreen = GC.LevelScreen;
			}
		GC.SetInitialValue();
		 Display.getDisplay(this).setCurrent(GC);
    }

	 public void gameResume() {
		 Display.getDisplay(this).setCurrent(GC);
	 }
	 
	 public void gameResumeInit() {		
		 GC.SetInitialValue();
		 Display.getDisplay(this).setCurrent(GC);
	 }
	 private void lunchAdd(){
	}
	 
	 
	protected void startMainApp() {
        // Fetch the content ID from the application descriptor.
        contentNo = getAppProperty("contentNo");
        System.out.println("contentNo"+contentNo);
        // Store the rating URL into the temporary variable for use.
        RATING_URL = "http://store.ovi.mobi/content/"+contentNo+"/comments/add";
        resources = L10nResources.getL10nResources(null);
        createCommands();
        viewStack = new UINavigationStack(this);
        // The initial content when MIDlet is launched.
        form1 = new Form(resources.getString("BorderOfSoldiers2"));
        form1.setCommandListener(this);
        StringItem contentHere = new StringItem(resources.getString("LABEL"),resources.getString("CONTENT"));
        form1.append(contentHere);
        viewStack.pushView(form1);
       
	
		 if(ScreenNo == 1)StartMenuScreen();
		 else if(ScreenNo == 2)gameResume();
		 else Display.getDisplay(this).setCurrent(lc);
		
	     
	}
	 
		public void constructorMainApp() {
		
		}

		/**
		 * Also runs on resume after a pause, so it shows the screen named by ScreenNo instead of
		 * building new ones.
		 */
		public void startApp() {
		if(ScreenNo == 0){
			wrapperAd.AdsForm(true);
			Display.getDisplay(this).setCurrent(wrapperAd);
		}
		else if(ScreenNo == 1)StartMenuScreen();
		 else if(ScreenNo == 2)gameResume();
		}
	     /**
      * Called after any of the commands (Rate Me Now, Rate Me Later, Rate Me Cancel) is clicked.
      * Later and Cancel reset the currentCounter to 0, so the prompt is shown again
      * after another RATEME_FIRST_PROMPT views.
      * @param command
      * @param displayable
      */
     public void commandAction(Command command, Displayable displayable) {
         if (command == RATEME_NOW) {
             // Rate Me Now is clicked.
             viewStack.popView();
             showRatingPage();
         } else if (command == RATEME_LATER || command == RATEME_CANCEL) {
             // Rate Me Later or Rate Me Cancel is clicked.

             // Set the counter to 0 to give a new batch of the views before showing the prompt again.
             currentCounter = 0;
             saveRateMeReminderState(currentCounter);
             
             viewStack.popView();
         }
     }
     
     /**
      * Creates the rate-me commands with their localized labels.
      */
     private void createCommands() {
         RATEME_NOW = new Command(resources.getString("RATE_ME_NOW"), Command.OK, 2);
         RATEME_LATER= new Command(resources.getString("RATE_ME_LATER"), Command.CANCEL, 3);
         RATEME_CANCEL= new Command(resources.getString("RATE_ME_CANCEL"), Command.CANCEL, 4);
     }
     
     /**
      * Increments the counter and shows the prompt if applicable.
      * The prompt is shown when the counter reaches RATEME_FIRST_PROMPT.
      */
     public void checkRateMe() {
         
         // Restore the view counter from persistent storage so you will know the current state.
         currentCounter = loadRateMeReminderState();
         
         // Increment until the rating is complete, so that the byte can't wrap round to the prompt.
         if (currentCounter < RATEME_COMPLETE) {
             currentCounter++;
         }

         // Save for later use.
         saveRateMeReminderState(currentCounter);        
         // Is it time to show the prompt?
         if (currentCounter == RATEME_FIRST_PROMPT) {
             showRateMePrompt(true);
         }
     }
     
     /**
      * Shows the prompt with settings.
      */
     private void showRateMePrompt(boolean lastTime) {
         // True displays the cancel option, false the later option.        
         Alert rateMePrompt = new Alert(resources.getString("RATE_ME_TITLE"));
         rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));
         rateMePrompt.setCommandListener(this);
         rateMePrompt.addCommand(RATEME_NOW);
         // checkRateMe always passes true, so only Cancel appears next to Now.
         rateMePrompt.addCommand((lastTime == true ? RATEME_CANCEL: RATEME_LATER));
         rateMePrompt.setTimeout(Alert.FOREVER);
         viewStack.pushView(rateMePrompt);
     }
     
     /**
      * When the Rate Me Now option is clicked, a platform request with the
      * rating URL is made.
      */
     private void showRatingPage() {
         boolean ok = false;         
         
         try {                
             // MIDP returns true when the MIDlet must exit before the request can be served, hence
             // notifyDestroyed. Completion is saved first, so the prompt is not repeated on either
             // path.
             ok = platformRequest(RATING_URL);
             saveRateMeReminderState(RATEME_COMPLETE);
             if (ok) {
                 notifyDestroyed();
             } else {
                 notifyPaused();
             }
         } catch (Exception ce) {
             // Reached only if platformRequest throws, in which case completion is not saved. The
             // alert shows for 3 s and then returns to the game.
             Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
             errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
             errorPrompt.setType(AlertType.ERROR);
             errorPrompt.setTimeout(3000);
             
             Display.getDisplay(this).setCurrent(errorPrompt, GC);
         }
     }
     
     /**
      * Loads the counter value from persistent storage.
      * @return 
      */
     private int loadRateMeReminderState() {
         int usageCounter = 0;
    	 byte[] data = RecordStoreUtils.load(RMS_NAME);
         if (data != null) {
             // Only the first byte is read. It is signed, so stored counts above 127 come back
             // negative.
             usageCounter = data[0];
         } else {
             usageCounter = 0;
         }
         return usageCounter;
     }
     
     /**
      * Writes the counter value to persistent storage so it can be used next time.
      * @param usageCounter 
      */
     private void saveRateMeReminderState(int usageCounter) {    
         byte[] data = new byte[1];
         // The cast keeps the low 8 bits. For example, 128 is stored as -128.
         data[0] = (byte) usageCounter;
         RecordStoreUtils.save(RMS_NAME, data);
        
     }
}
