/*
 * Checks the recipe view by opening RecipeViewScreen directly for a named item, with a freshly
 * opened browser as its parent, then reading the texts of the next frame. Slots are clicked at
 * points worked out from the GUI centre. assertSame checks that Back returns the very screen
 * objects that were open before, not new ones.
 */
package net.rensabex.lumina;

import static net.rensabex.lumina.Game.CLIENT;
import static net.rensabex.lumina.Game.click;
import static net.rensabex.lumina.Game.clickText;
import static net.rensabex.lumina.Game.frame;
import static net.rensabex.lumina.Game.item;
import static net.rensabex.lumina.Game.openBrowser;
import static net.rensabex.lumina.Game.texts;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.rensabex.lumina.screen.RecipeViewScreen;

import org.junit.jupiter.api.Test;

/** The recipe view, its paging, and ingredient drill-down with Back. */
class RecipeViewTest {

    /**
     * Recipe layouts are placed from this centre, with the slot grid starting 50 px left of it.
     */
    private static final int CENTER_X = class_310.GUI_WIDTH / 2;
    private static final int CENTER_Y = class_310.GUI_HEIGHT / 2;

    private static List<String> view(String path) {
        // The browser is opened first so the view has a parent to go Back to.
        CLIENT.method_1507(new RecipeViewScreen(item(path), openBrowser()));
        return texts(frame(0, 0));
    }

    @Test
    void eachRecipeTypeIsDrawnWithItsLabel() {
        assertTrue(view("iron_pickaxe").contains("\u2692 Crafting Table (Shaped)"));
        List<String> planks = view("oak_planks");
        // 4 is the output count drawn for the planks recipe.
        assertTrue(planks.containsAll(List.of("\u2692 Crafting Table (Shapeless)", "4")), planks::toString);
        assertTrue(view("glass").containsAll(List.of("\ud83d\udd25 Furnace", "\ud83d\udd25")));
        assertTrue(view("stone_bricks").contains("\ud83e\udea8 Stonecutter"));
        assertTrue(view("netherite_sword").containsAll(List.of("\ud83d\udd28 Smithing Table", "Template", "Base", "Addition")));
        // A recipe of a type the view does not name gets the Other Recipe label.
        assertTrue(view("decorated_pot").contains("\ud83d\udce6 Other Recipe"));
        List<String> apple = view("apple");
        // With no recipes, the view still shows the item's name and Back.
        assertTrue(apple.containsAll(List.of("Apple", "No recipes found", "\u2190 Back")), apple::toString);
    }

    @Test
    void pagingStepsAndWrapsOnlyWithSeveralRecipes() {
        // Glass has one recipe, so no paging arrow is drawn.
        assertFalse(view("glass").contains("\u25b6"));
        assertTrue(view("cooked_beef").containsAll(List.of("1 / 2", "\ud83d\udd25 Smoker")));
        clickText("\u25b6");
        assertTrue(texts(frame(0, 0)).containsAll(List.of("2 / 2", "\ud83d\udd25 Campfire")));
        // A second right arrow from page 2 wraps to page 1, and the left arrow from page 1 wraps
        // to page 2.
        clickText("\u25b6");
        assertTrue(texts(frame(0, 0)).contains("1 / 2"));
        clickText("\u25c0");
        assertTrue(texts(frame(0, 0)).contains("2 / 2"));
    }

    @Test
    void clickingADrawnIngredientOpensItsRecipesAndBackReturns() {
        class_437 browser = openBrowser();
        CLIENT.method_1507(new RecipeViewScreen(item("iron_pickaxe"), browser));
        class_437 pickaxe = CLIENT.field_1755;
        // The pickaxe's 3x3 grid, drawn from 27 px above the centre: iron ingots over two sticks.
        String[] cells = {"Iron Ingot", "Iron Ingot", "Iron Ingot", null, "Stick", null, null, "Stick", null};
        for (int i = 0; i < cells.length; i++) {
            // Cell i is at column i % 3 and row i / 3, 8 px into its 18 px cell; cell 4, the
            // middle stick, is clicked at (CENTER_X - 24, CENTER_Y - 1).
            click(CENTER_X - 50 + i % 3 * 18 + 8, CENTER_Y - 27 + i / 3 * 18 + 8);
            if (cells[i] == null) {
                // An empty cell must not open anything.
                assertSame(pickaxe, CLIENT.field_1755, "cell " + i);
                continue;
            }
            assertTrue(texts(frame(0, 0)).contains(cells[i]), "cell " + i);
            clickText("\u2190 Back");
            // Back gives the same pickaxe screen object, not a new one.
            assertSame(pickaxe, CLIENT.field_1755);
        }
        clickText("\u2190 Back");
        assertSame(browser, CLIENT.field_1755);
    }

    @Test
    void clickingTheLastPixelOfADrawnSlotOpensThatIngredient() {
        // Furnace and other recipes draw from 8 px above the centre, smithing's rows 22 px apart
        // from 20 px above it; each slot is clicked at its bottom right pixel.
        Object[][] slots = {{"glass", 0, "Sand"}, {"netherite_sword", 10, "Diamond Sword"}, {"decorated_pot", 18, "Bricks"}};
        for (Object[] slot : slots) {
            view((String) slot[0]);
            // 15 is a slot's last pixel; netherite_sword's offset of 10 gives CENTER_Y + 17, the
            // bottom pixel of the second smithing row, which starts at CENTER_Y + 2.
            click(CENTER_X - 50 + 15, CENTER_Y - 8 + (int) slot[1] + 15);
            assertTrue(texts(frame(0, 0)).contains(slot[2]), slot[0] + " " + slot[2]);
        }
    }
}
