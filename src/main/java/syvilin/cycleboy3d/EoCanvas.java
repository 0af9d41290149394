package syvilin.cycleboy3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base view for a game screen: subclasses override doMovements, drawscreen and handleUserEvents,
 * and the first onDraw starts a loop thread that calls doMovements and then requests a redraw.
 */
public class EoCanvas extends View {

	public	UserEvent event;
    public CompPosition cp;

	private boolean isPlay=false;
	public boolean isPaused=false;
	public  boolean isExit=false;

    private boolean	isRunning = false;				// our thread is running
    private boolean	firstPaint = false;				// indicates whether we should init game
    boolean  soundEnable=false;
    public  boolean backButtonPressed=false;
    Paint paint = new Paint();
    public AudioPlayer gameBgSound=null;					// game background sound
    public AudioPlayer CycleFallingSound=null;				// CycleFalling sound
    public AudioPlayer CupSound=null;						// Cup sound
    public AudioPlayer CupSound1=null;						// Cup sound
    public AudioPlayer CupSound2=null;						// Cup sound
    public AudioPlayer coinSound=null;						// Coin sound
    public AudioPlayer coinSound1=null;					    // Coin sound
    public AudioPlayer coinSound2=null;					    // Coin sound

	public final int SHOW = 0;
	public final int HIDE = 1;
	public int notifyStatus;
	String CanvasName="";
	int idx=0;
    Context	ct;  

    public EoCanvas(Context context) {
        super(context); 
        ct=context;
        if(event!=null)
        	event=null;
        event=new UserEvent();
	}

