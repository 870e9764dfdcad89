/*
 * Plays MyGame through Robolectric. start builds and resumes the activity, idle advances the main
 * looper's clock, which is the only thing that moves the game's updates and timers, and touch
 * feeds MotionEvents through dispatchTouchEvent as a finger would. The helpers find tiles by slot,
 * turn slot numbers into corner coordinates, and solve the puzzle by dragging each tile onto the
 * tile that holds its slot. The tests cover the initial layout, the level pick, the countdown and
 * deal, the swap and snap-back rules, pausing for help, the result screen, replay and exit, and
 * the best time across games.
 */
package com.lornetro.kidswuduseries.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Plays MyGame as a user would, on a 1024x600 landscape display. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land")
public class MyGameTest {

	/** Slot corners on 1024x600: columns 0-3, rows 0-1. */
	private static final float[] SLOT_X = {61.44f, 296.96f, 532.48f, 768f};
	/**
	 * Row 0 holds slots 0-3 and row 1 holds slots 4-7. assertOnSlot uses SLOT_X[slot % 4] and
	 * SLOT_Y[slot / 4], so slot 6 sits at 532.48, 354.
	 */
	private static final float[] SLOT_Y = {84f, 354f};

	/**
	 * Replaced by every start call, so the helpers always act on the latest activity.
	 */
	private MyGame game;

	private MyGame start(Intent intent) {
		// setup() takes the activity through create, start and resume. After it, the static fields
		// of MyGame, such as levelSequence and currentOrder, can be read.
		game = Robolectric.buildActivity(MyGame.class, intent).setup().get();
		return game;
	}

	private MyGame startAndDeal() {
		start(null);
		// Tests that touch tiles do so only after this six-second wait, which is when they expect
		// the deal to be done.
		idle(6);
		return game;
	}

