/*
 * Drives the Lumina button and the item browser through the Game helper, then checks what each
 * rendered frame recorded. Every test first opens a screen on the shared CLIENT, so none depends
 * on what an earlier test left open. It then sends mouse, wheel or key events to CLIENT.field_1755
 * and compares the frame's drawn stacks and texts with the registry. The expected grid is 9
 * columns of 18 px cells, 81 items to a page, in registry order.
 */
package net.rensabex.lumina;

import static net.rensabex.lumina.Game.CLIENT;
import static net.rensabex.lumina.Game.click;
import static net.rensabex.lumina.Game.clickText;
import static net.rensabex.lumina.Game.frame;
import static net.rensabex.lumina.Game.id;
import static net.rensabex.lumina.Game.openBrowser;
import static net.rensabex.lumina.Game.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_7923;
import net.rensabex.lumina.screen.LuminaScreen;
import net.rensabex.lumina.screen.RecipeViewScreen;

import org.junit.jupiter.api.Test;

/** The Lumina button and the item browser it opens. */
class ItemBrowserTest {

    /** The browser's panel is 260x240, centred in the 427x240 GUI. */
    private static final int X = (class_310.GUI_WIDTH - 260) / 2;
    /**
     * Top left of the first cell; index i sits at column i % 9 and row i / 9, 18 px apart, and
     * tests add 4 px to land inside a cell.
     */
    private static final int GRID_X = X + 10;
    private static final int GRID_Y = 58;

    private static List<class_1792> allItems() {
        List<class_1792> items = new ArrayList<>();
        class_7923.field_41178.forEach(items::add);
        return items;
    }

    private static List<class_1792> shown(class_332 frame) {
        // Keeps draw order, so assertEquals on these lists also checks the grid's order.
        return frame.items.stream().map(drawn -> ((class_1799) drawn.what()).method_7909()).toList();
    }

    @Test
    void buttonIsPurpleAndGlowsWhileHovered() {
        CLIENT.method_1507(new class_490(new class_1661()));
        int x = Game.PANEL_X + 104;
        int y = Game.PANEL_Y + 62;
        class_332 idle = frame(0, 0);
        // A pixel inside the 20x18 button's lower left part, which idles at this purple.
        assertEquals(0xFF6C63FF, idle.image.getRGB(x + 2, y + 15));
        assertTrue(texts(idle).contains("\uD83D\uDCD6"));
        class_332 hovered = null;
        // Ten hovered frames rather than one; only the last is compared.
        for (int i = 0; i < 10; i++) {
            hovered = frame(x + 10, y + 9);
        }
        // Two pixels above and left of the button lie outside it, so a change there comes from a
        // glow drawn around it.
        assertNotEquals(idle.image.getRGB(x - 2, y - 2), hovered.image.getRGB(x - 2, y - 2), "no glow");
        assertNotEquals(0xFF6C63FF, hovered.image.getRGB(x + 2, y + 15), "no hover colour");
    }

    @Test
    void gridShowsEveryItemWithCountAndCategory() {
        assertTrue(openBrowser() instanceof LuminaScreen);
        class_332 frame = frame(0, 0);
        // The first page is the first 81 registry items in order; subList throws if the registry
        // holds fewer.
        assertEquals(allItems().subList(0, 81), shown(frame));
        // The counter gives the whole registry's size, not the page's 81.
        assertTrue(texts(frame).contains(allItems().size() + " items"));
        assertTrue(frame.texts.contains(new class_332.Drawn("All", X + 10, 224)));
    }

    @Test
    void tabsFilterByCategoryAndNamespaceAndArrowsScrollTheStrip() {
        openBrowser();
        clickText("Tools");
        class_332 tools = frame(0, 0);
        List<class_1792> toolItems = shown(tools);
        assertTrue(toolItems.size() > 0 && toolItems.size() < allItems().size());
        // The pattern also accepts pickaxes, since minecraft:iron_pickaxe contains axe.
        assertTrue(toolItems.stream().map(Game::id).allMatch(id -> id.matches(".*(axe|shovel|hoe|shears|bucket).*")), toolItems::toString);
        // This count matches only while every tool fits on the first page, since shown reads one
        // page.
        assertTrue(texts(tools).contains(toolItems.size() + " items"));

        // No Techmod tab is visible until > scrolls the strip, and then its label is cut to
        // Techm..
        assertTrue(texts(tools).stream().noneMatch(text -> text.startsWith("Techm")));
        clickText(">");
        assertTrue(texts(frame(0, 0)).contains("Techm.."));
        clickText("Techm..");
        class_332 mod = frame(0, 0);
        assertTrue(shown(mod).stream().allMatch(item -> id(item).startsWith("techmod:")));
        assertTrue(texts(mod).containsAll(List.of("3 items", "Techmod")));
        clickText("<");
        assertTrue(texts(frame(0, 0)).contains("All"));
    }

