/*
 * Abstracts the vibration cues used by the trackpad: boundaryBuzz for edge hits and escapes, tick
 * for successful steps, and confirm. Vibrating maps them to one-shot pulses of 40, 8 and 20 ms at
 * one shared amplitude.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public interface TrackpadHaptics {
    void boundaryBuzz();

    void tick();

    void confirm();

    /**
     * Plays on the device vibrator. enabled is trackpad_haptics_enabled and strength is
     * vibration_strength (0-100, the share of full amplitude); off or 0 plays nothing.
     */
    public static final class Vibrating implements TrackpadHaptics {
        public final Vibrator vibrator;
        public final boolean enabled;
        public final int strength;

        public Vibrating(Context context, boolean enabled, int strength) {
            // getSystemService can give null; play then skips vibrating instead of failing.
            this.vibrator = (Vibrator) context.getSystemService(Vibrator.class);
            this.enabled = enabled;
            this.strength = strength;
        }

        private void play(long ms) {
            // Scales strength linearly to MAX_AMPLITUDE (255): strength 50 gives 12750 / 100 =
            // 127. Values over 100 are capped at 255, and negative ones give an amplitude of 0 or
            // less, so nothing plays.
            int amplitude = Math.min(VibrationEffect.MAX_AMPLITUDE, this.strength * VibrationEffect.MAX_AMPLITUDE / 100);
            if (this.enabled && amplitude > 0 && this.vibrator != null) {
                this.vibrator.vibrate(VibrationEffect.createOneShot(ms, amplitude));
            }
        }

        public final void boundaryBuzz() {
            play(40);
        }

        public final void tick() {
            play(8);
        }

        public final void confirm() {
            play(20);
        }
    }
}
