/*
 * Wraps one boolean flag, false until set, behind a getter and setter.
 */
package com.ralvoria.salam.data;

public class Trackable {
    private boolean isTrackable;

	public boolean isTrackable() {
		return isTrackable;
	}

	public void setTrackable(boolean trackable) {
		isTrackable = trackable;
	}
}
