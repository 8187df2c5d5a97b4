/*
 * Shows the entries of class_7923.field_41178 in a tabbed, searchable 9-column grid inside a
 * 260x240 panel centred on the screen. method_25426 fills two caches, craftableItems from recipe
 * outputs and itemsByCategory keyed by the labels in tabs, then adds the search box and a
 * craftable toggle. Each change of tab, search text or toggle goes through applyFilter, which
 * rebuilds filteredItems and returns to the top. The scroll position is held as the fraction
 * scrollAmount, which updateScroll turns into the first visible row, scrollOffset. The click,
 * drag, wheel and render code share this state, and rendering records hoveredSlot for the tooltip.
 */
package net.rensabex.lumina.screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5455;
import net.minecraft.class_7919;
import net.minecraft.class_7923;

public class LuminaScreen extends class_437 {

    private static final int ITEMS_PER_ROW = 9;
    /**
     * SLOT_SIZE is the grid pitch. Each slot is painted and hover-tested as 16 pixels wide,
     * leaving a 2-pixel gap, while clicks are mapped over the full 18-pixel pitch.
     */
    private static final int SLOT_SIZE = 18;
    
    // Panel dimensions
    private static final int WINDOW_WIDTH = 260;
    private static final int WINDOW_HEIGHT = 240;
    
    /**
     * Top-left corner of the panel, recomputed in method_25426 from field_22789 and field_22790;
     * every hit test and drawing call is an offset from it.
     */
    private int x, y;
    
    // Filter categories
    private List<String> tabs = new ArrayList<>();
    /**
     * Maps each tab label to its item list. Keys must match the strings in tabs exactly; a label
     * with no entry falls back to an empty list in applyFilter.
     */
    private Map<String, List<class_1792>> itemsByCategory = new HashMap<>();
    /**
     * An index into tabs, not into the visible tab strip. tabScrollOffset is the index of the
     * first tab drawn and ranges from 0 to tabs.size() - MAX_VISIBLE_TABS.
     */
    private int selectedTab = 0;
    private int tabScrollOffset = 0;
    private static final int MAX_VISIBLE_TABS = 5;
    
    // Filter options
    private boolean showOnlyCraftable = false;
    /**
     * Rebuilt on each method_25426 from recipe outputs; both the craftable filter and the
     * tooltip's status line read it.
     */
    private Set<class_1792> craftableItems = new HashSet<>();
    
    // Search box
    private class_342 searchBox;
    
    // Filtered items
    private List<class_1792> filteredItems;
    
    // Scrolling
    private int scrollOffset = 0;
    /**
     * scrollAmount is the scroll position as a fraction from 0 to 1. scrollOffset is the derived
     * count of whole rows skipped, and only updateScroll and applyFilter write it.
     */
    private float scrollAmount = 0.0f;
    /**
     * True from a left press on the scrollbar area until the next left release; while it is set,
     * drags move scrollAmount.
     */
    private boolean isScrolling = false;
    
    // Hover tracking
    private int hoveredSlot = -1;
    
    // Fade in animation
    private float fadeIn = 0.0f;

