/*
 * Shop entry for a gun costing 2000 coins with damage 5, owned when GameConfig.gun3Owned is set.
 * tryBuy charges the saved coin balance and, if it covers the price, persists the new balance and
 * store_gun3, then sets the in-memory flag and plays the coin sound.
 */
package com.teldator.waratf.game.shop;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;

public final class Gun3Item extends ShopItem 
{
	public static int price = 2000; 
	public static int damage4 = 5;
	public static int slot = 4;
	
    // ===========================================================
    // Constructors
    // ===========================================================
	
	/**
	 * Constructor.
	 *
	 * @param scene  the scene the buy button is registered with
	 */
	public Gun3Item(final org.anddev.andengine.d.c.b scene)
	{
	    super(price, damage4, ResourceManager.getInstance().storeGoods3, scene);
	}
	
    // ===========================================================
    // Methods
    // ===========================================================

	@Override
	public final boolean isOwned() 
	{
		return GameConfig.gun3Owned;
	}
	
	@Override
	public final boolean tryBuy() 
	{
		int now_coin = Preferences.getInstance().preferences.getInt("coin_count", 0);
		
		// The comparison is inclusive: exactly 2000 coins buys the gun and leaves a balance of 0.
		if (now_coin >= price)
		{
			   now_coin -= price;
			   Preferences.getInstance().editor.putInt("coin_count", now_coin);
			   Preferences.getInstance().editor.putBoolean("store_gun3", true);
			   Preferences.getInstance().editor.commit();
			   
			   // The flag is set only after the commit, so on this path the stored and in-memory
			   // ownership agree.
			   GameConfig.gun3Owned = true;
			   ResourceManager.getInstance().coinsSound.a();
			   
            return true;
		}
		
		// On a failed purchase, preferences, the flag and the sound are all left untouched.
		return false;
	}
}
