// Stand-in for Minecraft 1.21: ToolMaterials (class_1834).
package net.minecraft;

/**
 * Unlike Minecraft, no mining speed or enchantability is kept.
 */
public enum class_1834 implements class_1832 {
    field_8927(131, 1.0F);

    private final int durability;
    private final float attackDamage;

    class_1834(int durability, float attackDamage) { this.durability = durability; this.attackDamage = attackDamage; }

    public int getDurability() { return durability; }

    public float method_8028() { return attackDamage; } // getAttackDamage
}
