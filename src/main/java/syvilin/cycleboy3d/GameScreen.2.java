package syvilin.cycleboy3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Random;

public class GameScreen extends Activity{
    /**
     * These unlock flags are static, so they outlive this activity instance and are seen by any
     * later instance in the same process.
     */
    static boolean Button2Activate = false, Button3Activate = false, Button4Activate = false;
    static boolean Button5Activate = false, Button6Activate = false;
    private int screenWidth, screenHeight;
    private LevelCanvas lc = null;
    private GameCanvas gc = null;
    private Score score = null;

    private AdView leveladView = null, gameadView = null;
    private RelativeLayout layout = null, layout1 = null;
    private CycBoy cycboy = null;
    private Bgstrip bgstrip = null;
    private Level levelObj = null;
    private pauseScreen pausescreen;

    private Bitmap transImage = null, cycletransImage = null, ScoreHeaderImage = null, heartImage = null;
    private spriteanimated upArrowSprite = null, rightArrowSprite = null, okBtnSprite = null;
    private spriteanimated mainbgSprite = null, pauseSprite = null;

    private int curLevel;

    private boolean switchToLevelScreen, switchToGameScreen;
    private boolean rightKeyPressed, leftKeyPressed;
    private boolean gametoAd, exitPressed;
    int cuprndno, cuprndval, prevCupRndNo;
    Random rnd;
    private boolean freeVersion;
    private int fromId;

