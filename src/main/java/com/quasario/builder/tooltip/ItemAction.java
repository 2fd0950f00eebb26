/*
 * Actions whose lowercase names become part of tooltip translation keys in
 * TooltipBuilder.buildAction.
 */
package com.quasario.builder.tooltip;

public enum ItemAction {
    USE("use"),
    HIT("hit"),
    MINE("mine"),
    THROW("throw");

    private String name;

    ItemAction(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
