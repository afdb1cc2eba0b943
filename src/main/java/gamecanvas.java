/*
 * Drives a screen-by-screen game on a full-screen canvas, where the integer page field decides
 * what paint draws and how keyPressed reacts. A timer task repaints every 100 ms, so while page is
 * 0 each repaint runs one loading stage picked by intf.loadctr: it builds the chopper and road
 * views, the data manager and the score arrays. On page 5 the shared speed is fed into both views
 * before they are painted. Keys move between the menu, help, sound, pause, level, game-over,
 * name-entry and credits pages, and fields carry the chopper's position, distance and level across
 * pauses and level changes.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class gamecanvas extends FullCanvas  {
GameSound gamesound;
	
	chopcanvas cc;
	
	roadcanvas rc;
	gamecanvas gc;
	
	

	/* defines the key binding related attributes */
    protected int fireKey;
    protected int upKey;
    protected int downKey;
    protected int leftKey;
    protected int rightKey;
	
	chopper midlet;
	int Score;
	
   /**
    * page selects the screen and credit selects which credits view to draw. x and y hold the
    * chopper position during a pause. speed is copied into both views on every game frame: it is
    * 10 by default and 0 while paused.
    */
   int speed=10,page=0,level=1,credit=0,value=0,value1=0,savedDistance=0,x=0,y=0;
 

	public Image kbImg;
	static GameDataManager gdm;
	static String rname = new String();
	int rscore;
	static String[] rnames;
	int[] rscores;
	

	/**
	 * Size of rnames and rscores. Only rscores[0] is compared against a run's distance at game
	 * over.
	 */
	int MAX_TOP_SCORES = 3;

	boolean hiScore = false;
	int hCtr;

	public Timer timer;
	public gametimer task;
	Gameinterface intf;
int savedLevel=0;