    int levelsCompleted;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        System.out.println("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void onDestroy(){
        // lcExit and gcExit must run before nullobject, because nullobject clears lc and gc.
        super.onDestroy();
        lc.lcExit();
        gc.gcExit();
        nullobject();
        System.gc();
        ((GlobalClass) getApplicationContext()).setGameEnd(true);
    }
    public void onBackPressed(){
        backScreen();
    }
    public void backScreen(){
        // The back key has two meanings. From the level screen it leaves the activity; from a
        // running game it returns to the level screen and unlocks the next level if the current
        // one was finished.
        if(switchToLevelScreen){
            lc.stopGameBgsound();
            // backpressed is set on the game canvas before finishing, and exitPressed marks the
            // exit.
            gc.backpressed = true;
            exitPressed = true;
            switchToLevelScreen = false;
            Activityfinish();
        }
        else if(switchToGameScreen) {
            // The level screen is reactivated before the game canvas is closed and before the
            // unlock checks.
            levelObj.LevelreActivate();
            gc.close();
            // levelsCompleted only moves forward when it equals the level just finished. Replaying
            // an earlier level leaves it alone: finishing level 2 with levelsCompleted at 4 keeps
            // it at 4.
            if (cycboy.levelCompleted) {
                if (curLevel == 1) {
                    Button2Activate = true;
                    if(levelsCompleted == 1)
                        levelsCompleted = 2;
                }
                else if (curLevel == 2) {
                    Button3Activate = true;
                    if(levelsCompleted == 2)
                        levelsCompleted = 3;
                }
                else if (curLevel == 3) {
                    Button4Activate = true;
                    if(levelsCompleted == 3)
                        levelsCompleted = 4;
                }
                else if (curLevel == 4) {
                    Button5Activate = true;
                    if(levelsCompleted == 4)
                        levelsCompleted = 5;
                }
                else if (curLevel == 5) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 6) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 7) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 8) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 9) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 10) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }
                else if (curLevel == 11) {
                    Button6Activate = true;
                    if(levelsCompleted == 5)
                        levelsCompleted = 6;
                }

            }
            // The background sound is stopped before switching, so it does not carry over to the
            // level screen.
            lc.stopGameBgsound();
            gc.SwitchtoLevelScreen();
        }
    }
    public void Activityfinish(){
        // The database is updated before finishing, so the next screen reads the saved progress.
        updateDB();
        super.finish();
        // The interstitial is shown only when the free version and gametoAd are both set. Every
        // other exit goes through the progress-bar screen.
        if(freeVersion && gametoAd){
            Intent ad = new Intent(GameScreen.this,InterstitialAdActivity.class);
            Bundle extra = new Bundle();
            extra.putInt("screenwidth",screenWidth);
            extra.putInt("screenheight",screenHeight);
            extra.putInt("FromId",fromId);
            ad.putExtras(extra);
            startActivity(ad);
        }
        else {
            Intent i = new Intent(GameScreen.this, SwitchingProgressBar.class);

            Bundle extra = new Bundle();
            extra.putInt("screenWidth", screenWidth);
            extra.putInt("screenHeight", screenHeight);
            extra.putInt("FromId", fromId);
            i.putExtras(extra);

            startActivity(i);
        }
    }
    public void nullobject(){
        if(transImage != null)
            transImage = null;
        if(cycletransImage != null)
            cycletransImage = null;
        if(ScoreHeaderImage != null)
            ScoreHeaderImage = null;
        if(heartImage != null)
            heartImage = null;

        // Each sprite releases its own objects before the reference is dropped. Plain bitmaps are
        // only dereferenced.
        if(upArrowSprite != null){
            upArrowSprite.nullObjects();
            upArrowSprite = null;
        }
        if(rightArrowSprite != null){
            rightArrowSprite.nullObjects();
            rightArrowSprite = null;
        }
        if(pauseSprite != null){
            pauseSprite.nullObjects();
            pauseSprite = null;
        }
        if(okBtnSprite != null){
            okBtnSprite.nullObjects();
            okBtnSprite = null;
        }
        if(mainbgSprite != null){
            mainbgSprite.nullObjects();
            mainbgSprite = null;
        }
        if(cycboy != null){
            cycboy.nullObjects();
            cycboy = null;
        }
        if(bgstrip != null){
            bgstrip.nullObjects();
            bgstrip = null;
        }
        if(score != null){
            score.nullObjects();
            score = null;
        }
        // The ad views are destroyed here but their references are kept.
        if(leveladView != null)
            leveladView.destroy();
        if(gameadView != null)
            gameadView.destroy();
        if(layout != null)
            layout = null;
        if(layout1 != null)
            layout1 = null;
        if(levelObj != null){
            levelObj.nullObjects();
            levelObj = null;
        }
        if(pausescreen != null){
            pausescreen.nullImage();
            pausescreen = null;
        }
        if(gc != null){
            gc = null;
        }
        if(lc != null){
            lc = null;
        }

    }

    public class GameCanvas extends EoCanvas{
        public GameCanvas(Context ct) {
            super(ct);
        }
        boolean backpressed = false;
        private void CheckInputs() {
            // The up and down keys come from the strip, while left and right come from this
            // activity's own flags.
            cycboy.checkInputs(leftKeyPressed, rightKeyPressed, bgstrip.upKey, bgstrip.downKey);
        }
        private void checkCollisions() {
            // This is an else-if chain, so at most one obstacle can end the game per frame. The
            // first match in this order wins.
            if (cycboy.checkCollision(bgstrip.cowCollisionSprite)) {
                // The hit obstacle is moved off screen so it cannot collide again on the next
                // frame.
                bgstrip.cowCollisionSprite.setPosition(-200,0);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                // Clearing levelfillW on any crash resets the level progress fill.
                bgstrip.levelfillW = 0;
                // playSound is cleared on the first hit, so the falling sound plays once even if a
                // later frame reports another collision.
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.carCollisionSprite)) {
                bgstrip.carCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.boxCollisionSprite)) {
                bgstrip.boxCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.mailBoxCollisionSprite)) {
                bgstrip.mailBoxCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.chairCollisionSprite)) {
                bgstrip.chairCollisionSprite.setPosition(-200,-200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.dustBinCollisionSprite)) {
                bgstrip.dustBinCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.fireExCollisionSprite)) {
                bgstrip.fireExCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.drum1CollisionSprite)) {
                bgstrip.drum1CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.drum2CollisionSprite)) {
                bgstrip.drum2CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.barricade1CollisionSprite)) {
                bgstrip.barricade1CollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.jeepCollisionSprite)) {
                bgstrip.jeepCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.trollyCollisionSprite)) {
                bgstrip.trollyCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.digSprite)) {
                bgstrip.digSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            else if (cycboy.checkCollision(bgstrip.bridgeCollisionSprite)) {
                bgstrip.bridgeCollisionSprite.setPosition(-200, -200);
                rightKeyPressed = false;
                cycboy.gameOver = true;
                bgstrip.levelfillW = 0;
                if(cycboy.playSound){
                    cycboy.playSound = false;
                    lc.stopGameBgsound();
                    lc.playCycleFallingSound();
                }
            }
            // The star array is walked with a fixed count of 23. A star is flagged only while it
            // is visible.
            for (int i = 0; i < 23; i++) {
                if (cycboy.checkCollision(bgstrip.starCollisionSprite[i])) {
                    if (bgstrip.starCollisionSprite[i].isVisible()) {
                        bgstrip.starFlag[i] = true;
                    }
                }
            }
            for (int i = 0; i < bgstrip.noOfCoins; i++) {
                if (cycboy.checkCollision(bgstrip.coinSprite[i])) {

                    // The visible check makes each coin count once. It is hidden straight away, so
                    // later frames that still overlap it add nothing.
                    if (bgstrip.coinSprite[i].isVisible()) {
                        bgstrip.coinSprite[i].setVisible(false);
                        bgstrip.coinSplashFlag[i] = true;
                        // The splash is anchored at the coin's last position, taken before it
                        // moves or is reused.
                        bgstrip.coinSplashX[i] = bgstrip.coinSprite[i].getX();
                        bgstrip.coinSplashY[i] = bgstrip.coinSprite[i].getY();
                        // Each coin adds 10 to the score and also raises noOfStarCaptured.
                        bgstrip.setIncScore(10);
                        bgstrip.noOfStarCaptured++;
                        lc.playCoinSound();
                    }
                }
            }
            for (int i = 0; i < 2; i++) {
                if (cycboy.checkCollision(bgstrip.trophyCollisionSprite[i])) {
                    if (bgstrip.trophyCollisionSprite[i].isVisible()) {
                        bgstrip.trophyFlag[i] = true;
                        if (i == 0) {
                            // Trophy 0 explodes at its own vertical centre. Trophy 1 explodes just
                            // above the cycle boy.
                            bgstrip.setCupExplosPos(cycboy.x1 + cycboy.collisionW / 2,
                                    bgstrip.trophyCollisionSprite[i].getY() + bgstrip.trophyH / 2);
                            bgstrip.startcupState();
                        } else {
                            bgstrip.setCupExplosPos1(cycboy.x1 + cycboy.collisionW / 2,
                                    cycboy.y - cycboy.h);
                            bgstrip.startcupState1();
                        }
                        // pick a cup sound, avoiding repeating the previous one
                        cuprndval = rnd.nextInt(9);
                        if (cuprndval <= 6) {
                            cuprndno = rnd.nextInt(2) + 1;
                            // If the pick matches the previous sound it is swapped to the other
                            // one. For example, previous 1 and roll 1 gives 2, so sound 1 and 2
                            // never repeat back to back.
                            if (prevCupRndNo == 1 && cuprndno == 1) {
                                cuprndno = 2;
                            } else if (prevCupRndNo == 2 && cuprndno == 2) {
                                cuprndno = 1;
                            }
                        } else {
                            cuprndno = 3;
                            // Sound 3 never plays twice in a row. A repeat is replaced by sound 1.
                            if (prevCupRndNo == 3)
                                cuprndno = 1;
                        }
                        // prevCupRndNo starts at 0, so the first cup sound is never swapped.
                        prevCupRndNo = cuprndno;
                        if (cuprndno == 1)
                            lc.playCupSound(1);
                        else if (cuprndno == 2)
                            lc.playCupSound(2);
                        else if (cuprndno == 3)
                            lc.playCupSound(3);
                    }
                }
            }
        }
        private void SwitchtoLevelScreen(){
            // The screen flags are switched before stopGame, so drawscreen stops painting the game
            // right away.
            switchToGameScreen = false;
            switchToLevelScreen = true;
            backpressed = false;
            stopGame();
            // The free version loads a fresh banner and shows the layout that wraps the level
            // canvas with the ad. Otherwise the bare level canvas is shown.
            if(freeVersion) {
                leveladView.loadAd(new AdRequest.Builder().build());
                setContentView(layout);
            }else
                setContentView(lc);
        }
        public void drawscreen(Canvas g) {
            // Nothing is drawn while the level screen is active, so a stale game frame cannot be
            // painted over it.
            if(!switchToLevelScreen) {
                doDrawGameScreen(g);

            }
        }
    }

}
