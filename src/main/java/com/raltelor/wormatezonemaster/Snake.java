/*
 * Runs a touch-steered worm game: each frame the head moves STEP world units along its angle, the
 * body circles follow, food eaten adds score and a tail circle, and touching the border ends the
 * round. create builds the stage, score label and two buttons, then opens the menu; PLAY calls
 * start, and MORE asks the handler to open a link. render calls step and draws shapes only while
 * round is true, then draws the stage UI on top. menu switches between menu and round and tells
 * the handler whether to show banner ads.
 */
package com.raltelor.wormatezonemaster;

import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.*;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;

/** The game: all moves a fixed amount a frame. */
public class Snake extends ApplicationAdapter {
	/**
	 * Sizes are in FitViewport world units; STEP is head movement per frame, TURN the most degrees
	 * turned per frame, GAP the spacing between body circles.
	 */
	static final float W = 800, H = 480, STEP = 3, TURN = 5, GAP = 12, RADIUS = 10;

	IActivityRequestHandler handler;
	Stage stage;
	ShapeRenderer shapes;
	Label lbl;
	TextButton play, more;
	GameObject worm;
	Array<GameObject> food = new Array<>();
	/**
	 * Set only by menu; it gates both step and shape drawing in render.
	 */
	boolean round;

	public Snake(IActivityRequestHandler handler) {
		this.handler = handler;
	}

	@Override
	public void create() {
		stage = new Stage(new FitViewport(W, H));
		shapes = new ShapeRenderer();
		BitmapFont font = new BitmapFont();
		lbl = new Label("0", new Label.LabelStyle(font, Color.WHITE));
		lbl.setPosition(20, H - 50);
		stage.addActor(lbl);
		// Null drawables give text-only buttons whose text turns gold while pressed.
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(null, null, null, font);
		style.fontColor = Color.WHITE;
		style.downFontColor = Color.GOLD;
		play = new TextButton("PLAY", style);
		play.setBounds(300, 260, 200, 70);
		stage.addActor(play);
		more = new TextButton("MORE", style);
		more.setBounds(300, 160, 200, 70);
		stage.addActor(more);
		// One stage listener receives the change events bubbling up from both buttons, and treats
		// any actor other than play as MORE.
		stage.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				if (actor == play) start();
				else handler.OpenLink();
			}
		});
		Gdx.input.setInputProcessor(stage);
		// No worm exists yet, so round must stay false until start runs.
		menu(true);
	}

	void menu(boolean show) {
		round = !show;
		play.setVisible(show);
		more.setVisible(show);
		handler.showAds(show);
	}

	void start() {
		menu(false);
		worm = part(W / 2, H / 2, RADIUS);
		worm.speed = STEP;
		// Four body parts trail left of the head at GAP spacing, at x 388, 376, 364 and 352.
		for (int i = 1; i <= 4; i++) worm.body.add(part(W / 2 - i * GAP, H / 2, RADIUS));
		food.clear();
		for (int i = 0; i < 6; i++) food.add(place(part(0, 0, 6)));
		lbl.setText("0");
	}

	GameObject part(float x, float y, float radius) {
		GameObject part = new GameObject();
		part.x = x;
		part.y = y;
		part.radius = radius;
		return part;
	}

	GameObject place(GameObject item) {
		// The range keeps the whole circle on the board; for example, radius 6 gives x in 6 to
		// 794.
		item.x = MathUtils.random(item.radius, W - item.radius);
		item.y = MathUtils.random(item.radius, H - item.radius);
		return item;
	}

	void step() {
		if (Gdx.input.isTouched()) {
			Vector2 touch = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
			// The +540 keeps the sum positive before the modulo, and the result is the signed turn
			// in -180..180; heading 350 and target 10 give (10-350+540)%360-180 = 20.
			float turn = (touch.sub(worm.x, worm.y).angleDeg() - worm.angle % 360 + 540) % 360 - 180; // the shorter way
			worm.angle += MathUtils.clamp(turn, -TURN, TURN);
		}
		worm.x += MathUtils.cosDeg(worm.angle) * worm.speed;
		worm.y += MathUtils.sinDeg(worm.angle) * worm.speed;
		// Each part is pulled to exactly GAP behind the one ahead of it, in order from the head;
		// head 403 pulls a part at 388 to 391.
		GameObject ahead = worm;
		for (GameObject part : worm.body) {
			float d = Vector2.dst(ahead.x, ahead.y, part.x, part.y);
			if (d > GAP) {
				part.x = ahead.x + (part.x - ahead.x) * GAP / d;
				part.y = ahead.y + (part.y - ahead.y) * GAP / d;
			}
			// After the loop, ahead is the tail, which is where a new part spawns.
			ahead = part;
		}
		for (GameObject item : food) {
			// Overlap is centre distance below the sum of the radii, 10+6 = 16.
			if (Vector2.dst(worm.x, worm.y, item.x, item.y) < worm.radius + item.radius) {
				lbl.setText("" + ++worm.score);
				worm.body.add(part(ahead.x, ahead.y, RADIUS));
				// The eaten item is moved rather than removed, so there are always six food items
				// and iteration is unaffected.
				place(item);
			}
		}
		// menu(true) clears round, so the worm and food stay in memory but are no longer stepped
		// or drawn.
		if (worm.x < RADIUS || worm.x > W - RADIUS || worm.y < RADIUS || worm.y > H - RADIUS) {
			handler.showInter();
			menu(true);
		}
	}

	@Override
	public void render() {
		if (round) step();
		Gdx.gl.glClearColor(0.08f, 0.1f, 0.25f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (round) {
			// The stage camera's matrix puts shapes in the same 800x480 world coordinates as the
			// UI.
			shapes.setProjectionMatrix(stage.getCamera().combined);
			shapes.begin(ShapeRenderer.ShapeType.Filled);
			shapes.setColor(Color.ORANGE);
			for (GameObject item : food) shapes.circle(item.x, item.y, item.radius);
			shapes.setColor(Color.LIME);
			shapes.circle(worm.x, worm.y, worm.radius);
			for (GameObject part : worm.body) shapes.circle(part.x, part.y, part.radius);
			shapes.end();
		}
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera so world (0,0) is the bottom-left corner.
		stage.getViewport().update(width, height, true);
	}
}
