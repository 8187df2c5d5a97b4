/*
 * Shows, in a centred window, the recipes whose output item equals a given target item, one recipe
 * at a time, with wrap-around arrows to step between them. Each method_25426 call rescans all
 * recipes listed by method_8126 and adds the Back and arrow buttons. method_25394 then draws the
 * frame, the header and the current recipe: a layout chosen by recipe type, followed by a shared
 * output slot and arrow. A left click on an ingredient opens a new instance for that ingredient's
 * item, with this instance as its parent, and getGridPosition repeats each layout's slot geometry
 * so that clicks land on what is drawn. A static stack records the items left behind in such
 * chains; each click-through pushes onto it and Back pops it.
 */
package net.rensabex.lumina.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1867;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3859;
import net.minecraft.class_3861;
import net.minecraft.class_3862;
import net.minecraft.class_3920;
import net.minecraft.class_3975;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5455;
import net.minecraft.class_8059;

public class RecipeViewScreen extends class_437 {

    /**
     * Item whose recipes are listed. It is matched by identity against each recipe's output item,
     * so output count and other stack data play no part.
     */
    private final class_1792 targetItem;
    /**
     * Instance reopened by the Back button; for a screen opened by an ingredient click it is the
     * previous instance of this class.
     */
    private final class_437 parent;
    /**
     * Rebuilt from scratch on every method_25426 call. Empty means no recipe produced targetItem;
     * method_25394 then shows a message and method_25402 skips its hit test.
     */
    private List<class_1860<?>> matchingRecipes;
    /**
     * Index into matchingRecipes of the recipe on display; the arrow buttons keep it between 0 and
     * size - 1 by wrapping.
     */
    private int currentRecipeIndex = 0;
    /**
     * Phase of the arrow pulse, advanced each frame in method_25394 and wrapped back to 0 once it
     * passes 1.
     */
    private float arrowAnimation = 0;
    private float fadeIn = 0;

    // Navigation history for multi-recipe chains
    private static Stack<class_1792> navigationHistory = new Stack<>();

    // Colors
    private static final int BG_COLOR = 0xE01A1A2E;
    /**
     * Drawn as a 2-pixel frame around the window in method_25394.
     */
    private static final int BORDER_COLOR = 0xFF3D3D5C;
    /**
     * Used for the top strip of the window, the output slot's frame and the moving pulse on the
     * arrow.
     */
    private static final int ACCENT_COLOR = 0xFF6C63FF;
    /**
     * Slot fill is chosen per slot by whether the mouse is inside the 16 by 16 item area;
     * SLOT_HOVER replaces this colour then.
     */
    private static final int SLOT_BG = 0xFF2A2A3E;
    private static final int SLOT_HOVER = 0xFF4A4A6E;

