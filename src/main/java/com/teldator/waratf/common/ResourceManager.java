/*
 * Holds one shared set of the game's image regions, fonts, music and sound handles in public
 * fields, reached through getInstance. loadResources fills them in one pass: screen backgrounds
 * and buttons, then gun, enemy and health images, then store and tutorial images, fonts, and audio
 * last. As it goes it raises loadProgress in steps up to 100. Before loadResources has run, every
 * field is null and loadProgress is 0, so callers must get the instance and run the load before
 * reading any field.
 */
package com.teldator.waratf.common;

import android.graphics.Color;

import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.c.d.b;
import org.anddev.andengine.opengl.c.d.c;
import org.loon.anddev.utils.d;
import org.loon.anddev.utils.f;

/**
 * 资源管理器 单例
 * 
 * 加载音乐，图片
 * 
 * @description 加载资源
 * 
 */
public final class ResourceManager {

	// ===========================================================
	// Fields
	// ===========================================================

	private static ResourceManager instance = null;

	// ///////////////////////////////////////////////////////////
	// Texture Region
	// ///////////////////////////////////////////////////////////

	public b levelSelect1;// 关卡选择
	public b levelSelect2;// 关卡选择
	public b levelSelect3;// 关卡选择
	public b levelSelect4;// 关卡选择
	public b levelSelect5;// 关卡选择
	public b levelSelect6;// 关卡选择
	public b levelSelectLock;// 关卡图片锁

	public b buttonMainMenu;// 主菜单

	/**
	 * Each c-typed field here and below is filled by the five-argument d.a overload in
	 * loadResources, and each b-typed field by the one- or three-argument overloads, so changing a
	 * field's type means changing its loading call to match.
	 */
	public c buttonStart;// 开始游戏
	public c buttonShop;// 商店
	public c buttonExit;// 退出游戏

	public b buttonContinue;// 继续
	public b buttonRestart; // 重启
	public b buttonLevel;// 关卡

	public b buttonBack; // 返回

	public c buttonPause; // 暂停

	public c readyToStart;// 游戏开始前

	public b startBg;// 启动界面背景
	public b loadingBg;// 加载界面背景
	public b successBg;// 成功界面背景
	public b failBg;// 失败界面背景

	public c levelStar1;
	public c levelStar2;
	public c levelStar3;
	public c levelStar4;
	public c levelStar5;
	public c levelStar6;

	public b gameBg1A;// 游戏界面背景
	public b levelSelectBg;// 关卡选择界面背景

	public b gameBg1B;// 游戏界面背景
	public b gameBg2A;// 游戏界面背景
	public b gameBg2B;// 游戏界面背景
	public b gameBg3A;// 游戏界面背景
	public b gameBg3B;// 游戏界面背景
	public b gameBg4A;// 游戏界面背景
	public b gameBg4B;// 游戏界面背景
	public b gameBg5A;// 游戏界面背景
	public b gameBg5B;// 游戏界面背景
	public b gameBg6A;// 游戏界面背景
	public b gameBg6B;// 游戏界面背景

	public b buttonSmallMenu;// 主菜单 小
	public b buttonSmallNext;// 开始下一步 小
	public b buttonSmallRestart;// 重新开始 小
	public b buttonSmallStore;// 游戏商店 小

	public b storeBg;// 商店背景
	public b storeButtonBuy;// 商店 购买按钮
	public b storeGoods1;// 商店 商品1
	public b storeGoods2;// 商店 商品2
	public b storeGoods3;// 商店 商品3
	public b storeGoods4;// 商店 商品4
	public b storeGoods5;// 商店 商品5
	public b tutorialBg;// 新手教程背景
	public b tutorialStart;// 新手教程 开始
	public b tutorialNext;// 新手教程 下一步

	public b tutorialExplain1;// 新手教程 说明1
	public b tutorialExplain2;// 新手教程 说明2
	public b tutorialExplain3;// 新手教程 说明3
	public b tutorialExplain4;// 新手教程 说明4
	public b tutorialExplain5;// 新手教程 说明5
	public b tutorialExplain6;// 新手教程 说明6

	public c buttonReload; // 更换子弹

	public c buttonChangeGun; // 换枪

	public c buttonSwitchSound;// 音乐开关