public  gamecanvas(chopper midlet)
	{
	// The timer is started first so that repaints, and with them the loading stages in paint,
	// begin at once.
	task=new gametimer(this,this);
		this.timer = new Timer();
		// Runs once straight away, then every 100 ms.
		this.timer.schedule(task, 0, 100);
		/* get the key codes for fire and the directions */
        this.fireKey = getKeyCode( FullCanvas.FIRE );
        this.upKey = getKeyCode( FullCanvas.UP );
        this.downKey = getKeyCode( FullCanvas.DOWN );
        this.leftKey = getKeyCode( FullCanvas.LEFT );
        this.rightKey = getKeyCode( FullCanvas.RIGHT );

		this.midlet = midlet;
		intf=new Gameinterface();
		
		//  to get sounds
		 gamesound=new GameSound();
			
		
	}
  public void paint(Graphics g)
	{
		g.setColor(0,0,0);
		g.fillRect(0,0,this.getWidth(),this.getHeight());

		if (page == 0) {
	
			intf.showLogo(g,this);
	
			
			// Each stage runs on any repaint that sees its loadctr value, and the order matters:
			// stage 6 fills the arrays made in stage 5, and stage 8 uses the image from stage 7
			// and the manager from stage 4.
			if (intf.loadctr == 2) {// hit counter reaches here
				cc =new  chopcanvas(this); // create  obj
			} 
			else if (intf.loadctr == 3) {
				rc = new roadcanvas();
				rc.setgame();
			} 
			else if (intf.loadctr == 4) {
							
				gdm = new GameDataManager(this);

			} 
            else if (intf.loadctr == 5) {

				rnames = new String[MAX_TOP_SCORES];
				
				rscores = new int[MAX_TOP_SCORES];

			} 	
			else if (intf.loadctr == 6) {
				for (int i = 0; i < MAX_TOP_SCORES; i++){
					rnames[i] = new String("");
					rscores[i] = 0;
				}
			} 					
			else if (intf.loadctr == 7) {

				try {
					// If the image fails to load, the exception is printed and kbImg stays null
					// when stage 8 uses it.
					kbImg = Image.createImage("/keyboard.png");
				} catch (Exception e) {
					System.out.println("Exception" + e);
				}

			} 
             else if (intf.loadctr == 8) {

				gdm.SetupKeyBoard(kbImg);

			} 
			else if (intf.loadctr == 9) {
								
				gdm.object.getRecords();

			}
            
           else if(intf.loadctr==10)
  
          {
         }  
          
		}
		else if (page == 1) {
			intf.showTitle(g);
		} else if (page == 2) {
			// Entering the menu clears the last run's score and high-score flag and restores the
			// default speed of 10.
			Score = 0;
			hiScore = false;
			intf.showMenu(g);
			speed=10;

		}  else if (page == 3) {
			intf.showHelp(g);
		} 

		else if (page == 4) {
			intf.showControls(g);
		} 
      else if (page == 5) {
		// on a level change, carry the level and distance over to the new chopper
       if(cc.lc==true)
        {
         cc.lc=false;
         // The new chopper's level is one more than savedLevel, so savedLevel=2 gives lev 3. ld
         // keeps the distance at which the level started.
         cc.lev=savedLevel;
         cc.lev++;
        
         cc.distance=savedDistance;
       cc.ld=cc.distance;

        }
        
		    	// Speed is pushed into both views on every frame, so a pause or resume takes
		    	// effect on the next repaint. The road is painted first so the chopper is drawn
		    	// over it.
		    	rc.speed = speed;
			cc.speed=speed;
			rc.paint(g);
			cc.paint(g);
		 
		 
         
			
		}

		else if (page == 6) {
			
			intf.showHiScore(g,this);

		} 
	
     
       


		else if (page == 7) {
    
	// For example, a distance of 500 against an rscores[0] of 300 sets Score to 500 and hiScore to
	// true. The fire key then leads from this page to name entry on page 8.
	if (cc.distance > rscores[0]){
Score=cc.distance;
hiScore=true;
}
			intf.showGameOver(g,cc.cdis);
           
			
		} 
		else if (page == 8) {

		
			intf.showKeyBg(g);

			gdm.ShowKeyBoard(g);

		} 

		else if (page == 9) {
			intf.showcredits(g,credit);
		} 
   else if (page == 10) {
   // Page 10 is the second credits view; pressing fire there sets credit back to 0.
   credit=1;
			intf.showcredits(g,credit);
			

		} 

    
		
     else if (page == 13) {
			intf.showpause(g);
		}
        
      else if (page == 15) {
			intf.showSoundsOption(g);
		}
     else if (page == 16) {
			// Shows the next level number, one above cc.lev.
			intf.Level(g,cc.lev+1);
		}
		
		
	}

		/**
	*
	* invoke on each key press
	*/
	
	 public void keyPressed( int keyCode )
     {
           // On the name-entry page every key goes to the data manager, and no other handling
           // runs.
           if (page == 8) {
			gdm.HandleKeyInput(keyCode);
			return;
		}
		
	if (page == 5) 
	{
       	// -6 is the left soft key; it and key 4 pause the game
       	if (keyCode != -6 && keyCode != Canvas.KEY_NUM4) {
				// Thrust stays set until keyReleased clears it.
				cc.thrust = true;
			} 
         else{
        
          
         // The position is saved so that resume can restore it, and speed 0 reaches both views on
         // the next repaint.
         x=cc.xval;
         y=cc.yval;
speed=0;
         page=13;
       
          }
	}
     
      // -7 is the right soft key
      if(keyCode==-7)		 
    {
     if(page == 16)
  {
  
         // To start the next level, the old chopper's distance and level are saved, the road is
         // reset, and a new chopper is built with lc set so the next game frame applies the saved
         // values.
         savedDistance=cc.distance;
         savedLevel=cc.lev;
          
       	 rc.setgame();
          cc=null;  
          cc = new chopcanvas(this); 

           cc.lc=true;
       
          	page=5;

          
        
       }
      }
    	
      if ( keyCode == fireKey ){
			if (page == 2) {
				// Menu rows 0 to 6 lead to play, help, controls, sound, high scores, credits and
				// exit.
				if (intf.selRectPos == 0) {
						page = 5;
				} else if (intf.selRectPos == 1){
					page = 3;
				}
				if (intf.selRectPos == 2) {
					page = 4;
				}

            if (intf.selRectPos == 3) {
					page = 15;

				}
                 if (intf.selRectPos == 4) {
					page = 6;
				}
			
					if (intf.selRectPos == 5) {
					page = 9;
				}
				else if (intf.selRectPos == 6) {
					midlet.exitMIDlet();
				}
				
				
                
                
			}
             else if(page==15) 
          {
          
			// Sound rows: 0 turns sound on, 1 stops the sound and turns it off, and 2 returns to
			// the menu with the sound row highlighted.
			if (intf.selSoundPos == 0) {
             intf.sound=true;
			
				} else if (intf.selSoundPos == 1){
                 gamesound.stop();
                 intf.sound=false;
             	
				}
            
                else if (intf.selSoundPos == 2) {
					page = 2;
                        intf.selRectPos=3;
				}
			}
            else if (page ==13) 
			{ if (intf.selPausePos == 0) {
				// Resuming restores the position saved when pausing and the default speed of 10.
				cc.xval=x;
                              cc.yval=y;
                        
                             speed=10;
				page =5;
			    } else if (intf.selPausePos == 1) 
               {
					// Quitting to the menu discards the chopper and resets the road and distance,
					// so the next play starts from zero.
					page =  2;
                          cc=null;
                             cc = new chopcanvas(this); 
			
                            rc.setgame();
             	  	cc.gameOver=false;  
       			cc.distance=0;
                         
				}

				
				
                else if (intf.selPausePos == 2)
				 {
					
					midlet.exitMIDlet();
				}
				
			
			}
			
            else if (page == 3) {
				page =  2;
			}

			else if (page == 4) {
				page = 2;
			}
           
           
             else if (page ==1) {
				page = 2;
			}

			else if (page ==6) {
				page = 2;
			}
	   
           else if (page==9) {
				page = 10;
			}
            else if (page==10) {
				credit=0;
page=2;
			}
           
                          

            else if (page == 7) {
	            // A new chopper and road are prepared before choosing between name entry and the
	            // menu.
	            cc=null;
             cc = new chopcanvas(this);
             rc.setgame();
             
		cc.gameOver=false;  
       		cc.distance=0;
			if (hiScore == true) {
				page = 8;
			} else {
				page = 2;
			}
			}
		}
	

	  

         
         
         else if ( keyCode == leftKey ){
                                

			midlet.exitMIDlet();

		}
        // Selections wrap around: up from menu row 0 goes to row 6, and up from sound or pause row
        // 0 goes to row 2. Down wraps the other way.
        if ( keyCode == upKey || keyCode==Canvas.KEY_NUM2 ){
			if (page == 2) {
				if (intf.selRectPos == 0) {
					intf.selRectPos = 6;
				} else {
					intf.selRectPos--;
				}
			}
			
            if(page==15)
			{if(intf.selSoundPos==0)
					intf.selSoundPos=2;
				else
					intf.selSoundPos--;
			}
			else    if(page==13)
			{if(intf.selPausePos==0)
					intf.selPausePos=2;
				else
					intf.selPausePos--;
			}
        }
         if ( keyCode == downKey || keyCode==Canvas.KEY_NUM8){
			if (page == 2) {
				if (intf.selRectPos == 6) {
					intf.selRectPos = 0;
				} else {
					intf.selRectPos++;
				}
			}
			
             if(page==15)
			{if(intf.selSoundPos==2)
					intf.selSoundPos=0;
				else
					intf.selSoundPos++;
			}
			else    if(page==13)
			{if(intf.selPausePos==2)
					intf.selPausePos=0;
				else
					intf.selPausePos++;
			}
        }
 


    }
	  /**
	   * The thrust flag is held only while a key is down on the game page.
	   */
	  protected void keyReleased(int keyCode)
     {
	  if (page == 5) 
	{	cc.thrust = false;}
   }



	/**
	 * The task repaints its owner. run is called on the Timer's thread, and repaint only asks for
	 * a paint later.
	 */
	public  static class gametimer extends TimerTask {
		gamecanvas gc1;
		private final gamecanvas owner;

		public gametimer(gamecanvas owner, gamecanvas gc1) {
			this.owner = owner;
			this.gc1 = gc1;
		}

		public final void run() {
			owner.repaint();
		}
	}

}
