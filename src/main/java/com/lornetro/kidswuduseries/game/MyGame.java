/*
 * Runs an eight-tile ordering puzzle on a 4x2 grid of slots, with all layout values in a 1024x600
 * design space that toScreenX and toScreenY map to the display. a() reads the display size, b()
 * loads the font and textures, and c() picks one of ten start orders, builds the scene and starts
 * a countdown handler on the countdown tile. When tile8's listener fires at the end of that
 * sequence, the one-second elapsedTimer is created and the help button and tiles are passed to
 * gameScene.a. Each tile release runs moveTileToSlot, which exchanges slot numbers with the tile
 * underneath and then calls isPuzzleSolved. Once every tile holds its own slot, the best time is
 * saved and showResultScene builds the result scene two ticks later.
 */
package com.lornetro.kidswuduseries.game;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.c.c.e;
import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.d;
import org.andengine.opengl.c.f;

/**
 * Holds the layout as static fields, which persist across the MyGame instances a replay starts in
 * the same process. The game state lives in instance fields: the eight tiles, the two timers and
 * the tick counters. gameScene is the one scene that every touch handler and timer callback works
 * on, and resultScene is laid on top of it at the end.
 */
public class MyGame extends org.andengine.e.a.c {

	/**
	 * Defaults only. a() overwrites both with the display size before any sprite is built, and
	 * both toScreenX and toScreenY read the new values.
	 */
	static int screenWidth  = 800;
	static int screenHeight = 480;
	/**
	 * Size of the design space that every coordinate in this class is written in. It matches the
	 * 1024x600 background atlas, and toScreenX(1024) and toScreenY(600) both come out at exactly
	 * the full screen size.
	 */
	static int designWidth  = 1024;
	static int designHeight = 600;
	/**
	 * Tile size in design units. With the column starts in tileStartX, the gaps between columns
	 * are 35, 45 and 35 (for example 70+195=265 up to 300). The last column ends at 965, inside
	 * 1024. The two rows end at 325 and 595, with a gap of 30 between them.
	 */
	static int tileWidth    = 195;
	static int tileHeight   = 240;

	// Dimensions of the countdown image
	static int countdownWidth  = 510;
	/**
	 * Used both to place the countdown tile at the design centre and to size its atlas. The atlas
	 * is four frames wide: 4*510=2040 by 180.
	 */
	static int countdownHeight = 180;

	// Scale design coordinates to the screen
	private float toScreenX(int dx) { return (dx*100/designWidth)*screenWidth/100f; }
	/**
	 * The integer division first rounds the position down to a whole percent of the design size,
	 * and only then scales to the screen. For example, toScreenX(70) on an 800-wide screen gives
	 * 7000/1024=6, then 6*800/100f=48.0. toScreenY(355) on a 480-high screen gives 35500/600=59,
	 * which is 283.2. A value of 1024 or 600 gives exactly 100 percent.
	 */
	private float toScreenY(int dy) { return (dy*100/designHeight)*screenHeight/100f; }

	// 8 screen slots (4x2 grid)
	static int[] tileStartX = {70,300,540,770,70,300,540,770};
	/**
	 * Index i is slot number i. Slots 0 to 3 form the top row at y=85 and slots 4 to 7 the bottom
	 * row at y=355, left to right at x=70, 300, 540 and 770.
	 */
	static int[] tileStartY = {85,85,85,85,355,355,355,355};

	// ================= RANDOM LOGIC =================
	static int[] levelSequence = {1,2,3,4,5,6,7,8,9,10};
	/**
	 * Empty until c() sets it from the first element of the shuffled levelSequence. Only the
	 * values 1 to 10 match a case in that switch. Because the field is static, a replay picks
	 * again but starts from the order the last game left here.
	 */
	static int[] currentOrder = new int[0];

	// ===== ORDERS =====
	static int[] order1  = {1,3,5,7,0,2,4,6};
	/**
	 * In each order array, element i is the slot that tile i+1 is sent to after the countdown. For
	 * example, order1 sends tile1 to slot 1 and tile5 to slot 0. Every one of these arrays is a
	 * permutation of 0 to 7 with no element equal to its index, so no tile starts in its own slot.
	 */
	static int[] order2  = {5,6,7,4,3,2,0,1};
	static int[] order3  = {2,3,6,0,1,7,4,5};
	static int[] order4  = {3,2,7,6,5,4,0,1};
	static int[] order5  = {7,2,4,5,3,6,1,0};
	/**
	 * order6 to order10 repeat order1 to order5 element for element, so the ten levelSequence
	 * values give five distinct start layouts.
	 */
	static int[] order6  = {1,3,5,7,0,2,4,6};
	static int[] order7  = {5,6,7,4,3,2,0,1};
	static int[] order8  = {2,3,6,0,1,7,4,5};
	static int[] order9  = {3,2,7,6,5,4,0,1};
	static int[] order10 = {7,2,4,5,3,6,1,0};

	/**
	 * Text objects for the result scene. They are built in showResultScene each time it runs.
	 */
	b_2 timeText, bestTimeText, yourTimeLabel, bestTimeLabel;
	/**
	 * Stays null until tile8's listener creates it at the end of the start sequence. The help
	 * button and isPuzzleSolved pass it to gameScene.b, and closing the help popup passes it back
	 * to gameScene.a.
	 */
	org.andengine.b.b.b.b elapsedTimer;
	/**
	 * Created anew on every solved check and passed to gameScene.b by its own callback once
	 * resultDelayTicks reaches 2.
	 */
	org.andengine.b.b.b.b resultDelayTimer;
	/**
	 * tileN is built with index N-1, which is the slot that isPuzzleSolved requires it to hold.
	 */
	Tile tile1, tile2, tile3, tile4, tile5, tile6, tile7, tile8;
	/**
	 * Built with 10, 10 and given a touch handler that returns true and does nothing else.
	 */
	Tile countdownTile; // separate tile for countdown image
	/**
	 * Built with 11, 11, outside the 0 to 7 slot range of the puzzle tiles.
	 */
	Tile helpButton;
	Tile replayButton;
	Tile exitButton;
	/**
	 * Shown by the help button and closed by its own touch handler, which undoes the help button's
	 * calls.
	 */
	a_2 helpPopupSprite;
	int selectedTileNumber;

