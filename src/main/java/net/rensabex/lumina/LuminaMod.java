/*
 * Declares the mod id string and a shared SLF4J logger named after it, and logs one info message
 * when onInitialize runs.
 */
package net.rensabex.lumina;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LuminaMod implements ModInitializer {

    public static final String MOD_ID = "lumina";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Lumina initialized");
    }

}
