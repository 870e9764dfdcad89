/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.f.h;

/** A modifier of items of type T. */
public interface e<T> {
}