	/**
	 * Incremented once per elapsedTimer tick and never reset within an instance. Closing the help
	 * popup therefore continues the count, and showResultScene and updateBestTime read the final
	 * value.
	 */
	int elapsedSeconds = 0;
	/**
	 * Created in a() with the application context. updateBestTime writes the stored best time and
	 * showResultScene reads it.
	 */
	BestTimeStore bestTimeStore;
	e gameScene;
	b_2 timerText;
	org.andengine.b.a.a_2 camera;
	d fontTexture;
	org.andengine.opengl.a.a_2 font;
	/**
	 * Counts resultDelayTimer ticks. Its callback compares it with 2.
	 */
	int resultDelayTicks = 0;

	/**
	 * Texture fields for the eight step images, filled in b() and passed to the tile constructors
	 * in c(). b() must therefore run before c().
	 */
	private org.andengine.opengl.c.c.c tileTexture1;
	private org.andengine.opengl.c.c.c tileTexture2;
	private org.andengine.opengl.c.c.c tileTexture3;
	private org.andengine.opengl.c.c.c tileTexture4;
	private org.andengine.opengl.c.c.c tileTexture5;
	private org.andengine.opengl.c.c.c tileTexture6;
	private org.andengine.opengl.c.c.c tileTexture7;
	private org.andengine.opengl.c.c.c tileTexture8;
	private org.andengine.opengl.c.c.c countdownTexture;
	private org.andengine.opengl.c.c.c helpTexture;
	private org.andengine.opengl.c.c.c replayTexture;
	private org.andengine.opengl.c.c.c exitTexture;
	/**
	 * Whole-image textures, filled in b() from the background, popup and button atlases.
	 */
	private org.andengine.opengl.c.c.b  backgroundTexture;
	private org.andengine.opengl.c.c.b  clockTexture;
	private org.andengine.opengl.c.c.b  helpPopupTexture;
	private org.andengine.opengl.c.c.b  resultBgTexture;
	/**
	 * Built by showResultScene only after the puzzle is solved.
	 */
	private org.andengine.c.c.b.a_2 resultScene;

	@Override
	public org.andengine.b.c.b a() {
		// Reads the default display's width and height. These replace the 800 and 480 defaults for
		// the rest of the process.
		screenWidth  = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		// The camera spans the whole screen from (0,0). The same camera is later passed to the
		// result scene's constructor.
		camera = new org.andengine.b.a.a_2(0,0, screenWidth, screenHeight);
		bestTimeStore = new BestTimeStore(getApplicationContext());
		// Requests fixed landscape orientation, with the screen size and the camera created above.
		org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(
				true, org.andengine.b.c.e.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.c(screenWidth, screenHeight), camera);
		engineOptions.e().a(true);
		return engineOptions;
	}

	@Override
	protected void b() {
		// A 128x128 texture backs the font glyphs.
		fontTexture = new org.andengine.opengl.c.a.a.a_2(n(),128,128,f.f);
		// Builds the font from the fonts/ITCKRIST.TTF asset, turned bold, at size 32.
		font = new org.andengine.opengl.a.a_2(o(),fontTexture,
				android.graphics.Typeface.create(
						android.graphics.Typeface.createFromAsset(getAssets(),"fonts/ITCKRIST.TTF"),android.graphics.Typeface.BOLD),
				32f,true,org.andengine.f.d.a.b_3);
		Y.h().a(fontTexture); o().a(font);

		// Background
		org.andengine.opengl.c.a.a.c backgroundAtlas = new org.andengine.opengl.c.a.a.c(n(),1024,600,f.f);
		// The 1024x600 atlas holds a single image, the same size as the design space.
		backgroundTexture = org.andengine.opengl.c.a.a.b.a(backgroundAtlas,this,"gfx/background.png",1,1);
		// A failure in a is caught and printed, and backgroundAtlas.f() on the next line still
		// runs.
		try{backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a(0,0,0));}
		catch(org.andengine.opengl.c.a.b.a.b.a e){e.printStackTrace();}
		backgroundAtlas.f();

		// Clock, help popup and result background
		final org.andengine.opengl.c.a.a.c popupAtlas =
				new org.andengine.opengl.c.a.a.c(n(),1024,1024,f.f);
		// One 1024x1024 atlas holds the clock, the help popup and the result background.
		clockTexture     = org.andengine.opengl.c.a.a.b.a(popupAtlas,this,"gfx/img_clock.png",1,1);
		helpPopupTexture = org.andengine.opengl.c.a.a.b.a(popupAtlas,this,"gfx/help_popup.png",1,1);
		resultBgTexture  = org.andengine.opengl.c.a.a.b.a(popupAtlas,this,"gfx/result_bg.png",1,1);
		// Here f() sits inside the try. If a throws, f is skipped for this atlas, unlike the
		// background, button and countdown atlases, which call f after the catch.
		try{popupAtlas.a(new org.andengine.opengl.c.a.b.a.a(0,0,0)); popupAtlas.f();}
		catch(org.andengine.opengl.c.a.b.a.b.a e){e.printStackTrace();}

