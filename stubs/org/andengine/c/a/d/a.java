/* Stand-in for the game engine (see README): no engine is served under these names. */
package org.andengine.c.a.d;

/** Hears a modifier: a(...) when it starts, b(...) when it ends. */
public interface a<T> {

	void a(org.andengine.f.h.e<T> modifier, T item);

	void b(org.andengine.f.h.e<T> modifier, T item);
}
