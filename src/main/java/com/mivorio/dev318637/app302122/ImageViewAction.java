/*
 * Five named actions: center, move, zoom, layout and reset.
 */
package com.mivorio.dev318637.app302122;

public enum ImageViewAction {
	Center,
	
	Move,
	
	Zoom,
	
	Layout,
	
	Reset,
}
