// Stand-in for the JavaFX 1.x class javafx.scene.text.Font: a font family and size; Text measures with the
// java.awt font of the same family and size.
package javafx.scene.text;

public class Font {
    private final String family;
    private final float size;

    private Font(String family, float size) {
        this.family = family;
        this.size = size;
    }

    /** The font of a family at a size in points; a null family is the default one. */
    public static Font font(String family, float size) {
        return new Font(family, size);
    }

    /** The java.awt font that measures like this one; a null font is the default family at 12 points. */
    static java.awt.Font toAwt(Font font) {
        String family = font == null || font.family == null ? java.awt.Font.DIALOG : font.family;
        return new java.awt.Font(family, java.awt.Font.PLAIN, 1).deriveFont(font == null ? 12f : font.size);
    }
}
