/*
 * Shows the level-complete screen. initScene places a background and four buttons on layer 0 and
 * registers each button as a touch area. onSpriteTouched compares the touched sprite with those
 * buttons to start a new game, open the main menu or open the shop, then stops the success sound.
 * showStars runs on a fresh instance before it is shown. It scores remaining health as one to
 * three stars, attaches a star sprite and saves the count, never replacing a higher stored count
 * with 1 or 2.
 */
package com.teldator.waratf.scene;

import com.teldator.waratf.common.GameConfig;
import com.teldator.waratf.common.GameData;
import com.teldator.waratf.common.Preferences;
import com.teldator.waratf.common.ResourceManager;

public final class LevelSelectScene extends BaseScene
{
	/** The restart button sprite. */
	private org.anddev.andengine.d.e.c restartButton;
	
	/** The next level button sprite. */
	private org.anddev.andengine.d.e.c nextLevelButton;
	
	/** The main menu button sprite. */
	private org.anddev.andengine.d.e.c mainMenuButton;
	
	/** The shop button sprite. */
	private org.anddev.andengine.d.e.c shopButton;
	
	/** The background sprite. */
	private org.anddev.andengine.d.e.c background;
	
	/** The star sprite. */
	private org.anddev.andengine.d.e.a starSprite;
	
	/**
	 * Builds only the background and the buttons and reads no game state. The stars come from
	 * showStars.
	 */
	@Override
	public final void initScene()
	{
		
		/* Background. */
		background = new org.anddev.andengine.d.e.c(0, 0, ResourceManager.getInstance().successBg);
		// The background is attached first, so the buttons attached after it are drawn on top.
		b(0).b(background);
		
		 /* The restart button. */
		restartButton = new org.anddev.andengine.d.e.c(116, 300, ResourceManager.getInstance().buttonSmallRestart);
		
		// Each button is both attached to layer 0 for drawing and registered as a touch area of
		// the scene. The other three buttons repeat this pair of calls.
		b(0).b(restartButton);
		b((org.anddev.andengine.d.c.b.c) restartButton);
		
		 /* The next level button. */
		nextLevelButton = new org.anddev.andengine.d.e.c(284, 300, ResourceManager.getInstance().buttonSmallNext);
		
		// All buttons share y 300 and sit 168 apart in x: 116, 284, 452 and 620.
		b(0).b(nextLevelButton);
		b((org.anddev.andengine.d.c.b.c) nextLevelButton);
		
		 /* The main menu button. */
		mainMenuButton = new org.anddev.andengine.d.e.c(452, 300, ResourceManager.getInstance().buttonSmallMenu);
		
		b(0).b(mainMenuButton);
		b((org.anddev.andengine.d.c.b.c) mainMenuButton);
		
		 /* The shop button. */
		shopButton = new org.anddev.andengine.d.e.c(620, 300, ResourceManager.getInstance().buttonSmallStore);
		
		b(0).b(shopButton);
		b((org.anddev.andengine.d.c.b.c) shopButton);
	}

	/**
	 * The click sound and the success-sound stop run for every touch, including one that matches
	 * none of the buttons. The cast requires the touched area to be this sprite type.
	 */
	@Override
	public final void onSpriteTouched(final org.anddev.andengine.d.c.b.c touchedSprite) 
	{
		
		 /* Play click sound. */
		ResourceManager.getInstance().buttonClickSound.a();
		
		 /* Checks which button was pressed. */
		org.anddev.andengine.d.e.c pressedButton = (org.anddev.andengine.d.e.c) touchedSprite;
		
		// restartButton and nextLevelButton both start a new GameScene. They differ only in the
		// currentLevel step below.
		if (pressedButton.a(restartButton))
		{
			// Below 6, currentLevel is stepped back by one before the game starts. At 6 it is left
			// unchanged, and GameScene never raises it past 6.
			if (GameConfig.currentLevel < 6)
			{
				// Example: winning level 3 left currentLevel at 4, and this step brings it back to
				// 3 so the same level is played again.
				GameConfig.currentLevel--;
			}
			
			// A new GameScene instance is built on each press. Only static values such as
			// GameConfig.currentLevel carry over from the finished game.
			org.loon.anddev.utils.a.a().a(new GameScene());
		}
		else if (pressedButton.a(nextLevelButton))
		{
			// currentLevel is left as the win set it: one above the level just played, or still 6
			// after level 6.
			org.loon.anddev.utils.a.a().a(new GameScene());
		}
		else if (pressedButton.a(mainMenuButton))
		{
			org.loon.anddev.utils.a.a().a(new MainMenuScene());
		}
		else if (pressedButton.a(shopButton))
		{
			org.loon.anddev.utils.a.a().a(new ShopScene());
		}
		
		 /* Stops the success sound. */
		ResourceManager.getInstance().gameSuccessSound.d();
	}
	
