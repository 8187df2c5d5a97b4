/*
 * Checks that the loader starts the mod and that the inventory gets the Lumina button. The first
 * test runs Mods.startEntrypoints with System.err sent to a buffer, then checks the entrypoint
 * order and the log line. The second opens an inventory on the shared client and inspects its
 * children, the button's bounds, the rendered texts and the screen a click opens.
 */
package net.rensabex.lumina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Mods;
import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_339;
import net.minecraft.class_490;
import net.rensabex.lumina.client.LuminaClient;
import net.rensabex.lumina.screen.LuminaScreen;
import net.rensabex.lumina.widget.LuminaButton;

import org.junit.jupiter.api.Test;

/** The loader starts the mod, and the mixin puts the Lumina button in the inventory. */
class ModStartTest {

    @Test
    void loaderRunsMainThenClientEntrypointAndModLogs() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // An auto-flushing stream, so each logged line reaches the buffer; the finally block
        // restores the real System.err even when startup throws, so later tests log normally.
        System.setErr(new PrintStream(log, true));
        List<Object> started;
        try {
            started = Mods.startEntrypoints();
        } finally {
            System.setErr(err);
        }
        // Main entrypoints must run before client ones.
        assertEquals(List.of(LuminaMod.class, LuminaClient.class), started.stream().map(Object::getClass).toList());
        assertTrue(log.toString().contains("INFO lumina - Lumina initialized"), log.toString());
    }

    @Test
    void inventoryHasLuminaButtonInPlaceOfRecipeBook() {
        class_310 client = Game.CLIENT;
        class_490 inventory = new class_490(new class_1661());
        client.method_1507(inventory);

        assertTrue(inventory.method_25396().stream().noneMatch(child -> child instanceof class_344));
        List<LuminaButton> buttons = inventory.method_25396().stream()
                .filter(child -> child instanceof LuminaButton).map(child -> (LuminaButton) child).toList();
        assertEquals(1, buttons.size());
        class_339 button = buttons.get(0);
        int panelX = Game.PANEL_X;
        int panelY = Game.PANEL_Y;
        // x, y, width and height: the button covers panel offsets 104 to 124 across and 62 to 80
        // down.
        assertEquals(List.of(panelX + 104, panelY + 62, 20, 18),
                List.of(button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364()));
        class_332 frame = client.render(0, 0, 1);
        assertTrue(frame.texts.stream().noneMatch(text -> text.what().equals("Recipe Book")), "recipe book still open");

        // Offset (110, 70) falls inside that area, 6 px right of and 8 px below its corner.
        inventory.method_25402(panelX + 110, panelY + 70, 0);
        assertTrue(client.field_1755 instanceof LuminaScreen);
    }
}