    /**
     * Only stores its arguments; no recipe lookup happens until method_25426, so the list stays
     * empty until then.
     */
    public RecipeViewScreen(class_1792 targetItem, class_437 parent) {
        super(class_2561.method_30163("Recipe View"));
        this.targetItem = targetItem;
        this.parent = parent;
        this.matchingRecipes = new ArrayList<>();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Restarts the value that method_25394 raises toward 1 each frame.
        this.fadeIn = 0;

        // Find recipes for target item; init runs again on resize or return, so start fresh
        matchingRecipes.clear();
        // Without both objects there is nothing to scan, and the screen shows its no-recipes
        // message.
        if (field_22787 != null && field_22787.field_1687 != null) {
            class_5455 registryManager = field_22787.field_1687.method_30349();
            field_22787.field_1687.method_8433().method_8126().forEach(recipe -> {
                try {
                    // A recipe whose output lookup throws is passed over by the catch below
                    // instead of aborting the whole scan.
                    class_1799 output = recipe.method_8110(registryManager);
                    // Null and empty outputs are rejected before the item comparison.
                    if (output != null && !output.method_7960() && output.method_7909() == targetItem) {
                        matchingRecipes.add(recipe);
                    }
                } catch (Exception e) {
                    // Skip problematic recipes
                }
            });
        }

        // Button positions below are offsets from the screen centre, so they follow the window
        // when method_25426 runs again after a resize.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Back button
        this.method_37063(class_4185.method_46430(
                class_2561.method_30163("\u2190 Back"),
                button -> {
                    // Pops only when history exists, so Back on the first screen of a chain leaves
                    // an empty stack alone.
                    if (!navigationHistory.isEmpty()) {
                        navigationHistory.pop();
                    }
                    // Hands the stored parent instance back to method_1507; when it is this class,
                    // its fields, including currentRecipeIndex, are as they were when it was left.
                    field_22787.method_1507(parent);
                })
                .method_46434(centerX - 40, centerY + 70, 80, 18)
                .method_46431());

        // Navigation buttons if multiple recipes
        if (matchingRecipes.size() > 1) {
            // Arrows exist only with two or more matches; with one there is nothing to step
            // through.
            this.method_37063(class_4185.method_46430(
                    class_2561.method_30163("\u25c0"),
                    button -> {
                        // Wraps from the first recipe to the last: with 3 matches, index 0 becomes
                        // 2.
                        if (currentRecipeIndex > 0) {
                            currentRecipeIndex--;
                        } else {
                            currentRecipeIndex = matchingRecipes.size() - 1;
                        }
                    })
                    .method_46434(centerX - 80, centerY + 40, 20, 18)
                    .method_46431());

            this.method_37063(class_4185.method_46430(
                    class_2561.method_30163("\u25b6"),
                    button -> {
                        // Wraps from the last recipe to the first: with 3 matches, index 2 becomes
                        // 0.
                        if (currentRecipeIndex < matchingRecipes.size() - 1) {
                            currentRecipeIndex++;
                        } else {
                            currentRecipeIndex = 0;
                        }
                    })
                    .method_46434(centerX + 60, centerY + 40, 20, 18)
                    .method_46431());
        }
    }

    /**
     * Hit tests the current recipe's ingredient slots with the geometry from getGridPosition. Only
     * the left button (0) is tested; a click on a drawable ingredient opens that item's recipes,
     * and every other click falls through to the superclass.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Check for clicks on recipe items to view their recipes
        if (button == 0 && !matchingRecipes.isEmpty()) {
            class_1860<?> recipe = matchingRecipes.get(currentRecipeIndex);
            class_2371<class_1856> ingredients = recipe.method_8117();

            int centerX = this.field_22789 / 2;
            int centerY = this.field_22790 / 2;

            // Get grid position
            int[] gridPos = getGridPosition(recipe, centerX, centerY);
            int startX = gridPos[0];
            int startY = gridPos[1];
            int width = gridPos[2];

            // Slot i sits at column i % width and row i / width; for a shaped recipe 3 wide, i = 5
            // gives column 2, row 1, which is 36 pixels right of startX and 18 below startY.
            for (int i = 0; i < ingredients.size(); i++) {
                int col = i % width;
                int row = i / width;
                int displayX = startX + col * 18;
                // The row step must equal the one the render method uses for this type, or clicks
                // would drift away from the drawn slots.
                int displayY = startY + row * (recipe instanceof class_8059 ? 22 : 18);

                // The hit box is 16 by 16 inside an 18-pixel stride (22 between smithing rows), so
                // the gap between slots takes no click.
                if (mouseX >= displayX && mouseX < displayX + 16 &&
                    mouseY >= displayY && mouseY < displayY + 16) {

                    class_1856 ingredient = ingredients.get(i);
                    // Ingredients for which method_8103 is true draw nothing in renderIngredient,
                    // so they are skipped here as well.
                    if (!ingredient.method_8103()) {
                        class_1799[] stacks = ingredient.method_8105();
                        if (stacks.length > 0) {
                            // Navigate to this item's recipe
                            navigationHistory.push(targetItem);
                            // The child gets this screen as its parent, so its Back button returns
                            // here. Returning runs init again, which rebuilds this item's recipe
                            // list.
                            // Opens the variant that renderIngredient shows at this moment.
                            int stackIndex = (int) ((System.currentTimeMillis() / 1000) % stacks.length);
                            field_22787.method_1507(new RecipeViewScreen(stacks[stackIndex].method_7909(), this));
                            // Consumes the click so that the superclass does not handle it too.
                            return true;
                        }
                    }
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Returns {startX, startY, width, height} for the layout that the matching render method
     * draws; only method_25402 calls it. Width is the shaped recipe's own width, 1 for the
     * single-column types and 3 otherwise, which covers the shapeless and generic three-column
     * grids.
     */
    private int[] getGridPosition(class_1860<?> recipe, int centerX, int centerY) {
        int width = 3;

        if (recipe instanceof class_1869 shaped) {
            width = shaped.method_8150();
        } else if (recipe instanceof class_3861 ||
                   recipe instanceof class_3859 ||
                   recipe instanceof class_3862 ||
                   recipe instanceof class_3920) {
            width = 1;
        } else if (recipe instanceof class_3975) {
            width = 1;
        } else if (recipe instanceof class_8059) {
            width = 1;
        }

        // Shaped recipes give their height directly; other types derive rows from the ingredient
        // count. For example, 5 ingredients at width 3 give ceil(5 / 3) = 2, and 3 smithing
        // ingredients at width 1 give 3.
        int height = recipe instanceof class_1869 shaped ?
                     shaped.method_8158() :
                     (int) Math.ceil(recipe.method_8117().size() / (double) width);

        // Uses the same left edge and top as the render methods: shaped and shapeless grids are
        // centred on centerY, smithing rows start 20 pixels above it and the others 8 pixels above.
        int startX = centerX - 50;
        // A shaped grid 3 high starts at centerY - 27, so its 54 pixels of rows span centerY - 27
        // to centerY + 27.
        int startY = recipe instanceof class_1869 || recipe instanceof class_1867 ? centerY - height * 9
                : recipe instanceof class_8059 ? centerY - 20 : centerY - 8;

        return new int[]{startX, startY, width, height};
    }

