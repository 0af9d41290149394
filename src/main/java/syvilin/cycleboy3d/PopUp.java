/*
 * Animates and draws a popup panel with two two-frame buttons. Each frame, doMovement steps FrameY
 * toward endY or back to startY depending on State. doPaint then places the frame and both buttons
 * at fixed offsets from FrameX and FrameY. The first constructor builds a text alert with a filled
 * box, header, body and option labels. The second draws only the sprites. upKeyActivate and
 * downKeyActivate latch when a slide ends and change only through their setters. The getters
 * report each button's current size and position. nullObjects releases the sprites, after which
 * doPaint and the button getters would hit null.
 */
package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Popup panel that slides vertically between startY and endY. Only FrameY moves. Buttons keep
 * fixed x offsets in the frame and follow FrameY.
 */
public class PopUp {
    /**
     * 0 slides toward endY (Up) and 1 slides back to startY (down). Any other value makes
     * doMovement do nothing.
     */
    private int State = 0;
    final int Up = 0;
    final int down = 1;
    private int startX, startY;
    private int endX, endY;
    private int speed, bgColor;
    private int txtColor;
    private spriteanimated button1Sprite, button2Sprite, FrameSprite;
    private int alertBoxW, alertBoxH;
    /**
     * Set when the upward and the downward slide end, and while button 2 shows its hover frame.
     */
    private boolean upKeyActivate = false;
    /**
     * Mirrors the last showButton2Hover argument. Button 1 keeps no flag, and its hover state is
     * read from the sprite frame.
     */
    private boolean button2Hover = false;
    private boolean downKeyActivate = false;
    private String headerTxt, bodyTxt;
    private String optTxt1, optTxt2;
    private boolean manualAlert;
    private int headerX, headerY;
    private int alertX, alertY;
    private int FrameY, FrameX;
    private int button1X, button2X;
    private int button1Y, button2Y;
    private int opt1X, opt1Y;
    private int opt2X, opt2Y;
    Paint paint = new Paint();

    /*
     Alert popup with a filled box, header, body text and two labelled buttons
     */
    public PopUp(int startX, int startY, int endX, int endY, int alertBoxW, int alertBoxH, int bgColor, int txtColor, int speed, Bitmap headerImg, Bitmap buttonImage, String headerTxt, String alertTxt, String opt1Txt, String opt2Txt) {
        // Each button image holds two frames side by side, hence width/2. Frame 0 is normal and
        // frame 1 is hover. Both buttons here share one image.
        FrameSprite = new spriteanimated(headerImg, startX, startY, headerImg.getWidth(), headerImg.getHeight());
        button1Sprite = new spriteanimated(buttonImage, startX, startY, buttonImage.getWidth() / 2, buttonImage.getHeight());
        button2Sprite = new spriteanimated(buttonImage, startX, startY, buttonImage.getWidth() / 2, buttonImage.getHeight());
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.speed = speed;
        this.bgColor = bgColor;
        this.txtColor = txtColor;
        this.alertBoxW = alertBoxW;
        this.alertBoxH = alertBoxH;
        this.headerTxt = headerTxt;
        this.bodyTxt = alertTxt;
        optTxt1 = opt1Txt;
        optTxt2 = opt2Txt;
        // Only this constructor sets manualAlert. The other leaves it false, so doPaint skips the
        // box and all text there.
        manualAlert = true;
        // The header starts at the frame's horizontal centre and is lifted by half the spare
        // height. For example, a 60-pixel-tall header with text size 12 gives headerY 24.
        headerX = headerImg.getWidth() / 2;
        headerY = (headerImg.getHeight() - (int) paint.getTextSize()) / 2;
        alertX = 10;
        // Body text sits 10 pixels in and a third of the way down; a 150-pixel box puts it at 50.
        alertY = alertBoxH / 3;
        FrameY = startY;
        FrameX = startX;
        // Each button is centred in its half of the frame. For example, frame width 300 and button
        // frame width 100 give offset 150, button1X 25 and button2X 175.
        int offset = FrameSprite.getSpriteWidth() / 2;
        button1X = (offset - button1Sprite.getSpriteWidth()) / 2;
        button2X = (offset - button2Sprite.getSpriteWidth()) / 2 + offset;
        // Buttons rest on the bottom edge of the alert box, since one frame is as tall as the
        // whole image.
        button1Y = alertBoxH - buttonImage.getHeight();
        button2Y = alertBoxH - buttonImage.getHeight();
        // Option labels start at their button's horizontal centre and are centred vertically the
        // same way as the header.
        opt1X = button1X + button1Sprite.getSpriteWidth() / 2;
        opt1Y = button1Y + (button1Sprite.getSpriteHeight() - (int) paint.getTextSize()) / 2;
        opt2X = button2X + button2Sprite.getSpriteWidth() / 2;
        opt2Y = button2Y + (button2Sprite.getSpriteHeight() - (int) paint.getTextSize()) / 2;
    }