	private void idle(double seconds) {
		// Runs every main-looper task that comes due within the given time. The cast truncates, so
		// 2.5 s becomes 2500 ms and 1.0005 s becomes 1000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are both the current uptime, with meta state 0. Going through
		// dispatchTouchEvent lets the activity's usual dispatch decide where the event lands.
		game.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Drags the tile by its centre and drops it with its centre at x, y. */
	private void drag(Tile tile, float x, float y) {
		// The press lands at the tile's centre as drawn now: g()/h() give its current corner and
		// w()/z() its size.
		touch(MotionEvent.ACTION_DOWN, tile.g() + tile.w() / 2, tile.h() + tile.z() / 2);
		// A single move jumps straight to the drop point, with no moves in between, and the finger
		// lifts there.
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void dragOnto(Tile tile, Tile target) {
		// Aims at the target's slot place, b()/c(), rather than its drawn position g()/h(), so a
		// target still moving is hit at its slot.
		drag(tile, target.b() + target.w() / 2, target.c() + target.z() / 2);
	}

	private Tile[] tiles() {
		// Index i holds tile i+1. assertDealt relies on this order to match tile i with
		// currentOrder[i].
		return new Tile[] {game.tile1, game.tile2, game.tile3, game.tile4, game.tile5, game.tile6, game.tile7, game.tile8};
	}

	private Tile tileOn(int slot) {
		// Throws instead of returning null, so a slot left empty fails the test where it is looked
		// up.
		for (Tile tile : tiles()) if (tile.getCurrentSlot() == slot) return tile;
		throw new AssertionError("no tile on slot " + slot);
	}

	private Tile firstOutOfPlace() {
		// Scans in tile1-to-tile8 order and returns null once every tile is placed; solve uses
		// that null as its stop signal.
		for (Tile tile : tiles()) if (tile.getCurrentSlot() != tile.getCorrectSlot()) return tile;
		return null;
	}

	private static void assertOnSlot(int slot, Tile tile) {
		// Compares the slot place b()/c() with the slot corner, not the drawn position.
		assertEquals(SLOT_X[slot % 4], tile.b(), 0.01);
		assertEquals(SLOT_Y[slot / 4], tile.c(), 0.01);
	}

	private static int seconds(CharSequence time) {
		String[] parts = time.toString().split(":");
		// Turns "mm:ss" into seconds, so "01:05" gives 65; text without a colon throws.
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	private void assertDealt() {
		for (int i = 0; i < 8; i++) {
			// After the deal, tile i stands on slot currentOrder[i] and shows frame 1.
			assertOnSlot(MyGame.currentOrder[i], tiles()[i]);
			assertEquals(1, tiles()[i].e());
		}
	}

	/** Puts every tile in place by drags; returns the seconds on the clock at the end. */
	private int solve() {
		Tile tile;
		// Each drag swaps a tile with whichever tile holds its correct slot, which places at least
		// that one tile. Eight tiles therefore need at most eight drags, and the drag count only
		// guards against a loop that never ends.
		for (int drags = 0; drags < 8 && (tile = firstOutOfPlace()) != null; drags++) {
			dragOnto(tile, tileOn(tile.getCorrectSlot()));
			// Waits 2 s after each drag except the last, the same wait after which the swap test
			// sees a placed tile on frame 2. Skipping it after the last drag means the returned
			// time is read straight after the final drop.
			if (firstOutOfPlace() != null) idle(2);
		}
		assertNull(firstOutOfPlace());
		return game.elapsedSeconds;
	}

	@Test
	public void startBuildsTheGameScene() {
		start(null);
		// The scene has 13 children: the 8 tiles, the countdown, the help button and the timer
		// text checked below, plus two more that are not named here.
		assertEquals(13, game.gameScene.i().size());
		assertEquals("00:00", game.timerText.l());
		assertTrue(game.gameScene.i().containsAll(Arrays.asList(game.countdownTile, game.helpButton, game.timerText)));
		assertTrue(game.gameScene.i().containsAll(Arrays.asList(tiles())));
		// Before the countdown ends, tile n stands on slot n-1, whatever the level's order.
		for (int i = 0; i < 8; i++) assertOnSlot(i, tiles()[i]);
	}

	@Test
	public void levelPickTakesTheOrderThatTheFirstLevelNames() {
		start(null);
		int[] levels = MyGame.levelSequence.clone();
		Arrays.sort(levels);
		// Sorting and then comparing with 1..10 catches both duplicates and missing levels, so
		// levelSequence must be a permutation.
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, levels);
		int[][] orders = {MyGame.order1, MyGame.order2, MyGame.order3, MyGame.order4, MyGame.order5,
				MyGame.order6, MyGame.order7, MyGame.order8, MyGame.order9, MyGame.order10};
		// Checked by identity: if levelSequence[0] is 4, currentOrder must be the order4 array
		// itself.
		assertSame(orders[MyGame.levelSequence[0] - 1], MyGame.currentOrder);
	}

	@Test
	public void countdownShowsItsFramesThenTheTilesAreDealt() {
		start(null);
		// Expected timeline: frame 0 at 1.5 s, frames 1, 2 and 3 at 2.5, 3.5 and 4.5 s, the
		// countdown removed by 5.5 s, and the tiles dealt by 6.5 s.
		idle(1.5);
		assertEquals(0, game.countdownTile.e());
		for (int frame = 1; frame <= 3; frame++) {
			idle(1);
			assertEquals(frame, game.countdownTile.e());
		}
		assertTrue(game.gameScene.i().contains(game.countdownTile));
		idle(1);
		assertFalse(game.gameScene.i().contains(game.countdownTile));
		idle(1);
		assertDealt();
	}

	@Test
	public void clockShowsTheTimePlayed() {
		startAndDeal();
		idle(65);
		// Both minutes and seconds are two digits, so 65 s reads "01:05".
		assertEquals("01:05", game.timerText.l());
	}

	@Test
	public void dropOnTheTileOnItsSlotSwapsAndFinishesTheTile() {
		startAndDeal();
		Tile tile = game.tile1, other = tileOn(tile.getCorrectSlot());
		int from = tile.getCurrentSlot();
		dragOnto(tile, other);
		// The two tiles trade slots and places at once, before any idle.
		assertEquals(0, tile.getCurrentSlot());
		assertEquals(from, other.getCurrentSlot());
		assertOnSlot(0, tile);
		assertOnSlot(from, other);
		idle(2);
		// Two seconds after being placed, the tile shows frame 2; a freshly dealt tile shows frame
		// 1.
		assertEquals(2, tile.e());

		float x = tile.g();
		// A placed tile ignores drags: pressing inside it and moving 30 px right leaves its drawn
		// x unchanged.
		touch(MotionEvent.ACTION_DOWN, x + 50, tile.h() + 50);
		touch(MotionEvent.ACTION_MOVE, x + 80, tile.h() + 50);
		assertEquals(x, tile.g(), 0);
		touch(MotionEvent.ACTION_UP, x + 80, tile.h() + 50);

		// a plain exchange of two tiles out of place
		for (Tile a : tiles()) for (Tile b : tiles()) {
			if (a == b || a.getCurrentSlot() == a.getCorrectSlot() || b.getCurrentSlot() == b.getCorrectSlot()
					|| b.getCurrentSlot() == a.getCorrectSlot()) continue;
			int slotA = a.getCurrentSlot(), slotB = b.getCurrentSlot();
			dragOnto(a, b);
			assertEquals(slotB, a.getCurrentSlot());
			assertEquals(slotA, b.getCurrentSlot());
			assertOnSlot(slotB, a);
			assertOnSlot(slotA, b);
			return;
		}
		// Reached only when no such pair exists, which fails the test.
		throw new AssertionError("no two tiles out of place");
	}

	@Test
	public void dropOnNoTileOnTwoTilesOrOnATileInPlaceSnapsBack() {
		startAndDeal();
		Tile tile = game.tile1;
		int slot = tile.getCurrentSlot();
		// Dropped 30 px right and 20 px down of its own centre, the tile snaps back: its slot
		// place is kept and its drawn x returns to b().
		drag(tile, tile.b() + tile.w() / 2 + 30, tile.c() + tile.z() / 2 + 20);
		assertOnSlot(slot, tile);
		assertEquals(tile.b(), tile.g(), 0);

		// A drop centred at x 512 overlaps the tiles on slots 1 and 2. The y values are the row
		// corners plus 120 (84+120=204, 354+120=474). When the dragged tile itself stands on slot
		// 1 or 2, the bottom row, slots 5 and 6, is used instead.
		boolean topRowFree = slot != 1 && slot != 2;
		drag(tile, 512, topRowFree ? 204 : 474);
		assertEquals(slot, tile.getCurrentSlot());
		assertEquals(tile.b(), tile.g(), 0);

		Tile done = tileOn(game.tile2.getCorrectSlot());
		dragOnto(game.tile2, done);
		idle(2);
		Tile mover = firstOutOfPlace();
		int moverSlot = mover.getCurrentSlot();
		// Dropping a misplaced tile onto the placed tile2 sends the mover back and leaves tile2 on
		// slot 1.
		dragOnto(mover, game.tile2);
		assertEquals(moverSlot, mover.getCurrentSlot());
		assertEquals(mover.b(), mover.g(), 0);
		assertOnSlot(1, game.tile2);
	}

	@Test
	public void helpStopsTheClockAndTheTilesUntilThePopupIsTapped() {
		startAndDeal();
		Tile corner = tileOn(0);
		for (int round = 0; round < 2; round++) {
			// The point 120, 50 is where the test expects the help button; tapping it shows the
			// popup.
			tap(120, 50);
			assertTrue(game.gameScene.i().contains(game.helpPopupSprite));
			CharSequence stopped = game.timerText.l();
			// While the popup shows, 3 s pass and the clock text must not change.
			idle(3);
			assertEquals(stopped, game.timerText.l());
			// While the popup is up, a drag on the slot-0 tile must not move it.
			touch(MotionEvent.ACTION_DOWN, corner.b() + 50, corner.c() + 50);
			touch(MotionEvent.ACTION_MOVE, corner.b() + 70, corner.c() + 50);
			assertEquals(corner.b(), corner.g(), 0);
			touch(MotionEvent.ACTION_UP, corner.b() + 70, corner.c() + 50);

			// Any tap on the popup, here at 500, 300, closes it.
			tap(500, 300);
			assertFalse(game.gameScene.i().contains(game.helpPopupSprite));
			idle(2.5);
			int went = seconds(game.timerText.l()) - seconds(stopped);
			// The shown seconds are whole numbers, so 2.5 s of play can move them by 2 or 3
			// depending on how far into a second the clock stopped.
			assertTrue(went == 2 || went == 3);
			touch(MotionEvent.ACTION_DOWN, corner.b() + 50, corner.c() + 50);
			touch(MotionEvent.ACTION_MOVE, corner.b() + 70, corner.c() + 50);
			// Once resumed, the tile follows the finger with its centre: its left edge becomes the
			// finger's x minus half its width, rather than keeping the 50 px offset where it was
			// grabbed.
			assertEquals(corner.b() + 70 - corner.w() / 2, corner.g(), 0.01);
			touch(MotionEvent.ACTION_UP, corner.b() + 70, corner.c() + 50);
		}
	}

	@Test
	public void solvingStopsTheClockKeepsTheBestTimeAndShowsTheResult() {
		startAndDeal();
		// Preferences start empty in each Robolectric test, and a stored 0 counts as none, so the
		// first finish becomes the best time.
		int time = solve();
		assertEquals(time, game.bestTimeStore.getBestTime());
		idle(1.5);
		// No result scene shows 1.5 s after the last drop, but one must show by 2.5 s.
		assertNull(game.gameScene.q());
		idle(1);
		assertNotNull(game.gameScene.q());
		assertTrue(game.gameScene.q().i().containsAll(Arrays.asList(game.replayButton, game.exitButton,
				game.yourTimeLabel, game.timeText, game.bestTimeLabel, game.bestTimeText)));
		assertEquals(time, game.elapsedSeconds);
		// The time is formatted as minutes and seconds, so 75 s shows as "01:15".
		String shown = String.format("%02d:%02d", time / 60, time % 60);
		assertEquals("Your Time : ", game.yourTimeLabel.l());
		assertEquals(shown, game.timeText.l());
		assertEquals("Best Time : ", game.bestTimeLabel.l());
		assertEquals(shown, game.bestTimeText.l());
	}

	@Test
	public void replayStartsANewGameThatDealsAgain() {
		startAndDeal();
		solve();
		idle(3);
		// The point 604, 405 is where the test expects the replay button; it finishes this
		// activity and starts MyGame again.
		tap(604, 405);
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(MyGame.class.getName(), next.getComponent().getClassName());
		// The started intent builds a fresh game, which must deal again after 6 s just as a first
		// start does.
		start(next);
		idle(6);
		assertDealt();
	}

	@Test
	public void exitFinishesTheGame() {
		startAndDeal();
		solve();
		idle(3);
		// The point 410, 405 is where the test expects the exit button; it finishes the game
		// without starting anything new.
		tap(410, 405);
		assertTrue(game.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void theBestTimeOutlivesTheGame() {
		startAndDeal();
		int best = solve();
		// The second game in the same test reads the preferences the first one wrote.
		startAndDeal();
		// Idling 20 s before solving makes the second time slower than the first.
		idle(20);
		int slower = solve();
		idle(3);
		assertTrue(slower > best);
		// The faster first time stays shown as the best.
		assertEquals(String.format("%02d:%02d", best / 60, best % 60), game.bestTimeText.l());
	}

	@Test
	public void bestTimeRules() {
		start(null);
		// Starts from a stored 0, which counts as no best time yet.
		game.bestTimeStore.setBestTime(0);
		game.elapsedSeconds = 50;
		game.updateBestTime();
		assertEquals("a stored 0 counts as none", 50, game.bestTimeStore.getBestTime());
		game.elapsedSeconds = 70;
		game.updateBestTime();
		assertEquals("a slower finish keeps the best", 50, game.bestTimeStore.getBestTime());
		game.elapsedSeconds = 30;
		game.updateBestTime();
		assertEquals("a faster finish replaces it", 30, game.bestTimeStore.getBestTime());
	}

	@Test
	public void shuffleKeepsTheValuesItIsGiven() {
		// The input includes a duplicate and a negative value. Sorting after the shuffle and
		// comparing with the sorted input checks that the same values, with the same counts, come
		// back.
		int[] values = {4, 4, 9, 0, -2, 7};
		ShuffleUtil.shuffle(values);
		Arrays.sort(values);
		assertArrayEquals(new int[] {-2, 0, 4, 4, 7, 9}, values);
	}
}
