/*
 * Three-way choice of no edge, the left side or the right side.
 */
package com.mivorio.dev318637.app302122;

enum EdgeSide
{
	NONE, LEFT, RIGHT
}
