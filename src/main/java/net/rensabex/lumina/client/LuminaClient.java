/*
 * Client-side initializer, limited to the client by the Fabric environment annotation, whose
 * onInitializeClient has an empty body.
 */
package net.rensabex.lumina.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LuminaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Client entry point
    }

}
