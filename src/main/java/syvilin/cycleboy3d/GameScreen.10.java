package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity that moves from a loading bar to level selection and then to the game, adding banner
 * ads in the free version.
 */
public class GameScreen extends Activity { 
	private Activity activity;
	Context context;
	private RelativeLayout.LayoutParams params;
	private RelativeLayout.LayoutParams params1;
	private LoadingProgressBar lp = null;
	private LevelCanvas lc = null;
	private GameCanvas gc = null;
	
	private AdView leveladView=null;
	private AdView gameadView=null;
	private RelativeLayout layout=null;
	private RelativeLayout layout1=null;
	private Level levelObj=null;
	private boolean switchToLevelScreen,gamebannerAd;
	private boolean soundEnableVal,switchtogame,exitPressed,freeVersion;
	private int screenWidth, screenHeight;
	
	/**
	 * Level-selection canvas. A press only changes button frames; the choice is acted on when the
	 * touch is released.
	 */
	public class LevelCanvas extends EoCanvas {
		/**
		 * Touch coordinates are compared with strict bounds, so a touch exactly on a button edge
		 * misses it. The close button is tested before any level button.
		 */
		private void handleLevelScreenEvents(UserEvent event) {
			int action=event.getAction();
			int x=event.getX();
			int y=event.getY();
			switch (action) {
	        case MotionEvent.ACTION_DOWN:
				// The close button's hit area reaches 25 px past its right and bottom edges, and
				// every bound is strict. For example, closeBtnX=10 and closeBtnW=40 accept x from
				// 11 to 74.
				if(x>levelObj.closeBtnX && x<levelObj.closeBtnX+levelObj.closeBtnW+25 && y>levelObj.closeBtnY && y<levelObj.closeBtnY+levelObj.closeBtnH+25){
					levelObj.exitSprite.setCurrentFrame(1);		
	    			break;
				}
				if (x > levelObj.level1Button.getX() && x < levelObj.level1Button.getX() + levelObj.level1Button.getW() && y > levelObj.level1Button.getY() && y < levelObj.level1Button.getY() + levelObj.level1Button.getH()){
					levelObj.level1Button.setFrame(1);
					break;
				}								
				if (x > levelObj.level2Button.getX() && x < levelObj.level2Button.getX() + levelObj.level2Button.getW() && y > levelObj.level2Button.getY() && y < levelObj.level2Button.getY() + levelObj.level2Button.getH()){
					// Buttons 2 to 12 use frame 1 as idle and frame 2 as pressed, and react only
					// while on frame 1; any other frame makes them ignore touches. Level 1 has no
					// such guard and uses frame 0 as idle and 1 as pressed.
					if(levelObj.level2Button.getFrame()==1){
						levelObj.level2Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level3Button.getX() && x < levelObj.level3Button.getX() + levelObj.level3Button.getW() && y > levelObj.level3Button.getY() && y < levelObj.level3Button.getY() + levelObj.level3Button.getH()){
					if(levelObj.level3Button.getFrame()==1){
						levelObj.level3Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level4Button.getX() && x < levelObj.level4Button.getX() + levelObj.level4Button.getW() && y > levelObj.level4Button.getY() && y < levelObj.level4Button.getY() + levelObj.level4Button.getH()){
					if(levelObj.level4Button.getFrame()==1){
						levelObj.level4Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level5Button.getX() && x < levelObj.level5Button.getX() + levelObj.level5Button.getW() && y > levelObj.level5Button.getY() && y < levelObj.level5Button.getY() + levelObj.level5Button.getH()){
					if(levelObj.level5Button.getFrame()==1){
						levelObj.level5Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level6Button.getX() && x < levelObj.level6Button.getX() + levelObj.level6Button.getW() && y > levelObj.level6Button.getY() && y < levelObj.level6Button.getY() + levelObj.level6Button.getH()){
					if(levelObj.level6Button.getFrame()==1){
						levelObj.level6Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level7Button.getX() && x < levelObj.level7Button.getX() + levelObj.level7Button.getW() && y > levelObj.level7Button.getY() && y < levelObj.level7Button.getY() + levelObj.level7Button.getH()){
					if(levelObj.level7Button.getFrame()==1){
						levelObj.level7Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level8Button.getX() && x < levelObj.level8Button.getX() + levelObj.level8Button.getW() && y > levelObj.level8Button.getY() && y < levelObj.level8Button.getY() + levelObj.level8Button.getH()){
					if(levelObj.level8Button.getFrame()==1){
						levelObj.level8Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level9Button.getX() && x < levelObj.level9Button.getX() + levelObj.level9Button.getW() && y > levelObj.level9Button.getY() && y < levelObj.level9Button.getY() + levelObj.level9Button.getH()){
					if(levelObj.level9Button.getFrame()==1){
						levelObj.level9Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level10Button.getX() && x < levelObj.level10Button.getX() + levelObj.level10Button.getW() && y > levelObj.level10Button.getY() && y < levelObj.level10Button.getY() + levelObj.level10Button.getH()){
					if(levelObj.level10Button.getFrame()==1){
						levelObj.level10Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level11Button.getX() && x < levelObj.level11Button.getX() + levelObj.level11Button.getW() && y > levelObj.level11Button.getY() && y < levelObj.level11Button.getY() + levelObj.level11Button.getH()){
					if(levelObj.level11Button.getFrame()==1){
						levelObj.level11Button.setFrame(2);
						break;
					}					
				}								
				if (x > levelObj.level12Button.getX() && x < levelObj.level12Button.getX() + levelObj.level12Button.getW() && y > levelObj.level12Button.getY() && y < levelObj.level12Button.getY() + levelObj.level12Button.getH()){
					if(levelObj.level12Button.getFrame()==1){
						levelObj.level12Button.setFrame(2);
						break;
					}					
				}								
	            break;
	        case MotionEvent.ACTION_UP:
	        	// Every pressed frame is reset before the release is hit-tested. Buttons 2 to 12
	        	// open their level only when their frame reads 1, so doing the reset after the
	        	// tests would leave a just-pressed button at 2 and the release would select
	        	// nothing.
	        	if(levelObj.exitSprite.getCurrentFrame()==1){
	        		levelObj.exitSprite.setCurrentFrame(0);
	        	}
				if(levelObj.level1Button.getFrame()==1){
					levelObj.level1Button.setFrame(0);
	            }
				if(levelObj.level2Button.getFrame()==2){
					levelObj.level2Button.setFrame(1);
	            }
				if(levelObj.level3Button.getFrame()==2){
					levelObj.level3Button.setFrame(1);
	            }
				if(levelObj.level4Button.getFrame()==2){
					levelObj.level4Button.setFrame(1);
	            }
				if(levelObj.level5Button.getFrame()==2){
					levelObj.level5Button.setFrame(1);
	            }
				if(levelObj.level6Button.getFrame()==2){
					levelObj.level6Button.setFrame(1);
	            }
				if(levelObj.level7Button.getFrame()==2){
					levelObj.level7Button.setFrame(1);
	            }
				if(levelObj.level8Button.getFrame()==2){
					levelObj.level8Button.setFrame(1);
	            }
				if(levelObj.level9Button.getFrame()==2){
					levelObj.level9Button.setFrame(1);
	            }
				if(levelObj.level10Button.getFrame()==2){
					levelObj.level10Button.setFrame(1);
	            }
				if(levelObj.level11Button.getFrame()==2){
					levelObj.level11Button.setFrame(1);
	            }
				if(levelObj.level12Button.getFrame()==2){
					levelObj.level12Button.setFrame(1);
	            }
                // Any release over a button opens its level, wherever the touch went down. The
                // first matching button wins because each match breaks out of the switch.
                if(x>levelObj.closeBtnX && x<levelObj.closeBtnX+levelObj.closeBtnW+25 && y>levelObj.closeBtnY && y<levelObj.closeBtnY+levelObj.closeBtnH+25){
                	exitPressed=true;
    				switchToLevelScreen=false; 
    				// exitPressed is set and the level screen is switched off before finishing, so
    				// those flags already hold when the activity closes.
    				Activityfinish();
    		        break;
    			}
                // Level 1 needs no frame check and opens on any release inside its bounds.
                if (x > levelObj.level1Button.getX() && x < levelObj.level1Button.getX() + levelObj.level1Button.getW() && y > levelObj.level1Button.getY() && y < levelObj.level1Button.getY() + levelObj.level1Button.getH()){
    				setLevel(1); 
    				SwitchtoGameScreen();
    		        break;    		        
                }                								
				if (x > levelObj.level2Button.getX() && x < levelObj.level2Button.getX() + levelObj.level2Button.getW() && y > levelObj.level2Button.getY() && y < levelObj.level2Button.getY() + levelObj.level2Button.getH()){
					if(levelObj.level2Button.getFrame()==1){
						setLevel(2); 
	    				SwitchtoGameScreen();
	    		        break;	    		        
					}					
                }								
				if (x > levelObj.level3Button.getX() && x < levelObj.level3Button.getX() + levelObj.level3Button.getW() && y > levelObj.level3Button.getY() && y < levelObj.level3Button.getY() + levelObj.level3Button.getH()){
					if(levelObj.level3Button.getFrame()==1){
						setLevel(3); 
	    				SwitchtoGameScreen();
	    		        break;	    		        
					}					
                }								
				if (x > levelObj.level4Button.getX() && x < levelObj.level4Button.getX() + levelObj.level4Button.getW() && y > levelObj.level4Button.getY() && y < levelObj.level4Button.getY() + levelObj.level4Button.getH()){
					if(levelObj.level4Button.getFrame()==1){
						setLevel(4); 
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level5Button.getX() && x < levelObj.level5Button.getX() + levelObj.level5Button.getW() && y > levelObj.level5Button.getY() && y < levelObj.level5Button.getY() + levelObj.level5Button.getH()){
					if(levelObj.level5Button.getFrame()==1){
						setLevel(5); 
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level6Button.getX() && x < levelObj.level6Button.getX() + levelObj.level6Button.getW() && y > levelObj.level6Button.getY() && y < levelObj.level6Button.getY() + levelObj.level6Button.getH()){
					if(levelObj.level6Button.getFrame()==1){
						setLevel(6);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level7Button.getX() && x < levelObj.level7Button.getX() + levelObj.level7Button.getW() && y > levelObj.level7Button.getY() && y < levelObj.level7Button.getY() + levelObj.level7Button.getH()){
					if(levelObj.level7Button.getFrame()==1){
						setLevel(7);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level8Button.getX() && x < levelObj.level8Button.getX() + levelObj.level8Button.getW() && y > levelObj.level8Button.getY() && y < levelObj.level8Button.getY() + levelObj.level8Button.getH()){
					if(levelObj.level8Button.getFrame()==1){
						setLevel(8);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level9Button.getX() && x < levelObj.level9Button.getX() + levelObj.level9Button.getW() && y > levelObj.level9Button.getY() && y < levelObj.level9Button.getY() + levelObj.level9Button.getH()){
					if(levelObj.level9Button.getFrame()==1){
						setLevel(9);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level10Button.getX() && x < levelObj.level10Button.getX() + levelObj.level10Button.getW() && y > levelObj.level10Button.getY() && y < levelObj.level10Button.getY() + levelObj.level10Button.getH()){
					if(levelObj.level10Button.getFrame()==1){
						setLevel(10);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level11Button.getX() && x < levelObj.level11Button.getX() + levelObj.level11Button.getW() && y > levelObj.level11Button.getY() && y < levelObj.level11Button.getY() + levelObj.level11Button.getH()){
					if(levelObj.level11Button.getFrame()==1){
						setLevel(11);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
				if (x > levelObj.level12Button.getX() && x < levelObj.level12Button.getX() + levelObj.level12Button.getW() && y > levelObj.level12Button.getY() && y < levelObj.level12Button.getY() + levelObj.level12Button.getH()){
					if(levelObj.level12Button.getFrame()==1){
						setLevel(12);
	    				SwitchtoGameScreen();
	    		        break;
					}					
                }								
	            break;
	        default:
	            break;    
			}
		}				
	}
	
	/**
	 * Builds both canvases off the UI thread, then swaps the loading view for the level screen
	 * once loading is done.
	 */
	private class LoadingTask extends AsyncTask<Context, Void, String> {
        @Override
        protected void onPreExecute() {
        }       
        @Override
        protected String doInBackground(Context... params) {     
        	lc = new LevelCanvas(context);
			gc = new GameCanvas(context);
			lc.setScreenSize(screenWidth,screenHeight,soundEnableVal);
			lc.initScreen();
			// onPostExecute switches screens only when this flag is true, and it is set only after
			// initScreen has returned.
			switchtogame=true;
            return "";
        }       
        @Override
        protected void onProgressUpdate(Void... values) {
        }      
        @Override
        protected void onPostExecute(String result) {        	
        	if(switchtogame==true){
        		// The loading bar is stopped and its objects are cleared before the reference is
        		// dropped.
        		lp.lpstop();
   				lp.lpnullObjects();
   				if(lp!=null){
   					lp=null;
   				}
   				switchToLevelScreen=true;
   				// The free version wraps the level canvas in a layout with a banner ad; otherwise
   				// the canvas becomes the whole content view.
   				if(freeVersion==true){
   					if(layout!=null){
   						layout=null;
   					}
   					layout=new RelativeLayout(activity);
   					leveladView.refreshDrawableState();
   					layout.addView(lc);   					
   					// The banner asks to align with the parent's bottom and to be centred, so it
   					// overlays the lower part of the canvas.
   					params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);	
   					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
	   			    // The ad view is added to the layout before loadAd is called, so the request
	   			    // is made for a view that is already in place.
	   			    layout.addView(leveladView, params);
   				    leveladView.loadAd(new AdRequest.Builder().build());
   				    
   				    // The game layout is built here with its ad in the top-right corner, but only
   				    // the level layout is shown; the game layout stays in a field for later use.
   				    if(gamebannerAd==true){
   				    	if(layout1!=null){
	   						layout1=null;
	   					}
	   					layout1=new RelativeLayout(activity);
	   					gameadView.refreshDrawableState();
	   					layout1.addView(gc);   					
	   					params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);	
	   					params1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	   					params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		   			    layout1.addView(gameadView, params1);
   				    }
   					setContentView(layout);
   				}else{
   					setContentView(lc);  
   				}
   				cancel(true);
            }          
        }   
        @Override
        protected void onCancelled() {
        	super.onCancelled();
        }        
    }
}
