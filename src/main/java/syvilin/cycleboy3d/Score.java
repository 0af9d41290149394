/*
 * Keeps the running score and draws it as a row of digit frames from ScoreSprite. It also draws a
 * short floating "+N" or "+Life"/"-Life" text that rises from a given point. FlyingPlusScore and
 * Life each start one floating text and cancel the other. dopaint then raises it 5 pixels per call
 * until it expires. ScoreSprite and the layout fields are never set here and must be assigned
 * before dopaint.
 */
package syvilin.cycleboy3d;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Score {
    /**
     * Score is the running total; point is the last amount added, subtracted or shown in flight.
     */
    int Score = 0;
    int point = 0;
    int Lives;
    int Level;
    int ScoreX, ScoreY;
    int ScoreW, ScoreH;
    int xpos, ypos;
    int ypos1, xpos1;
    int PlusX, PlusY, PlusW, PlusH, PlusEndY;
    int GameOverX, GameOverY, GameOverW, GameOverH;
    int LevelW, LevelH, LevelX, LevelY;
    int CupX, CupY, CupW, CupH;
    boolean collision = false;
    spriteanimated ScoreSprite = null;
    private boolean life, plus, minus;
    int lcX, lcY, lcW, lcH;
    Paint paint = new Paint();

    public void setScore(int point) {
        this.point = point;
        Score += point;
    }

    /**
     * The total can go below zero here. For example, Score 20 minus 30 gives -10, and the next
     * paint shows "0" and resets Score to 0.
     */
    public void setMinusScore(int point) {
        this.point = point;
        Score -= point;
    }

    public int getScore() {
        return Score;
    }

    public void setLives(int live) {
        Lives = live;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setcurrentScore(int value) {
        Score = value;
    }

    public int getLevel() {
        return Level;
    }

    public void dopaint(Canvas g) {
        paintScore(g);
        if (collision)
            paintFlyingScore(g);
        if (life)
            paintFlyingLife(g);
    }

    private void paintScore(Canvas g) {
        String str = "" + Score;
        // Clamping here also changes the stored total, so getScore is never negative after a
        // paint.
        if (Score <= 0) {
            str = "0";
            Score = 0;
        }
        // This local shadows the xpos field used by the floating text.
        int xpos = ScoreX;
        for (int h = 0; h < str.length(); h++) {
            int convertNo = Integer.parseInt(str.substring(h, h + 1));
            ScoreSprite.setCurrentFrame(convertNo);
            paintSprite(g, ScoreSprite, xpos, ScoreY);
            xpos += ScoreW;
        }
    }

    private void paintFlyingScore(Canvas g) {
        String str1 = String.valueOf(point);
        paint.setColor(0xFFFB01E1);

        g.drawText("+" + str1, xpos, ypos, paint);
        // the text rises 5 pixels per frame until it is 50 pixels above its start
        if (ypos >= ypos1 - 50) {
            ypos -= 5;
        } else {
            collision = false;
        }
    }

    /**
     * Sets only the displayed amount; it does not change Score.
     */
    public void FlyingPlusScore(int x, int y, int score) {
        this.ypos1 = y;
        this.ypos = y;
        this.xpos = x;
        collision = true;
        point = score;
        life = false;
    }

    /**
     * If both plus and minus are true, "+Life" wins. If neither is, nothing is drawn but the timer
     * still runs.
     */
    public void Life(int x, int y, boolean plus, boolean minus) {
        this.ypos1 = y;
        this.ypos = y;
        this.xpos = x;
        this.plus = plus;
        this.minus = minus;
        life = true;
        collision = false;
    }

    private void paintFlyingLife(Canvas g) {
        paint.setColor(0xFFF30F1F);
        if (plus)
            g.drawText("+Life", xpos, ypos, paint);
        else if (minus)
            g.drawText("-Life", xpos, ypos, paint);

        // For example, with a start y of 300 the text is drawn at 300, 295 and so on down to 250,
        // then once more at 245, when it expires.
        if (ypos >= ypos1 - 50) {
            ypos -= 5;
        } else {
            life = false;
            plus = false;
            minus = false;
        }
    }

    public void setScoreZero() {
        Score = 0;
    }

    private void paintSprite(Canvas g, spriteanimated sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.draw(g);
    }

    public void nullObjects() {
        if (ScoreSprite != null) {
            ScoreSprite.nullObjects();
            ScoreSprite = null;
        }
        if (paint != null) {
            paint = null;
        }
    }
}
