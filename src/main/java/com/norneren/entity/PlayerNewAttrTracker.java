package com.norneren.entity;

import java.util.UUID;

/**
 * Per-player data for the mint candy cooldown and for body temperature.
 */
public interface PlayerNewAttrTracker {
    boolean isOnMintCandyCooldown(UUID playerUuid, long currentTime, long cooldownDuration);
    void recordMintCandyInteraction(UUID playerUuid, long currentTime);
    float getBodyTemp();
    void setBodyTemp(float temp);
}