	/**
	 * Must run before resizeImage, which uses cp.
	 */
	public void initScreenSize(int screenwidth, int screenheight, boolean status)
	{
		cp = new CompPosition(screenwidth,screenheight);
	    soundEnable=status;
	}
	public void setCanvasName(String name)
	{
		CanvasName=name;
	}
	public void initSoundPlayer()
	{
	    gameBgSound=new AudioPlayer("bgSound",1,"android.resource://" + "syvilin.cycleboy3d" + "/raw/gamebg",R.raw.gamebg);
		gameBgSound.runAudioAction(0,ct);
      
		CycleFallingSound=new AudioPlayer("cyclefallingSound",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/cyclefalling",R.raw.cyclefalling);
   	    CycleFallingSound.runAudioAction(0,ct);
   	        
		CupSound=new AudioPlayer("cupSound",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/cup",R.raw.cup);
     	CupSound.runAudioAction(0,ct);
     	
		CupSound1=new AudioPlayer("cupSound1",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/cup1",R.raw.cup1);
     	CupSound1.runAudioAction(0,ct);
      
		CupSound2=new AudioPlayer("cupSound2",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/cup2",R.raw.cup2);
     	CupSound2.runAudioAction(0,ct);
     	
		coinSound=new AudioPlayer("coinSound",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/coin",R.raw.coin);
     	coinSound.runAudioAction(0,ct);
     	
		// coinSound1 and coinSound2 are separate players over the same coin resource as coinSound.
		coinSound1=new AudioPlayer("coinSound",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/coin",R.raw.coin);
     	coinSound1.runAudioAction(0,ct);
     	
		coinSound2=new AudioPlayer("coinSound",0,"android.resource://" + "syvilin.cycleboy3d" + "/raw/coin",R.raw.coin);
     	coinSound2.runAudioAction(0,ct);
	}
	public Bitmap resizeImage(String name, Bitmap srcimage, int newWidth, int newHeight)
	{
		Bitmap dstimage= cp.resize(srcimage,newWidth,newHeight);
		// Integer division means this logs only at three times the size or more: 100 to 299 gives
		// 2 and is silent, 100 to 300 gives 3 and logs.
		if((dstimage.getWidth()/srcimage.getWidth())> 2)
			System.out.println("Error in imageWidth in="+name);

		if((dstimage.getHeight()/srcimage.getHeight())> 2)
			System.out.println("Error in imageHeight in="+name);

		return dstimage;
	}
	
	public void initGame()
	{
		isExit = false;
		isPlay = false;
		isPaused = false;
		resume();
	}
	
	/**
	 * While a loop thread exists (isPlay), this only clears the pause and wakes it; otherwise it
	 * starts a new thread.
	 */
	private void resume() 
	{
		// don't start a second thread if there is already one running
		if (isPlay) 
		{
			isPaused = false;
			synchronized (this)
		    {
		    	notifyAll();
		    }
		}
		else
		{
			isPlay = true;
			Thread t = new Thread() 
			{
				public void run() 
				{
					try 
    				{
    					// isRunning brackets the loop so that exit() can block until the thread
    					// has returned.
    					isRunning = true;
    					gameMainRun();
    					isRunning = false;
    				}
    				catch(Exception e) 
    				{
    					// An exception in the loop clears isPlay, so a later initGame starts a new
    					// thread instead of only waking the old one, and isRunning, so exit()
    					// does not wait for a thread that has already ended.
    					e.printStackTrace();
    					isPaused = false;
    					isPlay = false;
    					isRunning = false;
    				}
				}
			};

			t.start();												// start the game thread
		}
	}
	
	// This is the main game thread, updates the game entities
    // and tells the screen to draw
	private void gameMainRun() 
	{
	    while (isPlay) 
	    {
	        // Pausing takes effect at the start of the next frame; the wait ends on notifyAll from
	        // resume(), stopGame() or exit(). isPaused is read again under the lock, so a resume
	        // that lands between the check and the wait is not lost.
	        if (isPaused)
		    {
		    	synchronized (this)
		    	{
		    		try
		    		{
		    			while (isPaused)
		    				wait(); 
		    		}
		    		catch (InterruptedException e) {}
		    	}
		    }
	        
	        // Only the difference matters, so truncating the milliseconds to int is harmless: int
	        // subtraction wraps and still gives the elapsed time.
	        int cpuThrottle = (int) System.currentTimeMillis();
            // updates the canvas
            doMovements();						
            // draw canvas
            postInvalidate();									
            cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
            //determine how long to sleep (based on fps) - this is to keep movement consistent across devices that are inherently faster than others
            cpuThrottle = 33 - cpuThrottle;
            //if it takes longer than 33 ms, then that's ok - just don't sleep, and don't lock CPU cycles
            if(cpuThrottle > 0) 
            {
                    try 
                    {
                    	//allow processor to relax and reschedule itself
                    	Thread.sleep(cpuThrottle);
                    } 
                    
                    catch (InterruptedException e) {}
            }
	    }
     }
    
    public void doMovements(){}
	
	// Pause the game
	// This method will be called when user leaves the game 
    // (or something else in the foreground happens)
    public void pauseGame()
    {
    	isPaused = true;
    }
    
    // Resume game
    public void resumeGame()
    {
    	// Does nothing unless the loop was started and not stopped.
    	if (isPlay)
    	{
    		resume();
    	}
    }
    
    // stop the game
    public void stopGame()
    {
        isPlay = false;
        isPaused = false;
        firstPaint = false;
        // Wakes a paused loop thread, so it ends instead of waiting for good.
        synchronized (this)
        {
        	notifyAll();
        }
    }

	// All painting is done here
    public void drawscreen(Canvas g)  
    {
    	// Extend and draw
	}
    
    public void onDraw(Canvas g) 
    {
    	drawscreen(g);
    	
    	// stopGame clears firstPaint, so the next draw restarts the loop through initGame.
    	if(firstPaint==false)
		{
    		firstPaint=true;
    		initGame();
		}
    }
    
    // make this view invalid so that it 
    // will be forced to repaint
    public void doPaint()
    {
        invalidate();
    }
    
    public void handleUserEvents(UserEvent event){}

    public boolean onTouchEvent(MotionEvent mevent) 
    {
    	System.out.println("pointer-1");
    	int index=mevent.getActionIndex();
    	// idx holds the pointer index plus one, so the first finger is 1.
    	this.idx=index+1;
    	System.out.println("index = "+index);
    	int action = mevent.getActionMasked();
        float x = mevent.getX(index);
        float y = mevent.getY(index);

        switch (action)
        {
        	case MotionEvent.ACTION_DOWN:
        	case MotionEvent.ACTION_POINTER_DOWN:
            	event.setX((int)x);
            	event.setY((int)y);
            	// A second finger is handed on as a press or release too; moves are ignored. The
            	// same UserEvent object is reused for every touch.
            	event.setAction(MotionEvent.ACTION_DOWN);
            	handleUserEvents(event);
        	break;
        	
    	  	case MotionEvent.ACTION_UP:
    		case MotionEvent.ACTION_POINTER_UP:
            	event.setX((int)x);
            	event.setY((int)y);
            	event.setAction(MotionEvent.ACTION_UP);
            	handleUserEvents(event);
            break;
            
    	  	case MotionEvent.ACTION_MOVE:        
            break;
        }
       // Returning true keeps this view receiving the rest of the gesture.
       return true;
    }   
    /**
     * After this, cp, event and paint are null, so the canvas cannot draw, resize or take touches
     * again.
     */
    private void ecnullObjects()
    {
    	 if(cp!=null)
    	    cp=null;
    	 
         if(event!=null)
         	event=null;
    	
         if(paint!=null)
         	paint=null;
         
         if(gameBgSound!=null)
         	gameBgSound.nullObjects();
         if(CycleFallingSound!=null)
         	CycleFallingSound.nullObjects();
         if(CupSound!=null)
         	CupSound.nullObjects();
         if(CupSound1!=null)
         	CupSound1.nullObjects();
         if(CupSound2!=null)
         	CupSound2.nullObjects();
         if(coinSound!=null)
         	coinSound.nullObjects();
         if(coinSound1!=null)
         	coinSound1.nullObjects();
         if(coinSound2!=null)
         	coinSound2.nullObjects();
    }
    /**
     * Stops the loop, releases the players, wakes a paused thread, then polls every 10 ms until
     * the loop thread has finished.
     */
    public void exit() 
    {
    	isExit = true;
        isPaused = false;
        isPlay = false;
        
        ecnullObjects();
        
        synchronized (this) 
        {
        	notifyAll();
		}
        
        while (isRunning)
        {
        	try
        	{
        		Thread.sleep(10);
        	}
        	catch (InterruptedException e){}
        }
    }
}