    /**
     * Draws back to front: frame, header, superclass content, then either the no-recipe message or
     * the type label, counter and current recipe. The header comes before the empty check, so it
     * shows in both cases.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Animate
        if (fadeIn < 1.0f) {
            // Rises by a tenth of delta each frame and is clamped at 1; from 0.95 with delta 1 it
            // becomes 1.0 rather than 1.05.
            fadeIn = Math.min(1.0f, fadeIn + delta * 0.1f);
        }

        arrowAnimation += delta * 0.15f;
        // Resets to 0 instead of subtracting 1, so each pulse restarts exactly at the arrow's left
        // end.
        if (arrowAnimation > 1.0f) arrowAnimation = 0;

        // Semi-transparent background
        this.method_25420(context);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int windowWidth = 200;
        int windowHeight = 190;
        // The 200 by 190 window is centred on the screen, with its left edge at centerX - 100 and
        // its top at centerY - 95.
        int x = centerX - windowWidth / 2;
        int y = centerY - windowHeight / 2;

        // Main window
        context.method_25294(x - 2, y - 2, x + windowWidth + 2, y + windowHeight + 2, BORDER_COLOR);
        context.method_25294(x, y, x + windowWidth, y + windowHeight, BG_COLOR);
        // Accent strip 3 pixels high, painted over the top of the fill.
        context.method_25294(x, y, x + windowWidth, y + 3, ACCENT_COLOR);

        // Target item header
        context.method_51427(new class_1799(targetItem), centerX - 8, y + 8);

        // Item name
        String itemName = targetItem.method_7848().getString();
        // Names longer than 25 characters are cut to 22 plus an ellipsis, so a 30-character name
        // shows as 25 characters.
        if (itemName.length() > 25) itemName = itemName.substring(0, 22) + "...";
        context.method_25300(this.field_22793, itemName, centerX, y + 28, 0xFFFFFF);

        // Called before the empty check below, so it still runs when no recipe matched.
        super.method_25394(context, mouseX, mouseY, delta);

        if (matchingRecipes.isEmpty()) {
            context.method_27534(this.field_22793,
                    class_2561.method_30163("No recipes found"), centerX, centerY, 0xFFAAAA);
            context.method_27534(this.field_22793,
                    class_2561.method_30163("(Natural spawn or creative only)"), centerX, centerY + 14, 0x888888);
            return;
        }

        // Current recipe
        class_1860<?> recipe = matchingRecipes.get(currentRecipeIndex);

        // Recipe type label
        String recipeType = getRecipeTypeName(recipe);
        int typeColor = getRecipeTypeColor(recipe);
        context.method_25300(this.field_22793, recipeType, centerX, y + 42, typeColor);

        // Recipe counter if multiple
        if (matchingRecipes.size() > 1) {
            // One-based for display: index 1 of 3 shows as "2 / 3".
            String counter = (currentRecipeIndex + 1) + " / " + matchingRecipes.size();
            context.method_25300(this.field_22793, counter, centerX, centerY + 55, 0xAAAAAA);
        }

        // Render recipe based on type
        renderRecipe(context, recipe, centerX, centerY, mouseX, mouseY);
    }

    /**
     * Dispatches on the recipe's runtime type to one input layout, then draws the parts all types
     * share: the output slot right of centre and the arrow between inputs and output. The
     * instanceof order matches getGridPosition and getRecipeTypeName, so each recipe gets a
     * consistent layout, click geometry and label.
     */
    private void renderRecipe(class_332 context, class_1860<?> recipe, int centerX, int centerY, int mouseX, int mouseY) {
        class_5455 registryManager = field_22787.field_1687.method_30349();

        // Render based on recipe type
        if (recipe instanceof class_1869 shaped) {
            renderShapedRecipe(context, shaped, centerX, centerY, mouseX, mouseY);
        } else if (recipe instanceof class_1867 shapeless) {
            renderShapelessRecipe(context, shapeless, centerX, centerY, mouseX, mouseY);
        } else if (recipe instanceof class_3861 ||
                   recipe instanceof class_3859 ||
                   recipe instanceof class_3862 ||
                   recipe instanceof class_3920) {
            renderFurnaceRecipe(context, recipe, centerX, centerY, mouseX, mouseY);
        } else if (recipe instanceof class_3975 stonecutting) {
            renderStonecuttingRecipe(context, stonecutting, centerX, centerY, mouseX, mouseY);
        } else if (recipe instanceof class_8059 smithing) {
            renderSmithingRecipe(context, smithing, centerX, centerY, mouseX, mouseY);
        } else {
            // Generic fallback
            renderGenericRecipe(context, recipe, centerX, centerY, mouseX, mouseY);
        }

        // Output
        int outputX = centerX + 55;
        int outputY = centerY - 8;
        // An accent square 1 pixel larger on each side than the slot fill gives the output a
        // coloured frame.
        context.method_25294(outputX - 3, outputY - 3, outputX + 19, outputY + 19, ACCENT_COLOR);
        context.method_25294(outputX - 2, outputY - 2, outputX + 18, outputY + 18, SLOT_BG);

        class_1799 output = recipe.method_8110(registryManager);
        context.method_51427(output, outputX, outputY);
        // The count overlay is drawn only for stacks of more than one item.
        if (output.method_7947() > 1) {
            context.method_51431(this.field_22793, output, outputX, outputY);
        }
        // The output tooltip is the plain stack tooltip, without the click hint, because
        // method_25402 tests only ingredient slots.
        if (mouseX >= outputX && mouseX < outputX + 16 && mouseY >= outputY && mouseY < outputY + 16) {
            context.method_51446(this.field_22793, output, mouseX, mouseY);
        }

        // Animated arrow
        drawAnimatedArrow(context, centerX + 22, centerY - 3);
    }