    @Test
    void searchFiltersByNameIgnoringCaseAndBackspaceWidensIt() {
        openBrowser();
        // Focuses the search field before any characters are typed.
        click(X + 20, 44);
        for (char typed : "PiCK".toCharArray()) {
            CLIENT.field_1755.method_25400(typed, 0);
        }
        // Names are lowercased, so the typed PiCK matches like pick; the 5 pins how many registry
        // names contain it.
        List<class_1792> expected = allItems().stream()
                .filter(item -> item.method_7848().getString().toLowerCase().contains("pick")).toList();
        assertEquals(5, expected.size());
        assertEquals(expected, shown(frame(0, 0)));
        for (int i = 0; i < 4; i++) {
            // 259 is GLFW's backspace key; four presses remove the four typed letters, and the
            // empty query brings back the first page.
            CLIENT.field_1755.method_25404(259, 0, 0);
        }
        assertEquals(allItems().subList(0, 81), shown(frame(0, 0)));
    }

    @Test
    void craftableToggleKeepsItemsSomeRecipeMakes() {
        openBrowser();
        int buttonX = X + 260 - 60;
        assertTrue(texts(frame(buttonX + 5, 40)).contains("Craftable only"));
        click(buttonX + 5, 40);
        class_332 frame = frame(0, 0);
        Set<class_1792> made = CLIENT.field_1687.method_8433().method_8126().stream()
                .map(recipe -> recipe.method_8110(CLIENT.field_1687.method_30349()).method_7909()).collect(Collectors.toSet());
        List<class_1792> shown = shown(frame);
        // The full list is compared, so every craftable item must fit on the first page.
        assertEquals(allItems().stream().filter(made::contains).toList(), shown);
        assertTrue(texts(frame).contains("\u2713"));
    }

    @Test
    void wheelAndScrollbarDragShowTheLastRowsAndAFilterReturnsToTop() {
        openBrowser();
        List<class_1792> all = allItems();
        // One wheel notch down (-1) over the grid already brings the last item into view; one
        // notch up returns to the first.
        CLIENT.field_1755.method_25401(GRID_X, GRID_Y, -1);
        assertTrue(shown(frame(0, 0)).contains(all.get(all.size() - 1)));
        CLIENT.field_1755.method_25401(GRID_X, GRID_Y, 1);
        assertEquals(all.get(0), shown(frame(0, 0)).get(0));

        int barX = X + 260 - 10;
        // Press on the scrollbar near the grid's top, drag 170 px down to y 230 and release;
        // ending at the bottom shows the last rows.
        CLIENT.field_1755.method_25402(barX, GRID_Y + 5, 0);
        CLIENT.field_1755.method_25403(barX, 230, 0, 0, 170);
        CLIENT.field_1755.method_25406(barX, 230, 0);
        assertTrue(shown(frame(0, 0)).contains(all.get(all.size() - 1)));

        // Choosing a tab resets the scroll to the top, even after a drag.
        clickText("All");
        assertEquals(all.get(0), shown(frame(0, 0)).get(0));
    }

    @Test
    void tooltipNamesTheItemItsIdAndWhetherItIsCraftable() {
        openBrowser();
        List<class_1792> all = allItems();
        List<String> first = texts(frame(GRID_X + 4, GRID_Y + 4));
        assertTrue(first.containsAll(List.of(all.get(0).method_7848().getString(), id(all.get(0)), "\u2717 Not craftable")), first::toString);
        int wooden = all.indexOf(Game.item("wooden_pickaxe"));
        // Index 20, for example, gives column 2, row 2, so the mouse goes to (GRID_X + 40, GRID_Y
        // + 40); nothing scrolls, so the wooden pickaxe must be among the first 81 items.
        List<String> craftable = texts(frame(GRID_X + wooden % 9 * 18 + 4, GRID_Y + wooden / 9 * 18 + 4));
        assertTrue(craftable.containsAll(List.of("Wooden Pickaxe", "minecraft:wooden_pickaxe", "\u2713 Craftable")), craftable::toString);
    }

    @Test
    void clickingAnItemOpensItsRecipeView() {
        openBrowser();
        // Second cell of the first row, the item at index 1, whose name the recipe view then
        // shows.
        click(GRID_X + 18 + 4, GRID_Y + 4);
        assertTrue(CLIENT.field_1755 instanceof RecipeViewScreen);
        assertTrue(texts(frame(0, 0)).contains(allItems().get(1).method_7848().getString()));
    }
}