    /*
     Popup drawn from a frame image and two button images
     */
    public PopUp(int startX, int startY, int endX, int endY, int speed, Bitmap frameImage, Bitmap button1Image, Bitmap button2Image) {
        FrameSprite = new spriteanimated(frameImage, startX, startY, frameImage.getWidth(), frameImage.getHeight());
        button1Sprite = new spriteanimated(button1Image, startX, startY, button1Image.getWidth() / 2, button1Image.getHeight());
        button2Sprite = new spriteanimated(button2Image, startX, startY, button2Image.getWidth() / 2, button2Image.getHeight());
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.speed = speed;
        FrameY = startY;
        FrameX = startX;
        int offset = FrameSprite.getSpriteWidth() / 2;
        button1X = (offset - button1Sprite.getSpriteWidth()) / 2;
        button2X = (offset - button2Sprite.getSpriteWidth()) / 2 + offset;
        // Buttons sit 10 pixels above the frame's bottom edge. For example, a 200-pixel frame and
        // 40-pixel button give 150.
        button1Y = FrameSprite.getSpriteHeight() - button1Image.getHeight() - 10;
        button2Y = FrameSprite.getSpriteHeight() - button2Image.getHeight() - 10;
    }

    public void setState(int value) {
        State = value;
    }

    public void showButton1Hover(boolean activate) {
        if (activate)
            button1Sprite.setCurrentFrame(1);
        else button1Sprite.setCurrentFrame(0);
    }

    /**
     * True exactly while the hover frame is shown.
     */
    public boolean getButton1HoverState() {
        return button1Sprite.getCurrentFrame() == 1;
    }

    public boolean getButton2HoverState() {
        return button2Sprite.getCurrentFrame() == 1;
    }

    public int getButton1W() {
        return button1Sprite.getSpriteWidth();
    }

    public int getButton1H() {
        return button1Sprite.getSpriteHeight();
    }

    public int getButton1X() {
        return button1Sprite.getX();
    }

    /**
     * Unlike the X getter, the Y is computed from FrameY, not read from the sprite, so it follows
     * movement even before the next paint.
     */
    public int getButton1Y() {
        return FrameY + button1Y;
    }

    public int getButton2W() {
        return button2Sprite.getSpriteWidth();
    }

    public int getButton2H() {
        return button2Sprite.getSpriteHeight();
    }

    public int getButton2X() {
        return button2Sprite.getX();
    }

    public int getButton2Y() {
        return FrameY + button2Y;
    }


    /**
     * Snaps FrameY back to startY. doMovement's down branch uses this to undo overshoot: with
     * startY 400, speed 30 and FrameY 390, the next step goes to 420 and then resets to 400.
     */
    public void RepeatMoveActivate(boolean ReMoveActivate) {
        if (ReMoveActivate)
            FrameY = startY;
    }

    public void setActivate(boolean value) {
        upKeyActivate = value;
    }

    public boolean getUpKeyActivate() {
        return upKeyActivate;
    }

    public void setDownActivate(boolean value) {
        downKeyActivate = value;
    }

    public boolean getDownKeyActivate() {
        return downKeyActivate;
    }

    public void showButton2Hover(boolean value) {
        button2Hover = value;
        if (button2Hover)
            button2Sprite.setCurrentFrame(1);
        else
            button2Sprite.setCurrentFrame(0);
    }


    /**
     * Slides the popup up or down by speed according to the current state.
     */
    public void doMovement() {
        // Up example: endY 100, speed 30, FrameY 120 steps to 90, is clamped to 100 and sets
        // upKeyActivate. At FrameY equal to endY, each call subtracts and clamps again, so the
        // panel stays put and the latch is set again.
        switch (State) {
            case Up:
                // endY is expected to be above startY. The panel steps up by speed and stops at
                // endY.
                if (FrameY >= endY)
                    FrameY -= speed;
                if (FrameY <= endY) {
                    FrameY = endY;
                    setActivate(true);
                }
                break;
            case down:
                // Once the panel is at startY, each call adds speed and resets it, so it stays at
                // startY while downKeyActivate stays set.
                if (FrameY <= startY)
                    FrameY += speed;
                if (FrameY >= startY) {
                    setDownActivate(true);
                    RepeatMoveActivate(true);
                }
                break;
        }
    }

    /**
     * @param g canvas the popup is drawn on
     */
    public void doPaint(Canvas g) {
        // The box is drawn first and the text last, so the text is painted over the frame and
        // buttons. The box uses startX, which equals FrameX because FrameX never changes.
        if (manualAlert) {
            paint.setColor(bgColor);
            paint.setStyle(Paint.Style.FILL);
            g.drawRect(startX, FrameY, startX + alertBoxW, FrameY + alertBoxH, paint);
        }
        FrameSprite.setPosition(FrameX, FrameY);
        FrameSprite.draw(g);

        button1Sprite.setPosition(FrameX + button1X, FrameY + button1Y);
        button1Sprite.draw(g);
        button2Sprite.setPosition(FrameX + button2X, FrameY + button2Y);
        button2Sprite.draw(g);
        if (manualAlert) {
            // The one Paint is reused: its colour was the box fill and is switched to the text
            // colour here.
            paint.setColor(txtColor);
            g.drawText(headerTxt, FrameX + headerX, FrameY + headerY, paint);
            g.drawText(bodyTxt, FrameX + alertX, FrameY + alertY, paint);
            g.drawText(optTxt1, FrameX + opt1X, FrameY + opt1Y, paint);
            g.drawText(optTxt2, FrameX + opt2X, FrameY + opt2Y, paint);
        }
    }

    /**
     * Each field is null-checked, so calling this twice is harmless.
     */
    public void nullObjects() {
        if (FrameSprite != null) {
            FrameSprite.nullObjects();
            FrameSprite = null;
        }
        if (button1Sprite != null) {
            button1Sprite.nullObjects();
            button1Sprite = null;
        }
        if (button2Sprite != null) {
            button2Sprite.nullObjects();
            button2Sprite = null;
        }
        if (paint != null) {
            paint = null;
        }
    }
}
