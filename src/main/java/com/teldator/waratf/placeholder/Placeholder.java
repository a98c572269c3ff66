package com.teldator.waratf.placeholder;

/**
 * 
 *
 * Placeholder class.
 * 
 */
public final class Placeholder 
{
      
}
