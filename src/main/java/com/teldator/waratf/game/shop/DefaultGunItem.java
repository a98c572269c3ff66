/*
 * Shop entry for the starting gun, passing price 0, damage 10 and the storeGoods1 texture to
 * ShopItem. Because isOwned returns true and the price is 0, ShopItem.buildButton adds neither a
 * price label nor a buy button for it.
 */
package com.teldator.waratf.game.shop;

import com.teldator.waratf.common.ResourceManager;

public final class DefaultGunItem extends ShopItem 
{
	public static int price = 0;
	public static int damage2 = 10;
	public static int slot = 1;
	
    // ===========================================================
    // Constructors
    // ===========================================================
	
	/**
	 * Constructor.
	 *
	 * @param scene  the scene the buy button is registered with
	 */
	public DefaultGunItem(final org.anddev.andengine.d.c.b scene)
	{
	    super(price, damage2, ResourceManager.getInstance().storeGoods1, scene);
	}
	
    // ===========================================================
    // Methods
    // ===========================================================
	
	@Override
	public final boolean isOwned() 
	{
		return true;
	}
	
	@Override
	public final boolean tryBuy() 
	{
		// Succeeds without reading or changing coins or preferences, so the starting gun never
		// costs anything.
		return true;
	}
}
