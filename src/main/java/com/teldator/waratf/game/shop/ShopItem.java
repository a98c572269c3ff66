package com.teldator.waratf.game.shop;

import com.teldator.waratf.common.ResourceManager;
import com.teldator.waratf.scene.ShopScene;

import org.anddev.andengine.f.a.a_2;

/**
 * Base for shop entries. Subclasses decide ownership and buying. This class builds the shared card
 * with the price label, the damage label and the optional buy button.
 */
public abstract class ShopItem
{
	/** The buy button sprite. */
	private org.anddev.andengine.d.e.c button;

	/** The item price. */
	private int price;
	
	/** The item damage. */
	private int damage;
	
	/** The item texture. */
	private org.anddev.andengine.opengl.c.d.b texture;
	
	/** The scene the buy button is registered with. */
	private org.anddev.andengine.d.c.b scene;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	/**
	 * Constructor.
	 *
	 * @param price    the item price
	 * @param damage   the item damage
	 * @param texture  the item texture
	 * @param scene    the scene the buy button is registered with
	 */
	public ShopItem(final int price, final int damage, final org.anddev.andengine.opengl.c.d.b texture, final org.anddev.andengine.d.c.b scene)
	{
		this.price = price;
		this.damage = damage;
		this.texture = texture;
		this.scene = scene;
	}

	public abstract boolean isOwned();

	/**
	 * Tries to buy the item with the stored coins.
	 *
	 * @return buy status
	 */
	public abstract boolean tryBuy();
	
	// ===========================================================
	// Methods
	// ===========================================================
	
	/**
	 * Builds the sprite for a shop item, with a buy button if the item is not owned.
	 * 
	 * @return  the item sprite
	 */
	public final org.anddev.andengine.d.e.c buildButton()
	{
		final org.anddev.andengine.d.e.c item = new org.anddev.andengine.d.e.c(0, 0, texture);
		// The price text is created for every item but attached only when price is above 0, so a
		// free item shows no price.
		final org.anddev.andengine.d.f.a itemPrice = new org.anddev.andengine.d.f.a(25, 0, ResourceManager.getInstance().neonFont21, price + "", 6);
		final org.anddev.andengine.d.f.a itemDamage = new org.anddev.andengine.d.f.a(23, 72, ResourceManager.getInstance().neonFont16, damage + "", 3);
		
		if (price > 0)
		{
			item.b(itemPrice);
		}
		
		item.b(itemDamage);
		
		// isOwned() is read only at build time. An item bought later loses its button only through
		// removeButton().
		if (!isOwned())
		{
			button = new org.anddev.andengine.d.e.c(90, 115, ResourceManager.getInstance().storeButtonBuy) {
				
				@Override
		  		public final boolean a(a_2 data)
			    {
			    	if (data.f())
			    	{
			    		// tryBuy and the coin refresh run only when f() holds. The handler returns
			    		// false whether or not the purchase succeeded.
			    		if (tryBuy())
			    		{
			    			removeButton();
			    			
			    			 // refresh the coin count.
			    			ShopScene.getInstance().refreshCoinCount();
			    		}
			    	}
			    	
			    	return false;
			    }
			};
			
			item.b(button);
			
	    	scene.b((org.anddev.andengine.d.c.b.c) button);
		}
		
		return item;
	}

	/**
	 * Removes the button.
	 */
	public final void removeButton() 
	{
		// button is assigned only for items not owned at build time, so it can still be null here.
		if (button != null)
			button.k();
	}
}
