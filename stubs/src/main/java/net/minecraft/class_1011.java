// Stand-in for Minecraft 1.21: NativeImage (class_1011); a decoded image.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class class_1011 {
    private final BufferedImage image;

    private class_1011(BufferedImage image) { this.image = image; }

    public static class_1011 method_4309(InputStream in) throws IOException { // read; the caller keeps and closes the stream
        BufferedImage image = javax.imageio.ImageIO.read(in);
        if (image == null) throw new IOException("Not an image");
        return new class_1011(image);
    }

    public int method_4307() { return image.getWidth(); } // getWidth
    public int method_4323() { return image.getHeight(); } // getHeight

}
