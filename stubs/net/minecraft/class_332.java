// Stand-in for Minecraft's DrawContext: paints one frame into an image, alpha-blended, and keeps the
// texts and items drawn so that what a screen shows can be read back. Items have no art here: each is a
// blank 16x16 placeholder.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {

    /** A text or an item stack drawn at a GUI position. */
    public record Drawn(Object what, int x, int y) {
    }

    /** The colours of the § codes 0 to f. */
    private static final int[] FORMAT_COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00,
        0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    public final BufferedImage image;
    public final List<Drawn> texts = new ArrayList<>();
    public final List<Drawn> items = new ArrayList<>();
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setComposite(AlphaComposite.SrcOver);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        graphics.setPaint(new GradientPaint(0, y1, new Color(colorStart, true), 0, y2, new Color(colorEnd, true)));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Draws the text with its top left at (x, y) and returns the x where it ends. */
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        // No drop shadow is drawn, unlike Minecraft's drawTextWithShadow.
        texts.add(new Drawn(class_327.plain(text), x, y));
        int argb = (color & 0xFF000000) == 0 ? color | 0xFF000000 : color;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (codePoint == '\u00a7') {
                int code = i < text.length() ? Character.digit(text.charAt(i++), 16) : -1;
                if (code >= 0) {
                    argb = 0xFF000000 | FORMAT_COLORS[code];
                }
                continue;
            }
            graphics.setColor(new Color(argb, true));
            graphics.drawString(Character.toString(codePoint), x, y + 8);
            x += 6;
        }
        return x;
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        method_25303(renderer, text, centerX - renderer.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_25300(renderer, text.getString(), centerX, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        items.add(new Drawn(stack, x, y));
        method_25294(x + 1, y + 1, x + 15, y + 15, 0xFF9A9A9A);
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        // Only the stack count is drawn; Minecraft's version also draws the durability bar and the
        // cooldown overlay.
        if (stack.method_7947() > 1) {
            String count = String.valueOf(stack.method_7947());
            method_25303(renderer, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFF);
        }
    }

    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
        // Only the item's name becomes the tooltip here, where Minecraft shows the stack's full
        // tooltip lines.
        method_51434(renderer, List.of(stack.method_7964()), x, y);
    }

    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        int width = 0;
        for (class_2561 line : lines) {
            width = Math.max(width, renderer.method_1727(line.getString()));
        }
        // The box sits at a fixed offset from the mouse and is never shifted back on screen, as
        // Minecraft's tooltips are.
        int left = x + 12;
        int top = y - 12;
        method_25294(left - 4, top - 4, left + width + 4, top + lines.size() * 10 + 2, 0xF0100010);
        method_25294(left - 3, top - 3, left + width + 3, top - 2, 0x805000FF);
        for (class_2561 line : lines) {
            method_25303(renderer, line.getString(), left, top, 0xFFFFFF);
            top += 10;
        }
    }
}
