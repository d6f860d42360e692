// Stand-in for Minecraft 1.21: MutableText (class_5250); keeps its key, arguments, style and formatting.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    public final String key;
    public final Object[] args;
    public class_2583 style = class_2583.field_24360;
    public class_124 formatting;

    public class_5250(String key, Object[] args) { this.key = key; this.args = args; }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; } // setStyle
    public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; } // formatted

    /**
     * Gives the raw key and its arguments, not the translated text the game produces.
     */
    public String getString() { return args.length == 0 ? key : key + Arrays.toString(args); }

    public String toString() { return getString(); }
}
