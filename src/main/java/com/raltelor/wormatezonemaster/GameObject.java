/*
 * Holds the state of one game item as package-private fields, with no methods or logic. Other code
 * in the package reads and writes the fields directly. Every field starts at Java's default value
 * of 0, false or null. The only exception is `body`, which is created with the object.
 */
package com.raltelor.wormatezonemaster;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

public class GameObject {

    float x;
    float y;
    float posX;
    float posY;
    float velX;
    float velY;
    float width;
    float height;
    float radius;
    float size;
    float scale;
    float speedX;
    float speedY;
    float speedSpin;
    float angle;
    float angleStep;
    float anglePre;
    float angleSub;
    float xEnd;
    float yEnd;
    float speed;
    float speedFast;
    float speedOrg;
    float countAngle;
    float jump;
    float eat;

    boolean found;

    float place;
    float countAvoid;
    float countLost;

    /**
     * These scene2d widgets stay null until other code assigns them, so any use must check for
     * null or assign them first.
     */
    Image img;
    Label lbl;
    Label lbl2;
    Button btn;

    int type;
    int direction;
    int number;
    float way;
    float wayMax;
    int frames;
    int frame;
    boolean move;
    boolean attack;
    boolean dead;
    boolean hit;
    boolean checkDelete;
    int countMoveMax;
    int countMove;
    boolean left;
    boolean right;
    boolean up;
    boolean down;
    String dir;
    int count;
    int count2;
    int cell;
    int cellPre;
    boolean killed;
    int xp;
    int yp;
    int rnd;
    int rnd2;
    int dx;
    int dy;
    int step;
    boolean hunt;
    boolean run;
    int timeRun;
    int pause;
    int sel;
    boolean drop;

    boolean selected;
    boolean pressed;
    boolean active;
    int countActive;
    int delay;
    int countRun;
    int score;
    float xStart;
    float yStart;
    boolean avoid;
    int countDead;
    String str;
    int countTime;
    int countTimeMax;
    boolean start;
    boolean visible;
    boolean action;
    boolean rotate;
    String textPlace;
    String textUser;
    String textScores;
    String textTime;
    boolean border;
    int color;
    boolean follow;
    int id;
    String name;
    boolean remove;
    boolean connected;

    /**
     * `body` starts as an empty libGDX Array, so it is never null on a new object. It lets one
     * GameObject keep an ordered list of other GameObject instances, which may repeat or reference
     * each other.
     */
    Array<GameObject> body = new Array<>();
}
