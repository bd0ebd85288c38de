/*
 * Plays interface sounds through the platform's sound effects: each SoundId carries an
 * AudioManager effect constant, and playSound hands that constant to the audio service fetched
 * once in the constructor.
 */
package com.google.glass.sound;

import android.content.Context;
import android.media.AudioManager;

/**
 * Plays the interface sounds.
 */
public class SoundManager {

  /** The sounds. */
  public enum SoundId {
    /** A tap on the touch surface. */
    TAP(AudioManager.FX_KEY_CLICK);

    /**
     * The AudioManager effect constant passed to playSoundEffect.
     */
    final int effectType;

    SoundId(int effectType) {
      this.effectType = effectType;
    }
  }

  private final AudioManager audioManager;

  public SoundManager(Context context) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /** Plays {@code soundId} as a system sound effect. */
  public void playSound(SoundId soundId) {
    audioManager.playSoundEffect(soundId.effectType);
  }
}
