/*
 * Runs a burst of 150 small coloured circles from one centre point. setPos stores the centre and
 * reseeds every circle, and start sets isRunning. Each doMovements call then steps a two-state
 * machine: IDLE seeds all circles and switches to MOVE, and MOVE counts frames up to 100. draw
 * both paints the circles and moves them, shrinking each one until its radius reaches zero.
 */
package syvilin.cycleboy3d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

public class Explosions
{		
	public class circle
	{
		int life=0;
	    Random rnd = new Random();
		int x=0;
		int y=0;
		float radius=0;
	    int vx=0;
	    int vy=0;
	    int r=255;
	    int g=255;
	    int b=255;    
	    int a=255;

	    public circle()
	    {
	    	 life=1;
	    }
	    public void reset()
	    {
	    	 x=cenx;
	    	 y=ceny;
	    	 // A radius of 2 to 5 shrinks by 0.05 per draw, so a circle lasts about 40 to 100
	    	 // draws.
	    	 radius=rnd.nextInt(4)+2;        
	    	 // nextInt needs a positive bound, so vxrandval and vyrandval must be above zero
	    	 // before any reset. For example, with vxrandval 3, vx is -3 plus 0..5, giving -3 to
	    	 // 2.
	    	 vx=-vxrandval+rnd.nextInt(vxrandval*2);        
	    	 vy=-vyrandval+rnd.nextInt(vyrandval*2);
	    	 System.out.println("vx = "+vx);
	    	 System.out.println("vy = "+vy);
	    	 a=rnd.nextInt(255);
	         r=rnd.nextInt(255);
	         g=rnd.nextInt(255);
	         b=rnd.nextInt(255);
	    }
	}
	
	boolean isRunning=false;
	
	final int IDLE=0;
	final int MOVE=1;
	int STATE=IDLE;		
				
	final int ONCE=0;
	final int CONT=1;
	int cenx,ceny;
	int mod=ONCE;
	int vxrandval=0;
	int vyrandval=0;
	int numCircles=150;
	int lifeCnt=0;
	
	Paint p;
	circle[] c=new circle[numCircles];
	
	public Explosions()
	{
	    p= new Paint();
	    
		for(int j=0;j<c.length;j++)
		   c[j]=new circle();
	}
	public void setPos(int x,int y)
	{
	    cenx=x;
	    ceny=y;
	    
	    for(int j=0;j<c.length;j++)
		   c[j].reset();
	}
	public void start()
	{
	    isRunning=true;
	}
	
	public void stop()
	{
	   isRunning=false;
	}
	
	public void doMovements()
	{		
	   switch(STATE)
	   {
	      case IDLE:
	      	   if(isRunning==true)
	       	   {
	       		   lifeCnt=0;

	       		   for(int j=0;j<c.length;j++)
	       		   {
	       			   c[j].life=1;
	       			   c[j].reset();
	       		   }
	       		   STATE=MOVE;
	       	   }
	           break;
	        case MOVE:
	        		// If stop is called from outside during MOVE, the state stays MOVE, so draw
	        		// keeps moving circles while the count freezes.
	        		if(isRunning==true)
	        		{
	        			lifeCnt++;
		        		// After 100 MOVE frames, ONCE ends the burst and returns to IDLE, so draw
		        		// stops painting. CONT restarts the count and reseeds every circle.
		        		if(lifeCnt>=100 && mod==ONCE)
		        		{
		        			STATE=IDLE;
		        			stop();
		        			lifeCnt=0;
		        			for(int j=0;j<c.length;j++)
		        			   c[j].life=0;
		        		}
		        		else
		        		{
		        			if(lifeCnt>=100&&mod==CONT)
		        			{
		        				lifeCnt=0;
		        				for(int j=0;j<c.length;j++)
			        			{
			        			   c[j].life=1;
			        			   c[j].reset();
			        			}
		        			}
		        		}
	        		}
	        	break;
	    } 
	}

	public void draw(Canvas g)
	{
		   if(STATE != IDLE)
		   {
			  for(int j=0;j<c.length;j++)
			  {
			     if(c[j].radius>0)
			     {
				     RectF oval=new RectF();
				     oval.set( c[j].x-c[j].radius, c[j].y-c[j].radius,  c[j].x+c[j].radius, c[j].y+c[j].radius);
				     p.setARGB(255,c[j].r,c[j].g,c[j].b);
				     g.drawArc(oval, 0f, 360f, true, p);		
				     c[j].x+=c[j].vx;
				     c[j].y+=c[j].vy;
				     c[j].radius-=.05;
			     }
			     else if(c[j].life==1 && mod==CONT)
			    	 c[j].reset();				     		     
			  }
		   }
   }
}
