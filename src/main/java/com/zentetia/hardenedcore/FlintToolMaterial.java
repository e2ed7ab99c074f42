/*
 * Supplies the fixed values that make up the flint tool material: the single enum constant
 * implements class_1832, and ModItems passes that same instance as the material of both the flint
 * pickaxe and the flint axe.
 */
package com.zentetia.hardenedcore;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum FlintToolMaterial implements class_1832 {
    /**
     * One enum constant gives one shared instance that needs no construction or registration
     * before ModItems.register reads it.
     */
    INSTANCE;

    @Override
    public int method_8025() {
        return 90;
    }

    @Override
    public float method_8027() {
        return 3.0f;
    }

    @Override
    public float method_8028() {
        return 1.0f;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return class_3481.field_49928;
    }

    @Override
    public int method_8026() {
        return 5;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8145);
    }
}
