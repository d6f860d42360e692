// Stand-in for Minecraft 1.21: NativeImageBackedTexture (class_1043); a texture made from a decoded image.
package net.minecraft;

public class class_1043 extends class_1044 {
    private final class_1011 image;

    /**
     * Only keeps the image; the game's texture also uploads it for rendering.
     */
    public class_1043(class_1011 image) { this.image = image; }

    public class_1011 getImage() { return image; }
}
