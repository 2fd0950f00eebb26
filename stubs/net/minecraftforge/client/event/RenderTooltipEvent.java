// Stand-in for Forge's RenderTooltipEvent.Color: a stack's tooltip colours, starting from the game's defaults.
package net.minecraftforge.client.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderTooltipEvent extends Event {
    private final ItemStack stack;

    public RenderTooltipEvent(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public static class Color extends RenderTooltipEvent {
        private int background = 0xF0100010;
        private int backgroundStart = 0xF0100010;
        private int backgroundEnd = 0xF0100010;
        private int borderStart = 0x505000FF;
        private int borderEnd = 0x5028007F;

        public Color(ItemStack stack) {
            super(stack);
        }

        public int getBackground() {
            return background;
        }

        /**
         * Sets only its own field; Forge's setBackground sets both the background start and end
         * colours.
         */
        public void setBackground(int background) {
            this.background = background;
        }

        public int getBackgroundStart() {
            return backgroundStart;
        }

        public void setBackgroundStart(int backgroundStart) {
            this.backgroundStart = backgroundStart;
        }

        public int getBackgroundEnd() {
            return backgroundEnd;
        }

        public void setBackgroundEnd(int backgroundEnd) {
            this.backgroundEnd = backgroundEnd;
        }

        public int getBorderStart() {
            return borderStart;
        }

        public void setBorderStart(int borderStart) {
            this.borderStart = borderStart;
        }

        public int getBorderEnd() {
            return borderEnd;
        }

        public void setBorderEnd(int borderEnd) {
            this.borderEnd = borderEnd;
        }
    }
}
