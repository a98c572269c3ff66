/* Stand-in for the game engine: a modifier, as its listeners see it. */
package org.anddev.andengine.g.a;

public interface e {
}
