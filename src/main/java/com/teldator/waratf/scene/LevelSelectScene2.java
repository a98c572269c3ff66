/*
 * Level-select screen laid out as a grid. The constructor sets 2 rows, 3 columns and the top and
 * bottom margins. a() then draws the background and footer, splits the space left by margins and
 * padding into equal cells, and centres an itemSize tile in each. Each of the first six cells gets
 * a level texture, a star sprite fed the saved star count, and either a lock sprite or a touch
 * registration, depending on GameConfig.levelUnlock.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.l;
import org.anddev.andengine.f.a.a_2;

public final class LevelSelectScene2 extends org.loon.anddev.utils.e implements org.anddev.andengine.f.a.b.b.a {
	/**
	 * Written by LevelItemSprite on touch; -1 means no level is pending.
	 */
	int			selectedLevel		= -1;

	protected float		itemSize			= 0.0F;
	public float		defaultItemSize		= 140.0F;
	private int			rows				= 1;
	private int			columns				= 1;
	private float		leftMargin			= 0.0F;
	private float		rightMargin			= 0.0F;
	private float		topMargin			= 0.0F;
	private float		bottomMargin		= 0.0F;
	private float		horizontalPadding	= 10.0F;
	private float		verticalPadding		= 10.0F;
	private float		screenWidth			= GameConfig.screenWidth;
	private float		screenHeight		= GameConfig.screenHeight;
	private org.anddev.andengine.d.e.c			backgroundSprite;
	private org.anddev.andengine.d.e.c			footerSprite;
	private static LevelSelectScene2	instance	= null;
	private org.anddev.andengine.f.a.b.b	touchHandler;

	public LevelSelectScene2() {
		super();

		// Copied once here, and a() runs later in this constructor, so changing defaultItemSize
		// afterwards does not resize the tiles.
		this.itemSize = this.defaultItemSize;
		// 2 by 3 gives six cells, matching the six switch cases below; any cell past the sixth
		// would get nothing because of the levelNum <= 6 check.
		this.rows = 2;
		this.columns = 3;
		this.leftMargin = 0.0F;
		this.rightMargin = 0.0F;
		this.topMargin = 75.0F;
		this.bottomMargin = 75.0F;
		a();
	}
	
	@Override
	public void a() {
		backgroundSprite = new org.anddev.andengine.d.e.c(
				0.0F,
				0.0F,
				ResourceManager.getInstance().levelSelectBg);

		b(org.loon.anddev.utils.e.y).b(
				backgroundSprite);

		footerSprite = new org.anddev.andengine.d.e.c(0.0F, 430.0F, 
				ResourceManager.getInstance().buttonBack);
		b(org.loon.anddev.utils.e.y).b(footerSprite);
		// The footer is both added to layer y and registered through b(...), the same call used
		// for unlocked tiles.
		b((org.anddev.andengine.d.c.b.c) this.footerSprite);

		this.touchHandler = new org.anddev.andengine.f.a.b.b(this);
		this.touchHandler.a();
		a((org.anddev.andengine.d.c.b.b_2) this);

		r();

		s();

		o();

		// Example with a hypothetical 800 by 480 screen: areaWidth = 800 - 20 = 780, cellWidth =
		// 260, startXOffset = (260 - 140) / 2 = 60, currentX = 10 + 60 = 70; areaHeight = 480 -
		// 150 - 20 = 310, cellHeight = 155, startYOffset = 7.5, currentY = 75 + 10 + 7.5 = 92.5.
		float areaWidth = this.screenWidth - this.leftMargin
				- this.rightMargin - this.horizontalPadding * 2.0F;
		float areaHeight = this.screenHeight - this.topMargin
				- this.bottomMargin - this.verticalPadding * 2.0F;
		float cellWidth = areaWidth / this.columns;
		float cellHeight = areaHeight / this.rows;
		float startXOffset = (cellWidth - this.itemSize) / 2.0F;
		float startYOffset = (cellHeight - this.itemSize) / 2.0F;
		float currentX = this.leftMargin + this.horizontalPadding
				+ startXOffset;
		float currentY = this.topMargin + this.verticalPadding
				+ startYOffset;

		int itemIndex = 0;
		for (int row = 0; row < this.rows; row++) {
			for (int col = 0; col < this.columns; col++) {
				// Incremented before use, so numbering starts at 1 and runs row by row: the top
				// row holds 1 to 3 and the second row 4 to 6. In the example above, level 6 sits
				// at (590, 247.5).
				itemIndex++;

				float xPos = currentX + col * cellWidth;
				float yPos = currentY + row * cellHeight;

				int levelNum = itemIndex;

				if (levelNum <= 6) {
					org.anddev.andengine.opengl.c.d.b texture;
					org.anddev.andengine.opengl.c.d.c starTex;
					int starCount;

					switch (levelNum) {
					// default shares case 1 so that texture, starTex and starCount are definitely
					// assigned for the compiler; levelNum is 1 to 6 here, so default never takes
					// effect.
					default:
					case 1:
						texture = ResourceManager.getInstance().levelSelect1;
						starTex = ResourceManager.getInstance().levelStar1;
						// A level with no saved key reads 0 stars.
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_1", 0);
						break;
					case 2:
						texture = ResourceManager.getInstance().levelSelect2;
						starTex = ResourceManager.getInstance().levelStar2;
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_2", 0);
						break;
					case 3:
						texture = ResourceManager.getInstance().levelSelect3;
						starTex = ResourceManager.getInstance().levelStar3;
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_3", 0);
						break;
					case 4:
						texture = ResourceManager.getInstance().levelSelect4;
						starTex = ResourceManager.getInstance().levelStar4;
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_4", 0);
						break;
					case 5:
						texture = ResourceManager.getInstance().levelSelect5;
						starTex = ResourceManager.getInstance().levelStar5;
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_5", 0);
						break;
					case 6:
						texture = ResourceManager.getInstance().levelSelect6;
						starTex = ResourceManager.getInstance().levelStar6;
						starCount = Preferences.getInstance().preferences
								.getInt("star_count1_6", 0);
						break;
					}

					// The star sprite sits 38 right of and 105 below the tile's top-left corner.
					org.anddev.andengine.d.e.a starSpr = new org.anddev.andengine.d.e.a(38.0F + xPos, 105.0F + yPos,
							starTex);
					starSpr.c(starCount);
					b(org.loon.anddev.utils.e.F).b(starSpr);

					// Passes a 0-based index; LevelItemSprite adds 1 back before starting the
					// level.
					LevelItemSprite item = new LevelItemSprite(
							this, xPos, yPos, texture, levelNum - 1);

					b(org.loon.anddev.utils.e.F).b(item);

					// locked levels get a lock overlay and no touch area
					if (levelNum > GameConfig.levelUnlock) {
						// Example: with levelUnlock 2, levels 3 to 6 get this lock sprite at the
						// tile's own position.
						org.anddev.andengine.d.e.c lockSpr = new org.anddev.andengine.d.e.c(xPos,
								yPos, 
								ResourceManager
										.getInstance().levelSelectLock, (byte) 0);

						b(org.loon.anddev.utils.e.F).b(lockSpr);
					} else {
						b((org.anddev.andengine.d.c.b.c) item);
					}
				}
			}
		}
	}

	/**
	 * Stores the 1-based level in GameConfig.currentLevel. It then opens GameScene once runCount is
	 * above 1, and IntroScene before that. runCount goes up each time Play is pressed in
	 * MainMenuScene. Always returns true.
	 */
	public static boolean startLevel(int level) {
		GameConfig.currentLevel = level;
		if (GameConfig.runCount > 1) {
			org.loon.anddev.utils.a.a().a(new GameScene());
		} else {
			org.loon.anddev.utils.a.a().a(new IntroScene());
		}
		ResourceManager.getInstance().buttonClickSound.a();
		ResourceManager.getInstance().menuBgMusic.d();
		return true;
	}

	@Override
	public void a(org.anddev.andengine.d.c.b.c sprite) {
		// Every registered sprite that arrives here gets the same a(0, 1, 0), l and click sound;
		// only the footer leads to another scene.
		final org.anddev.andengine.d.e.c spriteCast = (org.anddev.andengine.d.e.c) sprite;

		spriteCast.a(0.0F, 1.0F, 0.0F); 
		
		spriteCast.a(new l(new org.anddev.andengine.d.a.f.a() {

			@Override 
			public void a(Object pData) {
			}

			@Override
			public void a(org.anddev.andengine.g.a.e pModifier, Object pItem) {
				spriteCast.a(1.0F, 1.0F, 1.0F); 
				if (spriteCast.a(footerSprite)) {
					org.loon.anddev.utils.a.a().a(new MainMenuScene());
				}
				ResourceManager.getInstance().buttonClickSound.a();
			}
		}, new k(0.1F, 1.0F, 1.3F), new k(0.1F, 1.3F, 1.0F)));
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public void a(a_2 event) {
	}

	@Override
	public void c(a_2 event) {
	}

	@Override
	public void a_(a_2 event) {
	}
	
}
