/*
 * Robolectric tests drive a real AndroidLauncher and its Snake, using stub ads and a proxy GL.
 * play feeds the GL surface callbacks, frame runs one render, and touch converts game y, measured
 * upward, into view y, measured downward, before dispatching the event. idle drains main-looper
 * posts, where stub ad loads complete. The tests cover layout, banner visibility, interstitial
 * gating, link intents, steering, eating and the border.
 */
package com.raltelor.wormatezonemaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.ads.InterstitialAd;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * JUnit creates a new instance for each test, so each test gets a fresh activity.
	 */
	AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	AndroidGraphics graphics = (AndroidGraphics) launcher.getGraphics();
	Snake snake = (Snake) launcher.getApplicationListener();
	GL10 gl = (GL10) GLStandIn.GL;

	/**
	 * Runs every queued main-looper task, such as the stub AdView's posted onAdLoaded.
	 */
	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertOpened(String url) {
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + url, intent.getAction() + intent.getDataString());
	}

	@Test
	public void startShowsGameAndBannerOnce() {
		assertSame(launcher.layout, shadowOf(launcher).getContentView());
		assertSame(graphics.getView(), launcher.layout.getChildAt(0));
		assertTrue(launcher.getWindow().hasFeature(1)); // FEATURE_NO_TITLE
		assertNotEquals(0, launcher.getWindow().getAttributes().flags & 1024); // FLAG_FULLSCREEN
		int[] rules = ((RelativeLayout.LayoutParams) launcher.adMob.getLayoutParams()).getRules();
		// Set verb rules read -1, so the AND is -1 only when both rules are set.
		assertEquals(-1, rules[RelativeLayout.ALIGN_PARENT_BOTTOM] & rules[RelativeLayout.CENTER_HORIZONTAL]);
		launcher.adMob.loadAd(launcher.request);
		idle();
		// The test expects the banner to be the second child once the posted load has run.
		assertEquals(2, launcher.layout.getChildCount());
		// The stub's destroy drops the listener, so the later load must not re-add the banner.
		launcher.onDestroy();
		launcher.layout.removeView(launcher.adMob);
		launcher.adMob.loadAd(launcher.request);
		idle();
		assertNull(launcher.adMob.getParent());
	}

	@Test
	public void adsShowFromAnyThreadAndInterOnlyWhenLoaded() throws Exception {
		// showAds runs off the main thread; idle runs whatever it posted before the check.
		Thread thread = new Thread(() -> launcher.showAds(false));
		thread.start();
		thread.join();
		idle();
		assertFalse(launcher.adMob.isShown());
		launcher.inter = new InterstitialAd(launcher);
		launcher.showInter(); // not loaded: show() would throw
		idle();
		// The test expects the earlier call to have started a load that idle completed, and this
		// call to show the ad in one main-looper task and then queue a new load.
		launcher.showInter();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(launcher.inter.isLoaded()); // shown
		idle();
		assertTrue(launcher.inter.isLoaded());
	}

	/** The GL thread's part (GUIDE.md). */
	void play() {
		// Seeding repeats the food positions, which the distance check in the eating test relies
		// on.
		MathUtils.random.setSeed(1);
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceCreated(gl, null);
		// A surface of 800x480 matches Snake's world, so view pixels equal world units.
		graphics.onSurfaceChanged(gl, 800, 480);
	}

	void frame() {
		graphics.onDrawFrame(gl);
	}

	void touch(int action, float x, float y) {
		// A y of 480 - y flips game coordinates into view coordinates.
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 480 - y, 0));
		frame();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void moreAndOpenURLOpenViewIntents() {
		play();
		// Inside MORE's bounds, x 300 to 500 and y 160 to 230.
		tap(400, 195); // MORE
		assertOpened("https://play.google.com/store/apps/details?id=com.example.game");
		launcher.openURL("https://example.org/");
		assertOpened("https://example.org/");
	}

	@Test
	public void menuThenRoundFollowsTouch() {
		play();
		// Hits no button, so the menu stays.
		tap(50, 50);
		assertFalse(snake.round);
		tap(400, 295); // PLAY
		idle();
		assertFalse(launcher.adMob.isShown());
		assertEquals("0", "" + snake.lbl.getText());
		float x = snake.worm.x;
		frame();
		assertEquals(x + Snake.STEP, snake.worm.x, 0.01);
		// One frame: the head goes from 400 to 403 and the first part is pulled to 391.
		assertEquals(x + Snake.STEP - Snake.GAP, snake.worm.body.first().x, 0.01);
		touch(MotionEvent.ACTION_DOWN, snake.worm.x, 400);
		// A target straight above is 90 degrees away, so the turn is clamped to TURN.
		assertEquals(Snake.TURN, snake.worm.angle, 0.01);
		touch(MotionEvent.ACTION_MOVE, snake.worm.x, 100);
		// A target almost straight below gives about -95 degrees, clamped to -5, returning the
		// angle to 0.
		assertEquals(0, snake.worm.angle, 0.01);
	}

	@Test
	public void eatingGrowsThenBorderEndsRound() {
		play();
		tap(400, 295);
		GameObject item = snake.food.first();
		// After one STEP the head's centre lands on the item, so it is eaten on that frame.
		item.x = snake.worm.x + Snake.STEP;
		item.y = snake.worm.y;
		frame();
		assertEquals("1", "" + snake.lbl.getText());
		assertEquals(5, snake.worm.body.size);
		// With seed 1, the re-placed item lands more than 20 units from the head.
		assertNotEquals(snake.worm.x, item.x, 20);
		idle();
		// One unit inside the border; the next STEP crosses it and ends the round.
		snake.worm.x = Snake.W - Snake.RADIUS - 1;
		frame();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(launcher.inter.isLoaded()); // shown
		idle();
		assertTrue(launcher.adMob.isShown());
		assertTrue(snake.play.isVisible());
	}
}
