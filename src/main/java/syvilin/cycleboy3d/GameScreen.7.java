package syvilin.cycleboy3d;

import android.app.Activity;

public class GameScreen extends Activity {

    private pauseScreen pausescreen;

    public class LevelCanvas extends EoCanvas {

        private void initPauseScreenPos() {
            cp.calcX(-32, "PER");
            // The start X of -32 with a width of 32 puts the panel exactly one width left of its
            // end X of 0, so it lines up with the left edge at its end position.
            pausescreen.bgStartX = cp.getX();
            cp.calcY(0, "PER");
            pausescreen.bgStartY = cp.getY();

            cp.calcX(0, "PER");
            pausescreen.bgEndX = cp.getX();
            cp.calcY(0, "PER");
            pausescreen.bgEndY = cp.getY();

            cp.calcW(32, "PER");
            pausescreen.bgW = cp.getW();

            cp.calcH(100, "PER");
            pausescreen.bgH = cp.getH();

            // Pause btn
            cp.calcX(-20, "PER");
            pausescreen.pauseBtnStartX = cp.getX();
            cp.calcY(50, "PER");
            pausescreen.pauseBtnStartY = cp.getY();
            cp.calcX(15, "PER");
            pausescreen.pauseBtnEndX = cp.getX();
            cp.calcY(50, "PER");
            pausescreen.pauseBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.pauseBtnW = cp.getW();
            cp.calcH(10, "PER");
            // The height is set from the width, not from the calcH result, so the button stays
            // square whatever the screen's aspect ratio.
            pausescreen.pauseBtnH = pausescreen.pauseBtnW;

            // Home btn
            cp.calcX(-30, "PER");
            pausescreen.homeBtnStartX = cp.getX();
            cp.calcY(80, "PER");
            pausescreen.homeBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.homeBtnEndX = cp.getX();
            cp.calcY(80, "PER");
            pausescreen.homeBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.homeBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.homeBtnH = pausescreen.homeBtnW;

            // Level btn
            cp.calcX(-30, "PER");
            pausescreen.levelBtnStartX = cp.getX();
            cp.calcY(58, "PER");
            pausescreen.levelBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.levelBtnEndX = cp.getX();
            cp.calcY(58, "PER");
            pausescreen.levelBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.levelBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.levelBtnH = pausescreen.levelBtnW;

            // Replay btn
            cp.calcX(-30, "PER");
            pausescreen.replayBtnStartX = cp.getX();
            cp.calcY(40, "PER");
            pausescreen.replayBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.replayBtnEndX = cp.getX();
            cp.calcY(40, "PER");
            pausescreen.replayBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.replayBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.replayBtnH = pausescreen.replayBtnW;

            // Sound btn
            cp.calcX(-30, "PER");
            pausescreen.soundBtnStartX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.soundBtnStartY = cp.getY();
            cp.calcX(2, "PER");
            pausescreen.soundBtnEndX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.soundBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.soundBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.soundBtnH = pausescreen.soundBtnW;

            // Music btn
            cp.calcX(-20, "PER");
            pausescreen.musicBtnStartX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.musicBtnStartY = cp.getY();
            cp.calcX(15, "PER");
            pausescreen.musicBtnEndX = cp.getX();
            cp.calcY(16, "PER");
            pausescreen.musicBtnEndY = cp.getY();

            cp.calcW(8, "PER");
            pausescreen.musicBtnW = cp.getW();
            cp.calcH(10, "PER");
            pausescreen.musicBtnH = pausescreen.musicBtnW;
        }

        // Calculate Hurdle Height from Width
        private int calcHurdleHeight(int W, float r) {
            float h = W * r;
            // The cast truncates toward zero, so W=45 with r=0.5 gives 22.5, returned as 22.
            return (int) h;
        }

        // Calculate Hurdle Width from Height
        private int calcHurdleWidth(int H, float r) {
            float w = H * r;
            // The cast truncates the same way, so H=33 with r=1.5 gives 49.5, returned as 49.
            return (int) w;
        }

    }

}
