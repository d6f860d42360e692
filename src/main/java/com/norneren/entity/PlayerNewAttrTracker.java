package com.norneren.entity;

import java.util.UUID;

/**
 * A contract for per-player extra state: a mint-candy cooldown tracked per villager UUID, and a
 * body temperature value.
 */
public interface PlayerNewAttrTracker {
    boolean isOnMintCandyCooldown(UUID villagerUuid, long currentTime, long cooldownDuration);
    void recordMintCandyInteraction(UUID villagerUuid, long currentTime);
    float getBodyTemp();
    void setBodyTemp(float temp);
}