    /**
     * Labels follow the same type order as renderRecipe; any other type gets the generic label.
     */
    private String getRecipeTypeName(class_1860<?> recipe) {
        if (recipe instanceof class_1869) return "\u2692 Crafting Table (Shaped)";
        if (recipe instanceof class_1867) return "\u2692 Crafting Table (Shapeless)";
        if (recipe instanceof class_3861) return "\ud83d\udd25 Furnace";
        if (recipe instanceof class_3859) return "\ud83d\udd25 Blast Furnace";
        if (recipe instanceof class_3862) return "\ud83d\udd25 Smoker";
        if (recipe instanceof class_3920) return "\ud83d\udd25 Campfire";
        if (recipe instanceof class_3975) return "\ud83e\udea8 Stonecutter";
        if (recipe instanceof class_8059) return "\ud83d\udd28 Smithing Table";
        return "\ud83d\udce6 Other Recipe";
    }

    /**
     * Colours group the types: both crafting types share one colour, and the four types drawn by
     * renderFurnaceRecipe share another.
     */
    private int getRecipeTypeColor(class_1860<?> recipe) {
        if (recipe instanceof class_1869 || recipe instanceof class_1867) return 0xFFB8860B;
        if (recipe instanceof class_3861 ||
            recipe instanceof class_3859 ||
            recipe instanceof class_3862 ||
            recipe instanceof class_3920) return 0xFFFF6B35;
        if (recipe instanceof class_3975) return 0xFF888888;
        if (recipe instanceof class_8059) return 0xFF4169E1;
        return 0xAAAAAA;
    }

