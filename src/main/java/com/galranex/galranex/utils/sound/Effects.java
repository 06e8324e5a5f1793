/*
 * Process-wide singleton around one SoundPool that plays short effects chosen by the SOUND_
 * constants. init must run first to create the pool; before that, play calls fail inside their try
 * blocks and are silently ignored. releaseSound frees the pool and immediately calls init again,
 * so the singleton stays usable afterwards.
 */
package com.galranex.galranex.utils.sound;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Effects {
    private static final Effects INSTANCE = new Effects();

    public static Effects getInstance() {
        return INSTANCE;
    }

    private Effects() {

    }

    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundPoolMap;
    public static final int SOUND_BTN = 1;
    public static final int SOUND_COIN = 2;
    public static final int SOUND_TIMER = 3;
    public static final int SOUND_TIMEUP = 4;

    public void init() {
        try {
            if (soundPool == null) {
                // The pool is created only once, with up to 20 simultaneous streams on the music
                // stream; later init calls keep it but replace the map.
                soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
            }
            soundPoolMap = new HashMap<>();
        } catch (Throwable e) {

        }
    }

    public void playBtnSound() {
        try {
            // The constant is passed as the sample ID, with full left and right volume, priority
            // 1, no loop and normal rate; it sounds only if a sample with that ID is loaded in
            // this pool.
            soundPool.play(SOUND_BTN, 1, 1, 1, 0, 1);
        } catch (Throwable e) {

        }
    }

    public void playCoinSound() {
        try {
            soundPool.play(SOUND_COIN, 1, 1, 1, 0, 1);
        } catch (Throwable e) {

        }
    }

    public void playTimerSound() {
        try {
            soundPool.play(SOUND_TIMER, 1, 1, 1, 0, 1);
        } catch (Throwable e) {

        }
    }
    public void playTimerUpSound() {
        try {
            soundPool.play(SOUND_TIMEUP, 1, 1, 1, 0, 1);
        } catch (Throwable e) {

        }
    }

    public void pauseRemoveSound() {
        try {
            // Pauses all streams playing in this pool; a null pool before init is caught and
            // ignored.
            soundPool.autoPause();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing if the pool was never created; otherwise it releases it, clears the map and
     * rebuilds an empty pool through init.
     */
    public void releaseSound() {
        try {
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
                soundPoolMap.clear();
                init();
            }
        } catch (Throwable e) {

        }

    }

}
