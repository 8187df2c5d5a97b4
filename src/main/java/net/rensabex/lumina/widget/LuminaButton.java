/*
 * Draws a button with animated styling that is advanced on each frame. Each render call first
 * updates the hover, click and pulse state from the frame delta and the hover flag. It then paints
 * a glow, a bordered fill tinted between two purples by hover progress, a top gradient, an
 * optional pulsing top line, and the text. The click handler lowers the scale value, and later
 * render calls ease it back toward 1. All animation state lives in three float fields, so it
 * advances only while the button is being rendered.
 */
package net.rensabex.lumina.widget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;

/**
 * GUI button with purple glow effect in Lumina colors.
 */
public class LuminaButton extends class_4185 {

    /**
     * Moves toward 1 while hovered and toward 0 otherwise, and snaps to the target once within
     * 0.001. It drives the glow alpha, the fill tint, the pulse line and the text color.
     */
    private float hoverProgress = 0f;
    private float clickScale = 1.0f;
    /**
     * Grows without bound; only its sine is used, so the growth just advances the pulse phase.
     */
    private float pulseTime = 0f;

    private static final int BASE_COLOR = 0xFF6C63FF;
    private static final int HOVER_COLOR = 0xFF8B83FF;
    private static final int BORDER_COLOR = 0xFF3D3D5C;
    private static final int GLOW_COLOR = 0x406C63FF;

    public LuminaButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();
        // Returns before drawing or advancing any animation when no client instance is available.
        if (client == null) return;

        // Update animation
        updateAnimations(delta, method_49606());

        // Calculate position with click scale
        int x = method_46426();
        int y = method_46427();
        int w = method_25368();
        int h = method_25364();

        // Apply click scale
        if (clickScale < 1.0f) {
            int scaleOffset = (int) ((1.0f - clickScale) * 2);
            x += scaleOffset;
            y += scaleOffset;
            w -= scaleOffset * 2;
            h -= scaleOffset * 2;
        }

        // Draw glow behind button when hovering
        if (hoverProgress > 0) {
            // At hoverProgress 0.5 this gives (int)(0.5*0x50)=40, so the glow's alpha fades with
            // hover and is at most 0x50.
            int glowAlpha = (int) (hoverProgress * 0x50);
            int glowColor = (glowAlpha << 24) | 0x6C63FF;
            context.method_25294(x - 3, y - 3, x + w + 3, y + h + 3, glowColor);
        }

        // Draw button background
        int bgColor = lerpColor(BASE_COLOR, HOVER_COLOR, hoverProgress);
        
        // Border
        context.method_25294(x - 1, y - 1, x + w + 1, y + h + 1, BORDER_COLOR);
        // Fill
        context.method_25294(x, y, x + w, y + h, bgColor);

        // Top highlight (gradient)
        int topGrad = 0x20FFFFFF;
        int bottomGrad = 0;
        context.method_25296(x, y, x + w, y + h / 2, topGrad, bottomGrad);

        // Hover pulse line
        if (hoverProgress > 0.5f) {
            // Maps the sine into 0..1, so the line's alpha swings between 0 and 0x28, scaled by
            // hover progress.
            float pulse = (float) (Math.sin(pulseTime * 3.0f) * 0.5f + 0.5f);
            int pulseAlpha = (int) (pulse * 0x28 * hoverProgress);
            int pulseColor = (pulseAlpha << 24) | 0xFFFFFF;
            context.method_25294(x, y, x + w, y + 2, pulseColor); // Top highlight line
        }

        // Text
        int textY = y + (h - 8) / 2;
        String text = method_25369().getString();
        if (text.isEmpty()) {
            // Icon-only button
            context.method_25300(client.field_1772, "\uD83D\uDCD6", x + w / 2, textY, 0xFFFFFF);
        } else {
            int textWidth = client.field_1772.method_1727(text);
            // With w 100 and a textWidth of 40, textX is x+30; text wider than the button starts
            // left of x.
            int textX = x + (w - textWidth) / 2;
            int textColor = hoverProgress > 0 ? 0xFFFFFF : 0xEEEEEE;
            context.method_25303(client.field_1772, text, textX, textY, textColor);
            
            // Draw a small book icon before text
            context.method_25303(client.field_1772, "\uD83D\uDCD6", x + 3, textY, 0xFFFFFF);
        }
    }

    private void updateAnimations(float delta, boolean hovered) {
        // Smooth hover transition
        float target = hovered ? 1.0f : 0.0f;
        // Passes delta*0.3 as the step, so longer frames move hoverProgress farther toward its
        // target.
        hoverProgress = class_3532.method_16439(delta * 0.3f, hoverProgress, target);
        // The easing alone never quite reaches the target, so it settles there once close.
        if (Math.abs(target - hoverProgress) < 0.001f) hoverProgress = target;

        // Click bounce
        if (clickScale < 1.0f) {
            clickScale = class_3532.method_16439(delta * 0.4f, clickScale, 1.0f);
        }

        // Pulse animation
        pulseTime += delta * 0.1f;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Set before the superclass handler runs; updateAnimations eases clickScale only while it
        // is below 1, so this starts each bounce.
        clickScale = 0.9f;
        super.method_25348(mouseX, mouseY);
    }

    private int lerpColor(int color1, int color2, float t) {
        // Masking after the shift keeps alpha within 0..255 even when the top bit makes the int
        // negative, as with the 0xFF-alpha colors.
        int a1 = (color1 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;

        int a2 = (color2 >> 24) & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;

        int a = class_3532.method_48781(t, a1, a2);
        int r = class_3532.method_48781(t, r1, r2);
        int g = class_3532.method_48781(t, g1, g2);
        int b = class_3532.method_48781(t, b1, b2);

        // Channels are repacked without clamping, so each value must stay within 0..255 or it
        // spills into the neighboring channel.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
