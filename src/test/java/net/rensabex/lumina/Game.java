package net.rensabex.lumina;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

/** Drives the stand-in game as a user would: opens screens, clicks, renders frames and reads them. */
final class Game {

    static final class_310 CLIENT = Main.start();
    /** Where the Lumina button should sit: (x+104, y+62) of the inventory's 176x166 panel, centred. */
    static final int PANEL_X = (class_310.GUI_WIDTH - 176) / 2;
    static final int PANEL_Y = (class_310.GUI_HEIGHT - 166) / 2;

    private Game() {
    }

    /** Opens the inventory and presses its Lumina button. */
    static class_437 openBrowser() {
        CLIENT.method_1507(new class_490(new class_1661()));
        click(PANEL_X + 110, PANEL_Y + 70);
        return CLIENT.field_1755;
    }

    static void click(double x, double y) {
        CLIENT.field_1755.method_25402(x, y, 0);
        if (CLIENT.field_1755 != null) {
            CLIENT.field_1755.method_25406(x, y, 0);
        }
    }

    static class_332 frame(int mouseX, int mouseY) {
        return CLIENT.render(mouseX, mouseY, 1);
    }

    static List<String> texts(class_332 frame) {
        return frame.texts.stream().map(text -> (String) text.what()).toList();
    }

    /** Where the frame drew the text: its top left corner. */
    static class_332.Drawn find(class_332 frame, String text) {
        return frame.texts.stream().filter(drawn -> drawn.what().equals(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not in " + texts(frame)));
    }

    static void clickText(String text) {
        class_332.Drawn drawn = find(frame(0, 0), text);
        click(drawn.x() + 2, drawn.y() + 2);
    }

    static String id(class_1792 item) {
        return class_7923.field_41178.method_10221(item).toString();
    }

    static class_1792 item(String path) {
        for (class_1792 item : class_7923.field_41178) {
            if (class_7923.field_41178.method_10221(item).method_12832().equals(path)) {
                return item;
            }
        }
        throw new AssertionError(path);
    }
}