	/**
	 * Scores the finished level from remaining health against per-level thresholds and keeps the
	 * best result under "star_count1_" plus the level number. It must be called while
	 * GameConfig.currentLevel still holds the level just played.
	 */
	public void showStars(GameData state)
	{
		int mHealth = state.getHealth();
		starSprite = new org.anddev.andengine.d.e.a(348, 223, ResourceManager.getInstance().levelStar1);

		// Saved counts for all six levels are read, but only the one matching currentLevel is used.
		int stars1 = Preferences.getInstance().preferences.getInt("star_count1_1", 0);
	    int stars2 = Preferences.getInstance().preferences.getInt("star_count1_2", 0);
	    int stars3 = Preferences.getInstance().preferences.getInt("star_count1_3", 0);
	    int stars4 = Preferences.getInstance().preferences.getInt("star_count1_4", 0);
	    int stars5 = Preferences.getInstance().preferences.getInt("star_count1_5", 0);
	    int stars6 = Preferences.getInstance().preferences.getInt("star_count1_6", 0);
		
	    // Each case uses its own health thresholds. Three stars start at 110, 90, 80, 70, 55 and
	    // 40 for levels 1 to 6, two stars at 90, 60, 50, 40, 35 and 20, and any positive health
	    // below that earns one star.
	    switch(GameConfig.currentLevel) {
		    case 1:
			    	// Three stars are written without checking stars1, because no saved count from
			    	// these branches is higher than 3.
			    	if (mHealth >= 110) 
			    	{
			    		// 3 stars
			    		Preferences.getInstance().editor.putInt("star_count1_1", 3);
			    		starSprite.c(3);
	            b(0).b(starSprite);
			    	} 
			    	else if ((mHealth < 110) && (mHealth >= 90)) 
			    	{
			    		// 2 stars
			    		if (stars1 > 2) 
			    		{
			    			// A stored 3 is kept: this run shows 2 stars but writes nothing.
			    			starSprite.c(2);
	                b(0).b(starSprite);
	                // This break leaves the switch before the commit below. No star count was
	                // queued on this path.
	                break;
			    		} 
			    		else 
			    		{
				    			// Example: health 95 with a stored 1 raises the saved count to 2.
				    			Preferences.getInstance().editor.putInt("star_count1_1", 2);
				    			starSprite.c(2);
	                b(0).b(starSprite);
			    		}
			    	} 
			    	else if (mHealth < 90 && mHealth > 0)
			    	{
			    		// Example: health 50 with a stored 2 shows one star and leaves the 2 in
			    		// place.
			    		if (stars1 > 1) 
			    		{
			    			starSprite.c(1);
	                b(0).b(starSprite);
	                break;
			    		} 
			    		else 
			    		{
				    			Preferences.getInstance().editor.putInt("star_count1_1", 1);
				    			starSprite.c(1);
	                b(0).b(starSprite);
			    		}
			    	}
			    	
            // Writes whatever star count this case queued. Health of 0 or less matches no branch,
            // so no sprite is attached and nothing is queued.
            Preferences.getInstance().editor.commit();
		    	
		    	break;
		    case 2:
		    	// Level 2 example: health 75 falls in the 60 to 89 band and earns 2 stars.
		    	if (mHealth >= 90) 
		    	{
		    		// 3 stars
		    		Preferences.getInstance().editor.putInt("star_count1_2", 3);
		    		starSprite.c(3);
		    		b(0).b(starSprite);
		    	} 
		    	else if ((mHealth < 90) && (mHealth >= 60))
		    	{
		    		// 2 stars
		    		if (stars2 > 2)
		    		{
		    			starSprite.c(2);
			    		b(0).b(starSprite);
			    		break;
		    		} 
		    		else 
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_2", 2);
		    			starSprite.c(2);
			    		b(0).b(starSprite);
		    		}
		    	}
		    	else if (mHealth < 60 && mHealth > 0)
		    	{
		    		if (stars2 > 1) 
		    		{
		    			starSprite.c(1);
			    		b(0).b(starSprite);
			    		break;
		    		} 
		    		else 
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_2", 1);
		    			starSprite.c(1);
			    		b(0).b(starSprite);
		    		}
		    	}
		    	