	public c gunHand;// 枪

	public b gunSight;// 枪瞄

	public b gunSightCenter;// 枪中心

	public c gunFire;// 枪 火

	public c enemyPerson;// 敌人1：人物 图片
	public c enemyList1;// 敌人2 图片
	public c enemyList2;// 敌人3 图片
	public c enemyList3;// 敌人4 图片
	public c enemyList4;// 敌人5 图片

	public c personB;// 人物b

	public c splashBlood;// 飞溅的血

	public c screenBlood; // 屏幕血迹

	public b hpFrame;// 体力值外框

	public c hpValue;// 体力值

	public b bulletFrame;// 子弹图片
	public b bulletReload;// 子弹装载图片

	public c changeGun1;// 换枪图片1
	public c changeGun2;// 换枪图片2
	public c changeGun3;// 换枪图片3
	public c changeGun4;// 换枪图片4
	public c changeGun5;// 换枪图片5

	// fonts
	public b fontEmpty;// 空字体
	public c font1;// 字库1
	/**
	 * The four a-typed font fields are filled by the d.a overload taking a name, a size and an
	 * android Color int.
	 */
	public a   neonFontBlack;// 字体
	public a 	neonFont16;
	public a 	neonFont21;
	public a 	neonFont30;
	// ///////////////////////////////////////////////////////////
	// Music and Sound FX
	// ///////////////////////////////////////////////////////////

	public org.loon.anddev.utils.c menuBgMusic;// 主菜单背景音乐

	public f deathSound;// 死亡声音
	public f buttonClickSound;// 按钮点击声音
	public f gunSound1;// 枪1 射击音
	public f gunSound2;// 枪2 射击音
	public f gunSound3;// 枪3 射击音
	public f gunSound4;// 枪4 射击音
	public f gunSound5;// 枪5 射击音
	public f gunReloadSound;// 枪 装载
	public f changeGunSound;// 换枪
	public org.loon.anddev.utils.c gunEnemySound;// 敌人 枪声

	public f gameStartSound;// 游戏开始
	public org.loon.anddev.utils.c gameSuccessSound;// 成功
	public org.loon.anddev.utils.c gameFailSound;// 失败
	public f coinsSound;// 得到钱

	public org.loon.anddev.utils.c hurtNormalSound;// 普通的疼声音
	public org.loon.anddev.utils.c hurtBreatheSound;// 濒死喘息声音

	/**
	 * Holds a percentage-style checkpoint that loadResources only moves through 10, 30, 60, 75, 90
	 * and 100; nothing here resets it to 0.
	 */
	public int loadProgress = 0;

	// ===========================================================
	// Constructors
	// ===========================================================

	private ResourceManager() {

	}

