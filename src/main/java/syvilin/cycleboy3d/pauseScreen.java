package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The pause panel: a background and six buttons that slide in from their start points to their
 * end points. LevelCanvas sets the places and images, then calls initBut.
 */
public class pauseScreen {
	int bgStartX,bgStartY,bgEndX,bgEndY,bgW,bgH;
	int pauseBtnStartX,pauseBtnStartY,pauseBtnEndX,pauseBtnEndY,pauseBtnW,pauseBtnH;
	int homeBtnStartX,homeBtnStartY,homeBtnEndX,homeBtnEndY,homeBtnW,homeBtnH;
	int replayBtnStartX,replayBtnStartY,replayBtnEndX,replayBtnEndY,replayBtnW,replayBtnH;
	int levelBtnStartX,levelBtnStartY,levelBtnEndX,levelBtnEndY,levelBtnW,levelBtnH;
	int soundBtnStartX,soundBtnStartY,soundBtnEndX,soundBtnEndY,soundBtnW,soundBtnH;
	int musicBtnStartX,musicBtnStartY,musicBtnEndX,musicBtnEndY,musicBtnW,musicBtnH;

	Bitmap bgImage=null;
	// two frames each: 0 idle, 1 pressed
	Bitmap pauseImage=null,homeImage=null,replayImage=null,levelImage=null;
	// three frames each: 0 on, 1 pressed, 2 off
	Bitmap soundImage=null,musicImage=null;

	Buttons bg=null;
	Buttons pauseBtn=null,homeBtn=null,replayBtn=null,levelBtn=null,soundBtn=null,musicBtn=null;

	// every part starts left of its end point, so all of them slide right
	public void initBut() {
		bg=new Buttons(bgImage,bgStartX,bgStartY,bgEndX,bgEndY,bgW,bgH,"",0,0,0.5f,30,0,false);
		pauseBtn=new Buttons(pauseImage,pauseBtnStartX,pauseBtnStartY,pauseBtnEndX,pauseBtnEndY,pauseBtnW,pauseBtnH,"",0,0,0.5f,30,0,false);
		homeBtn=new Buttons(homeImage,homeBtnStartX,homeBtnStartY,homeBtnEndX,homeBtnEndY,homeBtnW,homeBtnH,"",0,0,0.5f,30,0,false);
		replayBtn=new Buttons(replayImage,replayBtnStartX,replayBtnStartY,replayBtnEndX,replayBtnEndY,replayBtnW,replayBtnH,"",0,0,0.5f,30,0,false);
		levelBtn=new Buttons(levelImage,levelBtnStartX,levelBtnStartY,levelBtnEndX,levelBtnEndY,levelBtnW,levelBtnH,"",0,0,0.5f,30,0,false);
		soundBtn=new Buttons(soundImage,soundBtnStartX,soundBtnStartY,soundBtnEndX,soundBtnEndY,soundBtnW,soundBtnH,"",0,0,0.5f,30,0,false);
		musicBtn=new Buttons(musicImage,musicBtnStartX,musicBtnStartY,musicBtnEndX,musicBtnEndY,musicBtnW,musicBtnH,"",0,0,0.5f,30,0,false);
	}
	public void doMovement() {
		bg.doMovement();
		pauseBtn.doMovement();
		homeBtn.doMovement();
		replayBtn.doMovement();
		levelBtn.doMovement();
		soundBtn.doMovement();
		musicBtn.doMovement();
	}
	public void doPaint(Canvas g) {
		bg.doPaint(g);
		pauseBtn.doPaint(g);
		homeBtn.doPaint(g);
		replayBtn.doPaint(g);
		levelBtn.doPaint(g);
		soundBtn.doPaint(g);
		musicBtn.doPaint(g);
	}
	// the next pause slides in again from the start; the frames are kept
	public void reActivate() {
		bg.ReActivate(true);
		pauseBtn.ReActivate(true);
		homeBtn.ReActivate(true);
		replayBtn.ReActivate(true);
		levelBtn.ReActivate(true);
		soundBtn.ReActivate(true);
		musicBtn.ReActivate(true);
	}
	public void nullImage() {
		bgImage=null;
		pauseImage=null;
		homeImage=null;
		replayImage=null;
		levelImage=null;
		soundImage=null;
		musicImage=null;
		if(bg!=null){
			bg.nullObjects();
			pauseBtn.nullObjects();
			homeBtn.nullObjects();
			replayBtn.nullObjects();
			levelBtn.nullObjects();
			soundBtn.nullObjects();
			musicBtn.nullObjects();
		}
		bg=null;
		pauseBtn=homeBtn=replayBtn=levelBtn=soundBtn=musicBtn=null;
	}
}
