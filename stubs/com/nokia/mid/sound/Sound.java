/*
 * Stand-in for the Nokia UI API's Sound, which no package registry serves. It hands the WAV bytes
 * on to the host's javax.microedition.media.Manager and plays them there.
 */
package com.nokia.mid.sound;

import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Sound {

	public static final int SOUND_PLAYING = 0;
	public static final int SOUND_STOPPED = 1;

	private final byte[] data;
	private Player player;

	public Sound(byte[] data, int type) {
		this.data = data;
	}

	/** Plays the sound loops times; 0 loops it until stop(). Throws where the host cannot play. */
	public void play(int loops) {
		try {
			if (player == null) {
				player = Manager.createPlayer(new ByteArrayInputStream(data), "audio/x-wav");
			}
			player.setLoopCount(loops == 0 ? -1 : loops);
			player.start();
		} catch (Exception e) {
			throw new IllegalStateException("Sound cannot play: " + e);
		}
	}

	public void stop() {
		if (player != null) {
			try {
				player.stop();
			} catch (Exception e) {
				System.out.println("Sound cannot stop: " + e);
			}
		}
	}

	public int getState() {
		return player != null && player.getState() == Player.STARTED ? SOUND_PLAYING : SOUND_STOPPED;
	}
}