		    	Preferences.getInstance().editor.commit();
		    	break;
		    case 3:
		    	// Health of exactly 50 still earns 2 stars on level 3, because each middle band
		    	// includes its lower bound.
		    	if (mHealth >= 80) 
		    	{
			   		// 3 stars
			   		Preferences.getInstance().editor.putInt("star_count1_3", 3);
			   		starSprite.c(3);
		    		b(0).b(starSprite);
		    	} 
		    	else if ((mHealth < 80) && (mHealth >= 50)) 
		    	{
		    		// 2 stars
		    		if (stars3 > 2) 
		    		{
		    			starSprite.c(2);
			    		b(0).b(starSprite);
			    		break;
		    		} 
		    		else
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_3", 2);
			    		starSprite.c(2);							
			    		b(0).b(starSprite);
		    		}
		    	} 
		    	else if (mHealth < 50 && mHealth > 0) 
		    	{
		    		if (stars3 > 1) 
		    		{
		    			starSprite.c(1);
			    		b(0).b(starSprite);
			    		break;
		    		} 
		    		else 
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_3", 1);
		    			starSprite.c(1);
			    		b(0).b(starSprite);
		    		}
		    	}
		    	
		    	Preferences.getInstance().editor.commit();
		    	break;
		    case 4:
		    	// Level 4 example: health 70 earns 3 stars, 40 earns 2 and 39 earns 1.
		    	if (mHealth >= 70) 
		    	{
			   		// 3 stars
			   		Preferences.getInstance().editor.putInt("star_count1_4", 3);
			   		starSprite.c(3);
		    		b(0).b(starSprite);
		    	}
		    	else if ((mHealth < 70) && (mHealth >= 40)) 
		    	{
		    		// 2 stars
		    		if (stars4 > 2) 
		    		{
		    			starSprite.c(2);
		    		  b(0).b(starSprite);
		    		  break;
		    		} 
		    		else 
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_4", 2);
		    			starSprite.c(2);								
		    		  b(0).b(starSprite);
		    		}
		    	} 
		    	else if (mHealth < 40 && mHealth > 0) 
		    	{
		    		if (stars4 > 1) 
		    		{
		    			starSprite.c(1);
		    			b(0).b(starSprite);
		    			break;
		    		} 
		    		else
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_4", 1);
		    			starSprite.c(1);
		    		  b(0).b(starSprite);
		    		}
		    	}
		    	
		    	Preferences.getInstance().editor.commit();
		    	
		    	break;
		    case 5:
		    	// Health 35 earns 2 stars here but only 1 on level 2, where the middle band starts
		    	// at 60.
		    	if (mHealth >= 55) 
		    	{
			   		// 3 stars
			   		Preferences.getInstance().editor.putInt("star_count1_5", 3);
			   		starSprite.c(3);
		    		b(0).b(starSprite);
		    	}
		    	else if ((mHealth < 55) && (mHealth >= 35)) 
		    	{
		    		// 2 stars
		    		if (stars5 > 2) 
		    		{
		    			starSprite.c(2);
		    		  b(0).b(starSprite);
		    		  break;
		    		} 
		    		else 
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_5", 2);
		    			starSprite.c(2);								
		    		  b(0).b(starSprite);
		    		}
		    	} 
		    	else if (mHealth < 35 && mHealth > 0) 
		    	{
		    		if (stars5 > 1) 
		    		{
		    			starSprite.c(1);
		    			b(0).b(starSprite);
		    			break;
		    		} 
		    		else
		    		{
		    			Preferences.getInstance().editor.putInt("star_count1_5", 1);
		    			starSprite.c(1);
		    		  b(0).b(starSprite);
		    		}
		    	}
		    	
		    	Preferences.getInstance().editor.commit();
		    	
		    	break;
		    case 6:
	    		// Level 6 has the lowest thresholds: health 20 already earns 2 stars.
	    		if (mHealth >= 40) 
				   	{
					   		// 3 stars
					   		Preferences.getInstance().editor.putInt("star_count1_6", 3);
					   		starSprite.c(3);
			    		b(0).b(starSprite);
				   	}
			    	else if ((mHealth < 40) && (mHealth >= 20)) 
				    	{
				    		// 2 stars
				    		if (stars6 > 2) 
					    	{
				    			starSprite.c(2);
				    		  b(0).b(starSprite);
				    		  break;
					    	} 
				    		else 
					    	{
					    			Preferences.getInstance().editor.putInt("star_count1_6", 2);
					    			starSprite.c(2);								
				    		  b(0).b(starSprite);
					    	}
				    	} 
			    	else if (mHealth < 20 && mHealth > 0) 
				    	{
				    		if (stars6 > 1) 
					    	{
				    			starSprite.c(1);
				    			b(0).b(starSprite);
				    			break;
					    	} 
				    		else
					    	{
					    			Preferences.getInstance().editor.putInt("star_count1_6", 1);
					    			starSprite.c(1);
				    		  b(0).b(starSprite);
					    	}
				    	}
				 
			    	Preferences.getInstance().editor.commit();
				   	
				break;
		    // A currentLevel outside 1..6 shows no star and writes nothing.
		    default:
		    break;
	    }
	}
}
