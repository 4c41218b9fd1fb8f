package io.github.gartano.gboardplus;

/**
 * TrackpadController calls only boundaryBuzz and tick.
 */
public interface TrackpadHaptics {
    void boundaryBuzz();

    void tick();

    void confirm();
}