	/**
	 * Lazily creates the single instance on first call; the synchronized keyword keeps two threads
	 * from each building one, and the private constructor leaves this as the only way to get an
	 * instance.
	 */
	public static synchronized ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	/**
	 * Runs every load call in a fixed order with no guard against repeats, so a second call
	 * replaces each field with a fresh result and drops loadProgress from 100 back to 10 before it
	 * climbs again.
	 */
	public final void loadResources() {

		// ///////////////////////////////////////////////////////////
		// Texture Region
		// ///////////////////////////////////////////////////////////
		
		levelStar1 = d.a(128, 128,
				"level_star", 1, 4);
		// This call and the four after it repeat levelStar1's arguments exactly, so the six star
		// fields come from six separate calls with the same name and sizes.
		levelStar2 = d.a(128, 128,
				"level_star", 1, 4);
		levelStar3 = d.a(128, 128,
				"level_star", 1, 4);
		levelStar4 = d.a(128, 128,
				"level_star", 1, 4);
		levelStar5 = d.a(128, 128,
				"level_star", 1, 4);
		levelStar6 = d.a(128, 128,
				"level_star", 1, 4);
		
		loadingBg = d.a("loading_bg");
		startBg = d.a("start_bg");
		successBg = d.a("success_bg");
		failBg = d.a("fail_bg");

		readyToStart = d.a(128, 512,
				"ready_to_start", 1, 4);

		// Each level background is a pair: the A image uses the name-only overload, while the B
		// image passes 1024 by 512 before its name.
		gameBg1A = d.a("game_bg1_a");// 游戏界面背景

		gameBg1B = d.a(1024, 512, "game_bg1_b");// 游戏界面背景
		gameBg2A = d.a("game_bg2_a");// 游戏界面背景
		gameBg2B = d.a(1024, 512, "game_bg2_b");// 游戏界面背景
		gameBg3A = d.a("game_bg3_a");// 游戏界面背景
		gameBg3B = d.a(1024, 512, "game_bg3_b");// 游戏界面背景
		gameBg4A = d.a("game_bg4_a");// 游戏界面背景
		gameBg4B = d.a(1024, 512, "game_bg4_b");// 游戏界面背景
		gameBg5A = d.a("game_bg5_a");// 游戏界面背景
		gameBg5B = d.a(1024, 512, "game_bg5_b");// 游戏界面背景
		gameBg6A = d.a("game_bg6_a");// 游戏界面背景
		gameBg6B = d.a(1024, 512, "game_bg6_b");// 游戏界面背景
		
		// Progress checkpoints sit between groups of calls, so the value shows which group last
		// finished, not a count of loaded items.
		loadProgress = 10;
		
		levelSelectBg = d.a("level_select_bg");
		// levelSelect1 is the only level-select image given 256 by 256; the other five and the
		// lock image use 256 by 128.
		levelSelect1 = d.a(256, 256,
				"level_select_1");

		levelSelect2 = d.a(256, 128,
				"level_select_2");

		levelSelect3 = d.a(256, 128,
				"level_select_3");

		levelSelect4 = d.a(256, 128,
				"level_select_4");

		levelSelect5 = d.a(256, 128,
				"level_select_5");

		levelSelect6 = d.a(256, 128,
				"level_select_6");

		levelSelectLock = d.a(256, 128,
				"level_select_lock");

		buttonMainMenu = d.a(256, 64,
				"button_mainMenu");

		buttonStart = d.a(256, 64, "button_start",
				1, 1);

		// buttonShop passes 256 by 128, while buttonStart and buttonExit pass 256 by 64, with the
		// same trailing 1, 1.
		buttonShop = d.a(256, 128, "button_shop", 1,
				1);

		buttonExit = d.a(256, 64, "button_exit", 1,
				1);

		buttonContinue = d.a(256, 64,
				"button_continue");

		buttonRestart = d.a(256, 64,
				"button_restart");

		buttonLevel = d.a(256, 64, "button_level");

		buttonBack = d.a(128, 64, "button_back");

		buttonPause = d.a(64, 64, "button_pause", 1,
				1);

		buttonReload = d.a(128, 64,
				"button_reload", 1, 1);

		loadProgress = 30;
		
		buttonSmallMenu = d.a(64, 64,
				"button_small_menu");
		buttonSmallNext = d.a(64, 64,
				"button_small_next");
		buttonSmallRestart = d.a(64, 64,
				"button_small_restart");
		buttonSmallStore = d.a(64, 64,
				"button_small_store");

		// buttonSwitchSound is the only button whose trailing pair is 2, 1 instead of 1, 1.
		buttonSwitchSound = d.a(256, 64,
				"button_switch_sound", 2, 1);

		gunHand = d.a(1024, 256, "gun_hand",
				5, 1);

		gunSight = d.a(128, 128, "gun_sight");

		gunSightCenter = d.a(16, 16,
				"gun_sight_center");

		gunFire = d.a(256, 64, "gun_fire", 3, 1);

		// enemyPerson passes 10, 4 as its trailing pair, while the four enemyList images share
		// 1024 by 1024 with 5, 6.
		enemyPerson = d.a(1024, 1024,
				"enemyperson", 10, 4);

		enemyList1 = d.a(1024, 1024,
				"enemylist1", 5, 6);

		enemyList2 = d.a(1024, 1024,
				"enemylist2", 5, 6);

		enemyList3 = d.a(1024, 1024,
				"enemylist3", 5, 6);

		enemyList4 = d.a(1024, 1024,
				"enemylist4", 5, 6);

		personB = d.a(512, 128, "person_b", 4, 2);

		splashBlood = d.a(256, 64,
				"splash_blood", 4, 1);

		screenBlood = d.a(1024, 1024,
				"screen_blood", 2, 2);

		hpFrame = d.a(512, 128, "hp_frame");

		hpValue = d.a(256, 128, "hp_value", 1, 2);

		bulletFrame = d.a(64, 64, "bullet_frame");

		bulletReload = d.a(64, 64,
				"bullet_reload");
		
		loadProgress = 60;

		buttonChangeGun = d.a(64, 64,
				"button_changeGun", 1, 1);

		changeGun1 = d.a(128, 64, "changeGun1", 2, 1);

		changeGun2 = d.a(128, 64, "changeGun2", 2, 1);

		changeGun3 = d.a(128, 64, "changeGun3", 2, 1);

		changeGun4 = d.a(128, 64, "changeGun4", 2, 1);

		changeGun5 = d.a(128, 64, "changeGun5", 2, 1);

		storeBg = d.a("store_bg");
		storeButtonBuy = d.a(128, 64,
				"store_button_buy");
		storeGoods1 = d.a(256, 128,
				"store_goods1");
		storeGoods2 = d.a(256, 128,
				"store_goods2");
		storeGoods3 = d.a(256, 128,
				"store_goods3");
		storeGoods4 = d.a(256, 128,
				"store_goods4");
		storeGoods5 = d.a(256, 128,
				"store_goods5");
		
		loadProgress = 75;

		tutorialBg = d.a("tutorial_bg");
		tutorialStart = d.a(256, 128,
				"tutorial_start");
		tutorialNext = d.a(256, 128,
				"tutorial_next");
		// The tutorial explanations alternate widths: odd-numbered ones pass 512 by 64 and
		// even-numbered ones 256 by 64.
		tutorialExplain1 = d.a(512, 64,
				"tutorial_explain1");
		tutorialExplain2 = d.a(256, 64,
				"tutorial_explain2");
		tutorialExplain3 = d.a(512, 64,
				"tutorial_explain3");
		tutorialExplain4 = d.a(256, 64,
				"tutorial_explain4");
		tutorialExplain5 = d.a(512, 64,
				"tutorial_explain5");
		tutorialExplain6 = d.a(256, 64,
				"tutorial_explain6");

		fontEmpty = d.a(256, 64, "font_empty");
		
		font1 = d.a(256, 64, "font1", 10, 1);
		
		// neonFontBlack and neonFont30 share the name and size 30 and differ only in Color.BLACK
		// versus Color.WHITE.
		neonFontBlack = d.a("NeonFont", 30, Color.BLACK);
		neonFont16 = d.a("NeonFont", 16, Color.WHITE);
		neonFont21 = d.a("NeonFont", 21, Color.WHITE);
		neonFont30 = d.a("NeonFont", 30, Color.WHITE);
		

		// Audio takes the last ten points: everything above 90 is the music and sound loads below.
		loadProgress = 90;

		// menuBgMusic, gunEnemySound, both hurt sounds, gameSuccessSound and gameFailSound go
		// through d.b; every other sound goes through d.a.
		menuBgMusic = d.b("menuBg", "ogg");

		deathSound = d.a("death", "ogg");
		buttonClickSound = d.a("buttonClick", "ogg");
		gunSound1 = d.a("gun1", "ogg");
		gunSound2 = d.a("gun2", "ogg");
		gunSound3 = d.a("gun3", "ogg");
		gunSound4 = d.a("gun4", "ogg");
		gunSound5 = d.a("gun5", "ogg");
		changeGunSound = d.a("changeGun", "ogg");
		coinsSound = d.a("coins", "ogg");
		gunReloadSound = d
				.a("gunReload", "ogg");

		gunEnemySound = d.b("gunEnemy", "ogg");

		hurtNormalSound = d.b(
				"hurtNormal", "ogg");

		hurtBreatheSound = d.b(
				"hurtBreathe", "ogg");
		gameStartSound = d.a("gameStart", "ogg");
		gameSuccessSound = d.b(
				"gameSuccess", "ogg");
		gameFailSound = d.b("gameFail", "ogg");

		// Set only after the last call returns, so if any earlier call throws, loadProgress stays
		// at the last checkpoint reached and the fields after the failing call keep their previous
		// values.
		loadProgress = 100;
	}	
}
