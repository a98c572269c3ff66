package com.teldator.waratf.game.screens;

/**
 * 
 *
 * Placeholder class.
 * 
 */
public final class EmptyScreen {

}
