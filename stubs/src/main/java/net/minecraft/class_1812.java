// Stand-in for Minecraft 1.21: PotionItem (class_1812); the mod's mixins change its use on a block.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) { super(settings); }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; } // useOnBlock
}
