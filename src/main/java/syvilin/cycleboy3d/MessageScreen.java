/*
 * Draws a results popup over a canvas when the game is over or a level is complete. The popup has
 * a panel, the matching title image, three labels and a thumb sprite, and the score, distance and
 * high score are each drawn as a row of digit frames. Every position is an offset added to popX
 * and popY, so the whole popup moves with those two values. The constructor sets nothing, and
 * doDraw uses all the bitmaps and sprites, so they must be assigned before it runs.
 */
package syvilin.cycleboy3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class MessageScreen {
spriteanimated number;
spriteanimated number1;
spriteanimated number2;
spriteanimated thumbImage;
Bitmap popUpImage;
Bitmap scoreImage;
Bitmap distImage;
Bitmap HscoreImage;
Bitmap mtsImage;
Bitmap levelComplete;
Bitmap gameOver;
int levelCX,levelCY,levelCW,levelCH;
int popX,popY,popW,popH;
int scoreX,scoreY,scoreW,scoreH;
int distX,distY,distW,distH;
int HscoreX,HscoreY,HscoreW,HscoreH;
int scoreNumX,scoreNumY,scoreNumW,scoreNumH;
int distNumX,distNumY;
int HscoreNumX,HscoreNumY;
int thumbX,thumbY,thumbW,thumbH;


int score=0;
int Hscore=0;
int distance=0;
Paint paint=new Paint();
public MessageScreen(){
}

/**
 * Draws nothing unless one of the flags is set. If both are set, the game-over title wins because
 * it is checked first.
 */
public void doDraw(Canvas g,boolean gameover,boolean levelC) {
if(gameover||levelC){
g.drawBitmap(popUpImage,popX,popY,paint);
if(gameover){
g.drawBitmap(gameOver,popX+levelCX,popY+levelCY,paint);
thumbImage.setTransform(2);
}
else if(levelC){
g.drawBitmap(levelComplete,popX+levelCX,popY+levelCY,paint);
thumbImage.setTransform(0);
}
g.drawBitmap(scoreImage,popX+scoreX,popY+scoreY,paint);
g.drawBitmap(distImage,popX+distX,popY+distY,paint);
g.drawBitmap(HscoreImage,popX+HscoreX,popY+HscoreY,paint);
thumbImage.setPosition(popX+thumbX,popY+thumbY);
thumbImage.draw(g);
score(g);
distance(g);
Hscore(g);
}
}

public void score(Canvas g){
String val=""+score;
int x=scoreNumX + popX;
// each digit is drawn as a frame of the number sprite
for (int i = 0; i < val.length(); i++) {
// Each character of the decimal string becomes a frame index. For example, score 305 draws frames
// 3, 0 and 5 at x, x+scoreNumW and x+2*scoreNumW.
int printData = Integer.parseInt(val.substring(i, i + 1));
number.setCurrentFrame(printData);
number.setPosition(x, scoreNumY+ popY);
number.draw(g);
x += scoreNumW;
}
}

public void distance(Canvas g){
String val=""+distance;
int len=val.length();
int x=distNumX + popX;
for (int i = 0; i < len; i++) {
int printData = Integer.parseInt(val.substring(i, i + 1));
number1.setCurrentFrame(printData);
number1.setPosition(x, distNumY+ popY);
number1.draw(g);
// Digits are spaced by scoreNumW here too, so all three number rows share one digit width.
x += scoreNumW;
}
// After the loop x is just past the last digit, so the unit image follows the number whatever its
// length.
g.drawBitmap(mtsImage,x, distNumY+ popY,paint);
}

public void Hscore(Canvas g){
String val=""+Hscore;
int len=val.length();
int x=HscoreNumX + popX;
for (int i = 0; i < len; i++) {
int printData = Integer.parseInt(val.substring(i, i + 1));
number2.setCurrentFrame(printData);
number2.setPosition(x, HscoreNumY+ popY);
number2.draw(g);
// With Hscore 0 the string is "0", so a single zero frame is still drawn.
x += scoreNumW;
}
}


}
