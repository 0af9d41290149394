/*
 * Shows a loading view while a background thread builds the help view, then swaps to it.
 * ProgressBar redraws itself roughly every 100 ms, clearing to black and stepping a spinner
 * sprite, until the thread sets switchHelpscreen. It then drops its images and makes hcanvas the
 * content view. HelpCanvas shows either a help page or an about page as a full-screen image, with
 * one corner button that flips between them. A touch released anywhere outside the button closes
 * the activity.
 */
package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class HelpScreen extends Activity  
{
	/**
	 * Both volatile fields are written by the loader thread and read by onDraw on the UI thread.
	 */
	volatile HelpCanvas hcanvas=null;
	private ProgressBar pb=null;
	private int screenWidth=0;
    private int screenHeight=0;
	volatile boolean switchHelpscreen=false;
	boolean firstPaint=false;
	private Paint paint= new Paint();
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Screen size is copied from CycleBoy3D's static fields; every layout and resize below
		// uses these copies.
		screenWidth = CycleBoy3D.screenwidth;
		screenHeight = CycleBoy3D.screenheight;
		pb = new ProgressBar(this);
		this.setContentView(pb);
	}
	
	public class ProgressBar extends View
	{ 
		Bitmap progressBar;
		spriteanimated progressBarSprite;
		
		/**
		 * readAllImages must run before initSprite, which reads the bitmap's size; only then is
		 * the loader thread started.
		 */
		public ProgressBar(Context ct)
		{
			super(ct); 
			readAllImages();
			initSprite();
			createHelpCanvas(ct);
		}
		public void createHelpCanvas(final Context ct)
		{
			Thread t=new Thread()
			{
				public void run()
				{
					// switchHelpscreen is set only once the canvas, images loaded, is held in
					// hcanvas, so the switch never hands on a canvas that is not there yet.
					hcanvas=new HelpCanvas(ct);
					switchHelpscreen=true;
				}
			};
			t.start();
		}
		public void onDraw(Canvas g) 
		{
			if(firstPaint==false)
			{
				firstPaint=true;
				paint.setColor(Color.BLACK);
				paint.setStyle(Paint.Style.FILL);
				g.drawRect(0, 0, screenWidth,screenHeight,paint);
			}
			drawProgress(g);
	    }
		private void readAllImages()
		{
			try 
			{
				progressBar= BitmapFactory.decodeResource(this.getResources(), R.drawable.progress);
			}
			catch(Exception e){}
		}
		private void initSprite()
		{
			// The frame size passed is a quarter of the bitmap width and its full height. The
			// sprite sits 25 px left of and above the centre. For example, on an 800x480 screen it
			// is placed at 375,215.
			progressBarSprite= new spriteanimated(progressBar,screenWidth/2-25,screenHeight/2-25,progressBar.getWidth()/4,progressBar.getHeight());
			progressBarSprite.setPosition(screenWidth/2-25,screenHeight/2-25);
		}
		private void drawProgress(Canvas g)
		{
			 paint.setColor(Color.BLACK);
			 paint.setStyle(Paint.Style.FILL);
			 g.drawRect(0, 0, screenWidth,screenHeight,paint);
		
			 progressBarSprite.setPosition(screenWidth/2-25,screenHeight/2-25);
			 progressBarSprite.draw(g);
			
			 // One frame step per draw, paced by the 100 ms sleep below.
			 progressBarSprite.nextframe();	

	         paint.setColor(Color.WHITE);
		     g.drawText("Loading,..",screenWidth/2-20,progressBarSprite.getY()+100, paint);
			 
	         // Once the canvas is ready, this branch issues no invalidate, so the polling loop
	         // ends with the view swap.
	         if(switchHelpscreen==true)
	         {
	        	 if(progressBar!=null)
	        	 {
	        		 progressBar=null;
	        	 }
	        	 if(progressBarSprite!=null)
	        	 {
	        	     progressBarSprite.nullObjects();
	        		 progressBarSprite=null;
	        	 }
	        	 if(pb!=null)
	        	   pb=null;
	        	 
	        	 callcanvasscreen();
	         }
	         else
	         {
	        	 // This sleep runs on the UI thread; with invalidate it forms the loop that keeps
	        	 // polling switchHelpscreen.
	        	 try
	        	 {
	        	   Thread.sleep(100);
	        	 }
	        	 catch (InterruptedException e) 
	        	 {
				   e.printStackTrace();
	        	 }
	        	 invalidate();
	         }
		}
		private void callcanvasscreen()
		{
			HelpScreen.this.setContentView(hcanvas);
		}
	}
	public class HelpCanvas extends View
	{   
		private Bitmap Infoscreen=null;
		private Bitmap aboutscreen=null;
	    private spriteanimated Infobutton=null;
	    private spriteanimated aboutbutton=null;
	    private final int HELP=1;
	    private final int ABOUTUS=2;
	    private int screenCnt=HELP;
	    
	    private CompPosition cp=null;
		private int buttonW=0;
		private int buttonH=0;
		private int buttonX=0;
	    private int buttonY=0;

		public HelpCanvas(Context ct)
		{
			super(ct);
			if(cp!=null)
				cp=null;

			cp=new CompPosition(screenWidth,screenHeight);
			cp.calcW(20,"PER");
			// The button is square, half as wide as the width cp computes for 20 with PER. buttonX
			// is placed so the button's right edge sits at the X cp gives for 100.
			buttonW=cp.getW()/2;
			buttonH=buttonW;

			cp.calcX(100,"PER");
			buttonX=cp.getX()-buttonW;

			cp.calcY(2,"PER");
			buttonY=cp.getY();

			readAllImages();
		}
		private void readAllImages()
		{
			 try 
			 {	
				 Infoscreen=BitmapFactory.decodeResource(this.getResources(), R.drawable.infoscreen);
				 aboutscreen=BitmapFactory.decodeResource(this.getResources(), R.drawable.aboutscreen);
				 /////////////////////////Resize Image///////////////////////////////
				 Infoscreen=resizeImage("Infoscreen",Infoscreen,screenWidth,screenHeight);					
				 aboutscreen=resizeImage("aboutscreen",aboutscreen,screenWidth,screenHeight);					
				 Bitmap bmp=BitmapFactory.decodeResource(this.getResources(), R.drawable.info);
				 /////////////////////////Resize Image///////////////////////////////
				 bmp=resizeImage("info",bmp,buttonW*2,buttonH);					
				 Infobutton=new spriteanimated(bmp, buttonX,buttonY,buttonW,buttonH);
				 /////////////////////////Resize Image///////////////////////////////
				 bmp=BitmapFactory.decodeResource(this.getResources(), R.drawable.about);
				 bmp=resizeImage("about",bmp,buttonW*2,buttonH);					
				 aboutbutton=new spriteanimated(bmp, buttonX,buttonY,buttonW,buttonH);
			 }
			 catch(Exception e){}
	    }
		private Bitmap resizeImage(String name, Bitmap srcimage, int newWidth, int newHeight)
		{
			return cp.resize(srcimage,newWidth,newHeight);
		}
		public void onDraw(Canvas g) 
		{
			// Each page draws the button that leads to the other page.
			if(screenCnt==HELP)
				paintHelp(g);
			else if(screenCnt==ABOUTUS)
				paintAboutUs(g);
	    }
		private void paintHelp(Canvas g)
		{
			 g.drawBitmap(Infoscreen, 0, 0, paint);
			 paintSprite(g,aboutbutton,buttonX,buttonY);
		}
	    private void paintAboutUs(Canvas g)
		{
			 g.drawBitmap(aboutscreen, 0, 0, paint);
			 paintSprite(g,Infobutton,buttonX,buttonY);
		}
		private void paintSprite(Canvas g, spriteanimated sprite,int x, int y)
		{
			   sprite.setPosition(x,y);
			   sprite.draw(g);
		}
		public boolean onTouchEvent(MotionEvent event) 
		{	
			// getAction is compared unmasked, so a second pointer's events carry index bits, match
			// neither case and are ignored.
			int action = event.getAction();
			float x = event.getX();
			float y = event.getY();
			
			switch(action)
	        {
				case MotionEvent.ACTION_DOWN:
					
					// The hit box reaches 15 px left of and above the button. For example, with
					// buttonX 600, buttonW 80, buttonY 10 and buttonH 80, a touch counts for x in
					// 585 to 680 and y in -5 to 90.
					if(x>buttonX-15&&x<buttonX+buttonW&&y>buttonY-15&&y<buttonY+buttonH)
					{
						if(screenCnt==HELP)
						{
							aboutbutton.setCurrentFrame(1);
							invalidate();
						}
						else
						{
						   Infobutton.setCurrentFrame(1);
						   invalidate();
						}
					}
				break;
					
				case MotionEvent.ACTION_UP:
					// A release resets both pressed frames before deciding. A release inside the
					// box flips the page; anywhere else, even after a press elsewhere, ends the
					// activity.
					if(Infobutton.getCurrentFrame()==1)
     		    	{
     			        Infobutton.setCurrentFrame(0);
     			        invalidate();
     		    	}
				
					if(aboutbutton.getCurrentFrame()==1)
     		    	{
     			        aboutbutton.setCurrentFrame(0);
     			        invalidate();
     		    	}
					
					if(x>buttonX-15&&x<buttonX+buttonW&&y>buttonY-15&&y<buttonY+buttonH)
					{
						if(screenCnt==HELP)
						{
							screenCnt=ABOUTUS;
							invalidate();
						}
						else
						{
						   screenCnt=HELP;
						   invalidate();
						}
					}
					else
						HelpScreen.this.finish();
				break;	
	        }
		  return true;
		}
		/**
		 * Runs from onDestroy; it also clears the outer paint and hcanvas itself.
		 */
		public void nullobjects()
		{
			if(Infoscreen!=null)
				Infoscreen=null;
			
			if(aboutscreen!=null)
				aboutscreen=null;
			
			if(Infobutton!=null)
			{
				Infobutton.nullObjects();
				Infobutton=null;
			}
			
		 	if(aboutbutton!=null)
			{
				 aboutbutton.nullObjects();
			     aboutbutton=null;
			}
		 	
			if(cp!=null)
				cp=null;
			
			if(paint!=null)
				paint=null;
			
			if(hcanvas!=null)
				hcanvas=null;
		}
	}
	@Override
	public void onBackPressed()
	{
		HelpScreen.this.finish();
		
	}
	public void onDestroy()
	{
		super.onDestroy();		
		nullObject();
	}
	private void nullObject()
	{
		// A back press while the worker thread still loads the images leaves hcanvas unbuilt.
		if(hcanvas!=null)
			hcanvas.nullobjects();
	}
}
