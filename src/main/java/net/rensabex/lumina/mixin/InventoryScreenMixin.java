/*
 * Injects code that runs after the init method of class_490. It removes every class_344 child from
 * method_25396(), calls field_2929.method_2579(), and registers a 20x18 LuminaButton. Pressing
 * that button opens a new LuminaScreen through field_22787.method_1507. The button's position is
 * an offset from field_2776 and field_2800, so it moves wherever those values place the screen.
 */
package net.rensabex.lumina.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_507;
import net.rensabex.lumina.screen.LuminaScreen;
import net.rensabex.lumina.widget.LuminaButton;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {

    /**
     * Shadowed so the injected code can reach this field of class_490 directly.
     */
    @Shadow @Final private class_507 field_2929;

    /**
     * Present only so the mixin compiles against the class_485 constructor.
     */
    public InventoryScreenMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void init(CallbackInfo ci) {
        // Remove the textured buttons (recipe book toggle)
        List<class_364> toRemove = new ArrayList<>();
        // Matches are gathered first and removed in a second loop, so no removal happens while the
        // result of method_25396() is being iterated.
        for (class_364 child : method_25396()) {
            if (child instanceof class_344) {
                toRemove.add(child);
            }
        }
        
        for (class_364 element : toRemove) {
            method_37066(element);
        }
        
        // Close recipe book
        field_2929.method_2579();
        
        // Add our custom button
        int buttonX = field_2776 + 104;
        // For example, field_2776 = 100 and field_2800 = 50 place the button at (204, 112).
        int buttonY = field_2800 + 62;
        method_37063(new LuminaButton(buttonX, buttonY, 20, 18, class_2561.method_30163(""), button -> {
            // Guarded because field_22787 may be null when the press runs; in that case the press
            // does nothing.
            if (field_22787 != null) {
                field_22787.method_1507(new LuminaScreen());
            }
        }));
    }

}