		// Help, replay and exit buttons
		org.andengine.opengl.c.a.a.c buttonAtlas = new org.andengine.opengl.c.a.a.c(n(),512,512,f.f);
		// The help, replay and exit images are each created with 2,1. Their touch handlers pass
		// the values 0 and 1 to d.
		helpTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas,this,"gfx/img_help.png",2,1);
		replayTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas,this,"gfx/replay.png",2,1);
		exitTexture = org.andengine.opengl.c.a.a.b.a(buttonAtlas,this,"gfx/exit.png",2,1);
		try{buttonAtlas.a(new org.andengine.opengl.c.a.b.a.a(0,0,0));}
		catch(org.andengine.opengl.c.a.b.a.b.a e){e.printStackTrace();}
		buttonAtlas.f();

		// ── Countdown image as tile (4 frames, each countdownWidth x countdownHeight) ──
		org.andengine.opengl.c.a.a.c countdownAtlas = new org.andengine.opengl.c.a.a.c(n(), 4*countdownWidth, countdownHeight, f.f);
		// The countdown image is created with 4,1, which matches the four values, 0 to 3, that the
		// countdown handler passes to countdownTile.d.
		countdownTexture = org.andengine.opengl.c.a.a.b.a(countdownAtlas, this, "gfx/img_count_down.png", 4, 1);
		try{countdownAtlas.a(new org.andengine.opengl.c.a.b.a.a(0,0,0));}
		catch(org.andengine.opengl.c.a.b.a.b.a e){e.printStackTrace();}
		countdownAtlas.f();

		// --- STEP TILE TEXTURES ---
		org.andengine.opengl.c.a.a.c tileAtlas = new org.andengine.opengl.c.a.a.c(n(), 1224, 1224, f.f);
			// One 1224x1224 atlas holds all eight step images, each created with 3,1. As with the
			// popup atlas, f() runs inside the try.
			tileTexture1 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step1.png",3,1);
			tileTexture2 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step2.png",3,1);
			tileTexture3 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step3.png",3,1);
			tileTexture4 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step4.png",3,1);
			tileTexture5 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step5.png",3,1);
			tileTexture6 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step6.png",3,1);
			tileTexture7 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step7.png",3,1);
			tileTexture8 = org.andengine.opengl.c.a.a.b.a(tileAtlas,this,"gfx/tiled_step8.png",3,1);
		try{tileAtlas.a(new org.andengine.opengl.c.a.b.a.a(0,0,0)); tileAtlas.f();}
		catch(org.andengine.opengl.c.a.b.a.b.a e){e.printStackTrace();}
	}

	/**
	 * At most one other tile takes part in a drop: tile1..tile8 are tested in that order and the
	 * first match wins. Every path, snap-backs included, ends in
	 * isPuzzleSolved. That check reads slot numbers only, so it does not wait for any animation.
	 */
	protected void moveTileToSlot(Tile selectedTile){

		// Both slots are read before any setCurrentSlot call below. oldSlot becomes the other
		// tile's new slot, so reading it later would give the wrong value.
		int oldSlot      = selectedTile.getCurrentSlot();
		int correctSlot  = selectedTile.getCorrectSlot();
		// The count includes the selected tile itself. A drop across two neighbours gives 3 and
		// snaps back. A drop on one neighbour gives 2 and goes on to the branch chain.
		int overlapCount = countOverlappingTiles(selectedTile);

		// Snap back when overlapping more than one other tile or already in place
		if(overlapCount>2){
			// A snap-back passes the tile's own b() and c() values to a. The same pattern appears
			// wherever a drop is refused below.
			selectedTile.a(selectedTile.b(), selectedTile.c());
			isPuzzleSolved();
			return;
		}

		// A tile that already holds its correct slot is refused before any other tile is examined.
		if(oldSlot==correctSlot){
			selectedTile.a(selectedTile.b(), selectedTile.c());
			isPuzzleSolved();
			return;
		}

		// Each guard compares correctSlot with the index the tested tile is built with, 0 for
		// tile1 up to 7 for tile8. This skips the tile that is being dragged, because its own
		// index equals its correctSlot.
		if(correctSlot!=0 && selectedTile.a(tile1)){
			// The other tile's slots are captured before the exchange overwrites them.
			int tile1OldSlot=tile1.getCurrentSlot(),tile1CorrectSlot=tile1.getCorrectSlot();
			// There are two outcomes. If tile1 does not sit in the selected tile's correct slot,
			// the tiles trade places unless tile1 is already settled. If it does sit there, the
			// selected tile gets the three-step sequence below.
			if(correctSlot!=tile1OldSlot){
				// A tile that already holds its own slot is never displaced. The dragged tile is
				// refused and no slot numbers change.
				if(tile1OldSlot==tile1CorrectSlot){
					// the other tile is already in place
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					// Each tile gets a modifier built with 0.5f, running from its own b/c values
					// to the other tile's. For example, with the selected tile at 48.0 and tile1
					// at 232.0, they run 48.0 to 232.0 and 232.0 to 48.0.
					tile1.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile1.b(),selectedTile.b(),tile1.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile1.b(),selectedTile.c(),tile1.c())));
					selectedTile.a(tile1.b(),tile1.c()); tile1.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile1.b(),otherY=tile1.c();
					// The slot numbers are exchanged: the selected tile takes tile1OldSlot and
					// tile1 takes oldSlot.
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile1OldSlot);
					tile1.a_(selectedX); tile1.b(selectedY); tile1.setCurrentSlot(oldSlot);
					// Only tile1 is checked here. The selected tile cannot have landed in its own
					// slot on this path, because correctSlot differs from tile1OldSlot.
					if(tile1.getCurrentSlot()==tile1.getCorrectSlot())tile1.d(2);
				}
			}else{
				// The sequence has three parts: the 0.5f modifier toward tile1's values, then a
				// 1f-to-0f step carrying a listener, then a 0f-to-1f step. The selected tile is
				// receiving its correct slot, so the listener passes 2 to selectedTile.d.
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile1.b(),selectedTile.c(),tile1.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							// The untyped a and b callbacks are crossed: the untyped a calls the
							// typed b, which is empty, and the untyped b calls the typed a. The
							// d(2) call therefore runs when the listener's b callback fires.
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				// tile1 goes to oldSlot. If that is its own correct slot, the drop settles two
				// tiles at once and tile1 gets the same three-step sequence. For example, if the
				// selected tile belongs in slot 3 and sits in slot 5, and tile1 sits in 3 and
				// belongs in 5, then both tiles end in place.
				if(tile1CorrectSlot==oldSlot){
					tile1.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile1.b(),selectedTile.b(),tile1.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile1.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					// tile1 is not settled by the exchange, so it gets only the 0.5f modifier.
					tile1.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile1.b(),selectedTile.b(),tile1.c(),selectedTile.c())));
				}
				selectedTile.a(tile1.b(),tile1.c()); tile1.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile1.b(),otherY=tile1.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile1OldSlot);
				tile1.a_(selectedX); tile1.b(selectedY);
				// The selected tile now holds correctSlot, so its touch handler returns false from
				// now on and the tile can no longer be dragged.
				tile1.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=1 && selectedTile.a(tile2)){
			// tile2's slots are captured before the exchange, as in the tile1 branch.
			int tile2OldSlot=tile2.getCurrentSlot(),tile2CorrectSlot=tile2.getCorrectSlot();
			if(correctSlot!=tile2OldSlot){
				if(tile2OldSlot==tile2CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile2.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile2.b(),selectedTile.b(),tile2.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile2.b(),selectedTile.c(),tile2.c())));
					selectedTile.a(tile2.b(),tile2.c()); tile2.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile2.b(),otherY=tile2.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile2OldSlot);
					tile2.a_(selectedX); tile2.b(selectedY); tile2.setCurrentSlot(oldSlot);
					if(tile2.getCurrentSlot()==tile2.getCorrectSlot())tile2.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile2.b(),selectedTile.c(),tile2.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile2CorrectSlot==oldSlot){
					tile2.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile2.b(),selectedTile.b(),tile2.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile2.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile2.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile2.b(),selectedTile.b(),tile2.c(),selectedTile.c())));
				}
				selectedTile.a(tile2.b(),tile2.c()); tile2.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile2.b(),otherY=tile2.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile2OldSlot);
				tile2.a_(selectedX); tile2.b(selectedY);
				tile2.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=2 && selectedTile.a(tile3)){
			int tile3OldSlot=tile3.getCurrentSlot(),tile3CorrectSlot=tile3.getCorrectSlot();
			if(correctSlot!=tile3OldSlot){
				if(tile3OldSlot==tile3CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile3.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile3.b(),selectedTile.b(),tile3.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile3.b(),selectedTile.c(),tile3.c())));
					selectedTile.a(tile3.b(),tile3.c()); tile3.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile3.b(),otherY=tile3.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile3OldSlot);
					tile3.a_(selectedX); tile3.b(selectedY); tile3.setCurrentSlot(oldSlot);
					if(tile3.getCurrentSlot()==tile3.getCorrectSlot())tile3.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile3.b(),selectedTile.c(),tile3.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile3CorrectSlot==oldSlot){
					tile3.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile3.b(),selectedTile.b(),tile3.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile3.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile3.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile3.b(),selectedTile.b(),tile3.c(),selectedTile.c())));
				}
				selectedTile.a(tile3.b(),tile3.c()); tile3.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile3.b(),otherY=tile3.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile3OldSlot);
				tile3.a_(selectedX); tile3.b(selectedY);
				tile3.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=3 && selectedTile.a(tile4)){
			int tile4OldSlot=tile4.getCurrentSlot(),tile4CorrectSlot=tile4.getCorrectSlot();
			if(correctSlot!=tile4OldSlot){
				if(tile4OldSlot==tile4CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile4.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile4.b(),selectedTile.b(),tile4.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile4.b(),selectedTile.c(),tile4.c())));
					selectedTile.a(tile4.b(),tile4.c()); tile4.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile4.b(),otherY=tile4.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile4OldSlot);
					tile4.a_(selectedX); tile4.b(selectedY); tile4.setCurrentSlot(oldSlot);
					if(tile4.getCurrentSlot()==tile4.getCorrectSlot())tile4.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile4.b(),selectedTile.c(),tile4.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile4CorrectSlot==oldSlot){
					tile4.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile4.b(),selectedTile.b(),tile4.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile4.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile4.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile4.b(),selectedTile.b(),tile4.c(),selectedTile.c())));
				}
				selectedTile.a(tile4.b(),tile4.c()); tile4.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile4.b(),otherY=tile4.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile4OldSlot);
				tile4.a_(selectedX); tile4.b(selectedY);
				tile4.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=4 && selectedTile.a(tile5)){
			int tile5OldSlot=tile5.getCurrentSlot(),tile5CorrectSlot=tile5.getCorrectSlot();
			if(correctSlot!=tile5OldSlot){
				if(tile5OldSlot==tile5CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile5.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile5.b(),selectedTile.b(),tile5.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile5.b(),selectedTile.c(),tile5.c())));
					selectedTile.a(tile5.b(),tile5.c()); tile5.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile5.b(),otherY=tile5.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile5OldSlot);
					tile5.a_(selectedX); tile5.b(selectedY); tile5.setCurrentSlot(oldSlot);
					if(tile5.getCurrentSlot()==tile5.getCorrectSlot())tile5.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile5.b(),selectedTile.c(),tile5.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile5CorrectSlot==oldSlot){
					tile5.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile5.b(),selectedTile.b(),tile5.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile5.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile5.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile5.b(),selectedTile.b(),tile5.c(),selectedTile.c())));
				}
				selectedTile.a(tile5.b(),tile5.c()); tile5.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile5.b(),otherY=tile5.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile5OldSlot);
				tile5.a_(selectedX); tile5.b(selectedY);
				tile5.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=5 && selectedTile.a(tile6)){
			int tile6OldSlot=tile6.getCurrentSlot(),tile6CorrectSlot=tile6.getCorrectSlot();
			if(correctSlot!=tile6OldSlot){
				if(tile6OldSlot==tile6CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile6.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile6.b(),selectedTile.b(),tile6.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile6.b(),selectedTile.c(),tile6.c())));
					selectedTile.a(tile6.b(),tile6.c()); tile6.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile6.b(),otherY=tile6.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile6OldSlot);
					tile6.a_(selectedX); tile6.b(selectedY); tile6.setCurrentSlot(oldSlot);
					if(tile6.getCurrentSlot()==tile6.getCorrectSlot())tile6.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile6.b(),selectedTile.c(),tile6.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile6CorrectSlot==oldSlot){
					tile6.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile6.b(),selectedTile.b(),tile6.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile6.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile6.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile6.b(),selectedTile.b(),tile6.c(),selectedTile.c())));
				}
				selectedTile.a(tile6.b(),tile6.c()); tile6.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile6.b(),otherY=tile6.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile6OldSlot);
				tile6.a_(selectedX); tile6.b(selectedY);
				tile6.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=6 && selectedTile.a(tile7)){
			int tile7OldSlot=tile7.getCurrentSlot(),tile7CorrectSlot=tile7.getCorrectSlot();
			if(correctSlot!=tile7OldSlot){
				if(tile7OldSlot==tile7CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile7.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile7.b(),selectedTile.b(),tile7.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile7.b(),selectedTile.c(),tile7.c())));
					selectedTile.a(tile7.b(),tile7.c()); tile7.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile7.b(),otherY=tile7.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile7OldSlot);
					tile7.a_(selectedX); tile7.b(selectedY); tile7.setCurrentSlot(oldSlot);
					if(tile7.getCurrentSlot()==tile7.getCorrectSlot())tile7.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile7.b(),selectedTile.c(),tile7.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile7CorrectSlot==oldSlot){
					tile7.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile7.b(),selectedTile.b(),tile7.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile7.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile7.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile7.b(),selectedTile.b(),tile7.c(),selectedTile.c())));
				}
				selectedTile.a(tile7.b(),tile7.c()); tile7.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile7.b(),otherY=tile7.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile7OldSlot);
				tile7.a_(selectedX); tile7.b(selectedY);
				tile7.setCurrentSlot(oldSlot);
			}
		}else if(correctSlot!=7 && selectedTile.a(tile8)){
			int tile8OldSlot=tile8.getCurrentSlot(),tile8CorrectSlot=tile8.getCorrectSlot();
			if(correctSlot!=tile8OldSlot){
				if(tile8OldSlot==tile8CorrectSlot){
					selectedTile.a(selectedTile.b(), selectedTile.c());
				}else{
					tile8.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile8.b(),selectedTile.b(),tile8.c(),selectedTile.c())));
					selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,selectedTile.b(),tile8.b(),selectedTile.c(),tile8.c())));
					selectedTile.a(tile8.b(),tile8.c()); tile8.a(selectedTile.b(),selectedTile.c());
					float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile8.b(),otherY=tile8.c();
					selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile8OldSlot);
					tile8.a_(selectedX); tile8.b(selectedY); tile8.setCurrentSlot(oldSlot);
					if(tile8.getCurrentSlot()==tile8.getCorrectSlot())tile8.d(2);
				}
			}else{
				selectedTile.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
								0.5f,selectedTile.b(),tile8.b(),selectedTile.c(),tile8.c()),
						new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
							@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
							public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){selectedTile.d(2);}
							@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
							public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
						}), new org.andengine.c.a.a(0.5f,0f,1f)));
				if(tile8CorrectSlot==oldSlot){
					tile8.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
									0.5f,tile8.b(),selectedTile.b(),tile8.c(),selectedTile.c()),
							new org.andengine.c.a.a(0.5f,1f,0f,new org.andengine.c.a.d.a(){
								@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
								public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile8.d(2);}
								@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
								public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){}
							}), new org.andengine.c.a.a(0.5f,0f,1f)));
				}else{
					tile8.a(new org.andengine.c.a.f(new org.andengine.c.a.e(
							0.5f,tile8.b(),selectedTile.b(),tile8.c(),selectedTile.c())));
				}
				selectedTile.a(tile8.b(),tile8.c()); tile8.a(selectedTile.b(),selectedTile.c());
				float selectedX=selectedTile.b(),selectedY=selectedTile.c(),otherX=tile8.b(),otherY=tile8.c();
				selectedTile.a_(otherX); selectedTile.b(otherY); selectedTile.setCurrentSlot(tile8OldSlot);
				tile8.a_(selectedX); tile8.b(selectedY);
				tile8.setCurrentSlot(oldSlot);
			}
		}else{
			// dropped on no other tile
			selectedTile.a(selectedTile.b(), selectedTile.c());
		}

		// This call is reached after an exchange and after every refusal. Only a drop that changed
		// slot numbers can turn the result to true.
		isPuzzleSolved();
	}

	@Override
	protected e c() {
		// Shuffle and pick level
		ShuffleUtil.shuffle(levelSequence);
		// The first element after ShuffleUtil.shuffle chooses the order, so every call of c() can
		// start with a different layout.
		switch(levelSequence[0]){
			case 1: currentOrder=order1; break;
			case 2: currentOrder=order2; break;
			case 3: currentOrder=order3; break;
			case 4: currentOrder=order4; break;
			case 5: currentOrder=order5; break;
			case 6: currentOrder=order6; break;
			case 7: currentOrder=order7; break;
			case 8: currentOrder=order8; break;
			case 9: currentOrder=order9; break;
			case 10: currentOrder=order10; break;
		}

		// A new scene is built on every call of c(). All later touch handlers and timers refer to
		// it through the gameScene field.
		gameScene=new e();
		// The background spans the full screen: toScreenX(1024) equals screenWidth and
		// toScreenY(600) equals screenHeight.
		a_2 background=new a_2(0,0,toScreenX(designWidth),toScreenY(designHeight),backgroundTexture,m());
		gameScene.b((org.andengine.c.b_2)background);
		// The clock sits at design (820,10), sized 170x70, in the top right corner. The timer text
		// at (892,25) lies inside it.
		a_2 clockSprite=new a_2(toScreenX(820),toScreenY(10),toScreenX(170),toScreenY(70),clockTexture,m());
		gameScene.b((org.andengine.c.b_2)clockSprite);
		timerText=new b_2(toScreenX(892),toScreenY(25),font,"Time:0123456789",m());
		// The timer text shows 00:00 until elapsedTimer's first tick, which comes only after the
		// start sequence.
		timerText.a("00:00");
		gameScene.b(timerText);

		// The popup is centred in design space: 512-330=182 and 300-188=112, for a 660x377 image.
		helpPopupSprite=new a_2(toScreenX(designWidth/2-330),toScreenY(designHeight/2-188),toScreenX(660),toScreenY(377),helpPopupTexture,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				final int evt=pTouchEvent.e();
				// Closing the popup on touch up passes elapsedTimer, helpButton and every tile
				// back to gameScene.a. This reverses the gameScene.b calls made by the help
				// button. elapsedSeconds is not reset, so the count continues from where it was.
				if(evt==MotionEvent.ACTION_UP){
					m();
					// The popup itself goes to gameScene.b here, so further touches on it are
					// handled only after the help button passes it to gameScene.a again.
					gameScene.a(elapsedTimer); gameScene.b((org.andengine.c.c.d)helpPopupSprite);
					gameScene.a((org.andengine.c.c.d)helpButton);
					gameScene.a((org.andengine.c.c.d)tile1); gameScene.a((org.andengine.c.c.d)tile2);
					gameScene.a((org.andengine.c.c.d)tile3); gameScene.a((org.andengine.c.c.d)tile4);
					gameScene.a((org.andengine.c.c.d)tile5); gameScene.a((org.andengine.c.c.d)tile6);
					gameScene.a((org.andengine.c.c.d)tile7); gameScene.a((org.andengine.c.c.d)tile8);
				}
				return true;
			}
		};

		// The help button passes 1 to d on touch down and 0 on touch up. It acts only on touch up.
		helpButton=new Tile(11,11,toScreenX(50),toScreenY(10),toScreenX(170),toScreenY(90),helpTexture, m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN) helpButton.d(1);
				if(evt==MotionEvent.ACTION_UP){
					helpButton.d(0);
					// The popup is given to gameScene.b and its c receives 2. elapsedTimer then
					// goes to gameScene.b and the popup goes to gameScene.a. Finally the help
					// button and every tile go to gameScene.b, which is the exact reverse of what
					// the popup's touch-up handler does.
					gameScene.b((org.andengine.c.b_2)helpPopupSprite);helpPopupSprite.c(2);
					gameScene.b(elapsedTimer);gameScene.a((org.andengine.c.c.d)helpPopupSprite);
					gameScene.b((org.andengine.c.c.d)helpButton);
					gameScene.b((org.andengine.c.c.d)tile1);gameScene.b((org.andengine.c.c.d)tile2);
					gameScene.b((org.andengine.c.c.d)tile3);gameScene.b((org.andengine.c.c.d)tile4);
					gameScene.b((org.andengine.c.c.d)tile5);gameScene.b((org.andengine.c.c.d)tile6);
					gameScene.b((org.andengine.c.c.d)tile7);gameScene.b((org.andengine.c.c.d)tile8);
				}
				return true;
			}
		};

		// Countdown tile
		countdownTile=new Tile(10,10,
				toScreenX(designWidth/2-countdownWidth/2),
				toScreenY(designHeight/2-countdownHeight/2),
				toScreenX(countdownWidth),
				toScreenY(countdownHeight),
				countdownTexture, m()){
			// Returns true for every event and does nothing else.
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				return true;
			}
		};

		// tile1 is built at the screen coordinates of slot 0, its own slot. Its index is 0 and its
		// second argument is currentOrder[0]. The start sequence later sends it toward slot
		// currentOrder[0].
		tile1=new Tile(0,currentOrder[0],toScreenX(tileStartX[0]),toScreenY(tileStartY[0]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture1,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				// Once a tile holds its own slot, its handler returns false for every event, so a
				// settled tile cannot be picked up again.
				if(getCorrectSlot()==getCurrentSlot())return false;
				// Runs for every event, before the action type is checked. It passes the event's b
				// and c values minus half of w() and z().
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				// Touch down passes 1 to tile1.c and touch up passes 0. The tiles start at 0, and
				// gameScene.n() follows both calls.
				if(evt==MotionEvent.ACTION_DOWN){tile1.c(1);gameScene.n();}
				// Touch up resolves the drop through moveTileToSlot. The repositioning call
				// above runs for every action.
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=1;tile1.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile2 repeats tile1's handler with index 1, slot 1 coordinates and selectedTileNumber 2.
		tile2=new Tile(1,currentOrder[1],toScreenX(tileStartX[1]),toScreenY(tileStartY[1]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture2,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile2.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=2;tile2.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile3 uses index 2 and starts from slot 2's coordinates, (540,85) in design units.
		tile3=new Tile(2,currentOrder[2],toScreenX(tileStartX[2]),toScreenY(tileStartY[2]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture3,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile3.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=3;tile3.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile4 uses index 3, the rightmost slot of the top row at design (770,85).
		tile4=new Tile(3,currentOrder[3],toScreenX(tileStartX[3]),toScreenY(tileStartY[3]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture4,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile4.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=4;tile4.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile5 uses index 4 and starts at the bottom-left slot, design (70,355).
		tile5=new Tile(4,currentOrder[4],toScreenX(tileStartX[4]),toScreenY(tileStartY[4]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture5,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile5.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=5;tile5.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile6 uses index 5 and starts at design (300,355).
		tile6=new Tile(5,currentOrder[5],toScreenX(tileStartX[5]),toScreenY(tileStartY[5]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture6,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile6.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=6;tile6.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile7 uses index 6 and starts at design (540,355).
		tile7=new Tile(6,currentOrder[6],toScreenX(tileStartX[6]),toScreenY(tileStartY[6]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture7,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile7.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=7;tile7.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// tile8 uses index 7 and starts at design (770,355). Its listener in the start sequence
		// differs from the other seven because it also creates the game timer.
		tile8=new Tile(7,currentOrder[7],toScreenX(tileStartX[7]),toScreenY(tileStartY[7]),toScreenX(tileWidth),toScreenY(tileHeight),tileTexture8,m()){
			@Override public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(getCorrectSlot()==getCurrentSlot())return false;
				a(pTouchEvent.b()-w()/2,pTouchEvent.c()-z()/2);
				final int evt=pTouchEvent.e();
				if(evt==MotionEvent.ACTION_DOWN){tile8.c(1);gameScene.n();}
				if(evt==MotionEvent.ACTION_UP){selectedTileNumber=8;tile8.c(0);gameScene.n();moveTileToSlot(this);}
				return true;
			}
		};

		// ===== COUNTDOWN ANIMATION USING TILE =====
		countdownTile.a(new org.andengine.b.b.b.b(1,true,new org.andengine.b.b.b.a(){
			// The handler ticks once a second and repeats. stepIndex starts at -1, so the first
			// four ticks pass 0, 1, 2 and 3 to countdownTile.d. On the fifth tick stepIndex is
			// already 3 and the else branch runs.
			int stepIndex=-1;
			@Override public void a(org.andengine.b.b.b.b pTimerHandler){
				if(stepIndex<3){
					countdownTile.d(++stepIndex); // switch to next frame
				}else{
					// countdownTile is given to gameScene.c, and its own handler is passed to
					// countdownTile.b, after the four values have been shown.
					gameScene.c(countdownTile); // remove countdown
					countdownTile.b(pTimerHandler);
					// A 0.1-second handler starts the tile modifiers. It passes itself to
					// gameScene.b at the end of its first tick.
					gameScene.a(new org.andengine.b.b.b.b(0.1f,true,new org.andengine.b.b.b.a(){
						@Override public void a(org.andengine.b.b.b.b pTimerHandler){
							// Move each tile to its shuffled slot
							tile1.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[0],toScreenX(tileStartX[currentOrder[0]]),tileStartY[0],toScreenY(tileStartY[currentOrder[0]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										// The listener hands tile1.a_ and tile1.b the screen
										// coordinates of slot currentOrder[0]. With order1 on an
										// 800x480 screen, that is slot 1 at design (300,85):
										// 30000/1024=29 gives 232.0, and 8500/600=14 gives 67.2.
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile1.a_(toScreenX(tileStartX[currentOrder[0]]));tile1.b(toScreenY(tileStartY[currentOrder[0]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										// Through the crossed a and b callbacks, this tile's
										// listener passes 1 to its d when its b callback fires.
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile1.d(1);}
									})));
							// tile2's start and end values come from index 1 and slot
							// currentOrder[1], in the same pattern as tile1.
							tile2.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[1],toScreenX(tileStartX[currentOrder[1]]),tileStartY[1],toScreenY(tileStartY[currentOrder[1]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile2.a_(toScreenX(tileStartX[currentOrder[1]]));tile2.b(toScreenY(tileStartY[currentOrder[1]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile2.d(1);}
									})));
							tile3.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[2],toScreenX(tileStartX[currentOrder[2]]),tileStartY[2],toScreenY(tileStartY[currentOrder[2]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile3.a_(toScreenX(tileStartX[currentOrder[2]]));tile3.b(toScreenY(tileStartY[currentOrder[2]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile3.d(1);}
									})));
							// tile4 is sent to slot currentOrder[3]. With order1 that is slot 7,
							// at design (770,355).
							tile4.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[3],toScreenX(tileStartX[currentOrder[3]]),tileStartY[3],toScreenY(tileStartY[currentOrder[3]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile4.a_(toScreenX(tileStartX[currentOrder[3]]));tile4.b(toScreenY(tileStartY[currentOrder[3]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile4.d(1);}
									})));
							tile5.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[4],toScreenX(tileStartX[currentOrder[4]]),tileStartY[4],toScreenY(tileStartY[currentOrder[4]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile5.a_(toScreenX(tileStartX[currentOrder[4]]));tile5.b(toScreenY(tileStartY[currentOrder[4]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile5.d(1);}
									})));
							// tile6 is sent to slot currentOrder[5]. With order1 that is slot 2.
							tile6.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[5],toScreenX(tileStartX[currentOrder[5]]),tileStartY[5],toScreenY(tileStartY[currentOrder[5]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile6.a_(toScreenX(tileStartX[currentOrder[5]]));tile6.b(toScreenY(tileStartY[currentOrder[5]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile6.d(1);}
									})));
							tile7.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[6],toScreenX(tileStartX[currentOrder[6]]),tileStartY[6],toScreenY(tileStartY[currentOrder[6]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile7.a_(toScreenX(tileStartX[currentOrder[6]]));tile7.b(toScreenY(tileStartY[currentOrder[6]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile7.d(1);}
									})));
							// Every tile gets a modifier built with 0.5f, but only tile8's
							// listener starts the game. It creates elapsedTimer and makes the
							// first gameScene.a calls for the help button and the tiles.
							tile8.a(new org.andengine.c.a.f(new org.andengine.c.a.e(0.5f,tileStartX[7],toScreenX(tileStartX[currentOrder[7]]),tileStartY[7],toScreenY(tileStartY[currentOrder[7]]),
									new org.andengine.c.a.d.a(){@Override public void a(org.andengine.f.h.e p,Object o){b(p,(org.andengine.c.b_2)o);}
										public void a(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){tile8.a_(toScreenX(tileStartX[currentOrder[7]]));tile8.b(toScreenY(tileStartY[currentOrder[7]]));}
										@Override public void b(org.andengine.f.h.e p,Object o){a(p,(org.andengine.c.b_2)o);}
										public void b(org.andengine.f.h.e<org.andengine.c.b_2> p,org.andengine.c.b_2 c){
											// Start game timer after animation
											elapsedTimer=new org.andengine.b.b.b.b(1,true,
													new org.andengine.b.b.b.a(){
														@Override public void a(org.andengine.b.b.b.b pTimerHandler){
															// Each tick adds one second. The text is then
															// rebuilt as mm:ss: 75 seconds gives minutes 1 and
															// seconds 15, which shows as 01:15.
															elapsedSeconds++;
															int minutes=elapsedSeconds/60,seconds=elapsedSeconds%60;
															timerText.a(String.format("%02d",minutes)+":"+String.format("%02d",seconds));
														}
													});
											// elapsedTimer is created in the same listener that
											// first passes helpButton to gameScene.a. The help
											// button's calls on elapsedTimer come after this
											// point.
											gameScene.a(elapsedTimer);
											tile8.d(1);
											gameScene.a((org.andengine.c.c.d)helpButton);
											// The tiles are passed to gameScene.a only here, after
											// the start sequence. Before that, only their
											// constructors and gameScene.b calls have run.
											gameScene.a((org.andengine.c.c.d)tile1);gameScene.a((org.andengine.c.c.d)tile2);
											gameScene.a((org.andengine.c.c.d)tile3);gameScene.a((org.andengine.c.c.d)tile4);
											gameScene.a((org.andengine.c.c.d)tile5);gameScene.a((org.andengine.c.c.d)tile6);
											gameScene.a((org.andengine.c.c.d)tile7);gameScene.a((org.andengine.c.c.d)tile8);
											gameScene.c(true);
										}
									})));
							// The 0.1-second handler passes itself to gameScene.b, so the tile
							// modifiers are started only once.
							gameScene.b(pTimerHandler);
						}
					}));
				}
			}
		}));

		// Attaches the countdown first, then the help button, then tile1 to tile8.
		gameScene.b((org.andengine.c.b_2)countdownTile);
		gameScene.b((org.andengine.c.b_2)helpButton);
		gameScene.b((org.andengine.c.b_2)tile1);gameScene.b((org.andengine.c.b_2)tile2);
		gameScene.b((org.andengine.c.b_2)tile3);gameScene.b((org.andengine.c.b_2)tile4);
		gameScene.b((org.andengine.c.b_2)tile5);gameScene.b((org.andengine.c.b_2)tile6);
		gameScene.b((org.andengine.c.b_2)tile7);gameScene.b((org.andengine.c.b_2)tile8);

		// countdownTile gets 1 and every tile gets 0. These are the same values the tile touch
		// handlers pass on touch down and touch up.
		countdownTile.c(1);
		tile1.c(0);tile2.c(0);tile3.c(0);tile4.c(0);
		tile5.c(0);tile6.c(0);tile7.c(0);tile8.c(0);

		// gameScene.n() is called once after all the values above are set, as the tile handlers do
		// after each of their c calls.
		gameScene.n();
		return gameScene;
	}

	// Number of tiles (itself included) that the given tile overlaps
	public int countOverlappingTiles(Tile selectedTile){
		// Builds a fresh list of the eight tiles on every call. The result can range from 0 to 8.
		// moveTileToSlot refuses any count above 2.
		ArrayList<Tile> tiles = new ArrayList<Tile>();
		tiles.add(tile1);tiles.add(tile2);tiles.add(tile3);tiles.add(tile4);
		tiles.add(tile5);tiles.add(tile6);tiles.add(tile7);tiles.add(tile8);
		int count = 0;
		for (int i=0; i<8; i++){
			if (selectedTile.a(tiles.get(i))) count++;
		}
		return count;
	}
	/**
	 * A solved puzzle needs tile1 to tile8 in slots 0 to 7 exactly. The check reads slot numbers
	 * only, never positions. It is reached after every drop, including refused ones.
	 */
	public boolean isPuzzleSolved() {
		if (tile1.getCurrentSlot()==0 && tile2.getCurrentSlot()==1 && tile3.getCurrentSlot()==2 && tile4.getCurrentSlot()==3
				&& tile5.getCurrentSlot()==4 && tile6.getCurrentSlot()==5 && tile7.getCurrentSlot()==6 && tile8.getCurrentSlot()==7) {
			// elapsedTimer goes to gameScene.b first, so elapsedSeconds is fixed before
			// updateBestTime reads it.
			gameScene.b(elapsedTimer);
			// The best time is updated before the delay timer is created. By the time
			// showResultScene calls getBestTime, the stored value already accounts for this game.
			// For example, a 70-second solve over a stored 90 shows 01:10 on both lines.
			updateBestTime();
			// A one-second repeating handler. Its callback reaches showResultScene on the second
			// tick.
			resultDelayTimer = new org.andengine.b.b.b.b(1,
					true,new org.andengine.b.b.b.a() {
				public void a(org.andengine.b.b.b.b pTimerHandler) {
				resultDelayTicks ++;
				// resultDelayTicks is never reset within an instance, so the result scene appears on
				// the second one-second tick, about two seconds after the solve. A replay starts a
				// new activity, where the counter begins at 0 again.
				if(resultDelayTicks == 2){
					showResultScene();
					gameScene.b(resultDelayTimer);
				} }});
			// The delay timer goes to gameScene.a, the same call used for elapsedTimer when the
			// game starts.
			gameScene.a(resultDelayTimer);
			return true;
		}
		return false;
	}
	/**
	 * Builds the result scene on the camera from a(): a background, replay and exit buttons, and
	 * two label/value rows. It then passes the result scene to gameScene.a.
	 */
	private void showResultScene() {
		resultScene = new org.andengine.c.c.b.a_2(camera);
        resultScene.a(0, 0);
        
        // The result background is centred in design space: 512-325=187 and 300-200=100, for a
        // 650x400 image.
        a_2 bgRect = new a_2( 
        toScreenX(designWidth/2 - 325), 
        toScreenY(designHeight/2 - 200), 
        toScreenX(650), 
        toScreenY(400), 
        resultBgTexture, 
        m());
        resultScene.b((org.andengine.c.b_2)bgRect);
        
        // Replay sits at design (550,380) and exit at (350,380), both 132x55 and built with 11,
        // 11.
        replayButton = new Tile(11, 11, toScreenX(550), toScreenY(380), toScreenX(132), toScreenY(55), replayTexture, m()){
             @Override
                 public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
                         final int evt = pTouchEvent.e();
                         // Touch down passes 1 to replayButton.d, while both touch move and touch
                         // up pass 0.
                         if(evt == MotionEvent.ACTION_DOWN)    replayButton.d(1);
                         if(evt == MotionEvent.ACTION_MOVE)    replayButton.d(0);
                         if(evt == MotionEvent.ACTION_UP){replayButton.d(0);
                        	// Replay launches a fresh MyGame and finishes this one. Static fields
                        	// such as levelSequence, currentOrder and screenWidth carry into the
                        	// new instance within the same process. Instance fields such as
                        	// elapsedSeconds and resultDelayTicks start at 0.
   							startActivity(new Intent(MyGame.this, MyGame.class));
   						    finish(); }
                         return true; }}; 
        resultScene.b((org.andengine.c.b_2)replayButton);
        resultScene.a((org.andengine.c.c.d)replayButton);  
        
        // The exit button uses the same 1 and 0 pattern on d as replay, but on touch up it only
        // calls finish().
        exitButton = new Tile(11, 11, toScreenX(350), toScreenY(380), toScreenX(132), toScreenY(55), exitTexture, m()){
            @Override
                public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
                        final int evt = pTouchEvent.e();
                        if(evt == MotionEvent.ACTION_DOWN)    exitButton.d(1);
                        if(evt == MotionEvent.ACTION_MOVE)    exitButton.d(0);
                        if(evt == MotionEvent.ACTION_UP){exitButton.d(0);
                        finish(); 
                        }
                        return true; }}; 
       resultScene.b((org.andengine.c.b_2)exitButton);
      resultScene.a((org.andengine.c.c.d)exitButton); 
      
      // Uses the same mm:ss formatting as the running timer. For example, 125 seconds gives 02:05.
      // At 100 minutes or more, the minute field grows past two digits, so 6000 seconds shows as
      // 100:00.
      int minutes = elapsedSeconds / 60;
      int seconds = elapsedSeconds % 60;
      
      timeText = new b_2(toScreenX(600), toScreenY(250), font, "Time:0123456789", m()); 
      timeText.a(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
      resultScene.b(timeText);  
      
      // Labels go in a left column at design x=350 and values at x=600. The rows are y=250 for
      // this game's time and y=300 for the best time.
      yourTimeLabel = new b_2(toScreenX(350), toScreenY(250), font,	"Time:0123456789", m());
      yourTimeLabel.a("Your Time : ");
      yourTimeLabel.a(org.andengine.f.d.a.g);
      resultScene.b(yourTimeLabel);
      
      bestTimeLabel = new b_2(toScreenX(350), toScreenY(300), font,	"Time:0123456789", m());
      bestTimeLabel.a("Best Time : ");
      bestTimeLabel.a(org.andengine.f.d.a.g);
      resultScene.b(bestTimeLabel);
      
      // Reads the value that updateBestTime wrote, or the older record when this game was not
      // faster.
      int bestSeconds = bestTimeStore.getBestTime();
      int bMinutes = bestSeconds / 60;
      int bSecs = bestSeconds % 60;

      bestTimeText = new b_2(toScreenX(600), toScreenY(300), font,	"Time:0123456789", m());
      bestTimeText.a(String.format("%02d", bMinutes) + ":" + String.format("%02d", bSecs));
      resultScene.b(bestTimeText);

      resultScene.b(false);
	   
      gameScene.a(resultScene);
   }
	/**
	 * A stored best time of 0 counts as no record, so any elapsed time is saved. Otherwise only a
	 * strictly lower time replaces it. With a stored 95, an elapsed 80 is saved, while an elapsed
	 * 95 leaves 95 in place.
	 */
	public void updateBestTime(){
        int best = bestTimeStore.getBestTime();
        if(best == 0)
                bestTimeStore.setBestTime(elapsedSeconds);
        else if(elapsedSeconds < best)
                bestTimeStore.setBestTime(elapsedSeconds);
	}
}