    public LuminaScreen() {
        super(class_2561.method_30163("Lumina"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // Centres the panel; for example, field_22789 = 480 gives x = (480 - 260) / 2 = 110, and
        // integer division truncates any half pixel.
        x = (this.field_22789 - WINDOW_WIDTH) / 2;
        y = (this.field_22790 - WINDOW_HEIGHT) / 2;
        
        fadeIn = 0.0f;
        
        // Build craftable items set
        buildCraftableItemsSet();
        
        // Build categories
        buildCategories();
        
        // Init filtered items
        filteredItems = new ArrayList<>(itemsByCategory.getOrDefault(tabs.get(0), new ArrayList<>()));
        
        // Add search box
        searchBox = new class_342(this.field_22793, x + 10, y + 38, 180, 14, class_2561.method_30163("Search"));
        searchBox.method_1880(50);
        searchBox.method_1858(false);
        // Each edit of the search text re-runs applyFilter through onSearchChange.
        searchBox.method_1863(this::onSearchChange);
        method_37063(searchBox);
        
        // Add filter button to toggle craftable only
        method_37063(class_4185.method_46430(class_2561.method_30163("⚒"), button -> {
            // Flips the flag and refilters at once, so the grid and the check mark drawn in
            // method_25394 change on the same press.
            showOnlyCraftable = !showOnlyCraftable;
            applyFilter();
        }).method_46434(x + WINDOW_WIDTH - 60, y + 35, 20, 18)
          .method_46436(class_7919.method_47407(class_2561.method_30163("Craftable only")))
          .method_46431());
        
        // Runs after searchBox exists so the first filter reads its text; it also replaces the
        // unfiltered list set just above and resets scrolling.
        applyFilter();
    }

    private void buildCraftableItemsSet() {
        craftableItems.clear();
        
        // Without field_22787 or its field_1687 the set stays empty, so the craftable filter then
        // shows nothing and every tooltip reports not craftable.
        if (field_22787 == null || field_22787.field_1687 == null) return;
        
        class_5455 registryManager = field_22787.field_1687.method_30349();
        
        // Iterate through all recipes and find craftable items
        for (class_1860<?> recipe : field_22787.field_1687.method_8433().method_8126()) {
            // Each recipe is tried on its own: an exception from one recipe is swallowed and the
            // loop moves on. Outputs that are null, or for which method_7960 is true, are not
            // added.
            try {
                class_1799 output = recipe.method_8110(registryManager);
                if (output != null && !output.method_7960()) {
                    // Being a set, it stores an item produced by several recipes only once.
                    craftableItems.add(output.method_7909());
                }
            } catch (Exception e) {
                // Skip broken recipes
            }
        }
    }

    private void buildCategories() {
        // Clearing first keeps repeated method_25426 calls from piling up duplicate tabs and
        // lists.
        tabs.clear();
        itemsByCategory.clear();
        
        // Main categories
        tabs.add("All");
        tabs.add("Blocks");
        tabs.add("Tools");
        tabs.add("Combat");
        tabs.add("Food");
        
        // Group items by namespace
        Map<String, List<class_1792>> itemsByNamespace = new HashMap<>();
        List<class_1792> allItems = new ArrayList<>();
        
        // One pass fills both allItems, in iteration order, and the namespace groups keyed by
        // method_12836 of each id.
        class_7923.field_41178.forEach(item -> {
            allItems.add(item);
            String namespace = class_7923.field_41178.method_10221(item).method_12836();
            itemsByNamespace.computeIfAbsent(namespace, k -> new ArrayList<>()).add(item);
        });
        
        // All items
        itemsByCategory.put("All", allItems);
        
        // Blocks category - items whose id looks like a block
        itemsByCategory.put("Blocks", allItems.stream()
            .filter(item -> {
                // Matching is by plain substring of the id text from method_12832, so one item can
                // land in several tabs, and any id containing "sand" anywhere passes.
                String id = class_7923.field_41178.method_10221(item).method_12832();
                return id.contains("block") || id.contains("ore") || id.contains("stone") 
                    || id.contains("log") || id.contains("planks") || id.contains("brick")
                    || id.contains("sand") || id.contains("dirt") || id.contains("grass");
            })
            .collect(Collectors.toList()));
        
        // Tools category
        itemsByCategory.put("Tools", allItems.stream()
            .filter(item -> {
                String id = class_7923.field_41178.method_10221(item).method_12832();
                // "axe" is itself a substring of "pickaxe", so pickaxes pass either test; each
                // item still appears at most once because the filter is a single predicate.
                return id.contains("pickaxe") || id.contains("axe") || id.contains("shovel") 
                    || id.contains("hoe") || id.contains("shears") || id.contains("bucket");
            })
            .collect(Collectors.toList()));
        
        // Combat category
        itemsByCategory.put("Combat", allItems.stream()
            .filter(item -> {
                String id = class_7923.field_41178.method_10221(item).method_12832();
                return id.contains("sword") || id.contains("bow") || id.contains("arrow")
                    || id.contains("helmet") || id.contains("chestplate") || id.contains("leggings")
                    || id.contains("boots") || id.contains("shield");
            })
            .collect(Collectors.toList()));
        
        // Food category
        itemsByCategory.put("Food", allItems.stream()
            .filter(item -> item.method_7854().method_19267())
            .collect(Collectors.toList()));
        
        // Add namespace-based tabs
        for (Map.Entry<String, List<class_1792>> entry : itemsByNamespace.entrySet()) {
            // Namespace tabs follow the five fixed tabs in HashMap iteration order, which is not
            // sorted.
            String namespace = entry.getKey();
            // The minecraft namespace is left to the fixed tabs; every other non-empty namespace
            // gets its own tab.
            if (!namespace.equals("minecraft") && !entry.getValue().isEmpty()) {
                // Capitalises only the first letter, then shortens long names: "abcdefghijkl"
                // becomes "Abcdefghijkl", which has 12 > 10 characters and so becomes
                // "Abcdefgh..".
                String displayName = namespace.substring(0, 1).toUpperCase() + namespace.substring(1);
                if (displayName.length() > 10) {
                    displayName = displayName.substring(0, 8) + "..";
                }
                tabs.add(displayName);
                itemsByCategory.put(displayName, entry.getValue());
            }
        }
    }

    private void onSearchChange(String search) {
        applyFilter();
    }

    private void applyFilter() {
        // selectedTab must index into tabs; it is only set from a clicked visible tab, which
        // method_25402 bounds-checks against tabs.size().
        String currentCategory = tabs.get(selectedTab);
        List<class_1792> categoryItems = itemsByCategory.getOrDefault(currentCategory, new ArrayList<>());
        
        // Before searchBox exists the search counts as empty. The text is lower-cased once here
        // and compared against each lower-cased item name.
        String search = searchBox != null ? searchBox.method_1882().toLowerCase() : "";
        
        // Copied so filteredItems never shares the cached category list, even when no filter
        // applies.
        List<class_1792> result = new ArrayList<>(categoryItems);
        
        // Filter by search
        if (!search.isEmpty()) {
            result = result.stream()
                .filter(item -> item.method_7848().getString().toLowerCase().contains(search))
                .collect(Collectors.toList());
        }
        
        // Filter by craftable only
        if (showOnlyCraftable) {
            // Applied after the search, so an item must satisfy both conditions to remain.
            result = result.stream()
                .filter(item -> craftableItems.contains(item))
                .collect(Collectors.toList());
        }
        
        filteredItems = result;
        
        // Every new result starts at the top, because the old offset could exceed the new row
        // count.
        scrollOffset = 0;
        scrollAmount = 0.0f;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only left clicks (button 0) are handled here. Regions are tested in the order arrows,
        // tabs, scrollbar, grid; the first hit consumes the click, and anything else goes to the
        // superclass.
        if (button == 0) {
            int tabY = y + 10;
            int tabX = x + 22;
            
            // Left arrow for scrolling tabs
            int leftArrowX = x + 8;
            
            // Right arrow for scrolling tabs
            int rightArrowX = x + WINDOW_WIDTH - 20;
            
            // Check left arrow
            if (tabs.size() > MAX_VISIBLE_TABS) {
                // The left arrow's hit box spans x+8 to x+20 and y+10 to y+26. At offset 0 the
                // click is still consumed but changes nothing.
                if (mouseX >= leftArrowX && mouseX <= leftArrowX + 12 && mouseY >= tabY && mouseY <= tabY + 16) {
                    if (tabScrollOffset > 0) tabScrollOffset--;
                    return true;
                }
                
                // Check right arrow
                if (mouseX >= rightArrowX && mouseX <= rightArrowX + 12 && mouseY >= tabY && mouseY <= tabY + 16) {
                    // Clamped so the last tab stays the right-most visible one; for example, 8
                    // tabs allow offsets 0 to 3.
                    if (tabScrollOffset < tabs.size() - MAX_VISIBLE_TABS) tabScrollOffset++;
                    return true;
                }
            }
            
            // Check tabs
            int visibleTabs = Math.min(tabs.size(), MAX_VISIBLE_TABS);
            for (int i = 0; i < visibleTabs; i++) {
                int tabIndex = i + tabScrollOffset;
                if (tabIndex >= tabs.size()) break;
                
                String tab = tabs.get(tabIndex);
                // Must use the same width formula as method_25394 so hit boxes line up with the
                // drawn tabs. A label 30 pixels wide gives min(42, 50) = 42, and the next tab
                // starts 4 pixels after it.
                int tabWidth = Math.min(this.field_22793.method_1727(tab) + 12, 50);
                
                if (mouseX >= tabX && mouseX <= tabX + tabWidth && mouseY >= tabY && mouseY <= tabY + 16) {
                    selectedTab = tabIndex;
                    applyFilter();
                    return true;
                }
                tabX += tabWidth + 4;
            }
            
            // Scrollbar
            int scrollbarX = x + WINDOW_WIDTH - 14;
            int scrollbarY = y + 58;
            int scrollbarHeight = WINDOW_HEIGHT - 78;
            
            // The hit area is 10 pixels wide and 162 tall (WINDOW_HEIGHT - 78), starting at x+246.
            // It is active even when canScroll is false and no bar is drawn.
            if (mouseX >= scrollbarX && mouseX <= scrollbarX + 10 && mouseY >= scrollbarY && mouseY <= scrollbarY + scrollbarHeight) {
                isScrolling = true;
                return true;
            }
            
            // Items grid - click to view recipe
            int gridX = x + 10;
            int gridY = y + 58;
            // (240 - 76) / 18 = 9 rows by integer division, so the grid shows 81 slots.
            int visibleRows = (WINDOW_HEIGHT - 76) / SLOT_SIZE;
            
            if (mouseX >= gridX && mouseX < gridX + ITEMS_PER_ROW * SLOT_SIZE &&
                mouseY >= gridY && mouseY < gridY + visibleRows * SLOT_SIZE) {
                
                // Example: a click 40 px right of and 20 px below the grid origin, with
                // scrollOffset 7, gives col 2, row 1 and index (1 + 7) * 9 + 2 = 74. Indexes at or
                // past filteredItems.size() fall through to the superclass.
                int col = (int) ((mouseX - gridX) / SLOT_SIZE);
                int row = (int) ((mouseY - gridY) / SLOT_SIZE);
                int index = (row + scrollOffset) * ITEMS_PER_ROW + col;
                
                if (index >= 0 && index < filteredItems.size()) {
                    class_1792 clickedItem = filteredItems.get(index);
                    openRecipeView(clickedItem);
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Any left release ends a drag, wherever the pointer is.
            isScrolling = false;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (isScrolling) {
            int scrollbarY = y + 58;
            int scrollbarHeight = WINDOW_HEIGHT - 78;
            // Centres a 15-pixel thumb on the pointer and normalises over the remaining 147
            // pixels: a mouseY 81 below the bar top gives (81 - 7.5) / 147 = 0.5, which is then
            // clamped to [0, 1].
            float offset = (float) (mouseY - scrollbarY) - 7.5f;
            offset = offset / (scrollbarHeight - 15);
            scrollAmount = Math.max(0.0f, Math.min(1.0f, offset));
            updateScroll();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    /**
     * Returns false when everything fits, leaving the event unconsumed.
     */
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        if (!canScroll()) return false;
        
        // The step is one row as a fraction of maxScroll, and each unit of amount moves three
        // rows. With maxScroll 14, amount 1 subtracts 3/14 from scrollAmount; a positive amount
        // scrolls toward the top.
        float scrollStep = 1.0f / Math.max(1, getMaxScroll());
        scrollAmount = Math.max(0.0f, Math.min(1.0f, scrollAmount - (float) amount * scrollStep * 3));
        updateScroll();
        return true;
    }

    private void updateScroll() {
        // Example: 200 items give ceil(200 / 9) = 23 rows and maxScroll 23 - 9 = 14, so
        // scrollAmount 0.5 gives scrollOffset 7. The cast truncates, so scrollOffset reaches
        // maxScroll only at exactly 1.0.
        int totalRows = (int) Math.ceil(filteredItems.size() / (double) ITEMS_PER_ROW);
        int visibleRows = (WINDOW_HEIGHT - 76) / SLOT_SIZE;
        int maxScroll = Math.max(0, totalRows - visibleRows);
        scrollOffset = (int) (maxScroll * scrollAmount);
    }

    private boolean canScroll() {
        // True only with more than 9 rows, i.e. more than 81 items; at exactly 81 items everything
        // fits.
        int totalRows = (int) Math.ceil(filteredItems.size() / (double) ITEMS_PER_ROW);
        int visibleRows = (WINDOW_HEIGHT - 76) / SLOT_SIZE;
        return totalRows > visibleRows;
    }

    private int getMaxScroll() {
        int totalRows = (int) Math.ceil(filteredItems.size() / (double) ITEMS_PER_ROW);
        int visibleRows = (WINDOW_HEIGHT - 76) / SLOT_SIZE;
        return Math.max(0, totalRows - visibleRows);
    }

    private void openRecipeView(class_1792 item) {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(new RecipeViewScreen(item, this));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Fade in animation
        if (fadeIn < 1.0f) {
            // Grows by a tenth of delta per frame and stops at 1, so with delta 1 it reaches 1
            // after ten frames. It restarts at 0 on each method_25426.
            fadeIn = Math.min(1.0f, fadeIn + delta * 0.1f);
        }
        
        this.method_25420(context);
        
        // Panel colors
        int bgColor = 0xF01A1A2E;  // Dark blue with transparency
        int borderColor = 0xFF3D3D5C;  // Purple accent
        int accentColor = 0xFF6C63FF;  // Purple highlight
        
        // Main background panel
        context.method_25294(x - 2, y - 2, x + WINDOW_WIDTH + 2, y + WINDOW_HEIGHT + 2, borderColor);
        context.method_25294(x, y, x + WINDOW_WIDTH, y + WINDOW_HEIGHT, bgColor);
        
        // Top accent bar
        context.method_25294(x, y, x + WINDOW_WIDTH, y + 3, accentColor);
        
        // Tabs row with arrows for scrolling
        int tabY = y + 10;
        int tabX = x + 22;
        
        // Left arrow
        if (tabs.size() > MAX_VISIBLE_TABS) {
            boolean leftActive = tabScrollOffset > 0;
            // An arrow is drawn grey when no further scrolling is possible in its direction, using
            // the same conditions the click handler checks.
            context.method_25303(this.field_22793, "<", x + 10, tabY + 4, leftActive ? 0xFFFFFF : 0x555555);
        }
        
        // Draw visible tabs
        int visibleTabs = Math.min(tabs.size(), MAX_VISIBLE_TABS);
        for (int i = 0; i < visibleTabs; i++) {
            int tabIndex = i + tabScrollOffset;
            if (tabIndex >= tabs.size()) break;
            
            String tab = tabs.get(tabIndex);
            int tabWidth = Math.min(this.field_22793.method_1727(tab) + 12, 50);
            boolean isActive = tabIndex == selectedTab;
            boolean isHovered = mouseX >= tabX && mouseX <= tabX + tabWidth && mouseY >= tabY && mouseY <= tabY + 16;
            
            int tabBg = isActive ? accentColor : (isHovered ? borderColor : 0xFF2A2A3E);
            context.method_25294(tabX, tabY, tabX + tabWidth, tabY + 16, tabBg);
            
            // Tab text - truncate if needed
            String displayName = tab.length() > 6 ? tab.substring(0, 5) + ".." : tab;
            // Labels longer than 6 characters show their first 5 plus "..", a second shortening on
            // top of the one in buildCategories.
            context.method_25303(this.field_22793, displayName, tabX + 4, tabY + 4, isActive ? 0xFFFFFF : 0xAAAAAA);
            
            tabX += tabWidth + 4;
        }
        
        // Right arrow
        if (tabs.size() > MAX_VISIBLE_TABS) {
            boolean rightActive = tabScrollOffset < tabs.size() - MAX_VISIBLE_TABS;
            context.method_25303(this.field_22793, ">", x + WINDOW_WIDTH - 16, tabY + 4, rightActive ? 0xFFFFFF : 0x555555);
        }
        
        // Search bar background
        context.method_25294(x + 8, y + 34, x + WINDOW_WIDTH - 65, y + 52, 0xFF2A2A3E);
        
        // Search icon
        context.method_25303(this.field_22793, "Q", x + 12, y + 38, 0x888888);
        
        // Show craftable filter indicator
        int filterColor = showOnlyCraftable ? 0xFF00FF00 : 0xFF888888;
        context.method_25303(this.field_22793, showOnlyCraftable ? "✓" : "", x + WINDOW_WIDTH - 38, y + 39, filterColor);
        
        // Draw widgets (search box and filter button)
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Items grid
        int gridX = x + 10;
        int gridY = y + 58;
        int visibleRows = (WINDOW_HEIGHT - 76) / SLOT_SIZE;
        
        // Reset each frame; if the pointer is over no slot it stays -1 and no tooltip appears.
        hoveredSlot = -1;
        
        // Grid slots and items
        for (int row = 0; row < visibleRows; row++) {
            for (int col = 0; col < ITEMS_PER_ROW; col++) {
                int index = (row + scrollOffset) * ITEMS_PER_ROW + col;
                int slotX = gridX + col * SLOT_SIZE;
                int slotY = gridY + row * SLOT_SIZE;
                
                // Check hover
                boolean isHovered = mouseX >= slotX && mouseX < slotX + 16 && 
                                   mouseY >= slotY && mouseY < slotY + 16;
                
                // Slot background - flat style
                int slotBg = isHovered ? 0x80FFFFFF : 0x40000000;
                context.method_25294(slotX, slotY, slotX + 16, slotY + 16, slotBg);
                
                // Hover effect
                if (isHovered) {
                    // Recorded even for empty slots past the end of the list; the tooltip check
                    // below skips those.
                    hoveredSlot = index;
                    // Glow border
                    context.method_25294(slotX - 1, slotY - 1, slotX + 17, slotY, 0x806C63FF);
                    context.method_25294(slotX - 1, slotY + 16, slotX + 17, slotY + 17, 0x806C63FF);
                    context.method_25294(slotX - 1, slotY, slotX, slotY + 16, 0x806C63FF);
                    context.method_25294(slotX + 16, slotY, slotX + 17, slotY + 16, 0x806C63FF);
                }
                
                // Draw item
                if (index < filteredItems.size()) {
                    class_1792 item = filteredItems.get(index);
                    // A fresh class_1799 is built from each visible item on every frame just for
                    // drawing.
                    context.method_51427(new class_1799(item), slotX, slotY);
                }
            }
        }
        
        // Scroll bar
        if (canScroll()) {
            int scrollbarX = x + WINDOW_WIDTH - 14;
            int scrollbarY = y + 58;
            int scrollbarHeight = WINDOW_HEIGHT - 78;
            int sliderHeight = 20;
            // The slider travels over 162 - 20 = 142 pixels, so scrollAmount 0.5 puts it 71 pixels
            // below the top of the track.
            int sliderY = scrollbarY + (int) ((scrollbarHeight - sliderHeight) * scrollAmount);
            
            // Track
            context.method_25294(scrollbarX, scrollbarY, scrollbarX + 8, scrollbarY + scrollbarHeight, 0xFF1A1A2E);
            // Slider
            context.method_25294(scrollbarX + 1, sliderY, scrollbarX + 7, sliderY + sliderHeight, accentColor);
        }
        
        // Item counter
        String countText = filteredItems.size() + " items";
        // Right-aligned with a 20-pixel margin by subtracting the measured text width.
        context.method_25303(this.field_22793, countText, x + WINDOW_WIDTH - this.field_22793.method_1727(countText) - 20, y + WINDOW_HEIGHT - 16, 0x888888);
        
        // Current category display
        context.method_25303(this.field_22793, tabs.get(selectedTab), x + 10, y + WINDOW_HEIGHT - 16, 0x6C63FF);
        
        // Hover tooltip
        if (hoveredSlot >= 0 && hoveredSlot < filteredItems.size()) {
            // Drawn last so it covers the grid and the other panel contents.
            class_1792 item = filteredItems.get(hoveredSlot);
            drawLuminaTooltip(context, item, mouseX, mouseY);
        }
    }

    private void drawLuminaTooltip(class_332 context, class_1792 item, int mouseX, int mouseY) {
        String name = item.method_7848().getString();
        String id = class_7923.field_41178.method_10221(item).toString();
        boolean isCraftable = craftableItems.contains(item);
        
        // Calculate tooltip size
        int tooltipWidth = Math.max(this.field_22793.method_1727(name), this.field_22793.method_1727(id)) + 16;
        int tooltipHeight = 42;
        int tooltipX = mouseX + 12;
        int tooltipY = mouseY - 12;
        
        // Keep on screen
        if (tooltipX + tooltipWidth > this.field_22789) {
            tooltipX = mouseX - tooltipWidth - 4;
        }
        // The vertical clamps run bottom first, then top, so on a screen shorter than 42 pixels
        // the top edge wins.
        if (tooltipY + tooltipHeight > this.field_22790) {
            tooltipY = this.field_22790 - tooltipHeight;
        }
        if (tooltipY < 0) {
            tooltipY = 0;
        }
        
        // Tooltip colors
        int bgColor = 0xF0102040;
        int borderColor = 0xFF3080D0;
        int accentColor = 0xFF40A0FF;
        
        // Background
        context.method_25294(tooltipX - 2, tooltipY - 2, tooltipX + tooltipWidth + 2, tooltipY + tooltipHeight + 2, borderColor);
        context.method_25294(tooltipX, tooltipY, tooltipX + tooltipWidth, tooltipY + tooltipHeight, bgColor);
        
        // Top accent
        context.method_25294(tooltipX, tooltipY, tooltipX + tooltipWidth, tooltipY + 2, accentColor);
        
        // Item name
        context.method_25303(this.field_22793, name, tooltipX + 4, tooltipY + 6, 0xFFFFFF);
        
        // Item ID
        context.method_25303(this.field_22793, id, tooltipX + 4, tooltipY + 18, 0x888888);
        
        // Craftable status
        String craftableText = isCraftable ? "§a✓ Craftable" : "§c✗ Not craftable";
        context.method_25303(this.field_22793, craftableText, tooltipX + 4, tooltipY + 30, 0xFFFFFF);
    }
}
