// Stand-in for Minecraft's client main: starts the mods through the loader stand-in, builds a small
// world, and shows the GUI in an 854x480 Swing window at scale 2, redrawn about 20 times a second, with
// the mouse and keys handed to the current screen. The inventory is open at start; with no screen open,
// E opens it.
package net.minecraft.client.main;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import net.fabricmc.loader.Mods;
import net.minecraft.SimpleRecipe;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_1869;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3859;
import net.minecraft.class_3861;
import net.minecraft.class_3862;
import net.minecraft.class_3920;
import net.minecraft.class_3975;
import net.minecraft.class_490;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_8059;

public final class Main extends JPanel {

    private static final int SCALE = 2;

    private static final String[] TOOL_MATERIALS = {"wooden", "stone", "iron", "golden", "diamond"};
    private static final String[] TOOL_MATERIAL_ITEMS = {"oak_planks", "cobblestone", "iron_ingot", "gold_ingot", "diamond"};
    private static final String[] TOOLS = {"pickaxe", "axe", "shovel", "hoe", "sword"};
    /** Each tool's crafting grid, row by row: M the material, S a stick, a space an empty cell. */
    private static final String[] TOOL_PATTERNS = {"MMM S  S ", "MMMS S", "MSS", "MM S S", "MMS"};
    private static final int[] TOOL_WIDTHS = {3, 2, 1, 2, 1};
    private static final String[] ARMOR_MATERIALS = {"leather", "iron", "golden", "diamond"};
    private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};
    private static final String OTHER_ITEMS = "stone cobblestone dirt grass_block sand gravel oak_log birch_log spruce_log"
            + " oak_planks birch_planks spruce_planks bricks stone_bricks coal_ore iron_ore gold_ore diamond_ore iron_block"
            + " gold_block glass crafting_table furnace decorated_pot stick coal raw_iron raw_gold iron_ingot gold_ingot"
            + " diamond netherite_ingot netherite_upgrade_smithing_template netherite_sword wheat string feather flint bow"
            + " arrow shield shears bucket";
    private static final String FOOD_ITEMS = "apple bread beef cooked_beef porkchop cooked_porkchop chicken cooked_chicken"
            + " potato baked_potato carrot cod cooked_cod cookie";
    /** A second namespace, standing for another installed mod. */
    private static final String OTHER_MOD = "techmod";
    private static final String OTHER_MOD_ITEMS = "steel_ingot steel_block steel_wrench";

    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    private final class_310 client;
    private BufferedImage frame;
    private int mouseX;
    private int mouseY;
    private int button;
    private long lastFrame = System.nanoTime();

    /** Starts the game once: the mods' entrypoints, the items, the world and the client. */
    public static synchronized class_310 start() {
        if (class_310.method_1551() == null) {
            registerItems("minecraft", FOOD_ITEMS, true);
            for (String material : TOOL_MATERIALS) {
                for (String tool : TOOLS) {
                    registerItems("minecraft", material + "_" + tool, false);
                }
            }
            for (String material : ARMOR_MATERIALS) {
                for (String piece : ARMOR) {
                    registerItems("minecraft", material + "_" + piece, false);
                }
            }
            registerItems("minecraft", OTHER_ITEMS, false);
            registerItems(OTHER_MOD, OTHER_MOD_ITEMS, false);
            Mods.startEntrypoints();
            class_638 world = new class_638();
            addRecipes(world.method_8433());
            new class_310(world);
        }
        return class_310.method_1551();
    }

    private static void registerItems(String namespace, String paths, boolean food) {
        for (String path : paths.split(" ")) {
            // Display names come from the path, as in cooked_beef giving Cooked Beef, not from
            // Minecraft's language files.
            StringBuilder name = new StringBuilder();
            for (String word : path.split("_")) {
                name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            ITEMS.put(path, class_7923.field_41178.register(new class_2960(namespace, path), new class_1792(name.toString(), food)));
        }
    }

    private static class_1799 stack(String path, int count) {
        return new class_1799(ITEMS.get(path), count);
    }

    /** An ingredient that accepts any of the items. */
    private static class_1856 ingredient(String paths) {
        return class_1856.ofItems(Arrays.stream(paths.split(" ")).map(ITEMS::get).toArray(class_1792[]::new));
    }

    /**
     * Recipes are built in code here rather than loaded from data packs as in Minecraft; the grid
     * height is the pattern length over the width, so the pickaxe's 9 cells at width 3 give 3x3
     * and MSS at width 1 a column of three.
     */
    private static class_1869 shaped(int width, String pattern, class_1856 material, class_1799 output) {
        class_1856[] cells = new class_1856[pattern.length()];
        for (int i = 0; i < cells.length; i++) {
            char cell = pattern.charAt(i);
            cells[i] = cell == 'M' ? material : cell == 'S' ? ingredient("stick") : class_1856.ofItems();
        }
        return new class_1869(width, pattern.length() / width, output, cells);
    }

    private static void addRecipes(class_1863 recipes) {
        class_1856 planks = ingredient("oak_planks birch_planks spruce_planks");
        for (int m = 0; m < TOOL_MATERIALS.length; m++) {
            class_1856 material = m == 0 ? planks : ingredient(TOOL_MATERIAL_ITEMS[m]);
            for (int t = 0; t < TOOLS.length; t++) {
                recipes.add(shaped(TOOL_WIDTHS[t], TOOL_PATTERNS[t], material, stack(TOOL_MATERIALS[m] + "_" + TOOLS[t], 1)));
            }
        }
        recipes.add(shaped(2, "MMMM", planks, stack("crafting_table", 1)));
        recipes.add(shaped(1, "MM", planks, stack("stick", 4)));
        for (String wood : new String[] {"oak", "birch", "spruce"}) {
            recipes.add(new class_1867(stack(wood + "_planks", 4), ingredient(wood + "_log")));
        }
        recipes.add(new class_1867(stack("iron_ingot", 9), ingredient("iron_block")));
        recipes.add(new class_3861(stack("iron_ingot", 1), ingredient("raw_iron")));
        recipes.add(new class_3859(stack("iron_ingot", 1), ingredient("raw_iron")));
        recipes.add(new class_3861(stack("gold_ingot", 1), ingredient("raw_gold")));
        recipes.add(new class_3861(stack("glass", 1), ingredient("sand")));
        recipes.add(new class_3861(stack("stone", 1), ingredient("cobblestone")));
        recipes.add(new class_3862(stack("cooked_beef", 1), ingredient("beef")));
        recipes.add(new class_3920(stack("cooked_beef", 1), ingredient("beef")));
        recipes.add(new class_3975(stack("stone_bricks", 1), ingredient("stone")));
        recipes.add(new class_8059(stack("netherite_sword", 1), ingredient("netherite_upgrade_smithing_template"),
                ingredient("diamond_sword"), ingredient("netherite_ingot")));
        class_1856 bricks = ingredient("bricks");
        recipes.add(new SimpleRecipe(stack("decorated_pot", 1), bricks, bricks, bricks, bricks));
    }

    public static void main(String[] args) {
        class_310 client = start();
        client.method_1507(new class_490(new class_1661()));
        SwingUtilities.invokeLater(() -> {
            JFrame window = new JFrame("Minecraft 1.20.1 (stand-in) with Lumina");
            Main panel = new Main(client);
            window.add(panel);
            window.pack();
            window.setResizable(false);
            window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            window.setVisible(true);
            panel.requestFocusInWindow();
        });
    }

    private Main(class_310 client) {
        this.client = client;
        setPreferredSize(new Dimension(class_310.GUI_WIDTH * SCALE, class_310.GUI_HEIGHT * SCALE));
        setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                moveTo(e);
                // Mapped to GLFW's numbers: left 0, right 1, and any other button, the middle one
                // included, 2.
                button = e.getButton() == MouseEvent.BUTTON1 ? 0 : e.getButton() == MouseEvent.BUTTON3 ? 1 : 2;
                if (client.field_1755 != null) {
                    client.field_1755.method_25402(mouseX, mouseY, button);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                moveTo(e);
                if (client.field_1755 != null) {
                    client.field_1755.method_25406(mouseX, mouseY, button);
                }
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                int oldX = mouseX;
                int oldY = mouseY;
                moveTo(e);
                if (client.field_1755 != null) {
                    client.field_1755.method_25403(mouseX, mouseY, button, mouseX - oldX, mouseY - oldY);
                }
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                moveTo(e);
            }

            @Override
            public void mouseWheelMoved(MouseWheelEvent e) {
                if (client.field_1755 != null) {
                    // Negated because Swing counts a wheel turn toward the user, which scrolls
                    // down, as positive, while Minecraft's scroll amount is positive upward.
                    client.field_1755.method_25401(mouseX, mouseY, -e.getPreciseWheelRotation());
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addMouseWheelListener(mouse);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (client.field_1755 == null) {
                    if (e.getKeyCode() == KeyEvent.VK_E) {
                        client.method_1507(new class_490(new class_1661()));
                    }
                    return;
                }
                // GLFW's codes: Escape 256, Backspace 259; letters and digits as in Swing.
                int key = e.getKeyCode() == KeyEvent.VK_ESCAPE ? 256 : e.getKeyCode() == KeyEvent.VK_BACK_SPACE ? 259 : e.getKeyCode();
                // Scan code and modifiers are always 0 here, so Shift or Control never reach the
                // screen.
                client.field_1755.method_25404(key, 0, 0);
            }

            @Override
            public void keyTyped(KeyEvent e) {
                char typed = e.getKeyChar();
                // Characters below a space and Delete are not passed on, so only printable text
                // reaches the screen.
                if (client.field_1755 != null && typed >= ' ' && typed != KeyEvent.VK_DELETE) {
                    client.field_1755.method_25400(typed, 0);
                }
            }
        });
        new Timer(50, e -> {
            long now = System.nanoTime();
            // The frame delta in game ticks of 50 ms.
            float delta = (now - lastFrame) / 50_000_000f;
            // A timer call 60 ms after the last gives 1.2, where Minecraft's tick delta is a
            // fraction from 0 to 1.
            lastFrame = now;
            frame = client.render(mouseX, mouseY, delta).image;
            repaint();
        }).start();
    }

    private void moveTo(MouseEvent e) {
        // Integer division gives whole GUI pixels, so window x 853 becomes 426; Minecraft passes
        // fractional scaled positions as doubles.
        mouseX = e.getX() / SCALE;
        mouseY = e.getY() / SCALE;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(frame, 0, 0, getWidth(), getHeight(), null);
    }
}
