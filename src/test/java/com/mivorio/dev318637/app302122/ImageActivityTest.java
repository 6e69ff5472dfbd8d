/*
 * Drives ImageActivity with synthetic touch events on its ImageViewTouch. The cases cover: the
 * image loads fitted with its URL as caption, a double tap and a two-finger spread zoom, a drag
 * pans only when zoomed, a move/up stream with no down is survived, and taps toggle the panel,
 * whose closed state survives recreation. The main looper is idled by hand, so each test decides
 * when posted work and animations run.
 */
package com.mivorio.dev318637.app302122;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ActivityController<ImageActivity> controller;
	private ImageViewTouch image;

	@Before
	public void openImage() throws Exception {
		// AsyncTasks run inline, so background loading finishes within setup.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Home.acceptEula();
		File png = folder.newFile("a.png");
		// A 20 by 10 PNG, twice as wide as it is tall, which fixes the expected fit below.
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
		controller = open(Uri.fromFile(png));
		image = controller.get().findViewById(R.id.image_view);
	}

	private ActivityController<ImageActivity> open(Uri url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).setData(url);
		ActivityController<ImageActivity> started = Robolectric.buildActivity(ImageActivity.class, intent).setup();
		// Runs the main-looper work already due, so results posted by the load show before the
		// asserts.
		idleFor(0);
		return started;
	}

	private static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Sends an event with one pointer per (x, y) pair. */
	private void touch(int action, float... xy) {
		// Values are x then y pairs; integer division ignores an odd trailing value.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Meta and button state 0, x and y precision 1, and device, edge flags, source and flags
		// all 0.
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private void drag(float dx) {
		touch(MotionEvent.ACTION_DOWN, 100, 300);
		touch(MotionEvent.ACTION_MOVE, 100 + dx, 300);
		touch(MotionEvent.ACTION_UP, 100 + dx, 300);
	}

	private float translationX() {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		// MTRANS_X of the 3x3 matrix is the image's horizontal offset in the view.
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void showsTheBitmapFittedWithItsUrl() {
		assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		RectF shown = new RectF(0, 0, 20, 10);
		// The fitted rectangle spans the whole view width, and its top margin equals its bottom
		// margin, so it is centred vertically; a 400 px wide view scales the 20x10 image by 20 to
		// 400x200.
		image.getImageMatrix().mapRect(shown);
		assertEquals(image.getWidth(), shown.width(), 0.01f);
		assertEquals(image.getHeight() - shown.bottom, shown.top, 0.01f);
		assertEquals(controller.get().getIntent().getDataString(), ((TextView) controller.get().findViewById(R.id.image_caption)).getText().toString());

		// A file that does not exist must end in the toast rather than an image.
		open(Uri.fromFile(new File(folder.getRoot(), "missing.png")));
		assertEquals("Could not load the image", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void doubleTapZoomsOnceTheAnimationHasRun() {
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		idleFor(50);
		// The second down inside the double-tap window starts the zoom, but the scale stays 1
		// until the looper runs the posted zoom, after which it is 2.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		assertEquals(1, image.getScale(), 0);
		idleFor(0);
		assertEquals(2, image.getScale(), 0.01f);
	}

	@Test
	public void spreadZoomsAndDragPansOnlyWhenZoomed() {
		float x = translationX();
		// At scale 1, a 50 px drag leaves the translation unchanged.
		drag(50);
		assertEquals(x, translationX(), 0);

		touch(MotionEvent.ACTION_DOWN, 100, 200);
		// Second pointer down at index 1, encoded in the action's pointer-index bits; the fingers
		// start 50 px apart.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 150, 200);
		// Spreading them to 100 px apart doubles the span, so the scale goes from 1 to 2.
		touch(MotionEvent.ACTION_MOVE, 100, 200, 200, 200);
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 200, 200, 200);
		touch(MotionEvent.ACTION_UP, 100, 200);
		assertEquals(2, image.getScale(), 0.01f);

		x = translationX();
		drag(50);
		// Once zoomed, the same drag moves the image by exactly 50 px.
		assertEquals(x + 50, translationX(), 0.01f);
	}

	@Test
	public void flingWhoseDownEventWasNotSeenIsHandled() {
		// Two moves 100 px and 10 ms apart with no prior down, then an up; the view must get
		// through them without zooming.
		touch(MotionEvent.ACTION_MOVE, 100, 300);
		idleFor(10);
		touch(MotionEvent.ACTION_MOVE, 200, 300);
		idleFor(10);
		touch(MotionEvent.ACTION_UP, 300, 300);
		assertEquals(1, image.getScale(), 0);
	}

	@Test
	public void tapTogglesThePanelAndAClosedPanelStaysClosed() {
		View panel = controller.get().findViewById(R.id.image_panel);
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		// 1000 ms lets each toggle's animation end before the next tap.
		idleFor(1000);
		assertEquals(View.GONE, panel.getVisibility());
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		idleFor(1000);
		assertEquals(View.VISIBLE, panel.getVisibility());
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		idleFor(1000);

		// The three taps leave the panel closed, and after recreate the restored state must keep
		// it gone.
		controller.recreate();
		idleFor(0);
		assertEquals(View.GONE, controller.get().findViewById(R.id.image_panel).getVisibility());
	}
}
