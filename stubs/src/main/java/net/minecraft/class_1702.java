// Stand-in for Minecraft 1.21: HungerManager (class_1702); food level, saturation and exhaustion.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustion;

    public void eat(class_4174 food) { add(food.nutrition(), food.saturation()); }

    public void add(int nutrition, float saturation) {
        foodLevel = Math.max(0, Math.min(foodLevel + nutrition, 20));
        saturationLevel = Math.max(0, Math.min(saturationLevel + saturation, foodLevel));
    }

    public void method_7585(int nutrition, float saturation) { add(nutrition, saturation); } // add

    /**
     * This stub spends exhaustion at once, unlike Minecraft, which spends four points at most once
     * per tick in its update.
     */
    public void method_7583(float amount) { // addExhaustion
        exhaustion = Math.min(exhaustion + amount, 40.0F);
        while (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1.0F, 0);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
    }
    public int method_7586() { return foodLevel; } // getFoodLevel
    public float getSaturationLevel() { return saturationLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public void setSaturationLevel(float saturation) { this.saturationLevel = saturation; }
}