    /**
     * Lays out the recipe's own width by height grid at 18 pixels per slot, vertically centred on
     * centerY. Ingredients are read row by row at index row * width + col.
     */
    private void renderShapedRecipe(class_332 context, class_1869 recipe, int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();
        int width = recipe.method_8150();
        int height = recipe.method_8158();

        int startX = centerX - 50;
        int startY = centerY - height * 9;

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int slotX = startX + col * 18;
                int slotY = startY + row * 18;
                int idx = row * width + col;

                boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                                 mouseY >= slotY && mouseY < slotY + 16;

                // Draw slot
                context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                        hovered ? SLOT_HOVER : SLOT_BG);

                // A slot whose index runs past the list still gets its background, just no item.
                if (idx < ingredients.size()) {
                    renderIngredient(context, ingredients.get(idx), slotX, slotY, mouseX, mouseY);
                }
            }
        }
    }

    private void renderShapelessRecipe(class_332 context, class_1867 recipe, int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();
        int count = ingredients.size();

        // Fixed three-column grid
        int cols = Math.min(count, 3);
        // Row count for the fixed three-column grid; 4 ingredients need ceil(4 / 3) = 2 rows,
        // starting 18 pixels above centerY.
        int rows = (int) Math.ceil(count / 3.0);

        int startX = centerX - 50;
        int startY = centerY - rows * 9;

        for (int i = 0; i < count; i++) {
            int col = i % 3;
            int row = i / 3;
            int slotX = startX + col * 18;
            int slotY = startY + row * 18;

            boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                             mouseY >= slotY && mouseY < slotY + 16;

            context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                    hovered ? SLOT_HOVER : SLOT_BG);

            renderIngredient(context, ingredients.get(i), slotX, slotY, mouseX, mouseY);
        }
    }

    /**
     * Shared by the four heat types. Only the first ingredient is drawn, in one slot level with
     * the output, with a flame glyph placed below it at the slot's horizontal middle.
     */
    private void renderFurnaceRecipe(class_332 context, class_1860<?> recipe, int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();

        // Nothing is drawn for an empty list; the get(0) below needs at least one ingredient.
        if (ingredients.isEmpty()) return;

        int slotX = centerX - 50;
        int slotY = centerY - 8;

        // Input
        boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                         mouseY >= slotY && mouseY < slotY + 16;

        context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                hovered ? SLOT_HOVER : SLOT_BG);
        renderIngredient(context, ingredients.get(0), slotX, slotY, mouseX, mouseY);

        // Fuel icon
        context.method_25300(this.field_22793, "\ud83d\udd25",
                slotX + 8, slotY + 22, 0xFFAA00);
    }

    /**
     * Same single-slot layout as renderFurnaceRecipe, level with the output, but without the flame
     * glyph.
     */
    private void renderStonecuttingRecipe(class_332 context, class_3975 recipe,
                                          int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();
        // An empty list draws nothing, which protects the get(0) below.
        if (ingredients.isEmpty()) return;

        int slotX = centerX - 50;
        int slotY = centerY - 8;

        boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                         mouseY >= slotY && mouseY < slotY + 16;

        context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                hovered ? SLOT_HOVER : SLOT_BG);
        renderIngredient(context, ingredients.get(0), slotX, slotY, mouseX, mouseY);
    }

    /**
     * Draws up to three slots in one column, 22 pixels apart and starting 20 pixels above centerY,
     * each with a grey label 45 pixels to its left.
     */
    private void renderSmithingRecipe(class_332 context, class_8059 recipe,
                                      int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();

        String[] labels = {"Template", "Base", "Addition"};
        int startX = centerX - 50;
        int startY = centerY - 20;

        // Capped at 3 because labels has three entries; a longer list would index past it.
        for (int i = 0; i < Math.min(ingredients.size(), 3); i++) {
            int slotX = startX;
            int slotY = startY + i * 22;

            // Label
            context.method_25303(this.field_22793, labels[i],
                    slotX - 45, slotY + 4, 0x888888);

            boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                             mouseY >= slotY && mouseY < slotY + 16;

            context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                    hovered ? SLOT_HOVER : SLOT_BG);
            renderIngredient(context, ingredients.get(i), slotX, slotY, mouseX, mouseY);
        }
    }

    /**
     * Fallback for types not matched above: up to nine ingredients in a three-column grid. Its top
     * row is level with the output instead of centred like the crafting grids.
     */
    private void renderGenericRecipe(class_332 context, class_1860<?> recipe, int centerX, int centerY, int mouseX, int mouseY) {
        class_2371<class_1856> ingredients = recipe.method_8117();
        int count = Math.min(ingredients.size(), 9);

        int startX = centerX - 50;
        int startY = centerY - 8;

        for (int i = 0; i < count; i++) {
            int col = i % 3;
            int row = i / 3;
            int slotX = startX + col * 18;
            int slotY = startY + row * 18;

            boolean hovered = mouseX >= slotX && mouseX < slotX + 16 &&
                             mouseY >= slotY && mouseY < slotY + 16;

            context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY + 17,
                    hovered ? SLOT_HOVER : SLOT_BG);
            renderIngredient(context, ingredients.get(i), slotX, slotY, mouseX, mouseY);
        }
    }

    /**
     * Draws one ingredient, choosing among its matching stacks by the current second, so a slot
     * with several options changes item once per second. The hover tooltip adds the click hint
     * that method_25402 acts on.
     */
    private void renderIngredient(class_332 context, class_1856 ingredient, int x, int y, int mouseX, int mouseY) {
        if (ingredient.method_8103()) return;

        class_1799[] stacks = ingredient.method_8105();
        if (stacks.length == 0) return;

        // Cycle through matching items
        int stackIndex = (int) ((System.currentTimeMillis() / 1000) % stacks.length);
        class_1799 stack = stacks[stackIndex];

        context.method_51427(stack, x, y);

        // Tooltip
        boolean hovered = mouseX >= x && mouseX < x + 16 &&
                         mouseY >= y && mouseY < y + 16;

        if (hovered) {
            List<class_2561> tooltip = new ArrayList<>();
            tooltip.add(stack.method_7964());
            // The section-sign codes make the hint grey and italic.
            tooltip.add(class_2561.method_30163("\u00a77\u00a7oClick to view recipe"));
            context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
        }
    }

    /**
     * Draws a grey shaft 22 pixels long with a head at its right end, then an 8-pixel accent pulse
     * whose left edge moves from x to x + 18 as arrowAnimation goes from 0 to 1.
     */
    private void drawAnimatedArrow(class_332 context, int x, int y) {
        // Arrow body
        context.method_25294(x, y + 4, x + 22, y + 6, 0xFF666666);
        // Arrow head
        context.method_25294(x + 18, y + 1, x + 22, y + 4, 0xFF666666);
        context.method_25294(x + 18, y + 6, x + 22, y + 9, 0xFF666666);

        // Animated pulse
        int glowX = x + (int)(arrowAnimation * 18);
        // The right edge is clamped to x + 20 so the pulse never runs past the head; at
        // arrowAnimation 0.9 it spans x + 16 to x + 20 instead of x + 24.
        context.method_25294(glowX, y + 3, Math.min(glowX + 8, x + 20), y + 7, ACCENT_COLOR);
    }
}
