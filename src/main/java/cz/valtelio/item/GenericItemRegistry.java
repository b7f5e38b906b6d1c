/*
 * Builds a plain item with a given stack limit and common rarity. When a description string is
 * given, the tooltip hook adds one literal line after whatever the parent adds. With no
 * description, the tooltip is only the parent's.
 */
package cz.valtelio.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GenericItemRegistry extends Item {

    /**
     * Stays null when the one-argument or no-argument constructor is used, which leaves the
     * tooltip without the extra line.
     */
    private String _descriptionString;

    public GenericItemRegistry(int maxStack, @Nullable String descriptionString) {
        super(new Item.Properties()
                .m_41487_(maxStack)
                .m_41486_()
                .m_41497_(Rarity.COMMON)
        );
        this._descriptionString = descriptionString;
    }


    public GenericItemRegistry(int maxStack) {
        super(new Item.Properties()
                .m_41487_(maxStack)
                .m_41497_(Rarity.COMMON)
        );
    }

    public GenericItemRegistry() {
        // Delegates with 64, so this form gets a stack limit of 64 and no description line.
        this(64);
    }


    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        if (_descriptionString != null) {
            tooltip.add(Component.m_237113_(_descriptionString));
        }
    }
}
