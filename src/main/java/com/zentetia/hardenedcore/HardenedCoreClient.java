/*
 * Client entry point whose method does nothing, so all behaviour comes from HardenedCore.
 */
package com.zentetia.hardenedcore;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HardenedCoreClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // 客户端初始化逻辑（如果有的话）
    }
}
